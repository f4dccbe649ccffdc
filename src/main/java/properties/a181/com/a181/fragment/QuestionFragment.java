/*
 * Shows a paged list of questions that can be filtered by label codes, fed by a presenter that
 * answers through showResult with a "list" or "label" type. onViewReady starts over with a new
 * pageable at page 1, size 10, then asks for the first page using currentCodes and for the labels;
 * swipe refresh runs the same path. Each non-empty list result either replaces or extends items,
 * depending on the refreshing flag, and moves page forward. Load more asks for the page held by
 * criteria's pageable with lastCodes. Confirming the label popup rebuilds currentCodes, resets
 * page to 1 and reloads with refreshing set.
 */
package properties.a181.com.a181.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.activity.QuestionActivity;
import properties.a181.com.a181.activity.QuestionDetailActivity;
import properties.a181.com.a181.activity.SignUpActivity;
import properties.a181.com.a181.adpter.QuestionRecycleAdapter;
import properties.a181.com.a181.base.XBaseFragment;
import properties.a181.com.a181.contract.QuestionContract;
import properties.a181.com.a181.entity.BuildingAppCriteria;
import properties.a181.com.a181.entity.ContentEntity;
import properties.a181.com.a181.entity.Label;
import properties.a181.com.a181.entity.Pageable;
import properties.a181.com.a181.entity.QuestionList;
import properties.a181.com.a181.presenter.QuestionPresenter;
import properties.a181.com.a181.service.AppSharePreferenceMgr;
import properties.a181.com.a181.view.GaryTextButton;
import properties.a181.com.a181.view.LoadingRecyclerView;
import properties.a181.com.a181.view.SimpleDividerDecoration;
import properties.a181.com.a181.view.WarpLinearLayout;

/**
 * Question list with pull-to-refresh, pages of 10 and label-code filtering.
 */
public class QuestionFragment extends XBaseFragment<QuestionPresenter> implements QuestionContract.View {


    /**
     * Created in initData over items and notified after every change that showResult makes to
     * items.
     */
    private QuestionRecycleAdapter adapter;
    @BindView(R.id.rc_house_list)
    LoadingRecyclerView rcHouseList;
    /**
     * Rows shown by the adapter; an item click reads the id at the clicked position from here.
     */
    List<ContentEntity> items = new ArrayList<>();
    @BindView(R.id.v_refresh)
    SwipeRefreshLayout vRefreshView;
    private LinearLayoutManager layoutManager;

    @Override
    protected int getChildLayoutId() {
        return R.layout.fragment_question_list;
    }

    @BindView(R.id.tv_ask)
    TextView ivAsk;
    @BindView(R.id.container)
    RelativeLayout container;
    private int screenWidth;
    private int screenHeight;
    /**
     * Next page to ask for: showResult moves it to 2 after a refreshed first page and up by one
     * after each further non-empty page.
     */
    int page = 1;

    @OnClick({R.id.tv_ask})
    public void OnClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_ask) {
            // A non-empty stored token counts as signed in; with no token the default "" makes
            // isNotEmpty false, and the sign-up screen opens for a result under request code 12.
            if (StringUtils.isNotEmpty((CharSequence) AppSharePreferenceMgr.getValue(getActivity(), "token", ""))) {
                super.startActivityIfResolvable(QuestionActivity.class);
            } else {
                startActivityForResult(new Intent(getActivity(), SignUpActivity.class), 12);
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
        vRefreshView.setColorSchemeResources(R.color.tv_red_deep, R.color.tv_red_deep);
        vRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Marks the coming list result as a replacement, so showResult clears items before
                // adding; onViewReady then rebuilds pageable at page 1 and reloads with the
                // current filter and labels.
                refreshing = true;
                onViewReady();

            }
        });
        // The screen size is taken once here and later sizes the label popup to cover the whole
        // screen.
        screenWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        rcHouseList.setHasFixedSize(true);
        rcHouseList.setLayoutManager(layoutManager);
        adapter = new QuestionRecycleAdapter(items);
        adapter.setOnItemClickListener(new QuestionRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), QuestionDetailActivity.class);
                intent.putExtra("id", items.get(position).getId());
                startActivity(intent);
            }
        });
        rcHouseList.addItemDecoration(new SimpleDividerDecoration(getActivity()));
        rcHouseList.setAdapter(adapter);
        rcHouseList.addScrollListener();
        rcHouseList.setListener(new LoadingRecyclerView.OnLastItemScrollListener() {
            @Override
            public void onLoadMore() {
                // The list is marked as loading before the request, and showResult clears the flag
                // once any list result arrives. Page number and size are read from criteria's
                // pageable, and the codes come from the last confirmed filter.
                rcHouseList.setLoading(true);
                presenter.loadQuestionList(criteria.getPageable().getPageNumber(), criteria.getPageable().getPageSize(), lastCodes);
            }
        });
        rcHouseList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // The label filter button is found inside container and opens the popup on each tap.
        container.findViewById(R.id.tv_label_filter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLabelPopup();
            }
        });

    }

    /**
     * The label filter: one button per label of the last "label" result, over the whole screen.
     * Confirming applies the selection; a tap beside the panel only closes it.
     */
    private void showLabelPopup() {
        // Labels arrive from loadLabels asynchronously; until the first "label" result a tap on
        // the filter does nothing.
        if (labels == null) {
            return;
        }
        // The popup view and its buttons are built fresh on each open from the current labels.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.v_question_label_popup, null);
        final WarpLinearLayout layout = view.findViewById(R.id.warl_tie);
        for (Label label : labels) {
            GaryTextButton garyTextButton = new GaryTextButton(getActivity());
            garyTextButton.setText(label.getDicName());
            garyTextButton.setCode(label.getDicCode());
            layout.addView(garyTextButton);
        }
        // A tap on the backdrop only dismisses the popup and leaves the filter unchanged.
        view.findViewById(R.id.v_popup_bg).setOnClickListener(dismissClickListener);
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                // One slot per button; slots for unselected buttons stay null. Example: four
                // labels with the second and fourth selected give [null, codeB, null, codeD].
                currentCodes = new String[layout.getChildCount()];
                for (int i = 0; i < layout.getChildCount(); i++) {
                    GaryTextButton btn = (GaryTextButton) layout.getChildAt(i);
                    if (btn.isClicked()) {
                        currentCodes[i]=btn.getCode();
                    }
                }
                Log.e("ss","getCode----"+currentCodes);
                // Setting refreshing and page 1 makes the result replace the list rather than
                // append to it.
                refreshing=true;
                page=1;
                pageable.setPageNumber(page);
                presenter.loadQuestionList(pageable.getPageNumber(),pageable.getPageSize(),currentCodes);
                // Kept so that later load-more calls keep asking with the same filter.
                lastCodes=currentCodes;
            }
        });
        // A focusable popup sized to the screen captured in initData, shown at the top of
        // container.
        popupWindow = new PopupWindow(view, screenWidth, screenHeight, true);
        popupWindow.showAtLocation(container, Gravity.TOP, 0, 0);
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // Each call discards the old paging state: a fresh pageable and criteria are built and the
        // first page is requested.
        pageable = new Pageable();
        pageable.setPageNumber(1);
        pageable.setPageSize(10);
        criteria = new BuildingAppCriteria();
        criteria.setPageable(pageable);
        presenter.loadQuestionList(pageable.getPageNumber(), pageable.getPageSize(), currentCodes);
        // Labels are requested again on every call, including swipe refresh, and replace labels
        // when they arrive.
        presenter.loadLabels();
        showLoading();
    }

    @Override
    public void reloadData() {
        // Runs the full first-page load again without setting refreshing.
        onViewReady();
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void initViews() {
        super.initViews();

    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void showError(String message) {
        // Errors are drawn as an error view inside container.
        super.showErrorView(container, message);
    }

    @Override
    public void showResult(Object data, String type) {
        // type must be non-null; a null type throws here.
        if (type.equals("list")) {
            if (data != null) {
                // A "list" result must be a QuestionList, whose question holds the page content.
                QuestionList questionList = (QuestionList) data;

                if (questionList.getQuestion() != null) {
                    List<ContentEntity> list = questionList.getQuestion().getContent();
                    if (list != null && list.size() > 0) {
                        if (refreshing) {
                            refreshing = false;
                            items.clear();
                            items.addAll(list);
                            adapter.notifyDataSetChanged();
                            // The replaced list is page 1, so page ends at 2, and the next load
                            // more asks for page 2.
                            page = 1;
                            page++;
                            pageable.setPageNumber(page);
                            pageable.setStart(page);
                            vRefreshView.setRefreshing(false);
                        } else {
                            items.addAll(list);
                            adapter.notifyDataSetChanged();
                            // Appending moves on to the next page: once page 2 has arrived, page
                            // becomes 3.
                            page++;
                            pageable.setPageNumber(page);
                            pageable.setStart(page);

                        }
                        // A page shorter than 10 rows marks the end: 7 rows set no-more, while 10
                        // rows leave loading open.
                        if (list.size() < 10) {
                            adapter.setNoMore(true);
                        } else {
                            adapter.setNoMore(false);
                        }
                    } else {
                        // An empty page after a refresh or a filter empties the list; any empty
                        // page leaves page unchanged and shows a toast.
                        if (refreshing) {
                            refreshing = false;
                            items.clear();
                            adapter.notifyDataSetChanged();
                            vRefreshView.setRefreshing(false);
                        }
                        showToast("没有新数据");
                    }
                } else {
                    showToast("没有新数据");
                }
            } else {
                // A null list result only stops the refresh spinner; items and page are left as
                // they are.
                vRefreshView.setRefreshing(false);
            }
            // Cleared after every list result, empty or not, so the next scroll to the end can
            // load again.
            if (rcHouseList.isLoading()) {
                rcHouseList.setLoading(false);
            }
        } else if (type.equals("label")) {
            // Unchecked cast; the label result replaces labels used by the next popup.
            labels = (List<Label>) data;
        }
    }

    @Override
    public void showMessage(String head, String tail) {
        showToast(head + tail);
    }

    @Override
    public void showLoading2() {

    }

    /**
     * Package-visible so that the listener classes in this package can close it; replaced each
     * time the label popup opens.
     */
    PopupWindow popupWindow;
    /**
     * Replaced in onViewReady; showResult writes the next page number and start into it.
     */
    Pageable pageable;
    public BuildingAppCriteria criteria;

    private List<Label> labels;

    /**
     * Set by swipe refresh and by confirming the filter; tells the next list result to replace
     * items rather than append, and is then cleared.
     */
    boolean refreshing = false;

    /**
     * Replaced by the label selection in showLabelPopup. lastCodes is set only there and is
     * used by load more.
     */
    String[] currentCodes = new String[]{};
    String[] lastCodes;
    /**
     * Given to the popup backdrop; closes the popup only when it exists and is showing.
     */
    public View.OnClickListener dismissClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    };


}
