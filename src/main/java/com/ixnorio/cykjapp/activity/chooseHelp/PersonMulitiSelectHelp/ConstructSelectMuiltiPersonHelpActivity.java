/*
 * Lists a department's sub-departments and users so one user can be picked as administrator, then
 * walks the department tree one screen per level. onCreate reads the department extras and starts
 * a chain of requests. The department-info reply, when requested, leads to the department-list
 * request, and that reply leads to the paged user request. Every reply comes back through
 * onSuccess, which matches it by URL, and the sorted users plus departments go to
 * PersonSelectSortAdapter. Back, the return button and a right swipe all go through ToAlterPages,
 * which either closes the screen or reopens it for the parent department.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.PersonMulitiSelectHelp;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.apkfuns.logutils.LogUtils;
import com.zentarix.common.alphabeticalIndexSlide.FindPageErpUserInfoBean;
import com.zentarix.common.alphabeticalIndexSlide.SideBar;
import com.zentarix.common.alphabeticalIndexSlide.User;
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
import com.ixnorio.cykjapp.model.bean.GetErpUserInfoBean;
import com.ixnorio.cykjapp.model.bean.OneDepartmentInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.view.ClearEditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The activity is its own HttpUtilsInterface callback for all three requests it sends, so
 * onSuccess, onFail and onError must tell them apart by URL.
 */
public class ConstructSelectMuiltiPersonHelpActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.user_list)
    ListView userList;
    @BindView(R.id.nodata_layout)
    RelativeLayout imgDefaultTip;
    /**
     * A new adapter is created for each user reply; it stays null until the first one arrives,
     * which the confirm click checks.
     */
    private PersonSelectSortAdapter adapter;
    /**
     * The side bar walks this list and passes the matching index to setSelection.
     */
    private ArrayList<User> alphabeticalIndexlist;//获取排序list
    private List<FindPageErpUserInfoBean.ListBean> findPageErpUserInfolist;//存储人物数据
    /**
     * With extras present but no departmentId key, this becomes "0", which the code treats
     * everywhere as the company root; with no extras it stays "".
     */
    private String departmentId = "";
    private String departmentName = "";
    private String companyId;
    private String companyName;
    /**
     * ToAlterPages always passes a non-empty value here, so screens opened for a parent always
     * load that department's info first.
     */
    private String departmentTextString = "";//默认为上一页面传过来的数据
    /**
     * One request bean is reused, and getPageErpUserInfoData overwrites its fields before each
     * user query.
     */
    private GetErpUserInfoBean getErpUserInfoBean = new GetErpUserInfoBean();
    private List<DepartmentInfoBean> DepartmentInfoBeanDateList;//部门list
    @BindView(R.id.tv_title_center)
    TextView TitleTxt;
    @BindView(R.id.side_bar)
    SideBar sideBar;
    @BindView(R.id.edt_clear)
    ClearEditText edtClear;
    @BindView(R.id.tv_title_right)
    TextView makesureTxt;
    @BindView(R.id.conmanyname_txt)
    TextView conmanyNameTxt;
    @BindView(R.id.innerpaper_layout)
    RelativeLayout innerpaperlayout;
    /**
     * Keeps -1 until a department-info reply for a non-root department sets it; "0" means the
     * parent is the company root.
     */
    private String parentId = "-1";
    /**
     * Set to "0" only when parentId is "0", right after the department-info reply.
     */
    private String graparent = "-1";
    private List<DepartmentInfoBean> SearchDataDepartmentInfoList;//部门list

    /**
     * Holds the most recently created instance. It is set in iniSource, returned by
     * getInstance and cleared in onDestroy.
     */
    private static ConstructSelectMuiltiPersonHelpActivity instance;
    /**
     * Set false by onFail and onError, which blocks the first branch of isToHigherLevel, so back
     * then closes the screen unless graparent is "0".
     */
    private Boolean netSuccessFul = true;//网络是否正常


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_construct_selectbranch_personhelp);
        ButterKnife.bind(this);
        initDatas();
    }

    //TODO 初始化数据
    public void initDatas() {
        // Created before anything else, so dispatchTouchEvent sees swipes from the start.
        gestureDetector = new GestureDetector(this, new SwipeDetector());
        // Must run before the clear calls below, because it creates these lists.
        iniSource();
        DepartmentInfoBeanDateList.clear();
        SearchDataDepartmentInfoList.clear();
        findPageErpUserInfolist.clear();
        // On this first pass parentId still holds -1, so the choice rests on departmentTextString
        // alone; a non-empty value fetches this department's name and parent before the list.
        if (AppUtility.isNotEmpty(departmentTextString) && !TextUtils.equals(parentId, "0")) {
            getOneDepartmentInfoBy(departmentId);
        } else
            getDepartmentData(departmentId);

        setLisenter();
    }

    public void iniSource() {
        instance = this;
        CacheActivity.addActivity(this);
        DepartmentInfoBeanDateList = new ArrayList<>();
        SearchDataDepartmentInfoList = new ArrayList<>();
        findPageErpUserInfolist = new ArrayList<>();
        alphabeticalIndexlist = new ArrayList<User>();
        TitleTxt.setText("选择管理员");
        Intent intent = this.getIntent();
        //获取传入的intent对象
        if (intent != null) {
            //通过getExtras()方法获取Bundle对象
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // With bundle present: a missing departmentId key becomes "0", while the other
                // keys default to "".
                departmentId = bundle.getString("departmentId", "0");
                departmentName = bundle.getString("departmentName", "");
                departmentTextString = bundle.getString("departmentTextString", "");//默认获取另一个界面传过去的值
            }
        }
        // The company id is sent as erpSn in both list requests.
        companyId = AppUtility.getInnerCommantId();
        companyName = AppUtility.getInnerCompanyName();
        // 内容显示
        conmanyNameTxt.setText(TextUtils.equals(departmentId, "0") ? companyName : departmentName);
        CommonUtils.setFakeBoldsText(TitleTxt);
        CommonUtils.setFakeBoldsText(conmanyNameTxt);
        CommonUtils.setFakeBoldsText(sideBar);
        makesureTxt.setText(getResources().getString(R.string.tips_makesure));
    }


    public void setLisenter() {

        sideBar.setOnStrSelectCallBack(new SideBar.ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                // Jumps to the first user whose first letter matches, ignoring case; for letters
                // A, A, B, selecting "b" scrolls to 2, and an unmatched letter leaves the list
                // where it is.
                for (int i = 0; i < alphabeticalIndexlist.size(); i++) {
                    if (selectStr.equalsIgnoreCase(alphabeticalIndexlist.get(i).getFirstLetter())) {
                        userList.setSelection(i);
                        return;
                    }
                }
            }
        });

        edtClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled, and returning false lets the
                // default action handling go on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtility.hintKeyBoard(ConstructSelectMuiltiPersonHelpActivity.this);
                    String key = edtClear.getText().toString().trim();
                    if (AppUtility.isEmoji(key)) {

                        AppUtility.showVipInfoToast("请输入汉字、数字、字符");


                    } else {
                        if (AppUtility.isEmpty(key)) {

                            edtClear.setText("");
                            RefreshData();
                        }
                    }
                }
                return false;
            }
        });

        // The delete icon hides the keyboard, empties the box and calls RefreshData.
        edtClear.setOnDelClickListener(new ClearEditText.ClickListener() {
            @Override
            public void onClick() {
                AppUtility.hintKeyBoard(ConstructSelectMuiltiPersonHelpActivity.this);
                edtClear.setText("");
                RefreshData();

            }
        });

    }


    /**
     * <pre>
     *     TODO 获取人员列表
     * </pre>
     *
     */
    private void getPageErpUserInfoData() {
        // The query takes the current search text, department and company, with project and role
        // blank and work fixed at "0"; onSuccess handles the reply.
        String key = edtClear.getText().toString().trim();
        getErpUserInfoBean.request.departmentId = departmentId;
        //公司id
        getErpUserInfoBean.request.erpSn = companyId;
        getErpUserInfoBean.request.projectSn = "";
        getErpUserInfoBean.request.roleId = "";
        getErpUserInfoBean.request.searchKey = key;
        getErpUserInfoBean.request.work = "0";
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-enterprise/findPageErpUserInfo"), getErpUserInfoBean.request.toMap(), this, this);
    }

    /**
     * <pre>
     *     TODO 获取部门列表
     * </pre>
     *
     */
    private void getDepartmentData(String departmentId) {

        String key = edtClear.getText().toString().trim();
        // Only the search key is encoded with EncodeServiceid, and the ids are appended as they
        // are.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-enterprise/getAppDepartmentInfoListBy?departmentId=" + departmentId+"&erpSn="+companyId+"&searchKey="+AppUtility.EncodeServiceid(key)), null, this, this, false);
    }


    /**
     * 根据departmentId 获取departmentName 和 父类id
     */
    private void getOneDepartmentInfoBy(String departmentId) {
        // The reply carries the department name and parent id that onSuccess stores.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-enterprise/getOneDepartmentInfoBy?departmentId=" + departmentId), null, this, this, false);
    }

    public static ConstructSelectMuiltiPersonHelpActivity getInstance() {
        return instance;
    }

    /**
     * Closes this screen for a caller holding getInstance(); the isFinishing check keeps it from
     * finishing twice.
     */
    public void onfinish() {
        if (this == null) {
            return;
        }
        if (!isFinishing()) {
            this.finish();
        }

    }

    @Override
    public void onSuccess(String url, String json) {
        // A null body is ignored, and contains() matches the endpoint even though the full URL
        // carries a query string.
        if (json != null) {
            if (url.contains(HttpEnvConfig.getHttpUrl("service-enterprise/getAppDepartmentInfoListBy"))) {
                DepartmentInfoBeanDateList = JSON.parseArray(json, DepartmentInfoBean.class);
                getPageErpUserInfoData();
            } else if (url.contains(HttpEnvConfig.getHttpUrl("service-enterprise/getOneDepartmentInfoBy"))) {
                OneDepartmentInfoBean oneDepartmentInfoBean = JSON.parseObject(json, OneDepartmentInfoBean.class);
                // For the root ("0") the displayed name and parentId are left as they are.
                if (!TextUtils.equals(departmentId, "0")) {
                    conmanyNameTxt.setText(oneDepartmentInfoBean.getDepartmentName());//获取自己部门名字
                    parentId = oneDepartmentInfoBean.getParentId();
                }
                graparent = TextUtils.equals(parentId, "0") ? "0" : "-1";
                // The department list is requested only after parentId and graparent are settled.
                getDepartmentData(departmentId);

            } else if (url.contains(HttpEnvConfig.getHttpUrl("service-enterprise/findPageErpUserInfo"))) {
                findPageErpUserInfolist.clear();
                // The parsed list replaces the cleared one, so users from an earlier reply never
                // mix in.
                findPageErpUserInfolist = JSON.parseObject(json, FindPageErpUserInfoBean.class).getList();
                initErpUserInfoData(findPageErpUserInfolist);
            }
        }
    }

    // TODO 获取排序后的内容
    public void initErpUserInfoData(List<FindPageErpUserInfoBean.ListBean> mlist) {

        // This list is rebuilt from scratch for each reply.
        alphabeticalIndexlist.clear();
        alphabeticalIndexlist = new ArrayList<User>();
        String name = "";
        // For the root department no users are added, so only departments appear.
        if (!TextUtils.equals(departmentId, "0")) {
            for (FindPageErpUserInfoBean.ListBean listBean : mlist) {
                // The display name falls back from real name to nick name to "无名".
                name = AppUtility.isEmpty(listBean.getRealName()) ? (AppUtility.isEmpty(listBean.getNickName()) ? "无名" : listBean.getNickName()) : listBean.getRealName();
                // A user whose sn equals AppUtility.getCurrentDepartmentIdInUserSign() starts out
                // checked.
                Boolean mcheck = TextUtils.equals(AppUtility.getCurrentDepartmentIdInUserSign(), listBean.getUserSn());
                alphabeticalIndexlist.add(new User(name, listBean.getId(), listBean.getUserSn(), listBean.getPhone(), listBean.getAvatarUuid(), listBean.getNickName(), listBean.getRealName(), listBean.getDepartmentName(), mcheck));
            }
        }
        sideBar.setVisibility(alphabeticalIndexlist.size() > 0 ? View.VISIBLE : View.GONE);
        // Sorting uses User's own ordering, which the first-letter scan in the side bar relies on.
        Collections.sort(alphabeticalIndexlist);
        // This runs before any placeholder is added, so the confirm button stays hidden whenever
        // no real user came back.
        makesureTxt.setVisibility(alphabeticalIndexlist.size() == 0 ? View.GONE : View.VISIBLE);
        // For example, 0 users and 3 departments: the confirm button is hidden, one placeholder
        // User with Constants.defaultId is added, and the adapter still shows the departments;
        // with 0 of both, only the empty-data view shows.
        if (alphabeticalIndexlist.size() == 0 && DepartmentInfoBeanDateList.size() == 0) {
            makesureTxt.setVisibility(View.GONE);
            imgDefaultTip.setVisibility(View.VISIBLE);
        } else {
            if (alphabeticalIndexlist.size() == 0 && DepartmentInfoBeanDateList.size() != 0) {
                alphabeticalIndexlist.add(new User("12", Constants.defaultId, "", "", "", "", "", ""));
            }
            adapter = new PersonSelectSortAdapter(this, alphabeticalIndexlist, DepartmentInfoBeanDateList, conmanyNameTxt.getText().toString().trim(), departmentId);
            userList.setAdapter(adapter);
        }
    }

    @Override
    public void onFail(String url, SimpleResponse simpleResponse) {
        // On failure the empty-data view shows, the confirm button hides, and netSuccessFul
        // changes back navigation.
        imgDefaultTip.setVisibility(View.VISIBLE);
        netSuccessFul = false;
        makesureTxt.setVisibility(View.GONE);
    }

    @Override
    public void onError(String url, Response response) {
        netSuccessFul = false;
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
                // Confirm needs an adapter with entries and a selected user sn, then posts it as a
                // sticky event tagged "ConstructSelectBranchPersonHelp"; the screen itself stays
                // open.
                if (adapter == null || adapter.isEmpty()) {
                    return;
                }
                if (AppUtility.isEmpty(adapter.getUserSnId())) {
                    AppUtility.showVipInfoToast("请选择管理员");
                    return;
                }
                EventBusUtil.getInstance().sendStickyEvent(new CommonEvent(adapter.getUserSnId(), "", "ConstructSelectBranchPersonHelp"));
                break;
            default:
                break;
        }
    }


    // TODO 自定义触屏事件类
    private static final int SWIPE_MIN_DISTANCE = 120;
    /**
     * The distances are MotionEvent pixel values, and the velocity is in pixels per second as
     * GestureDetector reports it.
     */
    private static final int SWIPE_MAX_OFF_PATH = 250;
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;
    private GestureDetector gestureDetector;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees every event before the child views, and a fling it consumes never
        // reaches them.
        if (gestureDetector != null) {
            if (gestureDetector.onTouchEvent(ev)) {
                return true;
            } else {
                return super.dispatchTouchEvent(ev);
            }
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    private class SwipeDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // For example, a fling with 150 px right, 40 px vertical drift and 600 px/s goes up a
            // level; 300 px of vertical drift rejects it.
            if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
                return false;
            // 右滑
            if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
                    && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                ToAlterPages();
                return true;
            }
            else
                return false;
        }
    }

    @Override
    public void onBackPressed() {
        ToAlterPages();
    }

    //无需返回上一层级或已在根部门时关闭，否则跳转至上一层级
    public void ToAlterPages() {
        // The root test needs both the company name on screen and departmentId "0".
        if (this.isToHigherLevel()) {
            if (TextUtils.equals(conmanyNameTxt.getText().toString().toString(), AppUtility.getInnerCompanyName()) && TextUtils.equals(departmentId, "0")) {//已经是根选
                this.finish();
            } else {
                Bundle bundle = new Bundle();
                // Opens a new instance for the parent (the root "0" when graparent is "0"),
                // passing the current departmentName, then finishes this one so only one level
                // stays on the stack.
                bundle.putString("departmentId", TextUtils.equals(graparent, "0") ? "0" : parentId);
                bundle.putString("departmentName", departmentName);
                bundle.putString("departmentTextString", "departmentTextString");
                IntentUtil.get().goActivity(ConstructSelectMuiltiPersonHelpActivity.this, ConstructSelectMuiltiPersonHelpActivity.class, bundle);
                this.overridePendingTransition(R.anim.activity_open, R.anim.activity_close);
                this.finish();
            }
        } else {
            this.finish();
        }
    }

    //TODO 判断是否需要返回上一层级
    public boolean isToHigherLevel() {
        Boolean b = false;
        LogUtils.d(departmentTextString + "判断" + departmentId + "判断" + parentId + "判断" + departmentId);
        // For example, parentId "0" makes the first clause false, but graparent is then "0", so
        // back goes to the root screen.
        b = (AppUtility.isNotEmpty(departmentTextString) && !TextUtils.equals(parentId, "0") && netSuccessFul) || TextUtils.equals(graparent, "0");
        return b;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only while it still points here, so a newer instance that already registered
        // itself keeps its reference.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * The request start and end hooks need no action here.
     */
    @Override
    public void onStart(String url, Request request) {
    }

    @Override
    public void onAfter(String url) {
    }

    @Override
    protected boolean setEnableSliding() {
        return false;
    }

    public void RefreshData() {

    }
}
