/*
 * Base screen that subclasses extend to get one fixed startup order. onCreate picks a root view,
 * applies window options and sets it as content, then binds ButterKnife views. It then calls the
 * subclass hooks getIntentData, initView and initData, and finally onRetry. The same onRetry is
 * the retry action of a lazily built Gloading holder, so it serves as both first load and reload.
 * The class also owns one reusable ViewLoading dialog and shared paging fields, and logs lifecycle
 * callbacks under one tag.
 */
package properties.a181.com.a181.newPro.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import properties.a181.com.a181.R;
import properties.a181.com.a181.newPro.utils.StringUtils;
import properties.a181.com.a181.view.ViewLoading;
import properties.a181.com.a181.newPro.view.loading.Gloading;

/**
 * <p>描述：baseactivity 用于处理公共操作</p>
 * <p>
 * <ui>
 * <li>传入业务布局id</li>
 * <li>刷新方法</li>
 * <li>layoutView</li>
 * <li>initView</li>
 * <li>initData</li>
 * <li>initBudle</li>
 * </ui>
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * 是否处理状态栏
     */
    private boolean useStatusBar = true;
    /**
     * 刷新用上下文
     */
    public Context context;
    /**
     * 是否无标题设置
     */
    private boolean hasNoTitle = true;
    /**
     * allowRotation<p>描述：设置手机屏幕旋转，true跟手机设置一样，false为竖屏</p>
     */
    private boolean allowRotation = true;
    /**
     * 根布局
     */
    private View contentView = null;

    /****************************************** 分页用 ******************************************/
    /**
     * pageSize应用于所有分页
     */
    public int pageSize = 10;
    /**
     * pageNumber
     */
    public int pageNumber = 1;

    /************************************* 分页用   end ***********************************************/

    public BaseActivity() {
        getClass().getSimpleName();
    }

    /********************************对话框基于本类管理 使用方法 直接调用 不用创建***********************************************/
    /**
     * <p>描述：通用等待对话框</p>
     */
    ViewLoading loadingDialog;

    /**
     * The dialog is created on the first call and reused afterwards. The text, which falls back to
     * the str_loading resource when empty, only takes effect on that first call; later calls show
     * the existing dialog with its original text.
     */
    public void showLoadingDialog(String text) {
        if (StringUtils.isEmpty(text)) {
            text = getResources().getString(R.string.str_loading);
        }
        if (loadingDialog == null) {
            loadingDialog = new ViewLoading(this, text, 0) {
                @Override
                public void onDismissed() {
                }
            };
        }
        loadingDialog.show();
    }

    /**
     * Does nothing when no dialog has been created yet.
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
/************************************* 对话框基于本类管理   end ***********************************************/

    /**
     * 画面加载界面对象
     */
    protected Gloading.Holder loadingHolder;

    /**
     * <p>描述：画面加载显示</p>
     */
    protected void initLoadingHolder() {
        // Built once per activity. The retry runnable reads the context field, which onCreate has
        // already set to this activity.
        if (loadingHolder == null) {
            loadingHolder = Gloading.getDefault().wrap(BaseActivity.this).withRetry(new Runnable() {
                @Override
                public void run() {
                    onRetry(BaseActivity.this.context);
                }
            });
        }
    }

    public void showLoadingHolder() {
        // Makes sure the holder exists, then switches it to the load-failed state, whose retry
        // calls onRetry.
        initLoadingHolder();
        loadingHolder.showLoadFailed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 上下文赋值
        context = this;
        //写入对照布局
        View view = getLayoutView();
        // getLayoutView takes priority. Returning null makes the base inflate getLayoutId with no
        // parent, so the root view gets no parent layout params.
        if (view == null) {
            contentView = LayoutInflater.from(this).inflate(getLayoutId(), null);
        } else {
            contentView = view;
        }
        // 处理无标题
        if (hasNoTitle) {
            // requestWindowFeature has to run before setContentView, which is why the window
            // options are applied before the content is set.
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        // 处理状态栏
        if (useStatusBar) {
            initStatusBar();
        }
        //设置界面相关属性扩展
        beforeSetContentView();
        //设置内容
        setContentView(contentView);
        if (!allowRotation) {
            //设置屏幕方向（竖屏）
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        //加载材料
        ButterKnife.bind(this);
        // 绑定初始参数注册
        getIntentData(getIntent().getExtras());
        // 初始化视图对象
        initView(contentView);
        // 初始化数据
        initData();
        //画面加载通知
        onRetry(this);
    }


    /**
     * 加载数据，重试时也会调用
     */
    public abstract void onRetry(Context context);

    /**
     * 状态栏处理，当前为空实现
     */
    private void initStatusBar() {
    }

    /**
     * <p>描述：设置布局之前需要做的工作</p>
     */
    protected void beforeSetContentView() {

    }

    /**
     * <p>描述：获取自定义布局</p>
     */
    public abstract View getLayoutView();

    /**
     * Receives getIntent().getExtras(), which is null when the starting intent carried no extras,
     * so implementations must handle null. It is called after ButterKnife binding and before
     * initView.
     */
    public abstract void getIntentData(Bundle extras);

    public abstract int getLayoutId();

    /**
     * Receives the same root view that was passed to setContentView, after ButterKnife has bound
     * it.
     */
    public abstract void initView(View rootView);

    public abstract void initData();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All lifecycle logs share the tag base-activity- and do not include the subclass name.
        Log.i("base-activity-", " onDestroy");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i("base-activity-", " onPause");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.i("base-activity-", " onRestart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("base-activity-", " onResume");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.i("base-activity-", " onStart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.i("base-activity-", " onStop");
    }
}
