/*
 * Robolectric tests for a project's blacklist that drive the add, list, check and edit screens and
 * then read the records kept in server.store under "violationRecord". A test that needs data first
 * seeds workers and opens the project, which the assertions call P9. It then moves from screen to
 * screen with follow and uses waitFor wherever a screen loads from the server. The second test
 * needs no server: it posts a sticky bus event before the details screen is created, and checks
 * that the screen shows the event's text on creation.
 */
package com.ixnorio.cykjapp.labour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.ConstructProjectCommonModulesActivity;
import com.ixnorio.cykjapp.activity.RealNameLaboursService.ConstructLabourBlackInJoinActivity;
import com.ixnorio.cykjapp.activity.TheBlacklist.blackInProject.ConstructBlacklistInProjectActivity;
import com.ixnorio.cykjapp.activity.TheBlacklist.blackInProject.ConstructLabourServiceDetailsInProjectBlackActivity;
import com.ixnorio.cykjapp.activity.TheBlacklist.blackInProject.ConstructProjectInCheckResultsListActivity;
import com.ixnorio.cykjapp.activity.TheBlacklist.blackInProject.ConsturctToCheckInBlacklistActivity;
import com.ixnorio.cykjapp.activity.TheBlacklist.blackInProject.ConsturctToEditBlackInProjectActivity;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.model.bean.pageWorkerBlackListInfoBean;
import com.ixnorio.cykjapp.utils.EventBusUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProjectBlacklistTest extends LabourTestSupport {

    /** The add screen as a worker's details open it (LabourId, LabourCardNum). */
    static ConstructLabourBlackInJoinActivity blackInJoin(String workerId, String cardNum) {
        // The add screen gets the worker only through these two extras, so the tests pass a seeded
        // worker's id and card number; the card number is how the saved record is found again.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConstructLabourBlackInJoinActivity.class);
        intent.putExtra("LabourId", workerId);
        intent.putExtra("LabourCardNum", cardNum);
        return start(ConstructLabourBlackInJoinActivity.class, intent);
    }

    /** 黑名单 of a project: a worker put on it shows in the list; checking the card shows the record; an edit is kept. */
    @Test
    public void addListCheckAndEditAnEntry() {
        seedWorkers();
        ConstructProjectCommonModulesActivity modules = openProject();

        // W1 and this card number belong to the seeded worker the assertions call 张三; only the
        // reason is typed, so the name on the record must be filled from the worker by id or card.
        ConstructLabourBlackInJoinActivity add = blackInJoin("W1", "110101199001011237");
        type(add, R.id.edt_number, "高空作业未系安全带");
        click(add, R.id.btn_go_makesure);
        // The store is read only after the add screen finishes, so the lookup runs after the save.
        waitFor("the entry added", () -> add.isFinishing());
        JSONObject rec = server.store.findOne("violationRecord", "cardNum", "110101199001011237");
        // P9 is the project that openProject opened, so the entry is tied to the project the
        // screen was started in.
        assertEquals("P9", rec.getString("projectSn"));
        assertEquals("张三", rec.getString("name"));

        tapModule(modules, "黑名单");
        ConstructBlacklistInProjectActivity list = follow(modules, ConstructBlacklistInProjectActivity.class);
        // The list loads asynchronously, so the name is awaited first; the phone line is then
        // checked without waiting again.
        waitFor("the blacklist", () -> shown(list).contains("张三"));
        assertTrue(shown(list).contains("手机号：13811112222"));

        // 核验
        click(list, R.id.tv_title_right);
        // The check screen opens from the list's title-bar right button and is searched with the
        // card number of the entry just added.
        ConsturctToCheckInBlacklistActivity check = follow(list, ConsturctToCheckInBlacklistActivity.class);
        type(check, R.id.et_company, "110101199001011237");
        click(check, R.id.find_btn);
        ConstructProjectInCheckResultsListActivity results = follow(check, ConstructProjectInCheckResultsListActivity.class);
        // Results are numbered from 1, so the first result's project line begins with "1.".
        waitFor("the check results", () -> shown(results).contains("违规原因：高空作业未系安全带"));
        assertTrue(shown(results).contains("1.项目名称：演示项目"));

        // edit
        clickInRow(list.findViewById(R.id.recycler_view), 0, R.id.rlayout_item_root);
        // The click is on the list screen itself, which stays under the check screens; its row 0
        // opens the details of the entry added above.
        ConstructLabourServiceDetailsInProjectBlackActivity details = follow(list, ConstructLabourServiceDetailsInProjectBlackActivity.class);
        assertTrue(shown(details).contains("高空作业未系安全带"));
        click(details, R.id.tv_title_right);
        ConsturctToEditBlackInProjectActivity edit = follow(details, ConsturctToEditBlackInProjectActivity.class);
        ((TextView) edit.findViewById(R.id.tv_illegalreason)).setText("酒后上岗");
        // The new reason is set directly on the TextView rather than typed, then committed.
        click(edit, R.id.btn_commit);
        waitFor("the edit saved", () -> edit.isFinishing());
        // The record is fetched again by the id it got when added, so the assertion shows the edit
        // changed that record rather than adding another.
        assertEquals("酒后上岗", server.store.findOne("violationRecord", "id", rec.getString("id")).getString("reason"));
    }

    /** Details made again (the system closed them while the edit was open) show the edit saved meanwhile. */
    @Test
    public void detailsMadeAgainShowTheEditSavedMeanwhile() {
        // The entry is built by hand and passed as an extra, so the screen shows only what the
        // bean and the bus bring; no seeding or project is needed.
        pageWorkerBlackListInfoBean.ListBean entry = new pageWorkerBlackListInfoBean.ListBean();
        entry.setName("张三");
        entry.setReason("高空作业未系安全带");
        // The sticky event is posted before the details screen exists, as the edit screen would
        // leave it; 酒后上岗 can appear only if the screen reads the event on creation, since the bean
        // still holds the old reason.
        EventBusUtil.getInstance().sendStickyEvent(new CommonEvent(0L, "酒后上岗", "ConsturctToEditBlackInProject"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConstructLabourServiceDetailsInProjectBlackActivity.class);
        intent.putExtra("pageWorkerBlackListInfoBean", entry);
        assertTrue(shown(start(ConstructLabourServiceDetailsInProjectBlackActivity.class, intent)).contains("酒后上岗"));
    }

    /** What the screens refuse before asking the server, and what the server refuses. */
    @Test
    public void emptyReasonBadCardAndTwiceOnTheListAreRefused() {
        seedWorkers();
        openProject();
        ConstructLabourBlackInJoinActivity add = blackInJoin("W2", "110101199202021239");
        // The reason is left empty, and the toast is read at once with no waitFor, so the screen
        // must refuse before any request.
        click(add, R.id.btn_go_makesure);
        assertEquals("请输入违规原因", ShadowToast.getTextOfLatestToast());

        type(add, R.id.edt_number, "打架");
        click(add, R.id.btn_go_makesure);
        waitFor("the entry added", () -> add.isFinishing());
        // A second add screen for the same worker and card; this time the screen sends the request
        // and only the server refuses, so the test waits for 该人员已在黑名单中.
        ConstructLabourBlackInJoinActivity again = blackInJoin("W2", "110101199202021239");
        type(again, R.id.edt_number, "再次打架");
        click(again, R.id.btn_go_makesure);
        waitFor("the server's refusal", () -> "该人员已在黑名单中".equals(ShadowToast.getTextOfLatestToast()));
        // Counting by card number shows that the refused second add left exactly one record.
        List<JSONObject> recs = server.store.find("violationRecord", r -> "110101199202021239".equals(r.getString("cardNum")));
        assertEquals(1, recs.size());

        // The check screen is started on its own. The card number differs from W2's only in its
        // last character and is refused with no waiting, so the refusal comes from the screen
        // before any search.
        ConsturctToCheckInBlacklistActivity check = start(ConsturctToCheckInBlacklistActivity.class);
        type(check, R.id.et_company, "110101199202021230");
        click(check, R.id.find_btn);
        assertEquals("请输入有效身份证号码!", ShadowToast.getTextOfLatestToast());
    }
}
