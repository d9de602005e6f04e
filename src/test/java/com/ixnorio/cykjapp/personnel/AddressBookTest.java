/*
 * Drives the 通讯录 module end to end on Robolectric. It seeds one department with a member who has a
 * role, plus a member with no department, through the support class's store helpers. It then walks
 * from the enterprise home to the top level, into the department, and on to the person's detail
 * screen. Each screen is reached with follow after a click and awaited with waitForText, because
 * rows appear only once their data arrives. It ends by checking the call confirmation and the chat
 * launch.
 */
package com.ixnorio.cykjapp.personnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.ConstructCompanyCommonModulesActivity;
import com.ixnorio.cykjapp.activity.PersonnelManagement.EnterpriseHomepage.ConstructAddressListCorrelationActivity;
import com.ixnorio.cykjapp.activity.PersonnelManagement.EnterpriseHomepage.ConstructOrganizationStuctureDetailInfosActivity;

import com.tencent.qcloud.tim.demo.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 通讯录: the enterprise's people by department, a person's details, a call and a chat from there. */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTest extends PersonnelTestSupport {

    @Test
    public void addressBookListsDepartmentsThenMembersThenDetailsWithCallAndChat() {
        // addDepartment returns the new department's id, which is then used for 李四's membership;
        // parent "0" puts 工程部 at the top level.
        String dep = addDepartment("enterprise", ERP, "工程部", "0");
        addUser("20000002", "13900000002", "李四");
        addMember("enterprise", ERP, "20000002", dep, addRole("enterprise", ERP, "施工员"));
        addUser("20000003", "13900000003", "赵六");
        // Department "-1" leaves 赵六 without a department, so the top level shows him under the
        // 未分配部门 entry instead of a department name.
        addMember("enterprise", ERP, "20000003", "-1");

        ConstructCompanyCommonModulesActivity home = openEnterprise();
        ConstructAddressListCorrelationActivity top = tapModule(home, "通讯录", ConstructAddressListCorrelationActivity.class);
        waitForText(top, "工程部");
        waitForText(top, "未分配部门");
        assertTrue("the top level lists departments only", !texts(top).contains("李四"));

        clickText(top, "工程部");
        ConstructAddressListCorrelationActivity level = follow(top, ConstructAddressListCorrelationActivity.class);
        waitForText(level, "李四");
        assertTrue(!texts(level).contains("赵六"));

        clickText(level, "李四");
        ConstructOrganizationStuctureDetailInfosActivity detail = follow(level, ConstructOrganizationStuctureDetailInfosActivity.class);
        waitForText(detail, "13900000002");
        assertTrue(texts(detail).contains("20000002"));
        // The role is matched with a trailing space, as the detail screen is expected to render
        // it; on failure the whole text list is printed.
        assertTrue(texts(detail).toString(), texts(detail).contains("施工员 "));

        click(detail, R.id.phone_txt);
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue("the call is confirmed first", ask != null && ask.isShowing()
                && dialogTexts(ask).contains("确定要拨打电话?"));
        // The dialog is closed without confirming; the test only checks that a call asks first.
        ask.dismiss();
        click(detail, R.id.sendmessage_btn);
        Intent chat = nextIntent(detail);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat target is carried as a serialized ChatInfo under "chatInfo", and its id must be
        // the person's user number, not the phone.
        ChatInfo info = (ChatInfo) chat.getSerializableExtra("chatInfo");
        assertEquals("20000002", info.getId());
    }
}
