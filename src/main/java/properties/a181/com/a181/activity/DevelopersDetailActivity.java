/*
 * Shows one developer's profile and a horizontal strip of its buildings. The id comes from the
 * launching intent's "id" extra and is sent to the presenter after the base class reports a
 * successful load. The detail returns through showResult, which fills the text, the image and the
 * shared buildings list. Tapping a building opens its house detail. Tapping the more-houses area
 * opens the house list for this developer, but only once the detail has arrived.
 */
package properties.a181.com.a181.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.adpter.DeveloperDetailRecycleViewAdapter;
import properties.a181.com.a181.base.XBaseActivity;
import properties.a181.com.a181.contract.DevelopersContract;
import properties.a181.com.a181.entity.DevelopDetail;
import properties.a181.com.a181.entity.DeveloperList;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.presenter.DevelopersPresenter;
import properties.a181.com.a181.utils.DateUtils;
import properties.a181.com.a181.utils.ImageUtil;
import properties.a181.com.a181.view.TopBarView;

public class DevelopersDetailActivity extends XBaseActivity<DevelopersPresenter> implements DevelopersContract.View {

    @BindView(R.id.rc_more_house)
    RecyclerView rcMoreHouse;
    @BindView(R.id.top_bar_v)
    TopBarView topBarView;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_not_house)
    TextView tvNotHouse;
    @BindView(R.id.iv_goto)
    ImageView ivGoto;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.cl_more_house)
    ConstraintLayout clMoreHouse;
    @BindView(R.id.container)
    LinearLayout container;
    /**
     * -1 means no id was passed, and onLoadSucceeded then skips the request.
     */
    private int developerId = -1;
    /**
     * The adapter is built on this same list object. showResult changes the list in place and
     * calls notifyDataSetChanged instead of handing the adapter a new list.
     */
    private List<DevelopDetail.BuildingEntity> buildings = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private DeveloperDetailRecycleViewAdapter adapter;
    /**
     * Set by showResult and null until the detail loads, which moreHouse checks before starting
     * the house list.
     */
    private DeveloperList developer = null;


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_developers_detail;
    }

    @Override
    public View initRootView() {
        return null;
    }

    @Override
    protected void initBeforeView() {
        super.initBeforeView();
        if (null != getIntent().getExtras()) {
            // This is the same "id" key that DevelopersListActivity puts in its intent when a grid
            // item is tapped.
            developerId = getIntent().getExtras().getInt("id", -1);
        }
    }

    @Override
    public void reloadData() {

    }

    @Override
    public void initViews() {

        topBarView.setTitle("开发商详情");
        topBarView.setOnTouchActionListener(new TopBarView.TouchActionListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                Toast.makeText(DevelopersDetailActivity.this, "点击右边", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onTitleClick() {

            }
        });

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rcMoreHouse.setLayoutManager(layoutManager);
        adapter = new DeveloperDetailRecycleViewAdapter(buildings);
        rcMoreHouse.setAdapter(adapter);
        // The divider between building cards is built by ImageUtil from the v_rl_item drawable.
        rcMoreHouse.addItemDecoration(ImageUtil.createDivider(this, R.drawable.v_rl_item));

        adapter.setOnItemClickListener(new DeveloperDetailRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(DevelopersDetailActivity.this, NewHouseDetailActivity.class);
                // position indexes the buildings list, which is also the adapter's backing list,
                // so it picks the tapped card's building.
                intent.putExtra("houseId", buildings.get(position).getId());
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onLoadSucceeded() {
        super.onLoadSucceeded();
        // Without an id no request is made, and the views keep their layout defaults.
        if (-1 != developerId) {
            presenter.loadDeveloperDetail(developerId);
        }
    }

    @Override
    public void onLoginResult() {
        // A login result re-runs the load step, so the detail is requested again.
        onLoadSucceeded();
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void showLoading2() {
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void showError(String msg) {
        super.showRetryPage(container, msg);
    }

    @Override
    public void showResult(Object data, String type) {
        // Only the "detail" type is handled, and its data is cast to DevelopDetail.
        if (type.equals("detail")) {
            DevelopDetail developerDetail = (DevelopDetail) data;
            if (developerDetail != null) {
                developer = developerDetail.getDeveloper();
                if (developer != null) {
                    // Only the year of the founding time is shown, formatted with the pattern
                    // "yyyy" between the label and the year suffix. Each field below keeps its
                    // layout text when missing.
                    if (developer.getFoundingTime() != null) {
                        tvTime.setText("成立时间：" + DateUtils.format(developer.getFoundingTime(), "yyyy") + "年");
                    }
                    if (StringUtils.isNotEmpty(developer.getIntroduction())) {
                        // Html.fromHtml parses the introduction, so its markup is rendered instead
                        // of shown as raw tags.
                        tvContent.setText(Html.fromHtml(developer.getIntroduction()));
                    }
                    if (StringUtils.isNotEmpty(developer.getName())) {
                        tvName.setText(developer.getName());
                    }
                    // The image path is appended to GlobalVar.IMG_URL. Glide shows v_loading_item
                    // while it loads and v_error_item if the load fails.
                    Glide.with(context).load(GlobalVar.IMG_URL + developer.getMainPic()).apply(new RequestOptions().error(R.mipmap.v_error_item).placeholder(R.mipmap.v_loading_item)).into(ivPic);
                }

                List<DevelopDetail.BuildingEntity> buildingList = developerDetail.getBuilding();
                // Buildings replace what the list already holds. A missing or empty list
                // hides the arrow and shows the no-house text instead.
                if (buildingList != null && buildingList.size() > 0) {
                    buildings.clear();
                    buildings.addAll(buildingList);
                    adapter.notifyDataSetChanged();
                } else {
                    ivGoto.setVisibility(View.INVISIBLE);
                    tvNotHouse.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void showMessage(String msg, String type) {

        showToast(msg + type);
    }

    @OnClick(R.id.cl_more_house)
    public void moreHouse() {
        // the developer is only known once the detail has loaded
        if (developer == null) {
            return;
        }
        Intent intent = new Intent(this, NewHouseListActivity.class);
        // Uses the id from the loaded developer entity, not the id from the intent.
        intent.putExtra("developerId", developer.getId());
        intent.putExtra("type", 0);
        startActivity(intent);
    }

}
