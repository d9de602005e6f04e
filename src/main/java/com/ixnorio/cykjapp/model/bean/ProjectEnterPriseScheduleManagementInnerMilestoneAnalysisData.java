/*
 * Carries counts of normal, advance and delay items under a name as plain ints, with getters and
 * setters that store values unchanged.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class ProjectEnterPriseScheduleManagementInnerMilestoneAnalysisData implements Serializable {
    private String name;
    private int normal;
    private int advance;
    private int delay;
    /**
     * total is set on its own; nothing here makes it equal normal + advance + delay, so counts of
     * 3, 1 and 2 may arrive with any total.
     */
    private int total;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNormal() {
        return normal;
    }

    public void setNormal(int normal) {
        this.normal = normal;
    }

    public int getAdvance() {
        return advance;
    }

    public void setAdvance(int advance) {
        this.advance = advance;
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
