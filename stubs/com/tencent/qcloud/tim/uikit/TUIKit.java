// Stand-in for Tencent TUIKit (the IM UI kit, not served): working on this machine over the IM SDK
// stand-in (com.tencent.imsdk).
package com.tencent.qcloud.tim.uikit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TUIKit {
    private static final List<IMEventListener> listeners = new ArrayList<>();
    private static Context appContext;

    static {
        // New messages and a forced log-out reach the IM event listeners on the main thread, new
        // messages after the open chat (if any) has taken them.
        TIMManager.getInstance().addMessageListener(message -> {
            new Handler(Looper.getMainLooper()).post(() -> {
                for (IMEventListener listener : new ArrayList<>(listeners)) {
                    listener.onNewMessages(Collections.singletonList(message));
                }
            });
            return false;
        });
        TIMManager.getInstance().addForceOfflineListener(() -> new Handler(Looper.getMainLooper()).post(() -> {
            for (IMEventListener listener : new ArrayList<>(listeners)) {
                listener.onForceOffline();
            }
        }));
    }

    public static void init(Context context, int sdkAppID) {
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void login(String userid, String usersig, IUIKitCallBack callback) {
        if (TextUtils.isEmpty(userid) || TextUtils.isEmpty(usersig)) {
            callback.onError("TUIKit", 6017, "invalid userid or usersig");
            return;
        }
        TIMManager.getInstance().setLoginUser(userid);
        callback.onSuccess(null);
    }

    public static void addIMEventListener(IMEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Removes one listener, or all of them when given null. */
    public static void removeIMEventListener(IMEventListener listener) {
        if (listener == null) {
            listeners.clear();
        } else {
            listeners.remove(listener);
        }
    }
}
