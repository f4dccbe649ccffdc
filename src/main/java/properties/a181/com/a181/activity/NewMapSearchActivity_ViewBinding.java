/*
 * Binds NewMapSearchActivity's views in ButterKnife's generated style. The constructor assigns the
 * list, refresh layout, search field and cancel label from source, and routes clicks on the cancel
 * label through a DebouncingOnClickListener to activity.onClick. unbind clears those fields and
 * the listener, and throws if called a second time.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.LoadingRecyclerView;

public class NewMapSearchActivity_ViewBinding implements Unbinder {
    private NewMapSearchActivity activity;

    /**
     * Kept so unbind can remove the listener it installed.
     */
    private View clickView;
    @UiThread
    public NewMapSearchActivity_ViewBinding(NewMapSearchActivity activity, View source) {
        this.activity = activity;
        // findRequiredViewAsType throws when a view is missing or has the wrong type.
        activity.rcHouseList = Utils.findRequiredViewAsType(source, R.id.rc_house_list, "field 'rcHouseList'", LoadingRecyclerView.class);
        activity.vRefreshView = Utils.findRequiredViewAsType(source, R.id.v_refresh, "field 'vRefreshView'", SwipeRefreshLayout.class);
        activity.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearch'", EditText.class);
        View view;
        // One lookup supplies both the tvCancel field and the click target.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        activity.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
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
        NewMapSearchActivity target = this.activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        target.rcHouseList = null;
        target.vRefreshView = null;
        target.etSearch = null;
        target.tvCancel = null;
        // Removing the listener drops its reference to the activity captured in the constructor.
        this.clickView.setOnClickListener(null);
        this.clickView = null;
    }
}
