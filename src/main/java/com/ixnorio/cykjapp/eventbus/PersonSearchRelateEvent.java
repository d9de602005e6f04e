/*
 * Bundles four values into one Event: a list of FindPageErpUserInfoBean.ListBean entries, a list
 * of DepartmentInfoBean entries, a parent department name and a tag. The single constructor sets
 * all four, and each has a plain getter and setter.
 */
package com.ixnorio.cykjapp.eventbus;

import com.zentarix.common.alphabeticalIndexSlide.FindPageErpUserInfoBean;
import com.ixnorio.cykjapp.model.bean.DepartmentInfoBean;

import java.util.List;

public class PersonSearchRelateEvent extends Event {


    private List<FindPageErpUserInfoBean.ListBean> findPageErpUserInfolist;
    private String parentDepartmentName;
    private String Tag;
    /**
     * The field name is capitalised, so setDepartmentInfoBeanDateList assigns it without this.
     * because its parameter differs only in the first letter. The constructor, whose parameter has
     * exactly the same name, needs this. to reach the field.
     */
    private List<DepartmentInfoBean> DepartmentInfoBeanDateList;

    /**
     * The parameter order differs from the field order: first the user list, then the department
     * list, then the parent department name, then the tag. The last two are both Strings, so
     * passing them in the wrong order still compiles.
     */
    public PersonSearchRelateEvent(List<FindPageErpUserInfoBean.ListBean> findPageErpUserInfolist,List<DepartmentInfoBean> DepartmentInfoBeanDateList, String parentDepartmentName, String tag) {
        this.findPageErpUserInfolist = findPageErpUserInfolist;
        this.parentDepartmentName = parentDepartmentName;
        this.DepartmentInfoBeanDateList=DepartmentInfoBeanDateList;
        Tag = tag;
    }

    public List<FindPageErpUserInfoBean.ListBean> getFindPageErpUserInfolist() {
        return findPageErpUserInfolist;
    }

    public void setFindPageErpUserInfolist(List<FindPageErpUserInfoBean.ListBean> findPageErpUserInfolist) {
        this.findPageErpUserInfolist = findPageErpUserInfolist;
    }

    public String getParentDepartmentName() {
        return parentDepartmentName;
    }

    public void setParentDepartmentName(String parentDepartmentName) {
        this.parentDepartmentName = parentDepartmentName;
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        Tag = tag;
    }

    public List<DepartmentInfoBean> getDepartmentInfoBeanDateList() {
        return DepartmentInfoBeanDateList;
    }

    public void setDepartmentInfoBeanDateList(List<DepartmentInfoBean> departmentInfoBeanDateList) {
        DepartmentInfoBeanDateList = departmentInfoBeanDateList;
    }
}
