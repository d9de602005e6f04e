/*
 * Carries a type string plus one of two payloads, either a list of User entries or a
 * chooseModuleObJBean, as an Event. Each constructor fills the type and exactly one payload and
 * leaves the other null, so a receiver should check the type before reading either getter.
 */
package com.ixnorio.cykjapp.eventbus;

import com.zentarix.common.alphabeticalIndexSlide.User;
import com.ixnorio.cykjapp.model.bean.chooseModuleObJBean;

import java.util.List;

public class SelectMuiliPersonsEvent extends Event {

    private String type;
    private List<User> userInfolist;


    /**
     * This field has the same name as its type. The getter declares its return type with the
     * simple name, while the setter writes the parameter type fully qualified.
     */
    private chooseModuleObJBean chooseModuleObJBean;
    public SelectMuiliPersonsEvent(String type,  List<User> userInfolist) {
        this.type=type;
        this.userInfolist=userInfolist;
    }

    public SelectMuiliPersonsEvent(String type,  chooseModuleObJBean chooseModuleObJBean) {
        this.type=type;
        this.chooseModuleObJBean=chooseModuleObJBean;
    }

    public chooseModuleObJBean getChooseModuleObJBean() {
        return chooseModuleObJBean;
    }

    public void setChooseModuleObJBean(com.ixnorio.cykjapp.model.bean.chooseModuleObJBean chooseModuleObJBean) {
        this.chooseModuleObJBean = chooseModuleObJBean;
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
