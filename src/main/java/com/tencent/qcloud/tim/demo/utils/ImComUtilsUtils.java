/*
 * Static helpers for the IM module. Two list deduplicators, one for enterprise member beans and
 * one for project member beans, share the same first-wins-by-userSn algorithm. A lenient converter
 * turns a server count of any type into an int.
 */
package com.tencent.qcloud.tim.demo.utils;

import android.text.TextUtils;

import com.ixnorio.cykjapp.model.bean.ImPersonOrgBean;
import com.ixnorio.cykjapp.model.bean.ImPersonProjectOrgBean;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 即时通讯模块的公共小工具。
 */
public class ImComUtilsUtils {

    private ImComUtilsUtils() {
    }

    /**
     * 企业人员去重：同一个人挂在多个部门下时会被重复收集，按 userSn 只保留第一次出现的那条，顺序不变。
     * userSn 为空的人员无法判断是否重复，全部保留。
     *
     * @return 新的列表；传入 null 时返回空列表
     */
    public static List<ImPersonOrgBean.EnterpriseDepartmentsBean.EnterpriseUsersBean> removeDuplicate(
            List<ImPersonOrgBean.EnterpriseDepartmentsBean.EnterpriseUsersBean> list) {
        List<ImPersonOrgBean.EnterpriseDepartmentsBean.EnterpriseUsersBean> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        // seen.add returns false for a userSn that was already recorded, and that is how later
        // repeats are dropped; for example [A, B, A] yields [A, B].
        Set<String> seen = new LinkedHashSet<>();
        for (ImPersonOrgBean.EnterpriseDepartmentsBean.EnterpriseUsersBean bean : list) {
            // Null entries are dropped, not kept.
            if (bean == null) {
                continue;
            }
            String userSn = bean.getUserSn();
            // The empty check comes first, so blank userSn values never enter the set and all of
            // them are kept; two beans with an empty userSn both stay.
            if (TextUtils.isEmpty(userSn) || seen.add(userSn)) {
                result.add(bean);
            }
        }
        return result;
    }

    /**
     * 项目人员去重，规则同 {@link #removeDuplicate(List)}：按 userSn 保留第一次出现的那条。
     *
     * @return 新的列表；传入 null 时返回空列表
     */
    public static List<ImPersonProjectOrgBean.ProjectDepartmentsBean.ProjectUsersBean> removeProjectDuplicate(
            List<ImPersonProjectOrgBean.ProjectDepartmentsBean.ProjectUsersBean> list) {
        List<ImPersonProjectOrgBean.ProjectDepartmentsBean.ProjectUsersBean> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        // Same algorithm as the enterprise version: nulls are skipped, blank userSn values are
        // kept, and only the first bean per userSn remains.
        Set<String> seen = new LinkedHashSet<>();
        for (ImPersonProjectOrgBean.ProjectDepartmentsBean.ProjectUsersBean bean : list) {
            if (bean == null) {
                continue;
            }
            String userSn = bean.getUserSn();
            if (TextUtils.isEmpty(userSn) || seen.add(userSn)) {
                result.add(bean);
            }
        }
        return result;
    }

    /**
     * 把服务端给的数量（字符串或数字，如未读数 "3"、"3.0"）转成整数；为空或不是数字时返回 0。
     */
    public static int getImIntengerValue(Object value) {
        if (value == null) {
            return 0;
        }
        // Numbers are truncated toward zero by intValue, so 3.9 gives 3.
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        String text = value.toString().trim();
        if (text.isEmpty()) {
            return 0;
        }
        try {
            // Whole-number text parses directly. Anything else falls back to double parsing, so
            // "3.0" and "3.7" both give 3 and "abc" gives 0. Text past the int range, such as
            // "3000000000", fails parseInt, and the double cast then clamps it to
            // Integer.MAX_VALUE.
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(text);
            } catch (NumberFormatException ignored) {
                return 0;
            }
        }
    }
}
