/*
 * Serializable holder of one page of form-input entries. Its only field is a list of ListBean
 * items, null until setList is called. Each item carries form ids, a suffix, an input name, a
 * creator name and an update time.
 */
package com.ixnorio.cykjapp.model;

import java.io.Serializable;
import java.util.List;

public class PageFormInputInfoListBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Must implement Serializable like its outer class, because serializing a
     * PageFormInputInfoListBean whose list holds items would otherwise throw
     * NotSerializableException.
     */
    public static class ListBean implements Serializable {
        private String formId;
        private String formSuffix;
        private String id;
        private String formUuid;
        private String inputName;
        private String createUserName;
        /**
         * updateTime is a primitive long, so an item whose update time was never set reads 0
         * rather than null.
         */
        private long updateTime;

        public String getFormId() {
            return formId;
        }

        public void setFormId(String formId) {
            this.formId = formId;
        }

        public String getFormSuffix() {
            return formSuffix;
        }

        public void setFormSuffix(String formSuffix) {
            this.formSuffix = formSuffix;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFormUuid() {
            return formUuid;
        }

        public void setFormUuid(String formUuid) {
            this.formUuid = formUuid;
        }

        public String getInputName() {
            return inputName;
        }

        public void setInputName(String inputName) {
            this.inputName = inputName;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }
    }
}
