/*
 * Runs the launch screen. onCreate asks for storage permission, and IM data are loaded and the
 * launch flow started only once that permission is granted. A VIEW intent whose type query
 * parameter is wap or business opens that screen directly. Otherwise a three-second countdown in
 * tvTime opens NewHomePageActivity when it runs out or when the label is tapped.
 * permissionRequesting is shared between the permission callbacks and onPause: while it is false,
 * any pause cancels the countdown and finishes this activity.
 */
package properties.a181.com.a181.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XBaseActivity;
import properties.a181.com.a181.contract.NewHouseListContract;
import properties.a181.com.a181.im.ImSingleton;
import properties.a181.com.a181.im.utils.ImAssist;
import properties.a181.com.a181.newPro.utils.MyLogUtils;
import properties.a181.com.a181.presenter.NewHouseListPresenter;
import properties.a181.com.a181.service.AppSharePreferenceMgr;
import properties.a181.com.a181.utils.SettingUtils;

public class FirstActivity extends XBaseActivity<NewHouseListPresenter> implements NewHouseListContract.View {
    /**
     * Read once when countDownTimer is built, so it must stay declared above that field. If it
     * were moved below, it would still be 0 there and the timer would last 0 ms.
     */
    private int countdownSeconds = 3;
    @BindView(R.id.tv_num)
    TextView tvTime;
    /**
     * Counts down countdownSeconds * 1000 = 3000 ms with a tick every 1000 ms. It is created with
     * the activity but started only from startLaunchFlow.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(countdownSeconds * 1000, 1000) {
        @Override
        public void onTick(final long millisUntilFinished) {
            // Each tick goes through runOnUiThread so that tvTime is touched only on the UI
            // thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tvTime.setText(formatTime(millisUntilFinished));
                }
            });

        }

        @Override
        public void onFinish() {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tvTime.setVisibility(View.GONE);
                    // Hides the label, opens home and finishes, so pressing back from home does
                    // not return here.
                    Intent intent = new Intent(FirstActivity.this, NewHomePageActivity.class);
                    startActivity(intent);
                    finish();
                }
            });

        }
    };

    /**
     * Truncates the remaining milliseconds to whole seconds and appends S. For example, 2400 ms
     * gives 2, then 2 % 4 = 2, so the text is "2S". With a 3-second timer the value is at most 3,
     * so the % 3600 and % 4 steps leave it unchanged.
     */
    public String formatTime(long millisUntilFinished) {
        StringBuilder sb = new StringBuilder();
        // 计算相差多少秒
        int seconds = (int) ((millisUntilFinished / 1000) % (60 * 60));
        sb.append("" + (seconds % 4) + "S");
        return sb.toString();
    }
    @Override
    public void showResult(Object result, String url) {
    }

    @Override
    public void onLoginResult() {

    }

    @Override
    public void showStatus(Object data, int statusCode) {
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showMessage(String messageTitle, String messageContent) {

    }

    public void onRequestComplete() {

    }

    @Override
    public void reloadData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_second;
    }

    @Override
    public View initRootView() {
        return null;
    }

    /**
     * 初始化IM数据
     */
    private void initImData() {
        // The logged duration covers only the synchronous part: the first-install cleanup and the
        // three ImSingleton loads.
        long startTime = System.currentTimeMillis();
        // 是否是第一次安装
        boolean isFirst = (boolean) AppSharePreferenceMgr.getValue(this, "is_first_install", true);
        if (isFirst) {
            Log.i("FirstActivity", "initImData: 第一次安装");
            ImSingleton.deleteImFiles();
            AppSharePreferenceMgr.putValue(this, "is_first_install", false);
        }

        ImSingleton.loadVisitorBean();
        ImSingleton.loadLoginImUser();
        ImSingleton.loadTokenBean();
        Log.i("FirstActivity", "initImData: 时长：" + (System.currentTimeMillis() - startTime));

        // The remaining IM loading runs on a separate thread at maximum priority. The unread total
        // and service user list are fetched only when a non-empty token is available after the
        // visitor load.
        Thread thread = new Thread(() -> {
            ImAssist.loadVisitorIm(FirstActivity.this, null);

            final String token = ImAssist.getToken(this);
            if (!TextUtils.isEmpty(token)) {
                ImAssist.loadUnReadTotal(FirstActivity.this, token, null);
                ImAssist.loadServiceUserList(FirstActivity.this, ImAssist.getToken(this), null);
            }
        });
        thread.setPriority(Thread.MAX_PRIORITY);
        thread.start();
    }

    private void startLaunchFlow() {
        Intent intent = getIntent();
        String action = intent.getAction();

        // Only a VIEW intent with a data URI and type wap or business bypasses the countdown. Any
        // other type, a missing URI or a normal launch falls through to it.
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = intent.getData();
            if (uri != null) {
                MyLogUtils.logInfo("唤醒url:" + uri.toString());
                MyLogUtils.logInfo("唤醒url:getQuery" + uri.getQuery());
                String type = uri.getQueryParameter("type");
                // Returning here skips the countdown and the tap listener. This activity is not
                // finished here; onPause finishes it once permissionRequesting is false.
                if ("wap".equals(type)) {
                    startActivityIfResolvable(CouponsActivity.class);
                    return;
                }
                if ("business".equals(type)) {
                    // A stored non-empty token opens home with isGoPush set. An empty or missing
                    // token (default "") opens SignUpActivity instead.
                    String token = (String) AppSharePreferenceMgr.getValue(this, "token", "");
                    if (StringUtils.isNotEmpty(token)) {
                        Intent homeIntent = new Intent(this, NewHomePageActivity.class);
                        homeIntent.putExtra("isGoPush", true);
                        FirstActivity.this.startActivity(homeIntent);
                    } else {
                        startActivityIfResolvable(SignUpActivity.class);
                    }
                    return;
                }
            }
        }

        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                skipToHome();
            }
        });
        context = this;
        countDownTimer.start();
    }

    /**
     * Only cancels the countdown, so onFinish cannot open home after this activity has been left.
     */
    public void loadDataIfNeeded() {
        countDownTimer.cancel();
    }

    /**
     * True from onCreate until onGranted has run the launch flow. While it is true, onPause does
     * nothing, so a pause caused by the permission request does not finish this activity.
     */
    boolean permissionRequesting = false;

    /**
     * Cancels the timer first so that onFinish cannot start a second home page.
     */
    public void skipToHome() {
        countDownTimer.cancel();
        startActivity(new Intent(FirstActivity.this, NewHomePageActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissionRequesting = true;
        PermissionUtils.permission(PermissionConstants.STORAGE)
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(UtilsTransActivity activity, ShouldRequest shouldRequest) {
                        Log.i("FirstActivity", "rationale: ");
                        // Asks again straight away without showing any explanation.
                        shouldRequest.again(true);
                    }
                }).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                Log.i("FirstActivity", "onGranted: ");
                FirstActivity.this.initImData();
                startLaunchFlow();
                // Cleared last, so onPause can finish this activity only after the launch flow has
                // begun.
                permissionRequesting = false;
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                // A permanent denial shows a non-cancelable dialog whose button finishes this
                // activity and opens the app settings. A plain denial just closes the screen.
                if (!permissionsDeniedForever.isEmpty()) {
                    AlertDialog.Builder builder;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        builder = new AlertDialog.Builder(FirstActivity.this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    } else {
                        builder = new AlertDialog.Builder(FirstActivity.this);
                    }
                    builder.setCancelable(false)
                            .setTitle("提示！")
                            .setMessage("请前往设置->应用->权限中打开读写相关权限，否则功能无法正常运行！")
                            .setPositiveButton("确定", (dialogInterface, i) -> {
                                FirstActivity.this.finish();
                                SettingUtils.openAppSettings(FirstActivity.this);
                            }).show();
                } else {
                    FirstActivity.this.finish();
                }
            }
        }).request();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // countDownTimer is never nulled in this class, so the check turns on permissionRequesting
        // alone. Once the flow has started, any pause, including one caused by opening the next
        // screen, cancels the timer and finishes.
        if (!permissionRequesting && countDownTimer != null) {
            loadDataIfNeeded();
            finish();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void startActivity(Intent intent) {
        // Every one-argument startActivity call made by this class goes through the two-argument
        // overload with null options.
        startActivity(intent, null);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }
}
