/*
 * Shows one kind of business-house listing, chosen by the type argument, as a paged list with
 * pull-to-refresh, load-more and keyword search. initData sets up the search hint, refresh,
 * adapter, item clicks, paging and search. onViewReady sends the first request. Every request goes
 * through presenter.loadBusinessHouses with the shared pageSize, page, type and keyword fields.
 * Results return in showResult, which appends to or replaces the houses list, advances page and
 * sets the adapter's no-more flag. The refreshing flag carries a pull-to-refresh from the request
 * to the result that answers it.
 */
package properties.a181.com.a181.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.activity.NewHomePageActivity;
import properties.a181.com.a181.activity.NewHouseDetailActivity;
import properties.a181.com.a181.adpter.BusinessHouseRecycleViewAdapter;
import properties.a181.com.a181.base.XBaseFragment;
import properties.a181.com.a181.contract.ClientPushContract;
import properties.a181.com.a181.entity.BusinessHouse;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.ListEntity;
import properties.a181.com.a181.newPro.utils.ShareUtils;
import properties.a181.com.a181.presenter.ClientPushPresenter;
import properties.a181.com.a181.service.AppSharePreferenceMgr;
import properties.a181.com.a181.view.ListEmptyView;
import properties.a181.com.a181.view.LoadingRecyclerView;
import properties.a181.com.a181.view.SimpleDividerDecoration;

public class HouseChildFragment extends XBaseFragment<ClientPushPresenter> implements ClientPushContract.View {

    /**
     * Argument key for the listing type; newInstance writes it, and initData and onViewReady read
     * it.
     */
    public static String ARG_TYPE="TYPE";

    BusinessHouseRecycleViewAdapter adapter;
    @BindView(R.id.rc_house_list)
    LoadingRecyclerView rcHouseList;
    private LinearLayoutManager layoutManager;
    @BindView(R.id.v_refresh)
    SwipeRefreshLayout vRefreshView;
    /**
     * Next page number to request; starts at 1 and only grows in showResult after a full page.
     */
    private int page = 1;
    /**
     * Rows given to the adapter; item and share clicks index into this list by adapter position.
     */
    List<BusinessHouse> houses = new ArrayList<>();
    private int pageSize = 10;
    /**
     * Set by pull-to-refresh so the next list result replaces the rows instead of appending.
     */
    private boolean refreshing = false;
    @BindView(R.id.et_search_content)
    EditText etSearch;
    /**
     * Current search term; refresh and load-more reuse it, so they stay inside the last search.
     */
    private String keyword = "";
    private String type="NEWHOUSE";

    @Override
    protected int getChildLayoutId() {
        return R.layout.fragment_child_house_bussiness;
    }

    @Override
    protected void initData() {
        super.initData();
        // Falls back to "NEWHOUSE" when the argument is absent; any other value leaves the default
        // hint.
        type=getArguments().getString(ARG_TYPE,"NEWHOUSE");
        if (type.equals("NEWHOUSE")){
            etSearch.setHint("搜索新房");
        }else if (type.equals("SECONDHOUSE")){
            etSearch.setHint("搜索转售房");
        }
        vRefreshView.setColorSchemeResources(R.color.tv_red_deep, R.color.tv_red_deep);
        vRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The rows are not cleared here; they stay visible until showResult receives the
                // new first page.
                refreshing = true;
                page = 1;
                presenter.loadBusinessHouses(pageSize, page, type, keyword);
            }
        });
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rcHouseList.setLayoutManager(layoutManager);
        adapter = new BusinessHouseRecycleViewAdapter(houses);
        adapter.setHouseKind(type);
        adapter.setItemClickListener(new BusinessHouseRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), NewHouseDetailActivity.class);
                // The detail screen gets type 0 for new houses and 1 for resale; any other type
                // sends no "type" extra.
                if (type.equals("NEWHOUSE")){
                    intent.putExtra("type",0);
                }else if (type.equals("SECONDHOUSE")){
                    intent.putExtra("type",1);
                }
                intent.putExtra("role",1);
                intent.putExtra("houseId", houses.get(position).getId());
                startActivity(intent);
            }

            @Override
            public void onPopularizeClick(View view, int position) {
                ShareUtils.getInstance().share(getActivity(),houses.get(position).getName(),
                        houses.get(position).getHousefeature(),
                        houses.get(position).getShareUrl(),
                        houses.get(position).getMainPic());
            }
        });
        rcHouseList.addItemDecoration(new SimpleDividerDecoration(getActivity()));
        rcHouseList.setAdapter(adapter);
        View view = new ListEmptyView(getActivity(), 2);
        rcHouseList.setEmptyView(view);
        rcHouseList.addScrollListener();
        rcHouseList.setShowEmpty(true);
        rcHouseList.setListener(new LoadingRecyclerView.OnLastItemScrollListener() {
            @Override
            public void onLoadMore() {
                // Requests the current page, which showResult has already moved past the last full
                // page it received.
                rcHouseList.setLoading(true);
                presenter.loadBusinessHouses(pageSize, page, type, keyword);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search action is handled, but every editor action is consumed, because
                // the method always returns true.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    showToast("开始搜索");
                    // Blocks only when the field is empty and there is no earlier keyword;
                    // clearing the field after searching "abc" runs a search with an empty
                    // keyword.
                    if (textView.getText().toString().equals("") && !StringUtils.isNotEmpty(keyword)) {
                        showToast("请输入搜索条件");
                    } else {
                        ((InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        keyword = textView.getText().toString();
                        page = 1;
                        // Old rows are cleared and paging reopened before the request, so results
                        // of the new search start from page 1.
                        houses.clear();
                        adapter.setNoMore(false);
                        adapter.notifyDataSetChanged();
                        presenter.loadBusinessHouses(pageSize, page, type, keyword);
                    }
                }
                return true;
            }
        });
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // Reads the type again, this time with an empty-string default, overwriting the value set
        // in initData.
        type=getArguments().getString(ARG_TYPE,"");
        showLoading();
        presenter.loadBusinessHouses(pageSize, page, type, keyword);
    }


    @Override
    public void reloadData() {
        // Repeats the request for the current page with the current type and keyword.
        presenter.loadBusinessHouses(pageSize, page, type, keyword);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the page number and end-of-list flag are saved; the rows themselves are not.
        outState.putInt("page", page);
        outState.putBoolean("isEnd", adapter.isNoMore());
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Null when there is no earlier state, and then the field defaults stay in place.
        if (savedInstanceState != null){
            page = savedInstanceState.getInt("page", 1);
            adapter.setNoMore(savedInstanceState.getBoolean("isEnd", false));
        }
    }

    /**
     * Creates the fragment with the type in its arguments, which initData and onViewReady read.
     */
    public static HouseChildFragment newInstance(String type) {

        Bundle args = new Bundle();
        args.putString(ARG_TYPE,type);
        HouseChildFragment fragment = new HouseChildFragment();
        fragment.setArguments(args);
        return fragment;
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
    public void showResult(Object data, String type) {
        // "list" carries a ListEntity page of houses; the other two types report the user's
        // merchant status.
        if (type.equals("list")) {
            ListEntity<BusinessHouse> listBaseEntity = (ListEntity<BusinessHouse>) data;
            if (listBaseEntity != null) {
                List<BusinessHouse> list = listBaseEntity.getContent();
                if (list != null && list.size() > 0) {
                    // The literal 10 matches pageSize: 7 rows mark the end and leave page
                    // unchanged, while 10 rows move page from 1 to 2.
                    if (list.size() < 10){
                        adapter.setNoMore(true);
                    }else {
                        page++;
                        adapter.setNoMore(false);
                    }
                    // A refresh replaces the old rows here, once its first page has arrived.
                    if (refreshing) {
                        houses.clear();
                        refreshing = false;
                        vRefreshView.setRefreshing(false);
                    }
                    houses.addAll(list);
                    adapter.notifyDataSetChanged();
                    // Footer text uses the server total; the last adapter position is then redrawn
                    // so the new text is bound.
                    adapter.setLoadStateText("共" + listBaseEntity.getTotal() + "个项目");
                    adapter.notifyItemChanged(adapter.getItemCount() - 1);
                } else if (refreshing) {
                    houses.clear();
                    refreshing = false;
                    vRefreshView.setRefreshing(false);
                    adapter.setNoMore(true);
                    adapter.notifyDataSetChanged();
                }
            } else {
                // With no entity, a later page just ends paging and keeps the rows, while page 1
                // empties the list.
                adapter.setLoadStateText("");
                vRefreshView.setRefreshing(false);
                adapter.setLoadStateText("");
                if (page > 1) {
                    adapter.setNoMore(true);
                    adapter.notifyDataSetChanged();
                } else {
                    houses.clear();
                    adapter.notifyDataSetChanged();
                }
            }
        } else if (type.equals(GlobalVar.RESULT_MERCHANT_FREEZE)) {
            // Merchant results mark the user as not a business and call the host, which must be a
            // NewHomePageActivity for the cast to work.
            AppSharePreferenceMgr.putValue(getContext(), "isBusiness", false);
            ((NewHomePageActivity) getActivity()).showMerchantStatusError(0);
        } else if (type.equals(GlobalVar.RESULT_NOT_MERCHANT)) {
            AppSharePreferenceMgr.putValue(getContext(), "isBusiness", false);
            ((NewHomePageActivity) getActivity()).showMerchantStatusError(1);
        }
    }

    @Override
    public void showStatus(Object data, int saveForm) {

    }

    @Override
    public void showError(String error) {
        // Clears the refresh state, so a later result appends rows instead of replacing them.
        refreshing = false;
        vRefreshView.setRefreshing(false);
    }

    @Override
    public void showMessage(String msg, String merchantType) {
        // Shows the message and merchant type joined with no separator.
        showToast(msg + merchantType);
    }

}
