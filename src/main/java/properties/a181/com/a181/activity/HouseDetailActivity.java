/*
 * Shows the detail page of one second-hand house listing, identified by an integer houseId taken
 * from the launch extras or a data URI. On creation it binds the views. One background thread then
 * fetches the detail, posts it to the main thread for binding, and starts further threads for the
 * user's collect and subscribe flags, a recommendation list, a follower count and a view report.
 * Every worker posts back through the shared handler field, which onDestroy clears so that later
 * results are dropped. Collect and subscribe clicks need a login token and loaded flags, allow one
 * request per action at a time, and change icons only for recognised server replies. The page also
 * drives a Baidu map of the house, a cover gallery that opens a full photo viewer, and a top bar
 * that fades in as the content scrolls.
 */
package properties.a181.com.a181.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.lornevex.httpprotocol.bean.TgzyHttpResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.adpter.UsedHouseCoverAdapter;
import properties.a181.com.a181.adpter.UsedHouseRecommendAdapter;
import properties.a181.com.a181.api.UsedHouseApi;
import properties.a181.com.a181.entity.ChatParamsBean;
import properties.a181.com.a181.entity.ColAndSubFlagBean;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.UsedHouseDetailBean;
import properties.a181.com.a181.entity.UsedHouseRecommendBean;
import properties.a181.com.a181.im.ConversationDataManager;
import properties.a181.com.a181.im.CusMsgConversionManager;
import properties.a181.com.a181.im.utils.ImAssist;
import properties.a181.com.a181.newPro.activity.ActivityNewPhotoTable;
import properties.a181.com.a181.newPro.activity.ActivityOwnerInfo;
import properties.a181.com.a181.newPro.apihttp.ApiHttpHelper;
import properties.a181.com.a181.newPro.bean.BeanPv;
import properties.a181.com.a181.newPro.utils.MyLogUtils;
import properties.a181.com.a181.newPro.utils.ShareUtils;
import properties.a181.com.a181.utils.DateUtils;
import properties.a181.com.a181.utils.SettingUtils;
import properties.a181.com.a181.utils.TextToHtmlUtils;
import properties.a181.com.a181.utils.statusBarUtils.StatusBarManager;
import properties.a181.com.a181.view.GlideCircleTransform;
import properties.a181.com.a181.view.WarpLinearLayout;

public class HouseDetailActivity extends AppCompatActivity {

    @BindView(R.id.cotent_root_sv) NestedScrollView contentRootSv;
    @BindView(R.id.top_bar_clt) ConstraintLayout topBarClt;
    @BindView(R.id.cover_vp) ViewPager coverVp;
    @BindView(R.id.cover_count_clt) ConstraintLayout coverCountClt;
    @BindView(R.id.cover_count_tv) TextView coverCountTv;
    @BindView(R.id.house_name_tv) TextView houseNameTv;
    @BindView(R.id.label_llt) WarpLinearLayout labelLlt;
    @BindView(R.id.house_money_tv) TextView housePriceTv;
    @BindView(R.id.thb_price_tv) TextView thbPriceTv;
    @BindView(R.id.rate_tv) TextView rateTv;
    @BindView(R.id.city_name_tv) TextView cityNameTv;
    @BindView(R.id.tv_top) TextView tv_top;
    @BindView(R.id.last_update_time_tv) TextView lastUpdateTiemTv;
    @BindView(R.id.base_info_house_name_value_tv) TextView houseName;
    @BindView(R.id.base_info_house_name_tv) TextView baseHouseNameTv;
    @BindView(R.id.base_info_area_name_tv) TextView areaNameTv;
    @BindView(R.id.base_info_type_value_tv) TextView typeValueTv;
    @BindView(R.id.base_info_decoration_value_tv) TextView decorationValueTv;
    @BindView(R.id.base_info_build_end_time_tv_value_tv) TextView buildEndTimeValueTv;
    @BindView(R.id.base_info_property_value_tv) TextView propertyValueTv;
    @BindView(R.id.base_info_property_costs_value_tv) TextView propertyCostsValueTv;
    @BindView(R.id.house_area_value_tv) TextView houseAreaValueTv;
    @BindView(R.id.house_floor_value_tv) TextView houseFloorValueTv;
    @BindView(R.id.core_sell_point_tv) TextView coreSellPointTv;
    @BindView(R.id.merchant_cover_iv) ImageView merchantCoverIv;
    @BindView(R.id.merchant_name_tv) TextView merchantNameTv;
    @BindView(R.id.v_map) MapView mapView;
    @BindView(R.id.location_adress_value_tv) TextView locationAdressValueTv;
    @BindView(R.id.house_price_tip_iv) ImageView housePriceTipIv;
    @BindView(R.id.guess_like_rc) RecyclerView guessLikeRc;
    @BindView(R.id.guess_like_refre_tv) TextView guessLikeRefreTv;
    @BindView(R.id.iv_back) ImageView ivBack;
    @BindView(R.id.im_iv) ImageView imIv;
    @BindView(R.id.share_iv) ImageView shareIv;
    @BindView(R.id.collection_icon_iv) ImageView collectionIconIv;
    @BindView(R.id.building_info_name_tv) TextView buildingInfoNameTv;
    @BindView(R.id.house_price_tip_tv) TextView housePriceTipTv;
    @BindView(R.id.container) RelativeLayout container;

    /**
     * Remembers whether the status bar was last set to white, so the scroll listener calls
     * StatusBarManager only when the colour actually has to change.
     */
    private boolean statusBarLight = false;
    private UsedHouseCoverAdapter coverAdapter;
    /**
     * Sent with the detail, flag, collect, subscribe, follower-count and statistics requests.
     */
    private int houseId = 1;
    private UsedHouseRecommendAdapter recommendAdapter;
    /**
     * Flat list of gallery entries shown by the cover pager. bindHouseDetail refills this same
     * instance, so the adapter and the page counter both read the current items.
     */
    List<BeanPv.PvTabInfo.PvInfo> coverPhotos = new ArrayList<>();
    /**
     * Local mirrors of the server's collect and subscribe state. The toggle methods read them to
     * choose "on" or "off", and applyUserFlags or handleActionResult set them together with their
     * icons.
     */
    private boolean collected = false;
    private boolean subscribed = false;
    /**
     * Holds the listing once a detail response is bound. The owner and building click handlers
     * return early while it is null.
     */
    private UsedHouseDetailBean houseDetail;
    private BaiduMap baiduMap;
    /**
     * Created with the activity on the main thread, so worker threads post their UI updates
     * through it. onDestroy sets it to null, and every worker checks for that before posting.
     */
    Handler handler = new Handler();

    /**
     * flagsLoaded is false while a flag request is pending and blocks collect and subscribe
     * clicks. It is written both from a worker thread (via loadHouseDetail) and from the main
     * thread. The two requesting flags allow only one pending toggle per action.
     */
    private volatile boolean flagsLoaded;
    private volatile boolean collectRequesting;
    private volatile boolean subscribeRequesting;
    //图集
    private BeanPv pvBean;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_detail);
        ButterKnife.bind(this);
        // houseId starts at 1. Extras replace it, and a houseId query parameter in the data URI
        // replaces both when it is a number.
        parseOpenParams(getIntent().getExtras());
        // The URI is read after the extras, so its id takes priority. A non-numeric value only
        // logs an error and keeps the id the extras set.
        Uri uri = getIntent().getData();
        if (uri != null && uri.getQueryParameter("houseId") != null) {
            try {
                houseId = Integer.parseInt(uri.getQueryParameter("houseId"));
            } catch (NumberFormatException e) {
                Log.e("ss", "invalid houseId: " + uri.getQueryParameter("houseId"));
            }
        }
        // Must exist before loadHouseDetail starts, because buildGallery writes into it when the
        // detail is bound.
        pvBean = new BeanPv();
        initViews();
        loadHouseDetail();
    }

    private void parseOpenParams(Bundle bundle) {
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent, so an extras bundle without houseId
            // turns the default into 0.
            houseId = bundle.getInt("houseId");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending callbacks and nulling the handler makes workers that finish later skip
        // their posts, so no binding reaches the destroyed views.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // The MapView gets its destroy call here. Nulling it makes showMap return early if it is
        // ever reached afterwards.
        if (mapView != null) {
            mapView.onDestroy();
            mapView = null;
        }
        TextToHtmlUtils.release();
        // Turns off the location layer that showMap switched on.
        if (baiduMap != null) {
            baiduMap.setMyLocationEnabled(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // While the activity is in the background the map view is hidden as well as paused.
        // onResume shows it again and resumes it before calling super.
        if (mapView != null) {
            mapView.setVisibility(View.INVISIBLE);
            mapView.onPause();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        if (mapView != null) {
            mapView.setVisibility(View.VISIBLE);
            mapView.onResume();
        }
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the id under the same key the launch intent uses.
        outState.putInt("houseId", houseId);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    public void initViews() {
        // The status bar starts with light mode off. The scroll listener later switches its colour
        // between white and transparent.
        BarUtils.setStatusBarLightMode(this, false);
        contentRootSv.setOnScrollChangeListener(scrollListener);
        initCoverPager();
        initGuessLikeView();
    }
    /**
     * Fires a statistics call on its own thread and ignores the result. It sends "VIEW" after the
     * detail request and "SHARE" after a completed share.
     */
    private void reportAction(boolean isView) {
        new Thread(() -> UsedHouseApi.changeDataAnalysisAmount(houseId, isView ? "VIEW" : "SHARE")).start();
    }

    private void initGuessLikeView() {
        // This horizontal list sits inside the vertical NestedScrollView. Nested scrolling is off
        // so the outer view handles vertical drags, and the list cannot take focus.
        guessLikeRc.setNestedScrollingEnabled(false);
        guessLikeRc.setHasFixedSize(true);
        guessLikeRc.setFocusable(false);
        guessLikeRc.setOverScrollMode(View.OVER_SCROLL_NEVER);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        guessLikeRc.setLayoutManager(layoutManager);


    }

    private void initCoverPager() {

        // The adapter is created with the still-empty coverPhotos list. bindHouseDetail fills that
        // list and passes it again through setData.
        coverAdapter = new UsedHouseCoverAdapter(coverPhotos);
        coverAdapter.setOnItemClickListener(coverItemClickListener);
        coverVp.setAdapter(coverAdapter);
        coverVp.setOnPageChangeListener(coverPageChangeListener);
    }

    /**
     * Fades the top bar in as the page scrolls. Up to 20 px the bar is fully opaque over a
     * transparent background. Past that it turns white and alpha = 1 - (barHeight - scrollY) /
     * barHeight * 2. With a 100 px bar, scrollY 50 gives 0, 65 gives 0.3 and 100 gives 1, while 30
     * gives a negative value. Above 0.3 the status bar turns white and the title shows; otherwise
     * the bar turns transparent and the title hides.
     */
    NestedScrollView.OnScrollChangeListener scrollListener = new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            if (scrollY > 20) {
                topBarClt.setBackgroundColor(getResources().getColor(R.color.white));
                float alpha = 1f - ((float) (topBarClt.getHeight() - scrollY)) / topBarClt.getHeight() * 2;
                if (alpha > 0.3) {
                    if (!statusBarLight) {
                        StatusBarManager.getInstance().setStatusBarColor(HouseDetailActivity.this, android.graphics.Color.WHITE);
                        statusBarLight = true;
                    }
                    tv_top.setVisibility(View.VISIBLE);
                } else {
                    if (statusBarLight) {
                        StatusBarManager.getInstance().setStatusBarColor(HouseDetailActivity.this, android.graphics.Color.TRANSPARENT);
                        statusBarLight = false;
                    }
                    tv_top.setVisibility(View.INVISIBLE);
                }
                // Past 20 px the grey back icon and the normal share and IM icons are set whatever
                // the alpha.
                ivBack.setImageResource(R.mipmap.xq_back_hui);
                shareIv.setImageResource(R.drawable.icon_used_house_share_normal);
                imIv.setImageResource(R.drawable.icon_used_house_im_normal);
                topBarClt.setAlpha(alpha);
            } else {
                topBarClt.setAlpha(1);
                topBarClt.setBackgroundColor(getResources().getColor(R.color.white_0_transparency));
            }
            // At the very top the transparent status bar, the original icon set and the hidden
            // title are restored, even if statusBarLight was already false.
            if (scrollY == 0) {
                Log.e("ss", "StatusBarManagerTRANSPARENT2");
                StatusBarManager.getInstance().setStatusBarColor(HouseDetailActivity.this, android.graphics.Color.TRANSPARENT);
                statusBarLight = false;
                ivBack.setImageResource(R.drawable.icon_used_house_back);
                shareIv.setImageResource(R.drawable.icon_used_house_share);
                imIv.setImageResource(R.drawable.icon_used_house_im);
                tv_top.setVisibility(View.INVISIBLE);
            }
        }
    };
    /**
     * Opens the photo viewer with the whole gallery model, positioned at the tapped cover page.
     */
    UsedHouseCoverAdapter.OnItemClickListener coverItemClickListener = new UsedHouseCoverAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            //图集详情
            ActivityNewPhotoTable.start(HouseDetailActivity.this, coverVp,pvBean,position,"",false);
        }
    };

    /**
     * The counter is rewritten on every scroll callback from the pager's current left-hand
     * position. While swiping from the first to the second of 4 pages it reads "1/4" until the
     * position changes to 1, then "2/4".
     */
    ViewPager.OnPageChangeListener coverPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            coverCountClt.setVisibility(View.VISIBLE);
            coverCountTv.setText((position + 1) + "/" + coverPhotos.size());
        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * The detail request runs on a new thread and its binding is posted to the main thread. The
     * same thread then starts the flag, recommendation, follower and view-report loads without
     * waiting for that binding. Each of those runs on its own thread, so their results can arrive
     * in any order relative to the detail.
     */
    private void loadHouseDetail() {
        new Thread(() -> {
            TgzyHttpResponse<UsedHouseDetailBean> httpResponse = UsedHouseApi.getUsedHouseDetail(houseId);
            // The handler is copied to a local first, because onDestroy may null the field at any
            // moment.
            Handler mainHandler = handler;
            if (mainHandler != null) {
                mainHandler.post(() -> bindHouseDetail(httpResponse));
            }
            loadUserFlags();
            loadRecommend();
            loadFollowerCount();
            reportAction(true);
        }).start();
    }

    private void loadRecommend() {
        new Thread(() -> {
            // Always asks for 10 items; the request does not include houseId.
            TgzyHttpResponse<List<UsedHouseRecommendBean>> httpResponse = UsedHouseApi.getRecommend(10);
            Handler mainHandler = handler;
            if (mainHandler != null) {
                mainHandler.post(() -> bindRecommend(httpResponse));
            }
        }).start();
    }

    @OnClick({R.id.im_iv, R.id.iv_back, R.id.share_iv, R.id.location_rim_clt, R.id.online_im_iv,
            R.id.guess_like_refre_tv, R.id.tv_top, R.id.cl_bottom_appointment, R.id.collection_clt,
            R.id.building_info_rlt, R.id.merchant_llt})
    void onClick(View v) {
        // R.id.location_rim_clt and R.id.tv_top are bound to this method but have no case, so taps
        // on them do nothing here.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.share_iv:
                shareHouse();
                break;
            case R.id.collection_clt:
                handleCollectOrSubscribe(true);
                break;
            case R.id.cl_bottom_appointment:
                handleCollectOrSubscribe(false);
                break;
            case R.id.merchant_llt:
                // The owner page opens only once the detail is bound and both the owner flag and
                // the sell status are non-empty. The owner id is passed as a string.
                if (houseDetail == null) {
                    return;
                }
                int ownerId = houseDetail.getUserId();
                String ownerFlag = houseDetail.getOwnerFlag();
                String sellStatus = houseDetail.getSellStatus();
                if (!StringUtils.isEmpty(ownerFlag) && !StringUtils.isEmpty(sellStatus)) {
                    ActivityOwnerInfo.launch(this, "" + ownerId, ownerFlag, sellStatus);
                }
                break;
            case R.id.guess_like_refre_tv:
                // Refresh repeats the recommendation request, and bindRecommend then swaps the
                // adapter data.
                loadRecommend();
                break;
            case R.id.im_iv:
                ImAssist.checkPermissionAndEnter(this);
                break;

            case R.id.online_im_iv:
                openChat();
                break;
            case R.id.building_info_rlt:
                openBuildingDetail();
                break;
        }
    }



    //打开聊天界面
    private void openChat() {
        // The chat parameters and the conversation are both derived from houseId and houseDetail.
        // They are handed to ChatActivity with a fixed source label.
        ChatParamsBean paramsBean = CusMsgConversionManager.buildUsedHouseParams(houseId, houseDetail);
        ChatActivity.startChatWithHouse(this, ConversationDataManager.buildUsedHouseConversation(houseDetail), paramsBean, "二手房详情页");
    }

    //分享
    private void shareHouse() {
        // Only a completed share reports a "SHARE" action; share errors are ignored.
        ShareUtils.getInstance().shareUsedHouse(this, houseDetail, new ShareUtils.ShareCallBack() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                reportAction(false);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
            }
        });
    }


    //查看所属新楼详情
    private void openBuildingDetail() {
        // Opens the parent building page with type 0 and the listing's buildingId. Nothing happens
        // before the detail is bound.
        if (houseDetail == null) {
            return;
        }
        NewHouseDetailActivity.startByType(this, 0, houseDetail.getBuildingId());
    }


    /**
     * 将收藏和订阅flag绑定到view上
     *
     * @param httpResponse
     */
    private void applyUserFlags(TgzyHttpResponse<ColAndSubFlagBean> httpResponse) {
        // A null response, a non-OK status or a null body returns without touching the fields or
        // icons. loadUserFlags still marks the flags as loaded afterwards.
        if (httpResponse == null) {
            return;
        }
        if (httpResponse.getStatus() != ApiHttpHelper.STATUS_OK) {

            return;
        }
        ColAndSubFlagBean flags = httpResponse.getObj();
        if (flags == null) {
            return;
        }
        if (flags.isColFlag()) {
            collected = true;
            collectionIconIv.setImageResource(R.drawable.icon_used_house_collection);
        } else {
            collected = false;
            collectionIconIv.setImageResource(R.drawable.icon_used_house_collection_normal);
        }
        if (flags.isSubFlag()) {
            subscribed = true;
            housePriceTipIv.setImageResource(R.drawable.icon_used_house_tip);
        } else {
            subscribed = false;
            housePriceTipIv.setImageResource(R.drawable.icon_used_house_tip_normal);
        }
    }

    /**
     * 绑定房源详情
     *
     * @param httpResponse
     */
    @SuppressLint("SetTextI18n")
    private void bindHouseDetail(TgzyHttpResponse<UsedHouseDetailBean> httpResponse) {
        // A null response or a non-OK status leaves houseDetail as it was. A null body sets
        // houseDetail to null and stops before any view changes.
        if (httpResponse == null) {
            return;
        }
        if (httpResponse.getStatus() != ApiHttpHelper.STATUS_OK) {

            return;
        }
        houseDetail = httpResponse.getObj();
        if (houseDetail == null) {
            return;
        }
        String titleStr = houseDetail.getApartmentName();
        tv_top.setText(titleStr);
        SpanUtils spanUtils = SpanUtils.with(houseNameTv);
        // Badge images for existing and authenticated houses go before the title, each followed by
        // a 4 dp space, and only when the matching field equals 1.
        if (houseDetail.getExistingHouse() == 1) {
            spanUtils.appendImage(R.drawable.icon_existing_house, SpanUtils.ALIGN_CENTER).appendSpace(ScreenUtil.getPxByDp(4));
        }
        if (houseDetail.getIsAuth() == 1) {
            spanUtils.appendImage(R.drawable.icon_auth_house, SpanUtils.ALIGN_CENTER).appendSpace(ScreenUtil.getPxByDp(4));
        }
        spanUtils.append(titleStr).create();
        List<String> lableStrList = houseDetail.getLabel();
        // Each non-empty label becomes a TextView with the label background, red text and 12 dp
        // size, appended to the wrapping layout.
        if (lableStrList != null && !lableStrList.isEmpty()) {

            for (String label : lableStrList) {
                if (TextUtils.isEmpty(label)) {
                    continue;
                }
                TextView labelTv = new TextView(this);
                labelTv.setText(label);
                labelTv.setBackground(getResources().getDrawable(R.drawable.bg_house_detail_label));
                labelTv.setTextColor(0xffe24848);
                labelTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                labelLlt.addView(labelTv);
            }
        }
        locationAdressValueTv.setText(houseDetail.getAddress());
        // buildGallery must run first because it replaces pvBean's tabs. The loop below flattens
        // the tabs in order, so a video cover comes first: 3 photos plus a video give 4 pages,
        // with the video at index 0.
        buildGallery(httpResponse);
        List<BeanPv.PvTabInfo.PvInfo> pvInfos = new ArrayList<>();
        for (int i = 0; i < pvBean.getTabList().size(); i++) {
            if (pvBean.getTabList().get(i).getPvInfoList() != null && pvBean.getTabList().get(i).getPvInfoList().size() > 0) {
                pvInfos.addAll(pvBean.getTabList().get(i).getPvInfoList());
            }
        }
        coverPhotos.clear();
        coverPhotos.addAll(pvInfos);
        coverAdapter.setData(coverPhotos);
        // The RMB price is shown as is. The baht price is wrapped in the ฿ sign and the 万 unit,
        // and the rate line ends with the rate update date formatted yyyy-MM-dd.
        housePriceTv.setText("" + houseDetail.getPriceRMB());
        thbPriceTv.setText("(฿" + houseDetail.getPrice() + "万)");
        String date = DateUtils.formatDate(houseDetail.getExchangeRateUpdateTime(), "yyyy-MM-dd");
        rateTv.setText("¥1≈฿" + houseDetail.getExchangeRate() + "丨汇率同步于中国人民银行，" + date);
        cityNameTv.setText(houseDetail.getCity());
        lastUpdateTiemTv.setText("最后更新: " + DateUtils.formatDate(houseDetail.getUpdateTime(), "yyyy-MM-dd"));
        houseName.setText(houseDetail.getBuildingName());
        buildingInfoNameTv.setText(houseDetail.getBuildingName());
        areaNameTv.setText(houseDetail.getCity());
        typeValueTv.setText(houseDetail.getTenement());
        decorationValueTv.setText(houseDetail.getFitmentType());
        buildEndTimeValueTv.setText(DateUtils.formatDate(houseDetail.getDeliveryTime(), "yyyy年MM月"));
        // A property value of -1 shows a fixed text; any other value is shown as its number.
        propertyValueTv.setText(houseDetail.getProperty() == -1 ? "永久产权" : houseDetail.getProperty() + "");
        propertyCostsValueTv.setText("฿" + houseDetail.getTenementPrice() + "/㎡/月");
        houseAreaValueTv.setText(houseDetail.getArea() + "㎡");
        // Shown as floor over total, for example 5 and 20 give "5/20" followed by the unit.
        houseFloorValueTv.setText(houseDetail.getFloor() + "/" + houseDetail.getFloorTotal() + "层");
        String coreSellPoint = houseDetail.getInfo();
        coreSellPoint = TextUtils.isEmpty(coreSellPoint) ? "暂无数据" : coreSellPoint;
        coreSellPointTv.setText(coreSellPoint);
        // The portrait path is appended to the IMG_URL base. One drawable serves as both
        // placeholder and error image, and the result is cropped to a circle.
        Glide.with(merchantCoverIv.getContext())
                .load(GlobalVar.IMG_URL + houseDetail.getOwnerPortraitUrl())
                .apply(new RequestOptions().error(R.mipmap.my_weidenglu).placeholder(R.mipmap.my_weidenglu).centerCrop().transform(new GlideCircleTransform(merchantCoverIv.getContext())))
                .into(merchantCoverIv);
        merchantNameTv.setText(houseDetail.getOwnerName());

        // The map is centred only when both coordinates are non-empty and parse as doubles.
        // Otherwise just the zoom controls are hidden, and the map keeps its default view.
        String detailLong = houseDetail.getLongitude();
        String detailLati = houseDetail.getLatitude();
        if (!StringUtils.isEmpty(detailLong) && !StringUtils.isEmpty(detailLati)) {
            try {
                double longitude = Double.parseDouble(detailLong);
                double latitude = Double.parseDouble(detailLati);
                showMap(latitude, longitude);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                mapView.showZoomControls(false);
            }
        } else {
            mapView.showZoomControls(false);
        }


    }

    /**
     * 绑定猜你喜欢
     *
     * @param httpResponse
     */
    private void bindRecommend(TgzyHttpResponse<List<UsedHouseRecommendBean>> httpResponse) {
        if (httpResponse == null) {
            return;
        }
        if (httpResponse.getStatus() != ApiHttpHelper.STATUS_OK) {
            return;
        }
        List<UsedHouseRecommendBean> houseRecommendList = httpResponse.getObj();
        if (houseRecommendList == null) {
            return;
        }
        // The first successful response creates the adapter, attaches it and sets its click
        // listener. Later responses, such as a refresh, replace its data in place.
        if (recommendAdapter == null) {
            recommendAdapter = new UsedHouseRecommendAdapter(R.layout.v_like_rc_item, houseRecommendList);
            recommendAdapter.setOnItemClickListener(recommendItemClickListener);
            guessLikeRc.setAdapter(recommendAdapter);
        } else {
            recommendAdapter.replaceData(houseRecommendList);
        }
    }


    /**
     * Without a token this returns at once. Clicks then reach the sign-up screen before
     * flagsLoaded is ever checked.
     */
    private void loadUserFlags() {
        if (TextUtils.isEmpty(ImAssist.getToken(this))) {
            return;
        }
        // flagsLoaded is cleared before the thread starts and set again only after applyUserFlags
        // has run on the main thread, so clicks in between are ignored. It becomes true even when
        // the response failed.
        flagsLoaded = false;
        new Thread(() -> {
            String token = ImAssist.getToken(HouseDetailActivity.this);
            final TgzyHttpResponse<ColAndSubFlagBean> colAndSubFlagBeanTgzyHttpResponse = UsedHouseApi.getColAndSubFlag(houseId, "SECOND_HOUSE", token);
            Handler mainHandler = handler;
            if (mainHandler != null) {
                mainHandler.post(() -> {
                    applyUserFlags(colAndSubFlagBeanTgzyHttpResponse);
                    flagsLoaded = true;
                });
            }

        }).start();
    }

    private void loadFollowerCount() {
        new Thread(() -> {
            // The count arrives on the worker thread and is shown through showFollowerToast on the
            // main thread.
            int count = UsedHouseApi.getCollectionCount(houseId, "COLLECTION_TYPE_2");
            Handler mainHandler = handler;
            if (mainHandler != null) {
                mainHandler.post(() -> showFollowerToast(count));
            }
        }).start();
    }

    /**
     * 预约订阅
     */
    private void toggleSubscribe() {
        // Chooses "off" when currently subscribed and "on" otherwise, reading subscribed on the
        // worker thread. The reply goes to handleActionResult flagged as a subscribe action.
        new Thread(() -> {
            String operation = subscribed ? "off" : "on";
            String token = ImAssist.getToken(HouseDetailActivity.this);
            TgzyHttpResponse<String> httpResponse = UsedHouseApi.operateSub(operation, houseId, "SECOND_HOUSE", token);
            Handler mainHandler = handler;
            if (mainHandler != null) {
                mainHandler.post(() -> handleActionResult(httpResponse, false));
            }
        }).start();
    }

    private void toggleCollect() {
        // Same pattern as toggleSubscribe, but it uses collected, the collect endpoint and the
        // collection type string, and flags the reply as a collect action.
        new Thread(() -> {
            String operation = collected ? "off" : "on";
            String token = ImAssist.getToken(HouseDetailActivity.this);
            TgzyHttpResponse<String> httpResponse = UsedHouseApi.operateCollect(operation, houseId, "COLLECTION_TYPE_2", token);
            Handler mainHandler = handler;
            if (mainHandler != null) {
                mainHandler.post(() -> handleActionResult(httpResponse, true));
            }
        }).start();
    }

    private void handleCollectOrSubscribe(boolean isCollectClick) {
        // Without a login token the sign-up screen opens with request code 11.
        if (TextUtils.isEmpty(ImAssist.getToken(this))) {
            Intent intent = new Intent(this, SignUpActivity.class);
            startActivityForResult(intent, 11);
            return;
        }
        // With a token, clicks are dropped until the flags are loaded and while the same action's
        // request is pending. The requesting flag set here is cleared in handleActionResult.
        if (!flagsLoaded) {
            return;
        }
        if (isCollectClick) {
            if (!collectRequesting) {
                collectRequesting = true;
                toggleCollect();
            }
        } else {
            if (!subscribeRequesting) {
                subscribeRequesting = true;
                toggleSubscribe();
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Flags are reloaded when the returned result code is 11; the request code is not checked.
        if (resultCode == 11) {
            loadUserFlags();
        }
    }

    public static void launch(Context context, int houseId) {
        // Requests the location permission group before starting the page. A rationale always
        // requests again. A grant starts HouseDetailActivity with the id in the "houseId" extra. A
        // denial shows a non-cancelable dialog whose button opens the app settings, and the page
        // is not started.
        PermissionUtils.permissionGroup(new String[]{Manifest.permission_group.LOCATION})
                .rationale((activity, request) -> {
                    Log.i("HouseDetailActivity", "rationale: ");
                    request.again(true);
                }).callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        Log.i("HouseDetailActivity", "onGranted: ");
                        Intent intent = new Intent(context, HouseDetailActivity.class);
                        intent.putExtra("houseId", houseId);
                        context.startActivity(intent);
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        AlertDialog.Builder builder;
                        // The AppCompat light alert theme is applied on API 21 and newer.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            builder = new AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        } else {
                            builder = new AlertDialog.Builder(context);
                        }
                        builder.setCancelable(false);
                        builder.setTitle("提示！").setMessage("请前往设置->应用->权限中打开位置相关权限，否则功能无法正常运行！").setPositiveButton("确定", (dialogInterface, i) -> {
                            SettingUtils.openAppSettings(context);
                        }).show();

                    }
                }).request();


    }

    @SuppressLint("SetTextI18n")
    private void showFollowerToast(int count) {
        // A count of zero or less shows nothing; otherwise a short toast anchored to the top shows
        // the count.
        if (count <= 0) {
            return;
        }
        ToastUtils.getDefaultMaker().setGravity(Gravity.TOP, 0, 0);
        ToastUtils.showShort(count + "人在关注此房源");
    }

    private void handleActionResult(TgzyHttpResponse<String> httpResponse, boolean isCollectAct) {
        // The pending flag is cleared before any check, so a failed or unrecognised reply still
        // lets the user tap again.
        if (isCollectAct) {
            collectRequesting = false;
        } else {
            subscribeRequesting = false;
        }
        if (httpResponse == null) {
            return;
        }
        if (httpResponse.getStatus() != ApiHttpHelper.STATUS_OK) {
            return;
        }
        String message = httpResponse.getObj();
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // The reply text is matched exactly against four fixed messages, mapped to keys 0 to 3.
        // Any other text leaves collected, subscribed and the icons unchanged.
        int key = -1;
        final String subsMsg = " 订阅成功，该房源价格变动将第一时间短信通知您！";
        final String subsCancle = "取消成功";
        final String collectMsg = "收藏成功";
        final String collecCancleCol = "取消收藏成功";
        switch (message) {
            case collectMsg:
                key = 0;
                break;
            case collecCancleCol:
                key = 1;
                break;
            case subsMsg:
                key = 2;
                break;
            case subsCancle:
                key = 3;
                break;
        }
        switch (key) {
            case 0:
                //收藏成功
                collected = true;
                collectionIconIv.setImageResource(R.drawable.icon_used_house_collection);
                break;
            case 1:
                //取消收藏成功
                collected = false;
                collectionIconIv.setImageResource(R.drawable.icon_used_house_collection_normal);
                break;
            case 2:
                //订阅成功
                subscribed = true;
                housePriceTipIv.setImageResource(R.drawable.icon_used_house_tip);

                break;
            case 3:
                //取消订阅成功
                subscribed = false;
                housePriceTipIv.setImageResource(R.drawable.icon_used_house_tip_normal);
                break;
            default:
        }
    }

    /**
     * 地图坐标
     *
     * @param latitude
     * @param longitude
     */
    private void showMap(double latitude, double longitude) {
        if (mapView == null) {
            return;
        }
        // 去掉地图的缩放控件
        mapView.showZoomControls(false);
        // The location layer places the marker on the house: the location data carries the house
        // coordinates, with accuracy 0 so no accuracy circle is drawn, and direction 0.
        baiduMap = mapView.getMap();
        //开启定位图层，添加定位图层
        baiduMap.setMyLocationEnabled(true);
        // 构造定位数据
        MyLocationData locData = new MyLocationData.Builder()
                //如果不显示定位精度圈，将accuracy的值设为0即可
                .accuracy(0)
                // 此处设置开发者获取到的方向信息，顺时针0-360
                .direction(0)
                .latitude(latitude)
                .longitude(longitude)
                .build();
        //设置定位数据
        baiduMap.setMyLocationData(locData);

        //更新当前位置
        final LatLng target = new LatLng(latitude, longitude);
        // The camera is animated to centre on the house at zoom level 18.
        MapStatus.Builder builder = new MapStatus.Builder();
        //位置
        builder.target(target).zoom(18.0f);
        //把位置改变到LatLng
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        // A map tap opens a geo: URI built from the coordinates, with the apartment name as the
        // query. Any exception, such as no app handling the intent, shows a toast instead. POI
        // taps only log and return false.
        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng point) {
                Log.i("HouseDetailActivity", "onMapClick:点击了地图");
                try {
                    String uriString = "geo:" + target.latitude + "," + target.longitude + "?q=" + houseDetail.getApartmentName();
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uriString));
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.showShort("请安装地图");

                }
            }

            @Override
            public boolean onMapPoiClick(MapPoi poi) {
                Log.i("HouseDetailActivity", "onMapPoiClick:点击了地图");
                return false;
            }
        });

    }

    /**
     * Converts the listing's image URLs and optional video into the tab model for the photo viewer
     * and stores it in pvBean. All pictures share one list, plist. Each loop iteration creates a
     * new picture tab pointing at that list, so only the last tab is kept, and it holds every
     * picture with positions 0 to n-1. With no images, no picture tab is added.
     */
    public void buildGallery(TgzyHttpResponse<UsedHouseDetailBean> result) {
        UsedHouseDetailBean detail = result.getObj();
        List<String> imageUrls = detail.getImageUrl();
        //内部list集合，因为只是除了视频之外的图片都放在一个集合里面，所以只增加一个pvInfo集合
        List<BeanPv.PvTabInfo.PvInfo> plist = new ArrayList<>();
        //Tab集合
        List<BeanPv.PvTabInfo> tabInfoList = new ArrayList();
        // 填入相片详情
        BeanPv.PvTabInfo tabInfo = null;
        for (int i = 0; i < imageUrls.size(); i++) {
            String url = imageUrls.get(i);
            BeanPv.PvTabInfo.PvInfo pvInfo = new BeanPv.PvTabInfo.PvInfo();
            pvInfo.setPvPosition(i);
            pvInfo.setPvShowUrl(url);
            pvInfo.setPvType("pic");
            plist.add(pvInfo);
            tabInfo = new BeanPv.PvTabInfo(pvInfo);
            tabInfo.setPvType("pic");
            tabInfo.setPvInfoList(plist);
        }
        if (tabInfo != null) {
            tabInfoList.add(tabInfo);
        }
        // 视频封面
        String coverImageUrl = detail.getCoverImageUrl();
        // 视频地址
        String videoUrl = detail.getVideoUrl();
        // A video tab needs both a cover and a video URL, and it is inserted at index 0 so it
        // comes before the picture tab. Its single entry has position 0 and uses the cover as its
        // shown image.
        if (!StringUtils.isEmpty(coverImageUrl) && !StringUtils.isEmpty(videoUrl)) {
            List<BeanPv.PvTabInfo.PvInfo> videoList = new ArrayList<>();
            // 填入视频详情
            BeanPv.PvTabInfo.PvInfo pvInfo = new BeanPv.PvTabInfo.PvInfo();
            pvInfo.setPvPosition(0);
            pvInfo.setPvType("video");
            pvInfo.setPvPlayUrl(videoUrl);
            pvInfo.setPvShowUrl(coverImageUrl);
            pvInfo.setPvUrl(coverImageUrl);
            videoList.add(pvInfo);
            BeanPv.PvTabInfo videoTab = new BeanPv.PvTabInfo(pvInfo);
            videoTab.setPvInfoList(videoList);
            videoTab.setPvType("video");
            tabInfoList.add(0, videoTab);
        }
        pvBean.setEntryType("USED_HOUSE");
        pvBean.setTabList(tabInfoList);
        MyLogUtils.logInfo(tabInfoList.size() + "");
    }


    public @interface ParamsKey {
    }

    BaseQuickAdapter.OnItemClickListener recommendItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Looks up the tapped item defensively: a null adapter, empty data or an index that
            // throws ends the tap. Only UsedHouseRecommendBean items open another detail page
            // through launch, so the location permission flow runs again.
            if (adapter == null) return;
            List<Object> items = adapter.getData();
            if (items.isEmpty()) return;
            Object object = null;
            try {
                object = items.get(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (object == null) return;
            if (object instanceof UsedHouseRecommendBean) {
                UsedHouseRecommendBean house = (UsedHouseRecommendBean) object;
                HouseDetailActivity.launch(HouseDetailActivity.this, house.getId());
            }

        }
    };


}
