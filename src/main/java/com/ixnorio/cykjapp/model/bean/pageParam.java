/*
 * Carries a page number and a page size as two ints. The two-argument constructor stores both as
 * given, and the no-argument constructor leaves both at 0.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class pageParam implements Serializable {
    private int pageNum;
    private int pageSize;

    public pageParam() {
    }

    /**
     * There is no bounds check here, so zero or negative values are stored unchanged.
     */
    public pageParam(int pageNum, int pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
