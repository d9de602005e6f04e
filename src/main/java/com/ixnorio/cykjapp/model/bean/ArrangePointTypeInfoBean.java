/*
 * Holds one page of point-type results as a total count plus a list of items, where each item
 * takes its id and name fields from AllArrangePointTypeInfoBean. The total is set apart from the
 * list and is never derived from the list's size.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;
import java.util.List;

public class ArrangePointTypeInfoBean implements Serializable {
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * 分页列表中的一项就是一个布点类型（id、name），字段与 AllArrangePointTypeInfoBean 相同，故直接沿用。
     */
    public static class ListBean extends AllArrangePointTypeInfoBean {
    }
}
