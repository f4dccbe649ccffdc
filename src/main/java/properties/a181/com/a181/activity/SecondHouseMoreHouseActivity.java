/*
 * Shows one project's header (picture, name, city, resale count) above a list of its resale
 * listings, loaded through the presenter with criteria read from the launching intent. Both the
 * first load (onLoadSucceeded) and pull-to-refresh (via onLoginResult) call
 * presenter.loadMoreSecondHouses. The result returns through showResult with the "list" flag. That
 * call fills the header, records houseId, and appends the listings to secondHouseList, the list
 * handed to the adapter. Tapping the header opens the detail screen with type 0 and the project
 * id; tapping a row opens it with type 1 and that listing's id.
 */
package properties.a181.com.a181.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.adpter.ChangeMoreHouseListRecycleViewAdapter;
import properties.a181.com.a181.base.XBaseActivity;
import properties.a181.com.a181.contract.NewHouseListContract;
import properties.a181.com.a181.entity.BuildingAppCriteria;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.NewMainHouse;
import properties.a181.com.a181.presenter.NewHouseListPresenter;
import properties.a181.com.a181.utils.GlideRoundTransform;
import properties.a181.com.a181.view.LoadingRecyclerView;
import properties.a181.com.a181.view.SimpleDividerDecoration;
import properties.a181.com.a181.view.TopBarView;

public class SecondHouseMoreHouseActivity extends XBaseActivity<NewHouseListPresenter> implements NewHouseListContract.View {
    @BindView(R.id.iv_house)
    ImageView ivHouse;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.tv_house_num)
    TextView tvHouseNum;
    @BindView(R.id.tv_house_city)
    TextView tvHouseCity;
    @BindView(R.id.rc_house_list)
    LoadingRecyclerView rcHouseList;
    @BindView(R.id.v_refresh)
    SwipeRefreshLayout vRefreshView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.top_bar_v)
    TopBarView topBarView;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.container)
    LinearLayout container;
    private ChangeMoreHouseListRecycleViewAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Row clicks index this list by adapter position, so it must match what the adapter shows. It
     * is cleared on refresh and on an empty or null result, and appended to on a non-empty one.
     */
    private List<NewMainHouse.SecondHouseListEntity> secondHouseList = new ArrayList<>();
    /**
     * -1 means no result has arrived yet; header clicks do nothing until showResult stores the
     * project id here.
     */
    private int houseId = -1;
    /**
     * Passed unchanged to every loadMoreSecondHouses call; null when the intent had no extras.
     */
    public BuildingAppCriteria criteria;

    @Override
    public View initRootView() {
        return null;
    }

    @Override
    protected void initBeforeView() {
        super.initBeforeView();
        if (getIntent().getExtras() != null) {
            // Expects the extras to carry a Bundle under "bundle" holding a serializable "param".
            // With no extras at all, criteria stays null and is passed to loadMoreSecondHouses as null.
            criteria = (BuildingAppCriteria) getIntent().getExtras().getBundle("bundle").getSerializable("param");

        }
    }

    @Override
    public void initViews() {
        context = this;
        topBarView.setTitle("项目转售房");
        topBarView.setOnTouchActionListener(new TopBarView.TouchActionListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onTitleClick() {
            }

            @Override
            public void onRightClick() {
            }
        });
        // The adapter is given secondHouseList, the same list that showResult and onLoginResult
        // later change before calling notifyDataSetChanged.
        layoutManager = new LinearLayoutManager(this);
        rcHouseList.setLayoutManager(layoutManager);
        adapter = new ChangeMoreHouseListRecycleViewAdapter(secondHouseList);
        rcHouseList.setAdapter(adapter);
        // A bare TopBarView instance serves as the list's empty placeholder.
        TopBarView emptyView = new TopBarView(this);
        rcHouseList.setEmptyView(emptyView);
        rcHouseList.addItemDecoration(new SimpleDividerDecoration(this, 1));
        rcHouseList.addScrollListener();
        // Rows open the detail screen with type 1 and the tapped listing's id, while the header
        // uses type 0 with the project id.
        adapter.setOnItemClickListener(new ChangeMoreHouseListRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(SecondHouseMoreHouseActivity.this, NewHouseDetailActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("houseId", secondHouseList.get(position).getId());
                startActivity(intent);
            }
        });
        // Refresh reuses onLoginResult's clear-and-reload path. The spinner is stopped later by
        // showResult or showError, not here.
        vRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onLoginResult();
            }
        });
        // The load call takes only the criteria and no page argument, so the adapter is told up
        // front that there is nothing more to fetch.
        adapter.setNoMore(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_second_house_more;
    }

    /**
     * Several ids are bound to this handler, but only cl_house_detail acts; clicks on the rest
     * fall through the switch.
     */
    @OnClick({R.id.cl_house_detail, R.id.iv_house, R.id.tv_house_name, R.id.tv_house_city, R.id.tv_house_num,
            R.id.top_bar_v, R.id.container})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_house_detail:
                if (houseId != -1) {
                    Intent intent = new Intent(this, NewHouseDetailActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("houseId", houseId);
                    startActivity(intent);
                }
                break;

        }
    }


    /**
     * Unlike onLoginResult, this does not clear secondHouseList before loading, so results are
     * appended to whatever is already in it.
     */
    @Override
    protected void onLoadSucceeded() {
        super.onLoadSucceeded();
        presenter.loadMoreSecondHouses(criteria);
    }

    /**
     * Clearing first matters because showResult appends with addAll; without it, a refresh would
     * duplicate every listing.
     */
    @Override
    public void onLoginResult() {
        secondHouseList.clear();
        adapter.notifyDataSetChanged();
        presenter.loadMoreSecondHouses(criteria);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();

    }

    /**
     * Stops the refresh spinner so it doesn't keep spinning behind the retry page, which is shown
     * inside container.
     */
    @Override
    public void showError(String message) {
        vRefreshView.setRefreshing(false);
        showRetryPage(container, message);
    }

    @Override
    public void showResult(Object result, String flag) {
        // Results with any other flag are ignored and leave the spinner state untouched.
        if (flag.equals("list")) {
            // The empty placeholder is enabled only once a list result arrives, so the placeholder
            // is off until the first response.
            if (!rcHouseList.isShowEmpty()) {
                rcHouseList.setShowEmpty(true);
            }
            NewMainHouse newMainHouse = (NewMainHouse) result;
            if (newMainHouse != null) {
                houseId = newMainHouse.getId();
                tvHouseCity.setText(newMainHouse.getCity());
                tvHouseName.setText(newMainHouse.getName());
                // The image URL is GlobalVar.IMG_URL followed by the main picture path. It is
                // center-cropped with rounded corners of radius 6 and falls back to v_error_item
                // on failure.
                Glide.with(context)
                        .load(GlobalVar.IMG_URL + newMainHouse.getMainPic())
                        .apply(new RequestOptions().error(R.mipmap.v_error_item).centerCrop().transform(new GlideRoundTransform(context, 6)))
                        .into(ivHouse);
                List<NewMainHouse.SecondHouseListEntity> secondHouseListEntities = newMainHouse.getSecondHouseList();
                // For example, three entries set the count text to "共3套转售房", are appended after
                // any existing rows, and pass getTotalNumber to the adapter before refreshing.
                if (secondHouseListEntities != null && secondHouseListEntities.size() > 0) {
                    tvHouseNum.setText("共" + secondHouseListEntities.size() + "套转售房");
                    secondHouseList.addAll(secondHouseListEntities);
                    adapter.setTotalFloors(newMainHouse.getTotalNumber());
                    adapter.notifyDataSetChanged();
                } else {
                    tvHouseNum.setText("共0套转售房");
                    secondHouseList.clear();
                    adapter.notifyDataSetChanged();
                }
            } else {
                secondHouseList.clear();
                adapter.notifyDataSetChanged();
            }
            // Reached for every "list" result, including a null one, so the spinner always stops.
            vRefreshView.setRefreshing(false);
        }

    }

    @Override
    public void showMessage(String title, String message) {
        showToast(title + message);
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
}
