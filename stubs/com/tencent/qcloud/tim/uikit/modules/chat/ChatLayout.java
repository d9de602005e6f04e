/* Stand-in for the Tencent IM UI kit (TUIKit, not served): plain views and helpers over the in-process IM stand-in, written from the project's callers. */
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.util.Date;

/**
 * A chat screen: title bar with the chat's name, its messages from the in-process store (own ones
 * on the right), and an input line with a send button that stores the typed text.
 */
public class ChatLayout extends LinearLayout implements ConversationManagerKit.OnChangedListener {
    private TitleBarLayout mTitleBar;
    private LinearLayout mMessageList;
    private ScrollView mScroll;
    private EditText mInput;
    private Button mSend;
    private ChatInfo mChatInfo;

    public ChatLayout(Context context) {
        super(context);
        init();
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        setBackgroundColor(Color.rgb(0xF5, 0xF5, 0xF5));
        mTitleBar = new TitleBarLayout(getContext());
        mTitleBar.getRightTitle().setText("");
        addView(mTitleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mScroll = new ScrollView(getContext());
        mMessageList = new LinearLayout(getContext());
        mMessageList.setOrientation(VERTICAL);
        mScroll.addView(mMessageList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mScroll, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout inputRow = new LinearLayout(getContext());
        inputRow.setOrientation(HORIZONTAL);
        inputRow.setBackgroundColor(Color.WHITE);
        mInput = new EditText(getContext());
        mSend = new Button(getContext());
        mSend.setText("发送");
        mSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = mInput.getText().toString();
                if (text.trim().isEmpty()) return;
                sendMessage(text);
                mInput.setText("");
            }
        });
        inputRow.addView(mInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        inputRow.addView(mSend, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(inputRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Only registers for store changes in this stub; the kit's initDefault also sets up the
     * default title bar, message list and input area.
     */
    public void initDefault() {
        ConversationManagerKit.getInstance().addListener(this);
    }

    /** Opens the chat: its name becomes the title and its messages are shown. */
    public void setChatInfo(ChatInfo chatInfo) {
        mChatInfo = chatInfo;
        if (chatInfo == null) return;
        ConversationManagerKit.getInstance().openConversation(chatInfo);
        mTitleBar.setTitle(chatInfo.getChatName() == null ? chatInfo.getId() : chatInfo.getChatName());
        ConversationManagerKit.getInstance().addListener(this);
        onConversationChanged();
    }

    public ChatInfo getChatInfo() { return mChatInfo; }

    public TitleBarLayout getTitleBar() { return mTitleBar; }

    public EditText getInputText() { return mInput; }

    /** Stores a text as sent by the logged-in user in this chat. */
    public void sendMessage(String text) {
        if (mChatInfo == null) return;
        ConversationManagerKit.getInstance().sendMessage(mChatInfo, text);
    }

    /** Stops listening to the store (call when the screen closes). */
    public void exitChat() {
        ConversationManagerKit.getInstance().removeListener(this);
    }

    @Override
    public void onConversationChanged() {
        if (mChatInfo == null) return;
        mMessageList.removeAllViews();
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        for (MessageInfo message : ConversationManagerKit.getInstance().getMessages(mChatInfo.getId())) {
            TextView tv = new TextView(getContext());
            String from = message.isSelf() || message.getFromUser().isEmpty() ? "" : message.getFromUser() + ": ";
            tv.setText(from + message.getText() + "\n" + DateTimeUtil.getTimeFormatText(new Date(message.getMsgTime())));
            tv.setPadding(pad, pad, pad, pad);
            tv.setTextColor(Color.BLACK);
            tv.setBackgroundColor(message.isSelf() ? Color.rgb(0xC5, 0xE1, 0xFF) : Color.WHITE);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.gravity = message.isSelf() ? Gravity.END : (message.getFromUser().isEmpty() ? Gravity.CENTER_HORIZONTAL : Gravity.START);
            lp.setMargins(pad, pad, pad, 0);
            mMessageList.addView(tv, lp);
        }
        mScroll.post(new Runnable() {
            @Override
            public void run() {
                mScroll.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        exitChat();
        super.onDetachedFromWindow();
    }
}
