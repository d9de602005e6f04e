/*
 * Bundles total, plan, done and changeTotal figures, all kept as Strings rather than numbers,
 * through plain accessors.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class ProjectKanBanChatSummaryBean implements Serializable {
    /**
     * Because these are Strings, any arithmetic needs parsing first, and Integer.parseInt fails on
     * a null or non-numeric value such as "12.5t".
     */
    private String total;
    private String plan;
    private String done;
    private String changeTotal;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public String getDone() {
        return done;
    }

    public void setDone(String done) {
        this.done = done;
    }

    public String getChangeTotal() {
        return changeTotal;
    }

    public void setChangeTotal(String changeTotal) {
        this.changeTotal = changeTotal;
    }
}
