/*
 * Binds NewSearchActivity's annotated views and its cancel click. The constructor looks up each
 * required view in the source view and stores it in the activity's field. It also routes taps on
 * tv_cancel to onClick through a debouncing listener. unbind clears those fields and the listener,
 * and may run only once per binding.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.LoadingRecyclerView;
import properties.a181.com.a181.view.WarpLinearLayout;

public class NewSearchActivity_ViewBinding implements Unbinder {
    private NewSearchActivity target;

    private View cancelView;

    @UiThread
    public NewSearchActivity_ViewBinding(final NewSearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception naming the field when the view is missing
        // or has another type, so every id here must exist in the activity's layout.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        // The cancel view is kept so that unbind can remove its click listener.
        cancelView = view;
        // The debouncing listener ignores a second tap that arrives before the first has been
        // handled, so onClick does not run twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tlHouseType = Utils.findRequiredViewAsType(source, R.id.tl_house_type, "field 'tlHouseType'", TabLayout.class);
        target.clHotsearch = Utils.findRequiredViewAsType(source, R.id.cl_hotsearch, "field 'clHotsearch'", ConstraintLayout.class);
        target.rcSearchNew = Utils.findRequiredViewAsType(source, R.id.rc_search_new, "field 'rcSearchNew'", LoadingRecyclerView.class);
        target.llFeatures = Utils.findRequiredViewAsType(source, R.id.ll_features, "field 'llFeatures'", WarpLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewSearchActivity target = this.target;
        // A second unbind call throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.tvCancel = null;
        target.tlHouseType = null;
        target.clHotsearch = null;
        target.rcSearchNew = null;
        target.llFeatures = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
