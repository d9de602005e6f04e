/*
 * Pairs a field value with its fieldName, both Strings kept unchanged by plain accessors, so
 * either may be null.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class QueryFormInputRecordBean implements Serializable {
    private String fieldVal;
    private String fieldName;

    public String getFieldVal() {
        return fieldVal;
    }

    public void setFieldVal(String fieldVal) {
        this.fieldVal = fieldVal;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }
}
