/*
 * Connects CollocationActivity's annotated fields and click handler to views inside a given root
 * view, and later disconnects them. The constructor looks up each required view, assigns it to the
 * activity, and gives the three clickable views debounced listeners that call the activity's
 * onClick. unbind clears those fields and listeners, and it may be called only once.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.NoScrollViewPager;
import properties.a181.com.a181.view.WarpLinearLayout;

public class CollocationActivity_ViewBinding implements Unbinder {
    private CollocationActivity target;

    /**
     * The clicked views are kept here so that unbind can remove their listeners; cl_left and
     * cl_right have no field on the activity.
     */
    private View ivBackView;
    private View leftView;
    private View rightView;

    @UiThread
    public CollocationActivity_ViewBinding(final CollocationActivity target, View source) {
        this.target = target;

        // A required lookup fails if the view is absent or of the wrong type, and the quoted
        // description names the field in the resulting error.
        target.tlOrder = Utils.findRequiredViewAsType(source, R.id.tl_order, "field 'tlOrder'", TabLayout.class);
        target.rcCollocationList = Utils.findRequiredViewAsType(source, R.id.rc_collocation_list, "field 'rcCollocationList'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // ButterKnife's debouncing listener ignores rapid repeated clicks, so a double tap on back
        // or on a button does not open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.vpAssess = Utils.findRequiredViewAsType(source, R.id.vp_assess, "field 'vpAssess'", NoScrollViewPager.class);
        target.war_tab = Utils.findRequiredViewAsType(source, R.id.war_tab, "field 'war_tab'", WarpLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.cl_left, "method 'onClick'");
        leftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_right, "method 'onClick'");
        rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared before the fields are, so a second unbind finds null and throws
        // instead of touching views that are already released.
        CollocationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tlOrder = null;
        target.rcCollocationList = null;
        target.ivBack = null;
        target.vpAssess = null;
        target.war_tab = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
        leftView.setOnClickListener(null);
        leftView = null;
        rightView.setOnClickListener(null);
        rightView = null;
    }
}
