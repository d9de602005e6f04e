/*
 * Tests creating a discussion group from the conversation list. It goes from the enterprise home's
 * IM button through the title-bar popup to the chooser, then into the company, then a department,
 * where two colleagues are ticked. It checks that the group chat opens with the user and both
 * colleagues as members, that all three pickers close, and that the group appears in the list.
 * Last, it checks that a long-press popup stays open for its own five seconds.
 */
package com.ixnorio.cykjapp.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.ConstructCompanyCommonModulesActivity;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.demo.chat.ChatActivity;
import com.tencent.qcloud.tim.demo.conversation.ConstructConversationListActivity;
import com.tencent.qcloud.tim.demo.main.ConstructChooseAttchmentPesonsListCorrelationActivity;
import com.tencent.qcloud.tim.demo.main.ConstructEnterPriseImDepartmentListActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ImIndexConversationLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

/** A discussion group from the conversation list: choose people, the group is made with the user and its chat opens. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest extends ImTestSupport {

    @Test
    public void createDiscussionGroupFromConversationList() {
        addTwoColleagues();
        ConstructCompanyCommonModulesActivity home = openEnterprise();
        // The home screen's IM button opens the conversation list the group is created from.
        click(home, R.id.ibtn_im_home);
        ConstructConversationListActivity list = follow(home, ConstructConversationListActivity.class);

        // the title bar's menu: 创建讨论组
        ((ImIndexConversationLayout) list.findViewById(R.id.conversation_layout)).getTitleBar().getRightGroup().performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((View) findText(menu.getContentView(), "创建讨论组").getParent()).performClick();
        ConstructChooseAttchmentPesonsListCorrelationActivity chooser = follow(list, ConstructChooseAttchmentPesonsListCorrelationActivity.class);
        waitForText(chooser, "创建讨论组");
        waitForText(chooser, "演示建设集团");
        // Each level (the company, then its department) opens a new department-list screen that is
        // followed from the previous one.
        clickText(chooser, "演示建设集团");
        ConstructEnterPriseImDepartmentListActivity top = follow(chooser, ConstructEnterPriseImDepartmentListActivity.class);
        waitForText(top, "工程部");
        clickText(top, "工程部");
        ConstructEnterPriseImDepartmentListActivity inDep = follow(top, ConstructEnterPriseImDepartmentListActivity.class);
        waitForText(inDep, "李四");
        tick(inDep, "李四");
        tick(inDep, "张三");
        // Two people were ticked, but the count reads 3, matching the three members checked below
        // that include the user.
        waitForText(inDep, "确定(3)");
        click(inDep, R.id.tv_title_right);

        // the chat of the new group opens; the pickers are closed
        ChatActivity chat = follow(list, ChatActivity.class);
        // The chat screen receives the group's ChatInfo as the serializable "chatInfo" extra. Its
        // id is used to look up the members.
        ChatInfo chatInfo = (ChatInfo) chat.getIntent().getSerializableExtra("chatInfo");
        assertEquals(TIMConversationType.Group, chatInfo.getType());
        assertEquals(new HashSet<>(Arrays.asList("20000001", "U2", "U3")), new HashSet<>(groupMembers(chatInfo.getId())));
        // Confirming must close every picker screen, not only the last one, so that back from the
        // chat returns to the list.
        assertTrue(chooser.isFinishing() && top.isFinishing() && inDep.isFinishing());

        // the conversation list shows the group
        String name = chatInfo.getChatName();
        // The group's default name must contain the names of all three members.
        assertTrue(name, name.contains("王五") && name.contains("李四") && name.contains("张三"));
        waitForText(list, name);

        // a long press shows the pin/delete popup for five seconds; closed and pressed again three
        // seconds on, the new popup stays its own five seconds
        View row = (View) findText(list.getWindow().getDecorView(), name).getParent().getParent();
        // The row is the grandparent of the name's text view. Here is the timeline: the first
        // popup opens at 0 s and is closed at 3 s, and the second opens at 3 s. At 6 s the second
        // is still shown, past the first popup's five seconds. At 9 s it has closed after its own
        // five seconds.
        row.performLongClick();
        PopupWindow first = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        first.dismiss();
        row.performLongClick();
        PopupWindow second = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(second != first && second.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(second.isShowing());
    }
}
