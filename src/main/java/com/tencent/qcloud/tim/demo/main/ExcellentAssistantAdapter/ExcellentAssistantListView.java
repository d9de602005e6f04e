/*
 * Shows one row per assistant message type with its latest entry, fetched from the message
 * service. init places a SwipeRecyclerView with the adapter inside this vertical layout and keeps
 * the whole view hidden. load requests the data, and onSuccess refreshes the adapter and shows the
 * view only when rows exist. Loads happen when the view is attached and whenever the window
 * becomes visible again, and a row click opens that type's message list.
 */
package com.tencent.qcloud.tim.demo.main.ExcellentAssistantAdapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.ImQueryMsgInfoBean;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.tencent.qcloud.tim.demo.main.inVate.ConstructProAndEnterPriseInvitationListActivity;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zentarix.common.config.HttpEnvConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话列表上方的"助手"消息：每种消息（新员工、企业/项目邀请、任务协作、会议提醒……）最新的一条和未读数，
 * 由 ConstructExcellentAssistantAdapter 显示；点击进入该类消息的列表（ConstructProAndEnterPriseInvitationListActivity，
 * "InnerType" 为消息类型）。每次重新显示时重新加载，未读数随之更新。
 */
public class ExcellentAssistantListView extends LinearLayout implements HttpUtilsInterface {

    private SwipeRecyclerView recyclerView;
    private ConstructExcellentAssistantAdapter adapter;

    public ExcellentAssistantListView(Context context) {
        super(context);
        init();
    }

    public ExcellentAssistantListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        recyclerView = new SwipeRecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is off so the list scrolls with its surrounding container rather than
        // on its own.
        recyclerView.setNestedScrollingEnabled(false);
        // Starts empty; rows arrive only through refreshData in onSuccess.
        adapter = new ConstructExcellentAssistantAdapter(getContext(), new ArrayList<ImQueryMsgInfoBean>());
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                List<ImQueryMsgInfoBean> data = adapter.getData();
                // The position is checked against the adapter's current data, since a refresh may
                // have changed the list size.
                if (position < 0 || position >= data.size()) {
                    return;
                }
                Intent intent = new Intent(getContext(), ConstructProAndEnterPriseInvitationListActivity.class);
                // The message type of the clicked row selects which list the invitation activity
                // shows.
                intent.putExtra("InnerType", data.get(position).getMsgType());
                getContext().startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Hidden until a response with at least one row arrives.
        setVisibility(GONE);
    }

    /** 各类消息最新一条（含未读数） */
    public void load() {
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-msg/msg/queryMsgInfo"), null, this, getContext(), false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        load();
    }

    /** 从其他界面回来时重新加载（未读数可能已变） */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE) {
            load();
        }
    }

    @Override
    public void onStart(String url, Request<String, ? extends Request> request) {
    }

    @Override
    public void onSuccess(String url, String result) {
        if (!url.contains(HttpEnvConfig.getHttpUrl("service-msg/msg/queryMsgInfo"))) {
            return;
        }
        // A null body, or parseArray returning null, becomes an empty list. For example, zero rows
        // gives an item count of 0, so the view is set to GONE.
        List<ImQueryMsgInfoBean> list = result == null ? null : JSON.parseArray(result, ImQueryMsgInfoBean.class);
        adapter.refreshData(list == null ? new ArrayList<ImQueryMsgInfoBean>() : list);
        setVisibility(adapter.getItemCount() > 0 ? VISIBLE : GONE);
    }

    /**
     * Errors and failures are silent: the previous rows and visibility stay as they were.
     */
    @Override
    public void onError(String url, Response<String> response) {
    }

    @Override
    public void onFail(String url, SimpleResponse<String> response) {
    }

    @Override
    public void onAfter(String url) {
    }
}
