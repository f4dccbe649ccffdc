// Stand-in for the Tencent IM SDK (its served build is native Android code only): working on this
// machine, with the logged-in user, conversations and messages kept locally in memory.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The logged-in user and this machine's conversations. Sent messages are filed at once as sent;
 * messages from others come in through receive(), the stand-in's side of the network.
 */
public class TIMManager {
    public interface MessageListener {
        /** Returns true when the message was shown to the user at once (so it is not unread). */
        boolean onNewMessage(TIMMessage message);
    }

    private static final TIMManager INSTANCE = new TIMManager();
    private final Map<String, TIMConversation> conversations = new LinkedHashMap<>();
    private final List<MessageListener> listeners = new ArrayList<>();
    private final List<Runnable> forceOfflineListeners = new ArrayList<>();
    private String loginUser = "";

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    public synchronized void setLoginUser(String identifier) {
        loginUser = identifier == null ? "" : identifier;
    }

    public synchronized TIMConversation getConversation(TIMConversationType type, String peer) {
        TIMConversation conversation = conversations.get(peer);
        if (conversation == null) {
            conversation = new TIMConversation(type, peer);
            conversations.put(peer, conversation);
        }
        return conversation;
    }

    public synchronized List<TIMConversation> getConversationList() {
        return new ArrayList<>(conversations.values());
    }

    public synchronized void addMessageListener(MessageListener listener) {
        listeners.add(listener);
    }

    public synchronized void removeMessageListener(MessageListener listener) {
        listeners.remove(listener);
    }

    /** Sends a message of the logged-in user; false when nobody is logged in. */
    public boolean send(TIMConversationType type, String peer, TIMMessage message) {
        String user = getLoginUser();
        if (user.isEmpty()) {
            message.fail();
            return false;
        }
        TIMConversation conversation = getConversation(type, peer);
        message.deliver(conversation, user, true);
        conversation.add(message, false);
        return true;
    }

    /**
     * A message from another user arrives in a conversation of this user. It stays unread unless
     * a listener shows it at once (an open chat).
     */
    public void receive(TIMConversationType type, String peer, String sender, TIMMessage message) {
        TIMConversation conversation = getConversation(type, peer);
        message.deliver(conversation, sender, false);
        conversation.add(message, true);
        List<MessageListener> copy;
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        for (MessageListener listener : copy) {
            if (listener.onNewMessage(message)) {
                conversation.setReadMessage();
            }
        }
    }

    public synchronized void addForceOfflineListener(Runnable listener) {
        forceOfflineListeners.add(listener);
    }

    /** The account logged in on another device: this one is logged out and told so. */
    public void forceOffline() {
        setLoginUser("");
        List<Runnable> copy;
        synchronized (this) {
            copy = new ArrayList<>(forceOfflineListeners);
        }
        for (Runnable listener : copy) {
            listener.run();
        }
    }
}
