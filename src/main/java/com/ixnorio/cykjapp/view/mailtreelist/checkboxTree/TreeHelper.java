/*
 * Turns a flat list of RvTree items into linked Node objects and flattens them back out in
 * pre-order. convertToNodes builds one Node per item and indexes them by id, then links each node
 * to its parent in a second pass, so parents and children may come in any order. getSortedNodes
 * then walks down from every node whose isRoot() is true and marks nodes expanded by depth.
 * filterVisibleNode picks from such a list the nodes to display.
 */
package com.ixnorio.cykjapp.view.mailtreelist.checkboxTree;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 把扁平的 {@link RvTree} 列表按 id / 父 id 连成树，并给出先序排好的节点和当前可见的节点。
 */
public class TreeHelper {

    /**
     * 建树并按先序（父在前、子随后，同级保持原顺序）排列。
     *
     * @param defaultExpandLevel 默认展开的层数：0 全部收起，1 展开根节点，依此类推
     */
    public static <T extends RvTree> List<Node> getSortedNodes(List<T> datas, int defaultExpandLevel) {
        List<Node> result = new ArrayList<>();
        List<Node> nodes = convertToNodes(datas);
        for (Node node : nodes) {
            if (node.isRoot()) {
                // Depth starts at 0 at a root, so with defaultExpandLevel 2 the roots (depth 0)
                // and their children (depth 1) are expanded, but grandchildren are not.
                addNode(result, node, defaultExpandLevel, 0);
            }
        }
        return result;
    }

    /** 只留下父节点都已展开的节点 */
    public static List<Node> filterVisibleNode(List<Node> nodes) {
        List<Node> result = new ArrayList<>();
        for (Node node : nodes) {
            // Roots are kept unconditionally; every other node depends on its Node's
            // isParentExpand().
            if (node.isRoot() || node.isParentExpand()) {
                result.add(node);
            }
        }
        return result;
    }

    /**
     * Two passes are needed because a child may come before its parent in datas. A null datas
     * gives an empty list.
     */
    private static <T extends RvTree> List<Node> convertToNodes(List<T> datas) {
        Map<String, Node> byId = new LinkedHashMap<>();
        List<Node> nodes = new ArrayList<>();
        if (datas == null) {
            return nodes;
        }
        for (T t : datas) {
            Node node = new Node(t.getNid(), t.getPid(), t.getTitle(), t.getUuid(), t.getUsername(), t.getCareer());
            nodes.add(node);
            // 同一个 id 出现多次时，子节点挂到第一次出现的那个上
            if (!byId.containsKey(node.getId())) {
                byId.put(node.getId(), node);
            }
        }
        for (Node node : nodes) {
            Node parent = byId.get(node.getpId());
            // A link is refused when the parent id is missing, when the node would be its own
            // parent, or when the parent already hangs below the node. Example: with A.pid = B and
            // B.pid = A, A is linked under B first, then B under A is refused because B is already
            // above A.
            if (parent != null && parent != node && !isAncestor(node, parent)) {
                node.setParent(parent);
                parent.getChildren().add(node);
            }
        }
        return nodes;
    }

    /** node 是否是 candidate 的祖先（防止数据里的环） */
    private static boolean isAncestor(Node node, Node candidate) {
        // Walks upward from candidate through the links made so far.
        for (Node p = candidate; p != null; p = p.getParent()) {
            if (p == node) {
                return true;
            }
        }
        return false;
    }

    private static void addNode(List<Node> out, Node node, int defaultExpandLevel, int depth) {
        out.add(node);
        // Only ever sets expand to true; nodes deeper than the level are left untouched here.
        if (depth < defaultExpandLevel) {
            node.setExpand(true);
        }
        for (Node child : node.getChildren()) {
            addNode(out, child, defaultExpandLevel, depth + 1);
        }
    }
}
