/*
 * Models one page of an enterprise listing: total is an int held on its own, and list holds the
 * ListBean entries. Neither setter looks at the other, so total need not equal list.size(); a
 * total of 35 with a list of 10 entries is accepted as set. list is null until setList runs, so a
 * caller iterating it must check for null first.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;
import java.util.List;

public class PageAppMyEnterpriseBean implements Serializable {
    private int total;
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
     * Static, so an entry is created without an outer PageAppMyEnterpriseBean, and Serializable on
     * its own, so a single entry can be serialized apart from the page.
     */
    public static class ListBean implements Serializable {
        private String erpSn;
        private String erpName;
        private String logo;
        private boolean isSuperUserSn;
        private String superUserSn;
        /**
         * flag and exitModelLabel are primitives, so an entry whose setters were never called
         * reads false for both rather than null.
         */
        private boolean flag;
        /**
         * createTime is an int and reads 0 when never set.
         */
        private int createTime;
        private boolean exitModelLabel;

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

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        /**
         * The boolean field isSuperUserSn is exposed through isIsSuperUserSn and setIsSuperUserSn,
         * so reflection-based bean introspection sees a property named isSuperUserSn; renaming the
         * field or these accessors changes that property name.
         */
        public boolean isIsSuperUserSn() {
            return isSuperUserSn;
        }

        public void setIsSuperUserSn(boolean isSuperUserSn) {
            this.isSuperUserSn = isSuperUserSn;
        }

        public String getSuperUserSn() {
            return superUserSn;
        }

        public void setSuperUserSn(String superUserSn) {
            this.superUserSn = superUserSn;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public int getCreateTime() {
            return createTime;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public boolean isExitModelLabel() {
            return exitModelLabel;
        }

        public void setExitModelLabel(boolean exitModelLabel) {
            this.exitModelLabel = exitModelLabel;
        }
    }
}
