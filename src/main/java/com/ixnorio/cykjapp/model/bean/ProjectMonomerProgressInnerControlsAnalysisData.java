/*
 * Represents one table row as nine positional String columns, col1 to col9, plus a category
 * String, each with a plain getter and setter and no checks.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class ProjectMonomerProgressInnerControlsAnalysisData implements Serializable {
    /**
     * The columns are independent and default to null. Only the number in each name carries the
     * column order, so swapping calls such as setCol2 and setCol3 silently moves values between
     * columns.
     */
    private String col1;
    private String col2;
    private String col3;
    private String col4;
    private String col5;
    private String col6;
    private String col7;
    private String col8;
    private String col9;
    /**
     * category sits beside the columns, not among them, and nothing here limits it to a fixed set
     * of values.
     */
    private String category;

    public String getCol1() {
        return col1;
    }

    public void setCol1(String col1) {
        this.col1 = col1;
    }

    public String getCol2() {
        return col2;
    }

    public void setCol2(String col2) {
        this.col2 = col2;
    }

    public String getCol3() {
        return col3;
    }

    public void setCol3(String col3) {
        this.col3 = col3;
    }

    public String getCol4() {
        return col4;
    }

    public void setCol4(String col4) {
        this.col4 = col4;
    }

    public String getCol5() {
        return col5;
    }

    public void setCol5(String col5) {
        this.col5 = col5;
    }

    public String getCol6() {
        return col6;
    }

    public void setCol6(String col6) {
        this.col6 = col6;
    }

    public String getCol7() {
        return col7;
    }

    public void setCol7(String col7) {
        this.col7 = col7;
    }

    public String getCol8() {
        return col8;
    }

    public void setCol8(String col8) {
        this.col8 = col8;
    }

    public String getCol9() {
        return col9;
    }

    public void setCol9(String col9) {
        this.col9 = col9;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
