/*
 * Shows a searchable, expandable tree of contacts and lets the user tick people to invite into an
 * existing IM group. A sticky event delivers the group's current member usernames and its
 * GroupInfo. MyIMTask loads the user's own company staff, then chains getUnitTask, which loads
 * projects with their units and users. Both tasks skip anyone already in the group and append rows
 * to one shared list, which the adapter turns into visible tree nodes. Ticking leaf rows fills
 * mInviteMembers, and the confirm button sends those usernames to GroupInfoProvider.
 */
package com.tencent.qcloud.tim.demo.menu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.apkfuns.logutils.LogUtils;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.BuildBaseOrderActivity;
import com.ixnorio.cykjapp.domain.Kcjgfx;
import com.ixnorio.cykjapp.domain.UnitUser;
import com.ixnorio.cykjapp.eventbus.ImAddGroupPersonsConversationsEvent;
import com.ixnorio.cykjapp.httplib.util.StringUtils;
import com.ixnorio.cykjapp.model.bean.GroupMenberInviteBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;
import com.ixnorio.cykjapp.utils.HttpUtils;
import com.ixnorio.cykjapp.utils.LoadingDialog;
import com.ixnorio.cykjapp.utils.PrefUtility;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;
import com.ixnorio.cykjapp.view.mailtreelist.checkboxTree.ItemModel;
import com.ixnorio.cykjapp.view.mailtreelist.checkboxTree.Node;
import com.ixnorio.cykjapp.view.mailtreelist.checkboxTree.RvTree;
import com.ixnorio.cykjapp.view.mailtreelist.checkboxTree.TreeHelper;
import com.ixnorio.cykjapp.view.placeholder.PlaceHolderUtil;
import com.ixnorio.cykjapp.view.placeholder.core.LoadService;
import com.ixnorio.cykjapp.view.progress.SmoothCheckBox;
import com.ixnorio.cykjapp.view.textView.IconCenterEditText;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoProvider;
import com.tencent.qcloud.tim.uikit.utils.GroupMenberInviteUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.fenveto.common.BusUtil.BasicCommonEvent;
import com.fenveto.common.BusUtil.BasicEventBusUtil;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every search or reset reruns the two-task chain from scratch; mList and companylist are cleared
 * in MyIMTask.onPreExecute, so each run rebuilds them.
 */
public class GroupMenberInviteChartListActivity extends BuildBaseOrderActivity {
    public RecyclerView recyclerView;
    private TreeAdapter<ItemModel> mAdapter;
    private Dialog dialog;
    /**
     * Own-company people parsed by MyIMTask.doInBackground and handed to its onPostExecute, after
     * the existing members have been filtered out.
     */
    private ArrayList<Kcjgfx> companylist=new ArrayList<>();
    /**
     * Current search key sent to both endpoints; an empty string loads the unfiltered lists and
     * also picks expand level 0 when the tree is built.
     */
    private String findbox="";
    private RelativeLayout return_layout;
    private TextView tvPersonNum,showTitle;
    private String PageTitle;
    private IconCenterEditText searchEdt;
    private EditText showEt;

    private ImageView notice;
    private ImageButton clearBtn;
    private SwipeRefreshLayout refreshLayout;
    private LoadService loadService;

    /**
     * Usernames already in the conversation, taken from the sticky event; both tasks drop any user
     * whose userName matches one of them.
     */
    private  List<String> mSelectConversationMembers=new ArrayList<>();
    /**
     * Rows the user has ticked, keyed by node id; its size drives the confirm button count, and
     * its usernames are what get invited.
     */
    private List<GroupMenberInviteBean>  mInviteMembers=new ArrayList<>();

    /**
     * Flat row list of headers, units and people, linked by parent id; it is filled in two stages
     * (company rows, then project rows) before the adapter reads it.
     */
    private  List<ItemModel>  mList=new ArrayList<>();
    /**
     * Group that will receive the invite; it stays null unless the sticky event arrives.
     */
    private GroupInfo groupInfo;
    /**
     * Registration comes before the first MyIMTask so that a pending sticky event can fill the
     * member filter and group info before any rows are filtered.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_satrt_group_imchart_activity);
        //注册订阅者，接收粘性事件
        BasicEventBusUtil.getInstance().registerEvent(this);
        initView();
        setLisenner();
        new MyIMTask().execute();
    }

    private void initView() {

        // The title is optional; without the bundle the layout's default title stays, and the
        // empty-selection toast shows "请null".
        Bundle bundle = getIntent().getBundleExtra("BUNDLE");
        if (bundle != null) {
            PageTitle = bundle.getString("CommonTitle");
        }
        clearBtn = findViewById(R.id.img_common_delete);
        searchEdt = findViewById(R.id.edt_search);
        showEt = findViewById(R.id.et_search2);
        searchEdt.setHint("请输入姓名搜索");
        refreshLayout=(SwipeRefreshLayout)findViewById(R.id.swipeLayout);
        return_layout = findViewById(R.id.return_layout);
        showTitle = findViewById(R.id.tv_common_title_other);
        notice = findViewById(R.id.listitem_image);
        recyclerView = findViewById(R.id.infoList);
        tvPersonNum = findViewById(R.id.tv_person_num);
        if (StringUtils.isNotBlank(PageTitle)) {
            showTitle.setText(PageTitle);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is only attached to the RecyclerView in getUnitTask.onPostExecute, after
        // setNodes, because getItemCount reads mNodes and would fail while it is still null.
        mAdapter = new TreeAdapter<ItemModel>(this,this);


        // Pull-to-refresh reloads nothing; it only hides the spinner 1500 ms after the pull.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.setRefreshing(false);
                    }
                },1500);
            }
        });
        refreshLayout.setColorSchemeColors(getResources().getColor(com.fenveto.common.R.color.base_theme));
        refreshLayout.setDistanceToTriggerSync(50);
        refreshLayout.setProgressBackgroundColorSchemeColor(0xffffffff);
        refreshLayout.setSize(SwipeRefreshLayout.DEFAULT);

        // Shows "确定(0)" at start, since nothing is selected yet.
        setNumber();
        searchEdt.addTextChangedListener(this);

        // The reload callback is empty, so tapping the placeholder does nothing;
        // loadSuccessCallBack in the tasks is what clears it.
        loadService = PlaceHolderUtil.specialPlaceholder(this,R.layout.fragment_layout_common_placeholder, "", new com.ixnorio.cykjapp.view.placeholder.callback.Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
            }
        });

    }
    /**
     * Sticky, so an event posted before this activity registered is still delivered on
     * registration, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiverEvent(ImAddGroupPersonsConversationsEvent event) {
        if (TextUtils.equals("IMGroupPersonsConversations", event.getType())) {
            mSelectConversationMembers.clear();
            // The received list replaces the field instead of being copied into it, so the earlier
            // clear only affects the old list.
            mSelectConversationMembers=event.getmInviteMembers();
            groupInfo = event.getGroupInfo();
            LogUtils.d("传递数据到列表里=======================================" + mInviteMembers);
            //当订阅event回调中传递的event信息不再需要时，一定要使用removeStickyEvent将其从内存中移除
        }
        // Removed whatever its type, so the same event is not delivered again to a later
        // subscriber.
        BasicEventBusUtil.getInstance().removeStickEvent(event);
    }

    /**
     * Called from MyIMTask.doInBackground on a worker thread, hence the post to the UI thread;
     * getUnitTask.onPostExecute dismisses this dialog.
     */
    public void showProgressBar() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialog = LoadingDialog.getLoadingDialog(GroupMenberInviteChartListActivity.this);
                dialog.show();
            }
        });
    }




    /**
     * Shows the count as a toast; the button label uses the no-argument overload instead.
     */
    public  void setNumber(int Number){
        AppUtility.showVipInfoToast(Number+"");
    }

    /**
     * Returns how many people are ticked, e.g. 3 entries in mInviteMembers gives 3.
     */
    public  int  getNumber(){
        int Number=0;
        if (!(mInviteMembers==null&mInviteMembers.isEmpty())) {
            Number=mInviteMembers.size();
        }
        return Number;
    }

    /**
     * Called after every tick or untick, so the button reads like "确定(2)".
     */
    public  void setNumber(){
        tvPersonNum.setText("确定"+"("+getNumber()+")");
    }

    /**
     * Scans the whole list and returns true if any entry's id equals ID; used to restore tick
     * state when rows are rebound.
     */
    public  Boolean Jugeexist(List<GroupMenberInviteBean>  mInviteMembers,String ID){
        Boolean isexist=false;
        for (GroupMenberInviteBean item:mInviteMembers){
            if(TextUtils.equals(item.getId(),ID)){
                isexist=true;
            }
        }
        return isexist;
    }
    /**
     * Only toggles the clear button; the reload is driven by the search key, delete key and clear
     * button handlers.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().length() > 0) {
            clearBtn.setVisibility(View.VISIBLE);
        } else {
            clearBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Wires back, confirm, search, delete and clear actions; each search path resets or sets
     * findbox before starting MyIMTask.
     */
    public void setLisenner() {
        return_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvPersonNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing ticked the invite is not sent, and a prompt built from the page
                // title is shown instead.
                if (getNumber()==0){
                    AppUtility.showVipInfoToast("请"+PageTitle);
                }else {

                    inviteGroupMembers();
                }

            }
        });
        // Returning false leaves the IME's default handling in place after the search runs.
        searchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是“搜索”按键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtility.hintKeyBoard(GroupMenberInviteChartListActivity.this);
                    // A blank query is not searched: the field and key are reset and a toast asks
                    // for input, but no reload happens.
                    findbox = searchEdt.getText().toString().trim();
                    if (AppUtility.isEmpty(searchEdt.getText().toString().trim())) {
                        findbox = "";
                        AppUtility.CursorManager(showEt);
                        searchEdt.setText("");
                        AppUtility.showVipInfoToast("搜索内容不能为空");

                    } else {


                        // Reruns both loads with the new key; the rows come back with expand level
                        // 1 so results are opened up.
                        new MyIMTask().execute();

                    }

                }
                return false;
            }
        });
        // When a delete key release leaves the field empty, the unfiltered list is reloaded
        // without pressing search.
        searchEdt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 这里判断keyCode是否是删除键
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_UP) {

                    if (searchEdt.getText().toString().trim().equals("")) {
                        searchEdt.setText("");
                        AppUtility.hintKeyBoard(GroupMenberInviteChartListActivity.this);
                        findbox = "";
                        new MyIMTask().execute();
                    }
                }
                return false;
            }
        });
        // Clears the key and text, moves focus to the hidden field, closes the keyboard and
        // reloads unfiltered.
        clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                findbox = "";
                searchEdt.setText("");
                AppUtility.CursorManager(showEt);
                AppUtility.hintKeyBoard(GroupMenberInviteChartListActivity.this);
                new MyIMTask().execute();
            }
        });
    }
    /**
     * Sends the ticked usernames to the group held in groupInfo and closes the screen whatever the
     * outcome.
     */
    public void inviteGroupMembers() {
        List<String> memberList = new ArrayList<>();
        for(GroupMenberInviteBean item:mInviteMembers) {
            memberList.add(item.getUername());
            LogUtils.d(item.getUername()+ "新加的username");
        }
        // loadGroupInfo must run before inviteGroupMembers so the provider knows which group to
        // add to.
        GroupInfoProvider groupInfoProvider = new GroupInfoProvider();
        groupInfoProvider.loadGroupInfo(groupInfo);
        groupInfoProvider.inviteGroupMembers(memberList, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // A String result is shown as-is; any other result counts as success and tells the
                // group info screen to finish through a sticky event.
                if (data instanceof String) {
                    ToastUtil.toastLongMessage( data.toString());
                } else {
                    BasicEventBusUtil.getInstance().sendStickyEvent(new BasicCommonEvent("", "GroupInfoFragmentsFinish"));
                    ToastUtil.toastLongMessage("您添加成员成功");
                }
                finish();
            }
            @Override
            public void onError(String module, int errCode, String errMsg) {
                // Failure is only logged; no toast is shown before the screen closes.
                LogUtils.d("邀请成员失败:" + errCode + "=" + errMsg);
                finish();
            }
        });
    }

    /**
     * 获取当前项目
     */
    class getUnitTask extends AsyncTask<String, List<String>, ArrayList<UnitUser>> {
        @Override
        protected void onPreExecute() {
            // 首先执行
            super.onPreExecute();
        }

        /**
         * Last step of the chain: builds visible nodes from mList, attaches the adapter and closes
         * the loading dialog, whatever doInBackground returned.
         */
        @Override
        protected void onPostExecute(ArrayList<UnitUser> result) {
            // doInBackground完成后执行
            super.onPostExecute(result);
            PlaceHolderUtil.loadSuccessCallBack(loadService);
            // No search gives expand level 0; a search passes 1 so matches are shown expanded.
            if (AppUtility.isEmpty(findbox)) {
                mAdapter.setNodes(mList, 0);
            } else {
                mAdapter.setNodes(mList, 1);
            }

            recyclerView.setAdapter(mAdapter);
            // An empty tree shows the notice image and a prompt to try other search terms.
            if (mList.isEmpty()) {
                notice.setVisibility(View.VISIBLE);
                AppUtility.showVipInfoToast("暂无数据 请重新输入条件!");
            } else {
                notice.setVisibility(View.GONE);
            }
            LoadingDialog.setLoadingDialogDismiss(dialog);
        }

        @Override
        protected ArrayList<UnitUser> doInBackground(String... params) {
            // 后台执行，比较耗时的操作都可以放在这里。
            String getParametercode = AppUtility.EncodeServiceid(findbox);
            // projectId is sent empty, and the search key is encoded by AppUtility.EncodeServiceid
            // first.
            String DreamersShareaddress = Constants.ServiceId + "/phoneBook/getProjectUnitUser4App?searchKey=" + getParametercode + "&projectId=" + "";
            URI shareurl = URI.create(DreamersShareaddress);
            JSONObject bodyresult;
            try {
                // Sends the saved login cookie with the request; any network or JSON failure lands
                // in the catch below.
                String shareresult = HttpUtils.IMDynamicCookieget(shareurl, PrefUtility.get("LOGINCookie", ""));
                bodyresult = new JSONObject(shareresult);
                Log.v("info", bodyresult.toString());
                // Only code 200 is parsed; other codes leave mList with just the company rows.
                int codeint = bodyresult.getInt("code");
                String msg = bodyresult.getString("msg");
                if (codeint == 200) {

                    // 请求返回正常
                    JSONArray myresultArray = bodyresult.getJSONArray("result");

                    for (int i = 0; i < myresultArray.length(); i++) {

                        JSONObject projectInfo = myresultArray.getJSONObject(i);
                        String projectId  = projectInfo.getString("projectId");
                        String projectName  = projectInfo.getString("projectName");
                        JSONArray unitApiUsers = projectInfo.getJSONArray("unitApiUsers");
                        // Level-1 project header with parent "0" (a root) and the "KI" and "ceshi"
                        // markers that setControl reads to pick the project icon.
                        mList.add(new ItemModel(projectId,  "0", 1, projectName,"KI", "ceshi","ceshi"));

                        if (unitApiUsers.length() > 0) {
                            for (int j = 0; j < unitApiUsers.length(); j++) {
                                JSONObject unitApiUsersArr = unitApiUsers.getJSONObject(j);
                                UnitUser unituser = new UnitUser();


                                String id = unitApiUsersArr.getString("id");
                                String unitName = unitApiUsersArr.getString("unitName");

                                //单位行
                                String unitArrtName = unitApiUsersArr.getString("unitArrtName");
                                JSONArray userInfos = unitApiUsersArr.getJSONArray("userInfos");
                                // The unit row id is the first six characters of projectId
                                // followed by the unit id, e.g. projectId "ABCDEFGH" and id "12"
                                // give "ABCDEF12", so the same unit under two projects gets
                                // different rows; a projectId shorter than six characters throws
                                // and stops parsing at the catch.
                                String itemid=  projectId.substring(0,6).concat(id);
                                // Level-2 unit row under its project; unitArrtName is stored where
                                // setControl reads the username, and its first two characters
                                // become the unit badge.
                                mList.add(new ItemModel(itemid,projectId, 2, unitName,"KI", unitArrtName,"ceshi"));
                                if (userInfos.length() > 0) {
                                    for (int k = 0; k < userInfos.length(); k++) {
                                        JSONObject userInfosArr = userInfos.getJSONObject(k);


                                        String postid = userInfosArr.getString("id");
                                        String portraitUuid = userInfosArr.getString("portraitUuid");
                                        String userName = userInfosArr.getString("userName");
                                        String realName = userInfosArr.getString("realName");
                                        String career = userInfosArr.getString("career");
                                        // The person id uses the same six-character project
                                        // prefix, so one user listed under two projects yields two
                                        // separate tickable rows.
                                        String postID=  projectId.substring(0,6).concat(postid);

                                        // 跳过已在会话中的成员
                                        if(!GroupMenberInviteUtil.JugeGroupMenberInviteState(mSelectConversationMembers,userName)){
                                            // Level-3 person row under its unit, carrying the
                                            // portrait uuid for the avatar and the userName that
                                            // is later invited.
                                            mList.add(new ItemModel(postID, itemid, 3, realName,portraitUuid, userName,career,postid,unitName));

                                        }

                                    }
                                }

                            }
                        }
                    }
                    // The result is never used; onPostExecute reads the rows that were appended to
                    // mList.
                    return null; // 请求返回正常
                } else {
                    // 请求返回异常
                }

            } catch (Exception e) {
                // Rows added before the failure stay in mList and are still shown by
                // onPostExecute.
                PlaceHolderUtil.loadSuccessCallBack(loadService);
                e.printStackTrace();
            }


            return null;
        }


    }

    /**
     * First step of the chain: loads own-company staff, adds their rows to mList, then starts
     * getUnitTask.
     */
    class MyIMTask extends AsyncTask<String, List<String>, ArrayList<Kcjgfx>> {
        @Override
        protected void onPreExecute() {
            // 首先执行
            super.onPreExecute();
            // Resetting both lists here makes every search start from an empty tree instead of
            // appending to the previous results.
            if (!companylist.isEmpty()) {
                companylist.clear();
            }
            if (!mList.isEmpty()) {
                mList.clear();
            }
        }

        @Override
        protected void onPostExecute(ArrayList<Kcjgfx> result) {
            // doInBackground完成后执行
            super.onPostExecute(result);
            // result is null on a non-200 code, an empty result array or an exception. Then the
            // own-company header is left out, but the project list is still loaded. If every
            // person is filtered out, the header is added with no children.
            if (result != null) {
                //自己公司群（默认）
                mList.add(new ItemModel("131428", "0", 1, AppUtility.getBuildLoginNickName(), "KI", "CompanyIm", "ceshi"));

                for (int y = 0; y < result.size(); y++) {
                    Kcjgfx kcjgfx = result.get(y);
                    String id = kcjgfx.getUuid();
                    // Row ids append the list index to the portrait uuid, e.g. uuid "abc" at index
                    // 3 gives "abc3", so two people with the same uuid still get different ids.
                    String itemid=  kcjgfx.getUuid().concat(y+"");
                    // Level-2 person rows all hang under the fixed parent id "131428" of the
                    // own-company header added above.
                    ItemModel itemModel=    new ItemModel(itemid,"131428", 2, kcjgfx.getRetail(),id, kcjgfx.getNumber(),kcjgfx.getCareer(),AppUtility.getCurrentUserSignId(),AppUtility.getBuildLoginNickName());
                    mList.add(itemModel);
                }
            }
            // Started here, not in parallel, so the project rows land after the company rows in
            // mList and the dialog is dismissed only once.
            new getUnitTask().execute();
        }
        @Override
        protected ArrayList<Kcjgfx> doInBackground(String... params) {
            // Opens the loading dialog; it posts to the UI thread because this method runs on a
            // worker thread.
            showProgressBar();
            // 后台执行，比较耗时的操作都可以放在这里。
            String DreamersShareaddress = Constants.ServiceId + "/phoneBook/getUnitUsers?searchKey=" + AppUtility.EncodeServiceid(findbox);

            // URI.create throws IllegalArgumentException on a malformed address, which happens
            // outside the try below.
            URI shareurl = URI.create(DreamersShareaddress);
            JSONObject bodyresult;
            try {
                String shareresult = HttpUtils.IMDynamicCookieget(shareurl, PrefUtility.get("LOGINCookie", ""));
                bodyresult = new JSONObject(shareresult);
                Log.v("info", bodyresult.toString());
                int codeint = bodyresult.getInt("code");
                String msg = bodyresult.getString("msg");
                if (codeint == 200) {
                    // 请求返回正常
                    JSONArray myresultArray = bodyresult.getJSONArray("result");
                    // An empty result array returns null, so no own-company header is added.
                    if (myresultArray.length() >= 1) {
                        // 数组
                        for (int i = 0; i < myresultArray.length(); i++) {
                            JSONObject userInfo = myresultArray.getJSONObject(i);
                            String id = userInfo.getString("portraitUuid");
                            String realName = userInfo.getString("realName");
                            String userName = userInfo.getString("userName");
                            String career = userInfo.getString("career");
                            Kcjgfx kcjgfxitem = new Kcjgfx();
                            kcjgfxitem.setUuid(id);
                            kcjgfxitem.setRetail(realName);
                            kcjgfxitem.setCareer(career);
                            kcjgfxitem.setNumber(userName);
                            // Existing members are dropped here; if all are dropped, an empty list
                            // is still returned.
                            if(!GroupMenberInviteUtil.JugeGroupMenberInviteState(mSelectConversationMembers,userName))
                            companylist.add(kcjgfxitem);
                        }

                        // Returns the field itself, which onPostExecute then iterates.
                        return companylist;// 请求返回正常
                    } else {
                        //没有数据
                    }

                } else {
                    // 请求返回异常
                }

            } catch (Exception e) {
                PlaceHolderUtil.loadSuccessCallBack(loadService);
                e.printStackTrace();
            }


            return null;
        }
    }

    /**
     * Shows only the visible nodes of the tree and edits that list in place when a parent row is
     * expanded or collapsed.
     */
    public class TreeAdapter<T extends RvTree> extends RecyclerView.Adapter<TreeAdapter.TreeViewHolder> {
        /**
         * Left indent in pixels per tree level, e.g. level 2 gives 60.
         */
        private static final int PADDING = 30;
        /**
         * Flat list of currently visible rows in display order; it stays null until setNodes runs.
         */
        private List<Node> mNodes;
        private Context mContext;

        /**
         * The activity argument is not stored; only the context is kept for inflating and
         * drawables.
         */
        public TreeAdapter(Context context, Activity activity) {
            this.mContext = context;
        }

        /**
         * Sorts the rows into tree order with the given default expand level, then keeps only the
         * rows that should be visible.
         */
        public void setNodes(List<T> nodes, int defaultExpandLevel) {
            this.mNodes = TreeHelper.filterVisibleNode(TreeHelper.getSortedNodes(nodes, defaultExpandLevel));
        }

        @Override
        public TreeAdapter<T>.TreeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View view = inflater.inflate(R.layout.build_selectionrelevant_item, viewGroup, false);
            return new TreeViewHolder(view);
        }

        @Override
        public void onBindViewHolder(TreeAdapter.TreeViewHolder viewHolder, int position) {
            // Binding is fully delegated to the holder, which also keeps the node for click
            // handling.
            viewHolder.setControl(mNodes.get(position), position);
        }

        @Override
        public int getItemCount() {
            // Counts only visible rows; collapsed children are not part of mNodes.
            return mNodes.size();
        }

        /**
         * One row: header rows show an icon or badge, while person rows show an avatar and a
         * checkbox that reflects mInviteMembers.
         */
        class TreeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private LinearLayout layout;
            private ImageView icon;
            private TextView title;
           private SmoothCheckBox checkBox;
           private LinearLayout isCheckllom;
            private RoundImageView confirm;
            private RoundImageView confirm2;
            private TextView treenode2;
            private View viewLine;

            /**
             * Node bound most recently; onClick works on this, so it must be set before any click.
             */
            private Node node;


            private TreeViewHolder(View itemView) {
                super(itemView);
                layout = itemView.findViewById(R.id.rv_item_tree_layout);
                icon = itemView.findViewById(R.id.id_treenode_icon);
                title = itemView.findViewById(R.id.id_treenode_label);
                checkBox = itemView.findViewById(R.id.headcheck);
                confirm = itemView.findViewById(R.id.id_confirm);
                confirm2 = itemView.findViewById(R.id.id_confirm2);
                treenode2 = itemView.findViewById(R.id.id_treenode2);
                isCheckllom = itemView.findViewById(R.id.order_item_checkbox_layout);
                viewLine = itemView.findViewById(R.id.line);
                itemView.setOnClickListener(this);
                // Stores the creation time so the first expand click right after creation can be
                // caught by the 200 ms check.
                itemView.setTag(System.currentTimeMillis());
            }

            /**
             * Rebuilds every visible part from the node, because holders are recycled across rows
             * of different kinds.
             */
            public void setControl(Node node, int i) {

                this.node = node;

                // Hides the divider on the first row; other positions leave the divider as it is.
                if (i == 0) {
                    viewLine.setVisibility(View.GONE);
                }

                 checkBox.setClickable(false);
                String nodename = node.getName();
                int level = node.getLevel();
                title.setText(nodename);
                // The "ceshi" marker means no job title, so only the name is shown, or "暂无" if it
                // is empty; otherwise a title is appended, e.g. "Li(engineer)".
                if(node.getCareer().equals("ceshi")){
                    title.setText(AppUtility.isEmpty(nodename) ? "暂无" : nodename);

                }else {
                    title.setText(AppUtility.isEmpty(node.getCareer()) ? nodename : nodename + "(" + node.getCareer() + ")");

                }




                // "KI" marks header rows (own company, project, unit); they get an icon and no
                // checkbox, while every other row is a person.
                if(node.getUuid().equals("KI")){
                    isCheckllom.setVisibility(View.GONE);
                    confirm.setVisibility(View.VISIBLE);
                    confirm2.setVisibility(View.GONE);
                    if(TextUtils.equals(node.getUsername(), "CompanyIm")){//自己公司
                        treenode2.setVisibility(View.GONE);
                        //图片
                        confirm.setImageDrawable(CommonUtils.getDrawable(mContext, R.drawable.icon_buildmail));

                    }else  if(TextUtils.equals(node.getUsername(), "ceshi")){//项目
                        treenode2.setVisibility(View.GONE);
                        //图片
                        confirm.setImageDrawable(CommonUtils.getDrawable(mContext, R.drawable.icon_buildmail2));

                    }else {//项目公司
                        // Unit rows show the first two characters of their attribute name as a
                        // text badge, or the whole name if it is shorter.
                        treenode2.setVisibility(View.VISIBLE);
                        //文本
                        if (node.getUsername().length()>=2){
                            treenode2.setText(node.getUsername().substring(0, 2));
                        }else{
                            treenode2.setText(node.getUsername());

                        }
                        confirm.setBackground(mContext.getResources().getDrawable(R.drawable.icon_mailsecend));
                    }
                }else{
                    // Person rows show the checkbox and load the avatar from the portrait uuid,
                    // with a default person icon as placeholder.
                    isCheckllom.setVisibility(View.VISIBLE);
                    confirm.setVisibility(View.GONE);
                    confirm2.setVisibility(View.VISIBLE);
                    treenode2.setVisibility(View.GONE);
                    DownFileCallloadingUtil.GlideLoadPreViewUtils(node.getUuid(), confirm2, GroupMenberInviteChartListActivity.this, R.drawable.icon_buildpersonmail);
                }

                // Tick state comes from mInviteMembers, not from the view, so ticks survive
                // scrolling and recycling.
                if ( Jugeexist( mInviteMembers,node.getId())){
                    checkBox.setChecked(true, true);
                }else {
                    checkBox.setChecked(false, true);

                }



                // Indents by level, e.g. level 3 gives 90 px left padding.
                layout.setPadding(level * PADDING, 3, 3, 3);

                // Leaves show no arrow; parents show it turned by -90 when expanded and 0 when
                // collapsed, matching the turn animated in onClick.
                if (node.isLeaf()) {
                    icon.setImageResource(0);
                } else {
                    int rotateDegree = node.isExpand() ? -90 : 0;
                    icon.setRotation(0);
                    icon.setRotation(rotateDegree);
                    icon.setImageResource(R.drawable.expand);
                }
            }

            /**
             * Parent rows expand or collapse; leaf rows toggle selection and refresh the button
             * count.
             */
            @Override
            public void onClick(View v) {
                if (node != null && !node.isLeaf()) {
                    // Clicks within 200 ms of the last accepted one are ignored, which stops a
                    // double tap from inserting or removing rows twice.
                    long timeTag = (long) itemView.getTag();
                    if (System.currentTimeMillis() - timeTag < 200) {
                        return;
                    } else {
                        itemView.setTag(System.currentTimeMillis());
                    }
                    // Rotates the arrow back to 0 when collapsing and to -90 when expanding,
                    // matching setControl.
                    int rotateDegree = node.isExpand() ? 90 : -90;
                    icon.animate().setDuration(100).rotationBy(rotateDegree).start();
                    boolean isExpand = node.isExpand();
                    node.setExpand(!isExpand);
                    // The expand flag is flipped first so that a repeated click takes the opposite
                    // branch; isExpand keeps the state from before the click.
                    if (!isExpand) {
                        // Children are inserted right after this row, and the count returned tells
                        // RecyclerView how many rows to animate in.
                        notifyItemRangeInserted(getLayoutPosition() + 1, addChildNodes(node, getLayoutPosition() + 1));
                    } else {
                        // The returned count includes descendants of expanded children, so the
                        // removed range matches what was taken out of mNodes.
                        notifyItemRangeRemoved(getLayoutPosition() + 1, removeChildNodes(node));
                    }
                } else if (node != null && node.isLeaf()) {
                    // The checkbox is flipped first, and its new state decides whether the node is
                    // added to or removed from the selection.
                    doCheck(checkBox);
                    if (checkBox.isChecked()) {
                        updateCheckStatus(node, 1);
                    } else {
                        updateCheckStatus(node, 0);
                    }
                    setNumber();
                }

            }

            /**
             * Type 1 adds the node's id and username to mInviteMembers; type 0 removes entries
             * with that id; any other type does nothing.
             */
            public void updateCheckStatus(Node node, int type) {
                if (type == 1) {
                    GroupMenberInviteBean item = new GroupMenberInviteBean();
                    item.setId(node.getId());
                    item.setUername(node.getUsername());
                    mInviteMembers.add(item);

                } else if (type == 0) {
                    String _id = node.getId();

                    for (int i = 0; i <  mInviteMembers.size(); i++) {
                        if ( mInviteMembers.get(i).getId().equals(_id)) {
                             mInviteMembers.remove(i);
                        }
                    }
                }
            }


            /**
             * toggle() flips the state, then setChecked reapplies that same state with the
             * animation flag set.
             */
            public void doCheck(SmoothCheckBox checkBox) {
                checkBox.toggle();
                if (checkBox.isChecked()) {
                    checkBox.setChecked(true, true);
                } else {
                    checkBox.setChecked(false, true);
                }
            }

            /**
             * 添加子Node
             *
             * @param startPosition
             * @param node
             */
            private int addChildNodes(Node node, int startPosition) {
                // Inserts each child at the next slot and recurses into expanded children, so
                // grandchildren sit below their parent; e.g. two children, the first expanded with
                // three, returns 5.
                List<Node> children = node.getChildren();
                int addNum = 0;
                for (int i = 0; i < children.size(); i++) {
                    Node n = children.get(i);
                    mNodes.add(startPosition + addNum, n);
                    addNum++;
                    if (n.isExpand()) {
                        addNum += addChildNodes(n, startPosition + addNum);
                    }
                }
                return addNum;
            }

            /**
             * 移除子Node
             *
             * @param node
             */
            private int removeChildNodes(Node node) {
                // A leaf has nothing below it, so 0 keeps the removed range empty.
                if (node.isLeaf()) return 0;
                List<Node> children = node.getChildren();
                int removeNum = children.size();
                // Removes the direct children by equality, then counts and removes descendants of
                // any child that is still marked expanded.
                mNodes.removeAll(children);
                for (Node n : children) {
                    if (n.isExpand()) {
                        removeNum += removeChildNodes(n);
                    }
                }
                return removeNum;
            }
        }
    }

    /**
     * Drops every pending sticky event and then unregisters, so no event can reach this activity
     * after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        //删除所有粘性事件
        BasicEventBusUtil.getInstance().removeAllStickEvent();
        //当前订阅者取消事件订阅，以免出现内存泄漏
        BasicEventBusUtil.getInstance().unregisterEvent(this);
        super.onDestroy();

    }

}
