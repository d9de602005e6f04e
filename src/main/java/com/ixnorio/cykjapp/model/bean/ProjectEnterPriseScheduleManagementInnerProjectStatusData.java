package com.ixnorio.cykjapp.model.bean;

/**
 * 进度管理中的项目状态统计，字段（name、num、constructionScale）与 KanBanProjectStatusInDataBean 相同。
 */
public class ProjectEnterPriseScheduleManagementInnerProjectStatusData extends KanBanProjectStatusInDataBean {
}
