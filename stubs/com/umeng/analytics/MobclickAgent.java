// Stand-in for Umeng analytics (a remote analytics service): plain, it counts nothing and sends
// nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
