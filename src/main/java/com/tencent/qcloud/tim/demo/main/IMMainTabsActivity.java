/*
 * Hosts the IM home screen as two tab fragments in one container: a conversation list defined
 * here, and the contact fragment. showTab adds each fragment once under its tag and afterwards
 * only shows or hides it, recolouring the tab labels; currentTab survives recreation through the
 * saved state. The activity watches the conversation manager's total unread count for the badge
 * and listens on the app event bus for a sticky finish event; both registrations are made in
 * onCreate and undone in onDestroy. The nested fragment turns list clicks into ChatActivity
 * launches and long presses into a pin/delete menu.
 */
package com.tencent.qcloud.tim.demo.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenveto.common.BusUtil.BasicCommonEvent;
import com.fenveto.common.BusUtil.BasicEventBusUtil;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.application.MyApplication;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.PrefPutDataSourceUtilits;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.demo.BaseActivity;
import com.tencent.qcloud.tim.demo.chat.ChatActivity;
import com.tencent.qcloud.tim.demo.contact.ConstructContactFragment;
import com.tencent.qcloud.tim.uikit.base.AnotherBaseFragment;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ImIndexConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * IM 主界面：底部两个标签，"消息"（会话列表，带未读数）和"通讯录"（我的企业/我的项目）。
 * 收到 "IMMainTabsFinish" 事件（会话列表标题栏返回）时关闭。
 */
public class IMMainTabsActivity extends BaseActivity implements ConversationManagerKit.IUnreadWatcher {

    /**
     * Fragment tags let showTab find fragments already added, including ones the FragmentManager
     * restores after recreation.
     */
    private static final String TAG_CONVERSATION = "IMMainTabsConversation";
    private static final String TAG_CONTACT = "IMMainTabsContact";
    /**
     * Label colour of the selected tab; unselected labels use color_main_font.
     */
    private static final int COLOR_SELECTED = Color.rgb(0x1E, 0x88, 0xE5);

    private TextView conversationTxt;
    private TextView contactTxt;
    private UnreadCountTextView unreadTxt;
    /**
     * -1 matches no tab, so the first showTab call from onCreate is never skipped.
     */
    private int currentTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_main_tabs_activity);
        conversationTxt = findViewById(R.id.im_tab_conversation_txt);
        contactTxt = findViewById(R.id.im_tab_contact_txt);
        unreadTxt = findViewById(R.id.im_tab_unread);
        findViewById(R.id.im_tab_conversation_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(0);
            }
        });
        findViewById(R.id.im_tab_contact_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(1);
            }
        });
        // 之前没有本界面时发出的关闭事件是粘性的，注册前先丢掉，免得一打开就关闭
        BasicCommonEvent stale = BasicEventBusUtil.getInstance().getStickEvent(BasicCommonEvent.class);
        // Only a pending event of type IMMainTabsFinish is dropped; other sticky BasicCommonEvents
        // stay.
        if (stale != null && "IMMainTabsFinish".equals(stale.getType())) {
            BasicEventBusUtil.getInstance().removeStickEvent(stale);
        }
        // Registration must follow the removal above, because onEvent is sticky and would receive
        // a pending event immediately.
        BasicEventBusUtil.getInstance().registerEvent(this);
        ConversationManagerKit.getInstance().addUnreadWatcher(this);
        // After recreation the saved tab is reapplied. Since currentTab restarts at -1, a saved 1
        // still runs showTab(1), which finds the restored contact fragment by tag instead of
        // adding a second one.
        showTab(savedInstanceState == null ? 0 : savedInstanceState.getInt("currentTab", 0));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("currentTab", currentTab);
    }

    /**
     * 0：消息  1：通讯录。两个页面都只创建一次，切换时显示/隐藏。
     */
    private void showTab(int tab) {
        if (tab == currentTab) {
            return;
        }
        currentTab = tab;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment conversation = fm.findFragmentByTag(TAG_CONVERSATION);
        Fragment contact = fm.findFragmentByTag(TAG_CONTACT);
        // Any tab other than 0 goes to the contact branch.
        if (tab == 0) {
            if (conversation == null) {
                ft.add(R.id.im_tabs_container, new ConversationTabFragment(), TAG_CONVERSATION);
            } else {
                ft.show(conversation);
            }
            if (contact != null) {
                ft.hide(contact);
            }
        } else {
            if (contact == null) {
                ft.add(R.id.im_tabs_container, new ConstructContactFragment(), TAG_CONTACT);
            } else {
                ft.show(contact);
            }
            if (conversation != null) {
                ft.hide(conversation);
            }
        }
        // commitAllowingStateLoss lets a tab switch commit even after the state was saved, at the
        // cost of that change being missing from the saved state.
        ft.commitAllowingStateLoss();
        conversationTxt.setTextColor(tab == 0 ? COLOR_SELECTED : getResources().getColor(R.color.color_main_font));
        contactTxt.setTextColor(tab == 1 ? COLOR_SELECTED : getResources().getColor(R.color.color_main_font));
    }

    /**
     * 会话未读总数，超过 99 显示 99+
     */
    @Override
    public void updateUnread(final int count) {
        // The badge is updated via runOnUiThread, so the update works whichever thread calls the
        // watcher.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (count > 0) {
                    unreadTxt.setVisibility(View.VISIBLE);
                    // For example, 7 shows "7" and 150 shows "99+"; a count of zero or less hides
                    // the badge.
                    unreadTxt.setText(count > 99 ? "99+" : String.valueOf(count));
                } else {
                    unreadTxt.setVisibility(View.GONE);
                }
            }
        });
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(BasicCommonEvent event) {
        if ("IMMainTabsFinish".equals(event.getType())) {
            // Removing the sticky event stops the next instance of this screen from finishing as
            // soon as it opens.
            BasicEventBusUtil.getInstance().removeStickEvent(event);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Both registrations made in onCreate are released before the superclass teardown.
        ConversationManagerKit.getInstance().removeUnreadWatcher(this);
        BasicEventBusUtil.getInstance().unregisterEvent(this);
        super.onDestroy();
    }

    /**
     * "消息"标签：会话列表。点击进入聊天，长按置顶/取消置顶或删除，标题栏右侧和搜索框发起会话。
     */
    public static class ConversationTabFragment extends AnotherBaseFragment {

        private ImIndexConversationLayout mConversationLayout;

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.conversation_fragment, container, false);
            mConversationLayout = view.findViewById(R.id.conversation_layout);
            // The layout is initialised before its list and title-bar listeners are attached.
            mConversationLayout.initDefault();
            mConversationLayout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, ConversationInfo messageInfo) {
                    startChatActivity(messageInfo);
                }
            });
            mConversationLayout.getConversationList().setOnItemLongClickListener(new ConversationListLayout.OnItemLongClickListener() {
                @Override
                public void OnItemLongClick(View view, int position, ConversationInfo messageInfo) {
                    showItemMenu(position, messageInfo);
                }
            });
            mConversationLayout.getTitleBar().setOnLeftClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The left title button closes the whole tab activity, not just this fragment.
                    getActivity().finish();
                }
            });
            // One listener serves both the title bar's right button and the search box.
            View.OnClickListener startConversation = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //发起会话：选人页面按普通选人模式打开
                    PrefPutDataSourceUtilits.putImPersonState(false);
                    PrefPutDataSourceUtilits.putisGroupMenberInviteState(false);
                    PrefPutDataSourceUtilits.putisCheckTypeState(false);
                    IntentUtil.get().goActivity(getActivity(), ConstructChooseAttchmentPesonsListCorrelationActivity.class);
                }
            };
            mConversationLayout.getTitleBar().setOnRightClickListener(startConversation);
            mConversationLayout.searchLayouts.setOnClickListener(startConversation);
            return view;
        }

        private void showItemMenu(final int position, final ConversationInfo messageInfo) {
            // Item 0 toggles pinning, with its label chosen by the current isTop state; item 1
            // deletes.
            String[] items = new String[]{
                    getString(messageInfo.isTop() ? R.string.quit_chat_top : R.string.chat_top),
                    getString(R.string.chat_delete)};
            new AlertDialog.Builder(getActivity())
                    .setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // which is the index into items, so any value other than 0 deletes the
                            // conversation.
                            if (which == 0) {
                                mConversationLayout.setConversationTop(position, messageInfo);
                            } else {
                                mConversationLayout.deleteConversation(position, messageInfo);
                            }
                        }
                    })
                    .show();
        }

        private void startChatActivity(ConversationInfo conversationInfo) {
            ChatInfo chatInfo = new ChatInfo();
            // Non-group conversations open as C2C, with the conversation id as the peer id.
            chatInfo.setType(conversationInfo.isGroup() ? TIMConversationType.Group : TIMConversationType.C2C);
            chatInfo.setId(conversationInfo.getId());
            chatInfo.setChatName(conversationInfo.getTitle());
            Intent intent = new Intent(MyApplication.instance(), ChatActivity.class);
            intent.putExtra("chatInfo", chatInfo);
            // Starting from the application context requires FLAG_ACTIVITY_NEW_TASK, the same way
            // FriendProfileActivity opens ChatActivity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplication.instance().startActivity(intent);
        }
    }
}
