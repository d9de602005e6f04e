/*
 * Drives an invite from a group chat end to end. It seeds a group holding the logged-in user and
 * U2, opens that group's chat as the conversation list would, taps 邀请, and walks the people picker
 * down through the enterprise into 工程部. There it checks that ticking an existing member counts
 * nobody and the confirm refuses, while ticking U3 sends the invite, closes the picker, grows the
 * group to three and posts a join tip that shows in the chat still open.
 */
package com.ixnorio.cykjapp.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.ConstructMyEnterpriseAndProjectActivity;
import com.ixnorio.cykjapp.view.progress.SmoothCheckBox;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.demo.chat.ChatActivity;
import com.tencent.qcloud.tim.demo.main.ConstructChooseAttchmentPesonsListCorrelationActivity;
import com.tencent.qcloud.tim.demo.main.ConstructEnterPriseImDepartmentListActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** A group chat's "邀请": the people picker in invite mode, present members not tickable, the new one added to the group. */
@RunWith(RobolectricTestRunner.class)
public class GroupInviteTest extends ImTestSupport {

    @Test
    public void inviteColleagueFromGroupChat() {
        // Both colleagues sit in the same department, so the inner list shows U2, who becomes the
        // existing member, beside U3, who becomes the invitee.
        addTwoColleagues();
        follow(login(PHONE, PASSWORD), ConstructMyEnterpriseAndProjectActivity.class);

        // a group of the user and 李四, with its conversation
        String groupId = "G" + System.nanoTime();
        GroupInfo seed = new GroupInfo();
        seed.setId(groupId);
        seed.setChatName("工程讨论组");
        // The group starts with two members: the demo user's number and U2. The final assertion
        // expects 2 + U3 = 3.
        seed.setMemberDetails(Arrays.asList("20000001", "U2"));
        // The group and its conversation are registered before the chat starts, so the chat finds
        // both by the same id.
        new GroupInfoProvider().loadGroupInfo(seed);
        ConversationManagerKit.getInstance().openConversation(seed);

        // opened as the conversation list opens a group's chat
        ChatInfo chatInfo = new ChatInfo();
        // The type is Group and the id matches the seeded group, so the invite acts on that group.
        chatInfo.setType(TIMConversationType.Group);
        chatInfo.setId(groupId);
        chatInfo.setChatName("工程讨论组");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        ChatActivity chat = start(ChatActivity.class, intent);
        // clickText walks up from the label to the nearest view with a click listener and taps it.
        clickText(chat, "邀请");

        ConstructChooseAttchmentPesonsListCorrelationActivity chooser = follow(chat, ConstructChooseAttchmentPesonsListCorrelationActivity.class);
        waitForText(chooser, "选择联系人");
        waitForText(chooser, "演示建设集团");
        clickText(chooser, "演示建设集团");
        // The same department-list class serves both the enterprise's top level and the inside of
        // a department. Each tap starts a new instance, so each is followed separately.
        ConstructEnterPriseImDepartmentListActivity top = follow(chooser, ConstructEnterPriseImDepartmentListActivity.class);
        waitForText(top, "工程部");
        clickText(top, "工程部");
        ConstructEnterPriseImDepartmentListActivity inDep = follow(top, ConstructEnterPriseImDepartmentListActivity.class);
        waitForText(inDep, "李四");
        waitForText(inDep, "张三");

        // 李四 is already in the group: shown ticked, but the tap adds nobody, and 确定 refuses an empty choice
        SmoothCheckBox present = tick(inDep, "李四");
        assertTrue(present.isChecked());
        TextView confirm = inDep.findViewById(R.id.tv_title_right);
        // The count covers only newly chosen people: U2 is already a member, so it stays 0.
        assertEquals("确定(0)", confirm.getText().toString());
        click(inDep, R.id.tv_title_right);
        // With nothing new chosen, confirming only shows a toast and leaves the picker open.
        assertEquals("请选择联系人", ShadowToast.getTextOfLatestToast());
        assertFalse(inDep.isFinishing());

        assertTrue(tick(inDep, "张三").isChecked());
        // Ticking U3 raises the count to 1.
        assertEquals("确定(1)", confirm.getText().toString());
        click(inDep, R.id.tv_title_right);
        // The add's answer arrives asynchronously, so this polls until the success toast appears.
        waitFor("the invite's answer", () -> "您添加成员成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(inDep.isFinishing());

        // groupMembers reloads the group by id, so it reads what the add stored. The list itself
        // is the failure message.
        List<String> members = groupMembers(groupId);
        assertEquals(members.toString(), 3, members.size());
        assertTrue(members.contains("U3"));
        String tip = "20000001 邀请 U3 加入群聊";
        // Index 0 of the group's messages is the join tip naming the inviter's number and U3.
        assertEquals(tip, ConversationManagerKit.getInstance().getMessages(groupId).get(0).getText());
        // The chat opened earlier shows the tip without being reopened.
        assertTrue(texts(chat).toString(), texts(chat).toString().contains(tip));
    }
}
