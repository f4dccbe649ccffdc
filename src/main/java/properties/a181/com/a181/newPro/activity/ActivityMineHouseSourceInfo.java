/*
 * Shows the signed-in user's own house-source listings as tabs over a ViewPager2 of list
 * fragments, with the stored avatar and nickname above them. initView sets up the pager, the RxBus
 * subscription and pull-to-refresh, but the tabs are built only when loadTabNum succeeds, so the
 * pager stays empty until then. A pull-to-refresh posts an "id_house_source_list" bus message; the
 * subscription here receives it and calls loadTabNum, and its success runs buildTabs, which
 * rebuilds tabInfos, the fragments and the TabLayoutMediator. The fragments and tabInfos lists are
 * shared with the adapter and the mediator, so they are cleared and refilled in place.
 */
package properties.a181.com.a181.newPro.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.newPro.adapter.BaseViewPager2Adapter;
import properties.a181.com.a181.newPro.apihttp.ApiHttpHelper;
import properties.a181.com.a181.newPro.apihttp.RequestCallBack;
import properties.a181.com.a181.newPro.base.BaseActivity;
import properties.a181.com.a181.newPro.bean.BeanHouseSourceTabInfo;
import properties.a181.com.a181.newPro.bean.BeanRxBusMsg;
import properties.a181.com.a181.newPro.bean.BeanTabNum;
import properties.a181.com.a181.newPro.bean.BeanUserInfo;
import properties.a181.com.a181.newPro.common.CommonData;
import properties.a181.com.a181.newPro.fragment.FragmentHouseSourceList;
import properties.a181.com.a181.newPro.utils.CommonConfigUtils;
import properties.a181.com.a181.newPro.utils.DisplayUtil;
import properties.a181.com.a181.newPro.utils.RxBusUtils;
import properties.a181.com.a181.newPro.utils.SPAssistUtils;
import properties.a181.com.a181.newPro.utils.StringUtils;
import properties.a181.com.a181.newPro.utils.UtilsStatusBar;
import properties.a181.com.a181.utils.MyToastUtils;
import properties.a181.com.a181.view.TopBarView;

import retrofit2.Call;

public class ActivityMineHouseSourceInfo extends BaseActivity {


    @BindView(R.id.top_bar_v)
    TopBarView topBarV;
    @BindView(R.id.cl_title)
    ConstraintLayout clTitle;
    @BindView(R.id.circleImageView1)
    ImageView circleImageView1;
    @BindView(R.id.circleImageView2)
    ImageView circleImageView2;
    @BindView(R.id.circleImageView3)
    ImageView circleImageView3;
    @BindView(R.id.circleImageView4)
    ImageView circleImageView4;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.cl_user_info)
    ConstraintLayout clUserInfo;
    @BindView(R.id.tv_item_name)
    TextView tvItemName;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.v_pager2)
    ViewPager2 vPager2;
    @BindView(R.id.cl_commit_bottom)
    ConstraintLayout clCommitBottom;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Created in setupViewPager; refreshFragments calls notifyDataSetChanged on it, so
     * setupViewPager must run before any tab build or that call hits a null adapter.
     */
    BaseViewPager2Adapter pagerAdapter = null;
    /**
     * Held so onDestroy can end the bus subscription.
     */
    private Disposable rxBusDisposable;
    /**
     * Kept so setupTabs can detach the previous mediator before it attaches a new one on each
     * rebuild.
     */
    private TabLayoutMediator tabLayoutMediator;
    /**
     * The adapter receives this exact list, so it must be mutated rather than reassigned or the
     * pager would keep showing the old pages.
     */
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Index i describes pager page i; the mediator's configure callback reads the name and type
     * from it by position.
     */
    List<BeanHouseSourceTabInfo> tabInfos = new ArrayList<>();

    /**
     * Starts the screen with no extras, which matches getIntentData reading nothing.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ActivityMineHouseSourceInfo.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_house_source_info;
    }


    @Override
    public void getIntentData(Bundle bundle) {

    }


    /**
     * Discards the old fragments and creates one FragmentHouseSourceList per tab, keyed by its tab
     * type, so four tabs give four pages in the same order as tabInfos.
     */
    private void refreshFragments(List<BeanHouseSourceTabInfo> tabInfos) {
        fragments.clear();
        for (int i = 0; i < tabInfos.size(); i++) {
            FragmentHouseSourceList fragmentHouseTabList = FragmentHouseSourceList.newInstance(tabInfos.get(i).getTabType(), "");
            fragments.add(fragmentHouseTabList);
        }
        pagerAdapter.notifyDataSetChanged();
    }


    /**
     * call TabNumNet
     */
    private void loadTabNum() {

        // On success the result is cast to BeanTabNum.ObjBean and handed to buildTabs; both
        // failure callbacks are empty, so a failed request leaves the current tabs unchanged.
        String token = DisplayUtil.getUserInfoByType(ActivityMineHouseSourceInfo.this, 0);
        ApiHttpHelper.getInstance()
                .getHouseSourceTabNum(token, new RequestCallBack() {
                    @Override
                    public void onSuccess(Object result, String info, long state) {
                        // A null result still reaches buildTabs, which then clears all tabs and
                        // pages.
                        buildTabs((BeanTabNum.ObjBean) result);
                    }

                    @Override
                    public void onStatusError(long status, String msg) {
                    }

                    @Override
                    public void onCallError(Call call, String msg) {
                    }
                });
    }


    /**
     * Every bus event is cast to BeanRxBusMsg, and only messages whose type is
     * "id_house_source_list" trigger a reload of the tab counts.
     */
    private void subscribeRxBus() {

        rxBusDisposable = RxBusUtils.getInstance().toObservable()
                .map(new Function<Object, BeanRxBusMsg>() {
                    @Override
                    public BeanRxBusMsg apply(Object o) throws Exception {
                        return (BeanRxBusMsg) o;
                    }
                }).subscribe(new Consumer<BeanRxBusMsg>() {
            @Override
            public void accept(BeanRxBusMsg beanRxBusMsg) throws Exception {
                if (beanRxBusMsg != null) {
                    // This is the same type string SendRefreshMessage posts, so this activity's
                    // own pull-to-refresh comes back through here.
                    if (beanRxBusMsg.getType().equals("id_house_source_list")) {
                        refreshData();
                    }
                }
            }
        });
    }

    /**
     * Both branches finish the refresh after CommonData.REFRESH_DELAY so the indicator never stays
     * spinning; only the branch with network posts the reload message.
     */
    private void setupRefresh() {

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (DisplayUtil.isNetworkAvailable(ActivityMineHouseSourceInfo.this)) {
                    // The index 0 becomes the message id, which the subscription in this class
                    // does not read.
                    SendRefreshMessage(0);
                    smartRefreshLayout.finishRefresh(CommonData.REFRESH_DELAY);
                } else {
                    MyToastUtils.showNetErrorToast(ActivityMineHouseSourceInfo.this);
                    smartRefreshLayout.finishRefresh(CommonData.REFRESH_DELAY);
                }
            }
        });
    }

    /**
     * Fragments are rebuilt first so the adapter's item count equals tabInfos.size() when the new
     * mediator attaches and creates one tab per page. The true flag makes the mediator rebuild its
     * tabs when the adapter's data changes.
     */
    private void setupTabs() {
        refreshFragments(tabInfos);
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        tabLayoutMediator = new TabLayoutMediator(tabLayout,
                vPager2, true,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {

                        // The mediator creates one tab per adapter page, and the page count equals
                        // tabInfos.size() after refreshFragments, so position stays in range here.
                        if (tabInfos.size() > 0) {
                            if (tabInfos.get(position) != null) {
                                tab.setText(tabInfos.get(position).getTabName());
                                tab.setTag(tabInfos.get(position).getTabType());
                            }
                        }
                    }
                });
        tabLayoutMediator.attach();
    }

    /**
     * An offscreen limit of 1 keeps one page on each side of the current one alive.
     */
    private void setupViewPager() {
        vPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        pagerAdapter = new BaseViewPager2Adapter(getSupportFragmentManager(), getLifecycle(), fragments);
        vPager2.setAdapter(pagerAdapter);
        vPager2.setOffscreenPageLimit(1);
    }

    /**
     * A refresh reloads only the tab counts; new pages come from buildTabs.
     */
    private void refreshData() {
        loadTabNum();
    }

    @Override
    public View getLayoutView() {
        return null;
    }

    /**
     * setupViewPager runs before subscribeRxBus because a bus message leads to refreshFragments,
     * which needs pagerAdapter.
     */
    @Override
    public void initView(View viewRoot) {

        UtilsStatusBar.setStatusBarColor(this, ContextCompat.getColor(ActivityMineHouseSourceInfo.this, R.color.white), true);

        topBarV.setTitle(getResources().getString(R.string.str_hosue_source_info_title));
        topBarV.setOnTouchActionListener(new TopBarView.TouchActionListener() {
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

        //Loading user data information
        BeanUserInfo.ObjBean userInfoObb = SPAssistUtils.getUserInfo(this);
        // The avatar URL is the image base URL with the stored photo path appended directly,
        // loaded circle-cropped with a placeholder; an empty photo or nickname leaves that view
        // untouched.
        if (userInfoObb != null) {
            if (StringUtils.isNotEmpty(userInfoObb.getPhoto())) {

                Glide.with(this)
                        .load(CommonConfigUtils.getImageBaseUrl() + userInfoObb.getPhoto())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())
                                .placeholder(R.drawable.ic_default_cover))
                        .into(ivHead);
            }
            if (StringUtils.isNotEmpty(userInfoObb.getNickName()) && userInfoObb.getNickName() != null) {
                tvNickName.setText(userInfoObb.getNickName());
            }
        }

        setupViewPager();
        //监听通知我
        subscribeRxBus();

        setupRefresh();
    }

    @Override
    public void initData() {
    }


    /**
     * The bottom bar opens the submit screen in "type_Add" mode with an empty first argument.
     */
    @OnClick({R.id.cl_commit_bottom})
    public void onViewClicked() {

        ActivityHouseSourceSubmit.start(this, "", "type_Add");
    }

    /**
     * 广播刷新
     */
    private void SendRefreshMessage(int index) {
        // The type must match the string subscribeRxBus filters on, or the reload never happens.
        RxBusUtils.getInstance()
                .post(new BeanRxBusMsg.Builder()
                        .withType("id_house_source_list")  //type_id
                        .withId(index)
                        .build());
    }


    /**
     * A retry repeats the tab-count request.
     */
    @Override
    public void onRetry(Context context) {
        loadTabNum();
    }

    /**
     * The subscription is disposed before super.onDestroy so no later bus message can start a
     * reload on a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        if (rxBusDisposable != null) {
            rxBusDisposable.dispose();
        }
        super.onDestroy();
    }

    public @interface ParamsKey {
    }


    /**
     * Walks four fixed slots in order pass, pending, failure, sold and formats each count into its
     * string resource; a passCount of 3, for example, becomes the argument of
     * str_hosue_source_list_tab1 and the tab's count. Tab positions equal the loop index, so
     * tabInfos lines up with the pager pages.
     */
    private void buildTabs(BeanTabNum.ObjBean tabNum) {
        tabInfos.clear();
        for (int i = 0; i < 4; i++) {

            BeanHouseSourceTabInfo tabInfo = null;
            // With a null tabNum nothing is added, but setupTabs still runs, which leaves the tab
            // bar and pager empty.
            if (tabNum != null) {
                switch (i) {
                    case 0:
                        tabInfo = new BeanHouseSourceTabInfo();
                        tabInfo.setTabType("pass");
                        tabInfo.setTabName(String.format(getResources().getString(R.string.str_hosue_source_list_tab1), tabNum.getPassCount()));
                        tabInfo.setTabCount(tabNum.getPassCount());
                        tabInfo.setTabPosition(0);
                        break;
                    case 1:
                        tabInfo = new BeanHouseSourceTabInfo();
                        tabInfo.setTabType("pending");
                        tabInfo.setTabName(String.format(getResources().getString(R.string.str_hosue_source_list_tab2), tabNum.getPendingCount()));
                        tabInfo.setTabCount(tabNum.getPendingCount());
                        tabInfo.setTabPosition(1);
                        break;
                    case 2:
                        tabInfo = new BeanHouseSourceTabInfo();
                        tabInfo.setTabType("failure");
                        tabInfo.setTabName(String.format(getResources().getString(R.string.str_hosue_source_list_tab3), tabNum.getFailureCount()));
                        tabInfo.setTabCount(tabNum.getFailureCount());
                        tabInfo.setTabPosition(2);
                        break;
                    case 3:
                        tabInfo = new BeanHouseSourceTabInfo();
                        tabInfo.setTabType("sold");
                        tabInfo.setTabName(String.format(getResources().getString(R.string.str_hosue_source_list_tab4), tabNum.getSoldCount()));
                        tabInfo.setTabCount(tabNum.getSoldCount());
                        tabInfo.setTabPosition(3);
                        break;
                }
                if (tabInfo != null) {
                    tabInfos.add(tabInfo);
                }
            }
        }
        // The pages and the mediator are rebuilt on every call, including when the counts come
        // back unchanged.
        setupTabs();
    }
}
