package com.ixnorio.cykjapp.model.bean;

/**
 * 筛选项（id、name），字段与 ScreenDialogCommonBean 相同，故直接沿用。
 */
public class MeetingListBean extends ScreenDialogCommonBean {
}
