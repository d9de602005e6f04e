/*
 * Drives the quality and safety rectification screens the way a user would. Before each test, a
 * three-level question tree is seeded into the server's store. Each test then opens the demo
 * project, taps the module and walks the camera, form, details, rectify and accept screens in that
 * order. Screens started for a result are answered by hand through Robolectric's ShadowActivity,
 * and the people picker's choice arrives as a sticky event on the app's event bus. Assertions read
 * both the toasts and texts on screen and the issue record written to the store, so each step
 * relies on the one before it having stored or shown its data.
 */
package com.ixnorio.cykjapp.quality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.Inspect.ChoiceQualityQuestionActivity;
import com.ixnorio.cykjapp.activity.Inspect.ConstructBtimpActivity;
import com.ixnorio.cykjapp.activity.Inspect.ConstructCameraActivity;
import com.ixnorio.cykjapp.activity.Inspect.ConstructCommonSubmitActivity;
import com.ixnorio.cykjapp.activity.Inspect.ConstructInspectMainActivity;
import com.ixnorio.cykjapp.activity.Inspect.ConstructPatrolWriteActivity;
import com.ixnorio.cykjapp.activity.Inspect.InspectInfoActivity;
import com.ixnorio.cykjapp.eventbus.SelectMuiliPersonsEvent;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.view.imagepciker.ImagePicker;
import com.ixnorio.cykjapp.view.imagepciker.bean.ImageItem;
import com.zentarix.common.alphabeticalIndexSlide.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Quality and safety rectification (modules 质量整改 / 安全整改). */
@RunWith(RobolectricTestRunner.class)
public class InspectTest extends QualityTestSupport {

    @Before
    public void seedQualityTree() {
        // Skips seeding when Q1 is already in the store, so the same ids are never added a second
        // time.
        if (server.store.findOne("qualityQuestion", "id", "Q1") != null) return;
        // Parent "0" marks a top-level category; Q1 > Q11 > Q111 form one chain, with grade 0, 1,
        // 2 giving each record's depth.
        server.store.add("qualityQuestion", q("Q1", "0", 0, "混凝土工程"), "id");
        server.store.add("qualityQuestion", q("Q11", "Q1", 1, "浇筑"), "id");
        server.store.add("qualityQuestion", q("Q111", "Q11", 2, "蜂窝麻面"), "id");
    }

    /**
     * The ordered JSONObject keeps the fields in insertion order. Every seeded category gets sort
     * 1, so a category given sort 0 (as in aCategoryWithoutSubcategoriesListedFirst) comes ahead
     * of Q1.
     */
    private static JSONObject q(String id, String parentId, int grade, String name) {
        JSONObject o = new JSONObject(true);
        o.put("id", id);
        o.put("parentId", parentId);
        o.put("grade", grade);
        o.put("name", name);
        o.put("sort", 1);
        return o;
    }

    /** Raise a quality issue from the module (a form without a place is refused), then the 整改人 rectifies it and the 验收人 accepts it. */
    @Test
    public void raiseRectifyAndAcceptAQualityIssue() throws Exception {
        ConstructInspectMainActivity main = openInspect("质量整改");
        ConstructPatrolWriteActivity write = photoThroughCamera(main);

        // a form without a place is refused with the form's own message
        Thread.sleep(1100); // the form's double-tap guard
        click(write, R.id.tv_finish);
        assertEquals("地点不能为空!", ShadowToast.getTextOfLatestToast());

        // Tapping the place field starts an input screen for a result. The test never runs that
        // screen; it answers the pending intent with an InputContent extra, which reaches the
        // form's result handler as the screen's reply would.
        ShadowActivity form = shadowOf(write);
        click(write, R.id.fl_location);
        form.receiveResult(form.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("InputContent", "3号楼二层"));
        chooseQuestion(write);
        click(write, R.id.radio_general);
        rectifierIsMe(write);
        // Calls the form's date callback directly, with a null view and a deadline one day
        // (86,400,000 ms) from now, instead of going through the picker dialog.
        write.onDateSet(null, System.currentTimeMillis() + 86400000L);
        Thread.sleep(1100); // the form's double-tap guard
        click(write, R.id.tv_finish);
        // Lets posted and delayed work, such as the upload, run before the store is polled.
        advance(200);
        waitFor("the issue stored", () -> !server.store.all("issuse").isEmpty());
        // Takes the first stored issue as the one just submitted, and keeps the same object for
        // the status checks at the end.
        JSONObject issue = server.store.all("issuse").get(0);
        assertEquals("3号楼二层", issue.getString("location"));
        assertEquals("P9", issue.getString("projectSn"));
        assertEquals(0, issue.getIntValue("type"));
        // The question path is stored root first, so with the three-level tree the entry at index
        // 2 is the leaf Q111 picked in chooseQuestion.
        assertEquals("Q111", issue.getJSONArray("issuseQuestions").getJSONObject(2).getString("id"));
        // A non-empty picture field shows that the camera photo was uploaded with the issue.
        assertTrue("photo uploaded", !issue.getString("picture").isEmpty());

        // the 待整改 list shows it; its row opens the details
        waitFor("the new issue in the list", () -> texts(main).contains("地点：3号楼二层"));
        // The list's row layout carries the click listener that opens the issue's details.
        main.findViewById(R.id.partilayout).performClick();
        InspectInfoActivity info = follow(main, InspectInfoActivity.class);
        waitFor("details", () -> texts(info).contains("问题详情(待整改)"));
        // Passes the shown texts as the failure message, so a missing label is easy to see.
        assertTrue(texts(info).toString(), texts(info).containsAll(java.util.Arrays.asList("3号楼二层", "质量", "混凝土工程", "浇筑", "蜂窝麻面", "一般")));

        // the rectifier must write what was done
        click(info, R.id.rel_submit);
        ConstructCommonSubmitActivity submit = follow(info, ConstructCommonSubmitActivity.class);
        click(submit, R.id.but_submit);
        assertEquals("整改内容不能为空!", ShadowToast.getTextOfLatestToast());
        // Content is now filled; the photo alone is added next, through the picker's result.
        type(submit, R.id.edt_submit_content, "已修补");
        // a photo of the work, as the image picker hands its selection back
        File done1 = new File(RuntimeEnvironment.getApplication().getCacheDir(), "done.jpg");
        // Writes a real JPEG, because the submit screen compresses the file at the given path
        // before uploading it.
        try (FileOutputStream out = new FileOutputStream(done1)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ImageItem item = new ImageItem();
        item.path = done1.getPath();
        // Calls the result handler directly with the picker's result code and item list; no picker
        // screen was started for this result.
        shadowOf(submit).callOnActivityResult(ConstructCommonSubmitActivity.REQUEST_CODE_SELECT, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<>(Collections.singletonList(item))));
        click(submit, R.id.but_submit);
        advance(200); // the photo is compressed on a delayed post, then uploaded
        // After the rectification, the submit screen opens a fresh details screen for the next
        // stage.
        InspectInfoActivity toAccept = follow(submit, InspectInfoActivity.class);
        waitFor("待验收", () -> texts(toAccept).contains("问题详情(待验收)"));
        // the rectification's reply shows its photo
        waitFor("the reply's photo", () -> toAccept.findViewById(R.id.img_1) != null && toAccept.findViewById(R.id.img_1).isShown());
        // The main list refreshes too; the 待验收 row now shows the acceptance round count.
        waitFor("the 待验收 row's count", () -> texts(main).contains("第1次验收"));

        click(toAccept, R.id.rel_submit);
        ConstructCommonSubmitActivity accept = follow(toAccept, ConstructCommonSubmitActivity.class);
        type(accept, R.id.edt_submit_content, "合格");
        // Tapping the pass option both sends the acceptance and opens the final details screen.
        click(accept, R.id.ll_pass);
        InspectInfoActivity done = follow(accept, InspectInfoActivity.class);
        waitFor("已完成", () -> texts(done).contains("问题详情(已完成)"));
        waitFor("the 已完成 row's label", () -> Collections.frequency(texts(main), "已完成") == 2); // the tab's and the row's
        // The test holds the stored issue object itself, so the status written by the acceptance
        // is read from it directly.
        assertEquals(2, issue.getIntValue("status"));
        // Three actions are recorded, matching the three steps this test took: raise, rectify and
        // accept.
        assertEquals(3, issue.getJSONArray("actionDetails").size());

        // the timeline icon opens the drawer (the layout has one at the end) and loads the issue's actions into it
        click(done, R.id.img_left);
        waitFor("the timeline", () -> ((ListView) done.findViewById(R.id.listview_time_line)).getCount() > 0);
    }

    /** A quality category that has no subcategories yet and is listed first: the question screen still shows the tree. */
    @Test
    public void aCategoryWithoutSubcategoriesListedFirst() {
        // Q2 is top-level with no children, and sort 0 puts it before Q1.
        JSONObject bare = q("Q2", "0", 0, "钢筋工程");
        bare.put("sort", 0);
        server.store.add("qualityQuestion", bare, "id");
        openDemoProject();
        // Starts the question screen on its own with a bare intent, not from the form.
        ChoiceQualityQuestionActivity choice = start(ChoiceQualityQuestionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChoiceQualityQuestionActivity.class));
        RecyclerView left = choice.findViewById(R.id.rv_lift_view);
        // Both top-level categories must reach the left list even though the first one has no
        // subtree.
        waitFor("both categories", () -> left.getAdapter() != null && left.getAdapter().getItemCount() == 2);
    }

    // ------------------------------------------------------------------ steps

    private ConstructInspectMainActivity openInspect(String module) {
        // Reaches the inspect main screen through the project home's module grid.
        Activity modules = openDemoProject();
        tapModule(modules, module);
        return follow(modules, ConstructInspectMainActivity.class);
    }

    /** "+" opens the camera screen; the device camera's photo is watermarked and handed to the form. */
    private ConstructPatrolWriteActivity photoThroughCamera(ConstructInspectMainActivity main) throws Exception {
        // Waits just over a second before tapping "+", as the form's guarded submits do.
        Thread.sleep(1100);
        click(main, R.id.addcoordination);
        ConstructCameraActivity camera = follow(main, ConstructCameraActivity.class);
        // The camera screen asks for the device camera for a result; the test takes that pending
        // request.
        ShadowActivity.IntentForResult capture = shadowOf(camera).getNextStartedActivityForResult();
        // Writes a gray 64×48 JPEG to the picker's take-image file, where the device camera's
        // photo would land.
        File photo = ImagePicker.getInstance().getTakeImageFile();
        Bitmap bmp = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Replies RESULT_OK with no data; the photo is read from the file, not from the reply.
        shadowOf(camera).receiveResult(capture.intent, Activity.RESULT_OK, null);
        ConstructBtimpActivity watermark = follow(camera, ConstructBtimpActivity.class);
        // Confirming the watermark screen is what opens the form with the photo.
        click(watermark, R.id.tv_title_right);
        return follow(watermark, ConstructPatrolWriteActivity.class);
    }

    private void chooseQuestion(ConstructPatrolWriteActivity write) {
        // The form asks for the question tree with a result request. The choice screen is then
        // started by hand with that same intent, so its result can be fed back to the form.
        click(write, R.id.fl_question);
        ShadowActivity.IntentForResult ask = shadowOf(write).getNextStartedActivityForResult();
        ChoiceQualityQuestionActivity choice = start(ChoiceQualityQuestionActivity.class, ask.intent);
        RecyclerView right = choice.findViewById(R.id.rv_right_view);
        // Waits until the right-hand list has more than one item and a holder is bound at position
        // 0, so the click has a real view to hit.
        waitFor("the question tree", () -> right.getAdapter() != null && right.getAdapter().getItemCount() > 1
                && right.findViewHolderForAdapterPosition(0) != null);
        right.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor("layout", () -> true);
        click(choice, R.id.tv_title_right);
        // Hands the choice screen's own result code and intent back to the form, as finishing it
        // would.
        shadowOf(write).receiveResult(ask.intent, shadowOf(choice).getResultCode(), shadowOf(choice).getResultIntent());
    }

    /** The people picker answers with the chosen users (as its last screen posts them). */
    private void rectifierIsMe(ConstructPatrolWriteActivity write) {
        // Tapping the rectifier field opens the people picker, whose screens the test skips.
        click(write, R.id.fl_people_3);
        List<User> me = new ArrayList<>(Collections.singletonList(
                new User("王五", "", "20000001", PHONE, "", "演示用户", "王五", "")));
        // The event's tag must be the one the form listens for. A sticky event also reaches a
        // subscriber that registers after the post.
        EventBusUtil.getInstance().sendStickyEvent(new SelectMuiliPersonsEvent("BuildMuiliProjectImDepartment", me));
        waitFor("the rectifier", () -> texts(write).contains("王五"));
    }
}
