package properties.a181.com.a181.utils.statusBarUtils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class StatusBarUtil {

    public static void setStatusBarColor(Activity activity, int color) {
        StatusBarManager.getInstance().setStatusBarColor(activity, color);
    }

    /**
     * A transparent status bar with the screen laid out under it, for screens whose header
     * picture reaches the top edge.
     */
    public static void applyStatusBarStyle(Activity activity) {
        setStatusBarColor(activity, Color.TRANSPARENT);
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
