/*
 * Wires an ActivityHouseCircleOwner to the views of its inflated layout. The constructor looks up
 * each required view by id in source, casts it to the type its field declares and stores it on the
 * activity. It also attaches a debounced click listener to the online text view, which calls the
 * activity's no-argument onViewClicked. unbind reverses this by clearing every stored view and
 * removing that listener. It may run only once per binding, so the activity's view fields hold
 * views only between construction and unbind.
 */
package properties.a181.com.a181.newPro.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.TopBarView;

public class ActivityHouseCircleOwner_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a second unbind call is detected.
     */
    private ActivityHouseCircleOwner target;

    /**
     * Kept apart from target.tvOnline because unbind clears the activity's fields before it
     * detaches this listener, and it needs its own reference for that step.
     */
    private View tvOnlineView;

    @UiThread
    public ActivityHouseCircleOwner_ViewBinding(final ActivityHouseCircleOwner target, View source) {
        this.target = target;

        View view;
        // Each typed lookup throws IllegalStateException if the id is absent from source or the
        // view is not an instance of the given class. A layout change that drops or retypes a view
        // therefore fails here, at bind time, instead of later as a null field; the description
        // string is what the error message names.
        target.topBarV = Utils.findRequiredViewAsType(source, R.id.top_bar_v, "field 'topBarV'", TopBarView.class);
        target.clTitle = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'clTitle'", ConstraintLayout.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
        // The untyped lookup is used first because one View object serves two purposes: it becomes
        // the field value and it hosts the listener. The description names both the field and the
        // method, so a missing id reports what depended on it.
        view = Utils.findRequiredView(source, R.id.tv_online, "field 'tvOnline' and method 'onViewClicked'");
        target.tvOnline = Utils.castView(view, R.id.tv_online, "field 'tvOnline'", TextView.class);
        tvOnlineView = view;
        // The debouncing listener ignores any click, from any such listener, that arrives before
        // the main thread runs the reset posted by the previous accepted click. A quick double tap
        // therefore reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.clUserInfo = Utils.findRequiredViewAsType(source, R.id.cl_user_info, "field 'clUserInfo'", ConstraintLayout.class);
        target.tvHouseCircleInfo = Utils.findRequiredViewAsType(source, R.id.tv_house_circle_info, "field 'tvHouseCircleInfo'", TextView.class);
        target.btnHouseResSell = Utils.findRequiredViewAsType(source, R.id.btn_house_res_sell, "field 'btnHouseResSell'", LinearLayout.class);
        target.tvHouseCircleFavorite = Utils.findRequiredViewAsType(source, R.id.tv_house_circle_favorite, "field 'tvHouseCircleFavorite'", TextView.class);
        target.btnHouseResHistory = Utils.findRequiredViewAsType(source, R.id.btn_house_res_history, "field 'btnHouseResHistory'", LinearLayout.class);
        target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityHouseCircleOwner target = this.target;
        // A second call throws instead of silently succeeding, because the first call already set
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBarV = null;
        target.clTitle = null;
        target.ivHead = null;
        target.tvNickName = null;
        target.tvOnline = null;
        target.clUserInfo = null;
        target.tvHouseCircleInfo = null;
        target.btnHouseResSell = null;
        target.tvHouseCircleFavorite = null;
        target.btnHouseResHistory = null;
        target.tvItemName = null;
        target.rlHead = null;
        target.recyclerView = null;
        target.mRefreshLayout = null;

        // Removing the listener drops the anonymous class, which captures target, so the view no
        // longer keeps the activity reachable.
        tvOnlineView.setOnClickListener(null);
        tvOnlineView = null;
    }
}
