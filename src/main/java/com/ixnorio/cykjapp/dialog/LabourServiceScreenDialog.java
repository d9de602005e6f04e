/*
 * Builds a top-anchored filter dialog whose single tag list mixes work units with their teams,
 * loaded over HTTP for the current project. Each constructor inflates the layout and sets it as
 * content, binds the views, creates the two lists and then starts the request. Binding must follow
 * setContentView because the binding looks views up in the window's decor view. When the response
 * arrives, each unit becomes a synthetic team entry placed in front of its own teams. The
 * flattened list then feeds a TagFlowLayout adapter that widens the unit entries. The context must
 * be or wrap an Activity, since item views are inflated from the owner activity.
 */
package com.ixnorio.cykjapp.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.ixnorio.cykjapp.model.bean.SimpleUnitInfoListBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DisplayUtils;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.view.Blur.BlurDialog;
import com.ixnorio.cykjapp.view.flowlayout.FlowLayout;
import com.ixnorio.cykjapp.view.flowlayout.TagAdapter;
import com.ixnorio.cykjapp.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class LabourServiceScreenDialog extends BlurDialog {

    /**
     * Flow layout that shows the flattened unit-and-team tags; it has no adapter until a response
     * parses into at least one unit.
     */
    @BindView(R.id.departteam_flowlayout)
    public TagFlowLayout SimpleUnitInfoFlowlayout;
    @BindView(R.id.btn_sure)
    public TextView                          commitBtn;
    @BindView(R.id.btn_clear)
    public TextView                          clearBtn;
    /**
     * Title text view; only the themed constructor makes it fake-bold.
     */
    @BindView(R.id.tv_title_right)
    public TextView                          departmentTxt;
    /**
     * Title row and list container, both switched to VISIBLE only when the response parses into at
     * least one unit.
     */
    @BindView(R.id.list_title)
    public RelativeLayout                         listtitleLayout;
    @BindView(R.id.list_layout)
    public RelativeLayout                         listLlayout;

    @BindView(R.id.parentLayout)
    public RelativeLayout                         parentLayout;
    @BindView(R.id.framLayouts)
    public LinearLayout                          closeLayout;
    /**
     * Raw units as parsed from the response; the success callback replaces this reference with the
     * parsed list, so the empty list made in the constructor is discarded.
     */
    public List<SimpleUnitInfoListBean> SimpleUnitInfoFlowListBeans;
    /**
     * Flattened adapter data in which each unit entry precedes its own teams; it is cleared at the
     * start of every load.
     */
    public List<SimpleUnitInfoListBean.TeamInfosBean>  combinationUnitInfoFlowListBeans; // 组合的单位和班组的数据

    /**
     * Context passed to the constructor, used for the screen-width and dp conversions when the tag
     * width is computed.
     */
    private Context mcontext;

    /**
     * Root view inflated from the filter layout and set as the dialog content.
     */
    private View view;

    /**
     * Default-theme constructor; unlike the themed one, it does not apply the bold title text.
     */
    public LabourServiceScreenDialog(@NonNull final Context context) {
        super(context);
        setDialog(context);
        mcontext = context;
        // Must run after setDialog: binding searches the decor view, which holds these views only
        // once the content view is set, and earlier binding fails with a missing-view error.
        ButterKnife.bind(this);
        SimpleUnitInfoFlowListBeans = new ArrayList<>();
        combinationUnitInfoFlowListBeans = new ArrayList<>();

        // The request starts at construction, before the dialog is shown, and its callback fills
        // the views bound above.
        getSimpleUnitInfoLists(mcontext);
    }

    public LabourServiceScreenDialog(@NonNull final Context context, int themeResId) {
        super(context, themeResId);
        mcontext = context;
        setDialog(context);
        ButterKnife.bind(this);
        SimpleUnitInfoFlowListBeans = new ArrayList<>();
        combinationUnitInfoFlowListBeans = new ArrayList<>();
        CommonUtils.setFakeBoldsText(departmentTxt);
        getSimpleUnitInfoLists(mcontext);
    }




    /**
     * Inflates the filter layout with no parent and makes it the content. It also records the
     * Activity behind the context as owner so that item views can later be inflated from it, and
     * lets a touch outside the dialog cancel it.
     */
    private void setDialog(Context context) {
        setCanceledOnTouchOutside(true);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_constructlabour_servicefilter, null);
        setContentView(view);
        Activity contextActivity = scanForActivity(context);
        setOwnerActivity(contextActivity);
    }

    /**
     * Unwraps ContextWrapper layers recursively until an Activity is found, so a
     * ContextThemeWrapper around an Activity yields that Activity; a null context, or a chain
     * ending in something that is neither, yields null.
     */
    private Activity scanForActivity(Context context) {
        if (context == null)
            return null;
        else if (context instanceof Activity)
            return (Activity) context;
        else if (context instanceof ContextWrapper)
            return scanForActivity(((ContextWrapper) context).getBaseContext());

        return null;
    }


    /**
     * Applies the window settings when the dialog is created: content pinned to the top, soft
     * keyboard hidden with resize adjustment, and the scale animation style.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.TOP;
            // A dim amount of 0 leaves the screen behind the dialog undarkened.
            window.setDimAmount(0);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            window.setWindowAnimations(R.style.dialogScaleAnim);
        }
    }

    /**
     * 获取组织架构,班组、部门的区分加上
     */

    private void getSimpleUnitInfoLists(Context context) {

        // Cleared first so a repeated load does not append a second copy of the flattened entries.
        combinationUnitInfoFlowListBeans.clear();
        // Width given to unit tags in pixels: eleven twelfths of the screen width minus 50
        // converted by AppUtility.dip2px. Multiplying before dividing keeps integer precision, so
        // a 1080-pixel screen gives 1080*11/12 = 990, and if the conversion returns 150 the result
        // is 840.
        int LIEWIDTH = DisplayUtils.getScreenWidth(mcontext) * 11 / 12 - AppUtility.dip2px(mcontext, 50);


        // The project is selected by the projectSn query parameter taken from
        // AppUtility.getInnerProjectId(), and the path is passed through HttpEnvConfig.getHttpUrl
        // before the request.
        String url = "service-project/getSimpleUnitInfoList?projectSn=" + AppUtility.getInnerProjectId();

        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl(url), null , new HttpUtilsInterface() {
            @Override
            public void onSuccess(String url, String responseBody) {
                if (responseBody != null) {
                    // The body is parsed as a JSON array of units; a null or empty result leaves
                    // both views at their layout visibility and sets no adapter.
                    SimpleUnitInfoFlowListBeans = JSON.parseArray(responseBody, SimpleUnitInfoListBean.class);
                    if (SimpleUnitInfoFlowListBeans != null && SimpleUnitInfoFlowListBeans.size() > 0) {
                        listtitleLayout.setVisibility(View.VISIBLE);
                        listLlayout.setVisibility(View.VISIBLE);
                        for (int i = 0; i < SimpleUnitInfoFlowListBeans.size(); i++) {
                            // Builds one unit's block from the unit's own teams, then inserts a
                            // synthetic entry for the unit at index 0 ahead of them. For unit A
                            // with teams a1 and a2, and unit B with none, the flattened list
                            // becomes A, a1, a2, B.
                            List<SimpleUnitInfoListBean.TeamInfosBean> tempList = new ArrayList<>();
                            SimpleUnitInfoListBean.TeamInfosBean unitTeamInfo = new SimpleUnitInfoListBean.TeamInfosBean();
                            // The synthetic entry reuses the unit's id and name and takes the
                            // unit's position in the response as its sort value. It also gets an
                            // empty unitId, which getView uses to recognise unit entries.
                            unitTeamInfo.setId(SimpleUnitInfoFlowListBeans.get(i).getId());
                            unitTeamInfo.setTeamName(SimpleUnitInfoFlowListBeans.get(i).getUnitName());
                            unitTeamInfo.setSort(i);
                            unitTeamInfo.setUnitId("");
                            unitTeamInfo.setIsunitId(true);
                            if (ObjectUtils.isEmpty(SimpleUnitInfoFlowListBeans.get(i).getTeamInfos())) {
                                tempList.add(0, unitTeamInfo);
                            } else {
                                tempList.addAll(SimpleUnitInfoFlowListBeans.get(i).getTeamInfos());
                                tempList.add(0, unitTeamInfo);
                            }
                            combinationUnitInfoFlowListBeans.addAll(tempList);
                        }
                        if (combinationUnitInfoFlowListBeans != null && combinationUnitInfoFlowListBeans.size() > 0) {
                            SimpleUnitInfoFlowlayout.setAdapter(new TagAdapter<SimpleUnitInfoListBean.TeamInfosBean>(combinationUnitInfoFlowListBeans) {
                                @Override
                                public View getView(FlowLayout parent, int position, SimpleUnitInfoListBean.TeamInfosBean bean) {
                                    // Inflates from the owner activity set in setDialog; with
                                    // attachToRoot false, the item takes layout parameters from
                                    // the flow layout but is returned unattached.
                                    View view = LayoutInflater.from(getOwnerActivity())
                                            .inflate(R.layout.construct_cy_filter_bigfloweritem, SimpleUnitInfoFlowlayout, false);
                                    final ViewHolder holder = new ViewHolder();
                                    holder.contentTxt = (TextView) view.findViewById(R.id.content_txt);
                                    // The text view carries its adapter position and the root
                                    // carries the holder, so either can be recovered from a view;
                                    // a fresh holder is built on every call.
                                    holder.contentTxt.setTag(position);
                                    view.setTag(holder);
                                    holder.contentTxt.setText(bean.getTeamName());
                                    // Any entry whose unitId AppUtility.isEmpty treats as empty is
                                    // drawn at LIEWIDTH, which sets the synthetic unit entries
                                    // apart from team tags. The cast below needs the parent of
                                    // content_txt in the item layout to be a LinearLayout.
                                    if (AppUtility.isEmpty(bean.getUnitId())) {
                                        //该字段为空的时候，这个图标是单位，其他的是部门
                                        LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) holder.contentTxt.getLayoutParams();
                                        layoutParam.width = LIEWIDTH;
                                        holder.contentTxt.setLayoutParams(layoutParam);
                                    }
                                    return view;
                                }

                                class ViewHolder {
                                    TextView contentTxt;
                                }
                            });
                        }
                    }

                }
            }

            // The failure, error, start and finish callbacks do nothing, so after a failed request
            // the dialog keeps the state set up in its constructor.
            @Override
            public void onFail(String url, SimpleResponse simpleResponse) {

            }

            @Override
            public void onStart(String url, Request request) {

            }

            @Override
            public void onError(String url, Response response) {

            }

            @Override
            public void onAfter(String url) {

            }
        }, context,false);
    }



}
