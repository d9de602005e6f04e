/*
 * Holds one reply record: who replied, their opinion and career text, attached image references,
 * an action id and two counters. Every field is public and also has a getter and setter, so a
 * caller can read or write either way with the same effect. Nothing validates the values or links
 * one field to another.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ReplyBean implements Serializable {
    public String actime;
    public String replyRealName;
    public String replyUserName;
    public String replyAvatar;
    public String replyOpinon;
    public String replyCareer;
    /**
     * Stored and returned by reference, so changing the list obtained from getImgList changes this
     * bean. It stays null until set.
     */
    public ArrayList<String> imgList;
    public int replyActionId;
    /**
     * The int counters and replyActionId start at 0 when never set, so a missing value cannot be
     * told apart from a real zero.
     */
    public int count;
    public int acceptCount;

    public int getAcceptCount() {
        return acceptCount;
    }

    public void setAcceptCount(int acceptCount) {
        this.acceptCount = acceptCount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ArrayList<String> getImgList() {
        return imgList;
    }

    public void setImgList(ArrayList<String> imgList) {
        this.imgList = imgList;
    }

    public String getReplyOpinon() {
        return replyOpinon;
    }

    public void setReplyOpinon(String replyOpinon) {
        this.replyOpinon = replyOpinon;
    }

    public String getReplyCareer() {
        return replyCareer;
    }

    public void setReplyCareer(String replyCareer) {
        this.replyCareer = replyCareer;
    }

    public String getActime() {
        return actime;
    }

    public void setActime(String actime) {
        this.actime = actime;
    }


    public String getReplyRealName() {
        return replyRealName;
    }

    public void setReplyRealName(String replyRealName) {
        this.replyRealName = replyRealName;
    }

    public String getReplyUserName() {
        return replyUserName;
    }

    public void setReplyUserName(String replyUserName) {
        this.replyUserName = replyUserName;
    }

    public String getReplyAvatar() {
        return replyAvatar;
    }

    public void setReplyAvatar(String replyAvatar) {
        this.replyAvatar = replyAvatar;
    }

    public int getReplyActionId() {
        return replyActionId;
    }

    public void setReplyActionId(int replyActionId) {
        this.replyActionId = replyActionId;
    }
}
