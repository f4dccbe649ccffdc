/*
 * Base AppCompat activity that builds each screen in a fixed order in onCreate: the pre-view hook,
 * the layout, the root-view hook, reflective presenter creation, view binding, a portrait lock and
 * a white status bar, then initViews and initData. It also holds shared UI helpers: one reused
 * toast, a loading dialog and a retry page. startActivity(Intent), startActivityForResult(Intent,
 * int) and finish add slide transitions. A pair of load-state flags is reconciled through
 * loadDataIfNeeded on the first onStart only. Result codes 11 and 12, and the retry page's button,
 * all lead to the subclass's onLoginResult.
 */
package properties.a181.com.a181.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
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

@SuppressLint("Registered")
public abstract class XBaseActivity<T extends XBasePresenter> extends AppCompatActivity {

    /**
     * Assigned reflectively in onCreate and left null if creation throws or returns nothing, so
     * every use has to null-check it, as onDestroy does.
     */
    public T presenter;
    /**
     * Package-private so the retry listener in this package can switch it to loading.
     */
    StatusLayout statusLayout;
    /**
     * Holds the application context, set in onCreate after presenter creation; showToast builds
     * its toasts from it, so it must not be called before that point.
     */
    public Context context;
    /**
     * The single reused toast: showToast swaps its text instead of stacking a new toast for each
     * message.
     */
    private Toast toast;
    private ViewLoading loadingView;
    private PageLayout pageLayout;

    /**
     * 是否加载失败
     */
    private boolean loadFailed;

    /**
     * 是否加载成功
     */
    protected boolean loadSucceeded;

    /**
     * 是否请求过数据
     */
    private boolean loadRequested;


    /**
     * A color counts as light when its relative luminance is at least 0.5; for example white gives
     * 1.0 and is light, and black gives 0.0 and is dark.
     */
    private boolean isLightColor(@ColorInt int color) {
        return ColorUtils.calculateLuminance(color) >= 0.5;
    }

    /**
     * The order matters: initBeforeView runs before any layout exists, ButterKnife.bind needs the
     * content view already set, and initViews and initData run last so bound views and the
     * presenter are ready by then.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadRequested = false;
        initBeforeView();
        setContentView(getLayoutId());
        initRootView();

        try {
            // Any exception during creation or initPresenter is printed and swallowed, so the
            // activity carries on with a null presenter.
            presenter = (T) GenericHelper.createPresenter(XBaseActivity.this);
            if (presenter != null) {
                presenter.initPresenter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.context = getApplicationContext();
        ButterKnife.bind(this);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // White has luminance 1.0, so on API 23 and above this also asks for dark status-bar
        // icons.
        setStatusBar(Color.WHITE);
        initViews();
        initData();
    }

    /**
     * Detaches the presenter and dismisses any loading dialog before the superclass tears the
     * activity down.
     */
    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        ViewUtils.dismissLoading(loadingView);
        super.onDestroy();
    }

    protected String getSimpleClassName() {
        return getClass().getSimpleName();
    }

    /**
     * Called right after setContentView; onCreate ignores the returned view.
     */
    public abstract View initRootView();

    /**
     * Layout resource that onCreate passes to setContentView.
     */
    protected abstract int getLayoutId();

    /**
     * 初始化控件
     */
    protected void initViews() {

    }

    protected void initData() {
    }

    /**
     * Called by the retry listener in this package after it switches statusLayout to loading.
     */
    public abstract void reloadData();

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Acts only on API 23 (M) and above; below that the status bar is left as it is. Clearing the
     * translucent flag and enabling system-bar drawing lets setStatusBarColor take effect.
     */
    protected void setStatusBar(@ColorInt int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(color);

            // Light colors get dark icons through SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, and dark colors
            // get the flags reset. Either call replaces every other system UI visibility flag on
            // the decor view.
            if (isLightColor(color)) {
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_VISIBLE);
            }

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Every request-code launch passes through here, including goToSignUp and both
     * launchActivityForResult helpers, so all of them get the push-left transition.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        Log.i("ss","startActivityForResult(Intent intent)");
        super.startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * Closing plays push-right, the mirror of the push-left used when screens are opened.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);

    }
    /**
     * startActivityIfResolvable and startActivityWithBundle call this, so their launches get the
     * push-left transition too.
     */
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        Log.i("ss","startActivity(Intent intent)");
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * 请求数据,只会在初次启动该Activity时根据状态调用一次onLoadSucceeded()或者onLoadFailed()
     */
    private void loadDataIfNeeded() {
        // loadRequested is reset only in onCreate, so the success or failure hook runs once per
        // activity instance, on its first onStart; later restarts skip it.
        if (!loadRequested) {
            loadRequested = true;
            if (loadFailed) {
                onLoadFailed();
            } else {
                onLoadSucceeded();
            }
        }
    }

    /**
     * loadSucceeded is recomputed on every start, before the one-time hook; for example, if
     * onLoadFailed ran earlier, loadSucceeded becomes false here.
     */
    @Override
    protected void onStart() {
        super.onStart();

        //根据状态，取反。
        loadSucceeded = !loadFailed;
        loadDataIfNeeded();
    }

    /**
     * 当数据加载成功时
     */
    protected void onLoadSucceeded() {
        //设置状态
        loadFailed = false;
    }

    /**
     * Sets the flag that the next onStart reads; if this runs before the first onStart,
     * loadDataIfNeeded calls onLoadFailed again.
     */
    protected void onLoadFailed() {
        loadFailed = true;
    }

    /**
     * Result codes 12 and 11 both trigger onLoginResult whatever the request code was; any other
     * result code is ignored here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // data为另一个activity所传过来的返回值
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 12) {
            onLoginResult();
        }else if(resultCode == 11){
            onLoginResult();
        }
    }

    public void hideLoading() {
        //取消菊花
        ViewUtils.dismissLoading(loadingView);
    }

    /**
     * The first call creates the toast and later calls only change its text and show it again, so
     * rapid messages replace one another. If that throws, the fallback posts a fresh toast to the
     * main looper and stores it in the field.
     */
    @SuppressLint("ShowToast")
    public void showToast(String msg) {

        try {
            if (toast != null) {//只show一个
                toast.setText(msg);
            } else {
                toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            }
            toast.show();
        }catch (Exception e){

            // Off the main thread the toast is shown from the main looper.
            new Handler(Looper.getMainLooper()).post(() -> {
                toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
                toast.show();
            });
        }

    }

    /**
     * 显示loading
     */
    public void showLoading() {
        // The first call creates the dialog through ViewUtils; later calls reset the existing
        // dialog before showing it again.
        if (loadingView == null) {

            loadingView = ViewUtils.showLoading(loadingView,this);

        } else {
            loadingView.reset();
        }

        loadingView.show();
    }


    /**
     * 显示错误view
     */
    public void showRetryPage( View view,String msg) {
        // Builds a new PageLayout over the given view on each call and shows its error state; the
        // retry button calls onLoginResult and then hides the page.
        pageLayout = new PageLayout.Builder(this).initPage(view)
                .setOnRetryListener(new PageLayout.OnRetryClickListener() {
                    @Override
                    public void onRetry() {
                        onLoginResult();
                        pageLayout.hide();
                    }
                }).create();
        pageLayout.showError();
    }

    /**
     * Uses request code 12 through the overridden startActivityForResult; onActivityResult reacts
     * to result codes 12 or 11, not to this request code.
     */
    public void goToSignUp() {
        Intent intent = new Intent(this,SignUpActivity.class);
        startActivityForResult(intent, 12);
    }

    /**
     * 检查activity是否存在,遍历mainfest找到这个activity
     */
    public void startActivityIfResolvable(Class<?> clazz) {
        // The explicit intent is resolved with MATCH_DEFAULT_ONLY first; when nothing matches, for
        // example because the class is not declared in the manifest, the method only logs and no
        // ActivityNotFoundException is raised.
        Intent intent = new Intent(this, clazz);

        // Verify it resolves
        PackageManager packageManager = getPackageManager();

        // Start an activity if it's safe
        if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            startActivity(intent);

        } else {
            Log.i(getSimpleClassName(), "mActivity not found for " + clazz.getSimpleName());
        }

    }

    /**
     * The optional bundle travels as a nested extra under the key "bundle", so the receiver reads
     * it with getBundleExtra("bundle"); a null bundle just means no extra is added.
     */
    public void startActivityWithBundle(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (null != bundle)
            intent.putExtra("bundle", bundle);
        startActivity(intent);
    }


    /**
     * Goes through the overridden startActivityForResult, so the push-left transition applies.
     */
    public void launchActivityForResult(Class<?> clazz, int requestCode) {
        Intent intent = new Intent(this, clazz);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Uses the same "bundle" extra key as startActivityWithBundle, for a launch that returns a
     * result.
     */
    public void launchActivityForResultWithBundle(Class<?> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (null != bundle)
            intent.putExtra("bundle", bundle);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 在setContentView地调用前面调用的初始化方法,默认实现为空
     */
    protected void initBeforeView() {

    }

    /**
     * Called when result code 11 or 12 comes back and when the retry page's button is pressed.
     */
    public abstract void onLoginResult();
}
