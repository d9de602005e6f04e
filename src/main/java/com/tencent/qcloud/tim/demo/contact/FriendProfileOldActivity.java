/*
 * Shows a friend's profile through FriendProfileLayout, fed with the serializable extra under the
 * key content, and reacts to its two buttons. Starting a conversation builds a one-to-one ChatInfo
 * and opens ChatActivity; deleting a friend returns to the main tabs screen.
 */
package com.tencent.qcloud.tim.demo.contact;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.application.MyApplication;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.demo.BaseActivity;
import com.tencent.qcloud.tim.demo.chat.ChatActivity;
import com.tencent.qcloud.tim.demo.main.IMMainTabsActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.FriendProfileLayout;

public class FriendProfileOldActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_friend_profile_activity);
        FriendProfileLayout friendProfileLayout = (FriendProfileLayout) findViewById(R.id.friend_profile);
        friendProfileLayout.initData(getIntent().getSerializableExtra("content"));
        friendProfileLayout.setOnButtonClickListener(new FriendProfileLayout.OnButtonClickListener() {
            @Override
            public void onStartConversationClick(ContactItemBean contact) {
                // The chat is typed C2C and keyed by the contact id; only the display name below
                // falls back between values.
                ChatInfo info = new ChatInfo();
                info.setType(TIMConversationType.C2C);
                info.setId(contact.getId());
                // The name prefers a non-empty remark, then a non-empty nickname, else the id: an
                // empty remark with nickname Ann gives Ann, and both empty gives the id.
                String chatName = contact.getId();
                if (!TextUtils.isEmpty(contact.getRemark())) {
                    chatName = contact.getRemark();
                } else if (!TextUtils.isEmpty(contact.getNickname())) {
                    chatName = contact.getNickname();
                }
                info.setChatName(chatName);
                Intent intent = new Intent(MyApplication.instance(),ChatActivity.class);
                intent.putExtra("chatInfo", info);
                // Required because the intent is started from the application context, not from an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.instance().startActivity(intent);
            }

            @Override
            public void onDeleteFriendClick(String identify) {
                // Started from this activity's own context, so no new-task flag is set here.
                Intent mainIntent = new Intent(MyApplication.instance(), IMMainTabsActivity.class);
                startActivity(mainIntent);
            }
        });
    }
}
