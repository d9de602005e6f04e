/*
 * Drives the 隐蔽验收 module end to end under Robolectric against the server store inherited from
 * DocsTestSupport. It seeds a folder, a form category and one form, then walks from the project
 * home through the folder, category and form screens to save a record, edit one of its values and
 * open the preview page. rowOf finds a list row by its visible text so the test can click rows as
 * a user would. answerField answers the field input screen by delivering its result. Each screen
 * is followed from the one before it, so the steps must run in this order.
 */
package com.ixnorio.cykjapp.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewParent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.ConstructProjectCommonModulesActivity;
import com.ixnorio.cykjapp.activity.WitnessSampling.AddFormInput.ConstructAddFormInputListActivity;
import com.ixnorio.cykjapp.activity.WitnessSampling.AddFormInput.ConstructFormInputToContentActivity;
import com.ixnorio.cykjapp.activity.WitnessSampling.ConstrucPageQueryFormInfoListActivity;
import com.ixnorio.cykjapp.activity.WitnessSampling.ConstructLabelFormInfoListActivity;
import com.ixnorio.cykjapp.activity.WitnessSampling.EditAndDetailFormInput.ConstructEditAndDetailFormInputListActivity;
import com.ixnorio.cykjapp.activity.WitnessSampling.FormInputIndex.ConstructFormInputIndexListActivity;
import com.ixnorio.cykjapp.activity.webview.CommonWpsFilePreViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 隐蔽验收 (one of the form modules): a folder's records, add a record from a form, see, edit and preview it. */
@RunWith(RobolectricTestRunner.class)
public class FormsAndLogsTest extends DocsTestSupport {

    /** The list row (item view of the nearest RecyclerView) that shows the text. */
    static View rowOf(Activity a, String text) {
        // Finds the view showing the text anywhere in the window, then climbs its parents. child
        // always holds the last view below the current parent, so when the loop stops at a
        // RecyclerView, child is that list's item view rather than an inner TextView.
        View v = viewWithText(a.getWindow().getDecorView(), text);
        View child = v;
        ViewParent p = v.getParent();
        while (p != null && !(p instanceof RecyclerView)) {
            child = (View) p;
            p = p.getParent();
        }
        // A null parent means the climb reached the top of the hierarchy without passing a
        // RecyclerView. The text is then not inside a list, and the test fails here instead of
        // clicking the wrong view.
        assertNotNull("no list row shows " + text, p);
        return child;
    }

    /** Answers a field's input screen as ConstructFormInputToContentActivity does (result 99). */
    static void answerField(Activity from, String value) {
        // Takes the next activity the screen started for a result and checks that it is the field
        // input screen, so this must be called right after the row tap that opens it.
        Intent asked = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(ConstructFormInputToContentActivity.class.getName(), asked.getComponent().getClassName());
        // Feeds back result code 99 with the value under "InputContent", which is how the calling
        // screen receives a field's value without the input screen running.
        shadowOf(from).receiveResult(asked, 99, new Intent().putExtra("InputContent", value));
    }

    @Test
    public void addARecordFromAFormThenSeeEditAndPreviewIt() throws Exception {
        // the records' folder (tag 6 = 隐蔽验收) and the form library's category (tag 3) with one form
        JSONObject folder = record("label", "labelName", "一号楼", "type", "6", "parentId", "0", "projectSn", "P9");
        JSONObject category = record("label", "labelName", "验收表", "type", "3", "parentId", "0", "projectSn", "P9");
        // The form sits in the category through labelId. Its fields list holds two ${...}
        // placeholders, which the add screen must show as the field names 部位 and 检查结果, as the wait
        // below checks.
        record("form", "formName", "钢筋隐蔽验收记录", "labelId", category.getString("id"), "formModule", "FORM_YBYS",
                "formSuffix", "docx", "fields", JSONArray.parseArray("[\"${部位}\",\"${检查结果}\"]"));

        ConstructProjectCommonModulesActivity home = openProject();
        tapModule(home, "隐蔽验收");
        ConstructFormInputIndexListActivity top = follow(home, ConstructFormInputIndexListActivity.class);
        // The folder list loads asynchronously, so the test polls until the folder name appears
        // before looking for its row.
        waitFor("the folders", () -> texts(top).contains("一号楼"));
        rowOf(top, "一号楼").performClick();
        // Clicking a folder opens the same list activity again, this time for that folder; new
        // records are added from this inner screen.
        ConstructFormInputIndexListActivity inFolder = follow(top, ConstructFormInputIndexListActivity.class);

        click(inFolder, R.id.img_add);
        ConstructLabelFormInfoListActivity categories = follow(inFolder, ConstructLabelFormInfoListActivity.class);
        waitFor("the form library", () -> texts(categories).contains("验收表"));
        rowOf(categories, "验收表").performClick();
        ConstrucPageQueryFormInfoListActivity forms = follow(categories, ConstrucPageQueryFormInfoListActivity.class);
        waitFor("the forms", () -> texts(forms).contains("钢筋隐蔽验收记录"));
        rowOf(forms, "钢筋隐蔽验收记录").performClick();
        ConstructAddFormInputListActivity add = follow(forms, ConstructAddFormInputListActivity.class);
        waitFor("the form's fields", () -> texts(add).contains("部位") && texts(add).contains("检查结果"));

        click(add, R.id.tv_title_right);
        // Saving with every field still empty is refused with this toast, and nothing is sent to
        // the server yet.
        assertEquals("请至少填写一项内容", ShadowToast.getTextOfLatestToast());
        rowOf(add, "部位").performClick();
        answerField(add, "三层梁");
        click(add, R.id.tv_title_right);
        // The save is asynchronous, so the test waits until the store holds a formInput named
        // after the form.
        waitFor("the record saved", () -> server.store.findOne("formInput", "inputName", "钢筋隐蔽验收记录") != null);
        JSONObject saved = server.store.findOne("formInput", "inputName", "钢筋隐蔽验收记录");
        // The record belongs to the folder, not the form's category, and carries the form's
        // module. It keeps one entry per field in field order, and the unanswered 检查结果 is stored
        // as an empty string.
        assertEquals(folder.getString("id"), saved.getString("labelId"));
        assertEquals("FORM_YBYS", saved.getString("formModule"));
        assertEquals("三层梁", saved.getJSONArray("records").getJSONObject(0).getString("fieldVal"));
        assertEquals("", saved.getJSONArray("records").getJSONObject(1).getString("fieldVal"));

        // back on the folder's list, which reloads when it shows again
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(inFolder);
        waitFor("the new record in the folder", () -> texts(inFolder).contains("钢筋隐蔽验收记录"));
        // The click goes to the row's root layout, which opens the detail screen; the row's
        // btn_pre opens the preview instead, as used further down.
        rowOf(inFolder, "钢筋隐蔽验收记录").findViewById(R.id.rlayout_item_root).performClick();
        ConstructEditAndDetailFormInputListActivity detail = follow(inFolder, ConstructEditAndDetailFormInputListActivity.class);
        waitFor("the record's values", () -> texts(detail).contains("三层梁"));

        click(detail, R.id.tv_title_right); // 编辑
        // In edit mode, tapping a field row starts the input screen again, so answerField can
        // answer it with the new value.
        rowOf(detail, "检查结果").performClick();
        answerField(detail, "合格");
        click(detail, R.id.tv_title_right); // 完成
        // Reads the record again by id and waits until its second entry, 检查结果, holds 合格.
        waitFor("the record updated", () -> "合格".equals(server.store.findOne("formInput", "id", saved.getString("id"))
                .getJSONArray("records").getJSONObject(1).getString("fieldVal")));
        assertTrue(texts(detail).contains("合格"));

        // 预览 on the folder's row: the preview page opens the record's document, which shows its fields and values
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(inFolder);
        waitFor("the record in the folder again", () -> texts(inFolder).contains("钢筋隐蔽验收记录"));
        rowOf(inFolder, "钢筋隐蔽验收记录").findViewById(R.id.btn_pre).performClick();
        CommonWpsFilePreViewActivity preview = follow(inFolder, CommonWpsFilePreViewActivity.class);
        // The preview page loads a URL that carries the document's address in its wpsUrl
        // parameter, and the wait lasts until the WebView has loaded such a URL.
        waitFor("the preview page", () -> {
            android.webkit.WebView web = FilesAndDrawingsTest.findWeb(preview.getWindow().getDecorView());
            return web != null && shadowOf(web).getLastLoadedUrl() != null && shadowOf(web).getLastLoadedUrl().contains("wpsUrl=");
        });
        String page = shadowOf(FilesAndDrawingsTest.findWeb(preview.getWindow().getDecorView())).getLastLoadedUrl();
        assertPageShows(page, "wpsUrl");
        // The document address is the text between "wpsUrl=" (7 characters, hence +7) and
        // "&token=", URL-decoded. This relies on the token parameter following wpsUrl in the
        // loaded URL.
        String document = java.net.URLDecoder.decode(page.substring(page.indexOf("wpsUrl=") + 7, page.indexOf("&token=")),
                java.nio.charset.StandardCharsets.UTF_8);
        String shown;
        // Downloads the document and reads it as UTF-8 text, so the checks below see the content
        // the preview would render.
        try (java.io.InputStream in = new java.net.URL(document).openStream()) {
            shown = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
        // The form name, both field names and both values must each appear in the document.
        for (String text : new String[]{"钢筋隐蔽验收记录", "部位", "三层梁", "检查结果", "合格"}) {
            assertTrue(document + " shows no " + text + ": " + shown, shown.contains(text));
        }
    }
}
