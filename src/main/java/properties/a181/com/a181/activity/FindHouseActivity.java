/*
 * Runs a form screen where the user builds a house-search request and submits it after phone
 * verification. Property type, budget and purchase purpose are single-choice button groups whose
 * latest code is kept in string fields. Area buttons are built at run time from the list the
 * presenter loads in onLoadSucceeded, and their choices are collected in selectedParams. Confirm
 * packs everything into a FindHousePo and opens an SMS popup. The popup callbacks then drive the
 * presenter through code request, code check and submission, and showResult reacts to each step by
 * its tag.
 */
package properties.a181.com.a181.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XBaseActivity;
import properties.a181.com.a181.contract.CollocationContract;
import properties.a181.com.a181.entity.FindHouseEntity;
import properties.a181.com.a181.entity.FindHousePo;
import properties.a181.com.a181.entity.QueryParam;
import properties.a181.com.a181.presenter.CollocationPresenter;
import properties.a181.com.a181.service.AppSharePreferenceMgr;
import properties.a181.com.a181.utils.CommonUtils;
import properties.a181.com.a181.utils.DensityUtil;
import properties.a181.com.a181.view.SmsPopupWindow;
import properties.a181.com.a181.view.TopBarView;
import properties.a181.com.a181.view.popupMenuView.FlowViewGroup;
import properties.a181.com.a181.view.popupMenuView.GreenSelectableButton;
import properties.a181.com.a181.view.popupMenuView.data.DataItem;

/**
 * Acts as the View side of CollocationContract: the user's choices live in fields here, and the
 * presenter's answers reach this class through showResult, showMessage and showError.
 */
public class FindHouseActivity extends XBaseActivity<CollocationPresenter> implements CollocationContract.View {
    @BindView(R.id.top_bar_v)
    TopBarView topBarView;
    @BindView(R.id.v_area)
    FlowViewGroup flowViewGroup;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.v_confirm)
    TextView vConfirm;
    /**
     * Area choices in the order showResult added them; each area button's tag is its index into
     * this list, so areaClickListener depends on the list and the FlowViewGroup children staying
     * aligned.
     */
    List<DataItem> areaItems = new ArrayList<>();
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.btn_tudi)
    GreenSelectableButton btnTudi;
    @BindView(R.id.btn_shangyedichang)
    GreenSelectableButton btnShangyedichang;
    @BindView(R.id.btn_bieshu)
    GreenSelectableButton btnBieshu;
    @BindView(R.id.btn_dudong)
    GreenSelectableButton btnDudong;
    @BindView(R.id.btn_gongyu)
    GreenSelectableButton btnGongyu;
    @BindView(R.id.btn_pay_under_50)
    GreenSelectableButton btnPayUnder50;
    @BindView(R.id.btn_between_50_100)
    GreenSelectableButton btnBetween50100;
    @BindView(R.id.btn_between_100_200)
    GreenSelectableButton btnBetween100200;
    @BindView(R.id.btn_between_200_300)
    GreenSelectableButton btnBetween200300;
    @BindView(R.id.btn_between_300_500)
    GreenSelectableButton btnBetween300500;
    @BindView(R.id.btn_between_500_1000)
    GreenSelectableButton btnBetween5001000;
    @BindView(R.id.btn_up_1000)
    GreenSelectableButton btnUp1000;
    @BindView(R.id.btn_touzi)
    GreenSelectableButton btnTouzi;
    @BindView(R.id.btn_yimin)
    GreenSelectableButton btnYimin;
    @BindView(R.id.btn_liuxue)
    GreenSelectableButton btnLiuxue;
    @BindView(R.id.btn_yanglao)
    GreenSelectableButton btnYanglao;
    @BindView(R.id.btn_area_all)
    GreenSelectableButton btnAreaAll;
    @BindView(R.id.btn_huaxing)
    GreenSelectableButton btnHuaxing;
    @BindView(R.id.btn_jiami)
    GreenSelectableButton btnJiami;
    @BindView(R.id.btn_mangu)
    GreenSelectableButton btnMangu;
    @BindView(R.id.btn_patiya)
    GreenSelectableButton btnPatiya;
    @BindView(R.id.btn_pujidao)
    GreenSelectableButton btnPujidao;
    @BindView(R.id.btn_qingmai)
    GreenSelectableButton btnQingmai;
    @BindView(R.id.btn_sumeidao)
    GreenSelectableButton btnSumeidao;
    @BindView(R.id.scrollView2)
    ScrollView scrollView2;
    @BindView(R.id.tv_bottom_left)
    TextView tvBottomLeft;
    /**
     * Created lazily on the first confirm and reused after that; it is dismissed in onDestroy and
     * again once the findHouse result arrives.
     */
    private SmsPopupWindow smsPopupWindow;
    /**
     * Replaced with a new object on every confirm tap; the popup callbacks read this field rather
     * than a captured copy, so they always fill in the most recent request.
     */
    FindHousePo housePo;
    /**
     * Maps a group key to a list of chosen QueryParam objects; in this class only the "areaType"
     * key is written, by the area buttons, and read, on confirm.
     */
    private Map<String, Object> selectedParams = new HashMap<>();
    /**
     * Each of these three holds the code of the last tapped button in its group, or an empty
     * string if none was tapped, and is copied into housePo unchanged.
     */
    private String purchasePurpose = "";
    private String budget = "";
    private String propertyType = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_house;
    }

    @Override
    public View initRootView() {
        return null;
    }

    @Override
    public void showMessage(String message, String code) {
        showToast(message + code);
    }

    @Override
    public void onLoginResult() {

    }

    /**
     * One handler for every bound id. The three single-choice groups are handled alike: each
     * button in the group is set selected only if its id equals the tapped view's id, so exactly
     * the tapped one ends up selected, and the group's code field is overwritten. Tapping an
     * already selected button keeps it selected, so a group can't be cleared. Ids with no case
     * below, such as btn_area_all, v_area, cl_confirm and tv_bottom_left, fall through the switch
     * with no effect.
     */
    @OnClick({R.id.btn_touzi, R.id.btn_yimin, R.id.btn_liuxue, R.id.btn_yanglao, R.id.v_area,
            R.id.btn_area_all, R.id.btn_mangu, R.id.btn_patiya, R.id.btn_qingmai, R.id.btn_huaxing,
            R.id.btn_pujidao, R.id.btn_sumeidao, R.id.btn_jiami, R.id.btn_pay_under_50,
            R.id.btn_between_50_100, R.id.btn_between_100_200, R.id.btn_between_200_300,
            R.id.btn_between_300_500, R.id.btn_between_500_1000, R.id.btn_up_1000, R.id.btn_bieshu,
            R.id.btn_dudong, R.id.btn_gongyu, R.id.btn_tudi, R.id.btn_shangyedichang,
            R.id.v_confirm, R.id.cl_confirm, R.id.tv_bottom_left, R.id.tv_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            // Property type group, example: tapping btn_bieshu leaves only btnBieshu selected,
            // clears the other four and stores PROPERTY_TYPE_3; the five buttons map to codes 1 to
            // 5 out of layout order.
            case R.id.btn_bieshu:
                btnBieshu.setSelected(view.getId() == R.id.btn_bieshu);
                btnDudong.setSelected(view.getId() == R.id.btn_dudong);
                btnGongyu.setSelected(view.getId() == R.id.btn_gongyu);
                btnTudi.setSelected(view.getId() == R.id.btn_tudi);
                btnShangyedichang.setSelected(view.getId() == R.id.btn_shangyedichang);
                propertyType = "PROPERTY_TYPE_3";
                break;
            case R.id.btn_dudong:
                btnBieshu.setSelected(view.getId() == R.id.btn_bieshu);
                btnDudong.setSelected(view.getId() == R.id.btn_dudong);
                btnGongyu.setSelected(view.getId() == R.id.btn_gongyu);
                btnTudi.setSelected(view.getId() == R.id.btn_tudi);
                btnShangyedichang.setSelected(view.getId() == R.id.btn_shangyedichang);
                propertyType = "PROPERTY_TYPE_2";
                break;
            case R.id.btn_gongyu:
                btnBieshu.setSelected(view.getId() == R.id.btn_bieshu);
                btnDudong.setSelected(view.getId() == R.id.btn_dudong);
                btnGongyu.setSelected(view.getId() == R.id.btn_gongyu);
                btnTudi.setSelected(view.getId() == R.id.btn_tudi);
                btnShangyedichang.setSelected(view.getId() == R.id.btn_shangyedichang);
                propertyType = "PROPERTY_TYPE_1";
                break;
            case R.id.btn_tudi:
                btnBieshu.setSelected(view.getId() == R.id.btn_bieshu);
                btnDudong.setSelected(view.getId() == R.id.btn_dudong);
                btnGongyu.setSelected(view.getId() == R.id.btn_gongyu);
                btnTudi.setSelected(view.getId() == R.id.btn_tudi);
                btnShangyedichang.setSelected(view.getId() == R.id.btn_shangyedichang);
                propertyType = "PROPERTY_TYPE_4";
                break;
            case R.id.btn_shangyedichang:
                btnBieshu.setSelected(view.getId() == R.id.btn_bieshu);
                btnDudong.setSelected(view.getId() == R.id.btn_dudong);
                btnGongyu.setSelected(view.getId() == R.id.btn_gongyu);
                btnTudi.setSelected(view.getId() == R.id.btn_tudi);
                btnShangyedichang.setSelected(view.getId() == R.id.btn_shangyedichang);
                propertyType = "PROPERTY_TYPE_5";
                break;
            // Budget group: seven buttons mapped in order from BUDGET_1 for btn_pay_under_50 up to
            // BUDGET_7 for btn_up_1000.
            case R.id.btn_pay_under_50:
                btnPayUnder50.setSelected(R.id.btn_pay_under_50 == view.getId());
                btnBetween50100.setSelected(R.id.btn_between_50_100 == view.getId());
                btnBetween100200.setSelected(R.id.btn_between_100_200 == view.getId());
                btnBetween200300.setSelected(R.id.btn_between_200_300 == view.getId());
                btnBetween300500.setSelected(R.id.btn_between_300_500 == view.getId());
                btnBetween5001000.setSelected(R.id.btn_between_500_1000 == view.getId());
                btnUp1000.setSelected(R.id.btn_up_1000 == view.getId());
                budget = "BUDGET_1";
                break;
            case R.id.btn_between_50_100:
                btnPayUnder50.setSelected(R.id.btn_pay_under_50 == view.getId());
                btnBetween50100.setSelected(R.id.btn_between_50_100 == view.getId());
                btnBetween100200.setSelected(R.id.btn_between_100_200 == view.getId());
                btnBetween200300.setSelected(R.id.btn_between_200_300 == view.getId());
                btnBetween300500.setSelected(R.id.btn_between_300_500 == view.getId());
                btnBetween5001000.setSelected(R.id.btn_between_500_1000 == view.getId());
                btnUp1000.setSelected(R.id.btn_up_1000 == view.getId());
                budget = "BUDGET_2";
                break;

            case R.id.btn_between_100_200:
                btnPayUnder50.setSelected(R.id.btn_pay_under_50 == view.getId());
                btnBetween50100.setSelected(R.id.btn_between_50_100 == view.getId());
                btnBetween100200.setSelected(R.id.btn_between_100_200 == view.getId());
                btnBetween200300.setSelected(R.id.btn_between_200_300 == view.getId());
                btnBetween300500.setSelected(R.id.btn_between_300_500 == view.getId());
                btnBetween5001000.setSelected(R.id.btn_between_500_1000 == view.getId());
                btnUp1000.setSelected(R.id.btn_up_1000 == view.getId());
                budget = "BUDGET_3";
                break;
            case R.id.btn_between_200_300:
                btnPayUnder50.setSelected(R.id.btn_pay_under_50 == view.getId());
                btnBetween50100.setSelected(R.id.btn_between_50_100 == view.getId());
                btnBetween100200.setSelected(R.id.btn_between_100_200 == view.getId());
                btnBetween200300.setSelected(R.id.btn_between_200_300 == view.getId());
                btnBetween300500.setSelected(R.id.btn_between_300_500 == view.getId());
                btnBetween5001000.setSelected(R.id.btn_between_500_1000 == view.getId());
                btnUp1000.setSelected(R.id.btn_up_1000 == view.getId());
                budget = "BUDGET_4";
                break;
            case R.id.btn_between_300_500:
                btnPayUnder50.setSelected(R.id.btn_pay_under_50 == view.getId());
                btnBetween50100.setSelected(R.id.btn_between_50_100 == view.getId());
                btnBetween100200.setSelected(R.id.btn_between_100_200 == view.getId());
                btnBetween200300.setSelected(R.id.btn_between_200_300 == view.getId());
                btnBetween300500.setSelected(R.id.btn_between_300_500 == view.getId());
                btnBetween5001000.setSelected(R.id.btn_between_500_1000 == view.getId());
                btnUp1000.setSelected(R.id.btn_up_1000 == view.getId());
                budget = "BUDGET_5";
                break;
            case R.id.btn_between_500_1000:
                btnPayUnder50.setSelected(R.id.btn_pay_under_50 == view.getId());
                btnBetween50100.setSelected(R.id.btn_between_50_100 == view.getId());
                btnBetween100200.setSelected(R.id.btn_between_100_200 == view.getId());
                btnBetween200300.setSelected(R.id.btn_between_200_300 == view.getId());
                btnBetween300500.setSelected(R.id.btn_between_300_500 == view.getId());
                btnBetween5001000.setSelected(R.id.btn_between_500_1000 == view.getId());
                btnUp1000.setSelected(R.id.btn_up_1000 == view.getId());
                budget = "BUDGET_6";
                break;
            case R.id.btn_up_1000:
                btnPayUnder50.setSelected(R.id.btn_pay_under_50 == view.getId());
                btnBetween50100.setSelected(R.id.btn_between_50_100 == view.getId());
                btnBetween100200.setSelected(R.id.btn_between_100_200 == view.getId());
                btnBetween200300.setSelected(R.id.btn_between_200_300 == view.getId());
                btnBetween300500.setSelected(R.id.btn_between_300_500 == view.getId());
                btnBetween5001000.setSelected(R.id.btn_between_500_1000 == view.getId());
                btnUp1000.setSelected(R.id.btn_up_1000 == view.getId());
                budget = "BUDGET_7";
                break;
            // Purpose group: four buttons mapped in order to PURCHASE_PURPOSE_1 through
            // PURCHASE_PURPOSE_4.
            case R.id.btn_touzi:
                btnTouzi.setSelected(R.id.btn_touzi == view.getId());
                btnYimin.setSelected(R.id.btn_yimin == view.getId());
                btnLiuxue.setSelected(R.id.btn_liuxue == view.getId());
                btnYanglao.setSelected(R.id.btn_yanglao == view.getId());
                purchasePurpose = "PURCHASE_PURPOSE_1";
                break;
            case R.id.btn_yimin:
                btnTouzi.setSelected(R.id.btn_touzi == view.getId());
                btnYimin.setSelected(R.id.btn_yimin == view.getId());
                btnLiuxue.setSelected(R.id.btn_liuxue == view.getId());
                btnYanglao.setSelected(R.id.btn_yanglao == view.getId());
                purchasePurpose = "PURCHASE_PURPOSE_2";
                break;
            case R.id.btn_liuxue:
                btnTouzi.setSelected(R.id.btn_touzi == view.getId());
                btnYimin.setSelected(R.id.btn_yimin == view.getId());
                btnLiuxue.setSelected(R.id.btn_liuxue == view.getId());
                btnYanglao.setSelected(R.id.btn_yanglao == view.getId());
                purchasePurpose = "PURCHASE_PURPOSE_3";
                break;
            case R.id.btn_yanglao:
                btnTouzi.setSelected(R.id.btn_touzi == view.getId());
                btnYimin.setSelected(R.id.btn_yimin == view.getId());
                btnLiuxue.setSelected(R.id.btn_liuxue == view.getId());
                btnYanglao.setSelected(R.id.btn_yanglao == view.getId());
                purchasePurpose = "PURCHASE_PURPOSE_4";
                break;
            case R.id.tv_detail:
                // Opens WebActivity with the page address passed under the "url" extra key.
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", "https://www.homes.example/protocol/renting");
                startActivity(intent);
                break;
            // Builds the request and asks for phone verification; nothing reaches the presenter
            // from this branch itself.
            case R.id.v_confirm:
                // The unchecked cast holds because addQueryParam and removeQueryParam only store
                // List<QueryParam> values; null here means no area button was ever tapped.
                List<QueryParam> queryParams = (List<QueryParam>) selectedParams.get("areaType");
                // With no areas chosen, the request carries an empty array rather than null.
                String[] areaCodes = {};
                if (queryParams != null && queryParams.size() > 0) {
                    areaCodes = new String[queryParams.size()];
                    // Copies getValue2 of each selected param in list order, which is tap order
                    // minus removals; two selected areas give a two-element array.
                    for (int i = 0; i < queryParams.size(); i++) {
                        QueryParam queryParam = queryParams.get(i);
                        Log.e("ss", "queryParamgetName" + queryParam.getName() + "queryParamgetId" + queryParam.getId() + "queryParamgetValue" + queryParam.getValue2());
                        areaCodes[i] = queryParam.getValue2();
                    }
                }
                housePo = new FindHousePo();
                housePo.setBudget(budget);
                // Free text from etNum is sent as typed, so an untouched field yields an empty
                // string.
                housePo.setAddDemand(etNum.getText().toString());
                housePo.setPropertyType(propertyType);
                housePo.setAreaJson(areaCodes);
                // Source name and platform are fixed for every request built on this screen.
                housePo.setSourceName("帮我找房");
                housePo.setSourcePlatform("android");
                housePo.setPurchasePurpose(purchasePurpose);
                // Mobile, code, mobile home and token are still unset at this point; the popup
                // callbacks fill them in before any submission.
                showPopupWindow();
                break;
        }
    }

    /**
     * Builds the popup and its listener only once, so repeated confirms reuse the same window and
     * callbacks. Each later call just shows it again, anchored to the top bar. The three callbacks
     * cover requesting a code, submitting a code for checking, and submitting a phone number
     * directly.
     */
    private void showPopupWindow() {
        Log.e("ss", "showPopuWindow");
        if (smsPopupWindow == null) {
            smsPopupWindow = new SmsPopupWindow(this);
            smsPopupWindow.setListener(new SmsPopupWindow.viewSelectedListener() {
                @Override
                public void onCodeRequested(String mobile, String mobileHome) {
                    // Stored on the request before the code is asked for, so it travels with the
                    // demand sent later.
                    housePo.setMobileHome(mobileHome);
                    // The "COMMON" argument is passed unchanged for every code request from this
                    // screen.
                    presenter.sendSmsCode(mobile, "COMMON", mobileHome);
                }

                @Override
                public void onBindSubmitted(String mobile, String msgCode) {
                    housePo.setMobile(mobile);
                    housePo.setMsgcode(msgCode);
                    // Checks the code together with the "tokenSms" value in shared preferences,
                    // defaulting to an empty string; showResult's "check" branch rereads the same
                    // preference before it submits.
                    presenter.checkSmsCode(msgCode, (String) AppSharePreferenceMgr.getValue(context, "tokenSms", ""));
                }

                @Override
                public void onPhoneSubmitted(String phone) {
                    // Sends the demand straight away with no code check; when
                    // CommonUtils.isFastClick returns true only a toast is shown and nothing is
                    // sent.
                    housePo.setMobile(phone);
                    if (CommonUtils.isFastClick()) {
                        showToast("请忽重复提交");
                    } else {
                        presenter.sendDemand(housePo);
                    }
                }
            });
        }

        smsPopupWindow.showPopup(topBarView);
    }

    @Override
    public void reloadData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (smsPopupWindow != null) {
            smsPopupWindow.dismissPopup();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        topBarView.setTitle("帮我找房");
        topBarView.setOnTouchActionListener(new TopBarView.TouchActionListener() {
            @Override
            public void onTitleClick() {

            }

            @Override
            public void onBackClick() {
                FindHouseActivity.this.finish();
            }

            @Override
            public void onRightClick() {

            }
        });

    }

    @Override
    protected void onLoadSucceeded() {
        super.onLoadSucceeded();
        presenter.loadAreaList();
    }

    /**
     * Starts this screen with no extras; nothing in this class reads any.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, FindHouseActivity.class));
    }

    /**
     * Toggles one area. The tapped button's tag is its index in areaItems and in flowViewGroup.
     * The param is added or removed according to the view's selection state before the toggle,
     * then flowViewGroup is told to select or deselect that index. Example: the first tap on index
     * 2 adds the param of areaItems[2] and selects child 2; a second tap removes it and deselects.
     */
    public View.OnClickListener areaClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Log.e("ss", "onAreaonClick");
            // The tag is the Integer set in showResult; unboxing throws for a view without one.
            int index = (Integer) v.getTag();
            // Guards the list lookup; the select or deselect call below runs either way.
            if (areaItems != null && areaItems.size() > index) {
                DataItem item = areaItems.get(index);
                if (v.isSelected()) {
                    removeQueryParam((QueryParam) item.getValue(), 0);
                } else {
                    addQueryParam((QueryParam) item.getValue(), 0);
                }
            }
            if (v.isSelected()) {
                flowViewGroup.deselect(index);
            } else {
                flowViewGroup.select(index);
            }
        }
    };


    /**
     * Maps type to a group key (0 to areaType, 1 to Type, 2 to Feature, anything else to oustTag),
     * then removes the first element equal to queryParam. It stops after one match, so a param
     * added twice needs two removals. A missing key ends with an empty list stored under it.
     */
    public void removeQueryParam(QueryParam queryParam, int type) {
        String key = "oustTag";
        if (type == 0) {
            key = "areaType";
        } else if (type == 1) {
            key = "Type";
        } else if (type == 2) {
            key = "Feature";
        }
        List<QueryParam> data = (List<QueryParam>) selectedParams.get(key);
        if (data == null) data = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            QueryParam param = data.get(i);
            if (param.equals(queryParam)) {
                data.remove(i);
                break;
            }
        }
        selectedParams.put(key, data);
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void showResult(Object result, String tag) {
        if (tag.equals("areaList")) {
            FindHouseEntity findHouseEntity = (FindHouseEntity) result;
            List<FindHouseEntity.AreaListEntity> areaList = findHouseEntity.getAreaList();
            if (areaList != null && areaList.size() > 0) {
                for (int i = 0; i < areaList.size(); i++) {
                    FindHouseEntity.AreaListEntity listEntity = areaList.get(i);
                    // Each area becomes a DataItem wrapping a QueryParam built from "0", the area
                    // name and the area code; its index in areaItems becomes the button tag below.
                    areaItems.add(new DataItem("area", listEntity.getAreaName(), new QueryParam("0", listEntity.getAreaName(), listEntity.getAreaCode())));
                }
                LayoutInflater inflater = LayoutInflater.from(context);
                // Old children are cleared so that the child at position i matches areaItems[i].
                flowViewGroup.removeAllViews();
                for (int i = 0; i < areaItems.size(); i++) {
                    DataItem item = areaItems.get(i);
                    GreenSelectableButton button = (GreenSelectableButton) inflater.inflate(R.layout.view_filter_selectable_button, null);
                    button.setTag(i);
                    button.setText(item.getLabel());
                    // Every area button is a fixed 80 by 40 dp, converted to pixels for the
                    // current screen density.
                    button.setSize(DensityUtil.dip2px(this, 80.0F), DensityUtil.dip2px(this, 40.0F));
                    button.setOnClickListener(areaClickListener);
                    flowViewGroup.addView(button);
                }
            }
        } else if (tag.equals("check")) {
            // Submits only when a token is stored; the same stored token is copied into housePo
            // before sending.
            if (StringUtils.isNotEmpty((CharSequence) AppSharePreferenceMgr.getValue(this, "tokenSms", ""))) {
                Log.e("ss", "发送提交");
                housePo.setTokenstr((String) AppSharePreferenceMgr.getValue(this, "tokenSms", ""));
                // Same double-submit check as onPhoneSubmitted: when isFastClick returns true only
                // a toast is shown.
                if (CommonUtils.isFastClick()) {
                    showToast("请忽重复提交");
                } else {
                    presenter.sendDemand(housePo);
                }
            } else {
                showToast("token为空");
            }
        } else if (tag.equals("findHouse")) {
            // sendDemand is only reached from the popup callbacks or the check branch that follows
            // them, so the popup already exists here; it is closed before the success screen
            // opens.
            smsPopupWindow.dismissPopup();
            startActivityIfResolvable(FindHouseSuccessActivity.class);
        }
    }

    /**
     * Uses the same key mapping as removeQueryParam and appends without a duplicate check, so it
     * relies on areaClickListener adding only when the button is not yet selected.
     */
    public void addQueryParam(QueryParam queryParam, int type) {
        String key = "oustTag";
        if (type == 0) {
            key = "areaType";
        } else if (type == 1) {
            key = "Type";
        } else if (type == 2) {
            key = "Feature";
        }
        List<QueryParam> data = (List<QueryParam>) selectedParams.get(key);
        // A missing key starts a new list, which put then stores, so the first add for a group
        // creates its entry.
        if (data == null) data = new ArrayList<>();
        data.add(queryParam);
        selectedParams.put(key, data);
    }

    Handler handler = new Handler();

}
