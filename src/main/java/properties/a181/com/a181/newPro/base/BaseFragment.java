/*
 * Base fragment that inflates its layout in onCreateView and runs the subclass hooks in the order
 * initView, getBundleArgs, initListener, initData. Alongside this it keeps lazy-load flags:
 * tryLazyLoad reports whether data should load now, based on view creation, the visibility hint
 * and whether loading already happened. A Gloading holder wraps the root view on demand and
 * retries by calling initData again.
 */
package properties.a181.com.a181.newPro.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import properties.a181.com.a181.newPro.view.loading.Gloading;

/**
 * <p>描述：fragmentbase 基于defaultFragment</p>
 * 支持自动onViewCreate后 加载数据
 * <p>
 * 支持视图控制显示和隐藏自动触发刷新
 */
public abstract class BaseFragment extends Fragment {

    private View rootView;
    private Unbinder unbinder;
    /**
     * view是否创建了
     */
    protected boolean isViewCreated;
    /**
     * 用户是否可见
     */
    protected boolean isVisibleToUser;
    /**
     * 数据是否加载
     */
    protected boolean isDataLoaded;
    /**
     * 画面加载界面对象
     */
    protected Gloading.Holder loadingHolder;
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

    /**
     * Fragment懒加载数据
     *
     * @return boolean 数据加载数否
     */
    public boolean tryLazyLoad(boolean isForceLoad) {
        // True only when the fragment is visible, its view is created, and data is either not
        // loaded yet or loading is forced; a true result marks data as loaded. Example: the first
        // call while visible and created returns true, a second call with isForceLoad false
        // returns false, and a call with isForceLoad true returns true again.
        if (isVisibleToUser && isViewCreated && (!isDataLoaded || isForceLoad)) {
            isDataLoaded = true;
            return true;
        } else {
            return false;
        }
    }

    /**
     * <p>描述：画面加载显示</p>
     */
    protected void initLoadingHolder() {
        // Stays null while no root view exists, which is why showLoadingHolder checks for null.
        if (loadingHolder == null) {
            if (rootView != null) {
                loadingHolder = Gloading.getDefault().wrap(rootView).withRetry(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                    }
                });
            } else {
                loadingHolder = null;
            }
        }
    }

    public boolean lazyLoad() {
        return tryLazyLoad(false);
    }

    public void showLoadingHolder() {
        initLoadingHolder();
        if (loadingHolder != null) {
            loadingHolder.showLoadFailed();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The base class ignores lazyLoad's result here and in setUserVisibleHint; only the
        // isDataLoaded flag changes.
        isViewCreated = true;
        lazyLoad();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        getActivity();
        unbinder = ButterKnife.bind(this, rootView);
        initView(rootView);
        // Arguments are read after initView, so initView cannot rely on values stored by
        // getBundleArgs.
        getBundleArgs(getArguments());
        initListener();
        initData();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Cleared so that the next onCreateView gets a holder wrapping the new root view rather
        // than the destroyed one.
        loadingHolder = null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        lazyLoad();
    }

    protected abstract void getBundleArgs(Bundle arguments);


    public abstract void initView(View rootView);

    protected abstract int getLayoutId();

    public abstract void initData();

    public abstract void initListener();
}
