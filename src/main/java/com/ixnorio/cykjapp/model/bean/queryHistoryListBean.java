package com.ixnorio.cykjapp.model.bean;

/**
 * 扬尘历史数据的一条记录，字段（tsp、noise、humidity、temperature、windSpeed）与 DustDeviceDataBean 相同。
 */
public class queryHistoryListBean extends DustDeviceDataBean {
}
