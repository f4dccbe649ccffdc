/*
 * Stores and reads login-related values through SPUtils under fixed keys in one preferences file:
 * user info as Gson JSON, a merchant flag, the login token, an SMS token and a first-login flag.
 * Getters fall back to a default when nothing is stored: null for user info, an empty token, 0 for
 * merchant and true for first login.
 */
package properties.a181.com.a181.newPro.utils;

import android.content.Context;

import com.google.gson.Gson;

import properties.a181.com.a181.newPro.bean.BeanUserInfo;

/**
 * Sp的辅助工具
 * 使用
 * 引用：SPAssistUtils.xxx xxx为内部的方法，如：getToken()
 * 注意：
 * 内部方法已经进行了数据保护，如：用户信息为空则返回null
 */
public class SPAssistUtils {

    //保存用户信息
    public static void setUserInfo(Context context, BeanUserInfo.ObjBean userInfoBean) {
        Gson gson = new Gson();
        // Gson writes a null bean as the text "null". That text is stored, and getUserInfo then
        // parses it back to null.
        String json = gson.toJson(userInfoBean);
        if (StringUtils.isNotEmpty(json)) {
            SPUtils.put(context, "user_info", json);
        }
    }

    public static BeanUserInfo.ObjBean getUserInfo(Context context) {
        // The String default makes SPUtils read with getString, which matches the JSON written by
        // setUserInfo.
        String userInfo = (String) SPUtils.get(context, "user_info", "");
        if (StringUtils.isEmpty(userInfo)) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(userInfo, BeanUserInfo.ObjBean.class);
    }

    //保存是否是商家
    public static void setMerchant(Context context, int loginInfoBean) {
        if (StringUtils.isNotEmpty(loginInfoBean)) {
            SPUtils.put(context, "is_merchant", loginInfoBean);
        }
    }

    public static int getMerchant(Context context) {
        // Returns 0 when the flag has never been stored.
        return (int) SPUtils.get(context, "is_merchant", 0);
    }

    //保存服务器返回登录成功的标示
    public static void setToken(Context context, String token) {
        // When StringUtils.isNotEmpty rejects the token, nothing is written and any earlier token
        // stays in storage.
        if (StringUtils.isNotEmpty(token)) {
            SPUtils.put(context, "user_token", token);
        }
    }

    /**
     * Alias for setToken.
     */
    public static void saveToken(Context context, String token) {
        setToken(context, token);
    }

    /**
     * Alias for setTokenSms.
     */
    public static void saveSmsToken(Context context, String tokenSms) {
        setTokenSms(context, tokenSms);
    }

    public static String getToken(Context context) {
        // Returns an empty string when no token has been stored.
        return (String) SPUtils.get(context, "user_token", "");
    }

    //保存是否首次登陆
    public static void setFirstTimeLogin(Context context, boolean bl) {
        // The guard checks the context, not the value; SPUtils also replaces a null context with
        // the application context.
        if (StringUtils.isNotEmpty(context)) {
            SPUtils.put(context, "user_first_time_login", bl);
        }
    }

    public static boolean isFirstTimeLogin(Context context) {
        // Reports true until a value has been saved.
        return (boolean) SPUtils.get(context, "user_first_time_login", true);
    }

    //验证码
    public static void setTokenSms(Context context, String tokenSms) {
        // tokenSms itself is not checked. A null value reaches SPUtils.put and throws there at
        // object.toString().
        if (StringUtils.isNotEmpty(context)) {
            SPUtils.put(context, "TokenSms", tokenSms);
        }
    }

}
