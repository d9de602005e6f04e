/*
 * Shows a question tree from the server as two linked lists and returns the entries the user
 * picks. The left list holds group entries, and the right list holds the leaf entries of a
 * middle-level node. The left adapter is given the right adapter and fills it through
 * requestRightData. onCreate binds the views and calls initData, which builds both adapters, wires
 * their clicks, installs the placeholder and calls getQuestion. onSuccess turns the flat records
 * into a tree, marks entries from the "questionList" extra as selected, adds a custom-description
 * leaf under each middle node and fills dataList. Selection flags live on the shared beans, and
 * getSelectList prunes that tree when the title-right button returns it with result code 1012.
 */
package com.ixnorio.cykjapp.activity.Inspect;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.QuestionInfoBean;
import com.ixnorio.cykjapp.model.bean.QuestionParentBean;
import com.ixnorio.cykjapp.model.bean.QuestionTreeBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.view.placeholder.PlaceHolderUtil;
import com.ixnorio.cykjapp.view.placeholder.callback.Callback;
import com.ixnorio.cykjapp.view.placeholder.core.LoadService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//选择问题
public class ChoiceQuestionActivity extends CommonBaseActivity implements HttpUtilsInterface {
    /**
     * The four view fields below are assigned by ButterKnife.bind in onCreate and stay null until
     * that call; the binding class writes them by field name.
     */
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.rv_lift_view)
    RecyclerView rvLiftView;
    @BindView(R.id.rv_right_view)
    RecyclerView rvRightView;

    /**
     * Group entries shown on the left; the same instance is handed to LeftFirstChoiceAdapter,
     * filled in onSuccess and walked by getSelectList.
     */
    private List<QuestionTreeBean> dataList;
    private LeftFirstChoiceAdapter leftAdapter;
    /**
     * Earlier selection from the "questionList" extra; null when the extra is absent, and only
     * read to pre-set selection flags on the fresh tree.
     */
    private List<QuestionTreeBean> selectDataLists;//已经选中问题的数据
    private RightQuestionAdapter adapterRight;
    /**
     * List handed to the right adapter at construction; click code reads rows back through
     * adapterRight.getRightList().
     */
    private List<QuestionTreeBean.ChildDataBean.ThirdDataBean> rightList;
    private LoadService loadService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_question);
        // Binding must come before initData, which uses the bound title and list views right away.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        tvTitleCenter.setText("选择问题");
        tvTitleRight.setText(getString(R.string.ip_complete));
        tvTitleRight.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        if (intent != null) {
            // Unchecked cast; if the extra is missing this stays null, and onSuccess skips the
            // pre-selection step.
            selectDataLists = (List<QuestionTreeBean>) intent.getSerializableExtra("questionList");
        }

        // Reusing and clearing an existing list keeps the instance the adapters are built with.
        if (dataList == null) {
            dataList = new ArrayList<>();
        } else {
            dataList.clear();
        }

        if (rightList == null) {
            rightList = new ArrayList<>();
        } else {
            rightList.clear();
        }

        LinearLayoutManager rightLayoutManager = new LinearLayoutManager(this);
        rightLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRightView.setLayoutManager(rightLayoutManager);
        adapterRight = new RightQuestionAdapter(this, rightList);
        rvRightView.setAdapter(adapterRight);
        adapterRight.setOnItemClickListener(new RightQuestionAdapter.RightItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // onSuccess appends the custom entry last to every middle node's leaf list, so the
                // last row opens the text editor instead of toggling.
                if (position == adapterRight.getItemCount() - 1) {
                    //自定义
                    String name = adapterRight.getRightList().get(adapterRight.getItemCount() - 1).getName();
                    Intent intent = new Intent(ChoiceQuestionActivity.this, CustomerInputContentActivity.class);
                    intent.putExtra("MAXLENGTH", 200);
                    // The placeholder name means nothing was typed yet, so the editor opens empty;
                    // otherwise the earlier text is offered for editing, capped at 200 characters.
                    if (name.equals("自定义添加描述")) {
                        intent.putExtra("InputContent", "");
                    } else {
                        intent.putExtra("InputContent", name);
                    }
                    // Request code 99 is matched in onActivityResult.
                    startActivityForResult(intent, 99);
                } else {
                    QuestionTreeBean.ChildDataBean.ThirdDataBean rightBean = adapterRight.getRightList().get(position);
                    // Toggles the flag on the shared bean itself, so getSelectList sees the change
                    // without any copying.
                    rightBean.setSelect(!rightBean.isSelect());
                    adapterRight.notifyDataSetChanged();
                }

                // Both adapters show beans from the same tree, so the left list is redrawn as
                // well.
                leftAdapter.notifyDataSetChanged();
            }
        });

        LinearLayoutManager leftLayoutManager = new LinearLayoutManager(this);
        leftLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvLiftView.setLayoutManager(leftLayoutManager);
        leftAdapter = new LeftFirstChoiceAdapter(this, dataList, adapterRight);
        rvLiftView.setAdapter(leftAdapter);
        leftAdapter.setOnItemClickListener(new LeftFirstChoiceAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Accordion behaviour: the tapped group flips open or closed and every other group
                // is closed. Example: with three groups and group 1 tapped, group 1 toggles,
                // groups 0 and 2 get childShow false.
                for (int i = 0; i < leftAdapter.getItemCount(); i++) {
                    if (i == position) {
                        QuestionTreeBean parentBean = leftAdapter.getFirstLists().get(position);
                        parentBean.setChildShow(!parentBean.isChildShow());
                        leftAdapter.notifyItemChanged(position, 0);
                    } else {
                        leftAdapter.getFirstLists().get(i).setChildShow(false);
                        leftAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        // The reload listener is empty, so tapping the placeholder does nothing.
        loadService = PlaceHolderUtil.specialPlaceholder(this, R.layout.activity_constrcut_choicequestion_placeholder, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {

            }
        });
        // Called last so both adapters and loadService exist before any response arrives.
        getQuestion();
    }

    @Override
    public void onStart(String tag, Request request) {

    }

    /**
     * The request tag is the full URL; onSuccess, onError and onFail compare against the same URL
     * to recognise this response.
     */
    public void getQuestion() {
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-core/safetySetting/getSafetyTreeInfoList"), null, ChoiceQuestionActivity.this, this);
    }

    @Override
    public void onSuccess(String tag, String info) {
        if (TextUtils.equals(HttpEnvConfig.getHttpUrl("service-core/safetySetting/getSafetyTreeInfoList"), tag)) {
            //加载成功提示和移除提示
            PlaceHolderUtil.loadSuccessCallBack(loadService);
            if (null != info) {
                // A flat JSON array; each record carries grade, id, parentId, name and sort.
                List<QuestionInfoBean> aList = JSON.parseArray(info, QuestionInfoBean.class);
                if (aList.size() > 0) {
                    List<QuestionParentBean> firstList = new ArrayList<>();
                    List<QuestionTreeBean> secondList = new ArrayList<>();
                    List<QuestionTreeBean> unclearFirstList = new ArrayList<>();
                    List<QuestionTreeBean.ChildDataBean> unclearSecondList = new ArrayList<>();
                    List<QuestionTreeBean.ChildDataBean.ThirdDataBean> unclearThirdList = new ArrayList<>();
                    // Splits records by grade: 0 into firstList, 1 into secondList, 2 into
                    // unclearSecondList, 3 into unclearThirdList; any other grade is dropped. Four
                    // beans are made per record but only the matching one is kept.
                    for (int i = 0; i < aList.size(); i++) {
                        QuestionParentBean parentBean = new QuestionParentBean();
                        QuestionTreeBean bean = new QuestionTreeBean();
                        QuestionTreeBean.ChildDataBean childDataBean = new QuestionTreeBean.ChildDataBean();
                        QuestionTreeBean.ChildDataBean.ThirdDataBean thirdDataBean = new QuestionTreeBean.ChildDataBean.ThirdDataBean();
                        if (aList.get(i).getGrade() == 0) {
                            parentBean.setGrade(aList.get(i).getGrade());
                            parentBean.setId(aList.get(i).getId());
                            parentBean.setName(aList.get(i).getName());
                            parentBean.setParentId(aList.get(i).getParentId());
                            parentBean.setSort(aList.get(i).getSort());
                            firstList.add(parentBean);
                        } else if (aList.get(i).getGrade() == 1) {
                            bean.setGrade(aList.get(i).getGrade());
                            bean.setId(aList.get(i).getId());
                            bean.setName(aList.get(i).getName());
                            bean.setParentId(aList.get(i).getParentId());
                            bean.setSort(aList.get(i).getSort());
                            secondList.add(bean);
                        } else if (aList.get(i).getGrade() == 2) {
                            childDataBean.setGrade(aList.get(i).getGrade());
                            childDataBean.setId(aList.get(i).getId());
                            childDataBean.setName(aList.get(i).getName());
                            childDataBean.setParentId(aList.get(i).getParentId());
                            childDataBean.setSort(aList.get(i).getSort());
                            unclearSecondList.add(childDataBean);
                        } else if (aList.get(i).getGrade() == 3) {
                            thirdDataBean.setGrade(aList.get(i).getGrade());
                            thirdDataBean.setId(aList.get(i).getId());
                            thirdDataBean.setName(aList.get(i).getName());
                            thirdDataBean.setParentId(aList.get(i).getParentId());
                            thirdDataBean.setSort(aList.get(i).getSort());
                            unclearThirdList.add(thirdDataBean);
                        }
                    }

                    // Keeps only grade-1 entries whose parentId matches a grade-0 id; these become
                    // the left-list groups, and grade-0 records are used only for this filter.
                    for (int i = 0; i < firstList.size(); i++) {
                        for (int j = 0; j < secondList.size(); j++) {
                            if (firstList.get(i).getId().equals(secondList.get(j).getParentId())) {
                               unclearFirstList.add(secondList.get(j));
                            }
                        }

                    }

                    // Declared outside the null check because the custom-entry step below reads
                    // it; it stays empty when no earlier selection was passed.
                    List<QuestionTreeBean.ChildDataBean.ThirdDataBean> selectThirdBeanList = new ArrayList<>();
                    //已经选中的问题:
                    if (null != selectDataLists) {
                        List<QuestionTreeBean.ChildDataBean> selectSecondList = new ArrayList<>();
                        for (int i = 0; i < selectDataLists.size(); i++) {
                            for (int j = 0; j < unclearFirstList.size(); j++) {
                                if (selectDataLists.get(i).getId().equals(unclearFirstList.get(j).getId())) {
                                    unclearFirstList.get(j).setFirstSelect(true);
                                }
                            }
                            selectSecondList.addAll(selectDataLists.get(i).getChildDataBeanList());
                        }

                        for (int i = 0; i < selectSecondList.size(); i++) {
                            for (int j = 0; j < unclearSecondList.size(); j++) {
                                if (null != selectSecondList.get(i).getId()) {
                                    if (selectSecondList.get(i).getId().equals(unclearSecondList.get(j).getId())) {
                                        unclearSecondList.get(j).setTwoSelect(true);
                                    }
                                }
                            }
                            if (null != selectSecondList.get(i).getThirdDataBeanList()) {
                                selectThirdBeanList.addAll(selectSecondList.get(i).getThirdDataBeanList());
                            }

                        }
                        for (int i = 0; i < selectThirdBeanList.size(); i++) {
                            for (int j = 0; j < unclearThirdList.size(); j++) {
                                if (null != selectThirdBeanList.get(i).getId()) {
                                    if (selectThirdBeanList.get(i).getId().equals(unclearThirdList.get(j).getId())) {
                                        unclearThirdList.get(j).setSelect(true);
                                    }
                                }
                            }
                        }
                    }

                    //将三级问题加入到二级问题中
                    for (int i = 0; i < unclearSecondList.size(); i++) {
                        List<QuestionTreeBean.ChildDataBean.ThirdDataBean> childBean = new ArrayList<>();
                        for (int j = 0; j < unclearThirdList.size(); j++) {
                            if (unclearSecondList.get(i).getId().equals(unclearThirdList.get(j).getParentId())) {
                                childBean.add(unclearThirdList.get(j));
                            }
                        }
                        // Custom leaf: grade 3, parent set to this middle node, no id, always
                        // appended after the real leaves.
                        QuestionTreeBean.ChildDataBean.ThirdDataBean bean = new QuestionTreeBean.ChildDataBean.ThirdDataBean();
                        bean.setGrade(3);
                        bean.setParentId(unclearSecondList.get(i).getId());
                        bean.setName("自定义添加描述");
                        childBean.add(bean);
                        // childBean always holds at least the custom leaf, and every item in it
                        // has this node's id as parentId, so index 0 yields the node id. An
                        // earlier leaf marked last == -1 under it is custom text, which is copied
                        // onto the new custom leaf and selected.
                        for (int j = 0; j < selectThirdBeanList.size(); j++) {
                            if (selectThirdBeanList.get(j).getParentId().equals(childBean.get(0).getParentId())) {
                                if (selectThirdBeanList.get(j).getLast() == -1) {
                                    childBean.get(childBean.size() - 1).setName(selectThirdBeanList.get(j).getName());
                                    childBean.get(childBean.size() - 1).setSelect(true);
                                    childBean.get(childBean.size() - 1).setLast(-1);
                                }
                            }
                        }
                        unclearSecondList.get(i).setThirdDataBeanList(childBean);
                    }

                    // Attaches middle nodes to their groups by parentId, giving each group a fresh
                    // child list.
                    for (int i = 0; i < unclearFirstList.size(); i++) {
                        List<QuestionTreeBean.ChildDataBean> twoList= new ArrayList<>();
                        for (int j = 0; j <unclearSecondList.size(); j++) {
                            if (unclearFirstList.get(i).getId().equals(unclearSecondList.get(j).getParentId())) {
                               twoList.add(unclearSecondList.get(j));
                            }
                        }
                        unclearFirstList.get(i).setChildDataBeanList(twoList);
                    }

                    // Appends to the list the left adapter already holds, then tells it to
                    // refresh.
                    dataList.addAll(unclearFirstList);
                    leftAdapter.refreshData(dataList);

                    //默认选中的状态
                    if (!leftAdapter.getFirstLists().isEmpty()) {
                        leftAdapter.getFirstLists().get(0).setChildShow(true);
                        if (!leftAdapter.getFirstLists().get(0).getChildDataBeanList().isEmpty()) {
                            leftAdapter.requestRightData(0,
                                    leftAdapter.getFirstLists().get(0).getChildDataBeanList());
                            leftAdapter.getFirstLists().get(0).getChildDataBeanList().get(0).setChildSelect(true);
                        }
                    }

                }

            }
        }
    }

    @Override
    public void onError(String tag, Response response) {
        // On error or failure the placeholder is dismissed as well, leaving the lists empty.
        if (TextUtils.equals(HttpEnvConfig.getHttpUrl("service-core/safetySetting/getSafetyTreeInfoList"), tag)) {
            PlaceHolderUtil.loadSuccessCallBack(loadService);
        }
    }

    @Override
    public void onFail(String tag, SimpleResponse response) {
        if (TextUtils.equals(HttpEnvConfig.getHttpUrl("service-core/safetySetting/getSafetyTreeInfoList"), tag)) {
            PlaceHolderUtil.loadSuccessCallBack(loadService);
        }
    }

    @Override
    public void onAfter(String tag) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 99 with returned data is handled; the result code is not checked.
        if (requestCode == 99 && data != null) {
            //自定义
            String name = data.getStringExtra("InputContent");
            // An empty text resets the last row to the placeholder and unselects it. Otherwise it
            // stores the text, selects it and sets last to -1, which onSuccess uses to restore the
            // text the next time this screen opens.
            if (name.equals("")) {
                adapterRight.getRightList().get(adapterRight.getItemCount() - 1).setName("自定义添加描述");
                adapterRight.getRightList().get(adapterRight.getItemCount() - 1).setSelect(false);
            } else {
                adapterRight.getRightList().get(adapterRight.getItemCount() - 1).setName(name);
                adapterRight.getRightList().get(adapterRight.getItemCount() - 1).setSelect(true);
                adapterRight.getRightList().get(adapterRight.getItemCount() - 1).setLast(-1);
            }
            // Grade 3 is set in both branches.
            adapterRight.getRightList().get(adapterRight.getItemCount() - 1).setGrade(3);
            adapterRight.notifyDataSetChanged();
            leftAdapter.notifyDataSetChanged();
        }
    }

    //获取选中的数据
    public List<QuestionTreeBean> getSelectList() {
        List<QuestionTreeBean> firstSelectList = new ArrayList<>();
        List<QuestionTreeBean.ChildDataBean> twoSelectList = new ArrayList<>();
        List<QuestionTreeBean.ChildDataBean.ThirdDataBean> thirdSelectList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isFirstSelect()) {
                firstSelectList.add(dataList.get(i));
            }
        }

        for (int i = 0; i < firstSelectList.size(); i++) {
            for (int j = 0; j < firstSelectList.get(i).getChildDataBeanList().size(); j++) {
                if (firstSelectList.get(i).getChildDataBeanList().get(j).isTwoSelect()) {
                    twoSelectList.add(firstSelectList.get(i).getChildDataBeanList().get(j));
                }
            }
        }

        for (int i = 0; i < twoSelectList.size(); i++) {
            for (int j = 0; j < twoSelectList.get(i).getThirdDataBeanList().size(); j++) {
                if (twoSelectList.get(i).getThirdDataBeanList().get(j).isSelect()) {
                    thirdSelectList.add(twoSelectList.get(i).getThirdDataBeanList().get(j));
                }
            }
        }

        // Selected leaves were gathered before this loop, so clearing each node's list loses
        // nothing; they are put back by parentId, which custom leaves also carry.
        for (int i = 0; i < twoSelectList.size(); i++) {
            twoSelectList.get(i).getThirdDataBeanList().clear();
            List<QuestionTreeBean.ChildDataBean.ThirdDataBean> listData = new ArrayList<>();
            for (int j = 0; j < thirdSelectList.size(); j++) {
                if (twoSelectList.get(i).getId().equals(thirdSelectList.get(j).getParentId())) {
                    listData.add(thirdSelectList.get(j));
                }
            }
            twoSelectList.get(i).setThirdDataBeanList(listData);
        }

        // Same rebuild one level up: each selected group keeps only the selected children gathered
        // earlier.
        for (int i = 0; i < firstSelectList.size(); i++) {
            firstSelectList.get(i).getChildDataBeanList().clear();
            List<QuestionTreeBean.ChildDataBean> listData1 = new ArrayList<>();
            for (int j = 0; j < twoSelectList.size(); j++) {
                if (firstSelectList.get(i).getId().equals(twoSelectList.get(j).getParentId())) {
                    listData1.add(twoSelectList.get(j));
                }
            }
            firstSelectList.get(i).setChildDataBeanList(listData1);
        }
        return firstSelectList;
    }

    @OnClick({R.id.return_layout, R.id.tv_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                // Closes without setting a result.
                finish();
                break;
            case R.id.tv_title_right:
                List<QuestionTreeBean> lists = getSelectList();
                // An empty result shows a toast and keeps the screen open; otherwise the pruned
                // tree is returned as "selectData" with result code 1012.
                if (lists.size() == 0) {
                    AppUtility.showVipInfoToast("选中问题数不能为0!");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("selectData", (Serializable) lists);
                    setResult(1012, intent);
                    finish();
                }
                break;
        }
    }

}
