package com.ixnorio.cykjapp.view.mailtreelist.checkboxTree;

/**
 * 通讯录树的一项（公司/项目、单位、人员）。
 */
public class ItemModel implements RvTree {

    private final String id;
    private final String pId;
    private final int level;
    private final String name;
    private final String uuid;
    private final String username;
    private final String career;
    private final String unitId;
    private final String unitName;

    /**
     * @param id       自身 id
     * @param pId      父节点 id（根节点给一个列表中不存在的 id，如 "0"）
     * @param level    层级：1 公司/项目，2 单位，3 人员
     * @param name     显示名
     * @param uuid     头像文件 id，组织节点为 "KI"
     * @param username 用户名（组织节点里放图标类别）
     * @param career   职务，"ceshi" 表示不显示
     */
    public ItemModel(String id, String pId, int level, String name, String uuid, String username, String career) {
        this(id, pId, level, name, uuid, username, career, null, null);
    }

    /**
     * @param unitId   人员所在单位 id
     * @param unitName 人员所在单位名
     */
    public ItemModel(String id, String pId, int level, String name, String uuid, String username, String career,
                     String unitId, String unitName) {
        this.id = id;
        this.pId = pId;
        this.level = level;
        this.name = name;
        this.uuid = uuid;
        this.username = username;
        this.career = career;
        this.unitId = unitId;
        this.unitName = unitName;
    }

    @Override
    public String getNid() {
        return id;
    }

    @Override
    public String getPid() {
        return pId;
    }

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public String getUsername() {
        return username;
    }

    @Override
    public String getCareer() {
        return career;
    }

    @Override
    public String toString() {
        return "ItemModel{" + id + "<-" + pId + " L" + level + " " + name
                + (unitName != null ? " @" + unitName + "(" + unitId + ")" : "") + "}";
    }
}
