// Stand-in for Tencent TUIKit (the IM UI kit, not served): working on this machine over the IM SDK
// stand-in (com.tencent.imsdk).
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;

/** Lists this user's conversations with their last message and unread count. */
public class ConversationManagerKit {
    /** Told the unread total whenever it changes (on the main thread). */
    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }

    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();
    private final List<MessageUnreadWatcher> watchers = new ArrayList<>();
    private int unreadTotal;

    private ConversationManagerKit() {
        // A new message changes the list and the unread total, after an open chat has taken it.
        TIMManager.getInstance().addMessageListener(message -> {
            new Handler(Looper.getMainLooper()).post(this::updateUnreadTotal);
            return false;
        });
    }

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    /**
     * TUIKit loads conversations asynchronously and orders them with pinned ones first. This stub
     * builds the list synchronously in TIMManager's order and never sets the pinned flag or icon
     * URL.
     */
    public ConversationProvider getConversationProvider() {
        List<ConversationInfo> list = new ArrayList<>();
        for (TIMConversation conversation : TIMManager.getInstance().getConversationList()) {
            ConversationInfo info = new ConversationInfo();
            info.setId(conversation.getPeer());
            info.setTitle(conversation.getType() == TIMConversationType.Group
                    ? TIMGroupManager.getInstance().getGroupName(conversation.getPeer())
                    : TIMFriendshipManager.getInstance().getProfile(conversation.getPeer()).getNickName());
            info.setGroup(conversation.getType() == TIMConversationType.Group);
            info.setType(conversation.getType().value());
            info.setUnRead((int) conversation.getUnreadMessageNum());
            TIMMessage last = conversation.getLastMsg();
            if (last != null) {
                info.setLastMessage(MessageInfoUtil.fromTIMMessage(last));
                info.setLastMessageTime(last.timestamp());
            }
            list.add(info);
        }
        return new ConversationProvider(list);
    }

    public void updateUnreadTotal() {
        int total = 0;
        for (TIMConversation conversation : TIMManager.getInstance().getConversationList()) {
            total += conversation.getUnreadMessageNum();
        }
        unreadTotal = total;
        for (MessageUnreadWatcher watcher : new ArrayList<>(watchers)) {
            watcher.updateUnread(total);
        }
    }

    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (!watchers.contains(watcher)) {
            watchers.add(watcher);
        }
    }

    public void removeUnreadWatcher(MessageUnreadWatcher watcher) {
        watchers.remove(watcher);
    }

    public int getUnreadTotal() {
        return unreadTotal;
    }
}
