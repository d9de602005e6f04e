/*
 * Searches people in the enterprise or, when a project is active, in the project, by keyword, and
 * lists the matches. onCreate first runs initResource, which reads isEdit and picks the endpoint
 * through initServiceUrl. Then initData sets up the list and sends a first request, and
 * setLisenter wires the search and clear actions. Every request goes through
 * getPageErpUserInfoData, and its result comes back through this class's HttpUtilsInterface
 * callbacks, which switch between the list and the no-data layout. Tapping a row turns it into a
 * User, posts it as a sticky UserEvent and opens the organization detail screen.
 */
package com.ixnorio.cykjapp.activity.CommonModules.PersonSearch;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.apkfuns.logutils.LogUtils;
import com.zentarix.common.alphabeticalIndexSlide.FindPageErpUserInfoBean;
import com.zentarix.common.alphabeticalIndexSlide.User;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.PersonnelManagement.EnterpriseHomepage.ConstructOrganizationStuctureDetailInfosActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.eventbus.UserEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.impl.LatestReplyInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.GetErpUserInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.DisplayUtils;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.KeyboardUtils.KeyBoardHelper;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.view.ClearEditText;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:人员搜索列表
 */
public class ConstructPersonSearchListActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.edt_clear)
    ClearEditText edtClear;
    @BindView(R.id.cancle_txt)
    TextView cancleTxt;
    @BindView(R.id.lineview)
    View lineview;
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;

    /**
     * The adapter holds the rows on screen, and item clicks read from adapter.getData(), so a
     * position refers to whatever list refreshData last supplied.
     */
    private PersonSearchAdapter adapter;
    /**
     * Starts as the empty list given to the adapter and is replaced by each successful response's
     * list.
     */
    private List<FindPageErpUserInfoBean.ListBean> findPageErpUserInfolist;
    /**
     * One request object is reused for every search, and getPageErpUserInfoData overwrites its
     * request fields before each post.
     */
    private GetErpUserInfoBean getErpUserInfoBean = new GetErpUserInfoBean();
    /**
     * Read from the intent and passed unchanged to the detail screen.
     */
    private Boolean isEdit = false;
    /**
     * Becomes true when a search is submitted and false when the text is cleared. onSuccess pushes
     * results into the adapter only while it is true, so the first load from initData switches
     * visibility without filling the list.
     */
    private Boolean isHas = false;
    private final LatestReplyInterface latestReply = new LatestReplyInterface(this);


    private Boolean inProjectIndex = false;//项目标志：true项目，false企业
    /**
     * Stays empty until initServiceUrl runs, which has to happen before the first request.
     */
    private String findPageErpUserInfoUrl = "";//人员列表接口地址

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_personsearch_list);
        ButterKnife.bind(this);
        initResource();
        initData();
        setLisenter();
    }

    public void initResource() {
        //弹出键盘
        KeyBoardHelper.showSoft(edtClear);
        Intent intent = getIntent();
        if (intent != null) {
            isEdit = intent.getBooleanExtra("isEdit", false);
        }
        //设置地址接口
        initServiceUrl();
        // The list is created here so that initData can hand it to the adapter.
        findPageErpUserInfolist = new ArrayList<>();
        edtClear.setHint(R.string.serach_mail);
    }

    private void initData() {
        adapter = new PersonSearchAdapter(this, findPageErpUserInfolist);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Draws a divider one pixel high, in common_huise, across the full screen width.
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.common_huise), DisplayUtils.getScreenWidth(this), 1));
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, final int position) {
                //准备人员信息对象!
                FindPageErpUserInfoBean.ListBean listBean = adapter.getData().get(position);
                // Each row's roles are copied into User.RoleBean objects keeping only id and name;
                // an empty or missing role list leaves this list empty.
                List<User.RoleBean> roleBeanList = new ArrayList<>();
                roleBeanList.clear();
                //会话消息：真实名称优先级比昵称高
                String userNmae = AppUtility.isEmpty(listBean.getRealName()) ? (AppUtility.isEmpty(listBean.getNickName()) ? "无名" : listBean.getNickName()) : listBean.getRealName();
                if (!ObjectUtils.isEmpty(listBean.getRoleInfoList())) {
                    for (FindPageErpUserInfoBean.ListBean.RoleBean roleBean : listBean.getRoleInfoList()) {
                        User.RoleBean role = new User.RoleBean();
                        role.setId(roleBean.getId());
                        role.setName(roleBean.getName());
                        roleBeanList.add(role);
                    }
                }
                //人员信息基本对象：加入了会话消息中需要替换的名字
                User userBeans = new User(userNmae, listBean.getId() /*默认id*/, listBean.getUserSn() /*个人userSn*/, listBean.getPhone() /*个人手机号*/, listBean.getAvatarUuid() /*个人头像UUid*/, listBean.getNickName(), listBean.getRealName(), listBean.getDepartmentId(), roleBeanList);
                //传递人员信息到详情界面 "ConstructUseBeanList"
                EventBusUtil.getInstance().sendStickyEvent(new UserEvent("ConstructUseBeanList", userBeans));
                //跳转人员详情
                Bundle bundle = new Bundle();
                // The person travels in the sticky event, while only the department name and
                // isEdit go in the bundle. The event is posted before the activity is started so
                // it is already waiting when the detail screen starts.
                bundle.putSerializable("DepartmentName", listBean.getDepartmentName());
                bundle.putBoolean("isEdit", isEdit);
                IntentUtil.get().goActivity(ConstructPersonSearchListActivity.this, ConstructOrganizationStuctureDetailInfosActivity.class, bundle);
            }
        });
        recyclerView.setAdapter(adapter);
        // The first request uses whatever the field holds at this point, which is normally
        // nothing, so it goes out with an empty searchKey.
        getPageErpUserInfoData();
    }

    /**
     * 获取人员分页分组列表
     */
    private void getPageErpUserInfoData() {
        //搜索关键词
        String filter = edtClear.getText().toString().trim();
        // departmentId "0", an empty roleId and work "0" are sent with every search, and only
        // searchKey and projectSn vary. Example: outside a project, projectSn is "" and the post
        // goes to service-enterprise/findPageErpUserInfo.
        getErpUserInfoBean.request.departmentId = "0";
        getErpUserInfoBean.request.erpSn = AppUtility.getInnerCommantId();
        getErpUserInfoBean.request.projectSn = inProjectIndex ? AppUtility.getInnerProjectId() : "";//项目
        getErpUserInfoBean.request.roleId = "";
        getErpUserInfoBean.request.searchKey = filter;
        getErpUserInfoBean.request.work = "0";
        // The path is resolved against the environment base URL. Only the latest request's results
        // are passed on to this activity's HttpUtilsInterface callbacks.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl(findPageErpUserInfoUrl), getErpUserInfoBean.request.toMap(), latestReply.next(), this);
    }


    @OnClick(R.id.cancle_txt)
    public void onClick() {
        // Hides the keyboard before finishing, since initResource opened it on entry.
        AppUtility.hintKeyBoard(this);
        finish();
    }

    public void setLisenter() {
        edtClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the keyboard's search action is handled, and returning false in every case
                // lets the editor's default handling still run.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        // isHas is set before the emoji check, so a rejected query still turns on
                        // adapter refresh for later responses.
                        isHas = true;
                        AppUtility.hintKeyBoard(ConstructPersonSearchListActivity.this);
                        String searchMail = edtClear.getText().toString().trim();
                        if (AppUtility.isEmoji(searchMail)) {
                            AppUtility.showVipInfoToast("请输入汉字、数字、字符");
                            return false;
                        }
                        // An empty query sends no request; the field is only reset and the current
                        // list stays as it was.
                        if (AppUtility.isEmpty(searchMail)) {
                            edtClear.setText("");
                        } else {
                            getPageErpUserInfoData();
                        }
                        break;
                }
                return false;
            }
        });

        edtClear.setOnDelClickListener(new ClearEditText.ClickListener() {
            @Override
            public void onClick() {
                AppUtility.hintKeyBoard(ConstructPersonSearchListActivity.this);
                // Clearing turns off adapter refresh and sends no request, so the last results
                // stay in the list.
                isHas = false;
                edtClear.setText("");
            }
        });
    }

    @Override
    public void onStart(String str, Request request) {

    }

    @Override
    public void onSuccess(String str, String result) {
        // A null body is ignored, leaving both the visibility and the list unchanged.
        if (result != null) {
            FindPageErpUserInfoBean findUserGroup = JSON.parseObject(result, FindPageErpUserInfoBean.class);
            findPageErpUserInfolist = findUserGroup.getList();
            //根据列表判断显示不同界面
            if (findPageErpUserInfolist != null && findPageErpUserInfolist.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                nodataLayout.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                nodataLayout.setVisibility(View.VISIBLE);
            }
            if (isHas) {
                adapter.refreshData(findPageErpUserInfolist);
            }
        }
    }

    @Override
    public void onFail(String str, SimpleResponse simpleResponse) {
        // A failed response shows the no-data layout but leaves the adapter's rows as they were.
        recyclerView.setVisibility(View.GONE);
        nodataLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String s, Response response) {
        // Reports a load-more error with code 0 to the SwipeRecyclerView before hiding it.
        recyclerView.loadMoreError(0, "加载出错");
        recyclerView.setVisibility(View.GONE);
        nodataLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAfter(String str) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 描述:准备企业/项目列表的接口
     */
    public void initServiceUrl() {
        //根据是否在项目中选择接口地址
        inProjectIndex = AppUtility.inProjectIndexState();
        // The project state is read only here, from initResource, so the endpoint stays fixed for
        // the life of this screen.
        LogUtils.d(inProjectIndex ? "项目中" : "企业中");
        // In project mode the screen queries service-project/findPageProjectUserInfo and
        // getPageErpUserInfoData also fills projectSn; otherwise it queries
        // service-enterprise/findPageErpUserInfo.
        findPageErpUserInfoUrl = inProjectIndex ?
                "service-project/findPageProjectUserInfo" :
                "service-enterprise/findPageErpUserInfo";//在项目中查询项目联系人、在企业中查询企业联系人
    }

}
