/*
 * Base activity for full-screen portrait screens: it builds a presenter from the subclass, binds
 * views, and offers a reused toast, a loading overlay, retry and status pages, and navigation with
 * slide animations. onCreate runs in a fixed order: status bar setup, initBeforeView,
 * setContentView(getLayoutId()), presenter creation and initPresenter, the context field, view
 * binding, the portrait lock, then initView and initListener. Subclasses supply the layout id,
 * requestData and reloadData. reloadData runs when a started screen returns result code 11 or 12,
 * and from retry pages. onStart derives canLoad from pendingLoad.
 */
package properties.a181.com.a181.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import properties.a181.com.a181.R;
import properties.a181.com.a181.activity.SignUpActivity;
import properties.a181.com.a181.utils.GenericHelper;
import properties.a181.com.a181.utils.ViewUtils;
import properties.a181.com.a181.utils.statusBarUtils.StatusBarManager;
import properties.a181.com.a181.view.ViewLoading;
import properties.a181.com.a181.view.emptyView.MyStatusView;
import properties.a181.com.a181.view.emptyView.StatusLayout;
import properties.a181.com.a181.view.pagelayout.PageLayout;

/**
 * T is the type of whatever GenericHelper.createPresenter returns, cast without a check.
 */
public abstract class XBaseFullActivity<T extends XBasePresenter> extends AppCompatActivity {

    public Context context;

    protected T presenter;
    private ViewLoading loadingView;
    MyStatusView statusView;
    private PageLayout pageLayout;
    StatusLayout statusLayout;
    /**
     * Changed only through setPendingLoad and clearPendingLoad. Each onStart sets canLoad to its
     * negation.
     */
    private boolean pendingLoad;
    /**
     * Reset in onCreate and set by the first loadOnce, so loadOnce does its work once per activity
     * instance.
     */
    private boolean initialized;
    protected boolean canLoad;
    /**
     * Kept between calls so a new message replaces the text of the current toast instead of
     * queuing another one.
     */
    private Toast toast;

    /**
     * Called from every onStart, but only the first call acts. It calls the overridable
     * setPendingLoad or clearPendingLoad that matches the current flag, so a subclass hook sees
     * the starting state once.
     */
    private void loadOnce() {
        if (!initialized) {
            initialized = true;
            if (pendingLoad) {
                setPendingLoad();
            } else {
                clearPendingLoad();
            }
        }
    }

    public void goToSignUp() {
        //1.直接去登录注册
        Intent intent = new Intent(this, SignUpActivity.class);
        // Reload depends on the result code the sign-up screen returns (11 or 12), not on this
        // request code.
        startActivityForResult(intent, 12);
    }
    /**
     * 显示toast
     *
     * @param message 消息内容
     */
    @SuppressLint("ShowToast")
    public void showToast(String message) {
        try {
            // Only the first call creates the toast. Later calls change its text, so quick
            // messages replace each other.
            if (toast != null) {
                toast.setText(message);
            } else {
                toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            }
            toast.show();
        } catch (Exception e) {
            // Off the main thread the toast is shown from the main looper.
            new Handler(Looper.getMainLooper()).post(() -> {
                toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
                toast.show();
            });
        }
    }

    public void showLoading() {
        // The local copy is null on the first call, so ViewUtils.showLoading gets null plus this
        // activity and its result is kept. Later calls reset the existing overlay, and both paths
        // end with show on the field.
        ViewLoading loadingView = this.loadingView;
        if (loadingView == null) {
            this.loadingView = ViewUtils.showLoading(loadingView, this);
        } else {
            loadingView.reset();
        }
        this.loadingView.show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        return super.dispatchTouchEvent(event);
    }

    @Override
    public void finish() {
        // The exit animation is applied right after super.finish so it overrides the default close
        // transition.
        super.finish();
        //退出动画
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result codes 12 and 11 trigger reloadData. RESULT_OK (-1), RESULT_CANCELED (0) and
        // any other code leave the screen as is.
        if (resultCode == 12) {
            reloadData();
        } else if (resultCode == 11) {
            reloadData();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.initialized = false;
        // The light status bar flag needs API 23. Below that the default status bar is kept.
        // LAYOUT_FULLSCREEN lets content draw under the transparent bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarManager.getInstance().setColor(this, Color.TRANSPARENT);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Runs before setContentView, so subclasses can change window settings that must be
        // applied before content is set.
        initBeforeView();
        setContentView(getLayoutId());

        // A failure here is printed and swallowed, so presenter may stay null. Subclass code that
        // uses it must allow for that.
        try {
            this.presenter = (T) GenericHelper.createPresenter(this);
            if (presenter != null)
                this.presenter.initPresenter();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is set after presenter.initPresenter() runs, so that hook sees context as null. It
        // holds the application context, not the activity.
        this.context = this.getApplicationContext();
        // Binding must follow setContentView, because the bound views come from that layout.
        ButterKnife.bind(this);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // These hooks run last, so bound fields, presenter and context are all set by then.
        initView();
        initListener();

    }

    @Override
    protected void onDestroy() {
        // Detaching first clears the presenter's view and unbinds its model before the overlay is
        // dismissed and the activity is torn down.
        if (this.presenter != null) presenter.detachView();
        ViewUtils.dismissLoading(loadingView);

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    protected void onStart() {
        super.onStart();
        // canLoad is recomputed on every start, while loadOnce acts only on the first.
        this.canLoad = !this.pendingLoad;
        this.loadOnce();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // The slide-in transition is set right after the start call so it applies to this launch.
        // gotoActivity goes through here too.
        Log.i("ss", "startActivity(Intent intent)");
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {

        Log.i("ss", "startActivityForResult(Intent intent)");
        // goToSignUp and both gotoActivityForResult overloads route through this override, so they
        // share the slide-in animation.
        super.startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    protected void clearPendingLoad() {
        this.pendingLoad = false;
    }

    protected void setPendingLoad() {
        this.pendingLoad = true;
    }


    public void hideLoading() {
        ViewUtils.dismissLoading(loadingView);
    }


    /**
     * Each call builds a new PageLayout and replaces the field. Its retry button calls reloadData
     * and then hides that page. The caller's listener handles the "more" action.
     */
    public void showPageLayout(View view, final String type, PageLayout.OnMoreClickListener listener) {

        pageLayout = new PageLayout.Builder(this)
                .initPage(view)
                .setOnRetryListener(new PageLayout.OnRetryClickListener() {
                    @Override
                    public void onRetry() {
                        reloadData();//重试数据，需要自己处理
                        pageLayout.hide();
                    }
                })
                .setOnMoreListener(listener)
                .create();

        pageLayout.show();
    }


    public void showRetryPage(View view, String text) {
        // Same retry behavior as showPageLayout, without a "more" listener.
        pageLayout = new PageLayout.Builder(this)
                .initPage(view)
                .setOnRetryListener(new PageLayout.OnRetryClickListener() {
                    @Override
                    public void onRetry() {
                        reloadData();//重试数据，需要自己处理
                        pageLayout.hide();
                    }
                })
                .create();
        pageLayout.show();
    }


    public void showStatusView(View view, String text) {

        // The message shown is a fixed string. Retry shows a long toast, hides the status layout
        // and calls requestData, not reloadData.
        statusView = MyStatusView.create(this
                , "就是没有数据怎么招吧"
                , new MyStatusView.onRetryClickLister() {
            @Override
            public void onRetry() {
                Toast.makeText(XBaseFullActivity.this, "重新加载数据", Toast.LENGTH_LONG).show();
                statusLayout.hideStatus();
                requestData();
            }
        });

        // statusLayout is assigned after the retry callback is created. The callback only reads it
        // when clicked, by which time it is set.
        statusLayout = new StatusLayout.Builder()
                .setTarget(view)
                .setStatusView(statusView)
                .build();

        statusLayout.showStatus();

    }

    public void gotoActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(XBaseFullActivity.this, clazz);
        // The bundle is stored as one nested extra under the key "bundle", so the target reads it
        // with getBundleExtra("bundle"). A null bundle adds no extra.
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        startActivity(intent);
    }

    /**
     * 加入请求code
     */
    public void gotoActivityForResult(Class<?> clazz, int requestCode) {
        // Starts the screen with no extras. It still gets the slide animation from
        // startActivityForResult.
        startActivityForResult(new Intent(XBaseFullActivity.this, clazz), requestCode);
    }

    public void gotoActivityForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(XBaseFullActivity.this, clazz);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * 获取数据
     */
    public abstract void requestData();

    /**
     * 获取布局id
     */
    protected abstract int getLayoutId();

    /**
     * Hook run at the end of onCreate, after binding. It is empty by default.
     */
    protected void initView() {

    }

    /**
     * Hook run right after initView.
     */
    protected void initListener() {

    }

    /**
     * 重新加载数据
     */
    public abstract void reloadData();

    /**
     * 获取布局之前执行
     */
    protected void initBeforeView() {


    }
}
