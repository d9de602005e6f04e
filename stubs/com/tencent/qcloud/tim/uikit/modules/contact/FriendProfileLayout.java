/* Stand-in for the Tencent IM UI kit (TUIKit, not served): plain views and helpers over the in-process IM stand-in, written from the project's callers. */
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

/** A contact's profile (id, nickname, remark) with "发送消息" and "删除好友" buttons. */
public class FriendProfileLayout extends LinearLayout {
    public interface OnButtonClickListener {
        void onStartConversationClick(ContactItemBean info);

        void onDeleteFriendClick(String id);
    }

    private OnButtonClickListener mListener;
    private ContactItemBean mContact;
    private final TextView mIdView;
    private final TextView mNameView;
    private final TextView mRemarkView;

    public FriendProfileLayout(Context context) {
        this(context, null);
    }

    public FriendProfileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        mNameView = new TextView(context);
        mNameView.setTextSize(18f);
        mNameView.setTextColor(Color.BLACK);
        mIdView = new TextView(context);
        mRemarkView = new TextView(context);
        addView(mNameView);
        addView(mIdView);
        addView(mRemarkView);
        Button chat = new Button(context);
        chat.setText("发送消息");
        chat.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null && mContact != null) mListener.onStartConversationClick(mContact);
            }
        });
        Button delete = new Button(context);
        delete.setText("删除好友");
        delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContact == null) return;
                // Here the button only removes the conversation from the in-process store and then
                // tells the listener. TUIKit's FriendProfileLayout first asks the IM SDK to delete
                // the friend and calls onDeleteFriendClick only after that call succeeds.
                ConversationManagerKit.getInstance().deleteConversation(mContact.getId());
                if (mListener != null) mListener.onDeleteFriendClick(mContact.getId());
            }
        });
        addView(chat);
        addView(delete);
    }

    /** Shows a ContactItemBean, a ChatInfo (id and name) or a user id. */
    public void initData(Object data) {
        if (data instanceof ContactItemBean) {
            mContact = (ContactItemBean) data;
        } else if (data instanceof ChatInfo) {
            mContact = new ContactItemBean(((ChatInfo) data).getId());
            mContact.setNickname(((ChatInfo) data).getChatName());
        } else if (data != null) {
            mContact = new ContactItemBean(data.toString());
        } else {
            mContact = null;
        }
        if (mContact == null) return;
        mNameView.setText(mContact.getNickname() == null ? mContact.getId() : mContact.getNickname());
        mIdView.setText("ID：" + mContact.getId());
        mRemarkView.setText(mContact.getRemark() == null ? "" : "备注：" + mContact.getRemark());
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) { mListener = listener; }
}
