// Stand-in for the Tencent IM SDK (its served build is native Android code only): working on this
// machine, with the logged-in user, conversations and messages kept locally in memory.
package com.tencent.imsdk;

public class TIMGroupTipsElem extends TIMElem {
    @Override
    public TIMElemType getType() {
        return TIMElemType.GroupTips;
    }
}
