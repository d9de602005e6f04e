/*
 * Drives the document and CAD drawing screens against labels, files and file blobs put in the
 * server's store. openFolder seeds a document folder with one PDF and an inner folder, opens 资料管理
 * and then the folder, and returns the folder list. The tests upload a picture through the picker
 * and naming dialog, delete it, preview the PDF on the WPS page, take the large-file path to a
 * local download, and open a CAD drawing on its own web page. findWeb finds the first WebView
 * under a view and is also used by the BIM test.
 */
package com.ixnorio.cykjapp.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.ConstructProjectCommonModulesActivity;
import com.ixnorio.cykjapp.activity.DrawingExaminations.CloudDiskAndCad.ConstructCloudDiskAndCadListActivity;
import com.ixnorio.cykjapp.activity.DrawingExaminations.CloudDiskAndCad.ConstructlabelInfoListAccountActivity;
import com.ixnorio.cykjapp.activity.TaskCollaboration.ConstructTaskSelectPicActivity;
import com.ixnorio.cykjapp.activity.webview.CommonWpsFilePreViewActivity;
import com.ixnorio.cykjapp.activity.webview.CommonWpsFilePreViewInBigDataActivity;
import com.ixnorio.cykjapp.config.ConstantConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** 资料管理: folders and files, upload a picture, delete a file, preview a document. */
@RunWith(RobolectricTestRunner.class)
public class FilesAndDrawingsTest extends DocsTestSupport {

    private ConstructCloudDiskAndCadListActivity openFolder() {
        // The value 5 matches the blob's fileSize, so the listed size and the held bytes agree.
        return openFolder(5);
    }

    /** 资料管理 → 施工方案, which holds 总平面图.pdf (5 bytes held, listed as fileSize) and the folder 二层. */
    private ConstructCloudDiskAndCadListActivity openFolder(long fileSize) {
        // Labels are folders: type "0" ones belong to 资料管理 and type "1" ones to CAD drawings, and
        // parentId "0" puts a label at the top level.
        JSONObject top = record("label", "labelName", "施工方案", "type", "0", "parentId", "0", "projectSn", "P9");
        record("label", "labelName", "二层", "type", "0", "parentId", top.getString("id"), "projectSn", "P9");
        record("label", "labelName", "图纸目录", "type", "1", "parentId", "0", "projectSn", "P9");
        // The blob holds the file's bytes under fileUuid u1, which the file record below refers
        // to. Only the record's fileSize varies with the argument; the blob stays 5 bytes.
        server.store.add("blob", JSONObject.parseObject("{\"fileUuid\":\"u1\",\"md5\":\"x\",\"fileSize\":5,\"fileName\":\"总平面图.pdf\",\"data\":\"aGVsbG8=\"}"), "fileUuid");
        record("file", "type", "0", "labelId", top.getString("id"), "projectSn", "P9", "fileName", "总平面图.pdf",
                "fileUuid", "u1", "fileSize", fileSize, "realName", "王五");

        ConstructProjectCommonModulesActivity home = openProject();
        tapModule(home, "资料管理");
        ConstructlabelInfoListAccountActivity labels = follow(home, ConstructlabelInfoListAccountActivity.class);
        waitFor("the top folders", () -> texts(labels).contains("施工方案"));
        assertTrue("a CAD folder is not a document folder", !texts(labels).contains("图纸目录"));
        View row = viewWithText(labels.getWindow().getDecorView(), "施工方案");
        ((android.support.v7.widget.RecyclerView) labels.findViewById(R.id.recycler_view)).findContainingItemView(row).performClick();
        ConstructCloudDiskAndCadListActivity folder = follow(labels, ConstructCloudDiskAndCadListActivity.class);
        waitFor("the folder's files and inner folders", () -> texts(folder).contains("总平面图.pdf") && texts(folder).contains("二层"));
        return folder;
    }

    @Test
    public void uploadDeleteAndPreviewFilesOfAFolder() throws Exception {
        ConstructCloudDiskAndCadListActivity folder = openFolder();

        // upload a picture from the picker
        click(folder, R.id.addcoordination);
        Intent pick = shadowOf(folder).getNextStartedActivity();
        assertEquals(ConstructTaskSelectPicActivity.class.getName(), pick.getComponent().getClassName());
        File png = pngFile("photo.png", Color.RED);
        // Answers the picker with request code 12 and the picture's file Uri in the output extra,
        // which opens the naming dialog.
        shadowOf(folder).receiveResult(pick, 12, new Intent().putExtra("output", Uri.fromFile(png)));
        Dialog naming = ShadowDialog.getLatestDialog();
        ((EditText) naming.findViewById(R.id.et_user_input)).setText("");
        naming.findViewById(R.id.btn_go_makesure).performClick();
        // An empty name is refused with this toast, and the same dialog is then filled in again
        // below.
        assertEquals("图片命名不能为空!", ShadowToast.getTextOfLatestToast());
        ((EditText) naming.findViewById(R.id.et_user_input)).setText("现场照片");
        naming.findViewById(R.id.btn_go_makesure).performClick();
        // Moves the clock past the upload's delayed steps before polling the list. The saved name
        // gets .png appended to the typed 现场照片.
        advance(1600);
        waitFor("the uploaded file in the list", () -> texts(folder).contains("现场照片.png"));
        JSONObject saved = server.store.findOne("file", "fileName", "现场照片.png");
        // The stored fileSize must equal the picture's real length on disk, and the record must
        // carry the project's sn P9.
        assertEquals(png.length(), saved.getLongValue("fileSize"));
        assertEquals("P9", saved.getString("projectSn"));

        // delete it
        View row = ((android.support.v7.widget.RecyclerView) folder.findViewById(R.id.recycler_fileview))
                .findContainingItemView(viewWithText(folder.getWindow().getDecorView(), "现场照片.png"));
        row.findViewById(R.id.btn_delete).performClick();
        // btn_showhint confirms the deletion dialog. The record must then be gone from the store
        // as well as from the list.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_showhint).performClick();
        waitFor("the file gone", () -> !texts(folder).contains("现场照片.png"));
        assertEquals(null, server.store.findOne("file", "fileName", "现场照片.png"));

        // preview a document: the WPS page opens the file's address on the server
        viewWithText(folder.getWindow().getDecorView(), "总平面图.pdf");
        View pdf = ((android.support.v7.widget.RecyclerView) folder.findViewById(R.id.recycler_fileview))
                .findContainingItemView(viewWithText(folder.getWindow().getDecorView(), "总平面图.pdf"));
        pdf.findViewById(R.id.rlayout_item_root).performClick();
        CommonWpsFilePreViewActivity preview = follow(folder, CommonWpsFilePreViewActivity.class);
        waitFor("the preview page", () -> {
            android.webkit.WebView web = findWeb(preview.getWindow().getDecorView());
            // The file's download address appears URL-encoded inside the WPS page address, with u1
            // as fileInfoId.
            return web != null && shadowOf(web).getLastLoadedUrl() != null
                    && shadowOf(web).getLastLoadedUrl().contains("downloadFile%3FfileInfoId%3Du1");
        });
        assertPageShows(shadowOf(findWeb(preview.getWindow().getDecorView())).getLastLoadedUrl(), "wpsUrl");
    }

    /** A document over 20 MB is not opened as a web page: the app downloads it and shows it in its PDF view. */
    @Test
    public void aDocumentOver20MbIsDownloadedForThePdfView() throws Exception {
        // The record lists 30 × 1024 × 1024 = 31457280 bytes, over the 20 MB limit, while the blob
        // still holds 5 bytes.
        ConstructCloudDiskAndCadListActivity folder = openFolder(30L * 1024 * 1024);
        View pdf = ((android.support.v7.widget.RecyclerView) folder.findViewById(R.id.recycler_fileview))
                .findContainingItemView(viewWithText(folder.getWindow().getDecorView(), "总平面图.pdf"));
        pdf.findViewById(R.id.rlayout_item_root).performClick();
        CommonWpsFilePreViewActivity preview = follow(folder, CommonWpsFilePreViewActivity.class);
        // The preview page hands over to the big-file activity instead of loading a web address.
        follow(preview, CommonWpsFilePreViewInBigDataActivity.class);
        File saved = new File(ConstantConfig.PIC_GuYinCACHE_PATH, "ixnorio.pdf");
        // The download is written as ixnorio.pdf in the cache path. Once it completes, its length
        // is the blob's 5 bytes, not the listed 30 MB.
        waitFor("the downloaded document", () -> saved.length() == 5);
        assertEquals("hello", new String(java.nio.file.Files.readAllBytes(saved.toPath()), "UTF-8"));
        // A failed download would show this toast.
        assertFalse(ShadowToast.showedToast("文件下载失败，请稍后重试"));
    }

    @Test
    public void aCadDrawingOpensInTheDrawingPageOfTheWebAddress() throws Exception {
        // This label and its file are type "1", so they appear under CAD图纸 rather than 资料管理.
        JSONObject top = record("label", "labelName", "结构图", "type", "1", "parentId", "0", "projectSn", "P9");
        server.store.add("blob", JSONObject.parseObject("{\"fileUuid\":\"c1\",\"md5\":\"y\",\"fileSize\":3,\"fileName\":\"一层.dwg\",\"data\":\"YWJj\"}"), "fileUuid");
        JSONObject dwg = record("file", "type", "1", "labelId", top.getString("id"), "projectSn", "P9", "fileName", "一层.dwg",
                "fileUuid", "c1", "fileSize", 3, "realName", "王五");
        ConstructProjectCommonModulesActivity home = openProject();
        tapModule(home, "CAD图纸");
        ConstructlabelInfoListAccountActivity labels = follow(home, ConstructlabelInfoListAccountActivity.class);
        waitFor("the drawing folders", () -> texts(labels).contains("结构图"));
        ((android.support.v7.widget.RecyclerView) labels.findViewById(R.id.recycler_view))
                .findContainingItemView(viewWithText(labels.getWindow().getDecorView(), "结构图")).performClick();
        ConstructCloudDiskAndCadListActivity folder = follow(labels, ConstructCloudDiskAndCadListActivity.class);
        waitFor("the drawing", () -> texts(folder).contains("一层.dwg"));
        assertEquals("drawings are not uploaded from the phone", View.GONE, folder.findViewById(R.id.addcoordination).getVisibility());
        ((android.support.v7.widget.RecyclerView) folder.findViewById(R.id.recycler_fileview))
                .findContainingItemView(viewWithText(folder.getWindow().getDecorView(), "一层.dwg"))
                .findViewById(R.id.rlayout_item_root).performClick();
        com.ixnorio.cykjapp.activity.webview.ConstructCadMobileWebViewActivity cad =
                follow(folder, com.ixnorio.cykjapp.activity.webview.ConstructCadMobileWebViewActivity.class);
        advance(200); // the page loads 100 ms after the view is added
        waitFor("the drawing page", () -> {
            android.webkit.WebView web = findWeb(cad.getWindow().getDecorView());
            String url = web == null ? null : shadowOf(web).getLastLoadedUrl();
            // The drawing page's address must point at the server, carry the file record's
            // generated id and name fileInfoId.
            return url != null && url.startsWith(server.baseUrl()) && url.contains("id=" + dwg.getString("id"))
                    && url.contains("fileInfoId");
        });
        assertPageShows(shadowOf(findWeb(cad.getWindow().getDecorView())).getLastLoadedUrl(), "id", "url");
        // its own process, which its onDestroy ends, not the app's with every other screen
        String process = cad.getPackageManager().getActivityInfo(cad.getComponentName(), 0).processName;
        // The CAD activity is declared in a process of its own, so its process name differs from
        // the application's.
        assertNotEquals(cad.getApplicationInfo().processName, process);
    }

    /**
     * Searches depth-first and returns the first WebView it meets, or null when the tree has none;
     * callers poll until the result is non-null.
     */
    static android.webkit.WebView findWeb(View v) {
        if (v instanceof android.webkit.WebView) return (android.webkit.WebView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.webkit.WebView w = findWeb(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }
}
