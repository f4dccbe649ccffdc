/*
 * Receives the push SDK's callbacks by overriding XGPushBaseReceiver. Results for register,
 * unregister and tag operations, and pass-through text messages, are only written to the debug log
 * under TAG. A shown notification is copied into an XGNotification, stamped with the local time
 * and saved through NotificationService; this is the only callback here that stores anything.
 * Every callback except onTextMessage returns early when its context is null, or its message where
 * one is passed.
 */
package properties.a181.com.a181.receiver;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import properties.a181.com.a181.entity.XGNotification;
import properties.a181.com.a181.entity.XgCustomContent;
import properties.a181.com.a181.service.NotificationService;

/**
 * 继承 XGPushBaseReceiver 的类 用于接收反馈消息和通知消息 onRegisterResult 接口收到 注册 操作的回执
 * onUnregisterResult接口收到反注册操作的回执 onSetTagResult 接口 收到 设置标签 操作的回执 onDeleteTagResult 接口
 * 收到 删除标签 操作的回执
 * onTextMessage 收到透传消息 onNotifactionClickedResult 通知被点击
 * onNotifactionShowedResult 通知出现
 */

public class XGPushReceiver extends XGPushBaseReceiver {
    /**
     * Tag used by every Log.d call in this receiver.
     */
    public static final String TAG = "XGPushReceiver";

    /**
     * 反注册的回调
     *
     * @param context 上下文
     * @param errorCode 错误码。
     */
    @Override
    public void onUnregisterResult(Context context, int errorCode) {
        if (context == null) {
            return;
        }
        String text = "";
        // An error code of 0 is treated as success; any other value is appended unchanged to the
        // failure text.
        if (errorCode == 0) {
            text = "反注册成功";
        } else {
            text = "反注册失败" + errorCode;
        }
        Log.d(TAG, text);

    }

    /**
     * 设置标签的回调
     *
     * @param context   上下文
     * @param errorCode 错误码。
     * @param tagName   操作的标签名称。
     */
    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {
        if (context == null) {
            return;
        }
        String text = "";
        if (errorCode == 0) {
            // Both the success text and the failure text wrap the tag name in double quotes; a
            // null tagName prints as null.
            text = "\"" + tagName + "\"设置成功";
        } else {
            text = "\"" + tagName + "\"设置失败,错误码：" + errorCode;
        }
        Log.d(TAG, text);

    }

    /**
     * 删除标签的回调
     *
     * @param context   上下文
     * @param errorCode 错误码。
     * @param tagName   操作的标签名称。
     */
    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
        if (context == null) {
            return;
        }

        String resultInfo = "";
        if (errorCode == 0) {
            resultInfo = "\"" + tagName + "\"删除成功";
        } else {
            resultInfo = "\"" + tagName + "\"删除失败,错误码：" + errorCode;
        }
        Log.d(TAG, resultInfo);
    }

    /**
     * 收到透传消息的回调
     *
     * @param context 上下文
     * @param message 透传消息
     */
    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {

        // message is dereferenced here without a null check, unlike in the other callbacks, so it
        // must be non-null.
        String text = "收到消息:" + message.toString();
        // 获取自定义key-value
        String customContent = message.getCustomContent();
        // Only non-empty custom content is parsed. Malformed JSON is caught and printed, and the
        // message text is still logged afterwards.
        if (customContent != null && customContent.length() != 0) {
            try {
                JSONObject obj = new JSONObject(customContent);
                // isNull is true both when key is missing and when it maps to JSON null. getString
                // therefore runs only for a present value, which it coerces to a string.
                if (!obj.isNull("key")) {
                    String value = obj.getString("key");
                    Log.d(TAG, "get custom value:" + value);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Log.d(TAG, text);
    }

    /**
     * 注册的回调
     *
     * @param context   上下文
     * @param errorCode 错误码。
     * @param message   注册结果
     */
    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message) {
        // Nothing is logged when either argument is null.
        if (context == null || message == null) {
            return;
        }

        String _message = message.toString();

        String text = "";
        if (errorCode == 0) {
            text = "注册成功_状态码: " + errorCode + ", 内容打印: " + _message;

        } else {
            text = "注册成功_状态码: " + errorCode + ", 内容打印: " + _message;
        }
        Log.d(TAG, "onRegisterResult: " + text);

    }


    /**
     * 通知出现的回调
     *
     * @param context 上下文
     * @param message 出现的通知消息
     */
    @Override
    public void onNotifactionShowedResult(Context context, XGPushShowedResult message) {
        if (context == null || message == null) {
            return;
        }

        //自定义内容
        String customContent = message.getCustomContent();
        // StringUtils.isEmpty covers both null and empty strings. Any parse failure is caught, so
        // the notification below is still saved; the parsed XgCustomContent is only logged.
        if (!StringUtils.isEmpty(customContent)) {
            try {
                Log.d(TAG, "onNotifactionShowedResult: " + GsonUtils.fromJson(customContent,XgCustomContent.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The stored record takes the id, title, content, action type and activity from the shown
        // message; custom content is not kept.
        XGNotification xgNotification = new XGNotification();
        xgNotification.setMsg_id(message.getMsgId());
        xgNotification.setTitle(message.getTitle());
        xgNotification.setContent(message.getContent());
        xgNotification.setNotificationActionType(message.getNotificationActionType());
        xgNotification.setActivity(message.getActivity());

        // A new formatter is made on each call. HH gives a 24-hour clock and the default time zone
        // applies, so stored times are local wall-clock strings.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        xgNotification.setUpdate_time(sdf.format(Calendar.getInstance().getTime()));
        // Persistence goes through the NotificationService instance obtained for this context.
        NotificationService.getInstance(context).save(xgNotification);

    }

    /**
     * 通知点击的回调
     *
     * @param context 上下文
     * @param message 点击的通知消息
     */
    @Override
    public void onNotifactionClickedResult(Context context, XGPushClickedResult message) {
        if (context == null || message == null) {
            return;
        }

        long msgId = message.getMsgId();
        String pushChannel = message.getPushChannel();
        String customContent = message.getCustomContent();
        //获取通知的标题
        String title = message.getTitle();
        //获取通知的内容
        String content = message.getContent();
        String activityName = message.getActivityName();

        int actionType = message.getActionType();
        int notificationActionType = message.getNotificationActionType();
    }

    /**
     * Toast.makeText needs a thread with a Looper, so this must run on the main thread or another
     * Looper thread.
     */
    private void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

}
