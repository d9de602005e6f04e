/*
 * Holds one person's contact and role data for an indexed, selectable list. Each call of setName
 * recomputes pinyin from the name, then the index letter from the pinyin, so the three stay in
 * step. Every field-taking constructor ends with that call, while the no-argument constructor
 * leaves name null, pinyin empty and the letter "#". compareTo orders people by that letter and
 * then by pinyin. The checked flag and the role list are normalised so that null is never stored
 * in them.
 */
package com.zentarix.common.alphabeticalIndexSlide;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 通讯录/选人列表里的一个人。name 是列表显示的名字（真实姓名，没有时用昵称），
 * 由它算出拼音和索引字母 firstLetter（A-Z，非字母开头为 "#"），列表按字母排序并与 SideBar 对应。
 * checked 为选人时的勾选状态。可序列化（页面间通过 Bundle 传递）、可由 fastjson 转换。
 */
public class User implements Comparable<User>, Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String id;
    private String userSn;
    private String phone;
    private String avatarUuid;
    private String nickName;
    private String realName;
    private String departmentId;
    private String roleName;
    private Boolean checked = false;
    private List<RoleBean> roleInfoList = new ArrayList<>();

    /**
     * Set only by setName, and empty when the name is null or empty. Changing realName or nickName
     * later leaves both name and pinyin as they were.
     */
    private String pinyin = "";
    /**
     * Always one upper-case letter A-Z or "#"; compareTo relies on "#" to push a person to the end
     * of the order.
     */
    private String firstLetter = "#";

    /** 供 fastjson 使用。 */
    public User() {
    }

    public User(String name, String id, String userSn, String phone, String avatarUuid, String nickName, String realName, String departmentId) {
        this.id = id;
        this.userSn = userSn;
        this.phone = phone;
        this.avatarUuid = avatarUuid;
        this.nickName = nickName;
        this.realName = realName;
        this.departmentId = departmentId;
        // Called last so the derived pinyin and letter come from the final name; none of the other
        // fields feed into them.
        setName(name);
    }

    /** 带勾选状态。 */
    public User(String name, String id, String userSn, String phone, String avatarUuid, String nickName, String realName, String departmentId, Boolean checked) {
        this(name, id, userSn, phone, avatarUuid, nickName, realName, departmentId);
        setChecked(checked);
    }

    /** 带角色列表。 */
    public User(String name, String id, String userSn, String phone, String avatarUuid, String nickName, String realName, String departmentId, List<RoleBean> roleInfoList) {
        this(name, id, userSn, phone, avatarUuid, nickName, realName, departmentId);
        setRoleInfoList(roleInfoList);
    }

    /** 带角色名。 */
    public User(String name, String id, String userSn, String phone, String avatarUuid, String nickName, String realName, String departmentId, String roleName) {
        this(name, id, userSn, phone, avatarUuid, nickName, realName, departmentId);
        this.roleName = roleName;
    }

    /** 带角色名和勾选状态。 */
    public User(String name, String id, String userSn, String phone, String avatarUuid, String nickName, String realName, String departmentId, String roleName, Boolean checked) {
        this(name, id, userSn, phone, avatarUuid, nickName, realName, departmentId, roleName);
        setChecked(checked);
    }

    public String getName() {
        return name;
    }

    /** 设置名字，同时更新拼音和索引字母。 */
    public void setName(String name) {
        this.name = name;
        this.pinyin = toPinyin(name);
        this.firstLetter = toFirstLetter(pinyin);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserSn() {
        return userSn;
    }

    public void setUserSn(String userSn) {
        this.userSn = userSn;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvatarUuid() {
        return avatarUuid;
    }

    public void setAvatarUuid(String avatarUuid) {
        this.avatarUuid = avatarUuid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    /** 勾选状态，不会为 null。 */
    public Boolean getChecked() {
        // Collapses null to false, so callers may unbox the result without a null check.
        return checked != null && checked;
    }

    public void setChecked(Boolean checked) {
        // Stores null as false, so a null passed to the constructors that take checked ends up
        // unticked.
        this.checked = checked != null && checked;
    }

    public List<RoleBean> getRoleInfoList() {
        return roleInfoList;
    }

    public void setRoleInfoList(List<RoleBean> roleInfoList) {
        // A null list is replaced by a new empty one, so callers of the getter can iterate without
        // a null check.
        this.roleInfoList = roleInfoList == null ? new ArrayList<RoleBean>() : roleInfoList;
    }

    /** 索引字母：A-Z 或 "#"。 */
    public String getFirstLetter() {
        return firstLetter;
    }


    private static String toPinyin(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        // Every call of Cn2Spell.getPinYin made from this class holds the lock on Cn2Spell.class,
        // so two threads building users never run it at the same time.
        synchronized (Cn2Spell.class) {
            return Cn2Spell.getPinYin(text);
        }
    }

    private static String toFirstLetter(String pinyin) {
        if (pinyin == null || pinyin.isEmpty()) {
            return "#";
        }
        // Only the first character counts, and Locale.ROOT keeps the upper-casing independent of
        // the device locale. For example "li" gives "L", while "3g" gives "3", which fails the A-Z
        // test and becomes "#".
        String first = pinyin.substring(0, 1).toUpperCase(Locale.ROOT);
        return first.matches("[A-Z]") ? first : "#";
    }

    /**
     * 按索引字母排序，"#" 排在最后；字母相同时按拼音。
     */
    @Override
    public int compareTo(User another) {
        String a = getFirstLetter();
        String b = another.getFirstLetter();
        // Different letters decide the order alone. "#" against "B" returns 1, so "#" sorts last,
        // and "B" against "D" returns "B".compareTo("D"), which is -2.
        if (!a.equals(b)) {
            if ("#".equals(a)) {
                return 1;
            }
            if ("#".equals(b)) {
                return -1;
            }
            return a.compareTo(b);
        }
        // With the same letter, a case-insensitive pinyin comparison decides, so two users whose
        // names give equal pinyin compare as 0.
        return pinyin.toLowerCase(Locale.ROOT).compareTo(another.pinyin.toLowerCase(Locale.ROOT));
    }

    /** 角色（id 与名称）。 */
    public static class RoleBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
