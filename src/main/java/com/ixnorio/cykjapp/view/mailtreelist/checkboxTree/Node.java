/*
 * A tree node that keeps an item's display fields, its own expand flag, a parent link and its
 * child list. Depth and visibility are not stored but worked out by walking up the parent chain
 * each time they are asked for.
 */
package com.ixnorio.cykjapp.view.mailtreelist.checkboxTree;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 树的一个节点，由 {@link TreeHelper} 从 {@link RvTree} 数据建成。层级按在树中的深度算，根为 1
 * （公司/项目 1、单位 2、人员 3，列表按层级缩进）。
 */
public class Node implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String id;
    private final String pId;
    private final String name;
    private final String uuid;
    private final String username;
    private final String career;
    private boolean isExpand;
    /**
     * Not serialized, so a node read back from a stream has a null parent: it reports itself as
     * root, level 1 and visible until setParent is called again.
     */
    private transient Node parent;
    /**
     * getChildren hands out this list itself, so adding to it changes isLeaf.
     */
    private final List<Node> children = new ArrayList<>();

    Node(String id, String pId, String name, String uuid, String username, String career) {
        this.id = id;
        this.pId = pId;
        this.name = name;
        this.uuid = uuid;
        this.username = username;
        this.career = career;
    }

    public String getId() {
        return id;
    }

    String getpId() {
        return pId;
    }

    public String getName() {
        return name;
    }

    public String getUuid() {
        return uuid;
    }

    public String getUsername() {
        return username;
    }

    public String getCareer() {
        return career;
    }

    public List<Node> getChildren() {
        return children;
    }

    Node getParent() {
        return parent;
    }

    void setParent(Node parent) {
        this.parent = parent;
    }

    public boolean isExpand() {
        return isExpand;
    }

    /** 展开/收起；子节点各自的展开状态保留，再展开时原样恢复 */
    public void setExpand(boolean expand) {
        this.isExpand = expand;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    boolean isRoot() {
        return parent == null;
    }

    /** 父节点都展开了才可见 */
    boolean isParentExpand() {
        // A person whose unit is expanded but whose company is collapsed stays hidden, because
        // every ancestor up to the root must be expanded.
        return parent == null || (parent.isExpand() && parent.isParentExpand());
    }

    public int getLevel() {
        // Counts one per ancestor: company 1, unit 2, person 3.
        return parent == null ? 1 : parent.getLevel() + 1;
    }
}
