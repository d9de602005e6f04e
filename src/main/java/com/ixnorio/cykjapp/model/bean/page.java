/*
 * Adds no fields and only exposes pageParam's two constructors under this name.
 */
package com.ixnorio.cykjapp.model.bean;

public class page extends pageParam {
    public page() {
    }

    public page(int pageNum, int pageSize) {
        super(pageNum, pageSize);
    }
}
