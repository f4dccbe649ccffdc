/*
 * Base fragment that wraps each subclass layout in a shared frame holding a loading bar, an error
 * overlay and a retry panel. onCreateView creates the presenter, inflates the frame and the child
 * layout, nests the child into cl_base_child and binds views, then runs initViews, initData and
 * initListeners; onViewReady follows in onViewCreated. showLoading, hideLoading and showErrorView
 * switch visibility among these parts, and the retry text calls reloadData and goes back to the
 * loading state. onDestroyView detaches the presenter and unbinds the views.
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
import properties.a181.com.a181.utils.GenericHelper;
import properties.a181.com.a181.utils.ViewUtils;
import properties.a181.com.a181.view.ViewLoading;

public abstract class XBaseFragment<T extends XBasePresenter> extends Fragment {
    public T presenter;
    @BindView(R.id.v_base_loading)
    LinearLayout baseLoading;

    private Context context;
    private Toast toast;
    private ViewLoading loadingView;
    /**
     * Set to true once onCreateView has built the views.
     */
    private boolean viewCreated = false;
    private View rootView;
    private Unbinder unbinder;
    /**
     * Static, so a single value is shared by every instance of every subclass.
     */
    private static Object sharedInstance;
    private View childView;
    private ViewGroup childContainer;
    @BindView(R.id.v_base_other_view)
    FrameLayout errorView;
    @BindView(R.id.cl_base_retry_view)
    ConstraintLayout clBaseRetryView;
    @BindView(R.id.pg_base_loading)
    ProgressBar pgBaseLoading;
    @BindView(R.id.tv_reprareDate)
    TextView tvReprareDate;

    /**
     * 抽象获取当前视图
     */
    protected abstract int getChildLayoutId();

    /**
     * Restores the content state: stops the spinner animation, hides the spinner container and the
     * overlay, and shows the child again. The retry panel is made visible so that it is ready for
     * the next time the overlay appears.
     */
    public void hideLoading() {
        pgBaseLoading.clearAnimation();
        baseLoading.setVisibility(View.GONE);
        clBaseRetryView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        childView.setVisibility(View.VISIBLE);
    }

    /**
     * Both the overlay and the retry text are wired here, but only the retry text acts: it reloads
     * and switches the frame back to the spinner.
     */
    @OnClick({R.id.v_base_other_view, R.id.tv_reprareDate})
    void onClick(View view) {

        if (view.getId() == R.id.tv_reprareDate) {
            reloadData();
            baseLoading.setVisibility(View.VISIBLE);
            clBaseRetryView.setVisibility(View.GONE);
        }
    }

    /**
     * Calls the fragment's own startActivityForResult with request code 12, so the result comes
     * back to this fragment's onActivityResult.
     */
    public void goToSignUp() {
        Intent intent = new Intent(getActivity(), SignUpActivity.class);
        startActivityForResult(intent, 12);
    }

    /**
     * Shows the overlay with the spinner and hides the retry panel, leaving the child's visibility
     * as it was; the alpha animation runs until hideLoading clears it.
     */
    public void showLoading() {

        baseLoading.setVisibility(View.VISIBLE);
        clBaseRetryView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        AlphaAnimation myalpha = (AlphaAnimation) AnimationUtils.loadAnimation(getActivity(), R.anim.alpha_loading);
        pgBaseLoading.startAnimation(myalpha);
    }


    public abstract void reloadData();


    public View getRootView() {
        return rootView;
    }


    /**
     * Returns the static shared value, or null when it is unset.
     */
    public Object getSharedInstance() {
        if (sharedInstance != null) {
            return sharedInstance;
        } else {
            return null;
        }
    }

    /**
     * 初始化控件
     */
    public void initViews() {
    }

    protected void initListeners() {
    }

    public void onLazyLoad() {
    }

    protected void initData() {
    }

    /**
     * Keeps only the application context, so toasts created in showToast do not hold on to the
     * host activity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context.getApplicationContext();
    }

    /**
     * The presenter is created first so the init hooks can use it; errors are swallowed, so it may
     * be null. Both inflations pass attachToRoot false, and the child is then added to the frame
     * by hand. Binding runs on rootView after the child is inside it, so bound ids can come from
     * either layout.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            presenter = (T) GenericHelper.createPresenter(XBaseFragment.this);
            if (presenter != null) {
                presenter.initPresenter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        rootView = inflater.inflate(R.layout.fragment_base, container, false);
        childView = inflater.inflate(getChildLayoutId(), container, false);
        childContainer = (ViewGroup) rootView.findViewById(R.id.cl_base_child);
        childContainer.addView(childView);
        // The Unbinder is kept so that onDestroyView can clear the bound fields and listeners.
        unbinder = ButterKnife.bind(this, rootView);


        viewCreated = true;
        initViews();
        initData();
        initListeners();
        Log.i("ss","FragmentonCreateView");
        return rootView;
    }



    /**
     * onViewReady runs after every init hook in onCreateView has finished.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewReady();
        Log.i("ss","FragmentoonViewCreated");
    }

    /**
     * Runs on each view teardown; when the view comes back, onCreateView creates a new presenter
     * and binding.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
        }
        unbinder.unbind();
        ViewUtils.dismissLoading(loadingView);
    }

    /**
     * Same single-toast reuse as the activity version, built from the context stored in onAttach,
     * so it only works after attach.
     */
    @SuppressLint("ShowToast")
    public void showToast(String text) {
        try {
            if (toast != null) {
                toast.setText(text);
            } else {
                toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            }
            toast.show();
        } catch (Exception e) {
            // Off the main thread the toast is shown from the main looper.
            new Handler(Looper.getMainLooper()).post(() -> {
                toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
                toast.show();
            });
        }
    }

    /**
     * view创建完毕，回调该方法，在这里写视图的初始化工作
     */
    protected void onViewReady() {
    }

    /**
     * Fades the new screen in over a held exit on the host activity; getActivity() must be
     * non-null, so this only works while the fragment is attached.
     */
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        getActivity().overridePendingTransition(R.anim.fade, R.anim.hold);
    }

    /**
     * 检查activit是否存在,遍历mainfest找到这个activity
     */
    public void startActivityIfResolvable(Class<?> clazz) {
        // The intent is built from the host activity and started only if the package manager
        // resolves it; otherwise the method only logs.
        Intent intent = new Intent(getActivity(), clazz);

        // Verify it resolves
        PackageManager packageManager = getActivity().getPackageManager();

        // Start an activity if it's safe
        if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            startActivity(intent);

        } else {
            Log.i(getClass().getName(), "mActivity not found for " + clazz.getSimpleName());
        }

    }


    /**
     * The bundle goes under the key "bundle", and the launch is resolve-checked the same way as in
     * startActivityIfResolvable.
     */
    public void startActivityWithBundle(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        if (null != bundle)
            intent.putExtra("bundle", bundle);
        // Verify it resolves
        PackageManager packageManager = getActivity().getPackageManager();

        // Start an activity if it's safe
        if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            startActivity(intent);

        } else {
            Log.i(getClass().getName(), "mActivity not found for " + clazz.getSimpleName());
        }
    }


    /**
     * Error state: hides the spinner and the child content, and shows the overlay with its retry
     * panel.
     */
    public void showErrorView(View v, String msg) {
        baseLoading.setVisibility(View.GONE);
        clBaseRetryView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.VISIBLE);
        childView.setVisibility(View.GONE);
    }

}
