/*
 * Builds and holds a full-screen popup, shown at the bottom, for checking a phone number by SMS
 * code; the View subclass only carries the popup and its state. When the layout is inflated,
 * stored preferences decide which section shows: the logged-in section with the saved phone, or
 * the entry section with phone, code and country spinner. Taps become calls on the
 * viewSelectedListener. A send-code tap starts a once-per-second countdown on the Handler, and the
 * first tick requests a code. The confirm tap either submits the saved phone or stores and submits
 * the entered phone and code. The spinner selection sets countryCode, which is sent with each code
 * request.
 */
package properties.a181.com.a181.view;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.service.AppSharePreferenceMgr;

/**
 * description:短信验证码获取
 */
public class SmsPopupWindow extends View {

    private Context context;
    private CommonPopupWindow popupWindow;
    private viewSelectedListener listener;
    private TopBarView topBar;
    EditText phoneEdit;
    TextView noteView;
    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * builds this object, and the countdown text updates run on that thread.
     */
    Handler handler = new Handler();
    /**
     * Seconds left in the resend countdown. The value 60 marks the start of a new cycle, which is
     * when a code is requested.
     */
    private int countdown = 60;
    /**
     * Stays empty until the spinner reports a selection, and is passed unchanged to
     * onCodeRequested.
     */
    private String countryCode = "";

    public SmsPopupWindow(Context context) {
        super(context);
        init(context);
    }

    public viewSelectedListener getListener() {
        return listener;
    }

    public void setListener(viewSelectedListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        topBar.setTitle(title);
    }

    void init(final Context context) {
        this.context = context;
        // The popup is built only once per instance. topBar, phoneEdit and noteView are stored in
        // fields inside the inflation callback, so setTitle and the countdown rely on that
        // callback having run.
        if (popupWindow == null) {
            popupWindow = new CommonPopupWindow.Builder(context)
                    .setLayoutId(R.layout.view_filter_popup_collocation)
                    .setWidthAndHeight(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
                    .setAnimationStyle(R.anim.anim_bottom_in)
                    .setBackgroundDimAmount(0.5f)
                    .setViewInterface(new CommonPopupWindow.ViewInterface() {
                        @Override
                        public void onLayoutInflated(View view, int layoutResId) {
                            final TextView confirmView = (TextView) view.findViewById(R.id.v_confirm);
                            final Spinner spinner = (Spinner) view.findViewById(R.id.spinner);
                            topBar = (TopBarView) view.findViewById(R.id.top_popu_v);
                            final TextView changePhoneView = (TextView) view.findViewById(R.id.tv_change_phone);
                            final TextView loginPhoneView = (TextView) view.findViewById(R.id.tv_login_phone);
                            final ConstraintLayout notLoginLayout = (ConstraintLayout) view.findViewById(R.id.cl_not_login_sms);
                            final ConstraintLayout loginLayout = (ConstraintLayout) view.findViewById(R.id.cl_login_sms);
                            // A non-empty stored token with a non-empty stored phone shows the
                            // logged-in section. A token without a phone shows a toast and falls
                            // back to the entry section, as does having no token.
                            if (StringUtils.isNotEmpty((CharSequence) AppSharePreferenceMgr.getValue(context, "token", ""))) {
                                if (StringUtils.isNotEmpty((CharSequence) AppSharePreferenceMgr.getValue(context, "phone", ""))) {
                                    loginPhoneView.setText((CharSequence) AppSharePreferenceMgr.getValue(context, "phone", ""));
                                    loginLayout.setVisibility(View.VISIBLE);
                                    notLoginLayout.setVisibility(View.GONE);
                                } else {
                                    Toast.makeText(context, "获取不到手机号码", Toast.LENGTH_SHORT).show();
                                    loginLayout.setVisibility(View.GONE);
                                    notLoginLayout.setVisibility(View.VISIBLE);
                                }
                            } else {
                                loginLayout.setVisibility(View.GONE);
                                notLoginLayout.setVisibility(View.VISIBLE);
                            }
                            topBar.setOnTouchActionListener(new TopBarView.TouchActionListener() {
                                @Override
                                public void onBackClick() {
                                    if (popupWindow != null && popupWindow.isShowing()) {
                                        popupWindow.dismiss();
                                    }
                                }

                                @Override
                                public void onRightClick() {
                                }

                                @Override
                                public void onTitleClick() {
                                }
                            });
                            phoneEdit = (EditText) view.findViewById(R.id.et_num);
                            final EditText smsEdit = (EditText) view.findViewById(R.id.et_buy_sms);
                            noteView = (TextView) view.findViewById(R.id.tv_note);
                            noteView.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Only a non-blank phone starts the countdown. While it runs,
                                    // the note view is made non-clickable, so further taps do not
                                    // post the task again.
                                    if (StringUtils.isNotEmpty(phoneEdit.getText().toString().trim())) {
                                        handler.post(countdownTask);
                                    } else {
                                        Toast.makeText(context, "请填写手机号码", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                            confirmView.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // This branch needs both a stored token and a visible
                                    // logged-in section. After the change-phone tap hides that
                                    // section, confirm takes the entry path instead. The phone
                                    // sent here is phoneEdit's text, which is filled from the
                                    // stored phone further down.
                                    if (StringUtils.isNotEmpty((CharSequence) AppSharePreferenceMgr.getValue(context, "token", "")) && loginLayout.getVisibility() == View.VISIBLE) {
                                        if (listener != null) {
                                            listener.onPhoneSubmitted(phoneEdit.getText().toString().trim());
                                        }
                                    } else {
                                        // Entry path: a blank phone shows a toast, while a filled
                                        // phone with a blank code does nothing. With both filled,
                                        // they are saved under tokenPhone and PhoneSms before
                                        // onBindSubmitted is called.
                                        if (StringUtils.isNotEmpty(phoneEdit.getText().toString().trim())) {
                                            if (StringUtils.isNotEmpty(smsEdit.getText().toString().trim())) {
                                                AppSharePreferenceMgr.putValue(context, "tokenPhone", phoneEdit.getText().toString().trim());
                                                AppSharePreferenceMgr.putValue(context, "PhoneSms", smsEdit.getText().toString().trim());
                                                if (listener != null) {
                                                    listener.onBindSubmitted(phoneEdit.getText().toString().trim(), smsEdit.getText().toString().trim());
                                                }
                                            }
                                        } else {
                                            Toast.makeText(context, "请填写正常电话号码", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            });
                            changePhoneView.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Only switches the visible section; no stored value is
                                    // changed.
                                    loginLayout.setVisibility(View.GONE);
                                    notLoginLayout.setVisibility(View.VISIBLE);
                                }
                            });

                            //国家区号选择框
                            String[] items = {"+86(中国)", "+66(泰国)"};
                            ArrayAdapter<String> adapter = new ArrayAdapter<>(
                                    context, android.R.layout.simple_spinner_item, items);
                            // 设置下拉列表的风格
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            // 将adapter 添加到spinner中
                            spinner.setAdapter(adapter);
                            // 添加事件Spinner事件监听
                            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view,
                                                           int position, long id) {
                                    // Matches on the label text rather than the position, so these
                                    // strings must equal the entries of the items array exactly.
                                    // Any other label leaves countryCode unchanged.
                                    ArrayAdapter<String> adapter = (ArrayAdapter<String>) parent.getAdapter();
                                    if (adapter.getItem(position).equals("+86(中国)")) {
                                        Log.e("ss", "+86(中国)");
                                        countryCode = "86";

                                    } else if (adapter.getItem(position).equals("+66(泰国)")) {
                                        Log.e("ss", "+66(泰国)");
                                        countryCode = "66";

                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> arg0) {
                                }
                            });
                            if (StringUtils.isNotEmpty((String) AppSharePreferenceMgr.getValue(context, "phone", ""))){
                                phoneEdit.setText((CharSequence) AppSharePreferenceMgr.getValue(context, "phone", ""));
                            }

                            // A saved MobileHome of 86 or 66 preselects the matching spinner
                            // entry. Any other value leaves the spinner's default selection.
                            if (StringUtils.isNotEmpty((String) AppSharePreferenceMgr.getValue(context, "MobileHome", ""))){
                               String s=(String) AppSharePreferenceMgr.getValue(context, "MobileHome", "");
                               if ("86".equals(s)){
                                   spinner.setSelection(0);
                               }else if ("66".equals(s)){
                                   spinner.setSelection(1);
                               }
                            }
                        }
                    })
                    .setOutsideTouchable(true)
                    .build();
        }
    }

    /**
     * Dims the background before showing the popup with bottom gravity and no offset.
     */
    public void showPopup(View anchor) {
        popupWindow.dimBackground();
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Public so other views can dismiss the popup on click. It does nothing when the popup is not
     * showing.
     */
    public OnClickListener dismissListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    };

    /**
     * Callbacks for three outcomes: confirming the saved phone, confirming an entered phone with
     * its code, and asking for a code to be sent to a phone with the chosen country code.
     */
    public interface viewSelectedListener {
        void onPhoneSubmitted(String phone);

        void onBindSubmitted(String phone, String sms);

        void onCodeRequested(String phone, String countryCode);
    }

    Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // Only the first tick of a cycle requests the code, so one tap sends one request even
            // though the task reposts itself every second.
            if (countdown == 60) {
                Log.e("ss", "getNote调用");
                //发送验证码
                if (listener != null) {
                    listener.onCodeRequested(phoneEdit.getText().toString().trim(), countryCode);
                }

            }
            // Worked run: the first tick shows 60 and sets countdown to 59, and ticks continue
            // down to showing 1 and setting 0. The next tick, about 60 seconds after the tap,
            // restores the plain resend text, re-enables clicks and resets countdown to 60 for the
            // next tap.
            if (countdown <= 0) {
                noteView.setText("重新发送");
                noteView.setClickable(true);
                countdown = 60;
            } else {
                noteView.setText("重新发送(" + countdown + ")");
                noteView.setClickable(false);
                // The repost is queued before the decrement, but the next run only happens a
                // second later on the handler's thread, so it sees the decremented value.
                handler.postDelayed(countdownTask, 1000);//一秒后继续倒计时
                countdown--;
            }
        }
    };
}
