package com.ixnorio.cykjapp.eventbus;

import com.ixnorio.cykjapp.model.bean.FloorInfoBean;

import java.util.List;

/**
 * 定时配置页把已选的重复周期（星期）带给重复周期选择页（sticky 事件）。
 * The list is kept by reference, not copied; type tells the receiver who sent it
 * ("ConstrucRepetionPeriodInWeekly").
 */
public class ChooseWeeklyEvent extends Event {
    private List<FloorInfoBean> FloorInfoBeanDateList;
    private String type;

    public ChooseWeeklyEvent(List<FloorInfoBean> floorInfoBeanDateList, String type) {
        this.FloorInfoBeanDateList = floorInfoBeanDateList;
        this.type = type;
    }

    public List<FloorInfoBean> getFloorInfoBeanDateList() {
        return FloorInfoBeanDateList;
    }

    public void setFloorInfoBeanDateList(List<FloorInfoBean> floorInfoBeanDateList) {
        FloorInfoBeanDateList = floorInfoBeanDateList;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
