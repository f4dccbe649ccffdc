/*
 * Posts a delayed notification whose tap sends a broadcast to NotificationReceiver. The caller's
 * Bundle of target-screen parameters and the BeanNotification both travel as extras on that
 * broadcast Intent. scheduleNotification wraps them in a PendingIntent with a fresh request code
 * from the shared counter, then hands it to CommonNotificationUtils after 2000 ms.
 * sendTestNotification fills fixed sample values. launch uses the app name as title and an empty
 * Bundle. The single instance keeps the counter, so request codes keep rising for the whole
 * process.
 */
package properties.a181.com.a181.newPro.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import java.util.concurrent.atomic.AtomicInteger;

import properties.a181.com.a181.R;
import properties.a181.com.a181.newPro.bean.BeanNotification;
import properties.a181.com.a181.newPro.receiver.NotificationReceiver;

/**
 * 功能描述: 用来通知打开目标Activity(需要传递参数)
 */
public class ActivityLaunchUtils {

    /**
     * The holder class creates INSTANCE the first time it is touched, so every call returns the
     * same object.
     */
    public static synchronized ActivityLaunchUtils getInstance() {
        return ServiceAssistUtilsHelper.INSTANCE;
    }

    /**
     * Starts at 0, so the first scheduled notification gets request code 1, the next 2, and so on.
     */
    private final AtomicInteger requestCodeCounter = new AtomicInteger();

    private ActivityLaunchUtils() {

    }

    /**
     * Builds a sample notification; the "activity" entry carries a fully qualified Activity class
     * name next to the parameters that screen is given.
     */
    public void sendTestNotification(Context context) {
        // 跳转目标Activity所需的参数
        Bundle bundle = new Bundle();
        bundle.putString("id", "10076");
        bundle.putString("ownerFlag", "merchant");
        bundle.putString("status", "on_sale");
        bundle.putString("activity", "properties.a181.com.a181.newPro.activity.ActivityOwnerInfo");

        // 包装参数
        BeanNotification beanAdviceNotification = new BeanNotification.Builder()
                .setId(10086)
                .setActionName("xinpan")
                .setActionType("xinpan")
                .setEid("1008611")
                .setTitle("Title-蓝湾带你飞jumpToIntent")
                .setContent("蓝湾新世界的美丽jumpToIntent-ActivityOwnerInfo")
                .setUrlStr("www.bluebay.example")
                .setChannelName("channel的名字")
                .setChannelDescription("channel的描述")
                .setUnReadCount(1)
                .build();

        // The sample values go through the same delayed path as real notifications.
        scheduleNotification(context, bundle, beanAdviceNotification);
    }

    /**
     * Posts a notification with the given content; tapping it brings the app forward.
     */
    public void launch(Context context, String content) {
        // Only title, content and unread count are set, so every other field is whatever the
        // builder leaves unset.
        BeanNotification beanNotification = new BeanNotification.Builder()
                .setId(10087)
                .setTitle(context.getString(R.string.app_name))
                .setContent(content)
                .setUnReadCount(1)
                .build();
        // An empty Bundle still lands under the "Bundle" key, so that extra is present but holds
        // no target parameters.
        scheduleNotification(context, new Bundle(), beanNotification);
    }

    /**
     * Needs a thread with a Looper: the no-argument Handler binds to the calling thread's Looper.
     */
    public void scheduleNotification(Context context, Bundle bundle, BeanNotification beanNotification) {
        Intent intent = new Intent(context, NotificationReceiver.class);
        Bundle bundleIntent = new Bundle();
        // The caller's parameters are nested as one Bundle under "Bundle" rather than merged flat
        // into the Intent's extras.
        bundleIntent.putBundle("Bundle", bundle);
        // putSerializable needs BeanNotification to be Serializable; it sits beside the nested
        // Bundle under its own key.
        bundleIntent.putSerializable("BeanNotification", beanNotification);
        intent.putExtras(bundleIntent);
        // Each call uses its own request code, so every notification keeps its own PendingIntent
        // and extras.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCodeCounter.incrementAndGet(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // The Runnable captures context, beanNotification and pendingIntent; the post happens 2000
        // ms later on this Handler's thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 延时发送通知
                CommonNotificationUtils.getInstance().postNotification(context, beanNotification, pendingIntent);
            }
        }, 2000);
    }

    public @interface ParamsKey {
    }

    public @interface AcType {
    }

    /**
     * Lazy-holder singleton: class initialization of this nested class creates the one instance.
     */
    private static class ServiceAssistUtilsHelper {
        private static final ActivityLaunchUtils INSTANCE = new ActivityLaunchUtils();
    }

}
