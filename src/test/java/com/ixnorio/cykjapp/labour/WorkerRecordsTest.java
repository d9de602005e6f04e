/*
 * Robolectric tests on the screens a worker's record leads to, in a project and in an enterprise:
 * card, contract and certificate screens, choosing a machine operator, and the enterprise
 * blacklist with its violation records, its audit of applications and the worker library. Private
 * helpers seed server.store, walk from the modules screen to the screen under test and return it,
 * so each test only acts and asserts. Writes are checked by reading the store after waiting for
 * the edit screen to finish, and lists by their shown texts.
 */
package com.ixnorio.cykjapp.labour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.BuilderWarehouse.BuildEditWareHouseInEnerPriseActivity;
import com.ixnorio.cykjapp.activity.BuilderWarehouse.ConstructBuildWareHouseListInDetailActivity;
import com.ixnorio.cykjapp.activity.BuilderWarehouse.ConstructBuildWareHouselistInEnterPriseActivity;
import com.ixnorio.cykjapp.activity.ConstructCompanyCommonModulesActivity;
import com.ixnorio.cykjapp.activity.ConstructProjectCommonModulesActivity;
import com.ixnorio.cykjapp.activity.RealNameLaboursService.ConstructInTypesInfoFragement;
import com.ixnorio.cykjapp.activity.RealNameLaboursService.ConstructLabourServiceDetailsActivity;
import com.ixnorio.cykjapp.activity.RealNameLaboursService.ConstructProjectCriminalRecordsListActivity;
import com.ixnorio.cykjapp.activity.RealNameLaboursService.ConstructProjectLabourServiceIndexActivity;
import com.ixnorio.cykjapp.activity.RealNameLaboursService.LabourDetail.ConsturctlabourCardInfoActivity;
import com.ixnorio.cykjapp.activity.RealNameLaboursService.LabourDetail.ConsturctlabourContractInfoActivity;
import com.ixnorio.cykjapp.activity.RealNameLaboursService.LabourDetail.WorkerCertificates.ConstructWorkerCerticalListActivity;
import com.ixnorio.cykjapp.activity.RealNameLaboursService.LabourDetail.WorkerCertificates.ConsturctWorksDetailInfoActivity;
import com.ixnorio.cykjapp.activity.RealNameLaboursService.LabourMachineHelp.ConstructProjectLabourTypesInfoActivity;
import com.ixnorio.cykjapp.activity.TheBlacklist.EnterPriseInAuditWorker.ConstructAuditWorkersDetailsInEnerPriseActivity;
import com.ixnorio.cykjapp.activity.TheBlacklist.EnterPriseInAuditWorker.ConstructPageToAuditWorkerInEnterPriseListActivity;
import com.ixnorio.cykjapp.activity.TheBlacklist.blackInEnterPrise.BlackCheckManagementListInEnterPriseAdapter;
import com.ixnorio.cykjapp.activity.TheBlacklist.blackInEnterPrise.ConstructBlackListInEnterPriseActivity;
import com.ixnorio.cykjapp.activity.TheBlacklist.blackInEnterPrise.ConstructEnterPriseCriminalRecordsInBlackListActivity;
import com.ixnorio.cykjapp.activity.TheBlacklist.blackInEnterPrise.ConstructLabourServiceDetailsInEnterPriseBlackActivity;
import com.ixnorio.cykjapp.activity.TheBlacklist.blackInEnterPrise.ConsturctToAddBlackInCriminalRecordsActivity;
import com.ixnorio.cykjapp.activity.TheBlacklist.blackInEnterPrise.ConsturctToEditBlackInCriminalRecordsActivity;
import com.ixnorio.cykjapp.activity.TheBlacklist.blackInEnterPrise.ConsturctToEditBlackInEnterPriseActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.SelectDepartmentsAndTeams.ConstructParticipationUnitsListActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.SelectDepartmentsAndTeams.ConstructTeamsInGroupListActivity;
import com.ixnorio.cykjapp.eventbus.CommonEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** What a worker's record leads on to: card, contract, certificates, operator choice, violations, audits, the library. */
@RunWith(RobolectricTestRunner.class)
public class WorkerRecordsTest extends LabourTestSupport {

    /** 劳务实名 down to 张三's details (unit -> team -> on site -> row). */
    private static ConstructLabourServiceDetailsActivity openZhangSan() {
        ConstructProjectCommonModulesActivity modules = openProject();
        tapModule(modules, "劳务实名");
        ConstructParticipationUnitsListActivity units = follow(modules, ConstructParticipationUnitsListActivity.class);
        clickRow(units.findViewById(R.id.recycler_view), 0);
        ConstructTeamsInGroupListActivity teams = follow(units, ConstructTeamsInGroupListActivity.class);
        clickRow(teams.findViewById(R.id.recycler_view), 0);
        ConstructProjectLabourServiceIndexActivity labour = follow(teams, ConstructProjectLabourServiceIndexActivity.class);
        // Reuses ProjectLabourTest.fragment to find the on-site tab; 张三 is awaited before row 0 is
        // clicked, so the click lands on a loaded row.
        ConstructInTypesInfoFragement in = ProjectLabourTest.fragment(labour, ConstructInTypesInfoFragement.class);
        waitFor("the workers on site", () -> textsOf(in.getView()).contains("张三"));
        clickRow(in.getView().findViewById(R.id.recycler_view), 0);
        return follow(labour, ConstructLabourServiceDetailsActivity.class);
    }

    /** 劳务实名 详情: the worker's id card sides, contract attachment and certificates, as the server keeps them. */
    @Test
    public void aWorkersCardContractAndCertificates() {
        seedWorkers();
        // Before any screen opens, W1 gets ids for both card sides, a contract and one
        // certificate, so the screens below have something to load.
        JSONObject w1 = server.store.findOne("worker", "id", "W1");
        w1.put("cardFaceId", "F-FACE");
        w1.put("cardBackId", "F-BACK");
        // The contract's fileFirstId F-CON is the same value as the fileUuid of the blob added
        // below, which gives the contract an attachment to show.
        w1.put("contract", rec("id", "C1", "fileFirstId", "F-CON"));
        JSONArray certs = new JSONArray();
        certs.add(rec("id", "Z1", "name", "电工作业证", "faceId", "F-Z1"));
        w1.put("workerCertificateResults", certs);
        server.store.add("blob", rec("fileUuid", "F-CON", "fileName", "劳务合同.pdf", "fileSize", "1024"), "id");

        ConstructLabourServiceDetailsActivity details = openZhangSan();
        // the row that opens the card's pictures is captioned 身份证, not a 身份证号 it never shows
        List<String> rows = shown(details);
        assertTrue(rows.toString(), rows.contains("身份证") && !rows.contains("身份证号"));
        // The card screen is awaited until its scroll view is visible; in
        // noContractAndNoCardShowNoData the same screen shows nodataLayout instead.
        click(details, R.id.card_layout);
        ConsturctlabourCardInfoActivity card = follow(details, ConsturctlabourCardInfoActivity.class);
        waitFor("the id card", () -> card.findViewById(R.id.stretchScrollView).getVisibility() == View.VISIBLE);

        // Every click starts from details, which stays under the screens it opens.
        click(details, R.id.labor_layout);
        ConsturctlabourContractInfoActivity contract = follow(details, ConsturctlabourContractInfoActivity.class);
        waitFor("the contract's attachment", () -> contract.findViewById(R.id.fileFirstId_layout).getVisibility() == View.VISIBLE);

        click(details, R.id.certificate_layout);
        ConstructWorkerCerticalListActivity list = follow(details, ConstructWorkerCerticalListActivity.class);
        waitFor("the certificates", () -> shown(list).contains("电工作业证"));
        // Row 0 is the only certificate added above, 电工作业证; its details screen is identified by
        // its title text.
        clickRow(list.findViewById(R.id.recycler_view), 0);
        ConsturctWorksDetailInfoActivity cert = follow(list, ConsturctWorksDetailInfoActivity.class);
        assertTrue(shown(cert).contains("资格证书详情"));
    }

    /** A worker with no contract and no card photos: both screens show their no-data view. */
    @Test
    public void noContractAndNoCardShowNoData() {
        seedWorkers();
        // Nothing is added to W1 here, so the worker has only what seedWorkers gives it, and both
        // screens must end on their no-data layout.
        ConstructLabourServiceDetailsActivity details = openZhangSan();
        click(details, R.id.labor_layout);
        ConsturctlabourContractInfoActivity contract = follow(details, ConsturctlabourContractInfoActivity.class);
        waitFor("no contract", () -> contract.findViewById(R.id.nodataLayout).getVisibility() == View.VISIBLE);
        click(details, R.id.card_layout);
        ConsturctlabourCardInfoActivity card = follow(details, ConsturctlabourCardInfoActivity.class);
        waitFor("no card", () -> card.findViewById(R.id.nodataLayout).getVisibility() == View.VISIBLE);
    }

    /** 选择操作人 (a machine's operator, as the machine forms open it): the team's workers on site; none chosen is refused; the chosen one is sent. */
    @Test
    public void chooseAMachineOperatorFromATeam() {
        seedWorkers();
        openProject();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConstructParticipationUnitsListActivity.class);
        // The unit chooser is started with InputType 5, as the machine forms open it; with that
        // value the team row leads to ConstructProjectLabourTypesInfoActivity rather than the
        // labour index.
        intent.putExtra("InputType", 5);
        ConstructParticipationUnitsListActivity units = start(ConstructParticipationUnitsListActivity.class, intent);
        clickRow(units.findViewById(R.id.recycler_view), 0);
        ConstructTeamsInGroupListActivity teams = follow(units, ConstructTeamsInGroupListActivity.class);
        clickRow(teams.findViewById(R.id.recycler_view), 0);
        ConstructProjectLabourTypesInfoActivity pick = follow(teams, ConstructProjectLabourTypesInfoActivity.class);
        waitFor("the team's workers", () -> shown(pick).contains("张三"));
        // Like the on-site tab, the picker leaves out 李四.
        assertFalse(shown(pick).contains("李四"));

        click(pick, R.id.tv_title_right);
        // The toast is read right after the click, so the picker refuses an empty choice without a
        // request.
        assertEquals("请选择操作人", ShadowToast.getTextOfLatestToast());
        // Ticks row 0, which is 张三, through the row's checkbox area.
        clickInRow(pick.findViewById(R.id.recycler_view), 0, R.id.ll_checkBox);
        Catcher catcher = new Catcher();
        // The catcher is registered only around the confirming click. A @Subscribe method with the
        // default thread mode runs on the posting thread during post, so the event is caught
        // before unregister runs. The finally block keeps the catcher off the default bus even if
        // the click throws.
        EventBus.getDefault().register(catcher);
        try {
            click(pick, R.id.tv_title_right);
        } finally {
            EventBus.getDefault().unregister(catcher);
        }
        CommonEvent sent = catcher.got;
        // The failure message carries the latest toast, in case the picker refused instead of
        // sending.
        assertNotNull("nothing sent; toast " + ShadowToast.getTextOfLatestToast(), sent);
        assertEquals("ConstructSelectProjectLabourTypesInfo", sent.getTag());
        // The event carries the chosen worker's bean, and its id must be W1.
        assertEquals("W1", sent.getWorkerInfosListBean().getId());
    }

    /** Catches what a chooser sends on the app's bus (the machine form that waits for it is another part's). */
    public static class Catcher {
        /**
         * Null until the picker posts an event with its tag; if several are posted, it holds the
         * last.
         */
        CommonEvent got;

        @org.greenrobot.eventbus.Subscribe
        public void on(CommonEvent event) {
            // Any other CommonEvent posted meanwhile is ignored.
            if ("ConstructSelectProjectLabourTypesInfo".equals(event.getTag())) got = event;
        }
    }

    /** The enterprise blacklist entry 王二 with one violation, open at its criminal records. */
    private static ConstructLabourServiceDetailsInEnterPriseBlackActivity openWangErsDetails() {
        // The blacklist entry and the violation share enterprise E9 and one card number;
        // violationsOfWangEr finds violations by that card number.
        server.store.add("erpBlackList", rec("erpSn", "E9", "name", "王二", "cardNum", "110101198505050016",
                "phone", "13955556666", "workTypeNum", "1010"), "id");
        server.store.add("violationRecord", rec("erpSn", "E9", "cardNum", "110101198505050016", "projectName", "旧项目",
                "reason", "偷盗工地材料", "violationDate", 1700000000000L), "id");
        ConstructCompanyCommonModulesActivity modules = openEnterprise();
        tapModule(modules, "黑名单");
        ConstructBlackListInEnterPriseActivity list = follow(modules, ConstructBlackListInEnterPriseActivity.class);
        waitFor("the blacklist", () -> shown(list).contains("王二"));
        // The click goes to the row's root view, which opens the entry's details.
        clickInRow(list.findViewById(R.id.recycler_view), 0, R.id.rlayout_item_root);
        return follow(list, ConstructLabourServiceDetailsInEnterPriseBlackActivity.class);
    }

    private static ConstructEnterPriseCriminalRecordsInBlackListActivity openWangErsRecords() {
        ConstructLabourServiceDetailsInEnterPriseBlackActivity details = openWangErsDetails();
        click(details, R.id.criminalrecords_layout);
        ConstructEnterPriseCriminalRecordsInBlackListActivity records = follow(details, ConstructEnterPriseCriminalRecordsInBlackListActivity.class);
        // The texts are joined before the search, so the reason is found even when it sits inside
        // a longer text.
        waitFor("the criminal records", () -> shown(records).toString().contains("偷盗工地材料"));
        return records;
    }

    private static List<JSONObject> violationsOfWangEr() {
        // Counts every violation with 王二's card number, whatever its enterprise or project, so an
        // add gives two and an edit keeps one.
        return server.store.find("violationRecord", r -> "110101198505050016".equals(r.getString("cardNum")));
    }

    /** 黑名单 of an enterprise, 违规记录: a record added (an empty reason refused first) is kept and listed. */
    @Test
    public void addACriminalRecord() {
        ConstructEnterPriseCriminalRecordsInBlackListActivity records = openWangErsRecords();
        click(records, R.id.img_add);
        ConsturctToAddBlackInCriminalRecordsActivity add = follow(records, ConsturctToAddBlackInCriminalRecordsActivity.class);
        // An empty form is refused before any request, as the toast is read at once.
        click(add, R.id.btn_commit);
        assertEquals("请输入违规原因", ShadowToast.getTextOfLatestToast());
        input(add, R.id.rl_project, "二号项目");
        input(add, R.id.rl_reason, "高空抛物");
        click(add, R.id.btn_commit);
        waitFor("the record added", () -> add.isFinishing());
        // Two records: the one seeded by openWangErsDetails and the one just added.
        assertEquals(2, violationsOfWangEr().size());
        // The test never leaves the list, so each pass calls onResume by reflection and then
        // checks whether the reload shows the new reason.
        waitFor("the new record listed", () -> {
            org.robolectric.util.ReflectionHelpers.callInstanceMethod(records, "onResume");   // back on the list
            return shown(records).toString().contains("高空抛物");
        });
    }

    /** 黑名单 of an enterprise, 违规记录: editing a record's reason keeps the one record with the new reason. */
    @Test
    public void editACriminalRecord() {
        ConstructEnterPriseCriminalRecordsInBlackListActivity records = openWangErsRecords();
        // The edit button inside row 0, the seeded violation, opens the edit screen for that
        // record.
        clickInRow(records.findViewById(R.id.recycler_view), 0, R.id.btn_resetname);
        ConsturctToEditBlackInCriminalRecordsActivity edit = follow(records, ConsturctToEditBlackInCriminalRecordsActivity.class);
        input(edit, R.id.rl_reason, "私自拆除防护栏");
        click(edit, R.id.btn_commit);
        waitFor("the record saved", () -> edit.isFinishing());
        List<JSONObject> v = violationsOfWangEr();
        // Still one record, now with the new reason, so the edit replaced the record rather than
        // adding one.
        assertEquals(1, v.size());
        assertEquals("私自拆除防护栏", v.get(0).getString("reason"));
    }

    /** 黑名单 of an enterprise: a name changed on the edit screen is the one the next edit starts from and keeps. */
    @Test
    public void aChangedNameIsKeptByTheNextEdit() {
        ConstructLabourServiceDetailsInEnterPriseBlackActivity details = openWangErsDetails();
        click(details, R.id.tv_title_right);
        ConsturctToEditBlackInEnterPriseActivity edit = follow(details, ConsturctToEditBlackInEnterPriseActivity.class);
        input(edit, R.id.rl_realname, "王三");
        click(edit, R.id.btn_commit);
        waitFor("the edit saved", () -> edit.isFinishing());

        // The second edit opens from the same details screen and changes only the phone. The name
        // 王三 therefore survives only if the edit screen starts from the name saved by the first
        // edit and sends it again.
        click(details, R.id.tv_title_right);
        ConsturctToEditBlackInEnterPriseActivity again = follow(details, ConsturctToEditBlackInEnterPriseActivity.class);
        input(again, R.id.rl_phone, "13955557777");
        click(again, R.id.btn_commit);
        waitFor("the second edit saved", () -> again.isFinishing());
        JSONObject rec = server.store.findOne("erpBlackList", "cardNum", "110101198505050016");
        assertEquals("13955557777", rec.getString("phone"));
        assertEquals("王三", rec.getString("name"));
    }

    /** 黑名单 of an enterprise: after a delete on a full first page, the row from the next page is still listed. */
    @Test
    public void aDeleteOnAFullPageLosesNoRow() {
        // 31 entries, one more than the first page of 30 that the wait below expects, so one row
        // starts out off the first page.
        for (int i = 1; i <= 31; i++) {
            server.store.add("erpBlackList", rec("erpSn", "E9", "name", "工人" + i, "cardNum", "C" + i, "phone", "13955556666"), "id");
        }
        ConstructCompanyCommonModulesActivity modules = openEnterprise();
        tapModule(modules, "黑名单");
        ConstructBlackListInEnterPriseActivity list = follow(modules, ConstructBlackListInEnterPriseActivity.class);
        // The list's adapter is a private field read by reflection, so the test can count the rows
        // it holds.
        BlackCheckManagementListInEnterPriseAdapter adapter = org.robolectric.util.ReflectionHelpers.getField(list, "adapter");
        waitFor("the first page", () -> adapter.getItemCount() == 30);
        clickInRow(list.findViewById(R.id.recycler_view), 0, R.id.btn_delete);
        confirmDialog(R.id.btn_showhint);
        waitFor("the delete done", () -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(list, "getListInfo");   // scrolled to the end
        // After the delete, 30 rows remain in the store and 29 in the adapter. Loading the next
        // page must bring 工人1, the row left off the first page, so the adapter again holds 30,
        // every remaining row.
        waitFor("the row from the next page", () -> adapter.getData().stream().anyMatch(b -> "工人1".equals(b.getName())));
        assertEquals(30, adapter.getItemCount());
    }

    /**
     * id is filled in: id[0] receives the id that store.add gives the application, so
     * refuseAWaitingApplication can find it afterwards.
     */
    private static ConstructAuditWorkersDetailsInEnerPriseActivity openLiSisApplication(String[] id) {
        // The violation shares the application's card number; the applicant's records screen lists
        // it from that number.
        server.store.add("violationRecord", rec("erpSn", "E9", "cardNum", "110101199202021239", "projectName", "旧项目",
                "reason", "打架斗殴", "violationDate", 1700000000000L), "id");
        // The application starts with auditStatus "0", the waiting state that the refuse test
        // changes.
        id[0] = server.store.add("auditWorker", rec("erpSn", "E9", "projectSn", "P9", "projectName", "演示项目",
                "workerId", "W2", "name", "李四", "cardNum", "110101199202021239", "workTypeNum", "1010",
                "applyUserSn", "20000001", "applyUserName", "王五", "applyTime", 1710000000000L, "auditStatus", "0"), "id");
        ConstructCompanyCommonModulesActivity modules = openEnterprise();
        tapModule(modules, "黑名单审核");
        ConstructPageToAuditWorkerInEnterPriseListActivity list = follow(modules, ConstructPageToAuditWorkerInEnterPriseListActivity.class);
        waitFor("the applications", () -> shown(list).contains("李四"));
        clickRow(list.findViewById(R.id.recycler_view), 0);
        return follow(list, ConstructAuditWorkersDetailsInEnerPriseActivity.class);
    }

    /** 黑名单审核: the applicant's criminal records are listed from the application. */
    @Test
    public void anApplicantsCriminalRecords() {
        // A fresh one-slot array, since this test does not need the application's id.
        ConstructAuditWorkersDetailsInEnerPriseActivity details = openLiSisApplication(new String[1]);
        click(details, R.id.criminalrecords_layout);
        ConstructProjectCriminalRecordsListActivity records = follow(details, ConstructProjectCriminalRecordsListActivity.class);
        waitFor("the records", () -> shown(records).contains("违规原因：打架斗殴"));
        assertTrue(shown(records).contains("1.项目名称：旧项目"));
    }

    /** 黑名单审核: refusing is kept as refused (status 2). */
    @Test
    public void refuseAWaitingApplication() {
        String[] id = new String[1];
        ConstructAuditWorkersDetailsInEnerPriseActivity details = openLiSisApplication(id);
        click(details, R.id.refuse_btn);
        confirmDialog(R.id.btn_showhint);
        waitFor("the refusal saved", () -> details.isFinishing());
        // The application is read back by the id saved in id[0], and its status must now be "2".
        assertEquals("2", server.store.findOne("auditWorker", "id", id[0]).getString("auditStatus"));
    }

    private static ConstructBuildWareHouselistInEnterPriseActivity openLibrary() {
        // Work type 1010 is added so both library workers' type can be named. The wait below needs
        // both names because the test does not fix their order.
        server.store.add("workType", rec("num", "1010", "name", "钢筋工"), "id");
        server.store.add("erpWorker", rec("erpSn", "E9", "name", "赵六", "cardNum", "110101199001011237", "phone", "13566667777",
                "sex", "0", "workTypeNum", "1010"), "id");
        server.store.add("erpWorker", rec("erpSn", "E9", "name", "钱七", "cardNum", "110101199202021239", "phone", "13566668888",
                "sex", "1", "workTypeNum", "1010"), "id");
        ConstructCompanyCommonModulesActivity modules = openEnterprise();
        tapModule(modules, "建筑工人库");
        ConstructBuildWareHouselistInEnterPriseActivity list = follow(modules, ConstructBuildWareHouselistInEnterPriseActivity.class);
        waitFor("the library", () -> shown(list).contains("赵六") && shown(list).contains("钱七"));
        return list;
    }

    /** 建筑工人库: editing a worker's phone from the details is kept. */
    @Test
    public void editALibraryWorker() {
        ConstructBuildWareHouselistInEnterPriseActivity list = openLibrary();
        // The row is worked out from where the names appear in the shown texts: row 0 if 赵六 comes
        // before 钱七, otherwise row 1.
        int row = shown(list).indexOf("赵六") < shown(list).indexOf("钱七") ? 0 : 1;
        clickInRow(list.findViewById(R.id.recycler_view), row, R.id.rlayout_item_root);
        ConstructBuildWareHouseListInDetailActivity details = follow(list, ConstructBuildWareHouseListInDetailActivity.class);
        click(details, R.id.tv_title_right);
        BuildEditWareHouseInEnerPriseActivity edit = follow(details, BuildEditWareHouseInEnerPriseActivity.class);
        input(edit, R.id.rl_phone, "13900001111");
        click(edit, R.id.tv_finish);
        waitFor("the edit saved", () -> edit.isFinishing());
        // The worker is found by card number, and the unchanged name shows the edit kept the other
        // fields.
        JSONObject w = server.store.findOne("erpWorker", "cardNum", "110101199001011237");
        assertEquals("13900001111", w.getString("phone"));
        assertEquals("赵六", w.getString("name"));
    }

    /** 建筑工人库: deleting a worker (after confirming) takes it off the server and the list. */
    @Test
    public void deleteALibraryWorker() {
        ConstructBuildWareHouselistInEnterPriseActivity list = openLibrary();
        // The same ordering check, picking 钱七's row this time.
        int row = shown(list).indexOf("钱七") < shown(list).indexOf("赵六") ? 0 : 1;
        clickInRow(list.findViewById(R.id.recycler_view), row, R.id.btn_delete);
        confirmDialog(R.id.btn_showhint);
        // The store is checked first and then the list, since the list can change only after the
        // server has deleted the worker.
        waitFor("the worker deleted", () -> server.store.findOne("erpWorker", "cardNum", "110101199202021239") == null);
        waitFor("the list without 钱七", () -> !shown(list).contains("钱七"));
        assertTrue(shown(list).contains("赵六"));
        // A lookup by name as well as by card number confirms no record for 钱七 remains.
        assertNull(server.store.findOne("erpWorker", "name", "钱七"));
    }
}
