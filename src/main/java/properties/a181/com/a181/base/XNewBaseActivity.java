/*
 * Base activity that sets up each screen in a fixed onCreate order: preInit, layout, initView,
 * presenter, ButterKnife binding, portrait lock, white status bar, initListeners, initData.
 * Subclasses supply the layout id and the initView, reload and refreshData hooks. The retry
 * listeners in this package reach into statusLayout and pageLayout and call reload or refreshData.
 * Shared helpers cover a reused toast, a lazily built loading dialog, status bar colouring and
 * slide animations on every launch and finish. A child activity that returns result code 11 or 12
 * triggers reload.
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
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.ColorUtils;

import butterknife.ButterKnife;

import properties.a181.com.a181.R;
import properties.a181.com.a181.activity.SignUpActivity;
import properties.a181.com.a181.utils.GenericHelper;
import properties.a181.com.a181.utils.ViewUtils;
import properties.a181.com.a181.view.ViewLoading;
import properties.a181.com.a181.view.emptyView.StatusLayout;
import properties.a181.com.a181.view.pagelayout.PageLayout;

public abstract class XNewBaseActivity<T extends XNewBasePresenter> extends AppCompatActivity {

    public Context appContext;
    /**
     * UI控件
     */
    StatusLayout statusLayout;
    /**
     * Both layouts are package-private so the retry listeners in this package can put them into
     * the loading state.
     */
    PageLayout pageLayout;
    /**
     * Set in onCreate; it stays null if GenericHelper returns null or throws, so every use here
     * checks for null first.
     */
    protected T presenter;
    /**
     * A single Toast reused by showToast, so a new message replaces the text of the current one
     * instead of stacking toasts.
     */
    private Toast toast;
    /**
     * Built on the first showLoading call and reused after that.
     */
    private ViewLoading loadingView;
    /**
     * 跳过第一次加载数据
     */
    protected boolean skipFirstLoad;
    /**
     * 当view显示时是否加载数据
     */
    private boolean loadOnStart;
    /**
     * 是否加载一次过数据
     */
    private boolean started;

    /**
     * 判断状态栏颜色分类
     */
    private boolean isLightColor(@ColorInt int color) {
        // Luminance runs from 0 to 1: white gives 1.0 and counts as light, black gives 0 and
        // counts as dark.
        return ColorUtils.calculateLuminance(color) >= 0.5;
    }
    /**
     * 开始加载数据
     */
    private void startOnce() {
        // started is reset only in onCreate, so this body runs on the first onStart of each
        // instance and later starts skip it.
        if (!started) {
            started = true;
            // Both branches store the value loadOnStart already has, so their only effect comes
            // from a subclass override, which runs once per instance.
            if (loadOnStart) {
                enableLoadOnStart();
            } else {
                disableLoadOnStart();
            }
        }
    }

    public void goToSignUp(){
       Intent intent = new Intent(this, SignUpActivity.class);
       // Request code 12; onActivityResult checks only the result code, 12 or 11, not this request
       // code.
       startActivityForResult(intent, 12);
    }

    @SuppressLint("ShowToast")
    public void showToast(String msg) {
        try {
            // Reusing the existing toast only swaps its text, so a new message replaces the one on
            // screen.
            if (toast != null) {
                toast.setText(msg);
            } else {
                toast = Toast.makeText(appContext, msg, Toast.LENGTH_SHORT);
            }
            toast.show();
        } catch (Exception e) {
            // Off the main thread the toast is shown from the main looper.
            new Handler(Looper.getMainLooper()).post(() -> {
                toast = Toast.makeText(appContext, msg, Toast.LENGTH_SHORT);
                toast.show();
            });
        }
    }
    public void showLoading() {
        // The first call builds the dialog through ViewUtils; later calls reset the existing
        // dialog before it is shown again.
        if(loadingView==null){
            loadingView = ViewUtils.showLoading(loadingView,this);
        }else {
            loadingView.reset();
        }
        loadingView.show();
    }

    /**
     * 隐藏等待框
     */
    public void hideLoading() {
        ViewUtils.dismissLoading(loadingView);
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //跟系统默认的一样
        return super.dispatchTouchEvent(ev);
    }
    protected void applyStatusBarColor(@ColorInt int color) {
        // Below API 23 this does nothing, so older devices keep the theme's status bar.
        if (android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.M ) {
            // The system-bar-backgrounds flag must be set and translucent status cleared for
            // setStatusBarColor to take effect.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(color);

            // setSystemUiVisibility replaces the whole flag set, so other system UI flags are
            // cleared; light colours get dark status icons.
            if (isLightColor(color)) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called right after finish so the exit uses the push-right animations instead of the
        // default transition.
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }
    // 填充视图
    protected abstract int getLayoutId();

    /**
     * 加载子类布局
     */
    public abstract View initView();

    /**
     * 重新加载
     */
    public abstract void reload();
    /**
     * 刷新数据
     */
    public abstract void refreshData();

    protected void preInit(){

    }
    /**
     * 初始化监听器
     */
    protected void initListeners() {

    }

    protected void initData() {

    }

    protected void disableLoadOnStart() {
        loadOnStart = false;
    }

    protected void enableLoadOnStart() {
        loadOnStart = true;
    }

    /**
     * 跳转页面并等待返回结果，bundle不为空时一并传递
     */
    public void navigateTo(Class<?> clz,int requestCode,Bundle bundle) {
        // The bundle travels as one extra under the key "bundle", so the target has to read it
        // back with that key.
        Intent intent = new Intent(this, clz);
        if(bundle!=null){
            intent.putExtra("bundle", bundle);
        }
        startActivityForResult(intent,requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode,int resultCode,Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // Only resultCode is checked: 12 and 11 both reload, and any other result, including
        // RESULT_OK, does nothing.
        if(resultCode==12){
            reload();
        }else if(resultCode==11){
            reload();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset so that startOnce, in the onStart that follows, runs its one-time branch.
        started = false;
        // preInit runs before the layout is set, so no views exist yet.
        preInit();
        setContentView(getLayoutId());
        // The View returned by initView is discarded, and ButterKnife has not bound any fields at
        // this point.
        initView();
        try {
            // Unchecked cast to T; any exception while creating or starting the presenter is
            // printed, and the activity goes on with presenter possibly null.
            presenter = (T) GenericHelper.createNewPresenter(this);
            if (presenter != null) {
                presenter.onCreate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //全局context
        appContext = getApplicationContext();
        //黄油刀实现控件的绑定
        ButterKnife.bind(this);
        //设置竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //状态栏设为白色
        applyStatusBarColor(Color.WHITE);
        // Listeners and data setup run last, after binding, the portrait lock and the status bar,
        // so bound views and appContext are already set when they run.
        initListeners();
        initData();
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before super.onDestroy, so it drops the view and unbinds its
        // model while the activity still exists.
        if (presenter != null) {
            presenter.detach();
        }
        // Closes any loading dialog along with the activity.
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
        // Recomputed on every start as the opposite of loadOnStart; for example, loadOnStart false
        // gives skipFirstLoad true.
        skipFirstLoad = !loadOnStart;
        startOnce();
    }

    @Override
    public void startActivity(Intent intent) {
        // Each plain startActivity logs, then applies the push-left animations to this launch.
        super.startActivity(intent);
        Log.e("ss", "startActivity(Intent intent)");
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // The animation override follows the super call so it applies to this launch; goToSignUp
        // and navigateTo both pass through here.
        Log.e("ss", "startActivityForResult(Intent intent)");
        super.startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

}
