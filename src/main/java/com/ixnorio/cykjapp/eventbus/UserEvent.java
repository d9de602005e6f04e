/*
 * Pairs a tag string with a single User object as an Event. Both are set by the constructor and
 * exposed through plain getters and setters.
 */
package com.ixnorio.cykjapp.eventbus;

import com.zentarix.common.alphabeticalIndexSlide.User;

public class UserEvent extends  Event {

    private    String tag;
    private User   userBean;

    public  UserEvent(String tag, User userBean){
        this.tag=tag;
        this.userBean= userBean;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public User getUserBean() {
        return userBean;
    }

    public void setUserBean(User userBean) {
        this.userBean = userBean;
    }
}
