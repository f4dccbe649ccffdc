/*
 * Reports whether a process with a given name is among ActivityManager's running app processes.
 * The answer is true if any entry's name matches exactly.
 */
package properties.a181.com.a181.newPro.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public final class ServiceHelperUtils {
    /**
     * 功能描述: app的packageName
     */
    public static String packageName = "properties.a181.com.a181";

    /**
     * 功能描述: 判断进程是否存活
     */
    public static boolean isProcessRunning(Context context, String processName) {
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> services = activityManager
                .getRunningAppProcesses();
        // The loop doesn't stop at the first match; one match anywhere is enough for true. On
        // Android 5.0+ the list holds only this app's own processes.
        for (ActivityManager.RunningAppProcessInfo runningServiceInfo : services) {
            if (runningServiceInfo.processName.equals(processName)) {
                isRunning = true;
            }
        }
        return isRunning;
    }
}
