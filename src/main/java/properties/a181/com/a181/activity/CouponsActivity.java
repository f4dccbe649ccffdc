/*
 * Lists the user's coupons one page at a time beneath an auto-looping ad carousel.
 * onLoadSucceeded, also re-run by onLoginResult, asks the presenter for page pageIndex, and each
 * pull-up on the refresh layout asks again. Every "list" result replaces the carousel's ads and
 * appends its coupons to couponList, advancing pageIndex when it brought any. Tapping an ad stores
 * its URL and requests a temporary token; the "TemporaryToken" result then opens that URL in
 * WebActivity. Pull-down refresh is disabled, and couponList is only ever appended to.
 */
package properties.a181.com.a181.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.adpter.CouponListRecycleViewAdapter;
import properties.a181.com.a181.adpter.CouponVPViewHolder;
import properties.a181.com.a181.base.XBaseActivity;
import properties.a181.com.a181.contract.CouponsContract;
import properties.a181.com.a181.entity.MyEntity.AdvertListEntity;
import properties.a181.com.a181.entity.Coupon;
import properties.a181.com.a181.presenter.CouponsPresenter;
import properties.a181.com.a181.view.TopBarView;
import properties.a181.com.a181.view.autoViewPager.CircleViewPager;
import properties.a181.com.a181.view.autoViewPager.HolderCreator;
import properties.a181.com.a181.view.refreshLayout.Footer.LoadingView;
import properties.a181.com.a181.view.refreshLayout.RefreshListenerAdapter;
import properties.a181.com.a181.view.refreshLayout.TwinklingRefreshLayout;

public class CouponsActivity extends XBaseActivity<CouponsPresenter> implements CouponsContract.View {
    @BindView(R.id.vp_top_house)
    CircleViewPager vpTopHouse;
    @BindView(R.id.rc_house_list)
    RecyclerView rcHouseList;
    @BindView(R.id.v_refresh)
    TwinklingRefreshLayout vRefreshView;
    @BindView(R.id.top_bar_v)
    TopBarView topBarView;
    @BindView(R.id.v_empty)
    ConstraintLayout v_empty;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Raised by a pull-up and lowered when a "list" response closes the load-more footer.
     */
    private boolean loading = false;
    /**
     * Ensures startLoop runs only for the first response that carries ads.
     */
    private boolean firstLoad = true;
    /**
     * Handed to the carousel through setPages while still empty; showResult refills it in place,
     * and tap positions index into it.
     */
    private List<AdvertListEntity> advertList = new ArrayList<>();
    private List<Coupon.CouponPageEntity.ContentEntity> couponList = new ArrayList<>();
    /**
     * Next page to request, starting at 1. It advances only when a response carries coupons, so an
     * empty page is asked for again on the next pull-up. Example: the first request is page 1 with
     * pageSize 10; a reply of 10 coupons moves pageIndex to 2, and the next pull-up asks for page
     * 2.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private LinearLayoutManager layoutManager;
    private CouponListRecycleViewAdapter adapter;
    /**
     * URL of the last tapped ad, held until the token response opens it.
     */
    private String clickUrl = "";
    @BindView(R.id.textViewMessage)
    TextView textViewMessage;
    private Coupon coupon;

    @Override
    public View initRootView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupons_list;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initViews() {
        super.initViews();
        textViewMessage.setText("暂无优惠券");
        topBarView.setTitle("优惠券");
        topBarView.setOnTouchActionListener(new TopBarView.TouchActionListener() {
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
        Log.e("ss", "vpTopHouse");
        vpTopHouse.setIndicatorGravity(0);
        vpTopHouse.showIndicator(true);
        vpTopHouse.setInterval(3000);
        vpTopHouse.setCanLoop(true);
        vpTopHouse.setAutoPlay(true);
        vpTopHouse.setIndicatorRadius(6f);
        vpTopHouse.setOnPageClickListener(new CircleViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(int position) {
                Log.e("ss", "点击了viewpager~~ " + position);
                // the ad page is opened once the temporary token arrives in showResult
                if(position < 0) {
                    // A negative position is treated as the first ad.
                    clickUrl = advertList.get(0).getUrl();
                    presenter.loadTemporaryToken();
                }else if(position <= advertList.size()) {
                    clickUrl = advertList.get(position).getUrl();
                    presenter.loadTemporaryToken();
                }

            }
        });
        // Registered while advertList is still empty; the creator makes one CouponVPViewHolder per
        // page.
        vpTopHouse.setPages(advertList, new HolderCreator<CouponVPViewHolder>() {
            @Override
            public CouponVPViewHolder createViewHolder() {
                return new CouponVPViewHolder();
            }
        });
        // Vertical list whose layout manager refuses horizontal scrolling.
        layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        // With nested scrolling off, scroll gestures go to the enclosing layout rather than the
        // list.
        rcHouseList.setNestedScrollingEnabled(false);
        rcHouseList.setHasFixedSize(true);
        rcHouseList.setFocusable(false);
        rcHouseList.setLayoutManager(layoutManager);
        // Built from couponList, which showResult appends to before calling notifyDataSetChanged.
        adapter = new CouponListRecycleViewAdapter(couponList);
        rcHouseList.setAdapter(adapter);
        adapter.setOnItemClickListener(new CouponListRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Item taps only log the coupon id.
                Log.e("ss", "Id---" +couponList.get(position).getId());
            }
        });
        final LoadingView footerView = new LoadingView(this);
        vRefreshView.setBottomView(footerView);
        // Only the footer's load-more path fetches data; the other callbacks below just log.
        vRefreshView.setEnableRefresh(false);
        vRefreshView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onPullDownReleasing(TwinklingRefreshLayout refreshLayout, float fraction) {
                super.onPullDownReleasing(refreshLayout, fraction);
                Log.e("ss", "onPullDownReleasing");
            }

            @Override
            public void onPullingUp(TwinklingRefreshLayout refreshLayout, float fraction) {
                super.onPullingUp(refreshLayout, fraction);
                Log.e("ss", "onPullingUp");
            }

            @Override
            public void onPullUpReleasing(TwinklingRefreshLayout refreshLayout, float fraction) {
                super.onPullUpReleasing(refreshLayout, fraction);
                Log.e("ss", "onPullUpReleasing");
            }

            @Override
            public void onPullingDown(TwinklingRefreshLayout refreshLayout, float fraction) {
                super.onPullingDown(refreshLayout, fraction);
                Log.e("ss", "onPullingDown");
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                Log.e("ss", "onRefresh");
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Raised before the request so the matching "list" response closes the footer even
                // when it is page 1.
                loading = true;
                presenter.loadCoupons(pageSize, pageIndex);
            }

            @Override
            public void onFinishLoadMore() {
                super.onFinishLoadMore();
                Log.e("ss", "vRefreshViewonFinishLoadMore");
            }

            @Override
            public void onLoadmoreCanceled() {
                super.onLoadmoreCanceled();
                Log.e("ss", "onLoadmoreCanceled");
            }

            @Override
            public void onRefreshCanceled() {
                super.onRefreshCanceled();
                Log.e("ss", "onRefreshCanceled");
            }
        });
    }

    @Override
    protected void onLoadSucceeded() {
        super.onLoadSucceeded();
        // Uses the current pageIndex, which is 1 on the first call; a later call continues from
        // wherever paging has reached.
        presenter.loadCoupons(pageSize, pageIndex);
    }

    @Override
    public void onLoginResult() {
        // A finished login reruns the same request and continues from the current pageIndex.
        onLoadSucceeded();
    }

    @Override
    public void reloadData() {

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
    public void showResult(Object result, String type) {
        // "list" serves both the first load and every load-more, so the coupons below are
        // appended while the ads are replaced.
        if (type.equals("list")) {
            // Stored in the coupon field; for this type the result must be a Coupon.
            coupon = (Coupon) result;
            List<AdvertListEntity> advertLists = coupon.getAdvertList();
            if (advertLists != null && advertLists.size() > 0) {
                // advertList holds this response's ads, and tap positions index into it.
                // The carousel gets the same ads.
                advertList.clear();
                advertList.addAll(advertLists);
                vpTopHouse.setList(advertLists);
                // Later responses only swap the carousel's list without starting the loop again.
                if (firstLoad) {
                    vpTopHouse.startLoop();
                    firstLoad = false;
                }
            } else {
                // A response without ads hides the carousel and leaves advertList as it was.
                vpTopHouse.setVisibility(View.GONE);
            }

            Coupon.CouponPageEntity couponPage = coupon.getCouponPage();
            // With no coupon page in the response, the list, the empty view and the footer are all
            // left untouched.
            if (couponPage != null) {

                List<Coupon.CouponPageEntity.ContentEntity> couponLists = couponPage.getContent();
                if (couponLists != null && couponLists.size() > 0) {
                    pageIndex++;
                    // Appended, never replaced, so couponList grows across pages.
                    couponList.addAll(couponLists);

                    adapter.notifyDataSetChanged();
                }
                // Visibility follows the total collected so far, so an empty later page keeps the
                // list on screen.
                if (couponList.size() <= 0) {
                    v_empty.setVisibility(View.VISIBLE);
                } else {
                    v_empty.setVisibility(View.GONE);
                }
                // Responses to a pull-up, or whose getPageNumber() is above 1, close the load-more
                // footer.
                if (loading || couponPage.getPageNumber() > 1) {
                    loading = false;
                    vRefreshView.finishLoadmore();
                }
            }
        }else  if(type.equals("TemporaryToken")){
            // Unchecked cast to String. The token, the stored clickUrl and isSendToken true go to
            // WebActivity as extras.
            String token = (String) result;
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("url", clickUrl);
            intent.putExtra("isSendToken", true);
            intent.putExtra("token", token);
            startActivity(intent);
        }
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void showMessage(String msg, String type) {

    }
}
