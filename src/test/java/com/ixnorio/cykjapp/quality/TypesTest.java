/*
 * Drives the project's type-list screens through the same module grid, adding, renaming and
 * deleting types through their input dialogs. Each step checks the fake server's store and the
 * list text. For machine types it also checks the maintenance flag that the dialog's radio buttons
 * set, and that duplicate names are refused.
 */
package com.ixnorio.cykjapp.quality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.KeepWatchPatrol.KeepWatchType.ConstructArrangePointTypeInfoListActivity;
import com.ixnorio.cykjapp.activity.machine.mechanicalType.ConstructMachineTypeListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The project's arrange-point types (布置点类型) and machine types (设备类型): list, add, edit, delete. */
@RunWith(RobolectricTestRunner.class)
public class TypesTest extends QualityTestSupport {

    @Test
    public void arrangePointTypesAreAddedRenamedAndDeleted() {
        Activity modules = openDemoProject();
        tapModule(modules, "布置点类型");
        ConstructArrangePointTypeInfoListActivity list = follow(modules, ConstructArrangePointTypeInfoListActivity.class);

        // An empty name is refused on the client with a toast, and nothing is stored.
        click(list, R.id.tv_title_right);
        answerDialog("");
        assertEquals("内容不可为空!", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store.all("arrangePointType").isEmpty());

        click(list, R.id.tv_title_right);
        answerDialog("消防通道");
        waitFor("the new type in the list", () -> texts(list).contains("消防通道"));
        JSONObject type = server.store.findOne("arrangePointType", "name", "消防通道");
        // The new type belongs to P9, the project that openDemoProject opened.
        assertEquals("P9", type.getString("projectSn"));

        // There is only one row, so the rename and delete buttons found below belong to it.
        click(list, R.id.btn_resetname);
        answerDialog("消防通道北");
        waitFor("the renamed type", () -> texts(list).contains("消防通道北"));
        assertEquals("消防通道北", type.getString("name"));

        click(list, R.id.btn_delete);
        click(ShadowDialog.getLatestDialog(), R.id.btn_showhint);
        waitFor("the type deleted", () -> server.store.all("arrangePointType").isEmpty() && !texts(list).contains("消防通道北"));
    }

    @Test
    public void machineTypesAreAddedEditedAndDeletedAndNamesStayUnique() {
        Activity modules = openDemoProject();
        tapModule(modules, "设备类型");
        ConstructMachineTypeListActivity list = follow(modules, ConstructMachineTypeListActivity.class);

        // the maintenance kind must be chosen
        click(list, R.id.tv_title_right);
        // Without a maintenance kind the add is refused. The same dialog stays open, so the choice
        // and the name are given again on it.
        answerDialog("塔吊");
        assertEquals("请选择维保类型", ShadowToast.getTextOfLatestToast());
        click(ShadowDialog.getLatestDialog(), R.id.radio_general); // 无需维保
        answerDialog("塔吊");
        waitFor("the new type in the list", () -> texts(list).contains("塔吊"));
        JSONObject type = server.store.findOne("mechanicalType", "name", "塔吊");
        assertEquals("P9", type.getString("projectSn"));
        // radio_general stores maintenance as false.
        assertFalse(type.getBooleanValue("maintenance"));

        // a second type of the same name is refused by the server, and the list keeps one
        click(list, R.id.tv_title_right);
        click(ShadowDialog.getLatestDialog(), R.id.radio_serious);
        answerDialog("塔吊");
        waitFor("the refusal", () -> "该类型名称已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.store.all("mechanicalType").size());

        // an edit keeps the maintenance kind chosen on the edit dialog
        click(list, R.id.btn_resetname);
        // radio_ismandence turns maintenance to true on the existing type.
        click(ShadowDialog.getLatestDialog(), R.id.radio_ismandence); // 需要维保
        answerDialog("塔吊");
        waitFor("the type edited", () -> server.store.findOne("mechanicalType", "name", "塔吊").getBooleanValue("maintenance")
                && "操作成功!".equals(ShadowToast.getTextOfLatestToast()));

        // a rename in the same visit keeps the kind, of an edited row and of an added one
        click(list, R.id.btn_resetname);
        answerDialog("塔吊乙");
        waitFor("the type renamed", () -> texts(list).contains("塔吊乙"));
        assertTrue(server.store.findOne("mechanicalType", "name", "塔吊乙").getBooleanValue("maintenance"));
        // radio_serious also means maintenance true, for an added type that is then renamed.
        click(list, R.id.tv_title_right);
        click(ShadowDialog.getLatestDialog(), R.id.radio_serious); // 需要维保
        answerDialog("履带式起重机");
        waitFor("the second type in the list", () -> texts(list).contains("履带式起重机"));
        click(list, R.id.btn_resetname);
        answerDialog("履带吊");
        waitFor("the second type renamed", () -> texts(list).contains("履带吊"));
        assertTrue(server.store.findOne("mechanicalType", "name", "履带吊").getBooleanValue("maintenance"));

        // After the delete, one type is left and 履带吊 is gone from the list.
        click(list, R.id.btn_delete);
        click(ShadowDialog.getLatestDialog(), R.id.btn_showhint);
        waitFor("the type deleted", () -> server.store.all("mechanicalType").size() == 1 && !texts(list).contains("履带吊"));

        // a name with a colon is kept whole
        click(list, R.id.tv_title_right);
        click(ShadowDialog.getLatestDialog(), R.id.radio_general);
        answerDialog("塔吊:QTZ80");
        waitFor("the type added", () -> "新增成功!".equals(ShadowToast.getTextOfLatestToast()));
        // The whole name 塔吊:QTZ80 must be both in the store and on the list.
        assertTrue("the name cut at its colon", server.store.findOne("mechanicalType", "name", "塔吊:QTZ80") != null && texts(list).contains("塔吊:QTZ80"));
    }

    /** Types the text into the input dialog the screen opened and confirms it. */
    private static void answerDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_user_input)).setText(text);
        click(dialog, R.id.btn_go_makesure);
    }

    /**
     * Every dialog button tap is followed by a waitFor whose condition is true from the start.
     */
    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        waitFor("idle", () -> true);
    }
}
