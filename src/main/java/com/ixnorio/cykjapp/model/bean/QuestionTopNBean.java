/*
 * Serializable holder for one question name and its count, with plain getters and setters; the
 * count is an int that starts at zero.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class QuestionTopNBean implements Serializable {
    private String questionName;
    private int count;

    public String getQuestionName() {
        return questionName;
    }

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
