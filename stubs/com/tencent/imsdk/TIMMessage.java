// Stand-in for the Tencent IM SDK (its served build is native Android code only): working on this
// machine, with the logged-in user, conversations and messages kept locally in memory.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    private final List<TIMElem> elements = new ArrayList<>();
    private TIMConversation conversation;
    private String sender = "";
    private boolean self;
    private TIMMessageStatus status = TIMMessageStatus.Sending;
    private long timestamp = System.currentTimeMillis() / 1000;

    public int addElement(TIMElem elem) {
        elements.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return elements.get(i);
    }

    public int getElementCount() {
        return elements.size();
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    public String getSender() {
        return sender;
    }

    public boolean isSelf() {
        return self;
    }

    public TIMMessageStatus status() {
        return status;
    }

    public long timestamp() {
        return timestamp;
    }

    public void getSenderProfile(TIMValueCallBack<TIMUserProfile> callBack) {
        callBack.onSuccess(TIMFriendshipManager.getInstance().getProfile(sender));
    }

    /** Files the message into its conversation, as the SDK does on sending or receiving. */
    void deliver(TIMConversation conversation, String sender, boolean self) {
        this.conversation = conversation;
        this.sender = sender;
        this.self = self;
        this.status = TIMMessageStatus.SendSucc;
        this.timestamp = System.currentTimeMillis() / 1000;
    }

    void fail() {
        status = TIMMessageStatus.SendFail;
    }
}
