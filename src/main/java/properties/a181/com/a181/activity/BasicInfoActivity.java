/*
 * Shows a read-only summary of one property listing, either a new-house item or a second-hand
 * listing, chosen by an integer type carried in the launching intent's nested "bundle" extra.
 * initViews reads that type and the serializable "item", then fills the bound text views from
 * whichever model matches, leaving a guarded view at its layout default when its source value is
 * null or empty. Both branches append one GaryTextView per facility entry to llBottom. The
 * new-house branch hides cl_second, while the second-hand branch hides tvBystages and textView107
 * instead. The presenter callbacks required by the contract do nothing here.
 */
package properties.a181.com.a181.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XBaseActivity;
import properties.a181.com.a181.contract.NewHouseListContract;
import properties.a181.com.a181.entity.NewHouseDetailItem;
import properties.a181.com.a181.entity.NewSecondHouseDetail;
import properties.a181.com.a181.presenter.NewHouseListPresenter;
import properties.a181.com.a181.utils.DateUtils;
import properties.a181.com.a181.view.GaryTextView;
import properties.a181.com.a181.view.TopBarView;
import properties.a181.com.a181.view.WarpLinearLayout;

public class BasicInfoActivity extends XBaseActivity<NewHouseListPresenter> implements NewHouseListContract.View {

    @BindView(R.id.ll_bottom)
    WarpLinearLayout llBottom;

    // 0 = new house, 1 = second-hand house
    private int type = -1;
    @BindView(R.id.top_bar_v)
    TopBarView topBarView;
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.view45)
    View view45;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_bystages)
    TextView tvBystages;
    @BindView(R.id.tv_loan)
    TextView tvLoan;
    @BindView(R.id.tv_property)
    TextView tvProperty;
    @BindView(R.id.tv_fitment)
    TextView tvFitment;
    @BindView(R.id.tv_checkout)
    TextView tvCheckout;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.tv_year_limit)
    TextView tv_year_limit;
    @BindView(R.id.pledge)
    TextView pledge;
    @BindView(R.id.tv_last_deal)
    TextView tv_last_deal;
    @BindView(R.id.view31)
    View view31;
    @BindView(R.id.tv_developers)
    TextView tvDevelopers;
    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_addDesc)
    TextView tvAddDesc;
    @BindView(R.id.cl_second)
    ConstraintLayout cl_second;
    @BindView(R.id.textView107)
    TextView textView107;

    /**
     * Set only when type is 0, and read only by the new-house branch of initViews.
     */
    private NewHouseDetailItem houseItem;
    /**
     * Set only when type is 1, and read only by the second-hand branch of initViews.
     */
    private NewSecondHouseDetail secondHouse;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_basic_info;
    }

    @Override
    public View initRootView() {
        return null;
    }

    @Override
    public void onLoginResult() {

    }

    /**
     * The binding routes taps on tv_addDesc here through a debounced listener, and the view id
     * picks the case; the one case has no action.
     */
    @OnClick({R.id.tv_addDesc})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_addDesc:
                break;
        }
    }

    /**
     * Reads the launch extras and then populates the views. If the intent has no extras, type
     * stays -1, neither branch runs, and only the top bar is configured.
     */
    @Override
    public void initViews() {
        if (getIntent().getExtras() != null) {
            // The payload sits under a "bundle" key inside the extras rather than being the extras
            // themselves, so callers must nest it the same way.
            Bundle bundle = getIntent().getExtras().getBundle("bundle");
            // Bundle.getInt returns 0 when "type" is absent, so a bundle without it is treated as
            // a new-house listing.
            type = bundle.getInt("type");
            if (type == 0) {
                houseItem = (NewHouseDetailItem) bundle.getSerializable("item");
            } else if (type == 1) {
                secondHouse = (NewSecondHouseDetail) bundle.getSerializable("item");
            }
        }
        if (type == 0) {
            if (houseItem != null) {
                tvName.setText(houseItem.getName());
                if (houseItem.getDeveloper() != null) {
                    tvDevelopers.setText(houseItem.getDeveloper().getName());
                }
                //物业类型
                if (StringUtils.isNotEmpty(houseItem.getPropertyType())) {
                    tvType.setText(houseItem.getPropertyType());
                }
                //区域
                if (StringUtils.isNotEmpty(houseItem.getCity())) {
                    tvArea.setText(houseItem.getCity());
                }
                //状态
                if (StringUtils.isNotEmpty(houseItem.getStatus())) {
                    tvStatus.setText(houseItem.getStatus());
                }
                // The handover date is formatted through DateUtils.formatDate; with no date the
                // checkout view keeps its layout text.
                if (houseItem.getHandoverDate() != null) {
                    tvCheckout.setText(DateUtils.formatDate(houseItem.getHandoverDate()));
                }
                // 装修
                tvFitment.setText(houseItem.getDecoration());
                //产权
                if (houseItem.getAgeLimit() == -1) {
                    // An age limit of -1 marks a permanent term and gets the fixed label. Any
                    // other value is shown as its raw number, so 70 becomes "70".
                    tvProperty.setText("永久产权");
                } else {
                    tvProperty.setText("" + houseItem.getAgeLimit());
                }

                //贷款
                if (houseItem.getLoans() == 0) {
                    // A loans value of exactly 0 shows the loan-available text. Any other value,
                    // such as 1, shows the not-available text.
                    tvLoan.setText("可贷款");
                } else {
                    tvLoan.setText("不可贷款");
                }
                //分期
                if (houseItem.getPayment().equals("PAYMET_1")) {
                    // Only the exact string "PAYMET_1" gets the one-off payment text. Every other
                    // value gets the instalment text.
                    tvBystages.setText("一次性");
                } else {
                    tvBystages.setText("可分期");
                }
                //地址
                tvAddress.setText(houseItem.getAddress());
                tvAddDesc.setText(houseItem.getAddDesc());
                // Each facility entry becomes one chip-like text view, and the list order is kept.
                List<NewHouseDetailItem.MatingListEntity> matingList = houseItem.getMatingList();
                if (matingList != null && matingList.size() > 0) {
                    for (NewHouseDetailItem.MatingListEntity mating : matingList) {
                        // Each chip is a new GaryTextView with the "big" param. Views are only
                        // appended to llBottom, and nothing is removed first.
                        GaryTextView textView = new GaryTextView(this);
                        textView.setParam("big");
                        textView.setText(mating.getDicName());
                        llBottom.addView(textView);
                    }
                }
            }
            // cl_second is hidden for every new-house launch, even when houseItem is null and
            // nothing else was filled.
            cl_second.setVisibility(View.GONE);
        } else if (type == 1) {
            // Second-hand listings have no instalment row, so that row and textView107 are hidden.
            tvBystages.setVisibility(View.GONE);
            textView107.setVisibility(View.GONE);
            // 名称
            if (StringUtils.isNotEmpty(secondHouse.getName())) {
                tvName.setText(secondHouse.getName());
            }
            // The developer name is checked only for null, so an empty string still replaces the
            // layout text.
            if (secondHouse.getDevelperName() != null) {
                tvDevelopers.setText(secondHouse.getDevelperName());
            }
            //物业类型
            if (StringUtils.isNotEmpty(secondHouse.getPropertyTypeName())) {
                tvType.setText(secondHouse.getPropertyTypeName());
            }
            //状态
            if (StringUtils.isNotEmpty(secondHouse.getStatus())) {
                tvStatus.setText(secondHouse.getStatus());
            }
            if (secondHouse.getLastTransaction() != null) {
                // For second-hand listings the checkout view shows the last transaction date. The
                // same date is also written to tv_last_deal further down.
                tvCheckout.setText(DateUtils.formatDate(secondHouse.getLastTransaction()));
            }
            if (StringUtils.isNotEmpty(secondHouse.getDecorate())) {
                tvFitment.setText(secondHouse.getDecorate());
            }
            // Loan, area, address, address description and both age-limit views all come from the
            // building. When building is null, all of them keep their layout defaults.
            NewSecondHouseDetail.Building building = secondHouse.getBuilding();

            if (building != null) {
                //贷款
                if (building.getLoans() == 0) {
                    tvLoan.setText("可贷款");
                } else {
                    tvLoan.setText("不可贷款");
                }
                if (StringUtils.isNotEmpty(building.getCity())) {
                    tvArea.setText(building.getCity());
                }
                if (StringUtils.isNotEmpty(building.getAddress())) {
                    tvAddress.setText(building.getAddress());
                }
                if (StringUtils.isNotEmpty(building.getAddDesc())) {
                    tvAddDesc.setText(building.getAddDesc());
                }
                //产权
                if (-1 == building.getAgeLimit()) {
                    // tv_year_limit gets the short permanent label and tvProperty gets the longer
                    // one, both from the same age limit. A value of 50 shows "50" in both views.
                    tv_year_limit.setText("永久");
                } else {
                    tv_year_limit.setText("" + building.getAgeLimit());
                }
                if (building.getAgeLimit() == -1) {
                    tvProperty.setText("永久产权");
                } else {
                    tvProperty.setText("" + building.getAgeLimit());
                }

            }
            if (StringUtils.isNotEmpty(secondHouse.getMortgageInfo())) {
                pledge.setText(secondHouse.getMortgageInfo());
            }
            // Without a last transaction, the view keeps its layout default.
            if (secondHouse.getLastTransaction() != null) {
                tv_last_deal.setText("" + DateUtils.formatDate(secondHouse.getLastTransaction()));
            }
            // The floor is written without a guard, and concatenating with "" turns the returned
            // value into text whatever its type.
            tvFloor.setText("" + secondHouse.getFloor());

            // Second-hand facilities use the new-house entry type and are rendered the same way as
            // the new-house chips.
            List<NewHouseDetailItem.MatingListEntity> matingList = secondHouse.getMatingList();
            if (matingList != null && matingList.size() > 0) {
                for (NewHouseDetailItem.MatingListEntity mating : matingList) {
                    GaryTextView textView = new GaryTextView(this);
                    textView.setParam("big");
                    textView.setText(mating.getDicName());
                    llBottom.addView(textView);
                }
            }
        }

        // The title and the back handler are set for every type, including -1.
        topBarView.setTitle("项目信息");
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

    }

    @Override
    public void showResult(Object result, String tag) {

    }

    @Override
    public void showStatus(Object result, int status) {

    }

    @Override
    public void showLoading2() {

    }

    @Override
    public void reloadData() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showMessage(String key, String message) {

    }
}
