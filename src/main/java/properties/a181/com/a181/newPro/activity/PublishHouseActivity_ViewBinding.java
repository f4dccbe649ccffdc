/*
 * Binds the publish screen's views into fields of a PublishHouseActivity and routes the submit
 * button's clicks to its onViewClicked method. The constructor looks up each view by id in the
 * given source view and casts it to the field's type. unbind later clears the same fields and
 * detaches the click listener. Calls come in that order, once each, and a second unbind throws.
 */
package properties.a181.com.a181.newPro.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.TopBarView;

public class PublishHouseActivity_ViewBinding implements Unbinder {

    /**
     * Held so that unbind can null the bound fields; unbind sets it to null, which marks the
     * binding as cleared.
     */
    private PublishHouseActivity target;

    /**
     * Kept on its own because the submit view is the only one with a listener that unbind must
     * remove.
     */
    private View viewSubmit;

    @UiThread
    public PublishHouseActivity_ViewBinding(final PublishHouseActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another class throws, and the quoted
        // text names the field in that error message.
        target.topBarV = Utils.findRequiredViewAsType(source, R.id.top_bar_v, "field 'topBarV'", TopBarView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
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
        target.ckTipProtocol = Utils.findRequiredViewAsType(source, R.id.ck_tip_protocol, "field 'ckTipProtocol'", CheckBox.class);
        target.llProtocol = Utils.findRequiredViewAsType(source, R.id.ll_protocol, "field 'llProtocol'", LinearLayout.class);
        // The submit view is fetched untyped first so the same instance can be cast into btnSubmit
        // and also given the click listener.
        View view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        viewSubmit = view;
        // The debouncing listener ignores further clicks until it re-enables itself on the main
        // thread after the handled one, so a burst of taps reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
        target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishHouseActivity target = this.target;
        // Reading and clearing target first makes a repeated unbind fail at once instead of
        // nulling the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBarV = null;
        target.recyclerView = null;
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

        // Removing the listener drops the anonymous class's reference to the activity, so the
        // button no longer holds it after unbind.
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
