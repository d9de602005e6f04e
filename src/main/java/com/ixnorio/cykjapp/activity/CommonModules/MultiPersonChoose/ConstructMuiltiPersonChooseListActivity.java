/*
 * Shows a searchable list of enterprise or project members and lets the user tick several of them,
 * keeping the ticked users in a shared cache. On creation it reads the edit flag and picks the
 * member-list endpoint from whether the app is inside a project. It then loads the cached
 * selection, sets up the list and posts the first search. Each server reply is parsed, and rows
 * whose user serial is already selected are pre-checked. Ticking a row adds or removes a user and
 * rewrites the whole selection to the cache. The confirm view posts the cached list as a sticky
 * event and closes the screen, while tapping a row opens a detail screen for that person.
 */
package com.ixnorio.cykjapp.activity.CommonModules.MultiPersonChoose;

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
import com.ixnorio.cykjapp.eventbus.SelectMuiliPersonsEvent;
import com.ixnorio.cykjapp.eventbus.UserEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.impl.LatestReplyInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.GetErpUserInfoBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.DisplayUtils;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.KeyboardUtils.KeyBoardHelper;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;
import com.ixnorio.cykjapp.view.ClearEditText;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;
import com.ixnorio.cykjapp.view.progress.SmoothCheckBox;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择项目成员界面
 */
public class ConstructMuiltiPersonChooseListActivity extends CommonBaseActivity  implements HttpUtilsInterface {

    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;//用户列表
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;
    @BindView(R.id.edt_clear)
    ClearEditText edtClear;//搜索框
    /**
     * Bound to the cancle_txt view but used as the confirm button; its text shows how many users
     * are in the cached selection.
     */
    @BindView(R.id.cancle_txt)
    TextView tvPersonNum;//确定按钮
    @BindView(R.id.lineview)
    View lineview;
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;
    private PersonMuiltiPersonChooseAdapter adapter;
    /**
     * One request body reused for every search; each call to getPageErpUserInfoData overwrites all
     * of its fields before posting.
     */
    private GetErpUserInfoBean getErpUserInfoBean = new GetErpUserInfoBean();
    private List<FindPageErpUserInfoBean.ListBean> findPageErpUserInfolist;//用户数据
    /**
     * Working copy of the selected users; after every toggle it is serialised to JSON and stored
     * in the shared cache, which the counter and the confirm button read.
     */
    private List<User> userInfolist;//用户数据缓存
    private Boolean isEdit = false;
    /**
     * Set true when a search is submitted and false when the field is cleared; onSuccess hands the
     * parsed list to the adapter only while it is true.
     */
    private  Boolean isHas=false;
    /**
     * Built with this activity, so replies to the requests it tags reach this activity's
     * onSuccess, onFail and onError.
     */
    private final LatestReplyInterface latestReply = new LatestReplyInterface(this);
    /**
     * Decides both which endpoint is called and whether a project serial is sent; set in
     * initServiceUrl.
     */
    private  Boolean inProjectIndex=false;
    /**
     * Relative endpoint path, empty until initServiceUrl runs.
     */
    private  String findPageErpUserInfoUrl="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_personsearch_list);
        ButterKnife.bind(this);
        // initResource must run before initData because it creates both lists and chooses the
        // endpoint that the first request uses.
        initResource();
        initData();
        setLisenter();  //搜索框点击事件
    }

    public void initResource() {
        KeyBoardHelper.showSoft(edtClear);
        Intent intent = getIntent();
        if (intent != null) {
            isEdit = intent.getBooleanExtra("isEdit", false);
        }
        tvPersonNum.setText("确定");
        // The endpoint is chosen here, before initData posts the first request.
        initServiceUrl();
        userInfolist = new ArrayList<>();//新建用户缓存数据
        findPageErpUserInfolist = new ArrayList<>();//用户数据
       edtClear.setHint(R.string.serach_mail);
    }

    private void initData() {
        userInfolist.clear();
        // Starts the selection from the cached users when the cache has any, so ticks from an
        // earlier visit carry over; with an empty cache the list re-adds its own cleared contents
        // and stays empty.
        userInfolist.addAll(ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getImUserList())?userInfolist:CommonDataCacheManager.getInstance().getImUserList());//初始化缓存用户数据
        // The adapter holds the same, still empty, list object as findPageErpUserInfolist;
        // onSuccess later assigns a new list to the field, and the adapter sees that list only
        // through refreshData.
        adapter = new PersonMuiltiPersonChooseAdapter(this, findPageErpUserInfolist);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DefaultItemDecoration itemDecoration = new DefaultItemDecoration(ContextCompat.getColor(this, R.color.common_huise), DisplayUtils.getScreenWidth(this), 1);
        recyclerView.addItemDecoration(itemDecoration);
        //设置点事监听事件
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Taps that DateUtil.isFastClick flags are dropped, so a quick double tap does not
                // open the detail screen twice.
                if (DateUtil.isFastClick()) {
                    return;
                }

                FindPageErpUserInfoBean.ListBean listBean = adapter.getData().get(position);

                List<User.RoleBean> roleBeans = new ArrayList<>();
                roleBeans.clear();
                // Display name falls back from real name to nick name to a placeholder; for
                // example, an empty real name and a nick name of "abc" give "abc".
                String userTrueName = AppUtility.isEmpty(listBean.getRealName()) ? AppUtility.isEmpty(listBean.getNickName()) ? "无名" : listBean.getNickName() : listBean.getRealName();
                // Copies each role into User.RoleBean so the detail screen gets roles in the User
                // type; a null or empty role list leaves roleBeans empty.
                if (!ObjectUtils.isEmpty(listBean.getRoleInfoList())) {
                    for (FindPageErpUserInfoBean.ListBean.RoleBean roleBean : listBean.getRoleInfoList()) {
                        User.RoleBean roleBeanN = new User.RoleBean();
                        roleBeanN.setId(roleBean.getId());
                        roleBeanN.setName(roleBean.getName());

                        roleBeans.add(roleBeanN);
                    }
                }
                User user = new User(userTrueName, listBean.getId(), listBean.getUserSn(), listBean.getPhone(), listBean.getAvatarUuid(), listBean.getNickName(), listBean.getRealName(), listBean.getDepartmentId(),roleBeans);
                // Sent as a sticky event so the detail screen started next can still read this
                // user after it subscribes.
                EventBusUtil.getInstance().sendStickyEvent(new UserEvent("ConstructUseBeanList", user));
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("DepartmentName", listBean.getDepartmentName());
                // The detail screen is always opened read-only from here, whatever this screen's
                // own isEdit is.
                mBundle.putBoolean("isEdit", false);
                IntentUtil.get().goActivity(ConstructMuiltiPersonChooseListActivity.this, ConstructOrganizationStuctureDetailInfosActivity.class, mBundle);
            }
        });
        recyclerView.setAdapter(adapter);
        getPageErpUserInfoData();
        setNumber();//实时监听数量
    }

    private void getPageErpUserInfoData() {
        String  likeString=edtClear.getText().toString().trim();
        // Department, role and work are fixed values; only the serials and the search text change
        // between calls.
        getErpUserInfoBean.request.departmentId ="0";
        getErpUserInfoBean.request.erpSn = AppUtility.getInnerCommantId();
        // The project serial is sent only inside a project; otherwise an empty string goes out.
        getErpUserInfoBean.request.projectSn = inProjectIndex?AppUtility.getInnerProjectId():"";
        getErpUserInfoBean.request.roleId ="";
        getErpUserInfoBean.request.searchKey = likeString;
        getErpUserInfoBean.request.work = "0";
        // Only the latest request's results are passed on to this activity's callbacks.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl(findPageErpUserInfoUrl), getErpUserInfoBean.request.toMap(), latestReply.next(), this);
    }

    @OnClick(R.id.cancle_txt)
    public void onClick() {
        // Checks the cached selection, not userInfolist; an empty cache shows a toast built from
        // the current selection type and keeps the screen open.
        if (CommonDataCacheManager.getInstance().getImUserList().size()==0){
            AppUtility.showVipInfoToast("请选择"+ AnalogDataUtils.getMuiliProjectPersonType(AppUtility.getMuiliProjectPersonSelectType()));
            return;
        }
        // The cached list goes out as a sticky event, so a receiver that registers after this
        // screen closes still gets the selection.
        EventBusUtil.getInstance().sendStickyEvent(new SelectMuiliPersonsEvent("BuildMuiliEnterPriseImDepartment", CommonDataCacheManager.getInstance().getImUserList()));
        finish();
    }

    //搜索栏事件
    public void setLisenter() {
        edtClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView e, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false leaves the event
                // to the default handling as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // isHas turns on even for emoji or blank input, so the next reply to arrive
                    // will replace the rows.
                    isHas = true;
                    AppUtility.hintKeyBoard(ConstructMuiltiPersonChooseListActivity.this);
                    String serachTxt = edtClear.getText().toString().trim();
                    if (AppUtility.isEmoji(serachTxt)) {
                        AppUtility.showVipInfoToast("请输入汉字、数字、字符");
                    } else {
                        // Blank input only empties the field and sends no request.
                        if (AppUtility.isEmpty(serachTxt)) {
                            edtClear.setText("");
                        } else {
                            getPageErpUserInfoData();
                        }
                    }
                }
                return false;
            }

        });

        edtClear.setOnDelClickListener(new ClearEditText.ClickListener() {
            @Override
            public void onClick() {
                AppUtility.hintKeyBoard(ConstructMuiltiPersonChooseListActivity.this);
                // Clearing the field turns isHas off, so later replies update the empty-state
                // views but not the rows.
                isHas=false;
                edtClear.setText("");
            }
        });
    }

    /**
     * Row adapter over the member list: each row shows a department, a display name, an avatar or
     * name characters, and a checkbox driven by the row's checked flag. Tapping the checkbox area
     * goes through updateSingleStatus, which also updates the outer activity's selection, the
     * cache and the counter.
     */
    public class PersonMuiltiPersonChooseAdapter extends RecyclerView.Adapter<PersonMuiltiPersonChooseAdapter.ViewHolder> {
        private Context mContext;
        private List<FindPageErpUserInfoBean.ListBean> datas;

        public PersonMuiltiPersonChooseAdapter(Context context, List<FindPageErpUserInfoBean.ListBean> datas) {
            mContext = context;
            this.datas = datas;
        }

        @Override
        public PersonMuiltiPersonChooseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.cy_personsearch_multiitem, parent, false);
            return new PersonMuiltiPersonChooseAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final PersonMuiltiPersonChooseAdapter.ViewHolder holder, final int position) {
            // The department text is passed through CommonUtils.getEmptyPersonData before display.
            holder.tvDepartment.setText(CommonUtils.getEmptyPersonData(datas.get(position).getDepartmentName()));
            String TrueName;
            // Uses the same real-name, then nick-name fallback as the click handler, but with a
            // different placeholder text.
            if (AppUtility.isEmpty(datas.get(position).getRealName())) {
                TrueName = AppUtility.isEmpty(datas.get(position).getNickName()) ? "暂无" : datas.get(position).getNickName();
            } else {
                TrueName = datas.get(position).getRealName();
            }
            holder.tvRealname.setText(TrueName);
            // Exactly one of the placeholder layout and the image view is visible, decided by
            // whether the row has an avatar id.
            holder.nodataimgLayout.setVisibility(AppUtility.isEmpty(datas.get(position).getAvatarUuid()) ? View.VISIBLE : View.GONE);
            holder.roundImg.setVisibility(!AppUtility.isEmpty(datas.get(position).getAvatarUuid()) ? View.VISIBLE : View.GONE);
            if (!AppUtility.isEmpty(datas.get(position).getAvatarUuid())) {
                // With an avatar id, the image is loaded from the file-download path carrying that
                // id; mContext must be an Activity for this cast.
                DownFileCallloadingUtil.GlideLoadPreView("service-file/downloadFile?fileInfoId=" + datas.get(position).getAvatarUuid(), holder.roundImg, (Activity) mContext, R.drawable.icon_head);
            }else {
                // Without an avatar, the placeholder shows characters that
                // getTwoDigitsTheCharacter takes from the display name.
                holder.peosonnameTxt.setText(CommonUtils.getTwoDigitsTheCharacter(TrueName));
            }
            // The checkbox ignores its own clicks, so every toggle goes through llCheckBox and
            // updateSingleStatus.
            holder.RoleCb.setClickable(false);
            holder.RoleCb.setChecked(datas.get(position).getChecked());
            holder.llCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In selection type 3, the row whose user serial equals
                    // AppUtility.getBuildLoginUserSig cannot be toggled.
                    if(AppUtility.getMuiliProjectPersonSelectType()==3){
                        if(TextUtils.equals(datas.get(position).getUserSn(),AppUtility.getBuildLoginUserSig())){//当前登录用户
                            return;//禁止进一步操作
                        }
                    }
                    updateSingleStatus(position, !datas.get(position).getChecked());
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list shows no rows instead of throwing.
            return datas == null ? 0 : datas.size();
        }

        //获取所有数据
        public List<FindPageErpUserInfoBean.ListBean> getData() {
            // A null list is replaced by an empty one, so callers such as the item click handler
            // always get a list.
            if (datas == null) {
                datas = new ArrayList<>();
            }
            return datas;
        }

        //增加数据
        public void addData(List<FindPageErpUserInfoBean.ListBean> data) {
            // Appends to the held list; a null argument is ignored and nothing is redrawn.
            if (data != null) {
                datas.addAll(data);
                notifyDataSetChanged();
            }
        }

        //更新单个用户的选中状态
        public void updateSingleStatus(int position, Boolean status) {
            // 修改对象和数据源
            FindPageErpUserInfoBean.ListBean listBean = datas.get(position);
            String userTrueName = AppUtility.isEmpty(listBean.getRealName()) ? AppUtility.isEmpty(listBean.getNickName()) ? "无名" : listBean.getNickName() : listBean.getRealName();

            // The User is built with an empty id; entries are matched only by user serial.
            User user = new User(userTrueName, "", listBean.getUserSn(), listBean.getPhone(), listBean.getAvatarUuid(), listBean.getNickName(), listBean.getRealName(), listBean.getDepartmentId());
            // Ticking appends without checking whether the same serial is already in the list.
            if (status) {
                userInfolist.add(user);
            } else if (!status) {

                // Unticking removes entries whose user serial equals this row's.
                String aUserSn = user.getUserSn();
                for (int i = 0; i < userInfolist.size(); i++) {
                    if (TextUtils.equals(userInfolist.get(i).getUserSn(), aUserSn)) {
                        userInfolist.remove(i);
                    }
                }
            }
            // The whole selection is rewritten to the cache as JSON after each toggle, and
            // setNumber then reads the cache size; for example, with two users selected, ticking a
            // third stores three and the button reads 确定(3).
            CommonDataCacheManager.getInstance().setImUserList(JSON.toJSONString(userInfolist));
            setNumber();//实时监听数量
            // The row's own flag is set after the selection changes, then every row is redrawn.
            listBean.setChecked(status);
            datas.set(position, listBean);
            notifyDataSetChanged();
        }

        //刷新数据
        public void refreshData(List<FindPageErpUserInfoBean.ListBean> data) {
            // A null argument becomes an empty list; after this the adapter holds the caller's
            // list object itself.
            if (data == null) {
                data = new ArrayList<>();
            }
            datas = data;
            notifyDataSetChanged();
        }

        //刪除数据
        public void clear() {
            // Empties the held list in place, so any other reference to the same list sees it
            // empty too.
            datas.clear();
            notifyDataSetChanged();
        }

        /**
         * Holds one row's views; the constructor binds them from the row view, so the fields are
         * set as soon as the holder exists.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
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
            @BindView(R.id.departmentname_cb)
            SmoothCheckBox RoleCb;
            @BindView(R.id.ll_checkBox)
            LinearLayout llCheckBox;


            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    @Override
    public void onSuccess(String tag, String response) {
        if (response != null) {
            // The parsed list may be null; the loop and the visibility check below both allow for
            // that.
            FindPageErpUserInfoBean  findPagePeopleListEntity= JSON.parseObject(response, FindPageErpUserInfoBean.class);
            findPageErpUserInfolist = findPagePeopleListEntity.getList();
            for (int i = 0; findPageErpUserInfolist != null && i < findPageErpUserInfolist.size(); i++) {
                FindPageErpUserInfoBean.ListBean listBean = findPageErpUserInfolist.get(i);
                // Rows already in the selection are shown checked, so a user ticked before a new
                // search stays ticked in the results.
                if (getUserState(listBean.getUserSn())) { //判断用户是非存在
                    listBean.setChecked(true);
                    findPageErpUserInfolist.set(i, listBean);
                }
            }

            // A null or empty result hides the list and shows the no-data view.
            if (findPageErpUserInfolist != null && findPageErpUserInfolist.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                nodataLayout.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                nodataLayout.setVisibility(View.VISIBLE);
            }
            // The adapter receives the new list only after a search was submitted; otherwise it
            // keeps the list it already holds.
            if(isHas){
                adapter.refreshData(findPageErpUserInfolist);//刷新数据
            }

        }
    }

    @Override
    public void onFail(String tag, SimpleResponse response) {
        // A failed reply is treated like an empty result.
        recyclerView.setVisibility(View.GONE);
        nodataLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String tag, Response response) {
        // Reports the load error to the list with code 0 before hiding it.
        recyclerView.loadMoreError(0, "加载出错");
        recyclerView.setVisibility(View.GONE);
        nodataLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart(String tag, Request request) {

    }

    @Override
    public void onAfter(String tag) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
    public void initServiceUrl(){
        // Called only from initResource in this class, so the flag and path stay fixed for every
        // later search on this screen.
        inProjectIndex=AppUtility.inProjectIndexState();
        LogUtils.d(inProjectIndex?"项目中":"企业中");
        findPageErpUserInfoUrl=inProjectIndex?"service-project/findPageProjectUserInfo":"service-enterprise/findPageErpUserInfo";

    }

    //判断用户缓存是否存在
    public Boolean getUserState(String userSn) {
        // Linear scan of the selection by user serial; TextUtils.equals treats two nulls as equal,
        // so a null serial matches an entry whose serial is also null.
        Boolean isHave = false;
        for (User user : userInfolist) {
            if (TextUtils.equals(userSn, user.getUserSn())) {
                isHave = true;
                break;
            }
        }
        return isHave;

    }
    public void  setNumber(){
        // The count comes from the shared cache rather than userInfolist, so it matches what the
        // confirm view would send.
        LogUtils.d(CommonDataCacheManager.getInstance().getImUserList().size()+"长度ss");
        tvPersonNum.setText("确定("+CommonDataCacheManager.getInstance().getImUserList().size()+")");
    }
}
