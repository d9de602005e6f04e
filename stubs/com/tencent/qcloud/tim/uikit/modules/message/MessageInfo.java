/* Stand-in for the Tencent IM UI kit (TUIKit, not served): plain views and helpers over the in-process IM stand-in, written from the project's callers. */
package com.tencent.qcloud.tim.uikit.modules.message;

/** A text message: who sent it, when (ms since the epoch), and whether it was the logged-in user. */
public class MessageInfo {
    private final String fromUser;
    private final String text;
    private final long msgTime;
    private final boolean self;

    public MessageInfo(String fromUser, String text, long msgTime, boolean self) {
        this.fromUser = fromUser;
        this.text = text;
        this.msgTime = msgTime;
        this.self = self;
    }

    public String getFromUser() { return fromUser; }
    public String getText() { return text; }
    public long getMsgTime() { return msgTime; }
    public boolean isSelf() { return self; }
}
