/*
 * Checks a server for a newer app version and, if there is one, shows a dialog that downloads the
 * APK and hands it to the system installer. upGradeCheck stores the activity in a static field and
 * posts the request. A successful response is parsed into UpdateCheckInfoBean and passed to
 * UpdateCheckInfoBeanSetting, which compares versions and may call showUpdateDialog. The dialog's
 * button starts upDate, whose listener drives the progress bar, restores the button on failure and
 * launches the install on success. Every step shares the static activity and dialog fields, so
 * upGradeCheck must run first, and a later call replaces both.
 */
package com.ixnorio.cykjapp.utils.upgradeCheck;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.config.ConstantConfig;
import com.ixnorio.cykjapp.httplib.callback.DownloadUtil;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.UpdateCheckInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.PrefPutDataSourceUtilits;
import com.ixnorio.cykjapp.view.progress.NumberProgressBar;

import java.io.File;

public class upGradeCheckHelperUtils {
    /**
     * Set by upGradeCheck and used by every later step for context, UI-thread posting and
     * launching the installer; null until upGradeCheck has run.
     */
    private static  Activity mActivitys;
    /**
     * Built by showUpdateDialog; the download callbacks check it before touching its views.
     */
    private static  Dialog dialog;
    public static  void upGradeCheck(Activity mActivity){
        mActivitys=mActivity;
        // The query carries the installed version name and a fixed product number; the body is
        // null.
        HttpUtils.postRequestNoTokens(HttpEnvConfig.getHttpUrl("service-product/pass/upgradeCheck?version=" + AppUtility.getVersionName() + "&productNum=CY-PDT-004"),
                null, new HttpUtilsInterface() {
                    // The fail, start, error and after callbacks are empty, so a failed check
                    // shows nothing to the user.
                    @Override
                    public void onFail(String url, SimpleResponse response) {

                    }

                    @Override
                    public void onStart(String url, Request request) {
                    }

                    @Override
                    public void onSuccess(String url, String response) {
                        // The base path has no query string, so contains matches the full request
                        // URL built above.
                        if (response != null && url.contains(HttpEnvConfig.getHttpUrl("service-product/pass/upgradeCheck"))) {
                            UpdateCheckInfoBean updateCheckInfoBean = JSON.parseObject(response, UpdateCheckInfoBean.class);
                        UpdateCheckInfoBeanSetting(updateCheckInfoBean);
                        }
                    }

                    @Override
                    public void onError(String url, Response mResponse) {
                    }

                    @Override
                    public void onAfter(String url) {

                    }
                }, mActivity, false);
    }

    /**
     * Shows the dialog only when the server version contains a dot and compares greater than the
     * installed one. For example, latest "1.10.0" against current "1.9.3" gives 1 from
     * compareVersion at the second part, so the dialog opens. A server version with no dot is
     * ignored.
     */
    public static  void UpdateCheckInfoBeanSetting(UpdateCheckInfoBean updateCheckInfoBean) {
        String latestVersion = updateCheckInfoBean.getLatestVersion();//线上的
        String currentVersion = CommonUtils.getVersionName(mActivitys);
        if (latestVersion.contains(".")) {
            String sver = latestVersion.trim().replace(".", "");//线上的
            String curr = currentVersion.trim().replace(".", "");
            // sver and curr are only logged; the decision below uses compareVersion on the
            // original strings.
            Log.v("info", "sver=" + sver + ">>>>curr=" + curr);
            Boolean tf = false;
            if (compareVersion(latestVersion, currentVersion) > 0) {
                tf =true;
            }
            if (tf) {
                showUpdateDialog( updateCheckInfoBean);
            }
        }
    }
    /**
     * Compares dot-separated parts as integers from left to right, and a missing part counts as 0.
     * For example, "1.2" against "1.2.0" gives 0, and "2.0" against "1.9.9" gives 1 at the first
     * part. A part that is not a number throws NumberFormatException.
     */
    private static int compareVersion(String a, String b) {
        String[] x = a.trim().split("\\.");
        String[] y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].trim()) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].trim()) : 0;
            if (p != q) {
                return p > q ? 1 : -1;
            }
        }
        return 0;
    }
    /**
     * Fills the title, size and description views of the dialog layout from the bean and then
     * shows it on the stored activity.
     */
    private static void showUpdateDialog(final UpdateCheckInfoBean updateCheckInfoBean){
        dialog = new Dialog(mActivitys, R.style.CommonErrTips);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.xupdate_dialog_app);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.CustomDialog);

        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        TextView tvContent = dialog.findViewById(R.id.tv_update_info);
        TextView tvTitle2 = dialog.findViewById(R.id.tv_title2);
        final
        Button btnUpdate = dialog.findViewById(R.id.btn_update);
        final
        NumberProgressBar npbProgress = dialog.findViewById(R.id.npb_progress);

        tvTitle2.setText("新版本大小为：" + AppUtility.getFormatSize(updateCheckInfoBean.getUpdateSize()));
        tvTitle.setText("升级到" + updateCheckInfoBean.getLatestVersion() + "版本");
        tvContent.setText(updateCheckInfoBean.getUpdateDesc());

        // Hiding the button while the progress bar is shown stops a second download from starting
        // during the first; onDownloadFailed brings the button back.
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnUpdate.setVisibility(View.GONE);
                npbProgress.setVisibility(View.VISIBLE);
                upDate(npbProgress, updateCheckInfoBean);
            }
        });
        // Cancelling the dialog, for example with the back key, dismisses it and also finishes the
        // activity that was passed to upGradeCheck.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog1) {
                dialog.dismiss();
mActivitys.finish();
            }
        });
        dialog.show();
    }


    /**
     * Writes false through PrefPutDataSourceUtilits.putRfidKeyCodeId, then downloads to a fixed
     * file name in ConstantConfig.PIC_GuYinCACHE_PATH.
     */
    public static  void upDate(final NumberProgressBar npbProgress, final UpdateCheckInfoBean updateCheckInfoBean){
        PrefPutDataSourceUtilits.putRfidKeyCodeId(false);
        DownloadUtil.get().download(updateCheckInfoBean.getDownloadUrl(), false, mActivitys, ConstantConfig.PIC_GuYinCACHE_PATH, "Max-Bim.apk", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                System.out.println("onDownloadSuccesss -- ");
                //下载完成，进行相关逻辑操作
                if (dialog != null && dialog.isShowing() & mActivitys != null && !mActivitys.isFinishing()) {
                    dialog.dismiss();
                }

                // Rebuilds the path from the same directory and name that were given to download,
                // rather than using the callback's file argument.
                File file1 = new File(ConstantConfig.PIC_GuYinCACHE_PATH, "Max-Bim.apk");
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {                  //判读版本是否在7.0以上
                    Uri apkUri = FileProvider.getUriForFile(mActivitys, mActivitys.getPackageName() + ".fileProvider", file1);
                    //添加这一句表示对目标应用临时授权该Uri所代表的文件
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                } else {
                    // Before Android 7.0 the installer accepts a plain file Uri.
                    intent.setDataAndType(Uri.fromFile(file1), "application/vnd.android.package-archive");
                }
                mActivitys.startActivity(intent);
            }

            @Override
            public void onDownloading(final int progress) {
                //下载中，这里可以做进度条的更新操作
                System.out.println("downloadProgress -- " + progress);
                // Progress is posted to the UI thread because the progress bar can only be changed
                // there.
                mActivitys.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        npbProgress.setProgress(progress);
                    }
                });
            }

            @Override
            public void onDownloadFailed(Exception e) {
                Log.e("info", "onDownloadFailed", e);
                // If the dialog is still visible, a toast is shown, the progress bar is hidden and
                // the button is restored so the user can retry with the same bean.
                mActivitys.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (dialog != null && dialog.isShowing() & mActivitys != null && !mActivitys.isFinishing()) {
                            Toast.makeText(mActivitys, "下载失败，请重试", Toast.LENGTH_SHORT).show();
                            npbProgress.setVisibility(View.GONE);
                            dialog.findViewById(R.id.btn_update).setVisibility(View.VISIBLE);
                        }
                    }
                });
                System.out.println("onDownloadFailed -- ");
            }
        });
    }
}
