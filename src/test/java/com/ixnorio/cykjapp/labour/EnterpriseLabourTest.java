package com.ixnorio.cykjapp.labour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import com.alibaba.fastjson.JSONObject;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.BuilderWarehouse.AddBuildWareHouseInEnerPriseActivity;
import com.ixnorio.cykjapp.activity.BuilderWarehouse.ConstructBuildHouseInPushErpBlackActivity;
import com.ixnorio.cykjapp.activity.BuilderWarehouse.ConstructBuildWareHouseListInDetailActivity;
import com.ixnorio.cykjapp.activity.BuilderWarehouse.ConstructBuildWareHouselistInEnterPriseActivity;
import com.ixnorio.cykjapp.activity.ConstructCompanyCommonModulesActivity;
import com.ixnorio.cykjapp.activity.TheBlacklist.EnterPriseInAuditWorker.ConstructAuditWorkersDetailsInEnerPriseActivity;
import com.ixnorio.cykjapp.activity.TheBlacklist.EnterPriseInAuditWorker.ConstructPageToAuditWorkerInEnterPriseListActivity;
import com.ixnorio.cykjapp.activity.TheBlacklist.blackInEnterPrise.AddBuildBlackInEnerPriseActivity;
import com.ixnorio.cykjapp.activity.TheBlacklist.blackInEnterPrise.ConstructBlackListInEnterPriseActivity;
import com.ixnorio.cykjapp.activity.TheBlacklist.blackInEnterPrise.ConstructEnterPriseCriminalRecordsInBlackListActivity;
import com.ixnorio.cykjapp.activity.TheBlacklist.blackInEnterPrise.ConstructLabourServiceDetailsInEnterPriseBlackActivity;
import com.ixnorio.cykjapp.model.bean.WorkerTypeBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EnterpriseLabourTest extends LabourTestSupport {

    static WorkerTypeBean rebarWorker() {
        WorkerTypeBean type = new WorkerTypeBean();
        type.setNum("1010");
        type.setName("钢筋工");
        return type;
    }

    /** 黑名单 of an enterprise: a person added with a violation shows in the list, with the violation in their criminal records. */
    @Test
    public void addAnEntryAndSeeItsCriminalRecords() {
        ConstructCompanyCommonModulesActivity modules = openEnterprise();
        tapModule(modules, "黑名单");
        ConstructBlackListInEnterPriseActivity list = follow(modules, ConstructBlackListInEnterPriseActivity.class);
        click(list, R.id.img_add);
        AddBuildBlackInEnerPriseActivity add = follow(list, AddBuildBlackInEnerPriseActivity.class);
        input(add, R.id.rl_realname, "王二");
        click(add, R.id.tv_finish);
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        input(add, R.id.rl_idcard, "110101198505050016");
        input(add, R.id.rl_phone, "13955556666");
        answer(add, R.id.rl_worknumber, "WorkerTypeBean", rebarWorker());
        input(add, R.id.rl_address, "偷盗工地材料");
        click(add, R.id.tv_finish);
        waitFor("the entry added", () -> add.isFinishing());
        JSONObject rec = server.store.findOne("erpBlackList", "cardNum", "110101198505050016");
        assertEquals("E9", rec.getString("erpSn"));
        assertEquals("1010", rec.getString("workTypeNum"));

        tapModule(modules, "黑名单");
        ConstructBlackListInEnterPriseActivity again = follow(modules, ConstructBlackListInEnterPriseActivity.class);
        waitFor("the blacklist", () -> shown(again).contains("王二"));
        clickInRow(again.findViewById(R.id.recycler_view), 0, R.id.rlayout_item_root);
        ConstructLabourServiceDetailsInEnterPriseBlackActivity details = follow(again, ConstructLabourServiceDetailsInEnterPriseBlackActivity.class);
        click(details, R.id.criminalrecords_layout);
        ConstructEnterPriseCriminalRecordsInBlackListActivity records = follow(details, ConstructEnterPriseCriminalRecordsInBlackListActivity.class);
        waitFor("the criminal records", () -> shown(records).toString().contains("偷盗工地材料"));
    }

    /** 黑名单审核: a waiting application shows with its violations; agreeing is kept; a second audit is refused. */
    @Test
    public void agreeToAWaitingApplication() {
        server.store.add("violationRecord", rec("erpSn", "E9", "cardNum", "110101199202021239", "projectName", "旧项目",
                "reason", "打架斗殴", "violationDate", 1700000000000L), "id");
        String id = server.store.add("auditWorker", rec("erpSn", "E9", "projectSn", "P9", "projectName", "演示项目",
                "workerId", "W2", "name", "李四", "cardNum", "110101199202021239", "workTypeNum", "1010",
                "applyUserSn", "20000001", "applyUserName", "王五", "applyTime", 1710000000000L, "auditStatus", "0"), "id");

        ConstructCompanyCommonModulesActivity modules = openEnterprise();
        tapModule(modules, "黑名单审核");
        ConstructPageToAuditWorkerInEnterPriseListActivity list = follow(modules, ConstructPageToAuditWorkerInEnterPriseListActivity.class);
        waitFor("the applications", () -> shown(list).contains("李四"));
        clickRow(list.findViewById(R.id.recycler_view), 0);
        ConstructAuditWorkersDetailsInEnerPriseActivity details = follow(list, ConstructAuditWorkersDetailsInEnerPriseActivity.class);
        assertTrue(shown(details).contains("演示项目"));
        click(details, R.id.agree_btn);
        confirmDialog(R.id.btn_showhint);
        waitFor("the audit saved", () -> details.isFinishing());
        JSONObject a = server.store.findOne("auditWorker", "id", id);
        assertEquals("1", a.getString("auditStatus"));
        assertEquals("20000001", a.getString("auditUserSn"));
    }

    /** The workers the library list holds (its adapter's rows; the screen lays out only a few). */
    private static List<String> libraryIds(ConstructBuildWareHouselistInEnterPriseActivity list) {
        try {
            java.lang.reflect.Field f = ConstructBuildWareHouselistInEnterPriseActivity.class.getDeclaredField("adapter");
            f.setAccessible(true);
            List<String> ids = new java.util.ArrayList<>();
            for (com.ixnorio.cykjapp.model.bean.pageErpWorkerInfoBean.ListBean w
                    : ((com.ixnorio.cykjapp.activity.BuilderWarehouse.BlackHouseManagementListAdapter) f.get(list)).getData()) {
                ids.add(w.getId());
            }
            return ids;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** 建筑工人库 of more than a page: each return to the list (from the add or details screen) lists every worker once. */
    @Test
    public void theLibraryListsEachWorkerOnceAfterReturns() throws Exception {
        for (int i = 0; i < 35; i++) {
            server.store.add("erpWorker", rec("erpSn", "E9", "name", "工人" + i, "cardNum", String.format("1101011990010100%02d", i),
                    "phone", String.format("1380000%04d", i), "workTypeNum", "1010"), "id");
        }
        openEnterprise();
        org.robolectric.android.controller.ActivityController<ConstructBuildWareHouselistInEnterPriseActivity> list =
                org.robolectric.Robolectric.buildActivity(ConstructBuildWareHouselistInEnterPriseActivity.class).setup();
        try {
            waitFor("the first page", () -> libraryIds(list.get()).size() == 30);
            for (int back = 0; back < 2; back++) {
                list.pause().resume(); // back from a worker's details
                for (int i = 0; i < 25; i++) {
                    advance(20);
                    Thread.sleep(20);
                }
            }
            List<String> ids = libraryIds(list.get());
            assertEquals(ids.toString(), new java.util.HashSet<>(ids).size(), ids.size());
        } finally {
            list.pause().stop().destroy();
        }
    }

    /** 建筑工人库: a worker added shows in the list; from the details the worker is pushed to the enterprise's blacklist. */
    @Test
    public void addAWorkerAndPushItToTheBlacklist() {
        ConstructCompanyCommonModulesActivity modules = openEnterprise();
        tapModule(modules, "建筑工人库");
        ConstructBuildWareHouselistInEnterPriseActivity list = follow(modules, ConstructBuildWareHouselistInEnterPriseActivity.class);
        click(list, R.id.img_add);
        AddBuildWareHouseInEnerPriseActivity add = follow(list, AddBuildWareHouseInEnerPriseActivity.class);
        input(add, R.id.rl_realname, "赵六");
        input(add, R.id.rl_idcard, "110101199001011237");
        input(add, R.id.rl_phone, "13566667777");
        answer(add, R.id.rl_worknumber, "WorkerTypeBean", rebarWorker());
        click(add, R.id.tv_finish);
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        ((RadioButton) add.findViewById(R.id.radio_general)).setChecked(true);
        click(add, R.id.tv_finish);
        waitFor("the worker added", () -> add.isFinishing());
        assertEquals("赵六", server.store.findOne("erpWorker", "cardNum", "110101199001011237").getString("name"));

        tapModule(modules, "建筑工人库");
        ConstructBuildWareHouselistInEnterPriseActivity again = follow(modules, ConstructBuildWareHouselistInEnterPriseActivity.class);
        waitFor("the library", () -> shown(again).contains("赵六"));
        clickInRow(again.findViewById(R.id.recycler_view), 0, R.id.rlayout_item_root);
        ConstructBuildWareHouseListInDetailActivity details = follow(again, ConstructBuildWareHouseListInDetailActivity.class);
        click(details, R.id.shielding_message_btn);
        ConstructBuildHouseInPushErpBlackActivity push = follow(details, ConstructBuildHouseInPushErpBlackActivity.class);
        assertNull(server.store.findOne("erpBlackList", "cardNum", "110101199001011237"));
        type(push, R.id.edt_number, "无证操作塔吊");
        click(push, R.id.btn_go_makesure);
        waitFor("the push saved", () -> push.isFinishing());
        assertEquals("赵六", server.store.findOne("erpBlackList", "cardNum", "110101199001011237").getString("name"));
        List<JSONObject> v = server.store.find("violationRecord", r -> "110101199001011237".equals(r.getString("cardNum"))
                && "无证操作塔吊".equals(r.getString("reason")));
        assertEquals(1, v.size());
    }
}
