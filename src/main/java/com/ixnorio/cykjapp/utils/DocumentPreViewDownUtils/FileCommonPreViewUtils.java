/*
 * Opens a preview for an attachment by checking its file name against three type checks in order:
 * image, document, then audio/video. Each check picks its branch when the FileJugeTypeUtils method
 * returns -1. All branches start from the same download path, built from the file's uuid.
 */
package com.ixnorio.cykjapp.utils.DocumentPreViewDownUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixnorio.cykjapp.activity.BuildShowImageActivity;
import com.ixnorio.cykjapp.activity.webview.CommonWebViewActivity;
import com.ixnorio.cykjapp.activity.webview.CommonWpsFilePreViewActivity;
import com.ixnorio.cykjapp.model.bean.CyFileInfo;
import com.ixnorio.cykjapp.model.bean.QueryPageFileListBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.FileJugeTypeUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.zentarix.common.config.HttpEnvConfig;

/**
 * 附件预览：按文件名后缀打开对应的预览页。
 * 图片 → 大图页（BuildShowImageActivity）；文档（WPS 可预览的类型）→ WPS 预览页；
 * 音视频 → 网页播放；其余类型提示暂不可预览。
 */
public class FileCommonPreViewUtils {

    private FileCommonPreViewUtils() {
    }

    /**
     * @param activity 当前页面
     * @param fileInfo 附件（文件 uuid、文件名）
     * @param type     0 为线上文件（按 uuid 从文件服务获取）
     */
    public static void setPreView(Activity activity, CyFileInfo fileInfo, int type) {
        if (activity == null || fileInfo == null) {
            return;
        }
        // A missing uuid stops the preview with a toast. A null file name is replaced with an
        // empty string so the type checks never receive null.
        String fileUuid = fileInfo.getFileUuid();
        String fileName = fileInfo.getFileName() == null ? "" : fileInfo.getFileName();
        if (AppUtility.isEmpty(fileUuid)) {
            AppUtility.showVipInfoToast("文件不存在");
            return;
        }
        // A relative path carrying its query string. The video branch relies on the "?" already
        // being there when it appends "&token=".
        String downloadPath = "service-file/downloadFile?fileInfoId=" + fileUuid;
        if (FileJugeTypeUtils.jugePicType(fileName) == -1) {
            // 图片：大图页通过静态字段取地址
            BuildShowImageActivity.serviceContent = downloadPath;
            activity.startActivity(new Intent(activity, BuildShowImageActivity.class));
        } else if (FileJugeTypeUtils.jugeOnPdf(fileName) == -1) {
            // Packs the document id, name and uuid into a Serializable bean for the WPS page.
            // WpsModule is 1 when AppUtility.inProjectIndexState() is true, otherwise 0.
            QueryPageFileListBean.ListBean listBean = new QueryPageFileListBean.ListBean();
            listBean.setId(fileInfo.getDocId());
            listBean.setFileName(fileName);
            listBean.setFileUuid(fileUuid);
            Bundle bundle = new Bundle();
            bundle.putSerializable("CloudDiskBeans", listBean);
            bundle.putString("WpsName", fileName);
            bundle.putInt("WpsModule", AppUtility.inProjectIndexState() ? 1 : 0);
            IntentUtil.get().goActivity(activity, CommonWpsFilePreViewActivity.class, bundle);
        } else if (FileJugeTypeUtils.jugeOnViduo(fileName) == -1) {
            Bundle bundle = new Bundle();
            // The web page gets an absolute URL with the login token as a query parameter, because
            // it is not given a request header. The bundle is nested under the "params" extra.
            bundle.putString("url", HttpEnvConfig.getHttpUrl(downloadPath) + "&token=" + AppUtility.getBuildLoginToken());
            bundle.putString("title", fileName);
            Intent intent = new Intent(activity, CommonWebViewActivity.class);
            intent.putExtra("params", bundle);
            activity.startActivity(intent);
        } else {
            AppUtility.showVipInfoToast("该格式文件暂时不可预览!");
        }
    }
}
