// Stand-in for Tencent XG push (a device push service): plain. The receiver base class turns the
// broadcasts of this stand-in into the XG callbacks (with XG's own spelling "Notifaction").
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Dispatches each broadcast to exactly one abstract callback, chosen by its kind extra. A missing
 * or unknown kind is dropped. A missing code counts as success, which is 0. Result objects are
 * built from the same intent's extras.
 */
public abstract class XGPushBaseReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.tencent.android.tpush.action.CALLBACK";
    public static final String EXTRA_KIND = "kind";
    public static final String EXTRA_CODE = "code";
    public static final String EXTRA_TAG = "tag";
    public static final int SUCCESS = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        String kind = intent.getStringExtra(EXTRA_KIND);
        int code = intent.getIntExtra(EXTRA_CODE, SUCCESS);
        if (kind == null) {
            return;
        }
        switch (kind) {
            case "register":
                onRegisterResult(context, code, new XGPushRegisterResult(intent.getStringExtra("token")));
                break;
            case "unregister":
                onUnregisterResult(context, code);
                break;
            case "setTag":
                onSetTagResult(context, code, intent.getStringExtra(EXTRA_TAG));
                break;
            case "deleteTag":
                onDeleteTagResult(context, code, intent.getStringExtra(EXTRA_TAG));
                break;
            case "text":
                onTextMessage(context, new XGPushTextMessage(intent));
                break;
            case "showed":
                onNotifactionShowedResult(context, new XGPushShowedResult(intent));
                break;
            case "clicked":
                onNotifactionClickedResult(context, new XGPushClickedResult(intent));
                break;
            default:
                break;
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult result);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotifactionShowedResult(Context context, XGPushShowedResult result);

    public abstract void onNotifactionClickedResult(Context context, XGPushClickedResult result);
}
