/*
 * Answers any broadcast it receives by launching this app's own package; the intent and its extras
 * are never read.
 */
package properties.a181.com.a181.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.AppUtils;

public class ImNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        AppUtils.launchApp(AppUtils.getAppPackageName());
    }
}
