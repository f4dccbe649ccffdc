/*
 * Checks connectivity before an API call and reports when the device is offline. When there is no
 * connection it logs the API name and shows a short toast. The one-argument form supplies a fixed
 * message. A null or empty toastMsg suppresses the toast, and a null apiName suppresses the log
 * line.
 */
package properties.a181.com.a181.api;

import android.util.Log;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * 接口请求的辅助工具类
 */
public class ApiAssist {

    public static final String TAG = "ApiAssist";

    /**
     * 检查网络状态.
     *
     * @param apiName  接口名称
     * @return TRUE：网络可用；FALSE:网络不可用
     */
    @SuppressWarnings("SameParameterValue")
    public static boolean checkNetwork(String apiName) {
        return checkNetwork(apiName, "无法连接到服务器，请检查你的网络或稍后重试");
    }

    /**
     * 检查网络状态.
     *
     * @param apiName  接口名称
     * @param toastMsg 该次接口请求失败后，需要提醒用户的错误消息，为空时不进行提醒用户
     * @return TRUE：网络可用；FALSE:网络不可用
     */
    @SuppressWarnings("WeakerAccess")
    public static boolean checkNetwork(String apiName, String toastMsg) {
        // 判断网络是否连接
        if (!NetworkUtils.isConnected()) {
            if (apiName != null) {
                Log.i(TAG, apiName + ": no NetWork");
            }
            // 提示网络故障
            if (!StringUtils.isEmpty(toastMsg)) {
                ToastUtils.showShort(toastMsg);
            }
            // Offline is reported as false after any log and toast; callers should skip the
            // request.
            return false;
        }

        return true;
    }

}
