// Stand-in for Tencent XG push: a notification that was shown, read from the broadcast's extras.
package com.tencent.android.tpush;

import android.content.Intent;

/**
 * Copies every field from the intent's extras once, at construction. A missing number reads as 0
 * and a missing string as null.
 */
public class XGPushShowedResult {
    final long msgId;
    final String title;
    final String content;
    final String customContent;
    final String activity;
    final int notificationActionType;

    XGPushShowedResult(Intent intent) {
        msgId = intent.getLongExtra("msgId", 0);
        title = intent.getStringExtra("title");
        content = intent.getStringExtra("content");
        customContent = intent.getStringExtra("customContent");
        activity = intent.getStringExtra("activity");
        notificationActionType = intent.getIntExtra("notificationActionType", 0);
    }

    public long getMsgId() {
        return msgId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCustomContent() {
        return customContent;
    }

    public String getActivity() {
        return activity;
    }

    public int getNotificationActionType() {
        return notificationActionType;
    }
}
