/*
 * Collects small UI helpers. They are an input filter that rejects emoji, a first-login branch
 * that chooses between a welcome dialog and a notification-permission check, and a network test.
 * There are also launchers for agreement pages in WebActivity and a lookup that reads user values
 * from preferences by a numeric type code. Several one-line wrappers forward to these methods with
 * the same arguments, so they return exactly what the target returns. Every method is static and
 * keeps no state between calls.
 */
package properties.a181.com.a181.newPro.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import properties.a181.com.a181.activity.WebActivity;
import properties.a181.com.a181.service.AppSharePreferenceMgr;
import properties.a181.com.a181.utils.MyToastUtils;

public class DisplayUtil {

    //限制输入表情
    public static InputFilter createEmojiFilter(Context context) {
        // Each call builds a new filter. Its Pattern is compiled once when the filter object is
        // created and is then reused for every edit.
        return new InputFilter() {
            // 创建表情的正则规则
            Pattern pattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The matcher scans the whole source sequence, not only start to end, and a single
                // hit is enough to reject.
                Matcher emojiMatcher = pattern.matcher(source);
                if (emojiMatcher.find()) {
                    //表情不能输入
                    MyToastUtils.showToast(context, "不支持输入表情");
                    // An empty result drops all of the inserted text, so pasting text that holds
                    // one emoji inserts nothing, and the toast says why.
                    return "";
                }
                // A null return tells the framework to accept the inserted text unchanged.
                return null;

            }
        };
    }

    public static void showNotificationOrDialog(Context context) {
        // The stored first-login flag decides the branch. true shows the first-login dialog, and
        // false moves on to the notification-permission check.
        boolean isFirstLoginIn = SPAssistUtils.isFirstTimeLogin(context);
        if (isFirstLoginIn) {
            //首次登录，弹提示框
            DialogUtils.getInstance().showFirstLoginDialog(context);
        } else {
            CommonNotificationUtils.getInstance();
            //弹消息提示
            CommonNotificationUtils.checkNotificationPermission(context);
        }
    }

    /**
     * 检测是否连接网络
     */
    public static boolean isNetworkAvailable(Context context) {
        // A null context gives false instead of throwing.
        if (context == null)
            return false;
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // If there is no active network, or the active one is not available, the result is false.
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        //当前网络是否可用
        return info != null && info.isAvailable();
    }

    /**
     * 打开用户协议
     */
    public static void openRegisterProtocol(Context context) {
        // The page address goes to WebActivity under the url extra. Unlike openRentingProtocol, no
        // title extra is set.
        Intent intent = new Intent(context, WebActivity.class);
        String str="https://www.app.example/protocol/register";
        intent.putExtra("url",str);
        context.startActivity(intent);
    }

    /**
     * 打开托管协议
     */
    public static void openRentingProtocol(Context context) {
        Intent intent = new Intent(context, WebActivity.class);
        String str="https://www.app.example/protocol/renting";
        intent.putExtra("url",str);
        // The renting agreement also passes a title extra to WebActivity.
        intent.putExtra("title","房屋托管协议");
        context.startActivity(intent);
    }



    /**
     * type picks the value. 0 gives merchant or user from the isBusiness flag, 1 gives the
     * TokenSms preference, 2 gives the nickname and 5 gives the stored token. Any other code, such
     * as 3 or 4, falls through and returns the empty string that clientType starts with.
     */
    public static String getUserInfoByType(Context context, int type) {
        String clientType = "";
        if (type == 0) {
            //返回商家或者用户
            SPAssistUtils.getMerchant(context);
            // A missing isBusiness entry reads as false, which makes the result user.
            boolean isBusiness = (Boolean) AppSharePreferenceMgr.get(context, "isBusiness", false);
            if (isBusiness) {
                clientType = "merchant";
            } else {
                clientType = "user";
            }
        } else if (type == 1) {
            // A missing entry comes back as the empty-string default.
            return (String) SPUtils.get(context, "TokenSms", "");
        } else if (type == 2) {
            // Nothing stores the user_info bean; sign-in keeps the nickname under "nikeName".
            return SPAssistUtils.getUserInfo(context) != null ? SPAssistUtils.getUserInfo(context).getNickName()
                    : (String) AppSharePreferenceMgr.get(context, "nikeName", "");
        } else if (type == 5) {
            return SPAssistUtils.getToken(context);
        }
        return clientType;
    }

    /**
     * getUserValue, getOwnerFlag and getDeviceId all return what getUserInfoByType gives for the
     * same type. For example, getDeviceId(context, 0) returns merchant or user.
     */
    public static String getUserValue(Context context, int type) {
        return getUserInfoByType(context, type);
    }

    public static String getOwnerFlag(Context context, int type) {
        return getUserInfoByType(context, type);
    }

    public static String getDeviceId(Context context, int type) {
        return getUserInfoByType(context, type);
    }

    /**
     * Forwards to createEmojiFilter, so each call builds a new filter with its own compiled
     * Pattern.
     */
    public static InputFilter getInputFilter(Context context) {
        return createEmojiFilter(context);
    }

    /**
     * Gives the same result as isNetworkAvailable, including false for a null context.
     */
    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    /**
     * Opens the renting agreement with its title, not the register agreement.
     */
    public static void openProtocol(Context context) {
        openRentingProtocol(context);
    }
}
