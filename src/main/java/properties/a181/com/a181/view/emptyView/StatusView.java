package properties.a181.com.a181.view.emptyView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * 此类用于显示StatusView
 */
public abstract class StatusView {

    protected Context context;
    protected LayoutInflater inflater;
    protected View emptyView;
    protected View loadingView;
    protected View errorView;
    protected View settingView;
    public StatusView(Context context) {
        this.context = context;
        // context must be non-null; the inflater is needed before any layout is inflated.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //初始化视图 这将只初始化这里出现的视图
        if (isLayoutId(getLoadingLayoutId())) {
            // Inflated with no parent, so the root's layout_ attributes are not applied until the
            // view is added to one.
            loadingView = inflater.inflate(getLoadingLayoutId(), null);
        }
        if (isLayoutId(getErrorLayoutId())) {
            errorView = inflater.inflate(getErrorLayoutId(), null);
        }
        if (isLayoutId(getSettingLayoutId())) {
            settingView = inflater.inflate(getSettingLayoutId(), null);
        }
        if (isLayoutId(getEmptyLayoutId())) {
            emptyView = inflater.inflate(getEmptyLayoutId(), null);
        }
        // These run only after all inflation, so bind methods can use the views. Because they run
        // from this constructor, subclass overrides execute before subclass constructors and field
        // initializers.
        onPreInit();
        bindRetryView();
        bindSettingView();
        onPostInit();
    }
    public View getEmptyView() {
        return emptyView;
    }
    public View getLoadingView() {
        return loadingView;
    }
    public View getErrorView() {
        return errorView;
    }
    public View getSettingView() {
        return settingView;
    }
    /**
     * @return {@code true} if the supplied layoutId is really an layoutId, {@code false} otherwise.
     */
    private boolean isLayoutId(int layoutId) {
        // Uses the package byte of an Android resource id. Zero and framework ids (package 1) are
        // rejected. The unsigned shift keeps ids with the top bit set passing.
        return layoutId >>> 24 >= 0x02;
    }
    /**
     * @return the layout ID for empty view
     */
    public abstract int getEmptyLayoutId();
    /**
     * @return the layout ID for loading view
     */
    public abstract int getLoadingLayoutId();
    /**
     * @return the layout ID for error view
     */
    public abstract int getErrorLayoutId();
    /**
     * @return the layout ID for setting view
     */
    public abstract int getSettingLayoutId();
    public abstract void onPreInit();//绑定视图之前调用
    public abstract void onPostInit();//绑定视图之后调用
    public abstract void bindRetryView();
    public abstract void bindSettingView();
}
