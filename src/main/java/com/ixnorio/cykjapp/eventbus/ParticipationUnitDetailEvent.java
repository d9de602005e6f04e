/*
 * Wraps a list of SimpleUnitInfoListBean.TeamInfosBean entries and a tag in an Event. Both come
 * from the constructor and can be replaced through setters.
 */
package com.ixnorio.cykjapp.eventbus;

import com.ixnorio.cykjapp.model.bean.SimpleUnitInfoListBean;

import java.util.List;

public class ParticipationUnitDetailEvent extends Event {



    private List<SimpleUnitInfoListBean.TeamInfosBean> teamInfosList;
    /**
     * The field name is capitalised, so its assignments skip this. because the parameter tag
     * differs from it only in case.
     */
    private String Tag;

    public ParticipationUnitDetailEvent(List<SimpleUnitInfoListBean.TeamInfosBean> teamInfosList, String tag) {
        this.teamInfosList = teamInfosList;
        Tag = tag;
    }

    public List<SimpleUnitInfoListBean.TeamInfosBean> getTeamInfosList() {
        return teamInfosList;
    }

    public void setTeamInfosList(List<SimpleUnitInfoListBean.TeamInfosBean> teamInfosList) {
        this.teamInfosList = teamInfosList;
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        Tag = tag;
    }


}
