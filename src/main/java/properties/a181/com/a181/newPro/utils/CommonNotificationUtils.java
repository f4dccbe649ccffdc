/*
 * Builds and posts notifications on channel "181_channel_id", and checks and prompts for
 * notification permission. On Android 8.0+ showNotification creates the channel on every call
 * before posting. The shared notificationCount is the notification id, the badge number and a
 * suffix on title and content. isChannelEnabled and isNotificationEnabled decide whether posting
 * is allowed; openNotificationSettings opens the matching system screen.
 * checkNotificationPermission shows DialogUtils' enable dialog unless the user ticked "ignore".
 * That choice is stored under "s_new_ckTypeNotification" by DialogUtils.saveCheckState.
 */
package properties.a181.com.a181.newPro.utils;

import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import properties.a181.com.a181.BaseApplication;
import properties.a181.com.a181.R;
import properties.a181.com.a181.newPro.bean.BeanNotification;
import properties.a181.com.a181.service.AppSharePreferenceMgr;

public class CommonNotificationUtils {
    /**
     * Mutable static; it names the channel only at construction, and setName later in
     * showNotification replaces it.
     */
    public static String CHANNEL_NAME = "蓝湾通知渠道";
    /**
     * Used as the ticker only when the bean's own ticker is null or empty.
     */
    public static String DEFAULT_TICKER = "您收到一条新消息";
    // 通知编号计数
    int notificationCount = 0;

    /**
     * Same lazy-holder singleton; the counter field lives on this one instance.
     */
    public static synchronized CommonNotificationUtils getInstance() {
        return CommonNotificationUtilsHelper.INSTANCE;
    }

    /**
     * A null context or bean logs and returns before the counter changes; otherwise each call
     * takes the next count.
     */
    private void showNotification(Context context, BeanNotification beanNotification, PendingIntent pendingIntent) {
        if (context == null || beanNotification == null) {
            MyLogUtils.logInfo("context||beanNotification == null");
            return;
        }

        // The count rises even when the prompt dialog is shown instead of posting. With a title
        // "Sale", the third call shows "Sale3" and uses id 3.
        notificationCount++;
        // 获得系统的通知服务
        NotificationManager notifiManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // 构建通知
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "181_channel_id");
        // Auto-cancel removes it when tapped. DEFAULT_ALL and PRIORITY_HIGH steer sound, vibration
        // and heads-up display on versions before channels.
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setColor(NotificationCompat.COLOR_DEFAULT)
                .setContentIntent(pendingIntent)
                .setContentTitle(beanNotification.getTitle() + notificationCount)
                .setContentText(beanNotification.getContent() + notificationCount)
                .setSubText(beanNotification.getSubText())
                .setTicker(TextUtils.isEmpty(beanNotification.getTicker()) ? DEFAULT_TICKER : beanNotification.getTicker())
                .setAutoCancel(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setNumber(notificationCount)
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true);

        // 处理8.0适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not change its importance, so
            // IMPORTANCE_HIGH takes effect only the first time. Later calls can update name and
            // description.
            NotificationChannel notificationChannel = new NotificationChannel("181_channel_id", CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setImportance(NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setBypassDnd(true);
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationChannel.setName("蓝湾地产重要信息通知渠道");
            notificationChannel.setDescription("友好的向客户通知信息和公告重要的信息,请尽量打开,防止收不到优惠、重磅信息,谢谢!");
            // 如果使用中的设备支持通知灯，则说明此通知通道是否应显示灯
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            // Runs on every post; the channel must exist before a notification naming it is shown
            // on 8.0+.
            notifiManager.createNotificationChannel(notificationChannel);
            // 捆绑通知与通道(必需的,不然弹不出来通知--通道初始化失败)
            builder.setChannelId("181_channel_id");
        }
        Notification notification = builder.build();
        builder.setPublicVersion(notification);

        // 信息通道未开启,再进行通知打开的提示
        if (!isChannelEnabled(context, notifiManager, "181_channel_id")) {
            // Only a notification titled exactly like this is turned into the enable-notification
            // dialog; it then returns without posting.
            if (beanNotification.getTitle().equals("蓝湾地产-打开通知提示")) {
                DialogUtils.getInstance().showEnableNotificationDialog(context);
                return;
            }
        }
        // Each post gets a new id, so earlier notifications stay instead of being replaced.
        notifiManager.notify(notificationCount, notification);
    }

    private CommonNotificationUtils() {
    }

    /**
     * Entry point used by ActivityLaunchUtils once its delay runs out.
     */
    public void postNotification(Context context, BeanNotification beanNotification, PendingIntent pendingIntent) {
        showNotification(context, beanNotification, pendingIntent);
    }

    // SDK24为7.0,只需要判断它的开关就可以,主要判断是否通知被关闭
    public static Boolean isChannelEnabled(Context context, NotificationManager notificationManager, String channelId) {
        if (!isNotificationEnabled(context)) {
            return false;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
            if (channel != null && channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                return false;
            }
        }
        return true;
    }

    // 判断通知是否开启
    public static boolean isNotificationEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From 7.0 the compat call answers the app-wide switch directly.
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        } else {
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            try {
                // Before 7.0 there is no public check. Reflection reads AppOpsManager's
                // OP_POST_NOTIFICATION value and calls checkOpNoThrow(op, uid, package), and only
                // MODE_ALLOWED counts as enabled.
                Class appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
                int value = (Integer) opPostNotificationValue.get(Integer.class);
                return ((Integer) checkOpNoThrowMethod.invoke(appOpsManager, value, context.getApplicationInfo().uid, context.getPackageName())) == AppOpsManager.MODE_ALLOWED;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached only when the reflection path throws, so a failed check reports notifications as
        // off.
        return false;
    }

    // 跳转至权限设置界面
    public static void openNotificationSettings(Context context, String channelId) {
        // Picks the screen by API level: 8.0+ opens the app or channel notification page. 5.0–7.1
        // uses the action string with "app_package" and "app_uid" extras, 4.4 the app details
        // page, anything older the main settings. Without FLAG_ACTIVITY_NEW_TASK, context should
        // be an Activity.
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // An empty or null channelId opens the app-level page; DialogUtils passes null.
            if (TextUtils.isEmpty(channelId)) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            } else {
                intent.setAction(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else {
            intent.setAction(Settings.ACTION_SETTINGS);
        }
        context.startActivity(intent);
    }

    // 检查通知是否开启，未开启且用户未选择忽略时弹出提示
    public static void checkNotificationPermission(Context context) {
        // True means the user ticked "ignore" in a previous enable-notification dialog; the stored
        // default is false.
        Boolean isChecked = (Boolean) AppSharePreferenceMgr
                .getValue(BaseApplication.getAppContext(), "s_new_ckTypeNotification", false);
        if (isChecked) {
            return;
        }

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Below 4.4 it never prompts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Shares the channel id used when posting, so the check matches the channel
            // showNotification creates.
            if (!isChannelEnabled(context, notificationManager, "181_channel_id")) {
                DialogUtils.getInstance().showEnableNotificationDialog(context);
            }
        }
    }

    /**
     * Holder class whose initialization creates the single instance.
     */
    private static class CommonNotificationUtilsHelper {
        private static final CommonNotificationUtils INSTANCE = new CommonNotificationUtils();
    }

}
