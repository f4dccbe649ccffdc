/*
 * Butter Knife-style binder for CouponsActivity. The constructor looks up each of the seven bound
 * views by id in the given view, checks its type and stores it in the activity's field, throwing
 * if any is missing or mistyped. No click listeners are attached, so unbind only has to null those
 * fields.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.TopBarView;
import properties.a181.com.a181.view.autoViewPager.CircleViewPager;
import properties.a181.com.a181.view.refreshLayout.TwinklingRefreshLayout;

public class CouponsActivity_ViewBinding implements Unbinder {
    private CouponsActivity target;

    @UiThread
    public CouponsActivity_ViewBinding(CouponsActivity target, View view) {
        this.target = target;

        // The lookups are independent of each other, so their order differs from the field
        // declarations without effect.
        target.rcHouseList = Utils.findRequiredViewAsType(view, R.id.rc_house_list, "field 'rcHouseList'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.topBarView = Utils.findRequiredViewAsType(view, R.id.top_bar_v, "field 'topBarView'", TopBarView.class);
        target.vRefreshView = Utils.findRequiredViewAsType(view, R.id.v_refresh, "field 'vRefreshView'", TwinklingRefreshLayout.class);
        target.vpTopHouse = Utils.findRequiredViewAsType(view, R.id.vp_top_house, "field 'vpTopHouse'", CircleViewPager.class);
        target.v_empty = Utils.findRequiredViewAsType(view, R.id.v_empty, "field 'v_empty'", ConstraintLayout.class);
        target.textViewMessage = Utils.findRequiredViewAsType(view, R.id.textViewMessage, "field 'textViewMessage'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        CouponsActivity target = this.target;
        // Nulling target before the fields makes a repeated unbind throw instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field the constructor set is cleared, leaving the activity without references to
        // the views.
        target.rcHouseList = null;
        target.tvTitle = null;
        target.topBarView = null;
        target.vRefreshView = null;
        target.vpTopHouse = null;
        target.v_empty = null;
        target.textViewMessage = null;

    }
}
