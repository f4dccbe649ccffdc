/*
 * Shows a list of houses returned by NewMainLastestPresenter and opens a detail screen for the one
 * tapped. initViews sets up the top bar and the RecyclerView with an adapter over houseList. After
 * the base class reports a successful load, or after a login result, the presenter is asked for
 * the same request. Its answer arrives in showResult, which refills houseList in place and tells
 * the adapter. Presenter errors replace the content of container with a retry page.
 */
package properties.a181.com.a181.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.adpter.ChangeHouseListRecycleViewAdapter;
import properties.a181.com.a181.base.XBaseActivity;
import properties.a181.com.a181.contract.NewMainLastestContract;
import properties.a181.com.a181.entity.NewMainHouse;
import properties.a181.com.a181.presenter.NewMainLastestPresenter;
import properties.a181.com.a181.view.TopBarView;

public class FindHouseSuccessActivity extends XBaseActivity<NewMainLastestPresenter>implements NewMainLastestContract.View {
    @BindView(R.id.rc_house_list)
    RecyclerView rcHouseList;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.top_bar_v)
    TopBarView topBarView;
    private Context activityContext;
    /**
     * Passed to the adapter at creation and never reassigned; showResult only clears and refills
     * it, then calls notifyDataSetChanged so the rows follow.
     */
    private List<NewMainHouse> houseList = new ArrayList<>();
    private ChangeHouseListRecycleViewAdapter adapter;
    private LinearLayoutManager layoutManager;
    private String areaFilter = "";
    private String priceFilter = "";
    private int selectedIndex = -1;
    @BindView(R.id.container)
    LinearLayout container;

    @Override
    public void showLoading() {
        super.showLoading();

    }

    @Override
    protected void initBeforeView() {
        super.initBeforeView();
        Log.e("ss", "beforeSetContentView-----------------------");

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_success;
    }


    /**
     * Must run after the bound views are set, since it uses topBarView and rcHouseList directly;
     * the back action closes the activity, while the title and right actions do nothing.
     */
    @Override
    public void initViews() {
        activityContext = this;
        topBarView.setTitle("提示");
        topBarView.setOnTouchActionListener(new TopBarView.TouchActionListener() {

            @Override
            public void onTitleClick() {

            }

            @Override
            public void onRightClick() {

            }

            @Override
            public void onBackClick() {
                finish();
            }
        });
        layoutManager = new LinearLayoutManager(this);
        rcHouseList.setLayoutManager(layoutManager);
        adapter = new ChangeHouseListRecycleViewAdapter(houseList);
        rcHouseList.setAdapter(adapter);
        adapter.setShowFooter(false);
        adapter.setOnItemClickListener(new ChangeHouseListRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position is used directly as an index into houseList, so it must match the
                // adapter's rows; a tap on row 2 sends the id of houseList.get(2) with type 0 to
                // NewHouseDetailActivity.
                Intent intent = new Intent(FindHouseSuccessActivity.this, NewHouseDetailActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("houseId", houseList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public View initRootView() {
        return null;
    }

    /**
     * Requests data only after the base class reports success; the arguments 4, 1 and NEW_HOUSE
     * are the same as in onLoginResult, so both paths load the same list.
     */
    @Override
    protected void onLoadSucceeded() {
        super.onLoadSucceeded();
        Log.e("ss", "prepareActivityData-------------------------------");
        presenter.loadByCode(4, 1, "NEW_HOUSE");
    }

    @Override
    public void onLoginResult() {
        presenter.loadByCode(4, 1, "NEW_HOUSE");
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    /**
     * The retry page is shown inside container, so that view must stay bound while the presenter
     * can still call back.
     */
    @Override
    public void showError(String msg) {
        showRetryPage(container, msg);
    }

    @Override
    public void showResult(Object t, String action) {
        // action must not be null. For "newMainMiddle", t must be a List of NewMainHouse, and the
        // cast does not check the element type. Non-empty results replace the existing
        // rows. Null or empty results clear the list and show a toast. Any other action clears the
        // list.
        if (action.equals("newMainMiddle")) {
            List<NewMainHouse> mData = (List<NewMainHouse>) t;
            if (mData != null && mData.size() > 0) {
                Log.e("ss", "mData.size()" + mData.size());
                houseList.clear();
                houseList.addAll(mData);
                adapter.notifyDataSetChanged();
            } else {
                houseList.clear();
                adapter.notifyDataSetChanged();
                Log.e("ss", "没有新数据");
                showToast("没有新数据");
            }
        } else {
            houseList.clear();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * title and msg are joined with no separator, so "Error" and "timeout" show as "Errortimeout".
     */
    @Override
    public void showMessage(String title, String msg) {
        showToast(title + msg);
    }

    @Override
    public void showStatus(Object t, int status) {

    }

    @Override
    public void showLoading2() {

    }

    @Override
    public void reloadData() {

    }
}
