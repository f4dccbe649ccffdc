/*
 * Robolectric tests deliver the events that only the system sends: XG push broadcasts, the quit
 * broadcast and a tap on a local notification. Each push event is an ordinary broadcast with the
 * receiver's action, scoped to the app's package. Outcomes are read back from three places: the
 * receiver's log tag, the xg_notification.db SQLite store, and the shadow application's queue of
 * started activities. The main looper is idled before each check because broadcasts and posted
 * work run on it.
 */
package properties.a181.com.a181.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.tencent.android.tpush.XGPushBaseReceiver;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import properties.a181.com.a181.activity.ContactUsActivity;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.newPro.activity.ActivityOwnerInfo;
import properties.a181.com.a181.newPro.utils.ActivityLaunchUtils;
import properties.a181.com.a181.service.AppSharePreferenceMgr;

/** The entries only the system starts: XG push callbacks, the quit broadcast and a local notification's tap. */
@RunWith(RobolectricTestRunner.class)
public class SystemEntriesTest {
    /**
     * The Robolectric application for the current test; every intent, receiver lookup and database
     * path in this class goes through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The kind extra names the push event, and the extras added by each caller carry that event's
     * fields.
     */
    private Intent push(String kind) {
        return new Intent(XGPushBaseReceiver.ACTION).setPackage(app.getPackageName()).putExtra("kind", kind);
    }

    /**
     * Idles the main looper first so any pending broadcast reaches the receiver, then joins every
     * message logged under the receiver's tag, one per line; callers test with contains, so
     * earlier entries do not get in the way.
     */
    private String log() {
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder all = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(XGPushReceiver.TAG)) {
            all.append(item.msg).append('\n');
        }
        return all.toString();
    }

    @Test
    public void pushCallbacksLogRegistrationAndMessagesAndSaveShownNotifications() {
        // BaseApplication registered for push at start; the token it stored reached the receiver.
        String token = (String) AppSharePreferenceMgr.get(app, GlobalVar.XINGETOKEN, "");
        // The stored token is spliced into the expected registration line, along with status code
        // 0.
        assertTrue(log().contains("注册成功_状态码: 0, 内容打印: XGPushRegisterResult [token=" + token + "]"));

        // customContent is a JSON object; the receiver is expected to log the value of its key
        // field.
        app.sendBroadcast(push("text").putExtra("content", "hello").putExtra("customContent", "{\"key\":\"v1\"}"));
        assertTrue(log().contains("get custom value:v1"));

        // The shown event carries msgId 42, a title, content, a target URI and action type 1; the
        // click below reuses the same msgId and title.
        app.sendBroadcast(push("showed").putExtra("msgId", 42L).putExtra("title", "开盘")
                .putExtra("content", "新房开盘").putExtra("activity", "a181://newhouselist").putExtra("notificationActionType", 1)
                .putExtra("customContent", "{\"web_uri\":\"a181://web\"}"));
        app.sendBroadcast(push("clicked").putExtra("msgId", 42L).putExtra("title", "开盘").putExtra("actionType", 0));
        shadowOf(Looper.getMainLooper()).idle();

        // Only the shown one is kept; tapping opens nothing of the app's own.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("xg_notification.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // The database is opened read-only, so the check cannot alter the store the receiver
        // writes.
        Cursor c = db.rawQuery("SELECT msg_id, title, content, activity, notificationActionType, update_time FROM notification", null);
        // Two broadcasts shared msgId 42, but only one row exists.
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertEquals(42L, c.getLong(0));
        assertEquals("开盘", c.getString(1));
        assertEquals("新房开盘", c.getString(2));
        assertEquals("a181://newhouselist", c.getString(3));
        assertEquals(1, c.getInt(4));
        // update_time is stored as text; the pattern checks the yyyy-MM-dd HH:mm:ss shape without
        // relying on the current clock.
        assertTrue(c.getString(5).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        c.close();
        db.close();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void quitBroadcastReachesItsReceiverAndLeavesScreensOpen() {
        ContactUsActivity screen = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        Intent quit = new Intent(GlobalVar.QuitProcedure).setPackage(app.getPackageName());
        // Exactly one receiver in this package matches the quit action.
        assertEquals(1, shadowOf(app).getReceiversForIntent(quit).size());
        app.sendBroadcast(quit);
        shadowOf(Looper.getMainLooper()).idle();
        // The open screen is not finishing after the broadcast is handled, so the receiver does
        // not close activities.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void localNotificationTapOpensTheOwnerPageItNames() throws Exception {
        ActivityLaunchUtils.getInstance().sendTestNotification(app);
        // Advancing the looper by two seconds runs any work the sender has posted with a delay of
        // up to that long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        // Sending the content PendingIntent does what a tap on the notification does.
        n.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityOwnerInfo.class.getName(), opened.getComponent().getClassName());
        // The owner id comes from the notification that the utility builds; the test never
        // supplies it.
        assertEquals("10076", opened.getStringExtra("id"));
    }
}
