/*
 * Base FragmentActivity that sets a screen up in this order: pre-view hook, layout, reflective
 * presenter creation, view binding and portrait lock, then initViews and initData. It offers one
 * reused toast, a loading dialog created once, and launch helpers that start an activity only
 * after the package manager resolves it. The same one-time load-state reconciliation runs on the
 * first onStart. No transition animations are added to launches, and finish is not overridden.
 */
package properties.a181.com.a181.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import properties.a181.com.a181.activity.SignUpActivity;
import properties.a181.com.a181.utils.GenericHelper;
import properties.a181.com.a181.utils.ViewUtils;
import properties.a181.com.a181.view.ViewLoading;
import properties.a181.com.a181.view.emptyView.StatusLayout;

@SuppressLint("Registered")
public abstract class XBaseFragmentActivity<T extends XBasePresenter> extends FragmentActivity {

    /**
     * Null if reflective creation threw or returned nothing; onDestroy checks for that.
     */
    protected T presenter;
    private ViewLoading loadingView;
    private Toast toast;
    public Context context;
    /**
     * Package-private so the retry listener in this package can switch it to loading.
     */
    StatusLayout statusLayout;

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

    public void hideLoading() {
        ViewUtils.dismissLoading(loadingView);
    }

    public void goToSignUp() {
        Intent intent = new Intent(this, SignUpActivity.class);
        startActivityForResult(intent, 12);
    }

    /**
     * Reuses one toast, swapping only its text, so rapid messages replace one another; if that
     * throws, the fallback posts a fresh toast to the main looper.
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
        } catch (Exception e) {

            // Off the main thread the toast is shown from the main looper.
            new Handler(Looper.getMainLooper()).post(() -> {
                toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
                toast.show();
            });
        }
    }

    /**
     * The dialog is created on the first call only; later calls show the same instance again
     * without resetting it.
     */
    public void showLoading() {
        if (loadingView == null) {
            loadingView = ViewUtils.showLoading(loadingView, this);
        }
        loadingView.show();

    }


    protected String getSimpleClassName() {
        return getClass().getSimpleName();
    }

    protected abstract int getLayoutId();

    /**
     * context is assigned after setContentView and presenter creation, so showToast cannot be used
     * by initBeforeView or by the presenter's init.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadRequested = false;

        initBeforeView();
        setContentView(getLayoutId());

        try {
            // Any exception here is printed and swallowed, so the activity carries on with a null
            // presenter.
            presenter = (T) GenericHelper.createPresenter(XBaseFragmentActivity.this);
            if (presenter != null) {
                presenter.initPresenter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.context = getApplicationContext();
        ButterKnife.bind(this);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        initViews();
        initData();
    }

    /**
     * Detaches the presenter and dismisses the loading dialog before the superclass destroys the
     * activity.
     */
    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        ViewUtils.dismissLoading(loadingView);
        super.onDestroy();
    }

    protected void initBeforeView() {

    }

    /**
     * 初始化控件
     */
    protected void initViews() {

    }

    protected void initData() {
    }

    /**
     * 请求数据,只会在初次启动该Activity时根据状态调用一次onLoadSucceeded()或者onLoadFailed()
     */
    private void loadDataIfNeeded() {
        // loadRequested is reset only in onCreate, so this hook runs once per instance, on the
        // first onStart.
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
     * loadSucceeded is recomputed from loadFailed on every start, before the one-time hook runs.
     */
    @Override
    protected void onStart() {
        super.onStart();
        //根据状态，取反。
        loadSucceeded = !loadFailed;
        loadDataIfNeeded();
    }

    /**
     * Plain pass-through with no transition, so the helpers below launch with the system default
     * animation.
     */
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    /**
     * 当数据加载成功时
     */
    protected void onLoadSucceeded() {
        //设置状态
        loadFailed = false;
    }

    protected void onLoadFailed() {
        loadFailed = true;
    }

    /**
     * Empty by default; subclasses supply the error UI.
     */
    public void showErrorView(View v, String msg) {
    }

    public abstract void reloadData();

    /**
     * 检查activity是否存在,遍历mainfest找到这个activity
     */
    public void startActivityIfResolvable(Class<?> clazz) {
        // Starts the activity only when the package manager resolves the intent with
        // MATCH_DEFAULT_ONLY; otherwise it logs at error level.
        Intent intent = new Intent(this, clazz);

        // Verify it resolves
        PackageManager packageManager = getPackageManager();

        // Start an activity if it's safe
        if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            startActivity(intent);

        } else {
            Log.e(getSimpleClassName(), "mActivity not found for " + clazz.getSimpleName());
        }
    }


    /**
     * The bundle goes under the key "bundle", and the launch uses the same resolve check as
     * startActivityIfResolvable.
     */
    public void startActivityWithBundle(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (null != bundle)
            intent.putExtra("bundle", bundle);
        // Verify it resolves
        PackageManager packageManager = getPackageManager();

        // Start an activity if it's safe
        if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            startActivity(intent);

        } else {
            Log.e(getSimpleClassName(), "mActivity not found for " + clazz.getSimpleName());
        }
    }
}
