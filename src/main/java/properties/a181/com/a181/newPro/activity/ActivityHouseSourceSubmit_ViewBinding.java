/*
 * Connects ActivityHouseSourceSubmit to its form layout. The constructor looks up each required
 * view by id in source, casts it to the type its field declares and assigns it to the activity.
 * Eleven of those views also get a debounced click listener that forwards the clicked view to the
 * activity's single onViewClicked(View): the floor, region, tenement, type, feature, delivery-time
 * and property-year containers, the submit button, the protocol text, the area-code text and the
 * send-sms text. Each of those eleven is also kept in a private field here, because unbind first
 * clears all the activity's fields and then uses these copies to detach the listeners.
 */
package properties.a181.com.a181.newPro.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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

import com.evsavia.toollibrary.flowlayoutlibrary.FlowLayoutScrollView;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.TopBarView;

public class ActivityHouseSourceSubmit_ViewBinding implements Unbinder {
    /**
     * Set once in the constructor and nulled at the start of unbind, which makes unbind callable
     * only once.
     */
    private ActivityHouseSourceSubmit target;

    /**
     * These eleven fields mirror the clickable views one for one. They are the only handles unbind
     * still has for removing listeners after it has nulled the activity's fields.
     */
    private View rlHouseFloorView;
    private View rlHouseRegionView;
    private View rlHouseTenementView;
    private View rlHouseTypeView;
    private View rlHouseFeatureView;
    private View rlHouseDeliveryTimeView;
    private View rlHousePropertyYearView;
    private View btnSubmitView;
    private View tvCheckProtocolView;
    private View tvPhoneAreaCodeView;
    private View tvSendSmsView;

    /**
     * Must run on the UI thread. If any lookup throws part way, the views assigned before it stay
     * set on the activity, the later ones stay unset, and no unbinder is returned to clear them.
     */
    @UiThread
    public ActivityHouseSourceSubmit_ViewBinding(final ActivityHouseSourceSubmit target, View source) {
        // Assigned before any lookup, so the anonymous listeners below can refer to the same
        // activity through the captured parameter.
        this.target = target;

        // Reused for each clickable view. It holds the raw View between findRequiredView and
        // castView, then becomes the listener host and is copied into the matching private field.
        View view;
        // Each typed lookup throws IllegalStateException if the id is not found under source or
        // the view is not an instance of the class given; the quoted field name is what that
        // message reports.
        target.topBarV = Utils.findRequiredViewAsType(source, R.id.top_bar_v, "field 'topBarV'", TopBarView.class);
        target.edtHouseTowerName = Utils.findRequiredViewAsType(source, R.id.edt_house_tower_name, "field 'edtHouseTowerName'", EditText.class);
        target.rlHouseTowerName = Utils.findRequiredViewAsType(source, R.id.rl_house_tower_name, "field 'rlHouseTowerName'", RelativeLayout.class);
        target.edtHouseName = Utils.findRequiredViewAsType(source, R.id.edt_house_name, "field 'edtHouseName'", EditText.class);
        target.rlHouseName = Utils.findRequiredViewAsType(source, R.id.rl_house_name, "field 'rlHouseName'", RelativeLayout.class);
        target.tvHouseFloor = Utils.findRequiredViewAsType(source, R.id.tv_house_floor, "field 'tvHouseFloor'", TextView.class);
        // The description names both the field and the handler, so a missing rl_house_floor
        // reports that the click handler depended on it as well.
        view = Utils.findRequiredView(source, R.id.rl_house_floor, "field 'rlHouseFloor' and method 'onViewClicked'");
        // castView checks the raw view against RelativeLayout. If the layout declared
        // rl_house_floor as some other class, binding fails here with a message naming
        // 'rlHouseFloor'.
        target.rlHouseFloor = Utils.castView(view, R.id.rl_house_floor, "field 'rlHouseFloor'", RelativeLayout.class);
        rlHouseFloorView = view;
        // Debouncing drops any click, from any such listener, that arrives before the main thread
        // runs the reset posted by the previous accepted click. A fast double tap on this
        // container thus calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passing v rather than calling a no-argument method is what lets one handler
                // serve all eleven sources; the view object is the only argument it receives to
                // tell them apart.
                target.onViewClicked(v);
            }
        });
        // The region text is bound as a plain field, separately from its clickable container; no
        // listener is attached to it here.
        target.tvHouseRegion = Utils.findRequiredViewAsType(source, R.id.tv_house_region, "field 'tvHouseRegion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_house_region, "field 'rlHouseRegion' and method 'onViewClicked'");
        target.rlHouseRegion = Utils.castView(view, R.id.rl_house_region, "field 'rlHouseRegion'", RelativeLayout.class);
        rlHouseRegionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Address, area, expected price, decoration type, tenement price, kernel feature, phone
        // and sms entries below are bound with their containers but get no click listener in this
        // class.
        target.edtHouseAddress = Utils.findRequiredViewAsType(source, R.id.edt_house_address, "field 'edtHouseAddress'", EditText.class);
        target.rlHouseAddress = Utils.findRequiredViewAsType(source, R.id.rl_house_address, "field 'rlHouseAddress'", RelativeLayout.class);
        target.tvHouseTenement = Utils.findRequiredViewAsType(source, R.id.tv_house_tenement, "field 'tvHouseTenement'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_house_tenement, "field 'rlHouseTenement' and method 'onViewClicked'");
        target.rlHouseTenement = Utils.castView(view, R.id.rl_house_tenement, "field 'rlHouseTenement'", RelativeLayout.class);
        rlHouseTenementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tvHouseType'", TextView.class);
        // Same pattern as the floor container: untyped lookup, cast, copy into the private field,
        // then listener.
        view = Utils.findRequiredView(source, R.id.rl_house_type, "field 'rlHouseType' and method 'onViewClicked'");
        target.rlHouseType = Utils.castView(view, R.id.rl_house_type, "field 'rlHouseType'", RelativeLayout.class);
        rlHouseTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.edtHouseArea = Utils.findRequiredViewAsType(source, R.id.edt_house_area, "field 'edtHouseArea'", EditText.class);
        target.rlHouseArea = Utils.findRequiredViewAsType(source, R.id.rl_house_area, "field 'rlHouseArea'", RelativeLayout.class);
        target.edtHouseExpectPrice = Utils.findRequiredViewAsType(source, R.id.edt_house_expect_price, "field 'edtHouseExpectPrice'", EditText.class);
        target.rlHouseExpectPrice = Utils.findRequiredViewAsType(source, R.id.rl_house_expect_price, "field 'rlHouseExpectPrice'", RelativeLayout.class);
        // FlowLayoutScrollView comes from the flow-layout library; the cast requires the layout
        // element to be that class or a subclass.
        target.flowLayoutScrollView = Utils.findRequiredViewAsType(source, R.id.flow_layout_scroll_view, "field 'flowLayoutScrollView'", FlowLayoutScrollView.class);
        // This container is cast to ConstraintLayout, unlike the other clickable containers, so
        // both the activity field and the layout element must be ConstraintLayout for binding to
        // succeed.
        view = Utils.findRequiredView(source, R.id.rl_house_feature, "field 'rlHouseFeature' and method 'onViewClicked'");
        target.rlHouseFeature = Utils.castView(view, R.id.rl_house_feature, "field 'rlHouseFeature'", ConstraintLayout.class);
        rlHouseFeatureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvHouseDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_house_delivery_time, "field 'tvHouseDeliveryTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_house_delivery_time, "field 'rlHouseDeliveryTime' and method 'onViewClicked'");
        target.rlHouseDeliveryTime = Utils.castView(view, R.id.rl_house_delivery_time, "field 'rlHouseDeliveryTime'", RelativeLayout.class);
        rlHouseDeliveryTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound as TextView. castView accepts any subclass, so an EditText in the layout passes
        // this check too.
        target.edtHousePropertyYear = Utils.findRequiredViewAsType(source, R.id.edt_house_property_year, "field 'edtHousePropertyYear'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_house_property_year, "field 'rlHousePropertyYear' and method 'onViewClicked'");
        target.rlHousePropertyYear = Utils.castView(view, R.id.rl_house_property_year, "field 'rlHousePropertyYear'", RelativeLayout.class);
        rlHousePropertyYearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.edtHouseDecorateType = Utils.findRequiredViewAsType(source, R.id.edt_house_decorate_type, "field 'edtHouseDecorateType'", EditText.class);
        target.rlHouseDecorateType = Utils.findRequiredViewAsType(source, R.id.rl_house_decorate_type, "field 'rlHouseDecorateType'", RelativeLayout.class);
        target.edtHouseTenementPrice = Utils.findRequiredViewAsType(source, R.id.edt_house_tenement_price, "field 'edtHouseTenementPrice'", EditText.class);
        target.rlHouseTenementPrice = Utils.findRequiredViewAsType(source, R.id.rl_house_tenement_price, "field 'rlHouseTenementPrice'", RelativeLayout.class);
        target.edtHouseKernelFeature = Utils.findRequiredViewAsType(source, R.id.edt_house_kernel_feature, "field 'edtHouseKernelFeature'", EditText.class);
        target.rlHouseKernelFeature = Utils.findRequiredViewAsType(source, R.id.rl_house_kernel_feature, "field 'rlHouseKernelFeature'", ConstraintLayout.class);
        target.edtHousePhone = Utils.findRequiredViewAsType(source, R.id.edt_house_phone, "field 'edtHousePhone'", EditText.class);
        target.rlHousePhone = Utils.findRequiredViewAsType(source, R.id.rl_house_phone, "field 'rlHousePhone'", RelativeLayout.class);
        target.edtHouseSms = Utils.findRequiredViewAsType(source, R.id.edt_house_sms, "field 'edtHouseSms'", EditText.class);
        target.rlHousePhoneSms = Utils.findRequiredViewAsType(source, R.id.rl_house_phone_sms, "field 'rlHousePhoneSms'", RelativeLayout.class);
        // The video, video cover, photo, house type and assist-data lists are each bound with
        // their ConstraintLayout wrapper. No listeners are attached to them here.
        target.recyclerViewVedio = Utils.findRequiredViewAsType(source, R.id.recyclerView_vedio, "field 'recyclerViewVedio'", RecyclerView.class);
        target.clVedio = Utils.findRequiredViewAsType(source, R.id.cl_vedio, "field 'clVedio'", ConstraintLayout.class);
        target.recyclerViewVedioCover = Utils.findRequiredViewAsType(source, R.id.recyclerView_vedio_cover, "field 'recyclerViewVedioCover'", RecyclerView.class);
        target.clVedioCover = Utils.findRequiredViewAsType(source, R.id.cl_vedio_cover, "field 'clVedioCover'", ConstraintLayout.class);
        target.recyclerViewPhoto = Utils.findRequiredViewAsType(source, R.id.recyclerView_photo, "field 'recyclerViewPhoto'", RecyclerView.class);
        target.clPhoto = Utils.findRequiredViewAsType(source, R.id.cl_photo, "field 'clPhoto'", ConstraintLayout.class);
        target.recyclerViewHouseType = Utils.findRequiredViewAsType(source, R.id.recyclerView_house_type, "field 'recyclerViewHouseType'", RecyclerView.class);
        target.clHouseType = Utils.findRequiredViewAsType(source, R.id.cl_house_type, "field 'clHouseType'", ConstraintLayout.class);
        target.recyclerViewAssistData = Utils.findRequiredViewAsType(source, R.id.recyclerView_assist_data, "field 'recyclerViewAssistData'", RecyclerView.class);
        target.clAssistData = Utils.findRequiredViewAsType(source, R.id.cl_assist_data, "field 'clAssistData'", ConstraintLayout.class);
        // The checkbox gets no click listener in this class; only the protocol text beside it
        // forwards taps to the handler.
        target.ckTipProtocol = Utils.findRequiredViewAsType(source, R.id.ck_tip_protocol, "field 'ckTipProtocol'", CheckBox.class);
        target.llProtocol = Utils.findRequiredViewAsType(source, R.id.ll_protocol, "field 'llProtocol'", LinearLayout.class);
        // The submit button shares the debouncing described above, so two taps before the
        // main-thread reset produce one onViewClicked call.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound without a listener; only the button inside it forwards clicks.
        target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_check_protocol, "field 'tvCheckProtocol' and method 'onViewClicked'");
        target.tvCheckProtocol = Utils.castView(view, R.id.tv_check_protocol, "field 'tvCheckProtocol'", TextView.class);
        tvCheckProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The description uses the activity's field name tv_phone_area_code as written, while the
        // private copy here is tvPhoneAreaCodeView. The strings affect only error messages.
        view = Utils.findRequiredView(source, R.id.tv_phone_area_code, "field 'tv_phone_area_code' and method 'onViewClicked'");
        target.tv_phone_area_code = Utils.castView(view, R.id.tv_phone_area_code, "field 'tv_phone_area_code'", TextView.class);
        tvPhoneAreaCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The send-sms text forwards taps to the same handler as the submit button, distinguished
        // only by the view passed in.
        view = Utils.findRequiredView(source, R.id.tv_send_sms, "field 'tv_send_sms' and method 'onViewClicked'");
        target.tv_send_sms = Utils.castView(view, R.id.tv_send_sms, "field 'tv_send_sms'", TextView.class);
        tvSendSmsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last lookup, bound as a TextView. The constructor returns only after every lookup
        // above has succeeded.
        target.img_trilateral = Utils.findRequiredViewAsType(source, R.id.img_trilateral, "field 'img_trilateral'", TextView.class);
    }

    /**
     * Clears the activity's view fields and detaches all eleven listeners. The activity must not
     * touch its bound views after this call.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Read into a local first so the field can be nulled before any clearing. A second call
        // then throws even if this one is interrupted later.
        ActivityHouseSourceSubmit target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared in the order they were assigned, which releases the activity's
        // references to the layout's views.
        target.topBarV = null;
        target.edtHouseTowerName = null;
        target.rlHouseTowerName = null;
        target.edtHouseName = null;
        target.rlHouseName = null;
        target.tvHouseFloor = null;
        target.rlHouseFloor = null;
        target.tvHouseRegion = null;
        target.rlHouseRegion = null;
        target.edtHouseAddress = null;
        target.rlHouseAddress = null;
        target.tvHouseTenement = null;
        target.rlHouseTenement = null;
        target.tvHouseType = null;
        target.rlHouseType = null;
        target.edtHouseArea = null;
        target.rlHouseArea = null;
        target.edtHouseExpectPrice = null;
        target.rlHouseExpectPrice = null;
        target.flowLayoutScrollView = null;
        target.rlHouseFeature = null;
        target.tvHouseDeliveryTime = null;
        target.rlHouseDeliveryTime = null;
        target.edtHousePropertyYear = null;
        target.rlHousePropertyYear = null;
        target.edtHouseDecorateType = null;
        target.rlHouseDecorateType = null;
        target.edtHouseTenementPrice = null;
        target.rlHouseTenementPrice = null;
        target.edtHouseKernelFeature = null;
        target.rlHouseKernelFeature = null;
        target.edtHousePhone = null;
        target.rlHousePhone = null;
        target.edtHouseSms = null;
        target.rlHousePhoneSms = null;
        target.recyclerViewVedio = null;
        target.clVedio = null;
        target.recyclerViewVedioCover = null;
        target.clVedioCover = null;
        target.recyclerViewPhoto = null;
        target.clPhoto = null;
        target.recyclerViewHouseType = null;
        target.clHouseType = null;
        target.recyclerViewAssistData = null;
        target.clAssistData = null;
        target.ckTipProtocol = null;
        target.llProtocol = null;
        target.btnSubmit = null;
        target.llSubmit = null;
        target.tvCheckProtocol = null;
        target.tv_phone_area_code = null;
        target.tv_send_sms = null;
        target.img_trilateral = null;

        // Listener removal comes after the activity's fields are cleared and therefore goes
        // through the private copies. Each removal drops an anonymous listener that captures
        // target; the copy is then nulled too.
        rlHouseFloorView.setOnClickListener(null);
        rlHouseFloorView = null;
        rlHouseRegionView.setOnClickListener(null);
        rlHouseRegionView = null;
        rlHouseTenementView.setOnClickListener(null);
        rlHouseTenementView = null;
        rlHouseTypeView.setOnClickListener(null);
        rlHouseTypeView = null;
        rlHouseFeatureView.setOnClickListener(null);
        rlHouseFeatureView = null;
        rlHouseDeliveryTimeView.setOnClickListener(null);
        rlHouseDeliveryTimeView = null;
        rlHousePropertyYearView.setOnClickListener(null);
        rlHousePropertyYearView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
        tvCheckProtocolView.setOnClickListener(null);
        tvCheckProtocolView = null;
        tvPhoneAreaCodeView.setOnClickListener(null);
        tvPhoneAreaCodeView = null;
        // The last removal; after it this binding holds no reference to the activity or to any
        // view.
        tvSendSmsView.setOnClickListener(null);
        tvSendSmsView = null;
    }
}
