/*
 * Collects a cooperation request: name, phone and city from text fields, plus at most one option
 * picked from a row of toggle buttons. The options arrive in showResult under "cooperParam", and
 * each one becomes a GaryTextButton in warParam. A shared listener keeps a single button selected.
 * A submit tap reads that selection and the trimmed fields and calls sendCooperation, and a
 * boolean delivered under "sendCooper" is shown as a toast. The collapsing app bar swaps the
 * toolbar's back icon as it scrolls.
 */
package properties.a181.com.a181.activity;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XBaseFullActivity;
import properties.a181.com.a181.contract.CollocationContract;
import properties.a181.com.a181.entity.HouseCommon;
import properties.a181.com.a181.listener.ActionListener;
import properties.a181.com.a181.presenter.CollocationPresenter;
import properties.a181.com.a181.view.GaryTextButton;
import properties.a181.com.a181.view.WarpLinearLayout;

public class CooperationActivity extends XBaseFullActivity<CollocationPresenter> implements CollocationContract.View {


    @BindView(R.id.sv_nest)
    NestedScrollView svNest;
    @BindView(R.id.war_param)
    WarpLinearLayout warParam;
    @BindView(R.id.tv_send_sms)
    TextView tv_send_sms;
    @BindView(R.id.et_name)
    TextView et_name;
    @BindView(R.id.et_num)
    TextView et_num;
    @BindView(R.id.et_city)
    TextView et_city;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    /**
     * Reset to an empty string before each scan, so when no button is selected an empty code is
     * what gets sent.
     */
    private String selectedCode;


    @Override
    public void requestData() {

    }

    @OnClick({R.id.tv_send_sms})
    void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_send_sms://提交
                // Fields are checked in screen order: name, then phone, then city. Only the first
                // empty one shows a toast, and no request is sent until all three
                // pass.
                if (StringUtils.isEmpty(et_name.getText().toString().trim())) {
                    showToast("请填写名字");
                } else if (StringUtils.isEmpty(et_num.getText().toString().trim())) {
                    showToast("请填写电话号码");
                } else if (StringUtils.isEmpty(et_city.getText().toString().trim())) {
                    showToast("请填写城市");
                } else {
                    selectedCode = new String();
                    // Scans in layout order and stops at the first selected button. Each child
                    // must be a GaryTextButton or the cast throws; the shown code adds only such
                    // buttons.
                    for (int i = 0; i < warParam.getChildCount(); i++) {
                        GaryTextButton gTb = (GaryTextButton) warParam.getChildAt(i);
                        if (gTb.isClicked()) {
                            selectedCode = gTb.getCode();
                            break;
                        }
                    }
                    Log.e("ss","str"+selectedCode);

                    // Argument order is phone, city, name, the fixed string "android", then the
                    // option code. Each text value is trimmed again here.
                    presenter.sendCooperation(et_num.getText().toString().trim(),et_city.getText().toString().trim(),et_name.getText().toString().trim(),"android",selectedCode);
                }

                break;
        }
    }

    @Override
    protected void initBeforeView() {
        super.initBeforeView();
        getIntent().getExtras();
        setSupportActionBar(toolbar);

    }


    @Override
    protected void clearPendingLoad() {
        super.clearPendingLoad();
        // Runs after the base class's own step and asks for the option list; showResult builds the
        // buttons when a "cooperParam" result arrives.
        presenter.loadCooperParams();
    }

    @Override
    protected void initView() {
        super.initView();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is fully expanded and goes negative as it
                // collapses. With a scroll range of 300, offset 0 sets the first icon, -300 sets
                // the second, and -150 keeps whichever icon was set last.
                if (verticalOffset == 0) {

                    toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.xq_back_bai));

                }else if (Math.abs(verticalOffset)>=appBarLayout.getTotalScrollRange()){//折叠了

                    toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.xq_back_hui));
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cooperation;
    }


    @Override
    public void showResult(Object result, String type) {
        // type picks how result is cast; any other type is ignored, and a null type throws on
        // equals.
        if (type.equals("cooperParam")) {
            // Unchecked cast: result must be a list of OtherEntity. Buttons are appended without
            // removing existing children, so a second delivery adds a second set.
            List<HouseCommon.OtherEntity> commons = (List<HouseCommon.OtherEntity>) result;

            for (HouseCommon.OtherEntity oe : commons) {
                GaryTextButton gTb = new GaryTextButton(this);

                gTb.setStyle(12, R.drawable.bg_tv_soild_gray_smallest40, R.drawable.bg_tv_soild_deep_gray_smallest40);
                gTb.setText(oe.getDicName());
                gTb.setCode(oe.getDicCode());
                gTb.setIsByListener(true);
                gTb.setListener(new ActionListener() {
                    @Override
                    public void onItemAction(View view, String type) {
                        // single choice: only the button with the tapped code stays selected
                        for (int i = 0; i < warParam.getChildCount(); i++) {
                            GaryTextButton gTb = (GaryTextButton) warParam.getChildAt(i);
                            // The tapped button's code arrives as type. Codes are compared with
                            // equals, so two options sharing a code would both end up selected.
                            if (gTb.getCode().equals(type)) {
                                gTb.setClick(true);
                            } else {
                                gTb.setClick(false);
                            }

                        }
                    }
                });
                warParam.addView(gTb);
            }
        }else if (type.equals("sendCooper")){
            // The result is unboxed to boolean, so a null result throws here.
            boolean submitted= (boolean)result;
            if(submitted){
                showToast("提交成功");
            }else {
                showToast("提交失败");
            }
        }
    }

    @Override
    public void showMessage(String str, String type) {

        // Text and type are joined with no separator into a single toast.
        showToast(str+type);

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void reloadData() {

    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }


}
