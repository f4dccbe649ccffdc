/*
 * Handles a broadcast carrying a serialized BeanNotification and a nested Bundle. If the app
 * process is running, handleNotification opens the screen named by the bundle's "activity" key.
 * Otherwise launchApp starts the app's launcher activity with the bundle as extras.
 */
package properties.a181.com.a181.newPro.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import properties.a181.com.a181.newPro.activity.ActivityOwnerInfo;
import properties.a181.com.a181.newPro.bean.BeanNotification;
import properties.a181.com.a181.newPro.utils.ServiceHelperUtils;

public class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle ext = intent.getExtras();
        BeanNotification notification = (BeanNotification) ext.getSerializable("BeanNotification");
        Bundle bundle = ext.getBundle("Bundle");

        if (ServiceHelperUtils.isProcessRunning(context, ServiceHelperUtils.packageName)) {
            //app正在运行
            handleNotification(context,bundle,notification);
        } else {
            launchApp(context, bundle);
        }
    }

    /**
     * 启动app
     */
    public void launchApp(Context context, Bundle bundle) {
        //点击通知将应用主页面拉起
        Intent i = context.getPackageManager().getLaunchIntentForPackage(ServiceHelperUtils.packageName);
        // NEW_TASK is required to start an activity from a receiver context; RESET_TASK_IF_NEEDED
        // lets the system reset an existing task when it is brought forward.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        i.putExtras(bundle);
        context.startActivity(i);
    }

    public void handleNotification(Context context,Bundle bundle,BeanNotification notification){
        // A missing "activity" key defaults to empty, so nothing starts. Only the
        // ActivityOwnerInfo name opens a screen; the other listed name, and any unlisted name, do
        // nothing.
        String activityName = bundle.getString("activity", "");
        if (!activityName.equals("")) {
            switch (activityName){
                case "properties.a181.com.a181.newPro.activity.ActivityOwnerInfo":
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    intent.setClass(context, ActivityOwnerInfo.class);
                    // A receiver's context has no task of its own to start the screen in.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);

                    break;
                case "properties.a181.com.a181.newPro.activity.ActivityOwnerInfo1":
                    break;
            }
        }
    }

}
