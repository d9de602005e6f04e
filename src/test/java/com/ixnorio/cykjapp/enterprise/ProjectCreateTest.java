/*
 * Walks the create-project form as the demo user, from the project list to the new project's
 * modules. Each picker is reached from the form, fed from the test server's store, and its choice
 * carried back either with deliver or by the picker itself. Before each field is filled, tapping
 * confirm must show the toast naming the first missing field, which checks the form validates in
 * this order: enterprise, name, department, address, manager, type. At the end the stored project
 * record is read back and checked field by field against the choices made. waitToast and
 * department are shared helpers that other tests also import.
 */
package com.ixnorio.cykjapp.enterprise;

import static com.ixnorio.cykjapp.enterprise.Screens.deliver;
import static com.ixnorio.cykjapp.enterprise.Screens.find;
import static com.ixnorio.cykjapp.enterprise.Screens.tap;
import static com.ixnorio.cykjapp.enterprise.Screens.tapInRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.ixnorio.cykjapp.AppTestSupport;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.CommonFunction.ConstructMapsSelectAddressActivity;
import com.ixnorio.cykjapp.activity.ConstructProjectCommonModulesActivity;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.ConstructMyAllProjectFragement;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.ConstructMyEnterpriseAndProjectActivity;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.ConsturctToCreateProjectActivity;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.InProjectAbout.ConsturctCreateProjectSuccessInfoActivity;
import com.ixnorio.cykjapp.activity.LoginAndRegister.ConsturctLoginTabActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.ConstructEnterpriseHelpListActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.ConstructProTypeListActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.ConstructProjectStatusListActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.ConstructSelectBranchDepartHelpActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.PersonSelectHelp.ConstructSelectBranchPersonHelpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Creating a project with its pickers. */
@RunWith(RobolectricTestRunner.class)
public class ProjectCreateTest extends AppTestSupport {

    /**
     * Waits until the latest toast's text equals this text exactly, so an earlier toast with other
     * text does not count.
     */
    static void waitToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The department is enterprise-scoped to E9 with an empty projectSn. The store assigns its
     * "id", which children use as their parentId.
     */
    static JSONObject department(String name, String parentId) {
        JSONObject d = new JSONObject(true);
        d.put("erpSn", "E9");
        d.put("projectSn", "");
        d.put("departmentName", name);
        d.put("parentId", parentId);
        server.store.add("department", d, "id");
        return d;
    }

    @Test
    public void createProjectWithEveryPickerThenItsModules() {
        JSONObject branch = department("华南分公司", "0");
        // 工程部 hangs under the branch through the branch's generated id, so reaching it takes one
        // drill-down.
        JSONObject site = department("工程部", branch.getString("id"));

        ConsturctLoginTabActivity login = login(PHONE, PASSWORD);
        ConstructMyEnterpriseAndProjectActivity list = follow(login, ConstructMyEnterpriseAndProjectActivity.class);
        waitFor("the project list", () -> texts(list).contains("演示项目"));
        Fragment projects = null;
        // If several fragments are of this type, the last one wins. None at all leaves null, and
        // the assert below fails.
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof ConstructMyAllProjectFragement) projects = f;
        }
        assertNotNull(projects);
        // The create button lives in the fragment's view, not the activity's, so it is looked up
        // there.
        projects.getView().findViewById(R.id.btn_create).performClick();
        ConsturctToCreateProjectActivity create = follow(list, ConsturctToCreateProjectActivity.class);

        click(create, R.id.find_btn);
        waitToast("请选择项目的所属企业");
        click(create, R.id.ascription_layout);
        // The department picker depends on the enterprise, so it refuses to open before one is
        // chosen.
        waitToast("请先选择项目的所属企业");

        // enterprise: the user's enterprises from the server
        click(create, R.id.enterprise_layout);
        ConstructEnterpriseHelpListActivity erp = follow(create, ConstructEnterpriseHelpListActivity.class);
        waitFor("my enterprises", () -> find(erp, "演示建设集团") != null);
        tap(erp, "演示建设集团");
        // The enterprise picker ends with a result, and deliver hands that result to the form's
        // onActivityResult.
        deliver(create, erp);
        assertEquals("演示建设集团", ((android.widget.TextView) create.findViewById(R.id.enterprisename_txt)).getText().toString());

        click(create, R.id.find_btn);
        waitToast("请输入项目名称");
        type(create, R.id.edt_projectname, "滨江花园二期");

        // department: drill into the branch, pick its site department
        click(create, R.id.ascription_layout);
        ConstructSelectBranchDepartHelpActivity top = follow(create, ConstructSelectBranchDepartHelpActivity.class);
        waitFor("top departments", () -> find(top, "华南分公司") != null);
        tap(top, "华南分公司");
        ConstructSelectBranchDepartHelpActivity inner = follow(top, ConstructSelectBranchDepartHelpActivity.class);
        waitFor("sub departments", () -> find(inner, "工程部") != null);
        tapInRow(inner, "工程部", R.id.ll_checkBox);
        // Confirming in the inner department screen fills the form with no deliver step, so the
        // choice reaches the form along another path.
        click(inner, R.id.tv_title_right);
        assertEquals("工程部", ((android.widget.TextView) create.findViewById(R.id.ascription_txt)).getText().toString());

        // address on the map
        click(create, R.id.find_btn);
        waitToast("请选择地址");
        click(create, R.id.map_layout);
        ConstructMapsSelectAddressActivity map = follow(create, ConstructMapsSelectAddressActivity.class);
        // Both map fields are emptied first, so confirming must warn about the missing address.
        type(map, R.id.map_address_edit, "");
        type(map, R.id.map_name_edit, "");
        click(map, R.id.tv_title_right);
        waitToast("请填写地址");
        type(map, R.id.map_address_edit, "江南大道88号");
        click(map, R.id.tv_title_right);
        deliver(create, map);
        // Only contains is checked, since the shown address may include more than the typed
        // street.
        assertTrue(((android.widget.TextView) create.findViewById(R.id.map_txt)).getText().toString().contains("江南大道88号"));

        // manager: the members without a department
        click(create, R.id.find_btn);
        waitToast("请选择项目管理员");
        click(create, R.id.manageruser_layout);
        ConstructSelectBranchPersonHelpActivity people = follow(create, ConstructSelectBranchPersonHelpActivity.class);
        waitFor("departments and the unassigned bucket", () -> find(people, "未分配部门") != null);
        // The manager comes from the members without a department, opened as a second instance of
        // the same picker.
        tap(people, "未分配部门");
        ConstructSelectBranchPersonHelpActivity unassigned = follow(people, ConstructSelectBranchPersonHelpActivity.class);
        waitFor("the members", () -> find(unassigned, "王五") != null);
        tapInRow(unassigned, "王五", R.id.ll_checkBox);
        // As with departments, confirming fills the form directly.
        click(unassigned, R.id.tv_title_right);
        assertEquals("王五", ((android.widget.TextView) create.findViewById(R.id.manageruser_txt)).getText().toString());

        // type and state from the server's dictionaries
        click(create, R.id.find_btn);
        waitToast("请选择项目类型");
        click(create, R.id.projecttype_layout);
        ConstructProTypeListActivity types = follow(create, ConstructProTypeListActivity.class);
        waitFor("project types", () -> find(types, "市政公用工程") != null);
        tap(types, "市政公用工程");
        deliver(create, types);
        click(create, R.id.projectstatue_layout);
        ConstructProjectStatusListActivity states = follow(create, ConstructProjectStatusListActivity.class);
        waitFor("project states", () -> find(states, "筹备") != null);
        tap(states, "筹备");
        deliver(create, states);
        // The total investment field is typed in, and the store keeps it as the string "1200".
        type(create, R.id.ed_totalamount, "1200");

        click(create, R.id.find_btn);
        ConsturctCreateProjectSuccessInfoActivity success = follow(create, ConsturctCreateProjectSuccessInfoActivity.class);
        JSONObject p = server.store.findOne("project", "projectName", "滨江花园二期");
        assertNotNull(p);
        assertEquals("E9", p.getString("erpSn"));
        // The project stores the site department's generated id, not its name.
        assertEquals(site.getString("id"), p.getString("departmentId"));
        assertEquals("20000001", p.getString("superUserSn"));
        // The chosen type and state arrive as codes: 市政公用工程 is stored as type 1 and 筹备 as status
        // "2".
        assertEquals(1, p.getIntValue("type"));
        assertEquals("2", p.getString("status"));
        assertEquals("江南大道88号", p.getString("address"));
        assertEquals("1200", p.getString("totalInvestment"));
        assertTrue(texts(success).contains("项目名称：滨江花园二期"));
        // The success screen shows the projectSn that the store generated, which the modules
        // screen must then receive.
        assertTrue(texts(success).contains("项目ID: " + p.getString("projectSn")));

        click(success, R.id.next_message_btn);
        ConstructProjectCommonModulesActivity modules = follow(success, ConstructProjectCommonModulesActivity.class);
        // The module screen gets the new project through the "InnerProjectId" extra, the same
        // extra openDemoProject sets for P9.
        assertEquals(p.getString("projectSn"), modules.getIntent().getStringExtra("InnerProjectId"));
    }
}
