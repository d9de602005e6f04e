/*
 * Adds just an int last to the inherited fields; unset it reads 0, and no other value is enforced.
 */
package com.ixnorio.cykjapp.model.bean;

/**
 * 问题库条目：在 QuestionParentBean（id、grade、name、parentId、sort）之上加 last（是否末级）。
 */
public class QuestionInfoBean extends QuestionParentBean {
    private int last;

    public int getLast() {
        return last;
    }

    public void setLast(int last) {
        this.last = last;
    }
}
