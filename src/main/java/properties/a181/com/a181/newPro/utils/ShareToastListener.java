/*
 * Turns a completed or failed platform action into a toast on the activity's UI thread;
 * cancellation shows nothing. The activity field has to be set before the SDK calls back.
 */
package properties.a181.com.a181.newPro.utils;

import android.app.Activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

import properties.a181.com.a181.utils.MyToastUtils;

//分享结果提示
class ShareToastListener implements PlatformActionListener {
    Activity activity;

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // Copied into a local for the lambda. runOnUiThread lets the toast show even when the
        // callback arrives on a background thread.
        Activity activity = this.activity;
        activity.runOnUiThread(() -> MyToastUtils.showToast(activity, "分享成功"));
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        Activity activity = this.activity;
        activity.runOnUiThread(() -> MyToastUtils.showToast(activity, "分享失败"));
    }

    @Override
    public void onCancel(Platform platform, int i) {

    }
}
