/*
 * Shows the IM conversation list. Tapping an entry opens a chat, and a long press opens a
 * pin/delete popup that closes itself after a delay. The title bar's right button opens a two-item
 * menu that launches the contact chooser, either for a one-to-one chat or, with an extra in the
 * bundle and different preference flags, for a discussion group. The activity registers on
 * EventBus in onCreate, so a sticky ImConversationsEvent carrying the chosen users is delivered to
 * onReceiverEvent. That handler builds a GroupInfo, adds a tip message and opens the new
 * conversation. onDestroy cancels pending popup dismissals and unregisters the activity.
 */
package com.tencent.qcloud.tim.demo.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.apkfuns.logutils.LogUtils;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.CommonModules.CacheActivity;
import com.ixnorio.cykjapp.application.MyApplication;
import com.ixnorio.cykjapp.eventbus.ImConversationsEvent;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.PrefPutDataSourceUtilits;
import com.ixnorio.cykjapp.view.toprightmenu.MenuItem;
import com.ixnorio.cykjapp.view.toprightmenu.TopRightMenu;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.demo.BaseActivity;
import com.tencent.qcloud.tim.demo.chat.ChatActivity;
import com.tencent.qcloud.tim.demo.main.ConstructChooseAttchmentPesonsListCorrelationActivity;
import com.tencent.qcloud.tim.uikit.component.action.PopActionClickListener;
import com.tencent.qcloud.tim.uikit.component.action.PopDialogAdapter;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ImIndexConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoProvider;
import com.tencent.qcloud.tim.uikit.utils.PopWindowUtil;
import com.fenveto.common.BusUtil.BasicCommonEvent;
import com.fenveto.common.BusUtil.BasicEventBusUtil;
import com.zentarix.common.alphabeticalIndexSlide.User;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ConstructConversationListActivity extends BaseActivity {
    private ImIndexConversationLayout mConversationLayout;
    private PopDialogAdapter mConversationPopAdapter;
    private ListView mConversationPopList;
    private PopupWindow mConversationPopWindow;
    /**
     * Pop actions in the order pin (index 0) then delete (index 1), matching the popup row
     * positions. showItemPopMenu renames the pin entry in place, so the label set by the last long
     * press is still there for the next one.
     */
    private List<PopMenuAction> mConversationPopActions = new ArrayList<>();
    private TopRightMenu mTopRightMenu;
    /**
     * Emptied before every topRightMenu call, because topRightMenu appends both entries on each
     * call; without the clear, each tap on the right button would add two more items.
     */
    private List<MenuItem> menuItems = new ArrayList<>();
    /**
     * One handler holds every scheduled auto-dismiss, so onDestroy can cancel all of them with a
     * single removeCallbacksAndMessages(null).
     */
    private final Handler mPopDismissHandler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversation_fragment);
        initView();
        // Registering delivers any sticky event that is already posted, so a discussion-group
        // selection posted before this instance registered is still handled here.
        EventBusUtil.getInstance().registerEvent(this);
    }

    private void initView() {
        mConversationLayout = findViewById(R.id.conversation_layout);
        mConversationLayout.initDefault();

        mTopRightMenu = new TopRightMenu(this);

        //会话列表监听
        mConversationLayout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo messageInfo) {
                startChatActivity(messageInfo);
            }
        });
        mConversationLayout.getConversationList().setOnItemLongClickListener(new ConversationListLayout.OnItemLongClickListener() {
            @Override
            public void OnItemLongClick(View view, int position, ConversationInfo messageInfo) {
                startPopShow(view, position, messageInfo);
            }
        });
        mConversationLayout.searchLayouts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //全局数据初始化请求数据状态
                PrefPutDataSourceUtilits.putImPersonState(false);
                PrefPutDataSourceUtilits.putisGroupMenberInviteState(false);
                PrefPutDataSourceUtilits.putisCheckTypeState(false);
                IntentUtil.get().goActivity(ConstructConversationListActivity.this, ConstructChooseAttchmentPesonsListCorrelationActivity.class);
            }
        });

        initTitleAction();
        initPopMenuAction();
    }
    private void initTitleAction() {
        mConversationLayout.getTitleBar().setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //退出通退录
                BasicEventBusUtil.getInstance().sendStickyEvent(new BasicCommonEvent("","IMMainTabsFinish"));
                finish();
            }
        });

        mConversationLayout.getTitleBar().setOnRightClickListener(new View.OnClickListener() {
            public void onClick(View v) {
        // Reset here because topRightMenu only appends.
        menuItems.clear();
        topRightMenu();
    }
});
}

    /**
     * Adds the two entries and shows the menu below the title bar's right group, shifted 100 px
     * left and 10 px down. Row 0 opens the chooser for a one-to-one chat; row 1 opens it in
     * discussion-group mode.
     */
    public  void  topRightMenu(){
        menuItems.add(new MenuItem(R.drawable.icon_construct_create_c2c, "发起会话"));
        menuItems.add(new MenuItem(R.drawable.icon_construct_group_icon, "创建讨论组"));
        mTopRightMenu
                .setHeight(300)
                .setWidth(480)
                .showIcon(true)     //显示菜单图标
                .dimBackground(true)        //背景变暗
                .needAnimationStyle(true)   //显示动画
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .addMenuList(menuItems)
                .setOnMenuItemClickListener(new TopRightMenu.OnMenuItemClickListener() {
                    public void onMenuItemClick(int position) {
                        switch (position) {
                            case 0:
                                //创建响应创建点对点
                                PrefPutDataSourceUtilits.putImPersonState(false);
                                PrefPutDataSourceUtilits.putisGroupMenberInviteState(false);
                                PrefPutDataSourceUtilits.putisCheckTypeState(false);
                                IntentUtil.get().goActivity(ConstructConversationListActivity.this, ConstructChooseAttchmentPesonsListCorrelationActivity.class);

                                break;

                            case 1:
                                //创建讨论组
                                Bundle strbundle= new Bundle();
                                // The chooser reads this key in initResorce; a non-empty value
                                // gives it the "创建讨论组" title and adds it to CacheActivity.
                                strbundle.putString("addDiscussionGroups","ADDDiscussionGroups");
                                PrefPutDataSourceUtilits.putImPersonState(false);
                                PrefPutDataSourceUtilits.putisGroupMenberInviteState(false);
                                // Check-type true, with invite false, is the flag combination
                                // onReceiverEvent requires before it builds a group from the
                                // returned selection.
                                PrefPutDataSourceUtilits.putisCheckTypeState(true);

                                IntentUtil.get().goActivity(ConstructConversationListActivity.this, ConstructChooseAttchmentPesonsListCorrelationActivity.class,strbundle);

                                break;
                            default:
                                break;
                        }
                    }
                }).showAsDropDown(mConversationLayout.getTitleBar().getRightGroup(), -100, 10);
    }

    /**
     * 长按pop显示
     */
    private void initPopMenuAction() {
        // The position each listener receives is the conversation's index in the list, not the
        // popup row, because showItemPopMenu forwards its index argument.
        List<PopMenuAction> actions = new ArrayList<>();
        PopMenuAction action = new PopMenuAction();
        action.setActionName(getResources().getString(com.fenveto.common.R.string.chat_top));
        action.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                // data is the ConversationInfo of the long-pressed row, passed through unchanged
                // by showItemPopMenu.
                mConversationLayout.setConversationTop(position, (ConversationInfo) data);
            }
        });
        actions.add(action);
        action = new PopMenuAction();
        action.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                mConversationLayout.deleteConversation(position, (ConversationInfo) data);

            }
        });
        action.setActionName(getResources().getString(com.fenveto.common.R.string.chat_delete));
        actions.add(action);

        mConversationPopActions.clear();
        mConversationPopActions.addAll(actions);
    }

    /**
     * 显示消息PopMenu
     */
    private void showItemPopMenu(final int index, final ConversationInfo messageInfo, final float x, final float y) {
        if (mConversationPopActions == null || mConversationPopActions.size() == 0) {
            return;
        }
        View contentView = LayoutInflater.from(ConstructConversationListActivity.this).inflate(R.layout.pop_menu_layout, null);

        mConversationPopList = (ListView) contentView.findViewById(R.id.pop_menu_list);
        mConversationPopList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // position is the popup row; the action is still called with the conversation
                // index captured from the long press.
                PopMenuAction action = mConversationPopActions.get(position);
                if (action.getActionClickListener() != null) {
                    action.getActionClickListener().onActionClick(index, messageInfo);
                }
                mConversationPopWindow.dismiss();
            }
        });

        // The label is switched in both directions on every call because the actions are shared.
        // For example, a pinned conversation changes "top" to "quit top"; a later long press on an
        // unpinned one must change it back, or the old label would remain.
        for (int i = 0; i < mConversationPopActions.size(); i++) {
            PopMenuAction action = mConversationPopActions.get(i);
            if (messageInfo.isTop()) {
                if (action.getActionName().equals(getResources().getString(com.fenveto.common.R.string.chat_top))) {
                    action.setActionName(getResources().getString(com.fenveto.common.R.string.quit_chat_top));
                }
            } else {
                if (action.getActionName().equals(getResources().getString(com.fenveto.common.R.string.quit_chat_top))) {
                    action.setActionName(getResources().getString(com.fenveto.common.R.string.chat_top));
                }
            }
        }

        mConversationPopAdapter = new PopDialogAdapter();
        mConversationPopList.setAdapter(mConversationPopAdapter);
        mConversationPopAdapter.setDataSource(mConversationPopActions);

        mConversationPopWindow = PopWindowUtil.popupWindow(contentView, (int) x, (int) y);
        mConversationPopWindow.setAnimationStyle(R.style.dialogScaleAnim);
        // popWindow is captured as a local so each runnable dismisses its own popup, even after a
        // later long press has replaced mConversationPopWindow.
        Handler handler = mPopDismissHandler;
        final PopupWindow popWindow = mConversationPopWindow;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                popWindow.dismiss();
            }
        };
        // Auto-dismiss after 5 s; runnables that have not run yet are dropped in onDestroy.
        handler.postDelayed(runnable, 5000);
    }

    /**
     * 长按pop显示
     */
    private void startPopShow(View view, int position, ConversationInfo messageInfo) {
        // Anchors the popup at the row's vertical midpoint: a row at y = 200 with height 80 gives
        // y = 240. Both values are relative to the row's parent.
        showItemPopMenu(position, messageInfo, view.getX(), view.getY() + view.getHeight() / 2);
    }


    /**
     * 开启聊天界面
     */
    private void startChatActivity(ConversationInfo conversationInfo) {
        // Builds ChatInfo from the conversation: a group flag gives a Group chat, otherwise C2C.
        // The chat is started from the application context, which Android allows only with
        // FLAG_ACTIVITY_NEW_TASK.
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(conversationInfo.isGroup() ? TIMConversationType.Group : TIMConversationType.C2C);
        chatInfo.setId(conversationInfo.getId());
        chatInfo.setChatName(conversationInfo.getTitle());
        Intent intent = new Intent(MyApplication.instance(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.instance().startActivity(intent);
    }

    /**
     * 创建讨论组：选人页确定后发回所选的人，和自己一起建群并进入群聊
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiverEvent(ImConversationsEvent event) {
        // 只处理"创建讨论组"的选择；邀请群成员由选人页自己完成
        if (!TextUtils.equals("BuildImSelectRelevants", event.getType()) || !AppUtility.getisCheckTypeState() || AppUtility.getisGroupMenberInviteState()) {
            return;
        }
        // Removing the sticky event stops it from being delivered again on a later registration,
        // which would create a second group from the same selection.
        EventBusUtil.getInstance().removeStickEvent(event);
        // In discussion-group mode the chooser adds itself to CacheActivity; finishActivity is
        // called here before the chat opens.
        CacheActivity.finishActivity();
        // Uses the real name, or the nickname when the real name is empty; this is also the first
        // segment of the group name and the tip text.
        String myName = AppUtility.isEmpty(AppUtility.getBuildLoginRealName()) ? AppUtility.getBuildLoginNickName() : AppUtility.getBuildLoginRealName();
        GroupInfo groupInfo = new GroupInfo();
        // A random UUID gives every created group a distinct id, even when two groups have the
        // same members.
        groupInfo.setId(UUID.randomUUID().toString());
        // The value from getBuildLoginUserSig is used as both the owner and the first member
        // entry.
        groupInfo.setOwner(AppUtility.getBuildLoginUserSig());
        groupInfo.getMemberDetails().add(AppUtility.getBuildLoginUserSig());
        // 群名：成员名字依次用"、"连接
        StringBuilder groupName = new StringBuilder(myName);
        for (User user : event.getUserInfolist()) {
            groupInfo.getMemberDetails().add(user.getUserSn());
            groupName.append("、").append(user.getName());
        }
        groupInfo.setChatName(groupName.toString());
        new GroupInfoProvider().loadGroupInfo(groupInfo);
        ConversationManagerKit.getInstance().addTipMessage(groupInfo, myName + " 创建了讨论组");
        // openConversation returns the ConversationInfo that startChatActivity turns into the
        // ChatInfo for the new group.
        startChatActivity(ConversationManagerKit.getInstance().openConversation(groupInfo));
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.d("回调判断");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels auto-dismiss runnables that have not run yet, so none fires after this activity
        // is gone.
        mPopDismissHandler.removeCallbacksAndMessages(null);
        EventBusUtil.getInstance().unregisterEvent(this);
    }

}
