/*
 * Drives the BIM model screens end to end against records put in the server's store. The project's
 * list shows its top-level folder and model but not another project's. A model row's delete button
 * with its confirming dialog removes the record. A folder row opens a nested list titled with the
 * folder's name, and a model row opens the model web page whose address carries the model's id.
 * Each step waits on shown texts or on the web view's last loaded address before asserting, since
 * loading runs asynchronously.
 */
package com.ixnorio.cykjapp.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.ConstructProjectCommonModulesActivity;
import com.ixnorio.cykjapp.activity.DrawingExaminations.ConstructBimModelListActivity;
import com.ixnorio.cykjapp.activity.webview.ConstructBimMobileWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** BIM模型: the project's model folders and models, delete one, view one on the model page. */
@RunWith(RobolectricTestRunner.class)
public class BimModelsTest extends DocsTestSupport {

    /**
     * Finds the shown view whose text is exactly that text, then climbs to the recycler_view item
     * that contains it, so that row buttons such as btn_delete can be reached; viewWithText fails
     * the test if no view shows the text.
     */
    private static View row(android.app.Activity a, String text) {
        return ((RecyclerView) a.findViewById(R.id.recycler_view)).findContainingItemView(viewWithText(a.getWindow().getDecorView(), text));
    }

    @Test
    public void foldersAndModelsListDeleteAndOpenOnTheModelPage() {
        // flag 0 with labelId "0" marks a top-level folder. The models below use flag 1, and
        // 主楼模型's labelId points at this folder's generated id, so it appears only once the folder
        // is opened.
        JSONObject folder = record("model", "name", "主体结构", "flag", 0, "labelId", "0", "sn", "P9", "type", "1");
        JSONObject main = record("model", "name", "主楼模型", "flag", 1, "labelId", folder.getString("id"), "sn", "P9", "type", "1",
                "realName", "王五", "size", 2048, "serverAddress", "http://127.0.0.1/models/main.glb");
        record("model", "name", "旧模型", "flag", 1, "labelId", "0", "sn", "P9", "type", "1", "realName", "王五");
        // This model has the same type but sn E7 rather than the opened project's P9, so it must
        // not be listed.
        record("model", "name", "别的企业模型", "flag", 1, "labelId", "0", "sn", "E7", "type", "0");

        ConstructProjectCommonModulesActivity home = openProject();
        tapModule(home, "BIM模型");
        ConstructBimModelListActivity list = follow(home, ConstructBimModelListActivity.class);
        waitFor("the project's models", () -> texts(list).contains("主体结构") && texts(list).contains("旧模型"));
        assertTrue(!texts(list).contains("别的企业模型"));

        row(list, "旧模型").findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_showhint).performClick();
        waitFor("the model gone", () -> !texts(list).contains("旧模型"));
        assertNull(server.store.findOne("model", "name", "旧模型"));

        row(list, "主体结构").findViewById(R.id.rlayout_item_root).performClick();
        ConstructBimModelListActivity inner = follow(list, ConstructBimModelListActivity.class);
        waitFor("the folder's models", () -> texts(inner).contains("主楼模型") && texts(inner).contains("上传人：王五"));
        assertEquals("主体结构", ((android.widget.TextView) inner.findViewById(R.id.tv_title_center)).getText().toString());

        row(inner, "主楼模型").findViewById(R.id.rlayout_item_root).performClick();
        ConstructBimMobileWebViewActivity page = follow(inner, ConstructBimMobileWebViewActivity.class);
        // Lets delayed work on the model page run before the web view is polled for its loaded
        // address.
        advance(500);
        waitFor("the model page", () -> {
            android.webkit.WebView web = FilesAndDrawingsTest.findWeb(page.getWindow().getDecorView());
            String url = web == null ? null : shadowOf(web).getLastLoadedUrl();
            return url != null && url.startsWith(server.baseUrl()) && url.contains("modelId=" + main.getString("id"));
        });
        assertPageShows(shadowOf(FilesAndDrawingsTest.findWeb(page.getWindow().getDecorView())).getLastLoadedUrl(), "modelId", "modelName", "ModelUrl");
    }
}
