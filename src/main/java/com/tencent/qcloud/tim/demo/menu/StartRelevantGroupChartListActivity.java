/*
 * Shows a searchable tree of contacts in which leaf rows can be ticked, and keeps a running count
 * of ticked rows on the confirm button. onCreate wires the views and listeners, then starts
 * MyIMTask. MyIMTask clears the shared lists, fetches one flat user list and adds it under a
 * single root row, then starts getUnitTask. getUnitTask appends project, unit and user rows from a
 * second request to the same mList, then hands mList to TreeAdapter and dismisses the loading
 * dialog. Every search, clear or delete-on-empty repeats that chain using the current findbox
 * text, while Checklist survives reloads.
 */
package com.tencent.qcloud.tim.demo.menu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.BuildBaseOrderActivity;
import com.ixnorio.cykjapp.domain.Kcjgfx;
import com.ixnorio.cykjapp.domain.UnitUser;
import com.ixnorio.cykjapp.httplib.util.StringUtils;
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
import com.ixnorio.cykjapp.view.placeholder.callback.Callback;
import com.ixnorio.cykjapp.view.placeholder.core.LoadService;
import com.ixnorio.cykjapp.view.progress.SmoothCheckBox;
import com.ixnorio.cykjapp.view.textView.IconCenterEditText;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Besides its own listeners, the activity is the text watcher for the search box, since initView
 * passes this to addTextChangedListener.
 */
public class StartRelevantGroupChartListActivity extends BuildBaseOrderActivity{

    /**
     * Holds the Node objects the user has ticked. The tasks never clear it, so ticks survive a
     * reload and are matched back to rows by id in setControl.
     */
    private ArrayList<Node> Checklist = new ArrayList<Node>();
    /**
     * Flat model list shared by both tasks. MyIMTask.onPreExecute empties it, and the two
     * onPostExecute/doInBackground steps fill it in sequence before it is turned into tree nodes.
     */
    private List<ItemModel> mList = new ArrayList<>();
    public RecyclerView recyclerView;
    private TextView tvPersonNum ,showTitle;
    private IconCenterEditText searchEdt;
    private EditText showEt;
    private ImageButton clearBtn;
    private ImageView notice;
    private String PageTitle;
    private String mProjectId;
    private TreeAdapter<ItemModel> mAdapter;
    private RelativeLayout return_layout;
    private String RelateComparname;
    private String projectId;
    private SwipeRefreshLayout refreshLayout;
    private Dialog dialog;
    private LoadService loadService;
    /**
     * Current search key sent as searchKey by both requests. An empty value fetches the full list
     * and also selects expand level 0 in getUnitTask.
     */
    private String findbox = "";
    private int CommonOtherRelevantTag = 0;
    /**
     * Filled by MyIMTask.doInBackground and returned as its result, so the result list is this
     * field itself and is cleared at the start of the next run.
     */
    private ArrayList<Kcjgfx> companylist = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.popup_satrt_group_imchart_activity);
        initView();
        setLisenner();//设置监听
        // The first load runs with findbox empty.
        new MyIMTask().execute();
    }

    private void initView() {

        // The bundle keys read below drive three things: the exclusion name for both lists, the
        // page title and an optional project id.
        Intent intentStep = getIntent();
        Bundle mBundleMap = intentStep.getBundleExtra("BUNDLE");
        if (mBundleMap != null) {

            RelateComparname = mBundleMap.getString("CommonOtherRelevantid");
            CommonOtherRelevantTag = mBundleMap.getInt("CommonOtherRelevantTag", 0);
            PageTitle = mBundleMap.getString("CommonTitle");
            mProjectId = mBundleMap.getString("projectId", "");
        }

        // A blank or absent projectId extra falls back to the app-wide project id, which
        // getUnitTask appends to its URL.
        if (StringUtils.isNotBlank(mProjectId)) {
            projectId = mProjectId;
        } else {
            projectId = AppUtility.getInnerProjectId();
        }

        clearBtn = findViewById(R.id.img_common_delete);
        searchEdt = findViewById(R.id.edt_search);
        showEt = findViewById(R.id.et_search2);
        searchEdt.setHint("请输入姓名搜索");
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        return_layout = (RelativeLayout) findViewById(R.id.return_layout);
        showTitle = (TextView) findViewById(R.id.tv_common_title_other);
        notice = (ImageView) findViewById(R.id.listitem_image);
        recyclerView = (RecyclerView) findViewById(R.id.infoList);
        tvPersonNum = (TextView) findViewById(R.id.tv_person_num);
        if (StringUtils.isNotBlank(PageTitle)) {
            showTitle.setText(PageTitle);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TreeAdapter(this, StartRelevantGroupChartListActivity.this);


        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh only hides the spinner after 1500 ms; the list is reloaded by
                // the search controls, not here.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.setRefreshing(false);
                    }
                }, 1500);
            }
        });
        refreshLayout.setColorSchemeColors(this.getResources().getColor(com.fenveto.common.R.color.base_theme));
        refreshLayout.setDistanceToTriggerSync(50);                // 触发裁剪距离
        refreshLayout.setProgressBackgroundColorSchemeColor(Color.WHITE); // 转圈圈背景色
        refreshLayout.setSize(SwipeRefreshLayout.DEFAULT);


        // Initial label shows the count of ticked rows, which is 0 on a fresh start.
        setNumber();


        searchEdt.addTextChangedListener(this);


        // The placeholder service is dismissed through loadSuccessCallBack in both tasks, on
        // success and on exception.
        loadService = PlaceHolderUtil.specialPlaceholder(this, R.layout.fragment_layout_common_placeholder
                , "", new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Called from doInBackground, so showing the dialog has to be posted to the UI thread. Each
     * call creates a new dialog and overwrites the field that getUnitTask later dismisses.
     */
    public void showProgressBar() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialog = LoadingDialog.getLoadingDialog(StartRelevantGroupChartListActivity.this);
                dialog.show();
            }
        });
    }


    /**
     * Shows the given number as a toast; the no-argument overload below is the one that updates
     * the button label.
     */
    public void setNumber(int number) {
        AppUtility.showVipInfoToast(number + "");

    }

    /**
     * Returns the number of ticked nodes, e.g. 3 entries in Checklist gives 3 and an empty list
     * gives 0.
     */
    public int getNumber() {

        if (!(this.Checklist == null & this.Checklist.isEmpty())) {

            return this.Checklist.size();

        }
        return 0;
    }


    /**
     * Called after every tick or untick and once from initView, so the label always equals
     * Checklist.size().
     */
    public void setNumber() {

        tvPersonNum.setText("确定(" + getNumber() + ")");

    }


    /**
     * Linear scan by Node id that keeps going after a match. Duplicates in the list still give
     * true, and an empty list gives false.
     */
    public Boolean Jugeexist(ArrayList<Node> mList, String id) {

        Boolean flag = false;

        for (int i = 0; i < mList.size(); i++) {

            if (mList.get(i).getId().equals(id)) {
                flag = true;
            }


        }

        return flag;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (s.toString().length() > 0) {
            clearBtn.setVisibility(View.VISIBLE);
        } else {
            clearBtn.setVisibility(View.GONE);
        }
    }

    public void setLisenner() {


        return_layout.setOnClickListener(new View.OnClickListener()

                {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }

        );

        // With no rows ticked, tapping the count button shows a prompt built from the page title
        // and returns.
        tvPersonNum.setOnClickListener(new View.OnClickListener()

                {
                    @Override
                    public void onClick(View v) {


                        if (getNumber() == 0) {
                            AppUtility.showVipInfoToast("请" + PageTitle);
                            return;
                        }
                    }
                }

        );

        searchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled. Returning false lets the editor's
                // default handling of the action continue.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtility.hintKeyBoard(StartRelevantGroupChartListActivity.this);
                    findbox = searchEdt.getText().toString().trim();
                    // An empty or whitespace-only query resets findbox, clears the box and shows a
                    // toast instead of reloading.
                    if (AppUtility.isEmpty(searchEdt.getText().toString().trim())) {
                        findbox = "";
                        AppUtility.CursorManager(showEt);
                        searchEdt.setText("");
                        AppUtility.showVipInfoToast("搜索内容不能为空");
                    } else {
                        new MyIMTask().execute();
                    }
                }
                return false;
            }
        });

        // 搜索框已清空时按删除键，重新加载全部数据
        searchEdt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts on key-up of delete only when the trimmed text is already empty, so
                // deleting the last character and pressing delete again reloads the unfiltered
                // list.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_UP) {
                    if (searchEdt.getText().toString().trim().equals("")) {
                        searchEdt.setText("");
                        AppUtility.hintKeyBoard(StartRelevantGroupChartListActivity.this);
                        findbox = "";
                        new MyIMTask().execute();

                    }
                }
                return false;
            }
        });

        clearBtn.setOnClickListener(new View.OnClickListener()

                {
                    @Override
                    public void onClick(View v) {
                        // Resetting findbox before execute makes the reload fetch the full list
                        // and expand at level 0.
                        findbox = "";
                        searchEdt.setText("");
                        AppUtility.CursorManager(showEt);
                        AppUtility.hintKeyBoard(StartRelevantGroupChartListActivity.this);
                        new MyIMTask().execute();
                    }
                }

        );
    }


    /**
     * First stage of the load chain. It fetches the user list, and its onPostExecute always starts
     * getUnitTask, even when the fetch returned null.
     */
    class MyIMTask extends AsyncTask<String, List<String>, ArrayList<Kcjgfx>> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before the request, so both lists start empty for each load.
            if (!companylist.isEmpty())
                companylist.clear();
            if (!mList.isEmpty())
                mList.clear();
        }

        @Override
        protected void onPostExecute(ArrayList<Kcjgfx> result) {
            super.onPostExecute(result);

            // A null result (request failed, non-200 code or empty array) adds no root row,
            // leaving mList to whatever getUnitTask adds.
            if (result != null) {

                // Root row with parent "0" and level 1. The "KI", "CompanyIm" and "ceshi" literals
                // match the strings setControl compares against to choose the icon and title
                // format.
                mList.add(new ItemModel("131428", "0", 1, AppUtility.getBuildLoginNickName(), "KI", "CompanyIm", "ceshi"));

                for (int i = 0; i < result.size(); i++) {

                    Kcjgfx kcjgfx = result.get(i);

                    String uuid = kcjgfx.getUuid();

                    // Row id is the portrait uuid with the loop index appended, e.g. uuid "ab12"
                    // at index 3 gives "ab123". This keeps rows that share a portrait uuid from
                    // sharing an id.
                    String ChildId = kcjgfx.getUuid().concat(i + "");

                    // Each user row is a level-2 child of the root row, since its parent id equals
                    // the root row's id.
                    ItemModel itemModel = new ItemModel(ChildId, "131428", 2, kcjgfx.getRetail(), uuid, kcjgfx.getNumber(), kcjgfx.getCareer(), AppUtility.getCurrentUserSignId(), AppUtility.getBuildLoginNickName());
                    mList.add(itemModel);

                }

            }

            // Started only after the first list is in mList, so the second task appends after it
            // rather than racing it.
            new getUnitTask().execute();

        }

        @Override
        protected ArrayList<Kcjgfx> doInBackground(String... strings) {

            // Started here, but dismissed in getUnitTask.onPostExecute at the end of the chain.
            showProgressBar();

            // The search key is encoded with EncodeServiceid before it is put in the query string.
            String Url = Constants.ServiceId + "/phoneBook/getUnitUsers"
                    + "?searchKey="
                    + AppUtility.EncodeServiceid(findbox);

            try {
                // The request is sent with the cookie saved under "LOGINCookie", defaulting to an
                // empty string.
                String strResult = HttpUtils.IMDynamicCookieget(URI.create(Url), PrefUtility.get("LOGINCookie", ""));

                JSONObject mJson = new JSONObject(strResult);
                Log.v("info", mJson.toString());
                int status = mJson.getInt("code");
                String msg = mJson.getString("msg");

                if (status == 200) {

                    JSONArray jsonArray = mJson.getJSONArray("result");
                    // An empty result array returns null rather than an empty list, which skips
                    // adding the root row.
                    if (jsonArray.length() < 1) {
                        return null;
                    }
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject userInfo = jsonArray.getJSONObject(i);
                        String userId, retail, number, career;
                        // getString throws if any of these four keys is missing, which ends
                        // parsing in the catch block with a null result.
                        userId = userInfo.getString("portraitUuid");
                        retail = userInfo.getString("realName");
                        number = userInfo.getString("userName");
                        career = userInfo.getString("career");
                        Kcjgfx kcjgfx = new Kcjgfx();

                        kcjgfx.setUuid(userId);
                        kcjgfx.setRetail(retail);
                        kcjgfx.setCareer(career);
                        kcjgfx.setNumber(number);
                        // A user is kept unless RelateComparname is non-empty and equals that
                        // user's userName. For example, with RelateComparname "u1", the entry
                        // whose userName is "u1" is left out.
                        if ((!AppUtility.isNotEmpty(RelateComparname))
                                || (!RelateComparname.equals(number))) {

                            companylist.add(kcjgfx);
                        }

                    }


                    // Returns the shared companylist field itself, which onPostExecute reads on
                    // the UI thread.
                    return companylist;

                } else {
                    return null;
                }

            } catch (Exception e) {
                // On any exception, including a JSON parse error, the placeholder is dismissed and
                // null is returned, so the chain still continues into getUnitTask.
                PlaceHolderUtil.loadSuccessCallBack(loadService);
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Second stage of the load chain. Its background step appends rows to mList directly and
     * always returns null, so onPostExecute works from mList rather than from its result.
     */
    class getUnitTask extends AsyncTask<String, List<String>, ArrayList<UnitUser>> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(ArrayList<UnitUser> result) {
            super.onPostExecute(result);

            PlaceHolderUtil.loadSuccessCallBack(loadService);

            // An empty search builds the tree with expand level 0; a search builds it with level
            // 1.
            if (AppUtility.isEmpty(findbox)) {

                mAdapter.setNodes(mList, 0);

            } else {
                mAdapter.setNodes(mList, 1);

            }
            // The adapter is re-attached on each load, so the RecyclerView rebinds from the
            // freshly built node list.
            recyclerView.setAdapter(mAdapter);

            // mList is empty only when neither request added a row.
            if (mList.isEmpty()) {

                notice.setVisibility(View.VISIBLE);
                AppUtility.showVipInfoToast("暂无数据 请重新输入条件!");

            } else {
                notice.setVisibility(View.GONE);
            }

            // Ends the chain by dismissing the dialog that showProgressBar stored.
            LoadingDialog.setLoadingDialogDismiss(dialog);
        }

        @Override
        protected ArrayList<UnitUser> doInBackground(String... strings) {


            // Unlike the search key, projectId is appended without encoding.
            String Url = Constants.ServiceId + "/phoneBook/getProjectUnitUser4App"
                    + "?searchKey="
                    + AppUtility.EncodeServiceid(findbox)
                    + "&projectId=" + projectId;

            try {
                String strResult = HttpUtils.IMDynamicCookieget(URI.create(Url), PrefUtility.get("LOGINCookie", ""));

                JSONObject mJson = new JSONObject(strResult);
                Log.v("info", mJson.toString());
                int status = mJson.getInt("code");
                String msg = mJson.getString("msg");

                if (status == 200) {

                    UnitUser mUnitUser;
                    JSONArray jsonArray = mJson.getJSONArray("result");

                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject projectInfo = jsonArray.getJSONObject(i);

                        String ProjectId = projectInfo.getString("projectId");
                        String ProjectName = projectInfo.getString("projectName");
                        JSONArray userInfos = projectInfo.getJSONArray("unitApiUsers");

                        // Each project becomes a level-1 row whose parent is "0", so it sits
                        // beside the root row from MyIMTask.
                        ItemModel mProject = new ItemModel(ProjectId, "0", 1, ProjectName, "KI", "ceshi", "ceshi");


                        mList.add(mProject);

                        if (userInfos.length() > 0) {

                            for (int a = 0; a < userInfos.length(); a++) {

                                JSONObject mUnit = userInfos.getJSONObject(a);


                                mUnitUser = new UnitUser();

                                String UnitId = mUnit.getString("id");

                                String UnitName = mUnit.getString("unitName");

                                String UnitMasterId = mUnit.getString("unitArrtName");

                                JSONArray unitUserInfos = mUnit.getJSONArray("userInfos");

                                // Unit ids are the first six characters of the project id followed
                                // by the unit id, e.g. project "P1234567" and unit "88" give
                                // "P1234588". A project id shorter than six characters throws and
                                // ends parsing in the catch block.
                                String FinalUnitId = ProjectId.substring(0, 6).concat(UnitId);

                                // Level-2 unit row whose parent is the full, unshortened project
                                // id.
                                ItemModel mUnitInfo = new ItemModel(FinalUnitId, ProjectId, 2, UnitName, "KI", UnitMasterId, "ceshi");
                                mList.add(mUnitInfo);

                                if (unitUserInfos.length() > 0) {

                                    for (int k = 0; k < unitUserInfos.length(); k++) {
                                        JSONObject unitUserInfo = unitUserInfos.getJSONObject(k);

                                        String userId = unitUserInfo.getString("id");
                                        String userLogo = unitUserInfo.getString("portraitUuid");
                                        String retail = unitUserInfo.getString("userName");
                                        String realName = unitUserInfo.getString("realName");
                                        String career = unitUserInfo.getString("career");


                                        // User ids use the same six-character project prefix, e.g.
                                        // prefix "P12345" and user "7" give "P123457", and their
                                        // parent is the unit row's composed id.
                                        String FinalKey = ProjectId.substring(0, 6).concat(userId);

                                        // Skips the user whose userName equals the non-empty
                                        // RelateComparname, the same exclusion MyIMTask applies.
                                        if (AppUtility.isNotEmpty(RelateComparname) &&
                                                RelateComparname.equals(retail)) {
                                            continue;
                                        }
                                        ItemModel mRelevant = new ItemModel(FinalKey
                                                , FinalUnitId, 3, realName
                                                , userLogo, retail
                                                , career, UnitId, UnitName);
                                        mList.add(mRelevant);

                                    }


                                }

                            }

                        }


                    }

                    // Parsed rows are already in mList, so the return value is unused on both
                    // paths.
                    return null;
                } else {
                    return null;
                }

            } catch (Exception e) {
                // A parse failure part-way keeps the rows already appended, so a partial tree is
                // still shown.
                PlaceHolderUtil.loadSuccessCallBack(loadService);
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Adapter over the visible subset of the node tree. mNodes is edited in place on expand and
     * collapse, and the matching notify calls keep the RecyclerView in step.
     */
    public class TreeAdapter<T extends RvTree> extends RecyclerView.Adapter<TreeAdapter.TreeViewHolder> {


        /**
         * Left indent per tree level in pixels, applied in setControl.
         */
        private static final int PADDING = 30;

        private Context mContext;
        private List<Node> mNodes;

        public TreeAdapter(Context mContext, Activity mActivity) {
            this.mContext = mContext;
        }


        /**
         * Must be called before the adapter is attached, because getItemCount reads mNodes.
         * TreeHelper sorts the models into nodes, and filterVisibleNode decides which of them
         * start on screen.
         */
        public void setNodes(List<T> rootNodes, int defaultExpandLevel) {
            List<Node> sortedNodes = TreeHelper.getSortedNodes(rootNodes, defaultExpandLevel);
            mNodes = TreeHelper.filterVisibleNode(sortedNodes);
        }

        @Override
        public TreeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.build_selectionrelevant_item, parent, false);
            return new TreeAdapter.TreeViewHolder(view);
        }

        @Override
        public void onBindViewHolder(TreeAdapter.TreeViewHolder holder, int position) {
            holder.setControl(mNodes.get(position), position);
        }

        @Override
        public int getItemCount() {
            return mNodes.size();
        }

        class TreeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            private LinearLayout isCheckllom;
            private SmoothCheckBox checkBox;
            private LinearLayout layout;
            private TextView title;
            private RoundImageView confirm, confirm2;
            private TextView treenode2;
            private ImageView icon;
            private Node node;
            private View viewLine;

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
                // Seeds the tag with the creation time, which the 200 ms click debounce in onClick
                // reads as the last click time.
                itemView.setTag(System.currentTimeMillis());
            }


            public void setControl(Node node, int position) {
                this.node = node;
                // Only the first row hides its divider line.
                if (position == 0) {
                    viewLine.setVisibility(View.GONE);
                }
                // The checkbox does not take taps itself; ticking goes through the row's onClick
                // so Checklist stays in step with it.
                checkBox.setClickable(false);
                String uuid = node.getName();
                int level = node.getLevel();
                title.setText(uuid);
                // A career of "ceshi" marks a row without a career: it shows the name, or a
                // placeholder when the name is empty. Otherwise the title is the name with the
                // career in brackets when one is present, e.g. name(career).
                if (node.getCareer().equals("ceshi")) {
                    title.setText(AppUtility.isEmpty(uuid) ? "暂无" : uuid);
                } else {
                    title.setText(AppUtility.isEmpty(node.getCareer()) ? uuid : uuid + "(" + node.getCareer() + ")");
                }


                // Rows with uuid "KI" are group rows: no checkbox, and an icon picked by the
                // username marker. Any other row shows the checkbox and loads an avatar from its
                // uuid.
                if (node.getUuid().equals("KI")) {
                    isCheckllom.setVisibility(View.GONE);
                    confirm.setVisibility(View.VISIBLE);
                    confirm2.setVisibility(View.GONE);
                    if (TextUtils.equals(node.getUsername(), "CompanyIm")) {
                        treenode2.setVisibility(View.GONE);
                        confirm.setImageDrawable(CommonUtils.getDrawable(mContext, R.drawable.icon_buildmail));
                    } else if (TextUtils.equals(node.getUsername(), "ceshi")) {
                        treenode2.setVisibility(View.GONE);
                        confirm.setImageDrawable(CommonUtils.getDrawable(mContext, R.drawable.icon_buildmail2));
                    } else {
                        treenode2.setVisibility(View.VISIBLE);
                        // Shows at most the first two characters of the username, e.g. "abcd"
                        // shows "ab" and "a" shows "a".
                        if (node.getUsername().length() >= 2) {
                            treenode2.setText(node.getUsername().substring(0, 2));
                        } else {
                            treenode2.setText(node.getUsername());
                        }
                        confirm.setBackground(mContext.getResources().getDrawable(R.drawable.icon_mailsecend));
                    }


                } else {

                    isCheckllom.setVisibility(View.VISIBLE);
                    confirm.setVisibility(View.GONE);
                    confirm2.setVisibility(View.VISIBLE);
                    treenode2.setVisibility(View.GONE);

                    DownFileCallloadingUtil.GlideLoadPreViewUtils(node.getUuid(),
                            confirm2, StartRelevantGroupChartListActivity.this, R.drawable.icon_buildpersonmail);
                }

                // Restores the tick from Checklist by id, because recycled holders would otherwise
                // keep the previous row's state.
                if (Jugeexist(Checklist, node.getId())) {
                    checkBox.setChecked(true, true);
                } else {
                    checkBox.setChecked(false, true);
                }


                // Indents by level times PADDING, e.g. level 3 gives 90 px on the left.
                layout.setPadding(level * PADDING, 3, 3, 3);//设置缩进
                if (node.isLeaf()) {
                    icon.setImageResource(0);
                } else {
                    // An expanded node shows the arrow at -90 degrees and a collapsed one at 0,
                    // matching the ±90 rotation animated in onClick.
                    int rotateDegree = node.isExpand() ? -90 : 0;
                    icon.setRotation(0);
                    icon.setRotation(rotateDegree);
                    icon.setImageResource(R.drawable.expand);
                }
            }

            @Override
            public void onClick(View v) {

                // Branch rows expand or collapse, and leaf rows toggle their tick.
                if (node != null && !node.isLeaf()) {
                    //忽略0.2s内的连续点击
                    long timeTag = (long) itemView.getTag();
                    // Clicks within 200 ms of the previous accepted click are ignored, and the tag
                    // is updated only for accepted clicks.
                    if (System.currentTimeMillis() - timeTag < 200) {
                        return;
                    }
                    itemView.setTag(System.currentTimeMillis());
                    //以动画效果旋转箭头图标
                    int degree = node.isExpand() ? 90 : -90;
                    icon.animate().setDuration(100).rotationBy(degree).start();

                    boolean isExpand = node.isExpand();
                    node.setExpand(!isExpand);
                    if (!isExpand) {
                        // Inserts the children after this row and notifies exactly as many items
                        // as addChildNodes inserted.
                        notifyItemRangeInserted(getLayoutPosition() + 1, addChildNodes(node, getLayoutPosition() + 1));
                    } else {
                        // removeChildNodes returns the number of rows it removed, and that count
                        // is what gets notified.
                        notifyItemRangeRemoved(getLayoutPosition() + 1, removeChildNodes(node));
                    }

                } else if (node != null && node.isLeaf()) {

                    // Checkbox state is flipped first, then Checklist is updated from the new
                    // state, and then the count label is refreshed.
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
             * Status 1 appends the node without checking for duplicates; status 0 removes entries
             * whose id matches. Any other value does nothing.
             */
            public void updateCheckStatus(Node mTreeNode, int Status) {
                if (Status == 1) {
                    Checklist.add(mTreeNode);
                } else if (Status == 0) {
                    String id = mTreeNode.getId();

                    for (int i = 0; i < Checklist.size(); i++) {

                        if (Checklist.get(i).getId().equals(id)) {

                            Checklist.remove(i);
                        }


                    }

                }
            }

            public void doCheck(SmoothCheckBox Buildcheck) {

                // Flips the state, then sets the same state again with the second argument true.
                Buildcheck.toggle();
                if (Buildcheck.isChecked()) {

                    Buildcheck.setChecked(true, true);

                } else {
                    Buildcheck.setChecked(false, true);

                }

            }


            /**
             * 为当前节点添加孩子节点
             *
             * @param node     当前节点
             * @param position RecyclerView中的位置
             * @return 当前节点下的全部展开节点数
             */
            private int addChildNodes(Node node, int position) {
                // Inserts each child in order and recurses into children already marked expanded,
                // so their rows follow directly. For example, two children where the first is
                // expanded with three kids inserts child1, its three kids and child2, and returns
                // 5.
                int count = 0;
                for (Node child : node.getChildren()) {
                    mNodes.add(count++ + position, child);
                    if (child.isExpand()) {
                        count += addChildNodes(child, position + count);
                    }
                }
                return count;
            }

            /**
             * 移除子节点
             *
             * @param node 当前节点
             * @return 当前节点取消展开后子节点总数
             */
            private int removeChildNodes(Node node) {
                // Leaves have no rows below them, so nothing is removed.
                if (node.isLeaf()) {
                    return 0;
                }
                int count = 0;
                List<Node> children = node.getChildren();
                count += children.size();
                // Removes the direct children from mNodes, then recurses into expanded ones to
                // remove their visible rows too. The children keep their own expand flags, so
                // re-expanding the parent restores the same subtree.
                mNodes.removeAll(children);
                for (Node child : children) {
                    if (child.isExpand()) {
                        count += removeChildNodes(child);
                    }
                }
                return count;
            }
        }
    }


}
