/*
 * Concrete status view that supplies the empty, loading, error and settings layouts. The base
 * constructor inflates them and calls the bind hooks, so the error page's repair-date text
 * triggers a retry and the settings view opens the system network settings. create builds the view
 * and then attaches the retry listener.
 */
package properties.a181.com.a181.view.emptyView;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import properties.a181.com.a181.R;

public class MyStatusView extends StatusView {
    private onRetryClickLister retryListener;
    private TextView repairDateView;
    public MyStatusView(Context context) {
        super(context);
    }
    public interface onRetryClickLister {
        void onRetry();
    }
    @Override
    public void onPreInit() {
    }
    @Override
    public void onPostInit() {
    }
    @Override
    public int getEmptyLayoutId() {
        return R.layout.my_stauts_empty;
    }
    @Override
    public int getLoadingLayoutId() {
        return R.layout.my_status_loading;
    }
    @Override
    public int getErrorLayoutId() {
        return R.layout.v_error_page;
    }
    @Override
    public int getSettingLayoutId() {
        return R.layout.my_status_setting;
    }
    @Override
    public void bindRetryView() {
        // errorView is already inflated here because the base constructor inflates the layouts
        // before calling the bind hooks.
        repairDateView = (TextView) errorView.findViewById(R.id.tv_reprareDate);
        repairDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one attached after construction, as in
                // create, is still used.
                retryListener.onRetry();
            }
        });
    }
    @Override
    public void bindSettingView() {
        settingView.setOnClickListener(createSettingsClickListener());
    }
    public static View.OnClickListener createSettingsClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // Meizu devices go to Wi-Fi settings; other devices above API 10 use the wireless
                // settings action; older ones open the settings app's wireless screen by explicit
                // component.
                if(Build.MANUFACTURER.equals("Meizu")){
                    intent=new Intent("android.settings.WIFI_SETTINGS");
                }else if(Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1){
                    intent = new Intent("android.settings.WIRELESS_SETTINGS");
                }else {
                    intent = new Intent();
                    ComponentName comp = new ComponentName("com.android.settings","com.android.settings.WirelessSettings");
                    intent.setComponent(comp);
                    intent.setAction("android.intent.action.VIEW");
                }
                // The clicked view's context launches the screen, so the static listener needs no
                // stored context.
                v.getContext().startActivity(intent);
            }
        };
    }
    /**
     * 获取一个MyStatusView
     * @return 一个定制的statuview
     */
    public static MyStatusView create(Context context,String message,onRetryClickLister listener){
        MyStatusView statusView = new MyStatusView(context);
        statusView.setMessage(message);
        statusView.setRetryListener(listener);
        return statusView;
    }
    /**
     * Returns this so setters can be chained.
     */
    public MyStatusView setRetryListener(onRetryClickLister listener) {
        this.retryListener = listener;
        return this;
    }
    public MyStatusView setMessage(String message){
        return this;
    }
}
