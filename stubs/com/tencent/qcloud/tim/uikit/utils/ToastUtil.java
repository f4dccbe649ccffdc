// Stand-in for Tencent TUIKit (the IM UI kit, not served): working on this machine over the IM SDK
// stand-in (com.tencent.imsdk).
package com.tencent.qcloud.tim.uikit.utils;

import android.widget.Toast;

import com.tencent.qcloud.tim.uikit.TUIKit;

public class ToastUtil {
    public static void toastShortMessage(String message) {
        if (TUIKit.getAppContext() != null) {
            Toast.makeText(TUIKit.getAppContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
