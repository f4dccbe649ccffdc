/*
 * Shows a centered icon and message for a loading state inside a vertical LinearLayout, built in
 * code from a context and a retry task. setStatus picks the drawable and string for each status
 * code, hides the whole view on success, and makes the view clickable only in the failed state,
 * where a click runs the retry task. For failures it asks isNetworkAvailable whether to show a
 * generic failure or a no-network message.
 */
package properties.a181.com.a181.newPro.view.loading;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import properties.a181.com.a181.R;

/**
 * Only the code-level constructor exists, so this view cannot be inflated from XML; the lint
 * warning for that is silenced.
 */
@SuppressLint("ViewConstructor")
public class GlobalLoadingStatusView extends LinearLayout implements View.OnClickListener {

    private final TextView msgView;
    private final ImageView icon;
    private final Runnable retryAction;

    public GlobalLoadingStatusView(Context context, Runnable retryAction) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Attaching to this view makes the layout's children its own, and the findViewById calls
        // below depend on that.
        LayoutInflater.from(context).inflate(R.layout.layout_loading_main, this, true);
        icon = findViewById(R.id.image);
        msgView = findViewById(R.id.text);
        this.retryAction = retryAction;
        setBackgroundColor(context.getResources().getColor(R.color.white));
    }

    public void setMsgViewVisibility(boolean visible) {
        this.msgView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setStatus(int status) {
        boolean showLoadingStatusLayout;
        // Cleared first so a view reused after a failure stops triggering retries; only the failed
        // branch sets it again.
        setOnClickListener(null);
        @DrawableRes int drawableResId = R.drawable.icon_loading;
        @StringRes int stringResId = R.string.str_loading_none;
        switch (status) {
            // 加载中
            case 1:
                stringResId = R.string.str_loading_ing;
                showLoadingStatusLayout = true;
                break;
            // 加载失败，点击重试
            case Gloading.STATUS_LOAD_FAILED:
                Boolean isNetConnected = isNetworkAvailable(this.getContext());
                // A null result (service missing or an exception) counts as connected, so only a
                // definite false shows the no-network icon and text.
                if (isNetConnected == null || isNetConnected) {
                    drawableResId = R.drawable.icon_loading_failure;
                    stringResId = R.string.str_loading_failure;
                } else {
                    drawableResId = R.mipmap.empty_network;
                    stringResId = R.string.str_loading_no_network;
                }
                showLoadingStatusLayout = true;
                setOnClickListener(this);
                break;
            // 数据为空
            case 4:
                stringResId = R.string.str_loading_empty;
                drawableResId = R.drawable.icon_no_list;
                showLoadingStatusLayout = true;
                break;
            // 加载成功，隐藏状态布局
            case Gloading.STATUS_LOAD_SUCCESS:
                showLoadingStatusLayout = false;
                break;
            // Unknown codes keep the default loading icon with the str_loading_none text and stay
            // visible.
            default:
                showLoadingStatusLayout = true;
        }
        icon.setImageResource(drawableResId);
        msgView.setText(stringResId);
        setVisibility(showLoadingStatusLayout ? VISIBLE : GONE);
    }

    /**
     * 判断是否有网络连接
     * @param context 上下文对象
     * @return 已连接返回true，未连接返回false，
     * 无法获取网络服务或者发生异常时返回null
     */
    public static Boolean isNetworkAvailable(Context context) {
        // Stays null when the connectivity service is unavailable or any exception is thrown.
        Boolean result = null;
        try {
            ConnectivityManager systemService = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if(systemService != null) {
                NetworkInfo activeNetwork = systemService.getActiveNetworkInfo();
                result = activeNetwork != null && activeNetwork.isConnected();
            }
        } catch (Exception ignored) { }
        return result;
    }

    @Override
    public void onClick(View v) {
        if (this.retryAction != null) {
            this.retryAction.run();
        }
    }
}
