// Stand-in for the Tencent IM SDK (its served build is native Android code only): working on this
// machine, with the logged-in user, conversations and messages kept locally in memory.
package com.tencent.imsdk;

public enum TIMMessageStatus {
    Sending(1), SendSucc(2), SendFail(3);

    private final int status;

    TIMMessageStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
