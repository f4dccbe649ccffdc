/*
 * The constructor looks up each view by id under the source root and stores it in the activity's
 * field. For ids with a click handler, it also keeps the view in a private field and sets a
 * listener that passes the tapped view to the activity's onClick, so onClick has to tell the views
 * apart by their id. unbind undoes both steps: it nulls the activity's fields and removes each
 * listener, and it may run only once.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.TopBarView;
import properties.a181.com.a181.view.WarpLinearLayout;

/**
 * Binds the views of CollocationDetailActivity and sends the clicks of its @OnClick ids to onClick(View).
 */
public class CollocationDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
     */
    private CollocationDetailActivity target;

    /**
     * Views that carry a listener, kept so that unbind can remove it. The ids iv_back and
     * tv_detail have no activity field, so these fields are the only place those views are held.
     */
    private View viewTvSubmit;
    private View viewIvAdd;
    private View viewClBuyPlace;
    private View viewClBuyType;
    private View viewClBuyConstruction;
    private View viewClBuyArea;
    private View viewClBuyRent;
    private View viewTopBarView;
    private View viewClBuyAddress;
    private View viewIvBack;
    private View viewTvDetail;

    /**
     * Expects the main thread, where views may be touched. source is the root that contains every
     * id looked up below.
     */
    @UiThread
    public CollocationDetailActivity_ViewBinding(final CollocationDetailActivity target, View source) {
        this.target = target;

        // Reused for each clickable view. findRequiredView finds it first and castView then
        // converts it to the field's type, so a missing view and a view of the wrong type fail
        // separately, each with the quoted description.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        viewTvSubmit = view;
        // ButterKnife's debouncing listener passes one click on and drops further clicks until the
        // main thread enables them again, so a quick double tap reaches onClick once. The listener
        // holds the final target parameter, which is why unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The cast checks at run time that iv_add is an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
        target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        viewIvAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The field wllBuyRent is filled from the id wll_house_pic. The names differ, so searching
        // for one will not find the other.
        target.wllBuyRent = Utils.findRequiredViewAsType(source, R.id.wll_house_pic, "field 'wllBuyRent'", WarpLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.cl_buy_place, "field 'clBuyPlace' and method 'onClick'");
        target.clBuyPlace = Utils.castView(view, R.id.cl_buy_place, "field 'clBuyPlace'", ConstraintLayout.class);
        viewClBuyPlace = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handler are found and cast in one call.
        target.tvBuyPlace = Utils.findRequiredViewAsType(source, R.id.tv_buy_place, "field 'tvBuyPlace'", TextView.class);
        target.etBuyAddress = Utils.findRequiredViewAsType(source, R.id.et_buy_address, "field 'etBuyAddress'", EditText.class);
        view = Utils.findRequiredView(source, R.id.cl_buy_type, "field 'clBuyType' and method 'onClick'");
        target.clBuyType = Utils.castView(view, R.id.cl_buy_type, "field 'clBuyType'", ConstraintLayout.class);
        viewClBuyType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvBuyType = Utils.findRequiredViewAsType(source, R.id.tv_buy_type, "field 'tvBuyType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_buy_construction, "field 'clBuyConstruction' and method 'onClick'");
        target.clBuyConstruction = Utils.castView(view, R.id.cl_buy_construction, "field 'clBuyConstruction'", ConstraintLayout.class);
        viewClBuyConstruction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvBuyConstruction = Utils.findRequiredViewAsType(source, R.id.tv_buy_construction, "field 'tvBuyConstruction'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_buy_area, "field 'clBuyArea' and method 'onClick'");
        target.clBuyArea = Utils.castView(view, R.id.cl_buy_area, "field 'clBuyArea'", ConstraintLayout.class);
        viewClBuyArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // etBuyArea and etBuyRent are bound as TextView, so the activity reaches them only through
        // TextView's methods.
        target.etBuyArea = Utils.findRequiredViewAsType(source, R.id.et_buy_area, "field 'etBuyArea'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_buy_rent, "field 'clBuyRent' and method 'onClick'");
        target.clBuyRent = Utils.castView(view, R.id.cl_buy_rent, "field 'clBuyRent'", ConstraintLayout.class);
        viewClBuyRent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etBuyRent = Utils.findRequiredViewAsType(source, R.id.et_buy_rent, "field 'etBuyRent'", TextView.class);
        // The whole top bar has a listener, so taps on it reach onClick with the TopBarView itself
        // as the view.
        view = Utils.findRequiredView(source, R.id.topBarView, "field 'topBarView' and method 'onClick'");
        target.topBarView = Utils.castView(view, R.id.topBarView, "field 'topBarView'", TopBarView.class);
        viewTopBarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_buy_address, "field 'clBuyAddress' and method 'onClick'");
        target.clBuyAddress = Utils.castView(view, R.id.cl_buy_address, "field 'clBuyAddress'", ConstraintLayout.class);
        viewClBuyAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_buy_rent_right = Utils.findRequiredViewAsType(source, R.id.tv_buy_rent_right, "field 'tv_buy_rent_right'", TextView.class);
        // container, tvPriceType and tv_buy_rent_right get no listener.
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
        target.tvPriceType = Utils.findRequiredViewAsType(source, R.id.tv_price_type, "field 'tvPriceType'", TextView.class);
        // Click only: the description names just the method, because no field receives this view.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Like iv_back, tv_detail is kept only for its listener.
        view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onClick'");
        viewTvDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local and then clears the field, so a second call finds null and
        // throws.
        CollocationDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity holds no views, so any use of these fields after unbind meets
        // null.
        target.tvSubmit = null;
        target.ivAdd = null;
        target.wllBuyRent = null;
        target.clBuyPlace = null;
        target.tvBuyPlace = null;
        target.etBuyAddress = null;
        target.clBuyType = null;
        target.tvBuyType = null;
        target.clBuyConstruction = null;
        target.tvBuyConstruction = null;
        target.clBuyArea = null;
        target.etBuyArea = null;
        target.clBuyRent = null;
        target.etBuyRent = null;
        target.topBarView = null;
        target.clBuyAddress = null;
        target.tv_buy_rent_right = null;
        target.container = null;
        target.tvPriceType = null;

        // Removing each listener drops the view's reference to the activity, which the listener
        // holds; the saved view fields are then cleared too.
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
        viewIvAdd.setOnClickListener(null);
        viewIvAdd = null;
        viewClBuyPlace.setOnClickListener(null);
        viewClBuyPlace = null;
        viewClBuyType.setOnClickListener(null);
        viewClBuyType = null;
        viewClBuyConstruction.setOnClickListener(null);
        viewClBuyConstruction = null;
        viewClBuyArea.setOnClickListener(null);
        viewClBuyArea = null;
        viewClBuyRent.setOnClickListener(null);
        viewClBuyRent = null;
        viewTopBarView.setOnClickListener(null);
        viewTopBarView = null;
        viewClBuyAddress.setOnClickListener(null);
        viewClBuyAddress = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvDetail.setOnClickListener(null);
        viewTvDetail = null;
    }
}
