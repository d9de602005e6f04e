/*
 * Holds an int total and a list of ListBean entries. Each entry carries Strings only and no
 * status, so it is not interchangeable with PullUserInfoBean even though five field names match.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;
import java.util.List;

public class QueryUserErpPullInfosBean implements Serializable {
    private int total;
    /**
     * total is stored apart from list and may not equal list.size(); the getter returns this same
     * list reference, which is null until set.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Every field is a String, id included, so comparing ids needs equals rather than ==.
     */
    public static class ListBean implements Serializable {
        private String erpSn;
        private String erpName;
        private String id;
        private String logo;
        private String pname;
        private String projectSn;

        public String getErpSn() {
            return erpSn;
        }

        public void setErpSn(String erpSn) {
            this.erpSn = erpSn;
        }

        public String getErpName() {
            return erpName;
        }

        public void setErpName(String erpName) {
            this.erpName = erpName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public String getProjectSn() {
            return projectSn;
        }

        public void setProjectSn(String projectSn) {
            this.projectSn = projectSn;
        }
    }
}
