/*
 * Holds one unit, with its id and unitName, and a list of TeamInfosBean entries. Each team also
 * carries a unitId string that nothing here checks against the outer id.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;
import java.util.List;

public class SimpleUnitInfoListBean implements Serializable {
    private String id;
    private String unitName;
    /**
     * The list is stored and returned by reference, and it stays null until setTeamInfos is
     * called.
     */
    private List<TeamInfosBean> teamInfos;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public List<TeamInfosBean> getTeamInfos() {
        return teamInfos;
    }

    public void setTeamInfos(List<TeamInfosBean> teamInfos) {
        this.teamInfos = teamInfos;
    }

    public static class TeamInfosBean implements Serializable {
        private int sort;
        private String unitId;
        /**
         * isunitId is a boolean whose value is not derived from unitId; only setIsunitId sets it.
         */
        private boolean isunitId;
        private String teamName;
        private String id;

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getUnitId() {
            return unitId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        /**
         * Under JavaBeans rules, the getter isIsunitId maps to the property isunitId.
         */
        public boolean isIsunitId() {
            return isunitId;
        }

        public void setIsunitId(boolean isunitId) {
            this.isunitId = isunitId;
        }

        public String getTeamName() {
            return teamName;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
