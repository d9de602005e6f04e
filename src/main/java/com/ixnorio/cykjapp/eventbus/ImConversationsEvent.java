/*
 * Pairs a type string with a list of User entries as an Event. The constructor stores both exactly
 * as given, and the setters can replace either one afterwards.
 */
package com.ixnorio.cykjapp.eventbus;

import com.zentarix.common.alphabeticalIndexSlide.User;

import java.util.List;

public class ImConversationsEvent extends Event {
    private String type;
    private List<User> userInfolist;
    public ImConversationsEvent(String type,  List<User> userInfolist) {
        this.type=type;
        this.userInfolist=userInfolist;
    }

    public List<User> getUserInfolist() {
        return userInfolist;
    }

    public void setUserInfolist(List<User> userInfolist) {
        this.userInfolist = userInfolist;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
