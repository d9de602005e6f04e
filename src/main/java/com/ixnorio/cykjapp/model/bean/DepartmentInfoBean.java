/*
 * Department node that takes its name and parent id from OneDepartmentInfoBean and adds an id, a
 * selection flag, an ordering key and a has-children flag.
 */
package com.ixnorio.cykjapp.model.bean;

/**
 * 部门信息：在 OneDepartmentInfoBean（departmentName、parentId）之上加 id、排序、选中与是否有下级。
 */
public class DepartmentInfoBean extends OneDepartmentInfoBean {
    private String id;
    /**
     * A boxed Boolean, unlike the primitive hasNext: checked can be null when never set, whereas
     * hasNext defaults to false.
     */
    private Boolean checked;
    /**
     * Because this is a primitive int, an unset sort is 0 and ties with any department whose sort
     * was set to 0.
     */
    private int sort;
    private boolean hasNext;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean getHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }
}
