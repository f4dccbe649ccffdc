/*
 * Connects CollocationEvaluateActivity to its layout. The constructor fills 19 activity fields
 * from ids under the source root and puts a listener on 14 views, each of which passes the tapped
 * view to the activity's onClick. onClick therefore receives views from 14 ids and has to tell
 * them apart by id. unbind nulls the same 19 fields, removes the 14 listeners and may run only
 * once. Every lookup is required, so a layout missing any of these ids fails while binding, not
 * later.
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
 * Binds the views of CollocationEvaluateActivity and sends the clicks of its @OnClick ids to onClick(View).
 */
public class CollocationEvaluateActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
     */
    private CollocationEvaluateActivity target;

    /**
     * The 14 views that carry a listener, kept so that unbind can remove each listener. iv_back
     * and tv_detail appear only here, because the activity has no field for them.
     */
    private View viewTopBarView;
    private View viewClBuyPlace;
    private View viewClBuyType;
    private View viewClBuyConstruction;
    private View viewClBuyArea;
    private View viewTvFloorNum;
    private View viewClFloorNum;
    private View viewIvAdd;
    private View viewTvSubmit;
    private View viewClHouseName;
    private View viewClBuyAddress;
    private View viewEtHouseName;
    private View viewIvBack;
    private View viewTvDetail;

    /**
     * Expects the main thread, where views may be touched. source is the root that contains every
     * id looked up below.
     */
    @UiThread
    public CollocationEvaluateActivity_ViewBinding(final CollocationEvaluateActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: findRequiredView finds it first, then castView converts
        // it to the field's type.
        View view;
        // container has no click handler, so it is found and cast in one call.
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.topBarView, "field 'topBarView' and method 'onClick'");
        target.topBarView = Utils.castView(view, R.id.topBarView, "field 'topBarView'", TopBarView.class);
        viewTopBarView = view;
        // The debouncing listener passes one click on and drops further clicks until the main
        // thread enables them again, so a double tap reaches onClick once. It holds the final
        // target parameter, which is why unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etBuyAddress = Utils.findRequiredViewAsType(source, R.id.et_buy_address, "field 'etBuyAddress'", EditText.class);
        target.tvBuyPlace = Utils.findRequiredViewAsType(source, R.id.tv_buy_place, "field 'tvBuyPlace'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_buy_place, "field 'clBuyPlace' and method 'onClick'");
        target.clBuyPlace = Utils.castView(view, R.id.cl_buy_place, "field 'clBuyPlace'", ConstraintLayout.class);
        viewClBuyPlace = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvBuyType = Utils.findRequiredViewAsType(source, R.id.tv_buy_type, "field 'tvBuyType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_buy_type, "field 'clBuyType' and method 'onClick'");
        target.clBuyType = Utils.castView(view, R.id.cl_buy_type, "field 'clBuyType'", ConstraintLayout.class);
        viewClBuyType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvBuyConstruction = Utils.findRequiredViewAsType(source, R.id.tv_buy_construction, "field 'tvBuyConstruction'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_buy_construction, "field 'clBuyConstruction' and method 'onClick'");
        target.clBuyConstruction = Utils.castView(view, R.id.cl_buy_construction, "field 'clBuyConstruction'", ConstraintLayout.class);
        viewClBuyConstruction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // etBuyArea is bound as a TextView, so the activity reaches it only through TextView's
        // methods.
        target.etBuyArea = Utils.findRequiredViewAsType(source, R.id.et_buy_area, "field 'etBuyArea'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_buy_area, "field 'clBuyArea' and method 'onClick'");
        target.clBuyArea = Utils.castView(view, R.id.cl_buy_area, "field 'clBuyArea'", ConstraintLayout.class);
        viewClBuyArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The floor-number text and its row have separate listeners, so onClick can receive either
        // tv_floor_num or cl_floor_num.
        view = Utils.findRequiredView(source, R.id.tv_floor_num, "field 'tvFloorNum' and method 'onClick'");
        target.tvFloorNum = Utils.castView(view, R.id.tv_floor_num, "field 'tvFloorNum'", TextView.class);
        viewTvFloorNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_floor_num, "field 'clFloorNum' and method 'onClick'");
        target.clFloorNum = Utils.castView(view, R.id.cl_floor_num, "field 'clFloorNum'", ConstraintLayout.class);
        viewClFloorNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The field wllBuyRent is filled from the id wll_house_pic. The names differ, so searching
        // for one will not find the other.
        target.wllBuyRent = Utils.findRequiredViewAsType(source, R.id.wll_house_pic, "field 'wllBuyRent'", WarpLinearLayout.class);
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
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        viewTvSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The house-name row and the house-name input each have their own listener.
        view = Utils.findRequiredView(source, R.id.cl_house_name, "field 'clHouseName' and method 'onClick'");
        target.clHouseName = Utils.castView(view, R.id.cl_house_name, "field 'clHouseName'", ConstraintLayout.class);
        viewClHouseName = view;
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
        // The house-name EditText is clickable too, so a tap on it also calls onClick with the
        // EditText.
        view = Utils.findRequiredView(source, R.id.et_house_name, "field 'etHouseName' and method 'onClick'");
        target.etHouseName = Utils.castView(view, R.id.et_house_name, "field 'etHouseName'", EditText.class);
        viewEtHouseName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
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
        CollocationEvaluateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity holds none of its 19 views, so any use of these fields after
        // unbind meets null.
        target.container = null;
        target.topBarView = null;
        target.etBuyAddress = null;
        target.tvBuyPlace = null;
        target.clBuyPlace = null;
        target.tvBuyType = null;
        target.clBuyType = null;
        target.tvBuyConstruction = null;
        target.clBuyConstruction = null;
        target.etBuyArea = null;
        target.clBuyArea = null;
        target.tvFloorNum = null;
        target.clFloorNum = null;
        target.wllBuyRent = null;
        target.ivAdd = null;
        target.tvSubmit = null;
        target.clHouseName = null;
        target.clBuyAddress = null;
        target.etHouseName = null;

        // Removing each listener drops the view's reference to the activity, which the listener
        // holds; the saved view fields are then cleared too.
        viewTopBarView.setOnClickListener(null);
        viewTopBarView = null;
        viewClBuyPlace.setOnClickListener(null);
        viewClBuyPlace = null;
        viewClBuyType.setOnClickListener(null);
        viewClBuyType = null;
        viewClBuyConstruction.setOnClickListener(null);
        viewClBuyConstruction = null;
        viewClBuyArea.setOnClickListener(null);
        viewClBuyArea = null;
        viewTvFloorNum.setOnClickListener(null);
        viewTvFloorNum = null;
        viewClFloorNum.setOnClickListener(null);
        viewClFloorNum = null;
        viewIvAdd.setOnClickListener(null);
        viewIvAdd = null;
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
        viewClHouseName.setOnClickListener(null);
        viewClHouseName = null;
        viewClBuyAddress.setOnClickListener(null);
        viewClBuyAddress = null;
        viewEtHouseName.setOnClickListener(null);
        viewEtHouseName = null;
        // The listeners on iv_back and tv_detail are removed here as well, even though the
        // activity never held those views.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvDetail.setOnClickListener(null);
        viewTvDetail = null;
    }
}
