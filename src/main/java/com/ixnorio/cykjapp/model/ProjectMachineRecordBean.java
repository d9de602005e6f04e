/*
 * Serializable record of one machine maintenance entry: a unit, option text, a person, a run
 * state, a date, and the attached files in listFile. Each value goes through getters and setters
 * with no checks.
 */
package com.ixnorio.cykjapp.model;

import java.io.Serializable;
import java.util.List;

public class ProjectMachineRecordBean implements Serializable {
    private String maintenanceUnit;
    private String maintenanceOption;
    private int runState;
    /**
     * currentDate is a boxed Long, so it can be null, and reading it into a long throws
     * NullPointerException when it is null. runState, by contrast, is a primitive int that reads 0
     * until set.
     */
    private Long currentDate;
    private String maintenancePerson;
    private List<ListFileBean> listFile;

    public String getMaintenanceUnit() {
        return maintenanceUnit;
    }

    public void setMaintenanceUnit(String maintenanceUnit) {
        this.maintenanceUnit = maintenanceUnit;
    }

    public String getMaintenanceOption() {
        return maintenanceOption;
    }

    public void setMaintenanceOption(String maintenanceOption) {
        this.maintenanceOption = maintenanceOption;
    }

    public int getRunState() {
        return runState;
    }

    public void setRunState(int runState) {
        this.runState = runState;
    }

    public Long getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(Long currentDate) {
        this.currentDate = currentDate;
    }

    public String getMaintenancePerson() {
        return maintenancePerson;
    }

    public void setMaintenancePerson(String maintenancePerson) {
        this.maintenancePerson = maintenancePerson;
    }

    public List<ListFileBean> getListFile() {
        return listFile;
    }

    public void setListFile(List<ListFileBean> listFile) {
        this.listFile = listFile;
    }

    /**
     * An attached file entry with a name, id and UUID but no size or MD5. It implements
     * Serializable so a record with files in listFile can be serialized.
     */
    public static class ListFileBean implements Serializable {
        private String fileName;
        private String id;
        private String fileUuid;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFileUuid() {
            return fileUuid;
        }

        public void setFileUuid(String fileUuid) {
            this.fileUuid = fileUuid;
        }
    }
}
