/*
 * Reuses the enterprise-chooser list adapter to show enterprises or projects in the IM contact
 * pages. The parent supplies row binding and the data methods, and this subclass only adds the
 * list category that the caller passes in.
 */
package com.tencent.qcloud.tim.demo.adapter;

import android.content.Context;

import com.ixnorio.cykjapp.activity.chooseHelp.ConstructEnterPriseHelpAdapter;
import com.ixnorio.cykjapp.model.bean.MyEnterPriseInfoBean;

import java.util.List;

/**
 * 通讯录里“全部企业”“全部项目”的列表（SwipeRecyclerView）：每行显示一个企业或项目的名称
 * （项目也装在 MyEnterPriseInfoBean 里，名称放在 erpName）。行的显示和 refreshData/addData/getData
 * 与选企业页的 ConstructEnterPriseHelpAdapter 相同，这里直接沿用；点击由页面的 OnItemClickListener 处理。
 */
public class ImPersonEnterPriseAndProjectDepartmentmentAdapter extends ConstructEnterPriseHelpAdapter {

    /** 列表类别：1 为全部企业/全部项目的列表（两个页面都传 1）。 */
    private final int listType;

    public ImPersonEnterPriseAndProjectDepartmentmentAdapter(Context context, List<MyEnterPriseInfoBean> list, int listType) {
        super(context, list);
        this.listType = listType;
    }
}
