/*
 * A broadcast receiver whose onReceive ignores every intent, so receiving a broadcast has no
 * effect.
 */
package properties.a181.com.a181.broadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class QuitProcedureReceiver extends BroadcastReceiver {
    @Override

    public void onReceive(Context context, Intent intent) {
    }

}
