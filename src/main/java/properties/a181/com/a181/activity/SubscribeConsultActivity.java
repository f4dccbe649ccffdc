/*
 * Appointment consultation form for a listing: the user fills in a name, a callback date, a WeChat
 * name and notes, then confirms. Confirm checks that a name and a date are present and opens an
 * SMS popup. The popup's listener either submits a phone number directly or asks the presenter to
 * send or check an SMS code. A "checkSms" result triggers the subscription request, and an
 * "addDetail" result closes the screen with result 5. consultPo is created in initViews and filled
 * in place by loadDataIfNeeded before each subscribe call, using listing details read from the
 * launching Intent in initBeforeView.
 */
package properties.a181.com.a181.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XBaseActivity;
import properties.a181.com.a181.contract.NewHouseListContract;
import properties.a181.com.a181.entity.MerChant;
import properties.a181.com.a181.entity.SubscribeConsultPo;
import properties.a181.com.a181.presenter.NewHouseListPresenter;
import properties.a181.com.a181.service.AppSharePreferenceMgr;
import properties.a181.com.a181.utils.CommonUtils;
import properties.a181.com.a181.view.CalendarSelect.SpecialCalendarView;
import properties.a181.com.a181.view.CommonPopupWindow;
import properties.a181.com.a181.view.SmsPopupWindow;
import properties.a181.com.a181.view.TopBarView;

public class SubscribeConsultActivity extends XBaseActivity<NewHouseListPresenter> implements NewHouseListContract.View {
    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.v_confirm)
    TextView vConfirm;
    /**
     * One request object reused for every submission; popup callbacks set the mobile number,
     * mobile home and token on it directly, and loadDataIfNeeded overwrites the form fields each
     * time.
     */
    SubscribeConsultPo consultPo;
    TextView resendView;
    EditText phoneEdit;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_callback_time)
    TextView etCallbackTime;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.top_popu_v)
    TopBarView topBarView;
    private CommonPopupWindow calendarPopup;
    private SmsPopupWindow smsPopup;
    private boolean submitting = false;
    private List<MerChant> merchants = new ArrayList<>();
    private int pageNum = 1;
    @BindView(R.id.cl_name)
    ConstraintLayout clName;
    @BindView(R.id.cl_phone)
    ConstraintLayout clPhone;
    @BindView(R.id.cl_sms)
    ConstraintLayout clSms;
    /**
     * Listing id from the launching bundle, -1 when absent; it is appended to shareUrl to build
     * the source URL.
     */
    private int houseId = -1;
    private int screenHeight;
    private int screenWidth;
    private int msgCode = -1;
    @BindView(R.id.et_weixin_name)
    EditText etWeixinName;
    private String houseType;
    private int agentId;
    private String shareUrl;
    private String sourceName;
    Handler handler = new Handler();

    /**
     * Seconds left on the resend countdown; the value 60 marks a fresh start, which makes the
     * runnable send an SMS code on that tick.
     */
    private int countdown = 60;
    /**
     * Timestamp of the date picked in the calendar; 0 until a date is chosen.
     */
    private long visitTime = 0;
    private String mobileHome = "";
    /**
     * When countdown is 60 it first sends a code. While countdown is above 0 it shows the seconds,
     * reposts itself after 1000 ms and decrements; at 0 it re-enables resendView and resets to 60.
     * Starting from 60, the first run sends and shows 60, and the run that sees 0 comes about 60
     * seconds later. phoneEdit and resendView must be set before it is posted.
     */
    Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            if (countdown == 60) {
                Log.e("ss", "getNote调用");
                presenter.sendSmsCode(phoneEdit.getText().toString(), "COMMON", mobileHome);
            }
            if (countdown <= 0) {
                resendView.setText("重新发送");
                resendView.setClickable(true);
                countdown = 60;
            } else {
                resendView.setText("重新发送(" + countdown + ")");
                resendView.setClickable(false);
                handler.postDelayed(this, 1000);
                countdown--;
            }
        }
    };

    private void showCalendarPopup() {
        // Built once on first use; later calls only re-dim the background before showing the same
        // window again.
        if (calendarPopup == null) {
            calendarPopup = new CommonPopupWindow.Builder(this)
                    //设置PopupWindow布局
                    .setLayoutId(R.layout.view_subscribe_time_popup_window)
                    //设置宽高
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    //设置动画
                    .setAnimationStyle(R.anim.anim_top_in)
                    .setBackgroundDimAmount(0.5f)
                    //设置PopupWindow布局监听实现，在这里处理布局中的日期选择
                    .setViewInterface(new CommonPopupWindow.ViewInterface() {
                        @Override
                        public void onLayoutInflated(View view, int layoutResId) {
                            SpecialCalendarView calenderView = view.findViewById(R.id.ccv_calender);
                            calenderView.setController(null);
                            // Picking a date stores its timestamp in visitTime and its text in
                            // etCallbackTime, which satisfies the confirm check for a time, then
                            // dismisses the popup.
                            calenderView.setOnDateChangeListener(new SpecialCalendarView.OnDateChangeListener() {
                                @Override
                                public void onDateChanged(String date, long timeStamp) {
                                    Log.e("ss", "timeStamp" + timeStamp);
                                    visitTime = timeStamp;
                                    etCallbackTime.setText(date);
                                    calendarPopup.dismiss();
                                }
                            });
                        }
                    })
                    //设置外面区域是否可以点击关闭
                    .setOutsideTouchable(true)
                    //开始构建
                    .build();
        } else {
            calendarPopup.dimBackground();
        }
        //弹出PopupWindow
        calendarPopup.showAtLocation(container, Gravity.CENTER, 0, 0);
    }


    private void showSmsPopup() {
        Log.e("ss", "showPopuWindow");
        // Created once, with the listener attached at creation; later calls only show it anchored
        // to the top bar.
        if (smsPopup == null) {
            smsPopup = new SmsPopupWindow(SubscribeConsultActivity.this);
            smsPopup.setListener(new SmsPopupWindow.viewSelectedListener() {
                @Override
                public void onPhoneSubmitted(String phone) {
                    // A repeat that isFastClick reports as too quick shows a toast instead of
                    // calling subscribe.
                    if (CommonUtils.isFastClick()) {
                        showToast("请勿重复提交");
                    } else {
                        consultPo.setMobile(phone);
                        presenter.subscribe(loadDataIfNeeded());
                    }
                }

                @Override
                public void onCodeRequested(String phone, String note) {
                    Log.e("ss", "getNote" + note);
                    // The note is stored as the mobile home on consultPo and also sent with the
                    // code request.
                    consultPo.setMobileHome(note);
                    presenter.sendSmsCode(phone, "COMMON", note);
                }

                @Override
                public void onBindSubmitted(String mobile, String phone) {
                    consultPo.setMobile(mobile);
                    // A null phone reuses the stored "token". Otherwise "tokenSms" is used and is
                    // also sent with the phone through checkSmsCode.
                    if (phone == null) {
                        consultPo.setTokenstr((String) AppSharePreferenceMgr.getValue(context, "token", ""));
                    } else {
                        consultPo.setTokenstr((String) AppSharePreferenceMgr.getValue(context, "tokenSms", ""));
                        // The presenter answers through showResult with tag "checkSms", which then
                        // submits.
                        presenter.checkSmsCode(phone, (String) AppSharePreferenceMgr.getValue(context, "tokenSms", ""));
                    }
                }
            });
        }
        smsPopup.showPopup(topBarView);
    }

    /**
     * Copies the current form values and listing details into consultPo and returns that same
     * object. houseType "newhouse" maps to BUILDING and "secondhouse" to SECONDHOUSE; an empty
     * type gives an empty urlType, and any other type leaves the previous urlType. The URL is
     * plain concatenation, e.g. shareUrl "u/" and houseId 12 give "u/12".
     */
    SubscribeConsultPo loadDataIfNeeded() {
        String url = shareUrl + houseId;
        consultPo.setClient(mEtName.getText().toString().trim());
        consultPo.setSourceName(sourceName);
        consultPo.setSourcePlatform("android");
        consultPo.setAddDemand(etContent.getText().toString().trim());
        consultPo.setSourceUrl(url);
        consultPo.setVisit_time(visitTime);
        consultPo.setUserId(agentId);
        if (StringUtils.isNotEmpty(houseType)) {
            if (houseType.equals("newhouse")) {
                consultPo.setUrlType("BUILDING");
            } else if (houseType.equals("secondhouse")) {
                consultPo.setUrlType("SECONDHOUSE");
            }
        } else {
            consultPo.setUrlType("");
        }
        consultPo.setWechat(etWeixinName.getText().toString());
        return consultPo;
    }


    @OnClick({R.id.cl_sms, R.id.cl_phone, R.id.cl_name, R.id.v_confirm, R.id.cl_html_sms, R.id.cl_html_phone, R.id.cl_html_name, R.id.et_callback_time, R.id.cl_html_wechat})
    public void onClick(View view) {
        // Only the sms row, the callback-time field and confirm do anything; the other bound ids
        // fall to default.
        switch (view.getId()) {
            case R.id.cl_sms:
            case R.id.et_callback_time:
                showCalendarPopup();
                break;
            case R.id.v_confirm:
                // The name is checked before the time; both are trimmed, so whitespace-only input
                // counts as empty.
                if (StringUtils.isEmpty(mEtName.getText().toString().trim())) {
                    showToast("姓名必填");
                } else if (StringUtils.isEmpty(etCallbackTime.getText().toString().trim())) {
                    showToast("时间必填");
                } else {
                    showSmsPopup();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Open popups are dismissed so their windows are not left attached to the destroyed
        // activity.
        if (smsPopup != null) {
            smsPopup.dismissPopup();
        }
        if (calendarPopup != null) {
            calendarPopup.dismiss();
        }
    }

    @Override
    public void onLoginResult() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subscribe_consult;
    }

    @Override
    protected void initBeforeView() {
        super.initBeforeView();
        // Reads listing details from the Bundle nested under "bundle"; keys that are missing fall
        // back to -1 or an empty string.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras().getBundle("bundle");
            houseId = bundle.getInt("id", -1);
            msgCode = bundle.getInt("msgcode", -1);
            houseType = bundle.getString("type", "");
            shareUrl = bundle.getString("shareurl", "");
            sourceName = bundle.getString("sourceName", "");
            agentId = bundle.getInt("agentID", -1);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        consultPo = new SubscribeConsultPo();
        topBarView.setTitle("预约咨询");
        topBarView.setOnTouchActionListener(new TopBarView.TouchActionListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }

            @Override
            public void onTitleClick() {

            }
        });
        //屏幕宽度
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
    }

    @Override
    protected void onLoadSucceeded() {
        super.onLoadSucceeded();
    }

    @Override
    public View initRootView() {
        return null;
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }


    @Override
    public void showStatus(Object data, int status) {
        // Only status 0 gives feedback, a toast saying the SMS was sent.
        if (status == 0) {
            showToast("短信发送成功");
        }
    }

    @Override
    public void showResult(Object data, String tag) {
        // Tag "list" is ignored. "checkSms" submits only if a tokenSms value is stored and
        // otherwise shows a toast; "addDetail" sets result 5, shows a toast and closes; other tags
        // do nothing.
        if (!tag.equals("list")) {
            if (tag.equals("checkSms")) {
                if (StringUtils.isNoneEmpty(new CharSequence[]{(CharSequence) AppSharePreferenceMgr.getValue(this, "tokenSms", "")})) {
                    Log.e("ss", "发送提交");
                    presenter.subscribe(loadDataIfNeeded());
                } else {
                    showToast("token为空");
                }
            } else if (tag.equals("addDetail")) {
                setResult(5);
                showToast("提交成功");
                finish();
            }
        }
    }

    @Override
    public void showMessage(String type, String message) {
        // Type and message are joined with no separator into one toast.
        showToast(type + message);
    }

    @Override
    public void showError(String errorMsg) {

    }

    public void refreshData() {

    }

    @Override
    public void reloadData() {

    }
}
