package com.ixnorio.cykjapp.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.ConstructCompanyCommonModulesActivity;
import com.ixnorio.cykjapp.activity.PersonnelManagement.EnterpriseHomepage.ConstructAddressDetailInfosActivity;
import com.tencent.qcloud.tim.demo.chat.ChatActivity;
import com.tencent.qcloud.tim.demo.contact.FriendProfileActivity;
import com.tencent.qcloud.tim.demo.conversation.ConstructConversationListActivity;
import com.tencent.qcloud.tim.demo.main.ConstructEnterPriseImDepartmentListActivity;
import com.tencent.qcloud.tim.demo.main.IMMainTabsActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The IM home (conversations and contacts), chat from a person's details and from a conversation, a friend's profile. */
@RunWith(RobolectricTestRunner.class)
public class ImHomeAndChatTest extends ImTestSupport {

    /** The enterprise home's IM button opens the conversation list; the IM home's contacts list the user's enterprises and projects. */
    @Test
    public void imHomeShowsConversationsAndContacts() {
        ConstructCompanyCommonModulesActivity home = openEnterprise();
        click(home, R.id.ibtn_im_home);
        ConstructConversationListActivity list = follow(home, ConstructConversationListActivity.class);
        waitForText(list, "暂无会话");
        // its title bar's back closes it
        ((com.tencent.qcloud.tim.uikit.modules.conversation.ImIndexConversationLayout) list.findViewById(R.id.conversation_layout))
                .getTitleBar().getLeftGroup().performClick();
        assertTrue(list.isFinishing());

        IMMainTabsActivity tabs = start(IMMainTabsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IMMainTabsActivity.class));
        waitForText(tabs, "暂无会话");
        click(tabs, R.id.im_tab_contact_layout);
        waitForText(tabs, "通讯录");
        waitForText(tabs, "演示建设集团");
        android.support.design.widget.TabLayout pages = tabs.findViewById(R.id.view_pager_tab);
        pages.getTabAt(1).select();
        waitForText(tabs, "演示项目");
    }

    /** A colleague found through the enterprise's departments: send a message, the conversation lists it and reopens it. */
    @Test
    public void chatFromPersonDetailsThenFromConversation() {
        String dep = addDepartment("enterprise", ERP, "工程部");
        addUser("U2", "13900000002", "李四");
        addMember("enterprise", ERP, "U2", dep);
        openEnterprise();

        IMMainTabsActivity tabs = start(IMMainTabsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IMMainTabsActivity.class));
        click(tabs, R.id.im_tab_contact_layout);
        waitForText(tabs, "演示建设集团");
        clickText(tabs, "演示建设集团");
        ConstructEnterPriseImDepartmentListActivity top = follow(tabs, ConstructEnterPriseImDepartmentListActivity.class);
        waitForText(top, "工程部");
        clickText(top, "工程部");
        ConstructEnterPriseImDepartmentListActivity inDep = follow(top, ConstructEnterPriseImDepartmentListActivity.class);
        waitForText(inDep, "李四");
        clickText(inDep, "李四");
        ConstructAddressDetailInfosActivity details = follow(inDep, ConstructAddressDetailInfosActivity.class);
        click(details, R.id.sendmessage_btn);
        ChatActivity chat = follow(details, ChatActivity.class);
        ChatLayout layout = chat.findViewById(R.id.chat_layout);
        layout.getInputText().setText("明天八点开会");
        clickText(chat, "发送");
        assertEquals(1, ConversationManagerKit.getInstance().getMessages("U2").size());

        // the conversation list now holds the chat with its last message; tapping it opens the chat again
        click(tabs, R.id.im_tab_conversation_layout);
        waitForText(tabs, "李四昵称");
        waitForText(tabs, "明天八点开会");
        clickText(tabs, "李四昵称");
        ChatActivity again = follow(tabs, ChatActivity.class);
        assertTrue(texts(again).toString(), texts(again).toString().contains("明天八点开会"));

        // a one-to-one chat's title bar leads to the friend's profile
        clickText(again, "···");
        FriendProfileActivity profile = follow(again, FriendProfileActivity.class);
        waitForText(profile, "李四");
    }
}
