/*
 * Carries a list of AttendanceIdentificationTimeInfoBean records together with a tag string, as a
 * subclass of Event. The constructor fills both fields, and the setters can replace either one
 * later.
 */
package com.ixnorio.cykjapp.eventbus;

import com.ixnorio.cykjapp.model.bean.AttendanceIdentificationTimeInfoBean;

import java.util.List;

public class AttendanceProcessDetailEvent extends Event {



    /**
     * Stores the caller's list reference exactly as passed, with no copy made, so later changes to
     * that list through the original reference show through the getter.
     */
    private List<AttendanceIdentificationTimeInfoBean> attendanceIdentificationTimeInfoBeanList;
    /**
     * The field name is capitalised, so the constructor and setTag assign it without this. because
     * the parameter tag differs from it only in case.
     */
    private String Tag;

    public AttendanceProcessDetailEvent(List<AttendanceIdentificationTimeInfoBean> attendanceIdentificationTimeInfoBeanList, String tag) {
        this.attendanceIdentificationTimeInfoBeanList = attendanceIdentificationTimeInfoBeanList;
        Tag = tag;
    }

    public List<AttendanceIdentificationTimeInfoBean> getAttendanceIdentificationTimeInfoBeanList() {
        return attendanceIdentificationTimeInfoBeanList;
    }

    public void setAttendanceIdentificationTimeInfoBeanList(List<AttendanceIdentificationTimeInfoBean> attendanceIdentificationTimeInfoBeanList) {
        this.attendanceIdentificationTimeInfoBeanList = attendanceIdentificationTimeInfoBeanList;
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        Tag = tag;
    }



}
