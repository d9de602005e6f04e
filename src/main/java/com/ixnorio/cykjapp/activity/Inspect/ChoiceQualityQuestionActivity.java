/*
 * Lets the user pick quality issues from a three-level tree: a left list of level-0 groups that
 * expand into level-1 subgroups, and a right list of level-2 items for the chosen subgroup. The
 * tree is built from a flat server list linked by grade and parentId. Earlier choices arriving in
 * the "questionList" extra are marked again by id, and each subgroup gets a trailing free-text row
 * edited in CustomerInputContentActivity. Selection flags live on the tree nodes themselves; the
 * title's complete button cuts the tree down to the selected branches and returns it with result
 * code 1012.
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
import com.ixnorio.cykjapp.utils.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChoiceQualityQuestionActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;//标题
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;//完成
    @BindView(R.id.rv_lift_view)
    RecyclerView rvLiftView;//一级二级
    @BindView(R.id.rv_right_view)
    RecyclerView rvRightView;//三级

    private LeftFirstChoiceAdapter leftAdapter;
    private RightQuestionAdapter adapterRight;
    private List<QuestionTreeBean> dataList;//左侧一级列表
    private List<QuestionTreeBean> selectDataLists;//之前选择的
    private List<QuestionTreeBean.ChildDataBean.ThirdDataBean> rightList;//右侧列表数据List

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_question);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        tvTitleCenter.setText("选择问题");
        tvTitleRight.setText(getString(R.string.ip_complete));
        tvTitleRight.setVisibility(View.VISIBLE);
        //设置标题栏粗体
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        Intent intent = getIntent();
        if (intent != null) {
            // Expected to hold the shape getSelectList builds: selected groups holding their
            // selected subgroups, and those their selected items. When the extra is missing this
            // stays null and onSuccess skips the restore step.
            selectDataLists = (List<QuestionTreeBean>) intent.getSerializableExtra("questionList");
        }

        // Existing lists are cleared rather than replaced, so a repeated initData starts from
        // empty lists instead of appending to old ones.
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
        //右侧三级，
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRightView.setLayoutManager(linearLayoutManager);
        adapterRight = new RightQuestionAdapter(this, rightList);
        rvRightView.setAdapter(adapterRight);
        adapterRight.setOnItemClickListener(new RightQuestionAdapter.RightItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //最后一个问题输入
                if (position == adapterRight.getItemCount() - 1) {
                    String content = adapterRight.getRightList().get(adapterRight.getItemCount() - 1).getName();
                    Intent intent1 = new Intent(ChoiceQualityQuestionActivity.this, CustomerInputContentActivity.class);
                    intent1.putExtra("MAXLENGTH", 200);
                    if (content.equals("自定义添加描述")) {
                        intent1.putExtra("InputContent", "");
                    } else {
                        intent1.putExtra("InputContent", content);
                    }
                    // Request code 99 is matched in onActivityResult, which writes the text back
                    // into this same last row.
                    startActivityForResult(intent1, 99);
                } else {
                    // Any other row just flips the selected flag on its tree node; the left list
                    // is redrawn after either branch.
                    QuestionTreeBean.ChildDataBean.ThirdDataBean rightBean = adapterRight.getRightList().get(position);
                    rightBean.setSelect(!rightBean.isSelect());
                    adapterRight.notifyDataSetChanged();
                }
                leftAdapter.notifyDataSetChanged();
            }
        });
        //左侧一级，
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rvLiftView.setLayoutManager(linearLayoutManager2);
        //给右侧列表的adapter  传参数一级数据       一级点击需要调用右侧的刷新  所以传进去
        leftAdapter = new LeftFirstChoiceAdapter(this, dataList, adapterRight);
        rvLiftView.setAdapter(leftAdapter);
        leftAdapter.setOnItemClickListener(new LeftFirstChoiceAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped group toggles open or closed and every other group is collapsed, so
                // at most one group stays expanded. Example: group 0 open, tap group 2, then group
                // 0 closes and group 2 opens; tap group 2 again and all are closed.
                for (int i = 0; i < leftAdapter.getItemCount(); i++) {
                    if (i == position) {
                        QuestionTreeBean bean = leftAdapter.getFirstLists().get(position);
                        bean.setChildShow(!bean.isChildShow());
                        leftAdapter.notifyItemChanged(position, 0);
                    } else {
                        leftAdapter.getFirstLists().get(i).setChildShow(false);
                        leftAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        getQuestion();
    }

    //获取问题
    public void getQuestion() {
        // Fetches the whole question tree as one flat list; the full URL doubles as the tag that
        // onSuccess compares to pick out this response.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-core/qualitySetting/getQualityTreeInfoList"), null, this, this);
    }

    @Override
    public void onStart(String tag, Request<String, ? extends Request> request) {

    }

    @Override
    public void onSuccess(String tag, String response) {
        if (TextUtils.equals(HttpEnvConfig.getHttpUrl("service-core/qualitySetting/getQualityTreeInfoList"), tag)) {
            if (response != null) {
                // Each element carries a grade and a parentId; only grades 0, 1 and 2 are kept by
                // the branches below, any other grade is dropped.
                List<QuestionInfoBean> questionInfo = JSON.parseArray(response, QuestionInfoBean.class);
                if (questionInfo.size() > 0) {
                    List<QuestionTreeBean> firstData = new ArrayList<>();
                    List<QuestionTreeBean.ChildDataBean> twoData = new ArrayList<>();
                    List<QuestionTreeBean.ChildDataBean.ThirdDataBean> threeData = new ArrayList<>();
                    for (int i = 0; i < questionInfo.size(); i++) {
                        QuestionParentBean parentBean = new QuestionParentBean();
                        QuestionTreeBean questionBean = new QuestionTreeBean();
                        QuestionTreeBean.ChildDataBean childBeans = new QuestionTreeBean.ChildDataBean();
                        // Fresh beans are made for every element, but only the one matching its
                        // grade is filled and kept.
                        QuestionTreeBean.ChildDataBean.ThirdDataBean thirdBeans = new QuestionTreeBean.ChildDataBean.ThirdDataBean();
                        if (questionInfo.get(i).getGrade() == 0) {
                            questionBean.setGrade(questionInfo.get(i).getGrade());
                            questionBean.setId(questionInfo.get(i).getId());
                            questionBean.setName(questionInfo.get(i).getName());
                            questionBean.setParentId(questionInfo.get(i).getParentId());
                            questionBean.setSort(questionInfo.get(i).getSort());
                            firstData.add(questionBean);
                        } else if (questionInfo.get(i).getGrade() == 1) {
                            childBeans.setGrade(questionInfo.get(i).getGrade());
                            childBeans.setId(questionInfo.get(i).getId());
                            childBeans.setName(questionInfo.get(i).getName());
                            childBeans.setParentId(questionInfo.get(i).getParentId());
                            childBeans.setSort(questionInfo.get(i).getSort());
                            twoData.add(childBeans);
                        } else if (questionInfo.get(i).getGrade() == 2) {
                            thirdBeans.setGrade(questionInfo.get(i).getGrade());
                            thirdBeans.setId(questionInfo.get(i).getId());
                            thirdBeans.setName(questionInfo.get(i).getName());
                            thirdBeans.setParentId(questionInfo.get(i).getParentId());
                            thirdBeans.setSort(questionInfo.get(i).getSort());
                            threeData.add(thirdBeans);
                        }
                    }
                    List<QuestionTreeBean.ChildDataBean.ThirdDataBean> threeSelectData = new ArrayList<>();
                    // Restores earlier choices by id: a group gets firstSelect, a subgroup
                    // twoSelect and an item select when some earlier node has the same id.
                    // Subgroups and items are gathered from all earlier groups at once, so a match
                    // does not depend on which earlier parent held them.
                    if (selectDataLists != null) {
                        //整理之前的选择数据
                        List<QuestionTreeBean.ChildDataBean> twoSelectData = new ArrayList<>();
                        for (int k = 0; k < selectDataLists.size(); k++) {
                            for (int t = 0; t < firstData.size(); t++) {
                                if (selectDataLists.get(k).getId().equals(firstData.get(t).getId())) {
                                    firstData.get(t).setFirstSelect(true);
                                }
                            }
                            twoSelectData.addAll(selectDataLists.get(k).getChildDataBeanList());
                        }
                        for (int k = 0; k < twoSelectData.size(); k++) {
                            for (int t = 0; t < twoData.size(); t++) {
                                if (twoSelectData.get(k).getId() != null && twoSelectData.get(k).getId().equals(twoData.get(t).getId())) {
                                    twoData.get(t).setTwoSelect(true);
                                }
                            }
                            // An earlier subgroup may carry no item list; it then adds nothing to
                            // the items to restore.
                            if (twoSelectData.get(k).getThirdDataBeanList() != null) {
                                threeSelectData.addAll(twoSelectData.get(k).getThirdDataBeanList());
                            }
                        }
                        for (int k = 0; k < threeSelectData.size(); k++) {
                            for (int t = 0; t < threeData.size(); t++) {
                                // Earlier entries with a null id are skipped here; saved free-text
                                // rows are restored by name in the loop below.
                                if (threeSelectData.get(k).getId() != null && threeSelectData.get(k).getId().equals(threeData.get(t).getId())) {
                                    threeData.get(t).setSelect(true);
                                }
                            }
                        }
                    }
                    //2级数据放置三级
                    for (int i = 0; i < twoData.size(); i++) {
                        List<QuestionTreeBean.ChildDataBean.ThirdDataBean> thirdDataBeanList = new ArrayList<>();
                        for (int j = 0; j < threeData.size(); j++) {
                            if (twoData.get(i).getId().equals(threeData.get(j).getParentId())) {
                                thirdDataBeanList.add(threeData.get(j));
                            }
                        }
                        QuestionTreeBean.ChildDataBean.ThirdDataBean thirdDataBean = new QuestionTreeBean.ChildDataBean.ThirdDataBean();
                        thirdDataBean.setGrade(2);
                        thirdDataBean.setParentId(twoData.get(i).getId());
                        thirdDataBean.setName("自定义添加描述");
                        thirdDataBeanList.add(thirdDataBean);
                        //有选择的则在此处设置
                        for (int k = 0; k < threeSelectData.size(); k++) {
                            if (threeSelectData.get(k).getParentId().equals(thirdDataBeanList.get(0).getParentId()) &&
                                    threeSelectData.get(k).getLast() == -1) {
                                thirdDataBeanList.get(thirdDataBeanList.size() - 1).setName(threeSelectData.get(k).getName());
                                thirdDataBeanList.get(thirdDataBeanList.size() - 1).setSelect(true);
                                thirdDataBeanList.get(thirdDataBeanList.size() - 1).setLast(-1);
                            }
                        }
                        twoData.get(i).setThirdDataBeanList(thirdDataBeanList);
                    }
                    //2放置一级
                    for (int i = 0; i < firstData.size(); i++) {
                        List<QuestionTreeBean.ChildDataBean> childDataBeanList = new ArrayList<>();
                        for (int j = 0; j < twoData.size(); j++) {
                            if (firstData.get(i).getId().equals(twoData.get(j).getParentId())) {
                                childDataBeanList.add(twoData.get(j));
                            }
                        }
                        firstData.get(i).setChildDataBeanList(childDataBeanList);
                    }
                    // dataList keeps the group nodes that getSelectList walks when the user
                    // completes.
                    dataList.addAll(firstData);
                    leftAdapter.refreshData(dataList);
                    // Opens the first level-0 row, fills the right pane and highlights its first
                    // child. This is skipped unless the first level-0 node has at least one
                    // level-1 child.
                    if (!leftAdapter.getFirstLists().isEmpty() && !leftAdapter.getFirstLists().get(0).getChildDataBeanList().isEmpty()) {
                        leftAdapter.getFirstLists().get(0).setChildShow(true);//初始化打开第一个
                        leftAdapter.requestRightData(0, leftAdapter.getFirstLists().get(0).getChildDataBeanList());//设置右侧
                        leftAdapter.getFirstLists().get(0).getChildDataBeanList().get(0).setChildSelect(true);
                    }
                }
            }
        }
    }

    /**
     * Errors and failures get no handling here, so after a failed request both panes stay empty.
     */
    @Override
    public void onError(String tag, Response<String> response) {

    }

    @Override
    public void onAfter(String tag) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //获取用户输入的内容
        if (requestCode == 99) {
            if (data != null) {
                String inputContent = data.getStringExtra("InputContent");
                // Empty text restores the placeholder and clears the selection. Other text selects
                // the row and sets last to -1, the marker onSuccess uses to find a saved free-text
                // row when the screen is opened again with an earlier selection. Grade is set to 2
                // in both cases.
                if (inputContent.equals("")) {
                    adapterRight.getRightList().get(adapterRight.getItemCount() - 1).setName("自定义添加描述");
                    adapterRight.getRightList().get(adapterRight.getItemCount() - 1).setSelect(false);
                } else {
                    adapterRight.getRightList().get(adapterRight.getItemCount() - 1).setName(inputContent);
                    adapterRight.getRightList().get(adapterRight.getItemCount() - 1).setSelect(true);
                    adapterRight.getRightList().get(adapterRight.getItemCount() - 1).setLast(-1);
                }
                adapterRight.getRightList().get(adapterRight.getItemCount() - 1).setGrade(2);
                adapterRight.notifyDataSetChanged();
                leftAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Builds the result from the selection flags. An item is returned only if it is selected, its
     * subgroup has twoSelect and that subgroup's group has firstSelect. Example: group G selected
     * with subgroups S1 (selected) and S2 (not), and S1 holding x (selected) and y, gives [G → [S1
     * → [x]]]. An unselected group drops all of its children, whatever their flags.
     */
    public List<QuestionTreeBean> getSelectList() {
        List<QuestionTreeBean> oneSelect = new ArrayList<>();
        List<QuestionTreeBean.ChildDataBean> twoSelect = new ArrayList<>();
        List<QuestionTreeBean.ChildDataBean.ThirdDataBean> threeSelect = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isFirstSelect()) {
                oneSelect.add(dataList.get(i));
            }
        }
        for (int i = 0; i < oneSelect.size(); i++) {
            for (int j = 0; j < oneSelect.get(i).getChildDataBeanList().size(); j++) {
                if (oneSelect.get(i).getChildDataBeanList().get(j).isTwoSelect()) {
                    twoSelect.add(oneSelect.get(i).getChildDataBeanList().get(j));
                }
            }
        }
        for (int i = 0; i < twoSelect.size(); i++) {
            for (int j = 0; j < twoSelect.get(i).getThirdDataBeanList().size(); j++) {
                if (twoSelect.get(i).getThirdDataBeanList().get(j).isSelect()) {
                    threeSelect.add(twoSelect.get(i).getThirdDataBeanList().get(j));
                }
            }
        }
        // threeSelect was gathered before this loop, so clearing the item lists here keeps the
        // chosen items. The nodes are rewritten in place, so the tree held in dataList shrinks
        // too.
        for (int i = 0; i < twoSelect.size(); i++) {
            twoSelect.get(i).getThirdDataBeanList().clear();
            List<QuestionTreeBean.ChildDataBean.ThirdDataBean> three = new ArrayList<>();
            for (int j = 0; j < threeSelect.size(); j++) {
                if (twoSelect.get(i).getId().equals(threeSelect.get(j).getParentId())) {
                    three.add(threeSelect.get(j));
                }
            }
            twoSelect.get(i).setThirdDataBeanList(three);
        }

        // Same pruning one level up: each selected group keeps only its selected subgroups.
        for (int i = 0; i < oneSelect.size(); i++) {
            oneSelect.get(i).getChildDataBeanList().clear();
            List<QuestionTreeBean.ChildDataBean> two = new ArrayList<>();
            for (int j = 0; j < twoSelect.size(); j++) {
                if (oneSelect.get(i).getId().equals(twoSelect.get(j).getParentId())) {
                    two.add(twoSelect.get(j));
                }
            }
            oneSelect.get(i).setChildDataBeanList(two);
        }
        return oneSelect;
    }

    @OnClick({R.id.return_layout, R.id.tv_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.tv_title_right:
                List<QuestionTreeBean> selectLists = getSelectList();
                // An empty result only shows a toast and the screen stays open.
                if (selectLists.size() == 0) {
                    AppUtility.showVipInfoToast("选中问题数不能为0!");
                } else {
                    Intent intent = new Intent();
                    // The list is passed as Serializable, so its concrete type must be
                    // serializable, as ArrayList is.
                    intent.putExtra("selectData", (Serializable) selectLists);
                    setResult(1012, intent);
                    finish();
                }
                break;
        }
    }

    @Override
    public void onFail(String tag, SimpleResponse response) {

    }
}
