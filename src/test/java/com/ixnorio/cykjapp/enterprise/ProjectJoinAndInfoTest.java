/*
 * Drives the app under Robolectric through three enterprise flows, checking the screens against
 * the server's store. One flow is a newcomer applying to join a project by its ID. The other two
 * open the project-information and enterprise-information modules from the list of the user's
 * enterprises and projects. Each test clicks, then follows the activity that click started. It
 * polls with waitFor wherever a screen fills from a server reply. Store edits are made before
 * login, so the screens load the edited records.
 */
package com.ixnorio.cykjapp.enterprise;

import static com.ixnorio.cykjapp.enterprise.Screens.find;
import static com.ixnorio.cykjapp.enterprise.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.ixnorio.cykjapp.AppTestSupport;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.ConstructCompanyCommonModulesActivity;
import com.ixnorio.cykjapp.activity.ConstructProjectCommonModulesActivity;
import com.ixnorio.cykjapp.activity.ConsturctIndexEmptyTabActivity;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.ConstructMyEnterPriseInfActivity;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.ConstructMyEnterpriseAndProjectActivity;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.InProjectAbout.ConsturctToApplyApproveSuccessfulActivity;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.InProjectAbout.ConsturctToApplyForProjectActivity;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.InProjectAbout.ConsturctToApplyInProjectInfoActivity;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.InProjectAbout.ConsturctToApplyProjectTheShowActivity;
import com.ixnorio.cykjapp.activity.LoginAndRegister.ConsturctLoginTabActivity;
import com.ixnorio.cykjapp.activity.ProjectDetails.ConstructProjectInfosActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Applying to join a project, and the 项目信息 / 企业信息 modules. */
@RunWith(RobolectricTestRunner.class)
public class ProjectJoinAndInfoTest extends AppTestSupport {

    /**
     * Compares only the most recent toast, so a different toast shown before the wait succeeds
     * makes this wait fail.
     */
    static void waitToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void applyToJoinProjectByIdWaitsForItsAdministrator() {
        // Adds the user this test logs in as. The second value is the userSn by which the stored
        // application is looked up below. Login then lands on the empty home tab with its
        // join-project button.
        EnterpriseJoinAndCreateTest.addNewcomer("13900000002", "20000003");
        ConsturctLoginTabActivity login = login("13900000002", PASSWORD);
        ConsturctIndexEmptyTabActivity home = follow(login, ConsturctIndexEmptyTabActivity.class);
        click(home, R.id.btn_join_project);
        ConsturctToApplyForProjectActivity search = follow(home, ConsturctToApplyForProjectActivity.class);

        // Searching with the ID field still empty is refused with a toast. The test stays on the
        // search screen.
        click(search, R.id.find_btn);
        waitToast("请输入项目ID");
        type(search, R.id.et_company, "P9");
        click(search, R.id.find_btn);
        // With P9 typed, the search opens the project's card, which must show the project name and
        // an apply button.
        ConsturctToApplyInProjectInfoActivity card = follow(search, ConsturctToApplyInProjectInfoActivity.class);
        assertTrue(texts(card).contains("演示项目"));
        assertTrue(texts(card).contains("申请加入"));
        click(card, R.id.btn_apply_join);
        ConsturctToApplyProjectTheShowActivity reason = follow(card, ConsturctToApplyProjectTheShowActivity.class);
        type(reason, R.id.et_company, "安全员报到");
        click(reason, R.id.find_btn);
        // Submitting the reason leads to the success page. The stored application must then hold
        // project scope, serial P9 and the typed reason.
        ConsturctToApplyApproveSuccessfulActivity applied = follow(reason, ConsturctToApplyApproveSuccessfulActivity.class);
        assertTrue(texts(applied).contains("申请成功!"));
        JSONObject apply = server.store.findOne("userApply", "userSn", "20000003");
        assertEquals("project", apply.getString("scope"));
        assertEquals("P9", apply.getString("projectSn"));
        assertEquals("安全员报到", apply.getString("applyReason"));

        // asking again while it waits shows the waiting page
        click(search, R.id.find_btn);
        // The search screen still holds the typed P9, so searching again finds the pending
        // application. It opens the success activity in its waiting form instead of the project
        // card.
        ConsturctToApplyApproveSuccessfulActivity waiting = follow(search, ConsturctToApplyApproveSuccessfulActivity.class);
        assertTrue(texts(waiting).contains("已申请!"));
    }

    @Test
    public void projectInfoModuleShowsTheServersRecord() {
        // Edits the P9 record in the store before login so the info screen loads these values. The
        // totalInvestment of 860 is expected on screen as 860万.
        JSONObject p9 = server.store.findOne("project", "projectSn", "P9");
        p9.put("superUserRealName", "王五");
        p9.put("totalInvestment", "860");
        // JSONObject(true) keeps insertion order. This extra-info record is tied to the project
        // only through its projectSn.
        JSONObject other = new JSONObject(true);
        other.put("projectSn", "P9");
        other.put("licenseNum", "施许-2024-017");
        other.put("constructionUnit", "演示建设集团第三工程公司");
        server.store.add("projectOtherInfo", other, "id");

        ConsturctLoginTabActivity login = login(PHONE, PASSWORD);
        ConstructMyEnterpriseAndProjectActivity list = follow(login, ConstructMyEnterpriseAndProjectActivity.class);
        // The list fills from a server reply, so the test waits before tapping the row by its
        // text.
        waitFor("the project list", () -> find(list, "演示项目") != null);
        tap(list, "演示项目");
        ConstructProjectCommonModulesActivity modules = follow(list, ConstructProjectCommonModulesActivity.class);
        waitFor("the modules", () -> find(modules, "项目信息") != null);
        tap(modules, "项目信息");
        ConstructProjectInfosActivity info = follow(modules, ConstructProjectInfosActivity.class);
        // Waits on the project type because it arrives with the record. The other assertions then
        // read fields already loaded.
        waitFor("the project's record", () -> texts(info).contains("市政公用工程"));
        assertTrue(texts(info).contains("演示项目"));
        assertTrue(texts(info).contains("P9"));
        assertTrue(texts(info).contains("某市"));
        assertTrue(texts(info).contains("市政公用工程"));
        assertTrue(texts(info).contains("完工"));
        assertTrue(texts(info).contains("860万"));
        // Engineering information sits on a separate tab, so the licence number and construction
        // unit appear only after tapping it.
        tap(info, "工程信息");
        waitFor("the engineering information", () -> texts(info).contains("施许-2024-017"));
        assertTrue(texts(info).contains("演示建设集团第三工程公司"));
    }

    @Test
    public void enterpriseInfoModuleShowsTheServersRecord() {
        // Sets the credit code and legal name on enterprise E9 before login, so the info screen
        // must show them.
        JSONObject e9 = server.store.findOne("enterprise", "erpSn", "E9");
        e9.put("creditCode", "91330100MA2B3C4D5E");
        e9.put("legalName", "钱七");

        ConsturctLoginTabActivity login = login(PHONE, PASSWORD);
        ConstructMyEnterpriseAndProjectActivity list = follow(login, ConstructMyEnterpriseAndProjectActivity.class);
        waitFor("the enterprise list", () -> find(list, "演示建设集团") != null);
        tap(list, "演示建设集团");
        ConstructCompanyCommonModulesActivity modules = follow(list, ConstructCompanyCommonModulesActivity.class);
        waitFor("the modules", () -> find(modules, "企业信息") != null);
        tap(modules, "企业信息");
        ConstructMyEnterPriseInfActivity info = follow(modules, ConstructMyEnterPriseInfActivity.class);
        // The credit code marks the loaded record. The third name checked is not written in this
        // test, so it must come from data the store already holds.
        waitFor("the enterprise's record", () -> texts(info).contains("91330100MA2B3C4D5E"));
        assertTrue(texts(info).contains("企业ID：E9"));
        assertTrue(texts(info).contains("钱七"));
        assertTrue(texts(info).contains("王五"));
    }
}
