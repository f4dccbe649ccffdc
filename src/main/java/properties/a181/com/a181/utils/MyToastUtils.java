/*
 * Shows short toasts. The show, showNetErrorToast and showNoNetwork variants all end in the two
 * showToast overloads, which toast with the given context, while showErrorToast needs none. Every
 * method here shows its message for the short duration.
 */
package properties.a181.com.a181.utils;

import android.content.Context;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Short toasts for the newer screens. showErrorToast has no context and goes through utilcode's
 * ToastUtils, which uses the application.
 */
public class MyToastUtils {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * resId must name a string resource; Toast.makeText looks it up with the given context and
     * throws if it is not found.
     */
    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, String msg) {
        showToast(context, msg);
    }

    public static void show(Context context, int resId) {
        showToast(context, resId);
    }

    //请求出错
    public static void showErrorToast() {
        ToastUtils.showShort("请求失败，请稍后重试");
    }

    //网络不可用
    public static void showNetworkError(Context context) {
        showToast(context, "网络不可用，请检查网络设置");
    }

    /**
     * Same message as showNetworkError; the three network methods differ only by name.
     */
    public static void showNetErrorToast(Context context) {
        showNetworkError(context);
    }

    public static void showNoNetwork(Context context) {
        showNetworkError(context);
    }
}
