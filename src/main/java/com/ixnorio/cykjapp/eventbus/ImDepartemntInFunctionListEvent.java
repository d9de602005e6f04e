/*
 * Carries a list of ImPersonOrgBean.EnterpriseDepartmentsBean entries together with a title string
 * and a tag, as an Event subclass. The constructor fills all three, and each has a plain getter
 * and setter.
 */
package com.ixnorio.cykjapp.eventbus;

import com.ixnorio.cykjapp.model.bean.ImPersonOrgBean;

import java.util.List;

public class ImDepartemntInFunctionListEvent extends Event {

    private List<ImPersonOrgBean.EnterpriseDepartmentsBean> enterpriseDepartmentsBeanList;
    private String titleName;
    /**
     * The field name is capitalised, so the constructor and setTag assign it without this. because
     * the parameter tag differs only in case; getTag returns this field.
     */
    private String Tag;

    /**
     * The title and the tag are adjacent String parameters, so swapping them still compiles and
     * silently mixes up the two values.
     */
    public ImDepartemntInFunctionListEvent(List<ImPersonOrgBean.EnterpriseDepartmentsBean> enterpriseDepartmentsBeanList,String  titleName, String tag) {
        this.enterpriseDepartmentsBeanList = enterpriseDepartmentsBeanList;
        this.titleName = titleName;
        Tag = tag;
    }

    public List<ImPersonOrgBean.EnterpriseDepartmentsBean> getEnterpriseDepartmentsBeanList() {
        return enterpriseDepartmentsBeanList;
    }

    public void setEnterpriseDepartmentsBeanList(List<ImPersonOrgBean.EnterpriseDepartmentsBean> enterpriseDepartmentsBeanList) {
        this.enterpriseDepartmentsBeanList = enterpriseDepartmentsBeanList;
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        Tag = tag;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }
}
