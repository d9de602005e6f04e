/*
 * Shows one level of a department tree with its members and lets the user pick one person or move
 * back up the tree. On creation it reads departmentId, departmentName and departmentTextString
 * from the intent extras and picks project or enterprise endpoints. It then chains requests: it
 * may fetch the current department's own record to learn its parent, then fetches the
 * sub-department list, then the members, with onSuccess routing each reply by URL to the next
 * step. Members become sorted User entries, which PersonSelectSortAdapter shows together with the
 * sub-departments. Going up a level restarts this same screen with the parent's id and finishes
 * the current one, while confirming posts the chosen user id as a sticky event.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.PersonSelectHelp;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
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
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All three requests report to this instance through HttpUtilsInterface, so every reply arrives in
 * onSuccess, onFail or onError.
 */
public class ConstructSelectBranchPersonHelpActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.tv_title_center)
    TextView TitleTxt;
    @BindView(R.id.tv_title_right)
    TextView makesureTxt;

    @BindView(R.id.user_list)
    ListView userList;
    @BindView(R.id.nodata_layout)
    RelativeLayout imgDefaultTip;
    @BindView(R.id.conmanyname_txt)
    TextView conmanyNameTxt;
    @BindView(R.id.innerpaper_layout)
    RelativeLayout innerpaperlayout;

    @BindView(R.id.side_bar)
    SideBar sideBar;

    /**
     * Stays null until the first member reply is turned into a list, which is why the confirm
     * click checks it for null.
     */
    private PersonSelectSortAdapter adapter;
    /**
     * "0" marks the top level, whose header shows the company or project name; "-1" marks the
     * unassigned bucket; any other value is a real department.
     */
    private String departmentId = "";
    private String departmentName = "";
    /**
     * Non-empty when the screen was started from within this screen, which enables the parent
     * lookup and going back up a level.
     */
    private String departmentTextString = "";
    private GetErpUserInfoBean getErpUserInfoBean = new GetErpUserInfoBean();
    private List<DepartmentInfoBean> DepartmentInfoBeanDateList;
    private List<FindPageErpUserInfoBean.ListBean> findPageErpUserInfolist;
    private ArrayList<User> alphabeticalIndexlist;
    /**
     * Holds the most recently created screen, set in iniSource and cleared in onDestroy.
     */
    private static ConstructSelectBranchPersonHelpActivity instance;

    /**
     * Starts at "-1" and is replaced only by the single-department reply; "0" means the parent is
     * the top level.
     */
    private String parentId = "-1";                 //真是的上一级部门信息
    /**
     * Set to "0" only when parentId is "0", so going up then targets the top level and not
     * parentId.
     */
    private String graparent = "-1";               //真实的上一级部门信息

    /**
     * Never reset to true, so after any failed request isToHigherLevel can still return true only
     * through graparent.
     */
    private Boolean netSuccessFul = true;          //网络成功失败标识    true 为 成功 false 为网络请求失败
    /**
     * Filled in initServiceUrl; it picks the endpoints, the id parameter sent with the list
     * request and the name shown at the top level.
     */
    private Boolean inProjectIndex = false;


    /**
     * Relative paths, kept so onSuccess can tell replies apart by checking whether the full URL
     * contains the resolved path.
     */
    private String getAppDepartmentInfoListByUrl = "";//获取部门信息
    private String getOneDepartmentInfoByUrl = "";
    private String findPageErpUserInfoUrl = "";  //服务端获取人员信息界面


    private GestureDetector gestureDetector;
    /**
     * Distances are in pixels, and the velocity limit is in pixels per second: a 150 px rightward
     * fling with 40 px vertical drift at 500 px/s goes up a level.
     */
    private static final int SWIPE_MIN_DISTANCE = 120;
    private static final int SWIPE_MAX_OFF_PATH = 250;
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_construct_selectbranch_personsinglehelp);
        ButterKnife.bind(this);
        initDatas();
    }

    /**
     * iniSource has to run before the two clear calls, since it creates the lists and reads the
     * extras that the branch below tests.
     */
    public void initDatas() {
        gestureDetector = new GestureDetector(this, new SwipeDetector());
        iniSource();
        DepartmentInfoBeanDateList.clear();
        findPageErpUserInfolist.clear();//刷新数据

        // parentId still holds "-1" at this point, so a department reached from this screen
        // fetches its own record first unless it is the unassigned bucket. For example, "25" with
        // text goes through getOneDepartmentInfoBy("25") and then the list, while "-1" with text
        // goes straight to the list.
        if (TextUtils.equals(departmentId, "-1") && AppUtility.isNotEmpty(departmentTextString)) {
            getDepartmentData(departmentId);
        } else if (AppUtility.isNotEmpty(departmentTextString) && !TextUtils.equals(parentId, "0")) {
            getOneDepartmentInfoBy(departmentId);
        } else {
            getDepartmentData(departmentId);
        }


        setLisenter();
    }


    public void iniSource() {
        instance = this;
        // Must come before the URLs and inProjectIndex are read, including the header choice a few
        // lines down.
        initServiceUrl();
        CacheActivity.addActivity(this);
        DepartmentInfoBeanDateList = new ArrayList<>();
        findPageErpUserInfolist = new ArrayList<>();
        alphabeticalIndexlist = new ArrayList<>();
        TitleTxt.setText(AppUtility.getSinglePeopleName());

        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // The "0" default applies only when extras exist without the key; with no extras
                // departmentId stays "", so the header falls back to departmentName, which is also
                // "".
                departmentId = extras.getString("departmentId", "0");    //部门ID
                departmentName = extras.getString("departmentName", "");
                departmentTextString = extras.getString("departmentTextString", "");//判断是否可以返回上一级
            }
        }
        LogUtils.d(departmentId);
        // The header set here can be replaced later by the department record's name in onSuccess.
        conmanyNameTxt.setText(TextUtils.equals(departmentId, "0") ? (
                inProjectIndex ? AppUtility.getInnerProjectName() : AppUtility.getInnerCompanyName()
        ) : (TextUtils.equals(departmentId, "-1") ? "未分配部门" : departmentName));

        CommonUtils.setFakeBoldsText(TitleTxt);
        CommonUtils.setFakeBoldsText(conmanyNameTxt);
        CommonUtils.setFakeBoldsText(sideBar);
        makesureTxt.setText(getResources().getString(R.string.tips_makesure));

    }

    /**
     * Jumps to the first user whose first letter matches, ignoring case; because the list is
     * sorted, that is the start of the letter's group. If no user matches, the list stays where it
     * is.
     */
    public void setLisenter() {
        sideBar.setOnStrSelectCallBack(new SideBar.ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                for (int i = 0; i < alphabeticalIndexlist.size(); i++) {
                    if (selectStr.equalsIgnoreCase(alphabeticalIndexlist.get(i).getFirstLetter())) {
                        userList.setSelection(i);
                        break;
                    }
                }
            }
        });
    }

    /**
     * Sends the current department, the company id, the project id only in project mode, and empty
     * role and search filters; the reply lands in the member branch of onSuccess.
     */
    private void getPageErpUserInfoData() {
        getErpUserInfoBean.request.departmentId = departmentId;
        getErpUserInfoBean.request.erpSn = AppUtility.getInnerCommantId();
        getErpUserInfoBean.request.projectSn = inProjectIndex ? AppUtility.getInnerProjectId() : "";
        getErpUserInfoBean.request.roleId = "";
        getErpUserInfoBean.request.searchKey = "";
        getErpUserInfoBean.request.work = "0";


        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl(findPageErpUserInfoUrl), getErpUserInfoBean.request.toMap(), this, this);

    }

    /**
     * The parameter shadows the field of the same name. In enterprise mode with id "25" and
     * company id "C1", the query is "?departmentId=25&erpSn=C1&searchKey=".
     */
    private void getDepartmentData(String departmentId) {

        String idValue = inProjectIndex ? AppUtility.getInnerProjectId() : AppUtility.getInnerCommantId();
        String idParam = inProjectIndex ? "&projectSn=" : "&erpSn=";

        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl(getAppDepartmentInfoListByUrl + "?departmentId=" + departmentId + idParam + idValue + "&searchKey="), null, this, this, false);
    }

    private void getOneDepartmentInfoBy(String departmentId) {
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl(getOneDepartmentInfoByUrl + "?departmentId=" + departmentId), null, this, this, false);
    }

    /**
     * Returns null before any screen has run iniSource and after the last one is destroyed.
     */
    public static ConstructSelectBranchPersonHelpActivity getInstance() {
        return instance;
    }

    /**
     * Skips finish when the screen is already finishing.
     */
    public void onfinish() {
        if (isFinishing()) {
            return;
        }
        finish();
    }


    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onSuccess(String url, String result) {
        if (null == result) {
            return;
        }
        if (url.contains(HttpEnvConfig.getHttpUrl(getAppDepartmentInfoListByUrl))) {
            // Replaces the list object, so the unassigned pseudo-department added later goes into
            // this parsed list.
            DepartmentInfoBeanDateList = JSON.parseArray(result, DepartmentInfoBean.class);
            getPageErpUserInfoData();// 获取人员
        } else if (url.contains(HttpEnvConfig.getHttpUrl(getOneDepartmentInfoByUrl))) {     //获取真实父级的信息
            OneDepartmentInfoBean oneDepartmentInfoBean = JSON.parseObject(result, OneDepartmentInfoBean.class);
            // At the top level the header keeps the company or project name and parentId stays
            // "-1".
            if (!TextUtils.equals(departmentId, "0")) {
                conmanyNameTxt.setText(oneDepartmentInfoBean.getDepartmentName());
                parentId = oneDepartmentInfoBean.getParentId();

            }
            // A department under the top level has parentId "0", so graparent becomes "0" and
            // going back leads to the top level.
            graparent = TextUtils.equals(parentId, "0") ? "0" : "-1";
            getDepartmentData(departmentId);
        } else if (url.contains(HttpEnvConfig.getHttpUrl(findPageErpUserInfoUrl))) {  //获取项目人员
            findPageErpUserInfolist.clear();
            FindPageErpUserInfoBean findPageErpUserInfoBean = JSON.parseObject(result, FindPageErpUserInfoBean.class);
            findPageErpUserInfolist = findPageErpUserInfoBean.getList();
            initErpUserInfoData(findPageErpUserInfolist);//获取项目人员信息
        }
    }

    public void initErpUserInfoData(List<FindPageErpUserInfoBean.ListBean> erpUserInfo) {
        alphabeticalIndexlist.clear();
        alphabeticalIndexlist = new ArrayList<User>();

        // At the top level, an "unassigned" entry with id "-1" and parent "0" is appended, so
        // users without a department can be reached by opening it.
        if (TextUtils.equals(departmentId, "0")) {
            DepartmentInfoBean tpDepartmentInfoBean = new DepartmentInfoBean();
            tpDepartmentInfoBean.setDepartmentName("未分配部门");
            tpDepartmentInfoBean.setId("-1");
            tpDepartmentInfoBean.setParentId("0");
            tpDepartmentInfoBean.setSort(Constants.defaultNumber);
            if (DepartmentInfoBeanDateList != null && DepartmentInfoBeanDateList.size() > 0) {
                DepartmentInfoBeanDateList.add(tpDepartmentInfoBean);
            } else {
                DepartmentInfoBeanDateList.add(DepartmentInfoBeanDateList.size(), tpDepartmentInfoBean);
            }
        }

        // Below the top level, members are listed on screen; at the top level they are only stored
        // as JSON in CommonDataCacheManager, and alphabeticalIndexlist stays empty.
        if (!TextUtils.equals(departmentId, "0")) {
            for (FindPageErpUserInfoBean.ListBean bean : erpUserInfo) {

                String temp_staffSn = bean.getId();
                // Falls back from real name to nickname and then to a fixed placeholder name: a
                // member with no real name and nickname "Lee" is shown as "Lee".
                String temp_staffName = AppUtility.isEmpty(bean.getRealName()) ? (AppUtility.isEmpty(bean.getNickName()) ? "无名" : bean.getNickName()) : bean.getRealName();
                String temp_departmentId = bean.getUserSn();
                String temp_nikName = bean.getNickName();
                String temp_realName = bean.getRealName();
                String temp_phone = bean.getPhone();
                String temp_avatarUuid = bean.getAvatarUuid();
                String temp_departmentName = bean.getDepartmentName();

                // Flags the member whose userSn equals the value from
                // AppUtility.getCurrentDepartmentIdInUserSign.
                Boolean tempCurrentUserStatus = TextUtils.equals(AppUtility.getCurrentDepartmentIdInUserSign(), bean.getUserSn()) ? true : false;
                User user = new User(temp_staffName, temp_staffSn, temp_departmentId, temp_phone, temp_avatarUuid, temp_nikName, temp_realName, temp_departmentName, tempCurrentUserStatus);
                alphabeticalIndexlist.add(user);
            }
        } else {
            ArrayList<User> tempList = new ArrayList<User>();

            for (FindPageErpUserInfoBean.ListBean bean : erpUserInfo) {

                String temp_staffSn = bean.getId();
                String temp_staffName = AppUtility.isEmpty(bean.getRealName()) ? (AppUtility.isEmpty(bean.getNickName()) ? "无名" : bean.getNickName()) : bean.getRealName();
                String temp_departmentId = bean.getUserSn();
                String temp_nikName = bean.getNickName();
                String temp_realName = bean.getRealName();
                String temp_phone = bean.getPhone();
                String temp_avatarUuid = bean.getAvatarUuid();
                String temp_departmentName = bean.getDepartmentName();

                Boolean tempCurrentUserStatus = TextUtils.equals(AppUtility.getCurrentDepartmentIdInUserSign(), bean.getUserSn()) ? true : false;
                User user = new User(temp_staffName, temp_staffSn, temp_departmentId, temp_phone, temp_avatarUuid, temp_nikName, temp_realName, temp_departmentName, tempCurrentUserStatus);
                tempList.add(user);
            }
            CommonDataCacheManager.getInstance().setSigleUseList(JSON.toJSONString(tempList));
        }

        // With no users the sidebar is hidden, which always happens at the top level; the users
        // are then sorted by User's own ordering.
        sideBar.setVisibility(alphabeticalIndexlist.size() > 0 ? View.VISIBLE : View.GONE);

        // 根据a-z进行排序源数据

        Collections.sort(alphabeticalIndexlist);
        makesureTxt.setVisibility(alphabeticalIndexlist.size() != 0 ? View.VISIBLE : View.GONE);
        // With no users and no departments, only the no-data tip shows and no new adapter is set.
        // With departments but no users, a placeholder User built from fixed values and
        // Constants.defaultId is added before the adapter is built.
        if (alphabeticalIndexlist.size() == 0 && DepartmentInfoBeanDateList.size() == 0) {
            makesureTxt.setVisibility(View.GONE);
            imgDefaultTip.setVisibility(View.VISIBLE);
            return;
        } else if (alphabeticalIndexlist.size() == 0 && DepartmentInfoBeanDateList.size() != 0) {
            alphabeticalIndexlist.add(new User("12", Constants.defaultId, "", "", "", "", "", ""));
        }
        // 为listview设置adapter处理数据
        adapter = new PersonSelectSortAdapter(ConstructSelectBranchPersonHelpActivity.this, alphabeticalIndexlist, DepartmentInfoBeanDateList, conmanyNameTxt.getText().toString().trim(), departmentId);
        // A new adapter is built for each member reply, labelled with the current header text.
        userList.setAdapter(adapter);
    }


    /**
     * Shows the no-data tip and hides confirm; the failure flag also changes what the return
     * action does later.
     */
    @Override
    public void onFail(String url, SimpleResponse result) {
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

    @Override
    protected boolean setEnableSliding() {
        return false;
    }

    @Override
    public void onAfter(String url) {
    }

    /**
     * One handler serves confirm, return and search.
     */
    @OnClick({R.id.return_layout, R.id.search_layout, R.id.tv_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_right:
                // Ignored until a member list has produced a non-empty adapter.
                if (adapter == null || adapter.isEmpty()) {
                    return;
                }
                // An empty selection shows a toast prompting the user to choose instead of
                // closing.
                if (AppUtility.isEmpty(adapter.getUserSnId())) {
                    AppUtility.showVipInfoToast("请" + AppUtility.getSinglePeopleName());
                    return;
                }
                // Sent as sticky with a source tag, so a subscriber that registers after this
                // screen finishes can still receive the chosen id.
                EventBusUtil.getInstance().sendStickyEvent(new CommonEvent(adapter.getUserSnId(), "", "ConstructSelectBranchPersonHelp"));
                finish();
                break;
            case R.id.return_layout:
                ToAlterPages();
                break;
            case R.id.search_layout:
                Bundle b1 = new Bundle();
                b1.putString("departmentName", AppUtility.getInnerCompanyName());//部门名称
                // Always passes the company name, even in project mode.
                IntentUtil.get().goActivityOnfinish(ConstructSelectBranchPersonHelpActivity.this, ConstructPersonHelpSingleSearchListActivity.class, b1);
                break;
        }

    }

    /**
     * Lets the detector see every touch first; only an event it reports as handled, such as a
     * qualifying fling, is kept from the child views.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (gestureDetector != null && gestureDetector.onTouchEvent(ev))
            return true;
        return super.dispatchTouchEvent(ev);
    }


    private class SwipeDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            // A fling that drifts more than 250 px vertically is treated as a scroll and ignored.
            if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
                return false;

            // left to right swipe
            if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
                    && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                // Only left-to-right flings navigate; right-to-left ones return false.
                ToAlterPages();
                return true;
            }
            return false;
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Receives touches that no child view consumed.
        return gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onBackPressed() {
        ToAlterPages();
    }

    /**
     * Shared by back, the return button and the swipe, so all three navigate the same way.
     */
    public void ToAlterPages() {

        if (isToHigherLevel()) {
            // At the top level, with the root name showing, the screen simply closes.
            if (TextUtils.equals(conmanyNameTxt.getText().toString().toString(), inProjectIndex ? AppUtility.getInnerProjectName() : AppUtility.getInnerCompanyName()) && TextUtils.equals(departmentId, "0")) {
                finish();
            } else if (TextUtils.equals(departmentId, "-1") && AppUtility.isNotEmpty(departmentTextString)) {
                Bundle b = new Bundle();
                b.putString("departmentId", "0");
                b.putString("departmentName", inProjectIndex ? AppUtility.getInnerProjectName() : AppUtility.getInnerCompanyName());
                b.putString("departmentTextString", "departmentTextString");
                IntentUtil.get().goActivity(this, ConstructSelectBranchPersonHelpActivity.class, b);
                overridePendingTransition(R.anim.activity_open, R.anim.activity_close);
                finish();

            } else {
                // Otherwise it restarts at the parent, or at "0" when graparent says the parent is
                // the top level; the next screen fetches the parent's record and replaces the
                // header.
                Bundle b = new Bundle();
                b.putString("departmentId", TextUtils.equals(graparent, "0") ? "0" : parentId);
                b.putString("departmentName", departmentName);
                b.putString("departmentTextString", "departmentTextString");
                IntentUtil.get().goActivity(this, ConstructSelectBranchPersonHelpActivity.class, b);
                overridePendingTransition(R.anim.activity_open, R.anim.activity_close);
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Project mode uses the project service paths and enterprise mode the enterprise ones.
     */
    public void initServiceUrl() {

        inProjectIndex = AppUtility.inProjectIndexState();
        LogUtils.d(inProjectIndex ? "项目中" : "企业中或者创建项目入口界面");

        getOneDepartmentInfoByUrl = inProjectIndex ? "/service-project/getOneDepartmentInfoBy" : "service-enterprise/getOneDepartmentInfoBy";//获取真实父级的信息
        getAppDepartmentInfoListByUrl = inProjectIndex ? "service-project/getAppDepartmentInfoListBy" : "service-enterprise/getAppDepartmentInfoListBy";//获取部门信息
        findPageErpUserInfoUrl = inProjectIndex ? "service-project/findPageProjectUserInfo" : "service-enterprise/findPageErpUserInfo";


    }

    /**
     * Returns true when the screen was reached by navigation, parentId is not "0" and no request
     * failed, or when graparent is "0". A department 30 under department 25 qualifies through the
     * first clause; a first entry without departmentTextString does not, so it just finishes.
     */
    public boolean isToHigherLevel() {
        Boolean isHigherLevel = false;
        if ((AppUtility.isNotEmpty(departmentTextString) && !TextUtils.equals(parentId, "0") && netSuccessFul) || (TextUtils.equals(graparent, "0"))) {
            isHigherLevel = true;

        }
        return isHigherLevel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A screen started from ToAlterPages may already have replaced instance, so it is cleared
        // only when it still points here.
        if (instance == this) {
            instance = null;
        }
    }

}
