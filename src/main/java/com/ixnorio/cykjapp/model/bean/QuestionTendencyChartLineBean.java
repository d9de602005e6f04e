/*
 * Holds one point of a trend line: a long day value and three int counts, all primitives that read
 * 0 until set, with plain getters and setters.
 */
package com.ixnorio.cykjapp.model.bean;

public class QuestionTendencyChartLineBean {
    /**
     * day is a long while the three counts are int; a day never set reads 0, the same as an
     * explicit 0.
     */
    private long day;
    private int complete;
    private int dnew;
    private int uncomplete;

    public long getDay() {
        return day;
    }

    public void setDay(long day) {
        this.day = day;
    }

    public int getComplete() {
        return complete;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }

    public int getDnew() {
        return dnew;
    }

    public void setDnew(int dnew) {
        this.dnew = dnew;
    }

    public int getUncomplete() {
        return uncomplete;
    }

    public void setUncomplete(int uncomplete) {
        this.uncomplete = uncomplete;
    }
}
