/*
 * Base fragment that puts the subclass layout inside a shared frame with loading, retry and
 * other-view layers, and requests data lazily. requestData runs the first time the fragment is
 * both visible to the user and has its view created, whichever happens last, and at most once per
 * instance. onCreateView creates the presenter, inflates the frame and the child layout, binds
 * views, runs initView, initListener and initData, then may request data. showLoading and
 * hideLoading switch the layers. Tapping the retry text reloads. onDestroyView detaches the
 * presenter and unbinds the views.
 */
package properties.a181.com.a181.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import properties.a181.com.a181.R;
import properties.a181.com.a181.activity.SignUpActivity;
import properties.a181.com.a181.fragment.ZixunChildFragment;
import properties.a181.com.a181.utils.GenericHelper;
import properties.a181.com.a181.utils.ViewUtils;
import properties.a181.com.a181.view.ViewLoading;

public abstract class XBaseLazyFragment<T extends XBasePresenter> extends Fragment {
    protected T presenter;
    private Context context;
    /**
     * Set by the bind call in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;
    private ViewLoading loadingView;
    private View rootView;
    /**
     * The subclass layout from getLayoutId, nested inside the cl_base_child container of the
     * shared frame.
     */
    private View childView;
    private ViewGroup childContainer;
    private Toast toast;
    /**
     * The bound fields are package-private so the binding class in this package can assign and
     * clear them.
     */
    @BindView(R.id.cl_base_retry_view)
    ConstraintLayout clBaseRetryView;
    @BindView(R.id.v_base_other_view)
    FrameLayout errorView;
    @BindView(R.id.v_base_loading)
    LinearLayout baseLoading;

    @BindView(R.id.tv_reprareDate)
    TextView tvReprareDate;
    @BindView(R.id.pg_base_loading)
    ProgressBar pgBaseLoading;
    /**
     * Fragment的View加载完毕的标记
     */
    private boolean viewCreated;

    /**
     * 是否需要懒加载
     */
    private boolean needRequest = true;

    /**
     * Fragment当前状态是否可见
     */
    private boolean visibleToUser;


    private boolean bindDone = false;
    /**
     * Read from the arguments in setUserVisibleHint under ZixunChildFragment.TYPE_ARG, with "2222"
     * as the default. It appears in log lines.
     */
    String tag;


    /**
     * Stops the progress animation and hides the loading layer. The retry layout becomes visible,
     * the other-view frame is hidden, and the child content is shown.
     */
    public void hideLoading() {
        pgBaseLoading.clearAnimation();
        baseLoading.setVisibility(View.GONE);
        clBaseRetryView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        childView.setVisibility(View.VISIBLE);
    }

    /**
     * Request code 12, the same one the activity base uses for sign-up.
     */
    public void goToSignUp() {
        //1.直接去登录注册
        startActivityForResult(new Intent(getActivity(), SignUpActivity.class), 12);
    }

    public void showLoading() {
        // Shows the loading layer and the other-view frame and hides the retry layout, then starts
        // the alpha animation on the progress bar. The child view's visibility is left unchanged.
        baseLoading.setVisibility(View.VISIBLE);
        clBaseRetryView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        AlphaAnimation animation = (AlphaAnimation) AnimationUtils.loadAnimation(getActivity(), R.anim.alpha_loading);
        pgBaseLoading.startAnimation(animation);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stores the application context, so toasts made from it hold no reference to the
        // activity.
        this.context = context.getApplicationContext();
    }


    @OnClick({R.id.tv_reprareDate, R.id.v_base_other_view})
    void onClick(View view) {


        // Both bound views call this method, but only the retry text matches a case. It calls
        // reloadData and then shows the loading layer with retry hidden. A click on the other-view
        // frame does nothing.
        switch (view.getId()) {
            case R.id.tv_reprareDate :
                reloadData();
                    baseLoading.setVisibility(View.VISIBLE);
                    clBaseRetryView.setVisibility(View.GONE);

                break;
        }
    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        // A presenter creation failure is printed and swallowed, so presenter may be null
        // afterwards.
        try {
            presenter = (T) GenericHelper.createPresenter(this);
            if (presenter != null) presenter.initPresenter();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Setting this before inflation lets a later setUserVisibleHint(true) know the view exists
        // and request data.
        this.viewCreated = true;
        rootView = inflater.inflate(R.layout.fragment_base, container, false);
        // The child is inflated with the container's layout params but not attached, then added to
        // the frame's cl_base_child container.
        childView = inflater.inflate(getLayoutId(), container, false);
        childContainer = (ViewGroup) rootView.findViewById(R.id.cl_base_child);
        childContainer.addView(childView);
        // Binds against rootView, so ids in both the shared frame and the child layout resolve.
        unbinder = ButterKnife.bind(this, rootView);

        bindDone = true;
        initView();
        initListener();
        initData();
        // Covers the case where the visibility hint arrived before the view existed. needRequest
        // then stops setUserVisibleHint from requesting again.
        if (visibleToUser && needRequest) {
            Log.e("ss", "Adapter 默认展示的那个 Fragment ，或者隔 tab 选中的时候  requestData 推迟到 onCreateView 后 ");
            requestData();
            this.needRequest = false;
        }


        Log.e("ss", "FragmentonCreateView----" + tag);
        return rootView;
    }

    public void initView() {

    }

    protected abstract int getLayoutId();

    protected void initListener() {

    }

    protected void initData() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        /*************解绑******************/
        if (presenter != null) presenter.detachView();
        // onCreateView always assigns unbinder before returning, so it is set here.
        unbinder.unbind();
        ViewUtils.dismissLoading(loadingView);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Log.e("ss", "FragmentoonViewCreated----" + tag);

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getArguments() must be non-null. This can run before onCreateView, so the arguments must
        // be set when the fragment is created.
        tag = getArguments().getString(ZixunChildFragment.TYPE_ARG, "2222");

        Log.e("ss", "FragmentosetUserVisibleHint" + (isVisibleToUser) + "-" + (viewCreated) + (needRequest) + "---" + tag);
        this.visibleToUser = isVisibleToUser;

        // needRequest starts true and is only ever set to false, so this automatic request fires
        // at most once per fragment instance.
        if (isVisibleToUser && viewCreated && needRequest) {
            Log.e("ss", "只有自动请求一次数据  requestData");
            requestData();
            this.needRequest = false;
        }
        // When hidden after its view exists, the fragment calls the onHidden hook.
        if (!isVisibleToUser && viewCreated) {

            onHidden();
        }
    }


    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // getActivity() must be non-null. The fade/hold transition replaces the default.
        getActivity().overridePendingTransition(R.anim.fade, R.anim.hold);
    }


    /**
     * 显示 toast
     */
    @SuppressLint("ShowToast")
    public void showToast(String message) {
        try {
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


    protected void requestData() {

    }

    /**
     * 刷新数据
     */
    public abstract void reloadData();



    /**
     * Wraps a non-null bundle under the key "bundle", like the activity base. It only starts the
     * screen if the package manager resolves the intent, otherwise it logs the class name and does
     * nothing.
     */
    public void gotoActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }

        if (getActivity().getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) { // 查看是否有Activity响应该Intent
            startActivity(intent);
        } else {
            Log.e(getClass().getName(), "mActivity not found for " + clazz.getSimpleName());
        }
    }

    private void onHidden() {

    }



}
