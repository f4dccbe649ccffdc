/*
 * Binds MapActivity's view fields, among them a Baidu TextureMapView, a TabLayout and several
 * ConstraintLayouts, to views under a source view. Clicks from seven views are routed to the
 * activity's single onClick. Each clickable view is remembered in its own field so that unbind can
 * detach its listener after nulling the activity's fields. Two of them, iv_close_house and
 * iv_goto, have no activity field and are looked up only to receive a listener. Every lookup uses
 * a required variant, so a layout lacking any of these ids fails during construction.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.google.android.material.tabs.TabLayout;

import properties.a181.com.a181.R;

public class MapActivity_ViewBinding implements Unbinder {
    private MapActivity target;

    /**
     * One field per clickable view, held here only so that unbind can remove the listener set in
     * the constructor.
     */
    private View viewIvRight;
    private View viewClRight;
    private View viewIvBack;
    private View viewClSearch;
    private View viewClBottomImg;
    private View viewIvCloseHouse;
    private View viewIvGoto;

    @UiThread
    public MapActivity_ViewBinding(final MapActivity target, View source) {
        this.target = target;

        View view;
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.v_map, "field 'mMapView'", TextureMapView.class);
        target.flHouse = Utils.findRequiredViewAsType(source, R.id.fl_house, "field 'flHouse'", FrameLayout.class);
        target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", TabLayout.class);
        // When a view is both a field and a click source, findRequiredView fetches it once,
        // castView types it for the field, and the same object gets the listener.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        viewIvRight = view;
        // All seven listeners call the same target.onClick, which has to tell the sources apart by
        // the clicked view's id. Debouncing drops clicks repeated in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.ivHouse = Utils.findRequiredViewAsType(source, R.id.iv_house, "field 'ivHouse'", ImageView.class);
        target.tvhouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvhouseName'", TextView.class);
        target.tvSearchHint = Utils.findRequiredViewAsType(source, R.id.tv_search_hint, "field 'tvSearchHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_right, "field 'clRight' and method 'onClick'");
        target.clRight = Utils.castView(view, R.id.cl_right, "field 'clRight'", ConstraintLayout.class);
        viewClRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The field clTopView is bound to the id cl_top_bar. Because the names differ, search by
        // id when changing the layout.
        target.clTopView = Utils.findRequiredViewAsType(source, R.id.cl_top_bar, "field 'clTopView'", ConstraintLayout.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_search, "field 'clSearch' and method 'onClick'");
        target.clSearch = Utils.castView(view, R.id.cl_search, "field 'clSearch'", ConstraintLayout.class);
        viewClSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tvHouseType'", TextView.class);
        target.tvIncrease = Utils.findRequiredViewAsType(source, R.id.tv_increase, "field 'tvIncrease'", TextView.class);
        target.tvRent = Utils.findRequiredViewAsType(source, R.id.tv_rent, "field 'tvRent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_bottom_img, "field 'clBottomImg' and method 'onClick'");
        target.clBottomImg = Utils.castView(view, R.id.cl_bottom_img, "field 'clBottomImg'", ConstraintLayout.class);
        viewClBottomImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Only the method is bound for iv_close_house, so the activity has no field for it and the
        // view is held only in viewIvCloseHouse.
        view = Utils.findRequiredView(source, R.id.iv_close_house, "method 'onClick'");
        viewIvCloseHouse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // iv_goto is handled the same way: a click source with no activity field.
        view = Utils.findRequiredView(source, R.id.iv_goto, "method 'onClick'");
        viewIvGoto = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target already null and throws, so each binding must be unbound
        // exactly once.
        MapActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMapView = null;
        target.flHouse = null;
        target.tlTitle = null;
        target.ivRight = null;
        target.ivHouse = null;
        target.tvhouseName = null;
        target.tvSearchHint = null;
        target.clRight = null;
        target.clTopView = null;
        target.container = null;
        target.ivBack = null;
        target.tvRight = null;
        target.clSearch = null;
        target.tvMoney = null;
        target.tvHouseType = null;
        target.tvIncrease = null;
        target.tvRent = null;
        target.clBottomImg = null;

        // Listeners are removed through the saved views because the activity fields have just been
        // cleared, and two of the clickable views never had one.
        viewIvRight.setOnClickListener(null);
        viewIvRight = null;
        viewClRight.setOnClickListener(null);
        viewClRight = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewClSearch.setOnClickListener(null);
        viewClSearch = null;
        viewClBottomImg.setOnClickListener(null);
        viewClBottomImg = null;
        viewIvCloseHouse.setOnClickListener(null);
        viewIvCloseHouse = null;
        viewIvGoto.setOnClickListener(null);
        viewIvGoto = null;
    }
}
