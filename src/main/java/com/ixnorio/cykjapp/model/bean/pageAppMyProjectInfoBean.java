/*
 * Wraps one page of project entries: an int total and a list of nested ListBean records, each
 * holding projectName, logo, projectSn and erpSn as strings. total is set independently of list,
 * and the class never checks it against list.size().
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;
import java.util.List;

public class pageAppMyProjectInfoBean implements Serializable {
    private int total;
    /**
     * The fully qualified type names the nested ListBean below and is the same as writing
     * ListBean. The field stays null until setList runs, and getList returns the stored reference.
     */
    private List<com.ixnorio.cykjapp.model.bean.pageAppMyProjectInfoBean.ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<com.ixnorio.cykjapp.model.bean.pageAppMyProjectInfoBean.ListBean> getList() {
        return list;
    }

    public void setList(List<com.ixnorio.cykjapp.model.bean.pageAppMyProjectInfoBean.ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private String projectName;
        private String logo;
        private String projectSn;
        private String erpSn;

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getProjectSn() {
            return projectSn;
        }

        public void setProjectSn(String projectSn) {
            this.projectSn = projectSn;
        }

        public String getErpSn() {
            return erpSn;
        }

        public void setErpSn(String erpSn) {
            this.erpSn = erpSn;
        }
    }
}
