package com.ixnorio.cykjapp.model.bean;

/**
 * 布点设置类型的筛选项（id、name），字段与 ScreenDialogCommonBean 相同，故直接沿用。
 */
public class ArrangeSettingTypeBean extends ScreenDialogCommonBean {
}
