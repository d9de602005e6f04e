/*
 * Shows a worker's labour contract attachments. initData reads the worker id from the "LabourId"
 * extra and posts a contract lookup. onSuccess parses the contract, keeps up to two attachment
 * file ids, reveals one row for each non-empty id and sends a file-info GET for each. Those
 * replies are routed back by rebuilding the exact request URL from the stored ids, which fills the
 * two FileInfoBean fields. A row tap opens a preview only after its info bean has arrived, and any
 * failed or erroring request swaps the content for the no-data layout.
 */
package com.ixnorio.cykjapp.activity.RealNameLaboursService.LabourDetail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.webview.CommonWpsFilePreViewActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.ContractInfoBean;
import com.ixnorio.cykjapp.model.bean.CyFileInfo;
import com.ixnorio.cykjapp.model.bean.FileInfoBean;
import com.ixnorio.cykjapp.model.bean.QueryPageFileListBean;
import com.ixnorio.cykjapp.utils.AnimationUtil;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DocumentPreViewDownUtils.FileCommonPreViewUtils;
import com.ixnorio.cykjapp.utils.FileJugeTypeUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.ObjectUtils;

public class ConsturctlabourContractInfoActivity  extends CommonBaseActivity implements HttpUtilsInterface {

    /**
     * Worker id from the "LabourId" extra. It stays unset when the intent has no extras and is
     * concatenated into the contract URL as it is.
     */
    private String id;
    /**
     * Attachment file ids copied from the parsed contract. They also key the file-info replies in
     * onSuccess, so changing them after the requests go out would stop those replies from
     * matching.
     */
    private String fileFirstId,fileSecondId;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.nodata_txt)
    TextView tvNoDate;
    @BindView(R.id.tv_fileSecondId)
    TextView tvfileSecond;
    @BindView(R.id.fileFirstId_layout)
    RelativeLayout fileFirstIdLayout;
    @BindView(R.id.fileSecondId_layout)
    RelativeLayout fileSecondIdLayout;
    @BindView(R.id.nodataLayout)
    RelativeLayout nodataLayout;
    /**
     * Parsed contract. Its id is reused as the record id of the preview bean when an attachment is
     * opened.
     */
    private ContractInfoBean ContractInfoBean;
    /**
     * Attachment metadata. Each stays null until its file-info reply arrives, and the click
     * handler checks this before opening a preview.
     */
    private FileInfoBean fileFirstFileInfoBean,fileSecondFileInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_labour_contractdetail);
        ButterKnife.bind(this);
        initData();
    }
    /**
     * Sets the title, runs the transparency animation on the decor view, reads the worker id and
     * then starts the contract request. The request therefore always goes out, even when no id was
     * found.
     */
    private void initData() {
        tvTitleCenter.setText("劳务合同");
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        AnimationUtil.setTransparencyAnimation(getWindow().getDecorView());
        Intent intent=getIntent();
        if(intent!=null){
            if(getIntent().getExtras()!=null){
                id=getIntent().getStringExtra("LabourId");
            }
        }
        getCardInfos();
    }


    public void getCardInfos() {
        // POST with the worker id as a query parameter and no body. This activity is both the
        // context and the listener, so the reply arrives in onSuccess, onFail or onError.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/worker/findWorkerContractBy?workerId="+id), null, this, this);
    }

    // Type 0 loads the first attachment's info, any other value the second one's
    public void getInfosById(int Type) {
        // The URL built here must equal the one rebuilt in onSuccess for the reply to be stored.
        // For example, with fileFirstId "abc" both sides produce
        // getHttpUrl("service-file/getFileInfo?fileId=abc").
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-file/getFileInfo?fileId="+(Type==0?fileFirstId:fileSecondId)), null, this, this,true);
    }



    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onAfter(String url) {

    }
    @Override
    public void onSuccess(String url, String s) {
        // The contract reply is recognised with contains because the request URL also carries the
        // workerId query. File-info replies are matched by exact equality instead.
        if(url.contains(HttpEnvConfig.getHttpUrl("service-project/worker/findWorkerContractBy"))){
            if(s!=null){
                ContractInfoBean = JSON.parseObject(s, ContractInfoBean.class);
                 fileFirstId=ContractInfoBean.getFileFirstId();
                 fileSecondId=ContractInfoBean.getFileSecondId();
                 // With both ids present, both rows show and two file-info requests go out, one
                 // after the other.
                 if (AppUtility.isNotEmpty(fileFirstId) ) {
                     fileFirstIdLayout.setVisibility(View.VISIBLE);
                     getInfosById(0);

                }
                 if(AppUtility.isNotEmpty(fileSecondId)){
                     fileSecondIdLayout.setVisibility(View.VISIBLE);
                     // With only the second id present, its caption is relabelled so that the
                     // single visible row reads as the first attachment.
                     if(AppUtility.isEmpty(fileFirstId)){
                         tvfileSecond.setText("附件1");
                     }
                     getInfosById(1);

                 }
                 // No attachment at all: the content is hidden and the no-data layout is shown
                 // instead.
                 if(AppUtility.isEmpty(fileFirstId) && AppUtility.isEmpty(fileSecondId)) {
                    contentLayout.setVisibility(View.GONE);
                    nodataLayout.setVisibility(View.VISIBLE);
                }


            }
        }else if(TextUtils.equals(HttpEnvConfig.getHttpUrl("service-file/getFileInfo?fileId="+fileFirstId),url)){
             if(s!=null){
                fileFirstFileInfoBean = JSON.parseObject(s, FileInfoBean.class);
             }

        }else if(TextUtils.equals(HttpEnvConfig.getHttpUrl("service-file/getFileInfo?fileId="+fileSecondId),url)){
             if(s!=null){
                fileSecondFileInfoBean = JSON.parseObject(s, FileInfoBean.class);
             }

        }

    }

    @Override
    public void onFail(String url, SimpleResponse simpleResponse) {
        // Any failed request, including a single file-info call, hides the whole content area.
        contentLayout.setVisibility(View.GONE);
        nodataLayout.setVisibility(View.VISIBLE);

    }
    @Override
    public void onError(String url, Response response) {
        contentLayout.setVisibility(View.GONE);
        nodataLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    /**
     * One handler serves the back row and both attachment rows, dispatched by view id.
     */
    @OnClick({R.id.return_layout,R.id.fileFirstId_layout,R.id.fileSecondId_layout})
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.return_layout:
                finish();
                break;
            case R.id.fileFirstId_layout:
                 // A tap is ignored until the id exists and its info bean has loaded, so tapping
                 // before the file-info reply does nothing.
                 if(AppUtility.isEmpty(fileFirstId)){
                    return;
                }
                if(ObjectUtils.isEmpty(fileFirstFileInfoBean)){
                    return;
                }
                // When jugeOnPdf returns -1 for the name, a list-bean record is passed in a Bundle
                // to CommonWpsFilePreViewActivity with module 4. Otherwise a CyFileInfo goes to
                // FileCommonPreViewUtils.setPreView.
                if(FileJugeTypeUtils.jugeOnPdf(fileFirstFileInfoBean.getFileName())==-1){
                    QueryPageFileListBean.ListBean wpscloudDiskBean = new QueryPageFileListBean.ListBean();
                    wpscloudDiskBean.setId(ContractInfoBean.getId());
                    wpscloudDiskBean.setFileUuid(fileFirstId);
                    wpscloudDiskBean.setFileName("附件");
                    wpscloudDiskBean.setFileSize(fileFirstFileInfoBean.getFileSize());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CloudDiskBeans", wpscloudDiskBean);
                    bundle.putString("WpsName", "附件");
                    bundle.putInt("WpsModule",4);
                    IntentUtil.get().goActivity(this, CommonWpsFilePreViewActivity.class, bundle);
                }else{
                    CyFileInfo mfileinfo = new CyFileInfo();
                    mfileinfo.setFileSize(fileFirstFileInfoBean.getFileSize());
                    mfileinfo.setFileUuid(fileFirstId);
                    // The display name is the name plus the suffix, e.g. "contract" and "docx"
                    // give "contract.docx".
                    mfileinfo.setFileName(fileFirstFileInfoBean.getFileName()+"."+fileFirstFileInfoBean.getFileSuffix());
                    FileCommonPreViewUtils.setPreView(this, mfileinfo, 0);
                }

                break;
            case R.id.fileSecondId_layout:
                // Mirrors the first-attachment case, using the second id and the second info bean.
                if(AppUtility.isEmpty(fileSecondId)){
                    return;
                }
                if(ObjectUtils.isEmpty(fileSecondFileInfoBean)){
                    return;
                }

                if(FileJugeTypeUtils.jugeOnPdf(fileSecondFileInfoBean.getFileName())==-1){
                    QueryPageFileListBean.ListBean wpscloudDiskBean = new QueryPageFileListBean.ListBean();
                    wpscloudDiskBean.setId(ContractInfoBean.getId());
                    wpscloudDiskBean.setFileUuid(fileSecondId);
                    wpscloudDiskBean.setFileName("附件");
                    wpscloudDiskBean.setFileSize(fileSecondFileInfoBean.getFileSize());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CloudDiskBeans", wpscloudDiskBean);
                    bundle.putString("WpsName", "附件");
                    bundle.putInt("WpsModule",4);
                    IntentUtil.get().goActivity(this, CommonWpsFilePreViewActivity.class, bundle);
                }else{
                    CyFileInfo mfileinfo = new CyFileInfo();
                    mfileinfo.setFileSize(fileSecondFileInfoBean.getFileSize());
                    mfileinfo.setFileUuid(fileSecondId);
                    mfileinfo.setFileName(fileSecondFileInfoBean.getFileName()+"."+fileSecondFileInfoBean.getFileSuffix());
                    FileCommonPreViewUtils.setPreView(this, mfileinfo, 0);
                }

                break;
                default:
                    break;
        }

    }
}
