/* Stand-in for the Tencent IM UI kit (TUIKit, not served): plain views and helpers over the in-process IM stand-in, written from the project's callers. */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The in-process message store that stands in for the IM cloud: each logged-in user's
 * conversations and their messages, kept in memory for the life of the process. Views listen to
 * it and redraw on every change.
 */
public class ConversationManagerKit {
    /** Told whenever conversations or messages change. */
    public interface OnChangedListener {
        void onConversationChanged();
    }

    /** Told the total unread count whenever it may have changed. */
    public interface IUnreadWatcher {
        void updateUnread(int count);
    }

    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();

    private final Map<String, Map<String, ConversationInfo>> mConversations = new HashMap<>();
    private final Map<String, Map<String, List<MessageInfo>>> mMessages = new HashMap<>();
    private final List<OnChangedListener> mListeners = new CopyOnWriteArrayList<>();
    private final List<IUnreadWatcher> mUnreadWatchers = new CopyOnWriteArrayList<>();

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    private static String user() {
        String user = TIMManager.getInstance().getLoginUser();
        return user == null ? "" : user;
    }

    private Map<String, ConversationInfo> conversations() {
        Map<String, ConversationInfo> map = mConversations.get(user());
        if (map == null) {
            map = new LinkedHashMap<>();
            mConversations.put(user(), map);
        }
        return map;
    }

    private List<MessageInfo> messages(String id) {
        Map<String, List<MessageInfo>> byId = mMessages.get(user());
        if (byId == null) {
            byId = new HashMap<>();
            mMessages.put(user(), byId);
        }
        List<MessageInfo> list = byId.get(id);
        if (list == null) {
            list = new ArrayList<>();
            byId.put(id, list);
        }
        return list;
    }

    /** The logged-in user's conversations: pinned first, then the latest message first. */
    public synchronized List<ConversationInfo> getConversations() {
        List<ConversationInfo> list = new ArrayList<>(conversations().values());
        Collections.sort(list, new Comparator<ConversationInfo>() {
            @Override
            public int compare(ConversationInfo a, ConversationInfo b) {
                if (a.isTop() != b.isTop()) return a.isTop() ? -1 : 1;
                return Long.compare(b.getLastMessageTime(), a.getLastMessageTime());
            }
        });
        return list;
    }

    /** The conversation for a chat, created (empty) when it does not exist yet. */
    public synchronized ConversationInfo openConversation(ChatInfo chatInfo) {
        ConversationInfo info = conversations().get(chatInfo.getId());
        if (info == null) {
            info = new ConversationInfo();
            info.setId(chatInfo.getId());
            info.setGroup(chatInfo.getType() == TIMConversationType.Group);
            info.setLastMessageTime(System.currentTimeMillis());
            conversations().put(chatInfo.getId(), info);
        }
        if (chatInfo.getChatName() != null && !chatInfo.getChatName().isEmpty()) {
            info.setTitle(chatInfo.getChatName());
        } else if (info.getTitle() == null) {
            info.setTitle(chatInfo.getId());
        }
        info.setUnRead(0);
        return info;
    }

    /** The messages of a conversation, oldest first (a copy). */
    public synchronized List<MessageInfo> getMessages(String conversationId) {
        return new ArrayList<>(messages(conversationId));
    }

    /** Stores a text sent by the logged-in user and puts it at the head of the conversation. */
    public void sendMessage(ChatInfo chatInfo, String text) {
        synchronized (this) {
            ConversationInfo info = openConversation(chatInfo);
            long now = System.currentTimeMillis();
            messages(info.getId()).add(new MessageInfo(user(), text, now, true));
            info.setLastMessage(text);
            info.setLastMessageTime(now);
        }
        notifyChanged();
    }

    /** Stores a notice (e.g. who joined a group) in a conversation. */
    public void addTipMessage(ChatInfo chatInfo, String text) {
        synchronized (this) {
            ConversationInfo info = openConversation(chatInfo);
            long now = System.currentTimeMillis();
            messages(info.getId()).add(new MessageInfo("", text, now, false));
            info.setLastMessage(text);
            info.setLastMessageTime(now);
        }
        notifyChanged();
    }

    public void setConversationTop(String id, boolean top) {
        synchronized (this) {
            ConversationInfo info = conversations().get(id);
            if (info == null) return;
            info.setTop(top);
        }
        notifyChanged();
    }

    /** Removes a conversation and its messages. */
    public void deleteConversation(String id) {
        synchronized (this) {
            conversations().remove(id);
            Map<String, List<MessageInfo>> byId = mMessages.get(user());
            if (byId != null) byId.remove(id);
        }
        notifyChanged();
    }

    public synchronized int getUnreadTotal() {
        int total = 0;
        for (ConversationInfo info : conversations().values()) total += info.getUnRead();
        return total;
    }

    public void addListener(OnChangedListener l) { if (!mListeners.contains(l)) mListeners.add(l); }
    public void removeListener(OnChangedListener l) { mListeners.remove(l); }

    public void addUnreadWatcher(IUnreadWatcher watcher) {
        if (!mUnreadWatchers.contains(watcher)) mUnreadWatchers.add(watcher);
        watcher.updateUnread(getUnreadTotal());
    }

    public void removeUnreadWatcher(IUnreadWatcher watcher) { mUnreadWatchers.remove(watcher); }

    /** Tells the listeners and unread watchers that the store changed. */
    public void notifyChanged() {
        for (OnChangedListener l : mListeners) l.onConversationChanged();
        int unread = getUnreadTotal();
        for (IUnreadWatcher w : mUnreadWatchers) w.updateUnread(unread);
    }
}
