/*
 * Shows a filter dialog with three groups of selectable tags. Device types are fetched from the
 * server, while related chip ids and current states are loaded through AnalogDataUtils. Each
 * constructor inflates and sets the layout, binds the views, then fills the groups. The two local
 * groups get adapters right away, but the type group is filled only when the POST answer reaches
 * onSuccess. Tag views are inflated from getOwnerActivity(), so they depend on setDialog having
 * set the owner first.
 */
package com.ixnorio.cykjapp.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.AllArrangePointTypeInfoBean;
import com.ixnorio.cykjapp.model.bean.ArrangeSettingTypeBean;
import com.ixnorio.cykjapp.model.bean.MeetingListBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.view.Blur.BlurDialog;
import com.ixnorio.cykjapp.view.flowlayout.FlowLayout;
import com.ixnorio.cykjapp.view.flowlayout.TagAdapter;
import com.ixnorio.cykjapp.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class KeepWatchDialog extends BlurDialog implements HttpUtilsInterface {
    @BindView(R.id.type_flowlayout)
    public TagFlowLayout typeFlowlayout;

    @BindView(R.id.chipid_flowlayout)
    public TagFlowLayout chipIdFlowlayout;

    @BindView(R.id.currentstates_flowlayout)
    public TagFlowLayout currentstatesFlowlayout;

    @BindView(R.id.btn_sure)
    public TextView commitBtn;

    @BindView(R.id.btn_clear)
    public TextView clearBtn;

    @BindView(R.id.framLayouts)
    public LinearLayout closeLayout;

    @BindView(R.id.tv_title_type)
    public TextView titleType;

    @BindView(R.id.tv_title_chipid)
    public TextView titleChipid;

    @BindView(R.id.tv_title_currentstates)
    public TextView titleCurrentstatesType;

    public View view;
    /**
     * Backing data for the three tag groups. Each loader or parser replaces its list outright.
     */
    public List<MeetingListBean> StateTypeList;
    public List<AllArrangePointTypeInfoBean> typeBeanList;
    public List<ArrangeSettingTypeBean> RelateDatas;

    public KeepWatchDialog(Context context) {
        super(context);
        setDialog(context);
        ButterKnife.bind(this);
        // This form does not pre-initialize the lists, so typeBeanList stays null unless onSuccess
        // assigns it.
        getTypeType(context);
        getRelateType(context);
        getStateTypeList();
    }

    public KeepWatchDialog(Context context, int themeResId) {
        super(context, themeResId);
        setDialog(context);
        ButterKnife.bind(this);
        // Starts with empty lists. The relate and state lists are replaced at once by the loaders
        // below, and the type list only on a successful response.
        StateTypeList = new ArrayList<>();
        typeBeanList = new ArrayList<>();
        RelateDatas = new ArrayList<>();
        CommonUtils.setFakeBoldsText(titleType);
        CommonUtils.setFakeBoldsText(titleChipid);
        CommonUtils.setFakeBoldsText(titleCurrentstatesType);
        getTypeType(context);
        getRelateType(context);
        getStateTypeList();
    }

    private void setDialog(Context context) {
        setCanceledOnTouchOutside(true);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_keepwatch_type, null);
        setContentView(view);
        setOwnerActivity(scanForActivity(context));
    }

    /**
     * Follows getBaseContext through nested ContextWrappers until it reaches an Activity. Returns
     * null for a null context or for a chain that ends elsewhere.
     */
    private Activity scanForActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return scanForActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();

        if (window != null) {
            WindowManager.LayoutParams windowlayoutParams = window.getAttributes();
            // Top gravity places the dialog at the top edge of the screen rather than centered.
            windowlayoutParams.gravity = Gravity.TOP;
            window.setDimAmount(0.f);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            //设置动画效果
            window.setWindowAnimations(R.style.dialogScaleAnim);
        }
    }

    // 设备分类
    private void getTypeType(Context context) {
        // Sends the project id as a query parameter on a POST with no body. The dialog itself is
        // the callback, so the answer arrives in onSuccess or one of the other HttpUtilsInterface
        // methods.
        String url = HttpEnvConfig.getHttpUrl("service-project/getAllArrangePointTypeInfos" + "?projectSn=" + AppUtility.getInnerProjectId());
        HttpUtils.postRequest(url, null, KeepWatchDialog.this, context, false);
    }

    // 关联设备chipid
    private void getRelateType(Context context) {
        // Filled synchronously from AnalogDataUtils, not the network. A null or empty list leaves
        // chipIdFlowlayout without an adapter.
        RelateDatas = AnalogDataUtils.getRelatePointState();
        if (RelateDatas != null && RelateDatas.size() > 0) {
            TagAdapter<ArrangeSettingTypeBean> mAdapter = new TagAdapter<ArrangeSettingTypeBean>(RelateDatas) {

                @Override
                public View getView(FlowLayout parent, int position, ArrangeSettingTypeBean s) {
                    // Inflated with the flow layout as parent but not attached, so the adapter
                    // returns a detached TextView labelled with the bean's name.
                    TextView tv = (TextView) LayoutInflater.from(getOwnerActivity())
                            .inflate(R.layout.construct_cy_filter_floweritem,
                                    chipIdFlowlayout, false);
                    tv.setText(s.getName());
                    return tv;
                }
            };

            chipIdFlowlayout.setAdapter(mAdapter);
        }
    }

    @Override
    public void onSuccess(String url, String result) {
        if (result != null) {
            // Matched with contains against the URL without its query, because the request URL
            // carries ?projectSn= plus the project id. For example,
            // ".../getAllArrangePointTypeInfos?projectSn=P1" contains the base and is handled
            // here.
            if (url.contains(HttpEnvConfig.getHttpUrl("service-project/getAllArrangePointTypeInfos"))) {
                // Parses the response body as a JSON array of type beans. A null or empty result
                // leaves the type group without an adapter.
                typeBeanList = JSON.parseArray(result, AllArrangePointTypeInfoBean.class);
                if (typeBeanList != null && typeBeanList.size() > 0) {
                    // 设备类型
                    TagAdapter<AllArrangePointTypeInfoBean> mAdapter = new TagAdapter<AllArrangePointTypeInfoBean>(typeBeanList) {

                        @Override
                        public View getView(FlowLayout parent, int position, AllArrangePointTypeInfoBean s) {
                            TextView tv = (TextView) LayoutInflater.from(getOwnerActivity())
                                    .inflate(R.layout.construct_cy_filter_floweritem,
                                            typeFlowlayout, false);
                            tv.setText(s.getName());
                            return tv;
                        }
                    };

                    typeFlowlayout.setAdapter(mAdapter);
                }
            }

        }
    }

    /**
     * The error, failure, start and end callbacks do nothing, so a failed fetch simply leaves the
     * type group empty.
     */
    @Override
    public void onError(String url, Response response) {

    }

    @Override
    public void onFail(String url, SimpleResponse response) {

    }

    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onAfter(String url) {

    }

    // 设备状态
    private void getStateTypeList() {
        // Like the chip ids, the states come synchronously from AnalogDataUtils and get an adapter
        // only when the list is non-empty.
        StateTypeList = AnalogDataUtils.getLayoutPointState();
        if (StateTypeList != null && StateTypeList.size() > 0) {
            // 设备状态
            TagAdapter<MeetingListBean> mAdapter = new TagAdapter<MeetingListBean>(StateTypeList) {

                @Override
                public View getView(FlowLayout parent, int position, MeetingListBean s) {
                    TextView tv = (TextView) LayoutInflater.from(getOwnerActivity())
                            .inflate(R.layout.construct_cy_filter_floweritem,
                                    currentstatesFlowlayout, false);
                    tv.setText(s.getName());
                    return tv;
                }
            };
            currentstatesFlowlayout.setAdapter(mAdapter);
        }

    }
}
