/* Stand-in for the Tencent IM UI kit (TUIKit, not served): plain views and helpers over the in-process IM stand-in, written from the project's callers. */
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.TIMConversationType;

import java.io.Serializable;

/** Which chat to open: the peer's or group's id, its shown name and the conversation type. */
public class ChatInfo implements Serializable {
    private String chatName;
    private TIMConversationType type = TIMConversationType.C2C;
    private String id;
    private boolean isTopChat;

    public String getChatName() { return chatName; }
    public void setChatName(String chatName) { this.chatName = chatName; }
    public TIMConversationType getType() { return type; }
    public void setType(TIMConversationType type) { this.type = type; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public boolean isTopChat() { return isTopChat; }
    public void setTopChat(boolean topChat) { isTopChat = topChat; }
}
