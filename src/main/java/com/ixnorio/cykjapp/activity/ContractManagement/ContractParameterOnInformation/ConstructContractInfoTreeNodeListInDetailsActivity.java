/*
 * Shows the details of one contract ledger entry that arrives in the starting intent. initSource
 * reads the serialized ContractInfoTreeNodeBean and a group id from the intent. It writes the
 * entry's name, number, type, amount, co, status and signing date into the bound text views, and
 * turns the entry's file list into CyFileInfo items for the attachment list. onClick opens
 * ConstructCommonShowContentActivity for the long text fields (content, terms, remark), passing
 * the text and a page title. The bean stored by initSource is what later clicks read, so
 * initSource must run after binding and before any click.
 */
package com.ixnorio.cykjapp.activity.ContractManagement.ContractParameterOnInformation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.CommonFunction.CommonAdapter.BuildAttachmentResultInfoAdapter;
import com.ixnorio.cykjapp.activity.CommonFunction.ConstructCommonShowContentActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.model.bean.ContractInfoTreeNodeBean;
import com.ixnorio.cykjapp.model.bean.CyFileInfo;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.ArithUtils;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.view.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 合同信息台账-详情
 **/
public class ConstructContractInfoTreeNodeListInDetailsActivity extends CommonBaseActivity {
    @BindView(R.id.tv_title_center)
    TextView TitleTxt;

    private BuildAttachmentResultInfoAdapter buildAttachmentResultInfoAdapter;
    private ArrayList<CyFileInfo> buildAttachmentResultlist;
    /**
     * Contract shown on this screen. The starting intent must carry it under
     * ContractInfoTreeNodeBeanInDetails, because initSource and onClick call its getters directly.
     */
    private ContractInfoTreeNodeBean listBean;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.content_layouts)
    RelativeLayout contentLayouts;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.important_layout)
    RelativeLayout importantLayout;
    @BindView(R.id.remark_layout)
    RelativeLayout remarkLayout;
    /**
     * Starts as an empty string. getStringExtra returns null when the key is absent, so this field
     * becomes null if the intent has extras but no ContractInfoTreeNodeGroupId.
     */
    private String groupId = "";
    @BindView(R.id.attchmentresult_txt)
    TextView attchmentresultTxt;
    @BindView(R.id.attchmentresult_list)
    MyListView attchmentresultList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the annotated views up in
        // it. Binding must come before initSource, which writes to those views.
        setContentView(R.layout.activity_cy_construct_contractdetailsllist_detailinfo);
        ButterKnife.bind(this);
        initSource();

    }

    public void initSource() {
        TitleTxt.setText("合同详情");
        Intent intent = getIntent();
        // Both extras are read only when the intent carries a bundle; otherwise listBean keeps its
        // null default.
        if (intent != null && intent.getExtras() != null) {
            listBean = (ContractInfoTreeNodeBean) getIntent().getSerializableExtra("ContractInfoTreeNodeBeanInDetails");
            groupId = getIntent().getStringExtra("ContractInfoTreeNodeGroupId");
        }
        CommonUtils.setFakeBoldsText(TitleTxt);
        buildAttachmentResultlist = new ArrayList<>();
        tvName.setText(CommonUtils.getEmptyPersonData(listBean.getName()));
        tvNumber.setText(CommonUtils.getEmptyPersonData(listBean.getNum()));
        tvType.setText(AnalogDataUtils.getContractType(listBean.getContractType()));
        // An empty amount is shown as 0.00元. Any other amount is passed through ArithUtils.format
        // and given the 元 suffix.
        tvMoney.setText(AppUtility.isEmpty(listBean.getAmount()) ? "0.00元" : (ArithUtils.format(listBean.getAmount()) + "元"));
        tvUnit.setText(CommonUtils.getEmptyPersonData(listBean.getCo()));
        tvState.setText(AnalogDataUtils.getContractStatus(listBean.getContractType()));
        String time = DateUtil.getDateToString(listBean.getSigningDate(), "yyyy-MM-dd");
        // Any formatted signing date that contains "1970" is shown as 暂无 in place of a date.
        tvTime.setText(time.contains("1970") ? "暂无" : time);
        buildAttachmentResultInfoAdapter = new BuildAttachmentResultInfoAdapter(ConstructContractInfoTreeNodeListInDetailsActivity.this, buildAttachmentResultlist);
        attchmentresultList.setAdapter(buildAttachmentResultInfoAdapter);
        //加载附件集合信息
        List<ContractInfoTreeNodeBean.FileInfoListBean> mSysFileInfoList0 = new ArrayList<>();
        // The list from the bean replaces the empty list created just above. The loop runs only
        // when ObjectUtils.isEmpty reports that list as non-empty.
        mSysFileInfoList0 = listBean.getFileInfoList();
        if (!ObjectUtils.isEmpty(mSysFileInfoList0)) {
            for (int j = 0; j < mSysFileInfoList0.size(); j++) {
                CyFileInfo fileInfo = new CyFileInfo();
                ContractInfoTreeNodeBean.FileInfoListBean mSysFileInfo = mSysFileInfoList0.get(j);
                fileInfo.setFileUuid(mSysFileInfo.getFileUuid());
                fileInfo.setFileName(mSysFileInfo.getFileName());
                // The file uuid is used again as the doc id, so each CyFileInfo holds the same
                // value in both fields.
                fileInfo.setDocId(mSysFileInfo.getFileUuid());
                buildAttachmentResultlist.add(fileInfo);
            }
        }
        // The empty-attachments text is hidden once at least one file exists. For example, 2 files
        // gives GONE and 0 files gives VISIBLE.
        attchmentresultTxt.setVisibility(buildAttachmentResultlist.size() >= 1 ? View.GONE : View.VISIBLE);
        // A new adapter over the filled list is attached, so the list view shows the attachments
        // built by the loop.
        buildAttachmentResultInfoAdapter = new BuildAttachmentResultInfoAdapter(ConstructContractInfoTreeNodeListInDetailsActivity.this, buildAttachmentResultlist);
        attchmentresultList.setAdapter(buildAttachmentResultInfoAdapter);
    }

    /**
     * Reached through the debouncing listeners set in the view binding. Each content case sends
     * one listBean field as InputContent, with a fixed title, to the shared text viewer. Ids other
     * than the four listed fall to the empty default.
     */
    @OnClick({R.id.return_layout, R.id.content_layouts, R.id.important_layout, R.id.remark_layout})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.return_layout://返回上一页
                finish();
                break;
            case R.id.content_layouts://合同内容

                intent = new Intent(ConstructContractInfoTreeNodeListInDetailsActivity.this, ConstructCommonShowContentActivity.class);
                intent.putExtra("InputContent", listBean.getContent());
                intent.putExtra("title", "合同内容及范围");
                startActivity(intent);
                break;
            case R.id.important_layout://重要条款
                intent = new Intent(ConstructContractInfoTreeNodeListInDetailsActivity.this, ConstructCommonShowContentActivity.class);
                intent.putExtra("InputContent", listBean.getTerms());
                intent.putExtra("title", "重要条款");
                startActivity(intent);
                break;
            case R.id.remark_layout://备注
                intent = new Intent(ConstructContractInfoTreeNodeListInDetailsActivity.this, ConstructCommonShowContentActivity.class);
                intent.putExtra("InputContent", listBean.getRemark());
                intent.putExtra("title", "备注");
                startActivity(intent);
                break;
            default:
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
