// Stand-in for Tencent TUIKit (the IM UI kit, not served): working on this machine over the IM SDK
// stand-in (com.tencent.imsdk).
package com.tencent.qcloud.tim.uikit.base;

public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
