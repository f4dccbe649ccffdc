package properties.a181.com.a181.newPro.utils;

import android.app.Activity;
import android.view.View;

import properties.a181.com.a181.utils.statusBarUtils.StatusBarManager;

/**
 * Status bar colour together with dark or light icons (UtilsStatusBarTextColor).
 */
public class UtilsStatusBar {

    public static void setStatusBarColor(Activity activity, int color, boolean darkText) {
        StatusBarManager.getInstance().setStatusBarColor(activity, color);
        if (darkText) {
            UtilsStatusBarTextColor.setDarkStatusBarText(activity);
        } else {
            UtilsStatusBarTextColor.setLightStatusBarText(activity);
        }
    }

    public static void applyStatusBarColor(Activity activity, int color, boolean darkText) {
        setStatusBarColor(activity, color, darkText);
    }

    /**
     * The status bar and the screen's top view in the same colour.
     */
    public static void setColor(Activity activity, View view, int color) {
        StatusBarManager.getInstance().setStatusBarColor(activity, color);
        view.setBackgroundColor(color);
    }
}
