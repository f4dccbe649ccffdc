/*
 * Binds MainPushHouseDetailActivity's view fields to the views under a source view and sends
 * clicks on the back image to the activity's onClick. The back view is also kept in viewIvBack, so
 * unbind can remove its listener as well as clear every bound field. A second call to unbind
 * throws IllegalStateException.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.WarpLinearLayout;

public class MainPushHouseDetailActivity_ViewBinding implements Unbinder {
    private MainPushHouseDetailActivity target;

    private View viewIvBack;

    @UiThread
    public MainPushHouseDetailActivity_ViewBinding(final MainPushHouseDetailActivity target, View source) {
        this.target = target;

        View view;
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", WarpLinearLayout.class);
        target.ivHousePush = Utils.findRequiredViewAsType(source, R.id.iv_house_push, "field 'ivHousePush'", ImageView.class);
        // This single lookup serves both the ivBack field and the click method. The found view is
        // cast for the field and is also stored untyped before the listener is attached.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed through so the activity's switch can pick the action
                // by its id.
                target.onClick(clickedView);
            }
        });
        target.rlHousePush = Utils.findRequiredViewAsType(source, R.id.rl_house_push, "field 'rlHousePush'", RelativeLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSellState = Utils.findRequiredViewAsType(source, R.id.tv_sell_state, "field 'tvSellState'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvExchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
        target.tvOutsideDetail = Utils.findRequiredViewAsType(source, R.id.tv_outside_detail, "field 'tvOutsideDetail'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainPushHouseDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields means a repeated call fails at the check above instead
        // of running twice.
        this.target = null;

        target.llBottom = null;
        target.ivHousePush = null;
        target.ivBack = null;
        target.rlHousePush = null;
        target.tvName = null;
        target.tvSellState = null;
        target.tvMoney = null;
        target.tvExchange = null;
        target.tvOutsideDetail = null;

        // The listener is detached through the saved view because the activity field ivBack has
        // just been nulled and can no longer reach it.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
