/*
 * Binds VersionUpdateActivity's three views and routes their clicks, in the pattern ButterKnife
 * uses. The constructor looks up each required view under the given root, casts it into the
 * activity's field, keeps its own reference and attaches a debouncing listener that forwards to
 * the activity's onClick. unbind reverses this once, clearing the activity fields and removing the
 * listeners.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.TopBarView;

public class VersionUpdateActivity_ViewBinding implements Unbinder {
    private VersionUpdateActivity target;

    /**
     * findRequiredView and castView fail with the given description when an id is missing or has
     * the wrong type, so the layout must hold all three ids.
     */
    @UiThread
    public VersionUpdateActivity_ViewBinding(VersionUpdateActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.top_bar_v, "field 'topBarV' and method 'onClick'");
        target.topBarV = Utils.castView(view, R.id.top_bar_v, "field 'topBarV'", TopBarView.class);
        // The view is kept here as well as in the activity field so unbind can remove the listener
        // after the activity field has been cleared.
        topBarView = view;
        // DebouncingOnClickListener drops rapid repeat clicks; each accepted click is passed on to
        // the shared onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar' and method 'onClick'");
        target.progressBar = Utils.castView(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        progressBarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_proess, "field 'tvProess' and method 'onClick'");
        target.tvProess = Utils.castView(view, R.id.tv_proess, "field 'tvProess'", TextView.class);
        tvProessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    private View topBarView;

    private View progressBarView;

    private View tvProessView;

    @CallSuper
    @Override
    public void unbind() {
        VersionUpdateActivity target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.topBarV = null;
        target.progressBar = null;
        target.tvProess = null;

        // Removing listeners drops their references to target, so the activity is not kept alive
        // through its views.
        topBarView.setOnClickListener(null);
        topBarView = null;
        progressBarView.setOnClickListener(null);
        progressBarView = null;
        tvProessView.setOnClickListener(null);
        tvProessView = null;
    }
}
