package properties.a181.com.a181;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.baidu.mapapi.SDKInitializer;
import com.blankj.utilcode.util.Utils;
import com.lornevex.httpprotocol.ApiEnvironmentConfig;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.qcloud.tim.uikit.TUIKit;

import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.service.AppSharePreferenceMgr;

/**
 * The application. It keeps its context for the code that has no other at hand, and sets up what
 * the screens use before any of them starts: the server environment, utilcode, IM, the map SDK and
 * push registration.
 */
public class BaseApplication extends Application {
    /**
     * The IM SDK application id. The IM stand-in keeps its state on this machine and takes any id.
     */
    private static final int IM_SDK_APP_ID = 0;
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Utils.init(this);
        // Pictures and web pages named by GlobalVar come from the chosen environment.
        GlobalVar.IMG_URL = ApiEnvironmentConfig.getImgUrl();
        GlobalVar.IMG_URL_H5 = ApiEnvironmentConfig.getWebBaseUrl().replaceAll("/$", "");
        GlobalVar.IMG_URL_HTML = GlobalVar.IMG_URL_H5;
        TUIKit.init(this, IM_SDK_APP_ID);
        // Before any screen inflates a map view.
        SDKInitializer.initialize(this);
        // MindFragment binds the push token stored here to the signed-in user.
        XGPushManager.registerPush(this, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                AppSharePreferenceMgr.put(context, GlobalVar.XINGETOKEN, String.valueOf(data));
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                Log.i("BaseApplication", "push registration failed: " + errCode + " " + msg);
            }
        });
    }

    public static Context getAppContext() {
        return context;
    }

    public static Context getContext() {
        return context;
    }
}
