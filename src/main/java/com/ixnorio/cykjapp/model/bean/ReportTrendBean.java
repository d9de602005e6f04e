/*
 * Holds one point of a trend series: a date string and three value strings.
 */
package com.ixnorio.cykjapp.model.bean;

public class ReportTrendBean {

    private String trendDate;
    /**
     * The three values start as the string "0", so an unset point reads as zero rather than null.
     * trendDate has no default and stays null until set, and the setters still accept null.
     */
    private String value = "0";

    private String anotherValueOne = "0";
    private String anotherValueTwo = "0";

    public String getTrendDate() {
        return trendDate;
    }

    public void setTrendDate(String trendDate) {
        this.trendDate = trendDate;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getAnotherValueOne() {
        return anotherValueOne;
    }

    public void setAnotherValueOne(String anotherValueOne) {
        this.anotherValueOne = anotherValueOne;
    }

    public String getAnotherValueTwo() {
        return anotherValueTwo;
    }

    public void setAnotherValueTwo(String anotherValueTwo) {
        this.anotherValueTwo = anotherValueTwo;
    }
}
