/*
 * Holds a single name String that starts as the text 暂无 rather than null, so a reader gets
 * non-null text unless a setter passes null.
 */
package com.ixnorio.cykjapp.model.bean;

public class ProjectMonomerProgressInnerTitleAnalysisData {
    private String name = "暂无";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
