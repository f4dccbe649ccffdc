/*
 * Creates the notification table on first open and inserts one row for each saved notification.
 * Each getInstance call builds a new helper on the application context, so the caller's activity
 * is not held. save opens the writable database, inserts, and closes it again.
 */
package properties.a181.com.a181.service;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import properties.a181.com.a181.entity.XGNotification;

/**
 * 信鸽推送通知的本地存储: XGPushReceiver saves every shown notification here, one row each in the
 * table "notification" of the database "xg_notification.db".
 */
public class NotificationService extends SQLiteOpenHelper {

    private NotificationService(Context context) {
        super(context.getApplicationContext(), "xg_notification.db", null, 1);
    }

    public static NotificationService getInstance(Context context) {
        return new NotificationService(context);
    }

    /**
     * This runs only when the database file does not yet exist. SQLite assigns id, and the other
     * columns match the XGNotification fields that save writes.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE notification (id INTEGER PRIMARY KEY AUTOINCREMENT, msg_id INTEGER,"
                + " title TEXT, content TEXT, activity TEXT, notificationActionType INTEGER, update_time TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void save(XGNotification notification) {
        ContentValues values = new ContentValues();
        values.put("msg_id", notification.getMsg_id());
        values.put("title", notification.getTitle());
        values.put("content", notification.getContent());
        values.put("activity", notification.getActivity());
        values.put("notificationActionType", notification.getNotificationActionType());
        values.put("update_time", notification.getUpdate_time());
        // SQLiteDatabase.insert returns the new row id, or -1 on failure, rather than throwing.
        getWritableDatabase().insert("notification", null, values);
        // Closing after each insert means the next save reopens the database.
        close();
    }
}
