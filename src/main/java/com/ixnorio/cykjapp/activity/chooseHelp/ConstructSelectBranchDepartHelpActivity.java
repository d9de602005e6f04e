/*
 * Shows one level of a company's or project's branch and department tree, lets the user open child
 * departments, and lets them confirm a single choice. Each level is its own instance of the
 * activity. Tapping a department that has children starts a new instance for that department, and
 * going back from a "top" instance relaunches the activity one level higher, using the grandparent
 * id read from the server. Network results arrive through the HttpUtilsInterface callbacks. These
 * tell the two requests apart by URL, fill the list, and mark the user's current department as
 * checked. The confirm button posts a sticky event that carries the adapter's chosen id and the
 * Type passed in.
 */
package com.ixnorio.cykjapp.activity.chooseHelp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.apkfuns.logutils.LogUtils;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.CommonModules.CacheActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.DepartmentInfoBean;
import com.ixnorio.cykjapp.model.bean.OneDepartmentInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DisplayUtils;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.view.ClearEditText;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConstructSelectBranchDepartHelpActivity extends CommonBaseActivity implements HttpUtilsInterface {
    /**
     * Holds whichever instance was created last, so with several levels open it points only at the
     * deepest one; cleared in onDestroy.
     */
    private static ConstructSelectBranchDepartHelpActivity instance;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView departmentRecyclerView;
    @BindView(R.id.nodata_layout)
    RelativeLayout imgDefaultTip;
    @BindView(R.id.tv_title_center)
    TextView TitleTxt;
    @BindView(R.id.edt_clear)
    ClearEditText edtClear;
    @BindView(R.id.tv_title_right)
    TextView makesureTxt;
    @BindView(R.id.conmanyname_txt)
    TextView conmanyNameTxt;
    @BindView(R.id.innerpaper_layout)
    RelativeLayout innerpaperlayout;
    /**
     * Full list for this level. Each list response replaces it with a new list object; search
     * filters read from it and RefreshData shows it.
     */
    private List<DepartmentInfoBean> DepartmentInfoBeanDateList;
    /**
     * Filtered subset rebuilt on each search. It holds the same bean objects as the full list, so
     * setChecked on a match also marks that entry in the full list.
     */
    private List<DepartmentInfoBean> SearchDataDepartmentInfoList;
    private ConstructSingleChoiceDepartmentInfoAdapter departmentInfoAdapter;
    private String departmentId = "";
    private String departmentName = "";
    /**
     * Department whose children a top instance lists; "-1" unless passed in. "0" means the root
     * level: getDepartmentData then asks for department 0, and the header shows the company or
     * project name.
     */
    private String parentId = "-1";
    /**
     * Parent of parentId, read from the single-department response. ToAlterPages passes it as the
     * next instance's parentId to climb one level.
     */
    private String grandpaId = "-1";
    /**
     * Non-empty only when ToAlterPages launched this instance, and together with parentId and
     * netSuccessFul it decides isTop. Children opened by a tap get an empty value, so they load by
     * departmentId.
     */
    private String departmentTextString = "";
    private String companyId;
    private String companyName;
    private String projectId;
    private String projectName;
    private Boolean inProjectIndex = false;
    private String getAppDepartmentInfoListByUrl = "";
    private String getOneDepartmentInfoByUrl = "";
    /**
     * Passed unchanged to child and parent instances and sent back as text in the confirm event.
     */
    private int type;
    /**
     * Cleared by onFail or onError. Once it is false, isTop returns false, so back only finishes
     * this screen instead of relaunching a parent level.
     */
    private Boolean netSuccessFul = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_construct_selectbranch_help);
        ButterKnife.bind(this);
        // Registered before loading so a sticky slide-close event can reach onAddEvent; onDestroy
        // unregisters it.
        EventBusUtil.getInstance().registerEvent(this);
        initDatas();
    }

    public void initDatas() {
        // Created first so dispatchTouchEvent and onTouchEvent always have a detector.
        gestureDetector = new GestureDetector(this, new SwipeDetector());
        // Must run before the rest: it creates the lists, reads the extras and picks the endpoints
        // that the requests below depend on.
        iniSource();
        DepartmentInfoBeanDateList.clear();
        SearchDataDepartmentInfoList.clear();
        departmentInfoAdapter = new ConstructSingleChoiceDepartmentInfoAdapter(this, DepartmentInfoBeanDateList, true);
        departmentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        departmentRecyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.qianhuise), DisplayUtils.getScreenWidth(this), 1));
        departmentRecyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int adapterPosition) {
                // Leaf departments ignore the tap. The item is read from the adapter's current
                // data, so a tap on a search result uses that result.
                if (!departmentInfoAdapter.getData().get(adapterPosition).getHasNext()) {
                    return;
                }
                Bundle args = new Bundle();
                args.putInt("Type", type);
                args.putString("departmentId", departmentInfoAdapter.getData().get(adapterPosition).getId());
                args.putString("departmentName", departmentInfoAdapter.getData().get(adapterPosition).getDepartmentName());
                // An empty departmentTextString makes the child non-top, so it loads
                // departmentId's children directly.
                args.putString("departmentTextString", "");
                IntentUtil.get().goActivity(ConstructSelectBranchDepartHelpActivity.this, ConstructSelectBranchDepartHelpActivity.class, args);
            }
        });
        departmentRecyclerView.setAdapter(departmentInfoAdapter);
        // A top instance first fetches parentId's own record for its name and parent, and
        // onSuccess then lists its children. Any other instance lists departmentId's children
        // straight away.
        if (isTop()) {
            getOneDepartmentInfoBy(parentId);
        } else {
            getDepartmentData(departmentId);
        }
        setLisenter();
    }

    public void iniSource() {
        instance = this;
        initServiceUrl();
        CacheActivity.addActivity(this);
        DepartmentInfoBeanDateList = new ArrayList<>();
        SearchDataDepartmentInfoList = new ArrayList<>();
        TitleTxt.setText("选择分公司/部门");
        edtClear.setHint(R.string.departmentsearch_nametips);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle args = intent.getExtras();
            if (args != null) {
                // These defaults apply only when an extras bundle exists. Without extras,
                // departmentId stays empty and parentId stays "-1".
                departmentId = args.getString("departmentId", "0");
                departmentName = args.getString("departmentName", "");
                parentId = args.getString("parentId", "-1");
                departmentTextString = args.getString("departmentTextString", "");
                type = args.getInt("Type", 0);
            }
        }
        companyId = AppUtility.getInnerCommantId();
        companyName = AppUtility.getInnerCompanyName();
        projectId = AppUtility.getInnerProjectId();
        projectName = AppUtility.getInnerProjectName();
        // At the root (departmentId or parentId equal to "0") the header shows the company or
        // project name, chosen by the current mode; otherwise it shows the passed name. E.g.
        // departmentId "12", parentId "3" and departmentName "Sales" show "Sales". A top instance
        // later overwrites this with the fetched name.
        conmanyNameTxt.setText(
                (TextUtils.equals(departmentId, "0")) ?
                        (!AppUtility.inProjectIndexState() ? companyName : projectName) :
                        (TextUtils.equals(parentId, "0") ?
                                (!AppUtility.inProjectIndexState() ? companyName : projectName) :
                                departmentName)
        );
        CommonUtils.setFakeBoldsText(TitleTxt);
        CommonUtils.setFakeBoldsText(conmanyNameTxt);
        makesureTxt.setText(getResources().getString(R.string.tips_makesure));
    }

    public void setLisenter() {
        edtClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search action does anything here; other editor actions fall through.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtility.hintKeyBoard(ConstructSelectBranchDepartHelpActivity.this);
                    String keyWords = edtClear.getText().toString().trim();
                    if (AppUtility.isEmoji(keyWords)) {
                        AppUtility.showVipInfoToast("请输入汉字、数字、字符");
                    } else {
                        // An empty query restores the full loaded list through RefreshData.
                        if (AppUtility.isEmpty(keyWords)) {
                            edtClear.setText("");
                            RefreshData();
                        } else {
                            SearchDataDepartmentInfoList.clear();
                            for (DepartmentInfoBean departmentInfoBeanData : DepartmentInfoBeanDateList) {
                                // Case-sensitive substring match against the list already loaded;
                                // no request is sent.
                                if (departmentInfoBeanData.getDepartmentName().contains(keyWords)) {
                                    SearchDataDepartmentInfoList.add(departmentInfoBeanData);
                                }
                            }
                            if (SearchDataDepartmentInfoList != null && SearchDataDepartmentInfoList.size() > 0) {
                                for (int i1 = 0; i1 < SearchDataDepartmentInfoList.size(); i1++) {
                                    // Marks the user's current department among the matches. Other
                                    // matches keep whatever checked state they already had.
                                    if (TextUtils.equals(AppUtility.getCurrentDepartemntId(), SearchDataDepartmentInfoList.get(i1).getId())) {
                                        SearchDataDepartmentInfoList.get(i1).setChecked(true);
                                    }
                                }
                                makesureTxt.setVisibility(View.VISIBLE);
                                departmentRecyclerView.setVisibility(View.VISIBLE);
                                imgDefaultTip.setVisibility(View.GONE);
                                departmentInfoAdapter.refreshData(SearchDataDepartmentInfoList);
                            } else {
                                departmentRecyclerView.setVisibility(View.GONE);
                                imgDefaultTip.setVisibility(View.VISIBLE);
                                makesureTxt.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                return false;
            }
        });
        edtClear.setOnDelClickListener(new ClearEditText.ClickListener() {
            @Override
            public void onClick() {
                AppUtility.hintKeyBoard(ConstructSelectBranchDepartHelpActivity.this);
                // Clearing the box returns to the full loaded list.
                edtClear.setText("");
                RefreshData();
            }
        });
    }

    private void getDepartmentData(String departmentId) {
        // At the root (parentId "0") the request always uses department 0, whatever id was passed.
        // Example in project mode with projectId P and id 12: base URL +
        // "?departmentId=12&projectSn=P&searchKey=" followed by the box text.
        departmentId = TextUtils.equals(parentId, "0") ? "0" : departmentId;
        String searchKey = edtClear.getText().toString().trim();
        String userSn = inProjectIndex ? projectId : companyId;
        String erptypeSn = inProjectIndex ? "&projectSn=" : "&erpSn=";
        // searchKey is URL-encoded, so spaces, '&' or '#' reach the server as typed.
        String url = getAppDepartmentInfoListByUrl + "?departmentId=" + departmentId + erptypeSn + userSn + "&searchKey=" + AppUtility.EncodeServiceid(searchKey);
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl(url), null, this, this, false);
    }

    private void getOneDepartmentInfoBy(String departmentId) {
        // Handled in onSuccess, which reads this department's name and parent and then requests
        // the children of parentId.
        String url = getOneDepartmentInfoByUrl + "?departmentId=" + departmentId;
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl(url), null, this, this, false);
    }

    public static ConstructSelectBranchDepartHelpActivity getInstance() {
        // Null before any instance is set up and after the latest one is destroyed.
        return instance;
    }

    public void onfinish() {
        if (this != null) {
            if (isFinishing()) {
                return;
            }
            finish();
        }
    }

    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onAfter(String url) {

    }


    @Override
    public void onSuccess(String url, String result) {
        // A null body is ignored and leaves the screen unchanged.
        if (result == null) {
            return;
        }
        // Routes by checking whether the request URL contains each endpoint's full base URL.
        if (url.contains(HttpEnvConfig.getHttpUrl(getAppDepartmentInfoListByUrl))) {
            // Replaces the list object, and the adapter sees the new data only through
            // RefreshData's refreshData call.
            DepartmentInfoBeanDateList = JSON.parseArray(result, DepartmentInfoBean.class);
            RefreshData();
        } else if (url.contains(HttpEnvConfig.getHttpUrl(getOneDepartmentInfoByUrl))) {
            OneDepartmentInfoBean oneDepartmentInfoBean = JSON.parseObject(result, OneDepartmentInfoBean.class);
            conmanyNameTxt.setText(oneDepartmentInfoBean.getDepartmentName());
            // Saved so going back can climb from this level to its parent.
            grandpaId = oneDepartmentInfoBean.getParentId();
            // Lists the children of parentId, the department this top instance stands for.
            getDepartmentData(parentId);
        }
    }

    public void RefreshData() {
        // Checks only the entry whose id matches the user's current department and unchecks the
        // rest. It then shows the list and confirm button, or the empty tip when the list is null
        // or empty.
        if (DepartmentInfoBeanDateList != null && DepartmentInfoBeanDateList.size() > 0) {
            for (int i = 0; i < DepartmentInfoBeanDateList.size(); i++) {
                if (TextUtils.equals(AppUtility.getCurrentDepartemntId(), DepartmentInfoBeanDateList.get(i).getId())) {
                    DepartmentInfoBeanDateList.get(i).setChecked(true);
                } else {
                    DepartmentInfoBeanDateList.get(i).setChecked(false);
                }
            }
            makesureTxt.setVisibility(View.VISIBLE);
            departmentRecyclerView.setVisibility(View.VISIBLE);
            imgDefaultTip.setVisibility(View.GONE);
            departmentInfoAdapter.refreshData(DepartmentInfoBeanDateList);
        } else {
            departmentRecyclerView.setVisibility(View.GONE);
            imgDefaultTip.setVisibility(View.VISIBLE);
            makesureTxt.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFail(String url, SimpleResponse response) {
        departmentRecyclerView.setVisibility(View.GONE);
        imgDefaultTip.setVisibility(View.VISIBLE);
        // Any failed request empties the screen and hides confirm, and turning this flag off makes
        // isTop false from now on.
        netSuccessFul = false;
        makesureTxt.setVisibility(View.GONE);
    }

    @Override
    public void onError(String url, Response response) {
        netSuccessFul = false;
        // Puts the error text in the list's load-more footer before the list is hidden.
        departmentRecyclerView.loadMoreError(0, "加载出错");
        departmentRecyclerView.setVisibility(View.GONE);
        imgDefaultTip.setVisibility(View.VISIBLE);
        makesureTxt.setVisibility(View.GONE);
    }

    @OnClick({R.id.return_layout, R.id.tv_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                ToAlterPages();
                break;

            case R.id.tv_title_right:
                // Nothing to confirm when this level loaded no departments.
                if (DepartmentInfoBeanDateList.size() == 0) {
                    return;
                }
                // The choice comes from the adapter, not from the checked flags set in this class.
                if (AppUtility.isEmpty(departmentInfoAdapter.getDepartmentId())) {
                    AppUtility.showVipInfoToast("请选择部门!");
                    return;
                }
                // Sent as a sticky event, so a subscriber that registers later still receives it.
                // It carries the chosen id, Type as a string and this screen's tag; the activity
                // stays open.
                EventBusUtil.getInstance().sendStickyEvent(new CommonEvent(departmentInfoAdapter.getDepartmentId(), type + "", "ConstructSelectBranchDepartHelp"));
                break;

            default:
                break;
        }
    }

    public void initServiceUrl() {
        // Mode is read once per instance. Both endpoints and the projectSn/erpSn parameter in
        // getDepartmentData follow it.
        inProjectIndex = AppUtility.inProjectIndexState();
        LogUtils.d(inProjectIndex ? "项目中" : "企业中或者创建项目入口界面");
        getOneDepartmentInfoByUrl = inProjectIndex ? "/service-project/getOneDepartmentInfoBy" : "service-enterprise/getOneDepartmentInfoBy";
        getAppDepartmentInfoListByUrl = inProjectIndex ? "service-project/getAppDepartmentInfoListBy" : "service-enterprise/getAppDepartmentInfoListBy";
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAddEvent(CommonEvent CommonEvent) {
        // Only the slide-close tag is handled; it makes the adapter apply its current choice.
        if (TextUtils.equals("ConstructSelectBranchDepartHelpSlideClose", CommonEvent.getTag())) {
            if (departmentInfoAdapter != null) {
                departmentInfoAdapter.choiceData();
            }
        }
    }

    private GestureDetector gestureDetector;
    /**
     * Thresholds in pixels and pixels per second for SwipeDetector.
     */
    private static final int SWIPE_MIN_DISTANCE = 120;
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;
    private static final int SWIPE_MAX_OFF_PATH = 250;

    @Override
    protected boolean setEnableSliding() {
        // Returns false to the base class's sliding switch; back-swipes here come from
        // SwipeDetector.
        return false;
    }

    private class SwipeDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // A drag that drifts more than 250 px vertically is not a back-swipe.
            if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
                return false;
            // left to right swipe goes back
            if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                // E.g. start x 100 and end x 300 (200 > 120) at velocity 800 (> 200) with 40 px
                // vertical drift: this acts like the back key.
                ToAlterPages();
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every event goes to the detector first. A recognised swipe is consumed and never reaches
        // child views such as the list.
        if (gestureDetector != null && gestureDetector.onTouchEvent(ev))
            return true;
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent me) {
        return gestureDetector.onTouchEvent(me);
    }

    @Override
    public void onBackPressed() {
        // The back key, the return button and the swipe all go through ToAlterPages.
        ToAlterPages();
    }

    public void ToAlterPages() {
        // A top instance relaunches the activity for the level above. The new instance gets this
        // departmentId, grandpaId as its parentId and a non-empty departmentTextString, so it is
        // top as well unless grandpaId is "0", in which case it shows the root list. Example:
        // parentId "7" with grandparent "3" opens a screen listing 3's children.
        if (isTop()) {
            Bundle args = new Bundle();
            args.putInt("Type", type);
            args.putString("departmentId", departmentId);
            args.putString("departmentName", departmentName);
            args.putString("departmentTextString", "departmentTextString");
            args.putString("parentId", grandpaId);
            IntentUtil.get().goActivity(this, ConstructSelectBranchDepartHelpActivity.class, args);
            overridePendingTransition(R.anim.activity_open, R.anim.activity_close);
            finish();
        } else {
            finish();
        }
    }

    public boolean isTop() {
        Boolean bool = false;
        // True only when ToAlterPages launched this instance, it is not at the root, and no
        // request has failed so far.
        if (AppUtility.isNotEmpty(departmentTextString) && !TextUtils.equals(parentId, "0") && netSuccessFul) {
            bool = true;
        }
        return bool;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.getInstance().removeAllStickEvent();
        // Stops events from reaching this destroyed instance.
        EventBusUtil.getInstance().unregisterEvent(this);
        // Clears the static reference only if a newer instance has not already replaced it.
        if (instance == this) {
            instance = null;
        }
    }
}
