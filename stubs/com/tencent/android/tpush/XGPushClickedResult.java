// Stand-in for Tencent XG push: a notification that was tapped, read from the broadcast's extras.
package com.tencent.android.tpush;

import android.content.Intent;

public class XGPushClickedResult extends XGPushShowedResult {
    private final String pushChannel;
    private final int actionType;

    XGPushClickedResult(Intent intent) {
        super(intent);
        pushChannel = intent.getStringExtra("pushChannel");
        actionType = intent.getIntExtra("actionType", 0);
    }

    public String getActivityName() {
        return activity;
    }

    public String getPushChannel() {
        return pushChannel;
    }

    public int getActionType() {
        return actionType;
    }
}
