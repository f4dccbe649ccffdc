/*
 * A search screen that lists matches for one type of entry and hands the user's choice back to its
 * caller. The type comes from a nested bundle in the intent, and each search, refresh and
 * load-more calls presenter.searchByType with that type and searchEntity. Results arrive in
 * showResult, which pages them through pageNumber and the Pageable held by searchEntity. The
 * caller receives one of three results: GlobalVar.MAPCHECK with type and houseId for a tapped
 * entry, code 10 with the typed text from the confirm label, or code 10 with no data from the
 * cancel label.
 */
package properties.a181.com.a181.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.adpter.MapSearchListRecycleViewAdapter;
import properties.a181.com.a181.base.XBaseActivity;
import properties.a181.com.a181.contract.MapContract;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.MapSearchEntity;
import properties.a181.com.a181.entity.Pageable;
import properties.a181.com.a181.entity.SearchMapSimpleDetail;
import properties.a181.com.a181.presenter.MapPresenter;
import properties.a181.com.a181.view.ListEmptyView;
import properties.a181.com.a181.view.LoadingRecyclerView;
import properties.a181.com.a181.view.SimpleDividerDecoration;

public class NewMapSearchActivity extends XBaseActivity<MapPresenter> implements MapContract.View {
    @BindView(R.id.rc_house_list)
    LoadingRecyclerView rcHouseList;
    @BindView(R.id.v_refresh)
    SwipeRefreshLayout vRefreshView;
    @BindView(R.id.et_search_content)
    EditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    /**
     * Holds the keyword and the shared pageable; it is reused for every search rather than
     * rebuilt.
     */
    public MapSearchEntity searchEntity;
    private List<SearchMapSimpleDetail> details = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private MapSearchListRecycleViewAdapter adapter;
    /**
     * Number of the next page; the value 1 means the next result replaces the list.
     */
    private int pageNumber = 1;
    private Pageable pageable;
    /**
     * A search runs only when the entered text differs from this value. It starts empty, so
     * pressing search with an empty field shows a prompt instead.
     */
    private String lastKeyword = "";
    private int lastSearchId = -1;
    private String searchText;
    /**
     * Read in initBeforeView; it is passed to the adapter, to every search and back to the caller
     * on an item tap.
     */
    private String type;


    @OnClick({R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (tvCancel.getText().toString().equals("确定")) {
                    searchText = etSearch.getText().toString();
                    if (StringUtils.isNotEmpty(searchText)) {
                        Intent intent = new Intent();
                        intent.putExtra("name", searchText);
                        setResult(10, intent);
                        finish();
                    } else {
                        Toast.makeText(this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                    }
                } else if (tvCancel.getText().toString().equals("取消")) {
                    setResult(10, null);
                    finish();
                }
                break;
        }
    }

    @Override
    public void showMessage(String tag, String message) {
        showToast(tag + message);
    }

    @Override
    public void showStatus(Object status, int color) {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onLoginResult() {

    }

    @Override
    public void showResult(Object result, String type) {
        if (type.equals("list")) {
            if (result != null) {
                List<SearchMapSimpleDetail> mData = (List<SearchMapSimpleDetail>) result;
                if (mData != null && mData.size() > 0) {
                    Log.e("ss", "mData.size()" + mData.size());
                    if (pageNumber == 1) {
                        details.clear();
                    }
                    if (mData.size() < 10) {
                        adapter.setNoMore(true);
                        pageNumber++;
                        details.addAll(mData);
                        adapter.notifyDataSetChanged();

                    } else {
                        details.addAll(mData);
                        adapter.notifyDataSetChanged();
                        pageNumber++;
                        pageable.setPageNumber(pageNumber);
                        pageable.setStart(pageNumber);
                    }
                } else {
                    // An empty page stops load-more, and clears the list only on the first page.
                    adapter.setNoMore(true);
                    if (pageNumber == 1) {
                        details.clear();
                    }
                    adapter.notifyDataSetChanged();
                    Log.e("ss", "没有新数据");
                    showToast("没有新数据");
                }
            } else {

                // A null result clears the list whatever the page.
                details.clear();
                adapter.notifyDataSetChanged();
            }
            vRefreshView.setRefreshing(false);
            // The empty view is turned on only after a list result, so it does not show before the
            // first search.
            if (!rcHouseList.isShowEmpty()) {
                rcHouseList.setShowEmpty(true);
            }
        }
    }

    @Override
    public void reloadData() {

    }

    @Override
    protected void onLoadSucceeded() {
        super.onLoadSucceeded();
    }

    @Override
    protected void initBeforeView() {
        super.initBeforeView();
        if (getIntent().getExtras() != null) {
            type = getIntent().getExtras().getBundle("bundle").getString("type", "");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_search;
    }

    @Override
    public View initRootView() {
        return null;
    }

    @Override
    public void initViews() {
        // The pageable is created here, before any search, with page size 10 to match the "fewer
        // than 10" end test in showResult.
        searchEntity = new MapSearchEntity();
        pageable = new Pageable();
        pageable.setPageSize(10);
        pageable.setPageNumber(1);
        searchEntity.setPageable(pageable);
        layoutManager = new LinearLayoutManager(this);
        rcHouseList.setLayoutManager(layoutManager);
        adapter = new MapSearchListRecycleViewAdapter(details);
        adapter.setHouseType(type);
        ListEmptyView latestEmptyView = new ListEmptyView(this);
        rcHouseList.setEmptyView(latestEmptyView);
        rcHouseList.setAdapter(adapter);
        rcHouseList.addItemDecoration(new SimpleDividerDecoration(this));
        rcHouseList.addScrollListener();
        adapter.setOnItemClickListener(new MapSearchListRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Log.e("ss", "position----" + position);
                Intent intent = new Intent();
                SearchMapSimpleDetail item = adapter.getItem(position);
                if (item != null) {
                    intent.putExtra("type", type);
                    intent.putExtra("houseId", item.getId());
                    // MAPCHECK carries the chosen entry's id and type; code 10 in onClick carries
                    // typed text.
                    setResult(GlobalVar.MAPCHECK, intent);
                    finish();
                } else {
                    showToast("该房源不存在");
                }

            }
        });
        vRefreshView.setColorSchemeResources(R.color.tv_red_deep, R.color.tv_red_deep);
        vRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                adapter.setNoMore(false);
                // Refreshes the last position so the footer drops its no-more state.
                adapter.notifyItemChanged(adapter.getItemCount() - 1);
                // The keyword already in searchEntity is kept; only paging restarts at page 1 with
                // a new Pageable.
                pageable = new Pageable();
                pageNumber = 1;
                pageable.setPageNumber(pageNumber);
                pageable.setPageSize(10);
                searchEntity.setPageable(pageable);
                presenter.searchByType(type, searchEntity);
            }
        });

        rcHouseList.setListener(new LoadingRecyclerView.OnLastItemScrollListener() {
            @Override
            public void onLoadMore() {
                // pageNumber has already been advanced by showResult, so this asks for the next
                // page.
                searchEntity.getPageable().setPageNumber(pageNumber);
                presenter.searchByType(type, searchEntity);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the IME search action starts a search, but true is returned for every
                // action, so all editor actions are consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    showToast("开始搜索");
                    if (!textView.getText().toString().equals(lastKeyword)) {
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        // A new keyword restarts paging at page 1 on the existing pageable, so the
                        // next result replaces the list.
                        pageNumber = 1;
                        searchEntity.getPageable().setPageNumber(pageNumber);
                        searchEntity.setKeyWord(textView.getText().toString());
                        presenter.searchByType(type, searchEntity);
                    } else {
                        showToast("请输入搜索条件");
                    }


                }
                return true;
            }
        });
        // After 1000 ms the field takes focus and the soft keyboard opens; the null check covers
        // getSystemService returning no manager.
        etSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                etSearch.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManager != null) {
                    inputManager.showSoftInput(etSearch, 0);
                }
            }
        }, 1000);

    }
}
