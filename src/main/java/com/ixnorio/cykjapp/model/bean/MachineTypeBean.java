/*
 * Holds one machine type entry: string identifiers, a name and a maintenance flag, read and
 * written through plain accessors.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class MachineTypeBean implements Serializable {

    /**
     * id : 2
     * erpSn : 2_e802a5ab-5e1e-bf73-5f25-62bed55edbc5
     * projectSn : 24_4f4b4739-c6a9-e120-d63f-5d952e8a730a
     * name : 塔吊
     * maintenance : false
     */

    private String id;
    /**
     * erpSn and projectSn are kept as opaque text; nothing in this class splits or checks their
     * parts.
     */
    private String erpSn;
    private String projectSn;
    private String name;
    /**
     * maintenance is a primitive boolean, so an absent value reads false and cannot be told apart
     * from an explicit false.
     */
    private boolean maintenance;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getErpSn() {
        return erpSn;
    }

    public void setErpSn(String erpSn) {
        this.erpSn = erpSn;
    }

    public String getProjectSn() {
        return projectSn;
    }

    public void setProjectSn(String projectSn) {
        this.projectSn = projectSn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isMaintenance() {
        return maintenance;
    }

    public void setMaintenance(boolean maintenance) {
        this.maintenance = maintenance;
    }
}
