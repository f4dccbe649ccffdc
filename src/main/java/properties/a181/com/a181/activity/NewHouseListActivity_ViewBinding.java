/*
 * Binds NewHouseListActivity's views in ButterKnife's generated style. The constructor looks up
 * each required view in source by id, assigns it to the activity's package-visible field and
 * routes clicks on tv_call_kefu through a DebouncingOnClickListener to activity.onClick. unbind
 * undoes all of this and may run only once per binding.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.FilterView;
import properties.a181.com.a181.view.LoadingRecyclerView;
import properties.a181.com.a181.view.TopBarView;

public class NewHouseListActivity_ViewBinding implements Unbinder {
    private NewHouseListActivity activity;

    /**
     * Kept so that unbind can detach the click listener it set.
     */
    private View clickView;
    @UiThread
    public NewHouseListActivity_ViewBinding(NewHouseListActivity activity, View source) {
        this.activity = activity;
        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given type.
        activity.fvTop = Utils.findRequiredViewAsType(source, R.id.fv_top, "field 'fvTop'", FilterView.class);
        activity.rcHouseList = Utils.findRequiredViewAsType(source, R.id.rc_house_list, "field 'rcHouseList'", LoadingRecyclerView.class);
        activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        activity.topBarView = Utils.findRequiredViewAsType(source, R.id.top_bar_v, "field 'topBarView'", TopBarView.class);
        activity.vRefreshView = Utils.findRequiredViewAsType(source, R.id.v_refresh, "field 'vRefreshView'", SwipeRefreshLayout.class);
        activity.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
        View view;
        // Looked up once as a plain View, so the same instance serves both the field cast and the
        // click listener.
        view = Utils.findRequiredView(source, R.id.tv_call_kefu, "field 'tvCallKefu' and method 'onClick'");
        activity.tvCallKefu = Utils.castView(view, R.id.tv_call_kefu, "field 'tvCallKefu'", ImageView.class);
        clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewHouseListActivity target = this.activity;
        // The first call nulls activity, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        target.fvTop = null;
        target.rcHouseList = null;
        target.tvTitle = null;
        target.topBarView = null;
        target.vRefreshView = null;
        target.container = null;
        target.tvCallKefu = null;
        // The anonymous listener holds the activity passed to the constructor, so removing it
        // releases that reference.
        this.clickView.setOnClickListener(null);
        this.clickView = null;
    }
}
