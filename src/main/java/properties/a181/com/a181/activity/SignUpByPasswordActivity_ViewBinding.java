/*
 * ButterKnife view binding for SignUpByPasswordActivity. The constructor finds each view in the
 * source, casts it into the activity's field, and for six of them attaches a
 * DebouncingOnClickListener that forwards to setClick. unbind reverses this by clearing the
 * activity's fields and removing the listeners, and it may run only once per instance. The
 * clickable views are also kept in this class's own fields, so their listeners can still be
 * removed after the activity's fields are nulled.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;

public class SignUpByPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; unbind treats a null value as a second call.
     */
    private SignUpByPasswordActivity target;

    /**
     * Holds each view that has a click listener so unbind can detach it; etNum and etPassword get
     * no listener and have no such field.
     */
    private View viewSendSms;
    private View viewRight;
    private View viewBack;
    private View viewCansee;
    private View viewForget;
    private View viewUseSms;
    @UiThread
    public SignUpByPasswordActivity_ViewBinding(final SignUpByPasswordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout, and the description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_send_sms, "field 'tvSend' and method 'setClick'");
        target.tvSend = Utils.castView(view, R.id.tv_send_sms, "field 'tvSend'", TextView.class);
        viewSendSms = view;
        // DebouncingOnClickListener ignores further clicks until the main thread runs its posted
        // reset, so a fast double tap reaches setClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setClick(v);
            }
        });
        // The two edit fields are bound by type only, with no click handler.
        target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'setClick'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        viewRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'setClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_cansee, "field 'ivCansee' and method 'setClick'");
        target.ivCansee = Utils.castView(view, R.id.iv_cansee, "field 'ivCansee'", ImageView.class);
        viewCansee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_use_sms, "field 'tvUseSms' and method 'setClick'");
        target.tvUseSms = Utils.castView(view, R.id.tv_use_sms, "field 'tvUseSms'", TextView.class);
        viewUseSms = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'setClick'");
        target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
        viewForget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SignUpByPasswordActivity target = this.target;
        // Throws on a second call because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields are cleared first; the view fields here still reach the views for
        // the listener removal below.
        target.tvSend = null;
        target.etNum = null;
        target.etPassword = null;
        target.tvRight = null;
        target.ivBack = null;
        target.ivCansee = null;
        target.tvUseSms = null;
        target.tvForget = null;

        // Removing each listener drops the anonymous class's reference to the activity.
        viewSendSms.setOnClickListener(null);
        viewSendSms = null;
        viewRight.setOnClickListener(null);
        viewRight = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewCansee.setOnClickListener(null);
        viewCansee = null;
        viewUseSms.setOnClickListener(null);
        viewUseSms = null;
        viewForget.setOnClickListener(null);
        viewForget = null;
    }
}
