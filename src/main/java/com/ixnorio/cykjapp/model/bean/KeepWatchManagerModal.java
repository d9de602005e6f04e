/*
 * Groups three string identifiers for a duty patrol record, all set by the one constructor and
 * changeable later through setters.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class KeepWatchManagerModal implements Serializable {
    // 值班类型 0交接班 1白班巡检 2夜间巡检
    String KeepWorkArrangeTypeName;
    // 巡视记录id
    String KeepWorkPatrolId;
    /**
     * The fields are package-private, so classes in this package can read or write them directly
     * and bypass the setters.
     */
    String ProjectId;

    /**
     * Takes the project, then the patrol record id, then the arrange type name, an order unlike
     * the field order. All three are Strings, so swapped arguments compile without error.
     */
    public KeepWatchManagerModal(String projectId, String keepWorkPatrolId, String keepWorkArrangeTypeName) {
        this.KeepWorkArrangeTypeName = keepWorkArrangeTypeName;
        this.KeepWorkPatrolId = keepWorkPatrolId;
        this.ProjectId = projectId;
    }

    public String getProjectId() {
        return ProjectId;
    }

    public void setProjectId(String projectId) {
        ProjectId = projectId;
    }

    public String getKeepWorkArrangeTypeName() {
        return KeepWorkArrangeTypeName;
    }

    public void setKeepWorkArrangeTypeName(String keepWorkArrangeTypeName) {
        KeepWorkArrangeTypeName = keepWorkArrangeTypeName;
    }

    public String getKeepWorkPatrolId() {
        return KeepWorkPatrolId;
    }

    public void setKeepWorkPatrolId(String keepWorkPatrolId) {
        KeepWorkPatrolId = keepWorkPatrolId;
    }
}
