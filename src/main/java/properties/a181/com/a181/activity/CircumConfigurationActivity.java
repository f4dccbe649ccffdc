/*
 * Shows a building's nearby facilities (hospital, entertainment, shopping, restaurants, subway
 * line and education) in six text views. initViews reads a nested "bundle" extra whose "type"
 * entry decides which serialized detail class holds the data. A type of 0 reads a new-house item,
 * and a type of 1 reads a second-hand detail, whose nested Building supplies the values.
 */
package properties.a181.com.a181.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XBaseActivity;
import properties.a181.com.a181.contract.NewHouseListContract;
import properties.a181.com.a181.entity.NewHouseDetailItem;
import properties.a181.com.a181.entity.NewSecondHouseDetail;
import properties.a181.com.a181.presenter.NewHouseListPresenter;
import properties.a181.com.a181.view.TopBarView;

public class CircumConfigurationActivity extends XBaseActivity<NewHouseListPresenter> implements NewHouseListContract.View {

    /**
     * ButterKnife fills these fields by view id, so they must not be private and each id has to
     * exist in the layout.
     */
    @BindView(R.id.top_bar_v)
    TopBarView topBarView;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.tv_play)
    TextView tvPlay;
    @BindView(R.id.tv_shopping)
    TextView tvShopping;
    @BindView(R.id.tv_eat)
    TextView tvEat;
    @BindView(R.id.tv_traffic)
    TextView tvTraffic;
    @BindView(R.id.tv_university)
    TextView tvUniversity;

    @BindView(R.id.view1)
    View view1;

    private NewHouseDetailItem newHouseDetail;
    private NewSecondHouseDetail secondHouseDetail;
    /**
     * -1 means no extras were read, so neither fill branch in initViews runs.
     */
    private int detailType = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_circum_conf;
    }

    @Override
    public View initRootView() {
        return null;
    }

    @Override
    public void initViews() {
        if (getIntent().getExtras() != null) {
            // Once extras are present, they must include "bundle", because getInt is called on it
            // without a null check.
            Bundle bundle = getIntent().getExtras().getBundle("bundle");
            // getInt returns 0 when "type" is absent, so a bundle without it is read as a
            // new-house item.
            detailType = bundle.getInt("type");
            if (detailType == 0) {//0=新房楼盘，1=二手房楼盘
                // The cast throws ClassCastException if the "item" entry is not of the class that
                // the type calls for.
                newHouseDetail = (NewHouseDetailItem) bundle.getSerializable("item");
            } else if (detailType == 1) {
                secondHouseDetail = (NewSecondHouseDetail) bundle.getSerializable("item");
            }
        }

        topBarView.setTitle("周边配套");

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

        // The new-house detail, or the second-hand detail's building, fills the six text views;
        // with no extras they keep their layout text.
        if (detailType == 0) {
            if (newHouseDetail != null) {
                tvHospital.setText(newHouseDetail.getHospital());
                tvPlay.setText(newHouseDetail.getEntertainment());
                tvShopping.setText(newHouseDetail.getShopping());
                tvEat.setText(newHouseDetail.getRestaurant());
                // The traffic row shows the subway line.
                tvTraffic.setText(newHouseDetail.getSubwayLine());
                tvUniversity.setText(newHouseDetail.getEducation());
            }
        } else if (detailType == 1) {
            // The second-hand detail is shown only when its nested Building is present, otherwise
            // the layout text stays.
            if (secondHouseDetail != null && secondHouseDetail.getBuilding() != null) {
                NewSecondHouseDetail.Building building = secondHouseDetail.getBuilding();
                tvHospital.setText(building.getHospital());
                tvPlay.setText(building.getEntertainment());
                tvShopping.setText(building.getShopping());
                tvEat.setText(building.getRestaurant());
                tvTraffic.setText(building.getSubwayLine());
                tvUniversity.setText(building.getEducation());
            }
        }

    }

    @Override
    public void showStatus(Object tag, int status) {

    }

    @Override
    public void showResult(Object tag, String json) {

    }

    @Override
    public void showError(String tag) {

    }

    @Override
    public void showMessage(String tag, String message) {

    }

    @Override
    public void showLoading2() {

    }

    /**
     * Each id listed here has to exist in the layout for binding to succeed. The switch has no
     * cases, so these clicks do nothing.
     */
    @OnClick({R.id.tv_eat, R.id.tv_shopping, R.id.tv_play, R.id.tv_hospital, R.id.top_bar_v,
            R.id.view1, R.id.tv_university, R.id.tv_traffic})
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }
    @Override
    public void onLoginResult() {

    }

    @Override
    public void reloadData() {

    }
}
