/*
 * Shows a vertical list of house types for one house id taken from the launching intent, and opens
 * a detail screen for the tapped entry. initBeforeView reads the id, and initViews wires the top
 * bar, the list and its click handler over the houseTypes list. onLoadSucceeded then asks the
 * presenter to load the types. The presenter's answer arrives in showResult, which appends to
 * houseTypes and refreshes the adapter; the click handler later reads the same list by position.
 */
package properties.a181.com.a181.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.adpter.PushHouseActivityRecycleViewAdapter;
import properties.a181.com.a181.base.XBaseActivity;
import properties.a181.com.a181.contract.NewHouseListContract;
import properties.a181.com.a181.entity.HouseTypesEntity;
import properties.a181.com.a181.presenter.NewHouseListPresenter;
import properties.a181.com.a181.utils.ImageUtil;
import properties.a181.com.a181.view.TopBarView;

public class MainPushHouseActivity extends XBaseActivity<NewHouseListPresenter> implements NewHouseListContract.View {
    @BindView(R.id.rc_main_push_house)
    RecyclerView rcMainPushHouse;
    @BindView(R.id.top_bar_v)
    TopBarView topBarView;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Backing list for the adapter; in this class it only grows, and only through showResult.
     */
    private List<HouseTypesEntity> houseTypes = new ArrayList<>();
    private PushHouseActivityRecycleViewAdapter adapter;
    /**
     * -1 means the intent carried no extras; onLoadSucceeded then skips loading and shows an error
     * toast instead.
     */
    private int houseId = -1;

    @Override
    protected void initBeforeView() {
        super.initBeforeView();
        if (getIntent().getExtras() != null) {
            // With extras present but no "id" key, the default 0 is stored rather than -1, so
            // loading still runs, with id 0.
            houseId = getIntent().getExtras().getInt("id", 0);
        }
    }

    @Override
    public void showStatus(Object response, int code) {

    }

    @Override
    public void showResult(Object response, String url) {
        // Only the "listHouseType" response is handled; any other url is ignored.
        if (url.equals("listHouseType")) {
            Log.e("ss", "listHouseType");
            List<HouseTypesEntity> list = (List<HouseTypesEntity>) response;
            // A null or empty list leaves the screen unchanged. A non-empty one is appended, so a
            // second delivery adds rows rather than replacing them.
            if (list != null && list.size() > 0) {
                Log.e("ss", "listHouseType---" + list.size());
                houseTypes.addAll(list);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showMessage(String clientCode, String message) {
        showToast(clientCode + message);
    }

    @Override
    public void showError(String desc) {

    }

    @Override
    public void onLoginResult() {

    }

    @Override
    public void showLoading2() {

    }

    @Override
    public void initViews() {
        topBarView.setTitle("主推户型");
        topBarView.setOnTouchActionListener(new TopBarView.TouchActionListener() {
            @Override
            public void onTitleClick() {

            }

            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        adapter = new PushHouseActivityRecycleViewAdapter(houseTypes);

        rcMainPushHouse.setLayoutManager(linearLayoutManager);
        rcMainPushHouse.setAdapter(adapter);
        rcMainPushHouse.addItemDecoration(ImageUtil.createItemDecoration(this,R.drawable.v_rl_item));
        adapter.setOnItemClickListener(new PushHouseActivityRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(MainPushHouseActivity.this, MainPushHouseDetailActivity.class);
                // The tapped entity goes under the "item" key, which MainPushHouseDetailActivity
                // reads back in its initBeforeView.
                intent.putExtra("item", (Serializable) houseTypes.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onLoadSucceeded() {
        super.onLoadSucceeded();
        // For example, an intent carrying id 5 leads to loadHouseTypes(5), while an intent without
        // extras leaves houseId at -1 and only the toast appears.
        if (houseId != -1) {
            presenter.loadHouseTypes(houseId);
        } else {
            showToast("数据错误");
        }

    }

    @Override
    public void reloadData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_push_house;
    }

    @Override
    public View initRootView() {
        return null;
    }
}
