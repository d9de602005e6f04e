/*
 * Opens one IM conversation from a ChatInfo extra and wires the title bar around it. onCreate and
 * onNewIntent both go through chat, which checks the extra, hands it to the ChatLayout and sets
 * the right-hand title action by conversation type. For group chats, inviteGroupMembers puts the
 * group and its members into shared preferences and a cache singleton before opening the person
 * picker, which reads them back. onDestroy tells the layout to leave the chat.
 */
package com.tencent.qcloud.tim.demo.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.PrefPutDataSourceUtilits;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.demo.BaseActivity;
import com.tencent.qcloud.tim.demo.contact.FriendProfileActivity;
import com.tencent.qcloud.tim.demo.main.ConstructChooseAttchmentPesonsListCorrelationActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoProvider;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/**
 * 聊天界面：打开者通过 "chatInfo" 传入 ChatInfo（会话类型、对方 userSn 或群 id、会话标题）。
 * 单聊时标题栏右侧进入对方的详细资料，群聊时右侧"邀请"进入选人页邀请成员进群；左侧返回。
 */
public class ChatActivity extends BaseActivity {

    private ChatLayout mChatLayout;
    /**
     * Set by chat on every intent; the title-bar listeners read it at click time, so they follow
     * the latest conversation.
     */
    private ChatInfo mChatInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity);
        mChatLayout = findViewById(R.id.chat_layout);
        // The layout must be initialised before chat passes it a ChatInfo, both here and on later
        // intents.
        mChatLayout.initDefault();
        chat(getIntent());
    }

    /**
     * 打开者都带 FLAG_ACTIVITY_NEW_TASK 启动，已在前台时换成新的会话。
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent consistent with the conversation now shown.
        setIntent(intent);
        chat(intent);
    }

    private void chat(Intent intent) {
        // A missing intent or extra leaves mChatInfo null, which the check below turns into a
        // toast and finish.
        mChatInfo = intent == null ? null : (ChatInfo) intent.getSerializableExtra("chatInfo");
        // 没有会话对象时无法聊天，提示后关闭
        if (mChatInfo == null || AppUtility.isEmpty(mChatInfo.getId())) {
            ToastUtil.toastShortMessage("会话不存在");
            finish();
            return;
        }
        mChatLayout.setChatInfo(mChatInfo);

        mChatLayout.getTitleBar().setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Any type other than C2C, including Group, takes the invite branch.
        if (mChatInfo.getType() == TIMConversationType.C2C) {
            //单聊：查看对方详细资料
            mChatLayout.getTitleBar().getRightTitle().setText("···");
            mChatLayout.getTitleBar().getRightGroup().setVisibility(View.VISIBLE);
            mChatLayout.getTitleBar().setOnRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent profileIntent = new Intent(ChatActivity.this, FriendProfileActivity.class);
                    // FriendProfileActivity recognises a ChatInfo under content and uses it to
                    // finish back to this chat instead of opening another one.
                    profileIntent.putExtra("content", mChatInfo);
                    startActivity(profileIntent);
                }
            });
        } else {
            //群聊：邀请成员进群
            mChatLayout.getTitleBar().getRightTitle().setText("邀请");
            mChatLayout.getTitleBar().getRightGroup().setVisibility(View.VISIBLE);
            mChatLayout.getTitleBar().setOnRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    inviteGroupMembers();
                }
            });
        }
    }

    /**
     * 邀请成员：选人页在"选择+邀请"模式下从缓存读取群信息（邀请时用）和群成员（已在群内的不可再选），
     * 确定后由选人页调用 GroupInfoProvider.inviteGroupMembers。
     */
    private void inviteGroupMembers() {
        GroupInfo groupInfo = new GroupInfo();
        groupInfo.setId(mChatInfo.getId());
        groupInfo.setChatName(mChatInfo.getChatName());
        //取群的现有成员
        new GroupInfoProvider().loadGroupInfo(groupInfo);
        // Setting the invite and check-type flags to true puts the picker into select-and-invite
        // mode; the conversation tab opens it with both set to false.
        PrefPutDataSourceUtilits.putImPersonState(false);
        PrefPutDataSourceUtilits.putisGroupMenberInviteState(true);
        PrefPutDataSourceUtilits.putisCheckTypeState(true);
        CommonDataCacheManager.getInstance().setImGroupInfo(groupInfo);
        // The member list is stored in the cache as a fastjson string, next to the GroupInfo
        // object itself.
        CommonDataCacheManager.getInstance().setImInviteMembersList(JSON.toJSONString(groupInfo.getMemberDetails()));
        IntentUtil.get().goActivity(ChatActivity.this, ConstructChooseAttchmentPesonsListCorrelationActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mChatLayout != null) {
            mChatLayout.exitChat();
        }
    }
}
