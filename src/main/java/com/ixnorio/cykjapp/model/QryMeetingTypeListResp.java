/*
 * Serializable response holding the meeting-type list, which is null until setList is called. Its
 * items are ListBean, an empty subclass that adds no members.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.model.bean.MeetingsTypeInfoBean;

import java.io.Serializable;
import java.util.List;

public class QryMeetingTypeListResp implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * 会议类型列表的一项，字段（id、name）与 MeetingsTypeInfoBean 相同，故直接沿用。
     */
    public static class ListBean extends MeetingsTypeInfoBean {
    }
}
