package properties.a181.com.a181.activity;

import android.content.Intent;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XBaseActivity;
import properties.a181.com.a181.fragment.FoundFragment;
import properties.a181.com.a181.fragment.HighLightFragment;
import properties.a181.com.a181.fragment.MindFragment;
import properties.a181.com.a181.fragment.NewsFragment;
import properties.a181.com.a181.im.ImSingleton;
import properties.a181.com.a181.im.events.ImEventBus;
import properties.a181.com.a181.im.utils.ImAssist;
import properties.a181.com.a181.service.AppSharePreferenceMgr;

/**
 * The home page: a bottom tab bar over the fragment of the chosen tab. User mode shows home,
 * highlights, messages and mine; merchant mode (the "isBusiness" preference) shows client push and
 * houses in place of home and highlights. Declared singleTask, so a second start (the "type" and
 * "isGoPush" extras) arrives in onNewIntent.
 */
public class NewHomePageActivity extends XBaseActivity {
    public static final int TAB_FIND = 0;
    public static final int TAB_HIGHLIGHT = 1;
    public static final int TAB_MESSAGE = 2;
    public static final int TAB_MINE = 3;
    public static final int TAB_CLIENT_PUSH = 4;
    public static final int TAB_HOUSE = 5;
    /**
     * The merchant tabs are created by class name, so the page runs while they are not in the
     * build; such a tab stays empty.
     */
    private static final String[] MERCHANT_TABS = {"properties.a181.com.a181.fragment.ClientPushFragment",
            "properties.a181.com.a181.fragment.HouseFragment"};

    @BindView(R.id.rl_find)
    RelativeLayout rlMain;
    @BindView(R.id.rl_highLight)
    RelativeLayout rlHighLight;
    @BindView(R.id.rl_message)
    RelativeLayout rlErshouf;
    @BindView(R.id.rl_mine)
    RelativeLayout rlMine;
    @BindView(R.id.rl_client_push)
    RelativeLayout rlClientPush;
    @BindView(R.id.rl_house)
    RelativeLayout rlHouse;
    @BindView(R.id.iv_find)
    ImageView ivMain;
    @BindView(R.id.iv_highLight)
    ImageView ivHighLight;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.iv_mine)
    ImageView ivMine;
    @BindView(R.id.iv_house)
    ImageView ivHouse;
    @BindView(R.id.iv_client_push)
    ImageView ivClientPush;
    @BindView(R.id.tv_find)
    TextView tvFind;
    @BindView(R.id.tv_highLight)
    TextView tvHighLight;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_mine)
    TextView tvMine;
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.tv_client_push)
    TextView tvClientPush;
    @BindView(R.id.tv_unread_count)
    TextView tvUnreadCount;
    @BindView(R.id.tv_unread_count_business)
    TextView tvBusinessUnreadCount;
    @BindView(R.id.container)
    LinearLayout llHomePage;
    @BindView(R.id.fl_main_View)
    FrameLayout flMainView;

    private final Fragment[] fragments = new Fragment[6];
    private int currentTab = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_home_page;
    }

    @Override
    public View initRootView() {
        return null;
    }

    @Override
    protected void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        setBusinessTabsVisible(ImAssist.isBusiness(this));
        handleExtras(getIntent());
        // IM log-in at the start: user IM with a token, else visitor IM; the message tab waits for it.
        ImSingleton.setSessionFlag(false);
        ImAssist.checkLoginIm(this, new ImAssist.ImCallBack() {
            @Override
            public void onSuccess() {
                ImSingleton.setSessionFlag(true);
            }

            @Override
            public void onFailure() {
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleExtras(intent);
    }

    /**
     * isGoPush (the "business" deep link) opens merchant mode on the client push tab; type
     * "question" opens the Q&A page of the highlights tab.
     */
    private void handleExtras(Intent intent) {
        if (intent.getBooleanExtra("isGoPush", false)) {
            AppSharePreferenceMgr.put(this, "isBusiness", true);
            setBusinessTabsVisible(true);
            showTab(TAB_CLIENT_PUSH);
        } else if ("question".equals(intent.getStringExtra("type"))) {
            switchFragment(TAB_HIGHLIGHT, 1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshUnread();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_find:
                showTab(TAB_FIND);
                break;
            case R.id.rl_highLight:
                showTab(TAB_HIGHLIGHT);
                break;
            case R.id.rl_message:
                // The message tab needs IM: a retry of the IM log-in when the last one failed,
                // sign-up when there is neither a user nor a visitor.
                ImAssist.goToNewsFragment(this, new ImAssist.GoToNewsFgCallBack() {
                    @Override
                    public void onSuccess() {
                        showTab(TAB_MESSAGE);
                    }

                    @Override
                    public void onImInvalid() {
                        ImAssist.checkLoginIm(NewHomePageActivity.this, new ImAssist.ImCallBack() {
                            @Override
                            public void onSuccess() {
                                showTab(TAB_MESSAGE);
                            }

                            @Override
                            public void onFailure() {
                            }
                        });
                    }

                    @Override
                    public void onNeedLogin() {
                        goToSignUp();
                    }
                });
                break;
            case R.id.rl_mine:
                showTab(TAB_MINE);
                break;
            case R.id.rl_client_push:
                showTab(TAB_CLIENT_PUSH);
                break;
            case R.id.rl_house:
                showTab(TAB_HOUSE);
                break;
        }
    }

    /**
     * Shows a tab; for the highlights tab, subTab picks its page (0 news, 1 Q&A), once the tab has
     * its view (on a cold start that comes after this page's onCreate).
     */
    public void switchFragment(int tab, int subTab) {
        showTab(tab);
        if (tab == TAB_HIGHLIGHT && fragments[TAB_HIGHLIGHT] != null) {
            HighLightFragment highLight = (HighLightFragment) fragments[TAB_HIGHLIGHT];
            if (highLight.getView() != null) {
                highLight.selectTab(subTab);
            } else {
                flMainView.post(() -> highLight.selectTab(subTab));
            }
        }
    }

    /**
     * Called after the merchant check failed (0 frozen, 1 not a merchant); the caller has already
     * stored "isBusiness" false, so the user tabs come back.
     */
    public void showMerchantStatusError(int code) {
        showToast(code == 0 ? "商家账号已冻结，请联系客服" : "您还不是商家，请联系客服开通");
        setBusinessTabsVisible(false);
    }

    /**
     * Merchant mode shows client push and houses, user mode home and highlights; messages and mine
     * stay. A current tab that is hidden gives way to the first tab of the mode.
     */
    public void setBusinessTabsVisible(boolean isBusiness) {
        rlMain.setVisibility(isBusiness ? View.GONE : View.VISIBLE);
        rlHighLight.setVisibility(isBusiness ? View.GONE : View.VISIBLE);
        rlClientPush.setVisibility(isBusiness ? View.VISIBLE : View.GONE);
        rlHouse.setVisibility(isBusiness ? View.VISIBLE : View.GONE);
        boolean hidden = isBusiness ? currentTab == TAB_FIND || currentTab == TAB_HIGHLIGHT
                : currentTab == TAB_CLIENT_PUSH || currentTab == TAB_HOUSE;
        if (currentTab == -1 || hidden) {
            showTab(isBusiness ? TAB_CLIENT_PUSH : TAB_FIND);
        }
        if (fragments[TAB_MINE] != null) {
            ((MindFragment) fragments[TAB_MINE]).onBusinessStateChanged(isBusiness);
        }
        refreshUnread();
    }

    private void showTab(int tab) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        if (currentTab != -1 && fragments[currentTab] != null) {
            ft.hide(fragments[currentTab]);
        }
        if (fragments[tab] == null) {
            fragments[tab] = createTab(tab);
            if (fragments[tab] != null) {
                ft.add(R.id.fl_main_View, fragments[tab], String.valueOf(tab));
            }
        } else {
            ft.show(fragments[tab]);
        }
        ft.commitNowAllowingStateLoss();
        currentTab = tab;
        View[] icons = {ivMain, ivHighLight, ivMessage, ivMine, ivClientPush, ivHouse};
        View[] texts = {tvFind, tvHighLight, tvMessage, tvMine, tvClientPush, tvHouse};
        for (int i = 0; i < icons.length; i++) {
            icons[i].setSelected(i == tab);
            texts[i].setSelected(i == tab);
        }
    }

    private Fragment createTab(int tab) {
        switch (tab) {
            case TAB_FIND:
                return new FoundFragment();
            case TAB_HIGHLIGHT:
                return new HighLightFragment();
            case TAB_MESSAGE:
                return new NewsFragment();
            case TAB_MINE:
                return new MindFragment();
            default:
                try {
                    return getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), MERCHANT_TABS[tab - TAB_CLIENT_PUSH]);
                } catch (Fragment.InstantiationException e) {
                    Log.i(getSimpleClassName(), "tab not in the build: " + MERCHANT_TABS[tab - TAB_CLIENT_PUSH]);
                    return null;
                }
        }
    }

    /**
     * Badges: all unread IM messages on the message tab, the clients' ones (not the service's) on
     * the client push tab.
     */
    private void refreshUnread() {
        ImAssist.updateUnreadTotal();
        Pair<Integer, Integer> counts = ImAssist.getUnreadCounts();
        showCount(tvUnreadCount, counts.first + counts.second);
        showCount(tvBusinessUnreadCount, counts.second);
    }

    private void showCount(TextView badge, int count) {
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        badge.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImReset(ImEventBus.Reset reset) {
        refreshUnread();
    }

    @Override
    public void reloadData() {
    }

    @Override
    public void onLoginResult() {
    }
}
