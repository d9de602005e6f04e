/*
 * Carries a tag and a list of QueryPageRoleListBean.ListBean roles as an Event. The constructor
 * stores both, and the setters can replace them.
 */
package com.ixnorio.cykjapp.eventbus;

import com.ixnorio.cykjapp.model.bean.QueryPageRoleListBean;

import java.util.List;

public class SeetingRoleEvent  extends  Event{
    private String tag;

    public SeetingRoleEvent(String tag, List<QueryPageRoleListBean.ListBean> roleInfolist) {
        this.tag=tag;
        this.roleInfolist=roleInfolist;
    }

    /**
     * Declared below the constructor but still an ordinary instance field; Java allows the
     * constructor to assign it whatever the order of declaration.
     */
    private List<QueryPageRoleListBean.ListBean> roleInfolist;
    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public List<QueryPageRoleListBean.ListBean> getRoleInfolist() {
        return roleInfolist;
    }

    public void setRoleInfolist(List<QueryPageRoleListBean.ListBean> roleInfolist) {
        this.roleInfolist = roleInfolist;
    }
}
