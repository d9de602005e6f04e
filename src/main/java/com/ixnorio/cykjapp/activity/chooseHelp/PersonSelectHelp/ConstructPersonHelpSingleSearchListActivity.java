/*
 * A search screen for choosing one person from the enterprise or the current project. Creation
 * picks the endpoint, builds the list and fires a first search. Further searches run only from the
 * keyboard's search action. Each success replaces findPageErpUserInfolist and pre-checks the row
 * whose userSn matches the stored selection. The adapter is handed that list only while isHas is
 * true, so the confirm action's checks and the rows on screen share item objects only after a
 * search. Tapping a row's checkbox area stores that row as the selection. Tapping elsewhere on the
 * row opens a detail screen with that person. Confirming posts the checked person as a sticky
 * event and closes the screen.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.PersonSelectHelp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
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
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.eventbus.UserEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.impl.LatestReplyInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.GetErpUserInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DisplayUtils;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.KeyboardUtils.KeyBoardHelper;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.utils.PrefPutDataSourceUtilits;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;
import com.ixnorio.cykjapp.view.ClearEditText;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;
import com.ixnorio.cykjapp.view.progress.SmoothCheckBox;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ConstructPersonHelpSingleSearchListActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;
    @BindView(R.id.edt_clear)
    ClearEditText edtClear;
    @BindView(R.id.cancle_txt)
    TextView cancleTxt;
    @BindView(R.id.lineview)
    View lineview;
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;

    /**
     * Holds the rows from the latest successful response, replaced on each one. getUserState and
     * getFindPageErpUserInfoBean read the checked flags from this list, not from the adapter's.
     */
    private List<FindPageErpUserInfoBean.ListBean> findPageErpUserInfolist;

    private PersonHelpSingleSearchAdapter adapter;
    /**
     * One request bean is reused for every search, and getPageErpUserInfoData overwrites all of
     * its fields before each post.
     */
    private GetErpUserInfoBean getErpUserInfoBean = new GetErpUserInfoBean();

    /**
     * Comes from the starting intent and is only passed on to the detail screen.
     */
    private Boolean isEdit = false;
    /**
     * Set to true by the keyboard search action and to false by the clear button. onSuccess pushes
     * results into the adapter only while it is true, so the first automatic load updates
     * visibility but not the rows.
     */
    private Boolean isHas = false;
    private final LatestReplyInterface latestReply = new LatestReplyInterface(this);
    /**
     * Chosen once in initServiceUrl. It decides the endpoint, whether projectSn is sent, and which
     * name goes into the confirm event.
     */
    private Boolean inProjectIndex = false;
    private String findPageErpUserInfoUrl = "";

    /**
     * Order matters: views must be bound before initResource uses edtClear, and initResource must
     * set the URL and create the list before initData builds the adapter and sends the first
     * request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_personsearch_list);

        ButterKnife.bind(this);
        initResource();
        initData();
        setLisenter();
    }


    /**
     * The list is created here because initData hands this same instance to the adapter.
     */
    public void initResource() {
        KeyBoardHelper.showSoft(edtClear);
        Intent intent = getIntent();
        if (intent != null) {
            isEdit = intent.getBooleanExtra("isEdit", false);
        }
        initServiceUrl();
        findPageErpUserInfolist = new ArrayList<>();
        edtClear.setHint(R.string.serach_mail);
        cancleTxt.setText("确定");
    }


    private void initData() {
        adapter = new PersonHelpSingleSearchAdapter(this, findPageErpUserInfolist);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.common_huise), DisplayUtils.getScreenWidth(this), 1));
        // A tap on a row's body, as opposed to its checkbox area, opens the detail screen for that
        // person without changing the selection.
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                FindPageErpUserInfoBean.ListBean findPageErpUserInfoBean = adapter.getData().get(position);
                List<User.RoleBean> list = new ArrayList<>();
                list.clear();
                // The name falls back from realName to nickName to "无名". For example, an empty
                // realName and a nickName of "Li" give "Li".
                String realusername = AppUtility.isEmpty(findPageErpUserInfoBean.getRealName()) ? AppUtility.isEmpty(findPageErpUserInfoBean.getNickName()) ? "无名" : findPageErpUserInfoBean.getNickName() : findPageErpUserInfoBean.getRealName();
                // Each role is copied into a User.RoleBean, so a person with no roles gets an
                // empty list, never null.
                if (!ObjectUtils.isEmpty(findPageErpUserInfoBean.getRoleInfoList())) {
                    for (FindPageErpUserInfoBean.ListBean.RoleBean roleBean : findPageErpUserInfoBean.getRoleInfoList()) {
                        User.RoleBean boss = new User.RoleBean();
                        boss.setId(roleBean.getId());
                        boss.setName(roleBean.getName());
                        list.add(boss);
                    }
                }
                User user = new User(realusername, findPageErpUserInfoBean.getId(), findPageErpUserInfoBean.getUserSn(), findPageErpUserInfoBean.getPhone(),
                        findPageErpUserInfoBean.getAvatarUuid(), findPageErpUserInfoBean.getNickName(), findPageErpUserInfoBean.getRealName(), findPageErpUserInfoBean.getDepartmentId(), list);

                // The event is sticky so the detail screen started on the next line can receive it
                // after it registers.
                EventBusUtil.getInstance().sendStickyEvent(new UserEvent("ConstructUseBeanList", user));
                Bundle bundle = new Bundle();
                bundle.putSerializable("DepartmentName", findPageErpUserInfoBean.getDepartmentName());
                bundle.putBoolean("isEdit", isEdit);
                IntentUtil.get().goActivity(ConstructPersonHelpSingleSearchListActivity.this, ConstructOrganizationStuctureDetailInfosActivity.class, bundle);
            }
        });
        recyclerView.setAdapter(adapter);
        getPageErpUserInfoData();
    }

    /**
     * Every search asks for department "0" and work "0" under the current enterprise. The project
     * id is added only inside a project, and an empty field text searches with an empty key.
     */
    private void getPageErpUserInfoData() {
        String searchKey = edtClear.getText().toString().trim();
        getErpUserInfoBean.request.departmentId = "0";
        getErpUserInfoBean.request.erpSn = AppUtility.getInnerCommantId();
        getErpUserInfoBean.request.projectSn = inProjectIndex ? AppUtility.getInnerProjectId() : "";
        getErpUserInfoBean.request.roleId = "";
        getErpUserInfoBean.request.searchKey = searchKey;
        getErpUserInfoBean.request.work = "0";
        // Only the latest request's results are passed on to this activity's callbacks.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl(findPageErpUserInfoUrl), getErpUserInfoBean.request.toMap(), latestReply.next(), this);
    }

    /**
     * Only the search action sends a request; typing alone does not.
     */
    public void setLisenter() {
        edtClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Returning false below leaves the editor's own handling of the action in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    isHas = true;
                    //隐藏键盘
                    AppUtility.hintKeyBoard(ConstructPersonHelpSingleSearchListActivity.this);
                    String searchContent = edtClear.getText().toString().trim();
                    if (AppUtility.isEmoji(searchContent)) {
                        AppUtility.showVipInfoToast("请输入汉字、数字、字符");
                    } else {
                        // Blank input resets the field and sends nothing, so the previous results
                        // stay on screen.
                        if (AppUtility.isEmpty(searchContent)) {
                            edtClear.setText("");
                        } else {
                            getPageErpUserInfoData();
                        }

                    }
                }
                return false;
            }
        });

        // The clear button empties the field and turns off isHas, but leaves the current rows and
        // lists as they are.
        edtClear.setOnDelClickListener(new ClearEditText.ClickListener() {
            @Override
            public void onClick() {
                //隐藏键盘
                AppUtility.hintKeyBoard(ConstructPersonHelpSingleSearchListActivity.this);
                isHas = false;
                edtClear.setText("");
            }


        });


    }

    @Override
    public void onStart(String functionName, Request request) {

    }

    /**
     * A null body changes nothing. Otherwise a missing list becomes empty, which shows the no-data
     * layout. For example, if the stored selection equals the second row's userSn, that row's flag
     * is set, so its box appears ticked once the adapter receives the list.
     */
    @Override
    public void onSuccess(String functionName, String msg) {
        if (msg != null) {
            FindPageErpUserInfoBean userPage = JSON.parseObject(msg, FindPageErpUserInfoBean.class);
            findPageErpUserInfolist = userPage.getList();
            if (findPageErpUserInfolist == null) {
                findPageErpUserInfolist = new ArrayList<>();
            }
            for (int i = 0; i < findPageErpUserInfolist.size(); i++) {
                FindPageErpUserInfoBean.ListBean findPageErpUserInfoBean = findPageErpUserInfolist.get(i);
                if (TextUtils.equals(AppUtility.getCurrentDepartmentIdInUserSign(), findPageErpUserInfoBean.getUserSn())) {
                    findPageErpUserInfoBean.setChecked(true);
                    findPageErpUserInfolist.set(i, findPageErpUserInfoBean);
                }

            }
            if (findPageErpUserInfolist != null && findPageErpUserInfolist.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                nodataLayout.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                nodataLayout.setVisibility(View.VISIBLE);
            }
            // When this is skipped the adapter keeps its old list, while findPageErpUserInfolist
            // already holds the new rows.
            if (isHas) {
                adapter.refreshData(findPageErpUserInfolist);
            }
        }
    }

    /**
     * A failed call hides the list but keeps findPageErpUserInfolist, so confirming still sees the
     * earlier rows.
     */
    @Override
    public void onFail(String functionName, SimpleResponse t) {
        recyclerView.setVisibility(View.GONE);
        nodataLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String functionName, Response<String> response) {
        recyclerView.loadMoreError(0, "加载出错");
        recyclerView.setVisibility(View.GONE);
        nodataLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAfter(String functionName) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Holds a reference to its list rather than a copy. refreshData swaps the reference, while
     * addData, clear and updateSingleStatus change the shared list in place.
     */
    public class PersonHelpSingleSearchAdapter extends RecyclerView.Adapter<PersonHelpSingleSearchAdapter.ViewHolder> {
        private Context mContext;
        private List<FindPageErpUserInfoBean.ListBean> datas;


        public PersonHelpSingleSearchAdapter(Context mContext, List<FindPageErpUserInfoBean.ListBean> datas) {
            this.mContext = mContext;
            this.datas = datas;

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(com.ixnorio.cykjapp.R.layout.cy_personsearch_multiitem, parent,
                    false);
            return new ViewHolder(view);
        }


        /**
         * The display name falls back from realName to nickName to "暂无". A row with an avatar id
         * shows the downloaded image; one without shows the placeholder layout with text made from
         * that name.
         */
        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            holder.tvDepartment.setText(CommonUtils.getEmptyPersonData(datas.get(position).getDepartmentName()));
            String realusername = AppUtility.isEmpty(datas.get(position).getRealName()) ? AppUtility.isEmpty(datas.get(position).getNickName()) ? "暂无" : datas.get(position).getNickName() : datas.get(position).getRealName();
            holder.tvRealname.setText(realusername);
            holder.nodataimgLayout.setVisibility(AppUtility.isEmpty(datas.get(position).getAvatarUuid()) ? View.VISIBLE : View.GONE);
            holder.roundImg.setVisibility(AppUtility.isEmpty(datas.get(position).getAvatarUuid()) ? View.GONE : View.VISIBLE);
            if (!AppUtility.isEmpty(datas.get(position).getAvatarUuid())) {
                // Only a relative path is built here; the avatar id is appended as the fileInfoId
                // query value.
                String downurl = "service-file/downloadFile?fileInfoId=" + datas.get(position).getAvatarUuid();
                DownFileCallloadingUtil.GlideLoadPreView(downurl, holder.roundImg, ((Activity) mContext), R.drawable.icon_head);
            } else {
                holder.peosonnameTxt.setText(CommonUtils.getTwoDigitsTheCharacter(realusername));
            }
            // The box itself ignores taps, so every selection change goes through llCheckBox
            // below.
            holder.RoleCb.setClickable(false);
            // A row shows as checked when its flag is set. onSuccess sets the flag for the row
            // matching the stored selection.
            holder.RoleCb.setChecked(datas.get(position).getChecked());

            // position is fixed at bind time. Checking stores the row's userSn before toggling,
            // while unchecking leaves the stored value unchanged. For example, with row 1 checked,
            // tapping row 2 stores row 2's userSn and leaves only row 2 checked.
            holder.llCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (!datas.get(position).getChecked()) {
                        PrefPutDataSourceUtilits.putCurrentDepartmentIdInUserSign(datas.get(position).getUserSn());
                    }
                    updateSingleStatus(position, !datas.get(position).getChecked());
                }
            });
        }


        @Override
        public int getItemCount() {
            return datas == null ? 0 : datas.size();
        }

        /**
         * Never returns null: a missing list is replaced with an empty one that the adapter keeps.
         */
        public List<FindPageErpUserInfoBean.ListBean> getData() {
            if (datas == null) {
                datas = new ArrayList<>();
            }
            return datas;
        }

        /**
         * A null list is ignored, and rows are appended to the current list.
         */
        public void addData(List<FindPageErpUserInfoBean.ListBean> listBeans) {

            if (listBeans != null) {
                datas.addAll(listBeans);
                notifyDataSetChanged();
            }
        }

        /**
         * 返回当前选中用户的名称，未选中时返回空串
         */
        public String getUserSnId() {
            List<User> userList = new ArrayList<>();
            userList.addAll(ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getSigleUseList()) ? new ArrayList<User>()
                    : CommonDataCacheManager.getInstance().getSigleUseList());
            String departmentId = AppUtility.getCurrentDepartmentIdInUserSign();
            for (User user : userList) {
                if (TextUtils.equals(departmentId, user.getUserSn())) {
                    return user.getName();
                }
            }
            return "";
        }

        /**
         * 更新单个选择状态
         */
        public void updateSingleStatus(int position, Boolean status) {
            FindPageErpUserInfoBean.ListBean findPageErpUserInfoBean = datas.get(position);
            findPageErpUserInfoBean.setChecked(status);
            datas.set(position, findPageErpUserInfoBean);
            for (int i = 0; i < datas.size(); i++) {
                datas.get(i).setChecked(i == position ? status : false);
            }
            notifyDataSetChanged();
        }

        /**
         * A null argument becomes an empty list. The given list is kept by reference, so later
         * changes to it are seen by the adapter.
         */
        public void refreshData(List<FindPageErpUserInfoBean.ListBean> beans) {
            if (beans == null) {
                beans = new ArrayList<>();
            }
            datas = beans;
            notifyDataSetChanged();
        }

        /**
         * Empties the shared list in place, which also empties any other holder of the same
         * instance.
         */
        public void clear() {
            datas.clear();
            notifyDataSetChanged();
        }

        /**
         * ButterKnife.bind fills these fields through the row's view-binding class.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.departmentname_cb)
            SmoothCheckBox RoleCb;
            @BindView(R.id.ll_checkBox)
            LinearLayout llCheckBox;
            @BindView(R.id.round_img)
            RoundImageView roundImg;
            @BindView(R.id.peosonname_txt)
            TextView peosonnameTxt;
            @BindView(R.id.nodataimg_layout)
            RelativeLayout nodataimgLayout;
            @BindView(R.id.peosonname_layout)
            RelativeLayout peosonnameLayout;
            @BindView(R.id.tv_realname)
            TextView tvRealname;
            @BindView(R.id.tv_department)
            TextView tvDepartment;
            @BindView(R.id.content_layout)
            RelativeLayout contentLayout;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * Read on every creation, so the endpoint follows the app's enterprise or project state when
     * the screen opens.
     */
    public void initServiceUrl() {
        inProjectIndex = AppUtility.inProjectIndexState();
        LogUtils.d(inProjectIndex ? "项目中" : "企业中");
        findPageErpUserInfoUrl = inProjectIndex ? "service-project/findPageProjectUserInfo" : "service-enterprise/findPageErpUserInfo";
    }

    /**
     * Nothing happens with no rows. A missing cached name or no checked row only shows a prompt.
     * Otherwise the checked person is sent and the screen closes.
     */
    @OnClick(R.id.cancle_txt)
    public void onClick() {
        if (findPageErpUserInfolist.size() == 0) {
            return;
        }
        if (AppUtility.isEmpty(adapter.getUserSnId()) || !getUserState()) {
            AppUtility.showVipInfoToast("请" + AppUtility.getSinglePeopleName());
            return;
        }
        // getUserState has found a checked row, so this is that row.
        FindPageErpUserInfoBean.ListBean findPageErpUserInfoBean = getFindPageErpUserInfoBean();

        // Fields are joined with colons. For example, in the enterprise with company name C,
        // userSn U7 and nickName N, the result is "0:C:U7:N".
        String erpOrProjectId = "0" + ":" + (inProjectIndex ? AppUtility.getInnerProjectName() : AppUtility.getInnerCompanyName()) + ":" + findPageErpUserInfoBean.getUserSn() + ":" + findPageErpUserInfoBean.getNickName();
        EventBusUtil.getInstance().sendStickyEvent(new CommonEvent(erpOrProjectId, "", "ConstructSelectBranchPersonHelp"));
        finish();
    }

    /**
     * Returns true at the first checked row in findPageErpUserInfolist and false when none is
     * checked or the list is empty.
     */
    public Boolean getUserState() {
        Boolean ischeckState = false;
        for (FindPageErpUserInfoBean.ListBean findPageErpUserInfoBean : findPageErpUserInfolist) {
            if (findPageErpUserInfoBean.getChecked()) {
                ischeckState = true;
                return ischeckState;
            }
        }
        return ischeckState;
    }

    /**
     * Returns the first checked row, or a new empty bean when none is checked. onClick calls it
     * only after getUserState returned true.
     */
    public FindPageErpUserInfoBean.ListBean getFindPageErpUserInfoBean() {
        FindPageErpUserInfoBean.ListBean erpUserInfo = new FindPageErpUserInfoBean.ListBean();
        for (FindPageErpUserInfoBean.ListBean findPageErpUserInfoBean : findPageErpUserInfolist) {
            if (findPageErpUserInfoBean.getChecked()) {
                return findPageErpUserInfoBean;
            }
        }
        return erpUserInfo;
    }
}
