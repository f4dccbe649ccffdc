/*
 * Runs a search screen that starts with hot-search chips and, once a query is submitted, shows
 * result counts on four category tabs and a paged result list. Submitting a query, either from the
 * keyboard's search key or by tapping a chip, hides the chips and asks the presenter for that
 * text's results in the selected category. Results come back through showResult, keyed by
 * "hotSearch", "total" or "search". The fields query, pageNum and searchType are shared by the
 * editor, load-more, tab and result handlers, so each request uses the last submitted text, the
 * next page and the selected tab. Two flags hold back a tab switch until an in-flight load-more
 * has answered.
 */
package properties.a181.com.a181.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.adpter.SearchHouseRCAdapter;
import properties.a181.com.a181.base.XBaseActivity;
import properties.a181.com.a181.contract.NewHouseListContract;
import properties.a181.com.a181.entity.HotSearch;
import properties.a181.com.a181.entity.NewSearch;
import properties.a181.com.a181.entity.NewSearchNum;
import properties.a181.com.a181.entity.QueryParam;
import properties.a181.com.a181.presenter.NewHouseListPresenter;
import properties.a181.com.a181.utils.CommonUtils;
import properties.a181.com.a181.utils.DensityUtil;
import properties.a181.com.a181.utils.ImageUtil;
import properties.a181.com.a181.view.GaryTextView;
import properties.a181.com.a181.view.ListEmptyView;
import properties.a181.com.a181.view.LoadingRecyclerView;
import properties.a181.com.a181.view.WarpLinearLayout;

public class NewSearchActivity extends XBaseActivity<NewHouseListPresenter> implements NewHouseListContract.View {

    @BindView(R.id.et_search_content)
    EditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tl_house_type)
    TabLayout tlHouseType;
    @BindView(R.id.cl_hotsearch)
    ConstraintLayout clHotsearch;
    @BindView(R.id.rc_search_new)
    LoadingRecyclerView rcSearchNew;
    @BindView(R.id.ll_features)
    WarpLinearLayout llFeatures;
    TextView headerView;

    /**
     * Last submitted search text, reused by load-more and tab switches. It starts empty, so
     * submitting an empty box matches it and only shows the prompt toast.
     */
    private String query = "";


    private String keyword;

    private LinearLayoutManager layoutManager;


    private List<NewSearch> searchResults = new ArrayList<>();

    private List<QueryParam> queryParams = new ArrayList<>();

    /**
     * Id of the selected tab's QueryParam; it picks the category filter for requests and the
     * detail screen opened on item click.
     */
    private String searchType = "";

    private int pageSize = 20;
    /**
     * Next page to request. While it is 1, the next non-empty result replaces the list instead of
     * appending to it.
     */
    private int pageNum = 1;
    private String code;
    private SearchHouseRCAdapter houseAdapter;
    /**
     * Lets the tab listener skip the selection TabLayout makes by itself when the first tab is
     * added, so no search is sent before a query exists.
     */
    private boolean initialTab = true;
    /**
     * Set when a load-more request is sent, and cleared by reloadAfterPendingLoadMore on the next
     * search result or message.
     */
    private boolean loadMorePending = false;
    /**
     * Set when the user switches tabs while a load-more is pending; page 1 of the new tab is then
     * requested once that load-more answers.
     */
    private boolean reloadAfterLoadMore = false;




    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_search;
    }


    @Override
    protected void initBeforeView() {
        super.initBeforeView();
    }

    /**
     * Builds one tab per QueryParam in list order, storing the QueryParam as the tab's tag for the
     * selection listener. A custom TextView is used so later code can recolour it and rewrite its
     * count through getCustomView.
     */
    private void initTabs() {
        for (int i = 0; i < queryParams.size(); i++) {
            TabLayout.Tab tab = tlHouseType.newTab();
            tab.setTag(queryParams.get(i));
            TextView view = new TextView(this);
            view.setSingleLine(true);
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setText(queryParams.get(i).getName());
            view.setGravity(Gravity.CENTER);
            tab.setCustomView(view);
            tlHouseType.addTab(tab);
        }
    }

    @Override
    public void initViews() {
        headerView = new TextView(this);

        headerView.setTextAppearance(this, R.style.thinTextgary_20);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(DensityUtil.dip2px(this, 70),
                DensityUtil.dip2px(this, 45));
        headerView.setGravity(Gravity.CENTER);
        headerView.setLayoutParams(params);
        // Matches the first tab, which is selected by default.
        searchType = "NEW_HOUSE";


        ListEmptyView emptyView = new ListEmptyView(this, 3);
        rcSearchNew.setEmptyView(emptyView);
        layoutManager = new LinearLayoutManager(this);
        rcSearchNew.setLayoutManager(layoutManager);
        houseAdapter = new SearchHouseRCAdapter(searchResults);
        rcSearchNew.addItemDecoration(ImageUtil.createDivider(this, R.drawable.v_rl_item));
        headerView.setText("新盘");
        houseAdapter.setOnItemClickListener(new SearchHouseRCAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position indexes searchResults, the list the adapter shows, and the category
                // decides which detail screen opens. A searchType outside these four cases does
                // nothing.
                switch (searchType) {
                    case "NEW_HOUSE":
                        Intent intent = new Intent(NewSearchActivity.this, NewHouseDetailActivity.class);
                        intent.putExtra("type", 0);
                        intent.putExtra("houseId", searchResults.get(position).getId().intValue());
                        startActivity(intent);
                        break;
                    case "SECOND_HOUSE":
                        HouseDetailActivity.launch(NewSearchActivity.this, searchResults.get(position).getId().intValue());
                        break;
                    case "QUESTION":
                        Intent intent1 = new Intent(NewSearchActivity.this, QuestionDetailActivity.class);
                        intent1.putExtra("id", searchResults.get(position).getId().intValue());
                        startActivity(intent1);
                        break;
                    case "NEWS":
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", searchResults.get(position).getId().intValue());
                        startActivityWithBundle(ZixunDetailActivity.class, bundle);
                        break;
                }
            }
        });
        rcSearchNew.setAdapter(houseAdapter);
        rcSearchNew.addScrollListener();
        rcSearchNew.setListener(new LoadingRecyclerView.OnLastItemScrollListener() {
            @Override
            public void onLoadMore() {
                // pageNum already points past the last loaded page, because each non-empty result
                // increments it. For example, after page 1 arrives it is 2.
                rcSearchNew.setLoading(true);
                loadMorePending = true;
                presenter.loadFilteredPage(query, pageNum, pageSize, searchType);
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏热搜 开启搜索
                    clHotsearch.setVisibility(View.GONE);
                    tlHouseType.setVisibility(View.VISIBLE);
                    rcSearchNew.setVisibility(View.VISIBLE);
                    Toast.makeText(NewSearchActivity.this, "开始搜索", Toast.LENGTH_SHORT).show();
                    // Only text that differs from the last query starts a new search, so
                    // resubmitting the same text shows the prompt instead. The listener returns
                    // true for every editor action.
                    if (!v.getText().toString().equals(query)) {
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        // Resetting to 1 makes the result clear the old list.
                        pageNum = 1;
                        presenter.loadByKeyword(v.getText().toString());
                        presenter.loadFilteredPage(v.getText().toString(), pageNum, pageSize, searchType);
                        // Stored after the requests are sent, so the next submission of the same
                        // text is treated as a repeat.
                        query = v.getText().toString();
                    } else {
                        showToast("请输入搜索条件");
                    }

                }
                return true;

            }
        });


        // The focus and keyboard request is delayed by 500 ms and skipped if there is no input
        // manager.
        etSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                etSearch.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManager != null) {
                    inputManager.showSoftInput(etSearch, 0);
                }
            }
        }, 500);
        // The order of these four entries fixes the tab order; the "total" result rewrites tabs 0
        // to 3 by index, so both must stay in step.
        QueryParam queryParam_new = new QueryParam();
        queryParam_new.setId("NEW_HOUSE");
        queryParam_new.setName(" 新盘（0）");
        QueryParam queryParam_forsale = new QueryParam();
        queryParam_forsale.setId("SECOND_HOUSE");
        queryParam_forsale.setName(" 转售房（0）");
        QueryParam queryParam_news = new QueryParam();
        queryParam_news.setId("NEWS");
        queryParam_news.setName(" 资讯（0）");
        QueryParam queryParam_question = new QueryParam();
        queryParam_question.setId("QUESTION");
        queryParam_question.setName(" 问答（0）");
        queryParams.add(queryParam_new);
        queryParams.add(queryParam_forsale);
        queryParams.add(queryParam_news);
        queryParams.add(queryParam_question);
        // The four tabs share the width, and long labels ellipsize.
        tlHouseType.setTabMode(TabLayout.MODE_FIXED);
        tlHouseType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                CommonUtils.setIndicator(tlHouseType, 8, 8);
                // The tag is the QueryParam attached in initTabs.
                QueryParam queryParam = (QueryParam) tab.getTag();
                searchType = queryParam.getId();
                // All tabs are painted grey first, then the selected one red, so exactly one tab
                // is highlighted.
                for (int i = 0; i < tlHouseType.getTabCount(); i++) {
                    ((TextView) tlHouseType.getTabAt(i).getCustomView()).setTextColor(getResources().getColor(R.color.gray_bg));
                }
                ((TextView) tab.getCustomView()).setTextColor(getResources().getColor(R.color.tv_red_deep));

                // the first selection happens while the tabs are being added
                if (initialTab) {
                    initialTab = false;
                } else {
                    pageNum = 1;
                    houseAdapter.setSearchType(searchType);
                    // Page 1 is passed directly, while pageNum is reset so the result clears the
                    // old list.
                    // A load-more still in flight belongs to the previous tab; reload once it lands.
                    if (loadMorePending) {
                        reloadAfterLoadMore = true;
                    } else {
                        // Page 1 is passed directly, while pageNum was reset above so that the
                        // result clears the old list.
                        presenter.loadFilteredPage(query, 1, pageSize, searchType);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Runs after the listener is registered, so the automatic first-tab selection reaches it
        // and is absorbed by initialTab.
        initTabs();
        CommonUtils.setIndicator(tlHouseType, 8, 8);
    }

    @OnClick({R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // The button's text decides its role. "确定" returns the typed keyword and the code
                // field with result code 10, and "取消" returns result code 10 with no data. Any
                // other text does nothing.
                if (tvCancel.getText().toString().equals("确定")) {
                    keyword = etSearch.getText().toString();
                    if (StringUtils.isNotEmpty(keyword)) {
                        Intent intent = new Intent();
                        intent.putExtra("code", code);
                        intent.putExtra("name", keyword);
                        setResult(10, intent);
                        finish();
                    } else {
                        Toast.makeText(NewSearchActivity.this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                    }
                } else if (tvCancel.getText().toString().equals("取消")) {
                    setResult(10, null);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onLoadSucceeded() {
        super.onLoadSucceeded();
        // Hot searches are requested only after the base class reports a successful load.
        presenter.loadHotSearch();
    }

    /**
     * Opens this screen with the house type as the "type" extra.
     */
    public static void start(Context context, @NewHouseDetailActivity.HouseType int type) {
        Intent intent = new Intent(context, NewSearchActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void showResult(Object result, String methodName) {
        if (methodName.equals("hotSearch")) {
            // Each hot search becomes a chip appended to the wrap layout. Its click runs the same
            // steps as a keyboard submit but skips the repeat check.
            List<HotSearch> hotSearches = (List<HotSearch>) result;

            for (final HotSearch hotSearch : hotSearches) {
                GaryTextView garyTextView = new GaryTextView(this);
                garyTextView.setText(hotSearch.getContent());
                garyTextView.setParam("f6");
                garyTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        etSearch.setText(hotSearch.getContent());
                        clHotsearch.setVisibility(View.GONE);
                        tlHouseType.setVisibility(View.VISIBLE);
                        rcSearchNew.setVisibility(View.VISIBLE);
                        Toast.makeText(NewSearchActivity.this, "开始搜索", Toast.LENGTH_SHORT).show();
                        TextView textView = (TextView) v;
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        pageNum = 1;
                        presenter.loadByKeyword(textView.getText().toString());
                        presenter.loadFilteredPage(textView.getText().toString(), pageNum, pageSize, searchType);
                        query = textView.getText().toString();
                    }
                });
                llFeatures.addView(garyTextView);
            }
        } else if (methodName.equals("total")) {
            // The four counts are written into the tabs by position, in the order set up in
            // initViews.
            NewSearchNum newSearchNum = (NewSearchNum) result;
            ((TextView) (tlHouseType.getTabAt(0).getCustomView())).setText(" 新盘（" + newSearchNum.getNEW_HOUSE() + "）");
            ((TextView) (tlHouseType.getTabAt(1).getCustomView())).setText(" 转售房（" + newSearchNum.getSECOND_HOUSE() + "）");
            ((TextView) (tlHouseType.getTabAt(2).getCustomView())).setText(" 资讯（" + newSearchNum.getNEWS() + "）");
            ((TextView) (tlHouseType.getTabAt(3).getCustomView())).setText(" 问答（" + newSearchNum.getQUESTION() + "）");
        } else if (methodName.equals("search")) {
            // A stale page from the previous tab is dropped, and page 1 of the current tab has
            // been requested instead.
            if (reloadAfterPendingLoadMore()) {
                return;
            }
            rcSearchNew.setShowEmpty(true);
            List<NewSearch> newSearches = (List<NewSearch>) result;

            if (newSearches != null && newSearches.size() > 0) {
                // Page 1 replaces the list; later pages are appended.
                if (pageNum == 1) {
                    searchResults.clear();
                }
                // Fewer than 20 items marks the end. For example, a page of 13 sets no-more, while
                // a full page of 20 allows another load-more.
                if (newSearches.size() < 20) {
                    houseAdapter.setNoMore(true);
                } else {
                    houseAdapter.setNoMore(false);
                }
                searchResults.addAll(newSearches);
                houseAdapter.notifyDataSetChanged();
                // Advances to the next page only after a non-empty result. For example, 1 becomes
                // 2 after the first page.
                pageNum++;
                if (rcSearchNew.isLoading()) {
                    rcSearchNew.setLoading(false);
                }
            } else {
                // An empty first page clears the list so the empty view can show; an empty later
                // page means the end was reached.
                if (pageNum == 1) {
                    searchResults.clear();
                    houseAdapter.notifyDataSetChanged();
                } else {
                    showToast("无更多数据");
                    houseAdapter.setNoMore(true);
                    houseAdapter.notifyDataSetChanged();
                }
            }

        }
    }

    @Override
    public void showStatus(Object result, int methodNameResId) {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void reloadData() {

    }

    @Override
    public void showLoading2() {

    }

    @Override
    public View initRootView() {
        return null;
    }

    @Override
    public void showMessage(String action, String result) {
        // Messages are shown as one toast made of the action followed by the result.
        showToast(action + result);
        // A failed load-more sends no "search" result, so a tab switch waiting on it loads here.
        reloadAfterPendingLoadMore();
    }

    /**
     * Ends a pending load-more. When a tab switch waited on it, page 1 of the new tab is requested
     * instead, and true is returned.
     */
    private boolean reloadAfterPendingLoadMore() {
        // A reload happens only when a load-more was in flight and a tab switch waited on it. Both
        // flags are cleared in every case, so a reload is requested at most once per load-more.
        boolean reload = loadMorePending && reloadAfterLoadMore;
        loadMorePending = false;
        reloadAfterLoadMore = false;
        if (reload) {
            // The load-more spinner is stopped here because the dropped or failed page will not
            // stop it.
            rcSearchNew.setLoading(false);
            pageNum = 1;
            presenter.loadFilteredPage(query, 1, pageSize, searchType);
        }
        return reload;
    }

    @Override
    public void onLoginResult() {

    }

    public @interface ParamsKey {
    }
}
