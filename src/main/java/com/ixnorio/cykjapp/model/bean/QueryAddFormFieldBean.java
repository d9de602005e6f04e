/*
 * Pairs a fieldName with formContent, both Strings stored unchanged and possibly null; no check
 * ties the name to the content.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class QueryAddFormFieldBean implements Serializable {
    private String fieldName;
    private String formContent;

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFormContent() {
        return formContent;
    }

    public void setFormContent(String formContent) {
        this.formContent = formContent;
    }
}
