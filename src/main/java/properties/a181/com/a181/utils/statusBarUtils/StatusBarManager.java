package properties.a181.com.a181.utils.statusBarUtils;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Sets the colour of an activity's status bar (Color.TRANSPARENT lets content show under it
 * where the screen lays itself out full screen).
 */
public class StatusBarManager {
    private static final StatusBarManager instance = new StatusBarManager();

    public static StatusBarManager getInstance() {
        return instance;
    }

    public void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    public void setColor(Activity activity, int color) {
        setStatusBarColor(activity, color);
    }
}
