/*
 * Shows one house type handed over by the previous screen: its title with room counts and area,
 * description, sale status, price text, an interpretation text, a main picture, and one tag view
 * per inner list entry. initBeforeView swaps the default empty entity for the Serializable "item"
 * extra, and initViews copies its fields into the bound views. Of the presenter callbacks, only
 * showMessage does anything, showing a toast. Only the back image reacts to clicks, closing the
 * screen.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XBaseActivity;
import properties.a181.com.a181.contract.NewHouseListContract;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.HouseDetail;
import properties.a181.com.a181.entity.HouseTypesEntity;
import properties.a181.com.a181.presenter.NewHouseListPresenter;
import properties.a181.com.a181.view.GaryTextView;
import properties.a181.com.a181.view.WarpLinearLayout;

public class MainPushHouseDetailActivity extends XBaseActivity<NewHouseListPresenter> implements NewHouseListContract.View {
    List<HouseDetail> houseDetails = new ArrayList<>();
    /**
     * Starts as an empty entity, so initViews still has an object to read when the intent carries
     * no extras.
     */
    HouseTypesEntity houseType = new HouseTypesEntity();
    @BindView(R.id.ll_bottom)
    WarpLinearLayout llBottom;
    @BindView(R.id.iv_house_push)
    ImageView ivHousePush;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_house_push)
    RelativeLayout rlHousePush;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sell_state)
    TextView tvSellState;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;
    @BindView(R.id.tv_outside_detail)
    TextView tvOutsideDetail;

    @Override
    public void reloadData() {

    }

    @Override
    public void showStatus(Object response, int code) {

    }

    @Override
    public void showResult(Object response, String url) {


    }

    @Override
    public void showMessage(String clientCode, String message) {
        showToast(clientCode + message);
    }

    @Override
    public void showError(String desc) {

    }

    @Override
    public void showLoading2() {

    }

    @OnClick({R.id.iv_back})
    void onClick(View view) {
        // The binding routes only iv_back here; any other id passes through the switch without
        // effect.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onLoginResult() {

    }

    @Override
    protected void initBeforeView() {
        super.initBeforeView();
        if (getIntent().getExtras() != null) {
            houseType = (HouseTypesEntity) getIntent().getExtras().getSerializable("item");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_push_house_detail;
    }

    @Override
    public View initRootView() {
        return null;
    }

    @Override
    public void initViews() {
        // Title comes first, then room counts and area. For example, title "A" with bedroom 3,
        // saloon 2, toilet 1 and area 89 gives "A (3室2厅 1卫 89㎡) ".
        tvName.setText(houseType.getTitle() + " (" + houseType.getBedroom() + "室" + houseType.getSaloon() + "厅 " + houseType.getToilet() + "卫 " + houseType.getArea() + "㎡) ");
        tvMoney.setText(houseType.getDescription());
        tvSellState.setText(houseType.getStatus());
        // For example, icon "$", price 50 and innerAssort 0.14 give "（$50万，¥1≈$0.14）".
        tvExchange.setText("（" + houseType.getCcyIcon() + houseType.getPrice() + "万，¥1≈" + houseType.getCcyIcon() + houseType.getInnerAssort() + "）");
        // When StringUtils.isNotEmpty returns false for familyReading, a fixed placeholder text is shown
        // instead.
        if (StringUtils.isNotEmpty(houseType.getFamilyReading())) {
            tvOutsideDetail.setText(houseType.getFamilyReading());
        } else {
            tvOutsideDetail.setText("暂无户型解读");
        }
        // The URL is GlobalVar.IMG_URL with mainPic appended. Glide shows the loading drawable
        // until the image arrives and the error drawable if the load fails.
        Glide.with(context).load(GlobalVar.IMG_URL + houseType.getMainPic()).apply(new RequestOptions().error(R.mipmap.v_error_item).placeholder(R.mipmap.v_loading_item)).into(ivHousePush);

        List<HouseTypesEntity.InnerListEntity> innerListEntities = houseType.getInnerList();
        // A null or empty inner list adds no tags. Otherwise each entry's dicName becomes one
        // "big" GaryTextView in the wrapping layout, in list order.
        if (innerListEntities != null && innerListEntities.size() > 0) {
            for (int i = 0; i < innerListEntities.size(); i++) {
                GaryTextView tvs = new GaryTextView(this);
                tvs.setParam("big");
                tvs.setText(innerListEntities.get(i).getDicName());
                llBottom.addView(tvs);
            }
        }
    }
}
