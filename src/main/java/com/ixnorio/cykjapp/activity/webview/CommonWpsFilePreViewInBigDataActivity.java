/*
 * Downloads a cloud-disk file as a PDF into the app cache and shows it page by page in a PDFView.
 * onCreate binds the views and calls initResource, which reads the file bean, sets the title,
 * clears the cached copy and starts displayFromFile. The download callback passes the saved file
 * to the File overload, which closes the loading dialog and loads the pages; a failed download
 * closes the dialog and shows a toast instead. promptDialog is the state shared between these
 * steps, and dialogCancle releases it.
 */
package com.ixnorio.cykjapp.activity.webview;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.zentarix.common.config.HttpEnvConfig;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.config.ConstantConfig;
import com.ixnorio.cykjapp.httplib.callback.DownloadUtil;
import com.ixnorio.cykjapp.model.bean.QueryPageFileListBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;

import java.io.File;

import me.leefeng.promptlibrary.PromptDialog;

/**
 * @描述:超过20m分页显示文件
 */
public class CommonWpsFilePreViewInBigDataActivity extends CommonBaseActivity implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_timechooce)
    TextView tvTimechooce;
    @BindView(R.id.btn_choose)
    TextView btnChoose;
    @BindView(R.id.chooseLayout)
    FrameLayout chooseLayout;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    /**
     * Created at the start of each download and set back to null by dialogCancle.
     */
    private PromptDialog promptDialog;

    private long fileSize = 0;
    private QueryPageFileListBean.ListBean listBean;
    private String fileName;
    private String fileId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_webview_wpspre);
        ButterKnife.bind(this);
        initResource();
    }

    // 初始化
    public void initResource() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            listBean = (QueryPageFileListBean.ListBean) getIntent().getSerializableExtra("CloudDiskBeans");
            // The uuid read here later becomes the fileInfoId of the download request.
            fileName = listBean.getFileName();
            fileSize = listBean.getFileSize();
            fileId = listBean.getFileUuid();
        }

        tvTitleCenter.setText(fileName);
        CommonUtils.setFakeBoldsText(tvTitleCenter);

        // Every file is saved under the same name, ixnorio.pdf. The old copy is deleted first so a
        // previous document is not shown.
        File downloadFile = new File(ConstantConfig.PIC_GuYinCACHE_PATH, "ixnorio.pdf");
        if (downloadFile.exists()) {
            FileUtil.deleteFile(downloadFile.toString());
        }
        displayFromFile();
    }

    /**
     * 下载并显示
     */
    private void displayFromFile() {
        promptDialog = new PromptDialog(this);
        promptDialog.showLoading("正在为您载入中");
        // Both the file id and the login token travel in the query string of the download address
        // that HttpEnvConfig builds from the service path.
        String httpUrl = HttpEnvConfig.getHttpUrl("service-file/pass/downloadFileBy?fileInfoId=" + fileId + "&token=" + AppUtility.getBuildLoginToken());
        // The file is written to the cache directory under the fixed name ixnorio.pdf, the same
        // path that initResource cleared.
        DownloadUtil.get().download(httpUrl, false, this, ConstantConfig.PIC_GuYinCACHE_PATH, "ixnorio.pdf", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {

                System.out.println("onDownloadSuccesss -- ");
                // The file is re-read from the fixed cache path rather than taken from the
                // callback argument; a toast is shown when it is missing, but loading is still
                // attempted.
                File downloadFile = new File(ConstantConfig.PIC_GuYinCACHE_PATH, "ixnorio.pdf");
                if (!downloadFile.exists()) {
                    AppUtility.showVipInfoToast("不存在");
                }
                displayFromFile(downloadFile);
            }

            @Override
            public void onDownloading(int progress) {
                System.out.println("downloadProgress -- " + progress);
            }

            @Override
            public void onDownloadFailed(Exception e) {
                // A failed download closes the loading dialog and tells the user the file could not be loaded.
                dialogCancle();
                System.out.println("onDownloadFailed -- " + e);
                AppUtility.showVipInfoToast("文件下载失败，请稍后重试");
            }
        });
    }

    //pdf页面加载
    private void displayFromFile(File downloadFile) {
        // The loading dialog is closed before rendering starts, so it covers only the download.
        dialogCancle();
        // Rendering opens at page 0 with vertical scrolling, swiping on, a spacing of 1 between
        // pages, antialiasing on and annotations off; this activity receives the load and
        // page-change callbacks, both of which are empty.
        pdfView.fromFile(downloadFile)
                .enableAnnotationRendering(false)
                .defaultPage(0)
                .onPageChange(this)
                .onLoad(this)
                .spacing(1)
                .enableAntialiasing(true)
                .swipeHorizontal(false)
                .enableSwipe(true)
                .load();

    }

    @Override
    public void loadComplete(int i) {

    }

    @Override
    public void onPageChanged(int i, int i1) {

    }

    @Override
    public void onPageError(int i, Throwable throwable) {
        // A page that fails to render still closes any open loading dialog.
        dialogCancle();
    }

    @OnClick(R.id.return_layout)
    void ToBack() {
        finish();
    }

    public void dialogCancle() {
        // Dismiss is skipped while the activity is finishing, but the reference is always cleared,
        // so a later call finds null and does nothing.
        if (this != null && !this.isFinishing()) {
            if (promptDialog != null) {
                promptDialog.dismiss();
            }
        }
        promptDialog = null;
    }
}
