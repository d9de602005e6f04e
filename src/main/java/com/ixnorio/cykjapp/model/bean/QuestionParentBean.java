/*
 * Holds one question node: a String id and parentId plus an int grade and sort, with plain
 * accessors that store values unchanged.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class QuestionParentBean implements Serializable {
    private String id;
    private int grade;
    private String name;
    /**
     * parentId is only a String, and nothing checks that it matches another node's id; grade and
     * sort default to 0 when unset.
     */
    private String parentId;
    private int sort;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
