/*
 * Static helpers for an Android app. They read manifest meta-data and the version code, and use
 * reflection to reach into a TabLayout and respace its tabs. They also throttle repeated clicks
 * through one shared timestamp and check passwords, reporting a failure as a toast on the activity
 * that is passed in.
 */
package properties.a181.com.a181.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.regex.Pattern;

import properties.a181.com.a181.base.XNewBaseActivity;

public class CommonUtils {
    public static String getMetaDataString(Context context, String name) {
        String value = null;
        // A null context or an empty name returns null without touching the PackageManager; a
        // missing key or an absent meta-data bundle also ends in null.
        if ((context == null) || TextUtils.isEmpty(name)) {
            return value;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                // The GET_META_DATA flag is what fills applicationInfo.metaData; without it the
                // bundle is not loaded and the lookup finds nothing.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null && applicationInfo.metaData != null) {
                    value = applicationInfo.metaData.getString(name);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Any exception while looking up the package info is printed and swallowed, so the caller gets
     * 0 instead.
     */
    public static synchronized int getVersionCode(Context paramContext) {
        int versionCode = 0;
        try {
            PackageManager manager = paramContext.getPackageManager();
            PackageInfo info = manager.getPackageInfo(paramContext.getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (Exception localException) {
            localException.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 给TabLayout设置名称左右margin
     *
     * @param tabs         TabLayout
     * @param leftDip      左边距 单位：dp
     * @param rightDip     右边距 单位：dp
     */
    public static void setTabStripMargins(TabLayout tabs, float leftDip, float rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            // Looks up the strip of tab views by a non-public field name on the runtime class;
            // when no such field exists, the method returns without changing anything.
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        if(tabStrip == null){ return;}
        tabStrip.setAccessible(true);

        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Converts dp to whole pixels with the system display metrics; the cast truncates, so
        // 2.5dp at density 1.5 is 3.75px, which becomes 3.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Each tab gets width 0 and weight 1, so all tabs share the strip's width equally; the
            // margins are then cut out of each equal share.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        setTabStripMargins(tabs, leftDip, rightDip);
    }

    /**
     * Returns true when the previous call was at most 2000 ms ago. The first call compares against
     * 0 and so returns false. The timestamp is updated on every call, fast or not, so steady taps
     * one second apart keep returning true.
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        boolean if_fast = false;
        if (2000 >= timeD) {
            if_fast = true;
        }
        lastClickTime = time;
        return if_fast;
    }

    /**
     * Shared across all callers of isFastClick, so a click on one screen can mark a click on
     * another as fast.
     */
    private static long lastClickTime;

    public static boolean validatePassword(XNewBaseActivity activity,String password) {
        // The length checks come first so that a short or long password gets its own message; the
        // regex after them rejects any other character, e.g. "abc12!" passes the length check but
        // fails the pattern.
        if (password.length() < 6) {
            activity.showToast("密码过短，至少6位字符");
            return false;
        } else if (password.length() > 16) {
            activity.showToast("密码过长，需在6-16位字符");
            return false;
        }
        Pattern p = Pattern.compile("^[0-9A-Za-z]{6,16}$");
        if (!p.matcher(password).find()) {
            activity.showToast("密码需6-16位数字或英文");
            return false;
        }
        return true;
    }
}
