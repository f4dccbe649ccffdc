/*
 * Shows an owner's home page: a header with photo, name and three animated house counts, above a
 * two-page pager that switches between sale and bargain lists. onCreate binds views, reads id,
 * ownerFlag and status from intent extras or a URI, builds both pages around one FilterBean,
 * requests the header record, then installs pull-to-refresh and load-more listeners. callListener
 * holds the fragment that currently receives refresh and load-more events. Fragments report back
 * through onRefreshDone, onLoadMore and setRefreshing to close the indicators or toggle load-more.
 * The two buttons above the pager select a page, and page selection restyles those buttons.
 */
package properties.a181.com.a181.newPro.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lornevex.httpprotocol.bean.TgzyHttpResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.BeanHouseInfo;
import properties.a181.com.a181.entity.FilterBean;
import properties.a181.com.a181.im.utils.ImAssist;
import properties.a181.com.a181.inter.ActivityCallImpl;
import properties.a181.com.a181.inter.FragmentRefreshImpl;
import properties.a181.com.a181.newPro.apihttp.ApiHttpHelper;
import properties.a181.com.a181.newPro.fragment.FragmentOwnerList;
import properties.a181.com.a181.newPro.fragment.FragmentOwnerSaleList;
import properties.a181.com.a181.newPro.utils.CommonConfigUtils;
import properties.a181.com.a181.newPro.utils.MyLogUtils;
import properties.a181.com.a181.utils.AnimatorUtils;
import properties.a181.com.a181.newPro.utils.DisplayUtil;
import properties.a181.com.a181.utils.MyToastUtils;
import properties.a181.com.a181.utils.statusBarUtils.StatusBarManager;
import properties.a181.com.a181.view.TopBarView;

import retrofit2.Call;

/**
 * 业主主页
 *
 */
public class ActivityOwnerInfo extends AppCompatActivity implements FragmentRefreshImpl {
    /**
     * These views are filled by ButterKnife.bind in onCreate and stay null before that call.
     */
    @BindView(R.id.top_bar_v)
    TopBarView topBarView;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.cl_user_info)
    ConstraintLayout clUserInfo;

    @BindView(R.id.tv_area_house_res_num)
    TextView tvAreaHouseResNum;
    @BindView(R.id.tv_area_house_res_name)
    TextView tvAreaHouseResName;
    @BindView(R.id.btn_area_house_res)
    LinearLayout btnAreaHouseRes;

    @BindView(R.id.tv_house_res_sell_num)
    TextView tvHouseResSellNum;
    @BindView(R.id.tv_house_res_sell_name)
    TextView tvHouseResSellName;
    @BindView(R.id.btn_house_res_sell)
    LinearLayout btnHouseResSell;
    @BindView(R.id.tv_house_res_history_num)
    TextView tvHouseResHistoryNum;

    @BindView(R.id.tv_house_res_history_name)
    TextView tvHouseResHistoryName;
    @BindView(R.id.btn_house_res_history)
    LinearLayout btnHouseResHistory;



    @BindView(R.id.tv_item_name)
    TextView tvItemName;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.btn_sell)
    TextView btnSell;
    @BindView(R.id.btn_make_bargain)
    TextView btnMakeBargain;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * The page that receives pull-to-refresh and load-more events. It is set both by
     * onAttachFragment and by setPrimaryItem, so the last of these to run wins, and it is null
     * until a page attaches.
     */
    ActivityCallImpl callListener;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Written to and read from the saved-state bundle under the keys "id", "ownerFlag" and
     * "status".
     */
    String houseId;
    String ownerFlag;
    String status;
    /**
     * Index 0 is the owner list and index 1 is the sale list, matching the positions used by
     * updateTabStyle and onViewClicked.
     */
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Stays null until loadFilterFromIntent finds extras or URI data, and requestOwnerInfo
     * dereferences it without a check.
     */
    FilterBean filterBean = null;
    BasePagerAdapter pagerAdapter = null;

    /**
     * Serves pages straight from a list and remembers which page the ViewPager last made primary.
     */
    public class BasePagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments = new ArrayList<>();

        public BasePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            // Keeps the caller's list itself, so the adapter and the activity share one list and
            // the initial empty list is dropped.
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        private Fragment currentFragment;

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // ViewPager calls this whenever a page becomes primary, and the cast means every page
            // must implement ActivityCallImpl or it throws ClassCastException.
            currentFragment = (Fragment) object;
            callListener = (ActivityCallImpl) currentFragment;
            super.setPrimaryItem(container, position, object);
        }

        public Fragment getCurrentFragment() {
            return currentFragment;
        }
    }

    /**
     * Position 0 gives btnSell white text on the pressed shape and btnMakeBargain red text on the
     * normal shape, and position 1 swaps them. Any other position changes nothing.
     */
    private void updateTabStyle(int position) {

        switch (position) {
            case 0://出售
                btnSell.setTextColor(getResources().getColor(R.color.white));
                btnSell.setBackground(getResources().getDrawable(R.drawable.shape_orange_circle_5r_press));

                btnMakeBargain.setTextColor(getResources().getColor(R.color.color_content_red));
                btnMakeBargain.setBackground(getResources().getDrawable(R.drawable.shape_orange_circle_5r_nor));

                break;
            case 1://讲价
                btnMakeBargain.setTextColor(getResources().getColor(R.color.white));
                btnMakeBargain.setBackground(getResources().getDrawable(R.drawable.shape_orange_circle_5r_press));

                btnSell.setBackground(getResources().getDrawable(R.drawable.shape_orange_circle_5r_nor));
                btnSell.setTextColor(getResources().getColor(R.color.color_content_red));

                break;
        }
    }

    /**
     * Extras are read first and URI query parameters second, so when both exist the URI values
     * win. Missing extras default to "", while missing query parameters give null. If neither
     * source exists, filterBean keeps its previous value.
     */
    private void loadFilterFromIntent() {
        //接收上级传下来的参数对象
        Bundle extraData = getIntent().getExtras();
        if (null != extraData) {
            //解析参数
            filterBean  = new FilterBean();
            filterBean .setId(extraData.getString("id", ""));
            filterBean .setOwnerFlag(extraData.getString("ownerFlag", ""));
            filterBean .setStatus(extraData.getString("status", ""));
        }
        //接收通过Uri传入的参数
        Uri data = getIntent().getData();
        if (data != null) {
            //解析参数
            filterBean  = new FilterBean();
            filterBean .setId(data.getQueryParameter("id"));
            filterBean .setOwnerFlag(data.getQueryParameter("ownerFlag"));
            filterBean .setStatus(data.getQueryParameter("status"));
        }
    }
    private void loadData() {
        requestOwnerInfo();
    }

    /**
     * 获取相关房源信息
     */
    private void requestOwnerInfo() {
        // Only id and ownerFlag are sent, and status is not part of this request.
        Map<String,Object> map = new HashMap<>();
        map.put("id",filterBean.getId());
        map.put("ownerFlag", filterBean.getOwnerFlag());
        ApiHttpHelper.getInstance().getAssetRecord(map, new ApiHttpHelper.OkhttpCallBack() {
            @Override
            public void onSuccess(TgzyHttpResponse response, String message, long code) {
                // Only an HTTP code of 200 is handled. The body must then be a
                // BeanHouseInfo.ObjBean, and a null body leaves the header untouched.
                if (200L == code) {
                    // The body is cast unchecked, so any type other than BeanHouseInfo.ObjBean
                    // throws ClassCastException here.
                    BeanHouseInfo.ObjBean houseInfo = (BeanHouseInfo.ObjBean) response.getObj();
                    if (null != houseInfo) {
                        bindHouseInfo(houseInfo);
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable throwable) {
                // A failure only shows a toast and does not finish a running refresh indicator.
                MyToastUtils.showNetworkError(ActivityOwnerInfo.this);
            }
        });
    }

    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // When online, the current page reloads its list and the header is requested
                // again, and closing the spinner is left to onRefreshDone. When offline, the
                // spinner closes after a 1000 ms delay.
                if (DisplayUtil.isNetworkConnected(ActivityOwnerInfo.this)) {
                    if (null != callListener) {
                        callListener.onRefresh();
                    }
                    requestOwnerInfo();//获取房源信息
                } else {
                    MyToastUtils.showNetworkError(ActivityOwnerInfo.this);
                    mRefreshLayout.finishRefresh(1000);
                }
            }
        });
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more is forwarded to the current page as onFinish, and the page closes the
                // footer through onLoadMore. When offline, the footer closes after 1000 ms.
                if (DisplayUtil.isNetworkConnected(ActivityOwnerInfo.this)) {
                    if (null != callListener) {
                        callListener.onFinish();
                    }
                } else {
                    MyToastUtils.showNetworkError(ActivityOwnerInfo.this);
                    mRefreshLayout.finishLoadMore(1000);
                }
            }
        });
    }

    private void setupViewPager() {
        //-----------viewpager part-------------------
        fragments.add( FragmentOwnerList.newInstance(filterBean));
        fragments.add(FragmentOwnerSaleList.newInstance(filterBean));
        pagerAdapter = new BasePagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Each time a swipe settles, load-more is turned back on, and a page can turn it
                // off again through setRefreshing(false).
                if (ViewPager.SCROLL_STATE_IDLE == state) {
                    mRefreshLayout.setEnableLoadMore(true);
                    if (pagerAdapter.getCurrentFragment() instanceof FragmentOwnerList) {

                    }

                }
            }
        });
    }

    /**
     * 加载更多完毕调用
     */
    @Override
    public void onLoadMore() {
        // Called by a page when its extra rows are in. The footer closes after a 1000 ms delay.
        mRefreshLayout.finishLoadMore(1000);
    }

    /**
     * 下拉刷新完毕调用
     */
    @Override
    public void onRefreshDone() {
        // Called by a page when its reload is done. The header spinner closes after 1000 ms.
        mRefreshLayout.finishRefresh(1000);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView, and binding has to follow
        // it so the views exist.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        StatusBarManager.getInstance().setStatusBarColor(this, Color.WHITE);
        setContentView(R.layout.activity_second_house_detail_main);
        ButterKnife.bind(this);
        topBarView.setTitle(getResources().getString(R.string.str_owner_index_title));
        topBarView.setRightImage(R.drawable.icon_used_house_im_normal);
        topBarView.setOnTouchActionListener(new TopBarView.TouchActionListener() {
            @Override
            public void onRightClick() {
                // The right icon of the top bar checks permissions and then enters instant
                // messaging.
                ImAssist.checkPermissionAndEnter(ActivityOwnerInfo.this);
            }

            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onTitleClick() {
            }
        });
        //解析参数
        loadFilterFromIntent();
        //加载页面
        initPages();
        //加载数据
        loadData();
        //刷新布局
        initRefreshLayout();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getString returns null for any key that was not saved.
        houseId = savedInstanceState.getString("id");
        ownerFlag = savedInstanceState.getString("ownerFlag");
        status = savedInstanceState.getString("status");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyLogUtils.logInfo("ActivityOwnerInfo-的事件1");
        //解析参数
        loadFilterFromIntent();
        MyLogUtils.logInfo("ActivityOwnerInfo-的事件2");
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("id", houseId);
        outState.putString("ownerFlag", ownerFlag);
        outState.putString("status", status);
    }

    @OnClick({R.id.btn_area_house_res, R.id.btn_house_res_sell, R.id.btn_house_res_history, R.id.btn_sell, R.id.btn_make_bargain})
    public void onViewClicked(View view) {
        // The three count buttons do nothing. btnSell selects page 0 and btnMakeBargain selects
        // page 1, which then reaches updateTabStyle through onPageSelected.
        switch (view.getId()) {
            case R.id.btn_area_house_res:
                break;
            case R.id.btn_house_res_sell:
                break;
            case R.id.btn_house_res_history:
                break;
            case R.id.btn_sell:
                viewPager.setCurrentItem(0);
                break;
            case R.id.btn_make_bargain:
                viewPager.setCurrentItem(1);
                break;
        }

    }

    public @interface ParamsKey {
    }

    public void initPages() {
        setupViewPager();
    }

    /**
     * 跳转到业主主页
     */
    public static void launch(Context context, String id, String ownerFlag, String status ) {
        Intent intent = new Intent(context, ActivityOwnerInfo.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("ownerFlag", ownerFlag);
        bundle.putString("status", status);

        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        try {
            // Each attaching page that implements ActivityCallImpl replaces callListener, so with
            // two pages the later one wins until setPrimaryItem sets it again.
            if (fragment instanceof ActivityCallImpl) {
                callListener = (ActivityCallImpl) fragment;
            }
        } catch (Exception e) {
            Log.d("onAttachFragment", e.toString());
        }
    }

    private void bindHouseInfo(BeanHouseInfo.ObjBean obj) {
        // The photo URL is the configured base URL followed by the relative path from the record.
        // It is cropped to a circle, and the error image is shown if loading fails.
        Glide.with(this).load(CommonConfigUtils.getBaseUrl() + obj.getUserPhoto())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.mipmap.v_error_item))
                .into(ivHead);

        if (null != obj.getUserName()) {
            tvNickName.setText(obj.getUserName());
        }
        if (null != obj.getAreaCount()) {
            // Counts arrive as strings and animate up from 0 with the unit "套", so for example
            // "12" counts up from 0 to 12. A non-numeric value throws NumberFormatException, and a
            // null value leaves its text unchanged.
            AnimatorUtils.animateText(tvAreaHouseResNum, 0, Integer.parseInt(obj.getAreaCount()), "套");
        }
        if (null != obj.getOnSaleCount()) {
            AnimatorUtils.animateText(tvHouseResSellNum, 0, Integer.parseInt(obj.getOnSaleCount()), "套");

        }
        if (null != obj.getDoneCount()) {
            AnimatorUtils.animateText(tvHouseResHistoryNum, 0, Integer.parseInt(obj.getDoneCount()), "套");

        }

    }

    @Override
    public void setRefreshing(boolean enable) {
        // Lets a page turn load-more on or off. If the footer is loading at that moment, it is
        // closed after 1000 ms.
        mRefreshLayout.setEnableLoadMore(enable);
        if (mRefreshLayout.getState() == RefreshState.Loading) {
            mRefreshLayout.finishLoadMore(1000);
        }

    }
}
