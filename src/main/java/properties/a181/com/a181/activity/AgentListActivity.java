/*
 * Shows a paged list of agents, ten per request, with pull-to-refresh and load-more at the end of
 * the list. initBeforeView reads the query parameters from the intent's "bundle" extra, and
 * initViews wires the list, adapter and listeners. onLoadSucceeded makes the first request, and
 * showResult merges each "agentList" reply into merchants, where page decides both
 * replace-versus-append and the next page to ask for. Tapping an agent opens a chat built from
 * that merchant. The class also holds the fields and countdown of an SMS-code popup, which helper
 * listeners in the same package read directly.
 */
package properties.a181.com.a181.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.adpter.AgentListRecycleViewAdapter;
import properties.a181.com.a181.base.XBaseActivity;
import properties.a181.com.a181.contract.AgentContract;
import properties.a181.com.a181.entity.ChatParamsBean;
import properties.a181.com.a181.entity.MerChant;
import properties.a181.com.a181.im.ConversationDataManager;
import properties.a181.com.a181.presenter.AgentPresenter;
import properties.a181.com.a181.utils.ImageUtil;
import properties.a181.com.a181.view.LoadingRecyclerView;
import properties.a181.com.a181.view.TopBarView;

public class AgentListActivity extends XBaseActivity<AgentPresenter> implements AgentContract.View {
    @BindView(R.id.rc_house_list)
    LoadingRecyclerView rcHouseList;
    @BindView(R.id.v_refresh)
    SwipeRefreshLayout vRefreshView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.top_bar_v)
    TopBarView topBarView;
    private boolean loading = false;
    private int screenHeight;
    private int screenWidth;
    /**
     * Grows by one page per non-empty reply and is cleared when a page-1 reply arrives; item
     * clicks and title taps read it by position.
     */
    List<MerChant> merchants = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private AgentListRecycleViewAdapter adapter;
    /**
     * Next page to request, starting at 1. It advances only after a non-empty reply, so a null or
     * empty reply leaves the same page to be asked for again.
     */
    private int page = 1;
    /**
     * -1 when the bundle has no "id"; passed unchanged to every loadAgents call.
     */
    private int infoId;
    private String type, shareUrl;
    private String sourceName;
    private ChatParamsBean chatParams;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("ss", "onActivityResultSignIn" + resultCode);
        // Result code 5 from a started screen is passed on to this screen's own caller before this
        // one finishes.
        if (resultCode == 5) {
            setResult(5);
            finish();
        }

    }

    @Override
    protected void initBeforeView() {
        super.initBeforeView();
        // With no extras or no "bundle", infoId stays 0 and type, shareUrl, sourceName and
        // chatParams stay null.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras().getBundle("bundle");
            if (bundle != null) {
                infoId = bundle.getInt("id", -1);
                type = bundle.getString("type", "");
                shareUrl = bundle.getString("shareurl", "");
                sourceName = bundle.getString("sourceName", "");
                chatParams = (ChatParamsBean) bundle.getSerializable("chatParamsBean");

            }
        }

    }

    @Override
    protected void initViews() {
        super.initViews();
        topBarView.setTitle("代理商");
        topBarView.setOnTouchActionListener(new TopBarView.TouchActionListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onTitleClick() {
                if (merchants.size() > 0)
                    rcHouseList.smoothScrollToPosition(0);
            }

            @Override
            public void onRightClick() {
            }
        });
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        //设置RecyclerView 布局
        layoutManager = new LinearLayoutManager(this);
        rcHouseList.setLayoutManager(layoutManager);
        //设置适配器
        adapter = new AgentListRecycleViewAdapter(merchants);
        rcHouseList.setAdapter(adapter);
        rcHouseList.addScrollListener();
        rcHouseList.addItemDecoration(ImageUtil.createDivider(this, R.drawable.v_rl_item_match));
        adapter.setOnItemClickListener(new AgentListRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes merchants directly, so the adapter's rows must match this list
                // one for one.
                MerChant merChant = merchants.get(position);

                ChatActivity.startChatWithHouse(AgentListActivity.this,
                        ConversationDataManager.buildMerchantConversation(merChant), chatParams, "代理商列表页");
            }
        });
        vRefreshView.setColorSchemeResources(R.color.tv_red_deep, R.color.tv_red_deep);
        vRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh clears the end-of-list flag and resets page to 1, so the next reply
                // replaces the list in showResult instead of being appended.
                adapter.setLoadEnd(false);
                page = 1;

                presenter.loadAgents(10, page, type, infoId);
            }
        });
        rcHouseList.setListener(new LoadingRecyclerView.OnLastItemScrollListener() {
            @Override
            public void onLoadMore() {
                // The loading flag is cleared at the end of showResult; the request reuses page,
                // which already points past the last loaded page.
                rcHouseList.setLoading(true);

                presenter.loadAgents(10, page, type, infoId);
            }
        });
    }

    @Override
    protected void onLoadSucceeded() {
        super.onLoadSucceeded();

        // First request after the base class reports success; it uses page 1 unless a reply has
        // already moved it on.
        presenter.loadAgents(10, page, type, infoId);


    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_agent_list;
    }

    @Override
    public View initRootView() {
        return null;
    }

    @Override
    public void showMessage(String message, String title) {
        // Message and title are joined with no separator into one toast.
        showToast(message + title);
    }

    @Override
    public void showError(String message) {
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
    public void showResult(Object result, String flag) {
        // Replies with any other flag are ignored. Example: replies of 10, 10 and 4 items give 24
        // merchants, leave page at 4, and the 4-item reply sets load end.
        if (flag.equals("agentList")) {

            if (result != null) {
                // A page-1 reply replaces the list: old entries are dropped and the refresh
                // spinner stops.
                if (page == 1) {
                    merchants.clear();
                    adapter.notifyDataSetChanged();
                    vRefreshView.setRefreshing(false);
                }
                List<MerChant> temp = (List<MerChant>) result;
                if (temp != null && temp.size() > 0) {
                    // A reply of exactly 10 items leaves load end unset, so one more request
                    // follows; only a short page, or an empty page after the first, ends loading.
                    if (temp.size() < 10) {
                        adapter.setLoadEnd(true);
                    }

                    merchants.addAll(temp);
                    adapter.notifyDataSetChanged();
                    page++;
                } else {
                    if (page != 1) {
                        adapter.setLoadEnd(true);
                        adapter.notifyDataSetChanged();
                    }
                }
            } else {
                // A null reply keeps the current list: on page 1 it only stops the spinner, and on
                // later pages it marks the end of data.
                if (page == 1) {
                    vRefreshView.setRefreshing(false);
                }
                if (page != 1) {
                    adapter.setLoadEnd(true);
                    adapter.notifyDataSetChanged();
                }
            }

            // Runs for every "agentList" reply, including null or empty ones, so a load-more never
            // stays in the loading state.
            if (rcHouseList.isLoading()) {
                rcHouseList.setLoading(false);
            }
        }
    }

    @Override
    public void reloadData() {

    }

    @Override
    public void onLoginResult() {

    }
    /**
     * Popup used by the close listener and the helper top-bar listener; it is null until something
     * assigns it.
     */
    PopupWindow popupWindow;
    public View.OnClickListener closePopupListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    };
    /**
     * Send-code button plus phone and name fields of the SMS popup; the countdown and helper click
     * listeners read them, so they must be set before those run.
     */
    TextView sendCodeButton;
    EditText phoneEdit;
    EditText nameEdit;
    Handler handler = new Handler();
    /**
     * Seconds left before a resend. 60 means idle, and it is also the value that makes the
     * runnable send a code.
     */
    private int countdown = 60;
    private String noteType = "";
    // Requests the SMS code on the first tick, then counts down before a resend is allowed.
    Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            if (countdown == 60) {
                Log.e("ss", "getNote调用");
                presenter.sendSmsCode(phoneEdit.getText().toString(), "COMMON", noteType);
            }
            // Trace: the first run sends at 60, shows "(60)" and drops to 59. Each later second
            // shows one less, and the run after "(1)" sees 0, re-enables the button and resets to
            // 60, sixty seconds after the first run.
            if (countdown <= 0) {
                sendCodeButton.setText("重新发送");
                sendCodeButton.setClickable(true);
                countdown = 60;
            } else {
                sendCodeButton.setText("重新发送(" + countdown + ")");
                sendCodeButton.setClickable(false);
                handler.postDelayed(countdownRunnable, 1000L);
                countdown--;
            }
        }
    };

    @BindView(R.id.container)
    LinearLayout container;

}
