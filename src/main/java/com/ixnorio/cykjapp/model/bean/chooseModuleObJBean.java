/*
 * Holds a selected component's place in a model as strings: the component name and key, the floor
 * name, the module id and name, and its position in the model.
 */
package com.ixnorio.cykjapp.model.bean;

/**
 * Not Serializable, unlike several sibling beans, so it cannot be written with Java serialization.
 * Every field is null until set, and nothing checks the values.
 */
public class chooseModuleObJBean {
    private String compName;
    private String floorName;
    private String compKey ;
    private String moduleId;
    private String moduleName;
    private String positionInModel;

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public String getCompKey() {
        return compKey;
    }

    public void setCompKey(String compKey) {
        this.compKey = compKey;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getPositionInModel() {
        return positionInModel;
    }

    public void setPositionInModel(String positionInModel) {
        this.positionInModel = positionInModel;
    }
}
