/*
 * One Robolectric test on the access-record module. It adds worker type "30" to the seeded
 * dictionary and two in-out records, of types 20 and 30, then opens the list through the unit and
 * team choosers. It then drives the filter dialog, reached through ShadowDialog and its public
 * flow layouts and commit button. The dialog's type tags must come from the kept dictionary, and
 * picking one tag must narrow the list and name the type on the details screen.
 */
package com.ixnorio.cykjapp.labour;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.ConstructProjectCommonModulesActivity;
import com.ixnorio.cykjapp.activity.PersonnelAccessRecord.ConstructAccessRecordIndexListActivity;
import com.ixnorio.cykjapp.activity.PersonnelAccessRecord.ConstructAccessRecordsDetailsActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.SelectDepartmentsAndTeams.ConstructParticipationUnitsListActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.SelectDepartmentsAndTeams.ConstructTeamsInGroupListActivity;
import com.ixnorio.cykjapp.dialog.AccessRecordsIndexScreenDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The type dictionaries the module screens load: what the stand-in keeps is what the filters offer and the details name. */
@RunWith(RobolectricTestRunner.class)
public class TypeDictionariesTest extends LabourTestSupport {

    /** 出入记录: the filter offers the kept worker types, a type added to the records among them, and narrows the list by the one picked. */
    @Test
    public void accessRecordFilterOffersTheKeptWorkerTypesAndNarrowsByOne() {
        seedWorkers();
        // num 30 is the type of the second record below, and the tag 临时人员 checked later can come
        // only from this added entry.
        server.store.add("workerType", rec("num", "30", "name", "临时人员"), "id");
        // The records are timed a minute and half a minute before now, so 王工's record is the later
        // of the two.
        long now = System.currentTimeMillis();
        server.store.add("workerInOut", rec("projectSn", "P9", "unitId", "U1", "teamId", "T1", "workerId", "W1", "realName", "张三",
                "workerType", "20", "workTypeNum", "1010", "inoutflag", "0", "identificationTime", now - 60000), "id");
        server.store.add("workerInOut", rec("projectSn", "P9", "unitId", "U1", "teamId", "T1", "workerId", "W3", "realName", "王工",
                "workerType", "30", "workTypeNum", "1010", "inoutflag", "0", "identificationTime", now - 30000), "id");

        ConstructProjectCommonModulesActivity modules = openProject();
        tapModule(modules, "出入记录");
        ConstructParticipationUnitsListActivity units = follow(modules, ConstructParticipationUnitsListActivity.class);
        clickRow(units.findViewById(R.id.recycler_view), 0);
        ConstructTeamsInGroupListActivity teams = follow(units, ConstructTeamsInGroupListActivity.class);
        clickRow(teams.findViewById(R.id.recycler_view), 0);
        ConstructAccessRecordIndexListActivity list = follow(teams, ConstructAccessRecordIndexListActivity.class);
        // Both names are awaited so that the narrowing below starts from the full list.
        waitFor("both records", () -> shown(list).contains("张三") && shown(list).contains("王工"));

        // btn_save_gv_m opens the filter, and the newest dialog is cast to the filter dialog so
        // its fields can be read.
        click(list, R.id.btn_save_gv_m);
        AccessRecordsIndexScreenDialog filter = (AccessRecordsIndexScreenDialog) ShadowDialog.getLatestDialog();
        List<String> offered = textsOf(filter.workerTypeFlowlayout);
        // 管理人员 and 劳务人员 are types the seeded dictionary must already offer alongside the added
        // one.
        assertTrue(offered.toString(), offered.contains("管理人员") && offered.contains("劳务人员"));
        assertTrue(textsOf(filter.workTypeNumInfoFlowlayout).contains("钢筋工"));
        View tag = findText(filter.workerTypeFlowlayout, "临时人员");
        assertNotNull("no tag 临时人员 in " + offered, tag);
        ((View) tag.getParent()).performClick();
        // The tag was selected by clicking its parent view, the one findText's result sits in;
        // commit then applies type 30 as the filter.
        filter.commitBtn.performClick();
        // Waiting for 张三 to disappear shows the list was reloaded with the filter, and 王工 must
        // remain.
        waitFor("the temporary worker only", () -> !shown(list).contains("张三"));
        assertTrue(shown(list).contains("王工"));

        // Row 0 is now 王工, whose details must name type 30 as 临时人员 and work type 1010 as 钢筋工.
        clickRow(list.findViewById(R.id.recycler_view), 0);
        List<String> details = shown(follow(list, ConstructAccessRecordsDetailsActivity.class));
        assertTrue(details.toString(), details.contains("临时人员") && details.contains("钢筋工"));
    }
}
