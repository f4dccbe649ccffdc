/*
 * Shows one rental house: initData takes the house id from saved state or a deep-link URI, and
 * onReady calls loadHouseDetail, whose response is stored in house and drawn by bindHouseInfo.
 * bindHouseInfo fills the cover pager, title, labels, prices, base info, facility grid,
 * description, merchant and map. coverList, facilities and pvData are created once and refilled in
 * place because the adapters and photo viewer hold them, so initView must run before the response
 * is bound. A scroll listener fades a top bar over the content, and the click handler shares,
 * finishes, opens a test screen or starts a chat about the house.
 */
package properties.a181.com.a181.newPro.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.lornevex.httpprotocol.ApiEnvironmentConfig;
import com.lornevex.httpprotocol.bean.TgzyHttpResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import properties.a181.com.a181.R;
import properties.a181.com.a181.activity.ChatActivity;
import properties.a181.com.a181.entity.ChatParamsBean;
import properties.a181.com.a181.im.ConversationDataManager;
import properties.a181.com.a181.im.CusMsgConversionManager;
import properties.a181.com.a181.newPro.adapter.AdapterEquipment;
import properties.a181.com.a181.newPro.adapter.LeaseHouseCoverAdapter;
import properties.a181.com.a181.newPro.apihttp.ApiHttpAssistHelper;
import properties.a181.com.a181.newPro.apihttp.ApiHttpHelper;
import properties.a181.com.a181.newPro.bean.BeanLesaseHouse;
import properties.a181.com.a181.newPro.bean.BeanPv;
import properties.a181.com.a181.newPro.common.CommonData;
import properties.a181.com.a181.newPro.utils.GlideUtils;
import properties.a181.com.a181.newPro.utils.MyLogUtils;
import properties.a181.com.a181.newPro.utils.ShareUtils;
import properties.a181.com.a181.newPro.utils.StringUtils;
import properties.a181.com.a181.newPro.utils.UtilsStatusBarTextColor;
import properties.a181.com.a181.utils.DateUtils;
import properties.a181.com.a181.utils.DensityUtil;
import properties.a181.com.a181.utils.TextToHtmlUtils;
import properties.a181.com.a181.utils.statusBarUtils.StatusBarManager;
import properties.a181.com.a181.utils.statusBarUtils.StatusBarUtil;
import properties.a181.com.a181.view.WarpLinearLayout;

import retrofit2.Call;

/**
 * 租赁详情页面
 */
public class ActivityLeaseDetail extends BaseActivity {

    @BindView(R.id.v_map)
    MapView vMap;

    @BindView(R.id.vp_cover)
    ViewPager vpCover;

    @BindView(R.id.tv_cover_count)
    TextView tvCoverCount;

    @BindView(R.id.cl_count)
    ConstraintLayout clCount;

    /**
     * Stays -1 when neither saved state nor the URI query supplies an id, and -1 is then sent as
     * the id in loadHouseDetail.
     */
    int houseId = -1;
    LeaseHouseCoverAdapter coverAdapter;
    /**
     * Filled by buildPvList with one tab per media type and handed whole to the photo viewer when
     * a cover page is tapped.
     */
    BeanPv pvData;//大图页面ui展示数据
    /**
     * The same list instance is given to coverAdapter in initCoverPager, so it is refilled with
     * clear and addAll rather than reassigned; the page counter also reads its size.
     */
    List<BeanPv.PvTabInfo.PvInfo> coverList = new ArrayList<>();
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    AdapterEquipment equipmentAdapter;
    @BindView(R.id.cl_top_bar)
    ConstraintLayout clTopBar;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    @BindView(R.id.recyclerView_equipment)
    RecyclerView recyclerViewEquipment;

    /**
     * Records whether the scroll listener last switched to the shown state, so each status bar
     * change runs once per transition and not on every scroll event.
     */
    boolean topBarShown = false;
    /**
     * Owned by equipmentAdapter from initEquipmentList; bindHouseInfo refills it in place and then
     * calls notifyDataSetChanged.
     */
    List<BeanLesaseHouse.ObjBean.FacilitiesBean> facilities = new ArrayList<>();
    BaiduMap baiduMap;
    @BindView(R.id.iv_merchant)
    ImageView ivMerchant;
    @BindView(R.id.tv_merchant_name)
    TextView tvMerchantName;
    @BindView(R.id.iv_online)
    ImageView ivOnline;
    @BindView(R.id.ll_merchant)
    LinearLayout llMerchant;
    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;

    /**
     * Null until loadHouseDetail succeeds; share, chat, the map click and recordAction all read
     * it.
     */
    BeanLesaseHouse.ObjBean house;

    //基础信息
    @BindView(R.id.base_info_root_clt)
    ConstraintLayout baseInfoRootClt;
    @BindView(R.id.base_info_content_root_clt)
    ConstraintLayout baseInfoContentRootClt;
    @BindView(R.id.tv_base_info_house_name)
    TextView tvBaseInfoHouseName;
    @BindView(R.id.tv_base_info_area_name)
    TextView tvBaseInfoAreaName;
    @BindView(R.id.tv_base_info_floor)
    TextView tvBaseInfoFloor;
    @BindView(R.id.tv_base_info_tower_unit)
    TextView tvBaseInfoTowerUnit;
    @BindView(R.id.tv_base_info_acreage)
    TextView tvBaseInfoAreage;
    @BindView(R.id.tv_base_info_house_type)
    TextView tvBaseInfoHouseType;
    @BindView(R.id.tv_base_info_allotted_time)
    TextView tvBaseInfoAllottedTime;
    @BindView(R.id.tv_base_info_property_fee)
    TextView tvBaseInfoPropertyFee;
    @BindView(R.id.tv_base_info_cash_pledge)
    TextView tvBaseInfoCashPledge;
    @BindView(R.id.tv_base_info_decorated)
    TextView tvBaseInfoDecorated;

    @BindView(R.id.tv_house_detail_desc)
    TextView tvHouseDetailDesc;
    @BindView(R.id.tv_location_address)
    TextView tvLocationAddress;
    @BindView(R.id.location_rim_clt)
    ConstraintLayout locationRimClt;
    @BindView(R.id.wll_text)
    WarpLinearLayout wllText;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.tv_thb_price)
    TextView tvThbPrice;
    @BindView(R.id.tv_house_money)
    TextView tvHouseMoney;
    @BindView(R.id.tv_rate)
    TextView tvRate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lease_house_detail;
    }

    @Override
    public View getLayoutView() {
        return null;
    }

    @Override
    public void initView(View layoutView) {
        // From API 23 the content is drawn under a transparent status bar with dark icons, so the
        // top bar gets a top margin equal to the status bar height to stay below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The cast needs clTopBar to sit directly in a RelativeLayout, or it throws
            // ClassCastException.
            RelativeLayout.LayoutParams param=(RelativeLayout.LayoutParams)clTopBar.getLayoutParams();
            param.setMargins(0, DensityUtil.getStatusBarHeight(this),0,0);
            clTopBar.setLayoutParams(param);
            StatusBarManager.getInstance().setStatusBarColor(this, Color.TRANSPARENT);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // The listener also handles scrollY 0, restoring the transparent status bar and the icons
        // for the unscrolled state.
        nestedScrollView.setOnScrollChangeListener(scrollListener);
        initCoverPager();

        initEquipmentList();

        // buildPvList writes into this object, so it must exist before a detail response is bound.
        pvData = new BeanPv();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Setting vMap to null here makes onPause, onResume and showMap skip the destroyed map,
        // including a response that arrives late.
        if (vMap!=null) {
            vMap.onDestroy();
            vMap=null;
        }
        TextToHtmlUtils.release();
        // baiduMap is only assigned in showMap, so it stays null when no house was ever bound.
        if (baiduMap!=null) {
            baiduMap.setMyLocationEnabled(false);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The map is hidden while paused and shown again in onResume, each paired with the
        // matching MapView lifecycle call.
        if (vMap!=null) {
            vMap.setVisibility(View.INVISIBLE);
            vMap.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (vMap!=null) {
            vMap.setVisibility(View.VISIBLE);
            vMap.onResume();
        }
    }


    NestedScrollView.OnScrollChangeListener scrollListener=new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // Up to 20 px of scroll the bar keeps full alpha with a transparent background; beyond
            // that it turns white and fades in by scroll distance.
            if (scrollY>20) {
                clTopBar.setBackgroundColor(getResources().getColor(R.color.white));
                // With a bar height h of 100 px: scrollY 30 gives 1 - 0.7*2 = -0.4, scrollY 65
                // gives 0.3, scrollY 80 gives 0.6 and scrollY 200 gives 3, so alpha grows by 2/h
                // per pixel.
                float alpha=1-((float)(clTopBar.getHeight()-scrollY)/clTopBar.getHeight())*2;
                // The title shows only when alpha exceeds 0.3, which with the formula above means
                // scrollY above 0.65 times the bar height.
                if (alpha>0.3) {//这里判断透明度
                    if (!topBarShown) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            StatusBarUtil.setStatusBarColor(ActivityLeaseDetail.this,
                                    Color.WHITE);
                            UtilsStatusBarTextColor.setDarkTextColor(ActivityLeaseDetail.this);
                        }
                        topBarShown=true;
                    }
                    tvTop.setVisibility(View.VISIBLE);
                }
                else {
                    // This branch and the one above apply the same white status bar with dark
                    // text; only the topBarShown flag and the title visibility differ.
                    if (topBarShown) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            StatusBarUtil.setStatusBarColor(ActivityLeaseDetail.this,
                                    Color.WHITE);
                            UtilsStatusBarTextColor.setDarkTextColor(ActivityLeaseDetail.this);
                        }
                        topBarShown=false;
                    }
                    tvTop.setVisibility(View.INVISIBLE);
                }
                // Once past 20 px the back and share icons switch to the versions drawn for a
                // white bar.
                ivBack.setImageResource(R.drawable.icon_back_new);
                ivShare.setImageResource(R.drawable.icon_share_new);
                clTopBar.setAlpha(alpha);

            }
            else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    StatusBarUtil.setStatusBarColor(ActivityLeaseDetail.this,
                            Color.WHITE);
                    UtilsStatusBarTextColor.setDarkTextColor(ActivityLeaseDetail.this);
                }
                clTopBar.setAlpha(1);
                clTopBar.setBackgroundColor(getResources().getColor(R.color.white_0_transparency));
            }

            // scrollY 0 also passes through the branch above, so the white status bar set there is
            // replaced here by the transparent one, and the icons and flag are reset.
            if (scrollY==0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    StatusBarManager.getInstance().setStatusBarColor(ActivityLeaseDetail.this,
                            Color.TRANSPARENT);
                    //透明状态栏
                    getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

                }
                topBarShown=false;
                ivBack.setImageResource(R.drawable.icon_used_house_back);
                ivShare.setImageResource(R.drawable.icon_used_house_share);
                tvTop.setVisibility(View.INVISIBLE);
            }
        }
    };

    private void bindHouseInfo(BeanLesaseHouse.ObjBean obj) {
        // Must run first, because the cover pages below are flattened from the tabs that
        // buildPvList stores in pvData.
        buildPvList(obj);

        List<BeanPv.PvTabInfo.PvInfo> pvInfoList=new ArrayList<>();
        // Tabs are concatenated in order; a null tab, which buildPvList adds when there are no
        // images, or an empty tab is skipped.
        for (int i=0; i<pvData.getTabList().size(); i++) {
            // 没有图片时图片页为空
            if (pvData.getTabList().get(i)==null||pvData.getTabList().get(i).getPvInfoList()==null
                    || pvData.getTabList().get(i).getPvInfoList().size() <= 0) continue;
            pvInfoList.addAll(pvData.getTabList().get(i).getPvInfoList());
        }

        coverList.clear();
        coverList.addAll(pvInfoList);
        coverAdapter.setInfos(coverList);

        // Verified houses (isReal 1) get the auth icon and a 4 dp space before the name; tvTop
        // always shows the plain name.
        if (StringUtils.isNotEmpty(obj.getName())) {
            SpanUtils spanBuilder = SpanUtils.with(tvHouseName);
            //租赁房屋是否认证
            if (obj.getIsReal() == 1) {
                spanBuilder.appendImage(R.drawable.icon_auth_house,SpanUtils.ALIGN_CENTER).appendSpace(ScreenUtil.getPxByDp(4));
            }
            spanBuilder.append(obj.getName()).create();
            tvTop.setText(obj.getName());
        }else {
            tvHouseName.setText(getResources().getString(R.string.str_lease_house_title_default));
            tvTop.setText(getResources().getString(R.string.str_lease_house_title_default));

        }
        List<BeanLesaseHouse.ObjBean.LabelBean> labelList = obj.getLabel();
        if (labelList != null && !labelList.isEmpty()) {
            // Each label with a non-empty name becomes a new 12 dp red TextView appended to
            // wllText in list order.
            for (BeanLesaseHouse.ObjBean.LabelBean labelBean : labelList) {
                if (labelBean != null && StringUtils.isNotEmpty(labelBean.getDicName())) {
                    TextView textView = new TextView(this);
                    textView.setText(labelBean.getDicName());
                    textView.setBackground(getResources().getDrawable(R.drawable.bg_house_detail_label));
                    textView.setTextColor(0xFFE24848);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                    wllText.addView(textView);
                }
            }
        }


        //月金额
        if (StringUtils.isNotEmpty(obj.getMonthPrice())){
            // Empty values leave the view with its layout text; the same holds for each optional
            // field below.
            tvThbPrice.setText(obj.getMonthPrice() + "");
        }
        //人民币价钱
        if (StringUtils.isNotEmpty(obj.getMonthPriceRMB())){
            tvHouseMoney.setText("(约¥" + obj.getMonthPriceRMB() + ")");
        }
        //汇率
        if (StringUtils.isNotEmpty(obj.getExchangeRate()) && StringUtils.isNotEmpty(obj.getExchangeRateUpdateTime())){
            // Both the rate and its update time are needed; a rate of 4.9 gives
            // "¥1≈฿4.9丨汇率同步于中国人民银行，" followed by the formatted date.
            tvRate.setText("¥1≈฿" + obj.getExchangeRate() + "丨汇率同步于中国人民银行，" +
                    DateUtils.formatDate(obj.getExchangeRateUpdateTime()));
        }

        //房名
        if (StringUtils.isNotEmpty(obj.getName())) {
            tvBaseInfoHouseName.setText(obj.getName());
        }
        //城市
        if (StringUtils.isNotEmpty(obj.getCity())) {
            tvBaseInfoAreaName.setText(obj.getCity());
        }
        //楼层
        if (StringUtils.isNotEmpty(obj.getFloor())) {
            // Floor 5 with total 20 shows "5/20层"; only the floor itself is checked.
            tvBaseInfoFloor.setText(obj.getFloor() + "/" + obj.getFloorTotal() + "层");
        }
        //座位
        if (StringUtils.isNotEmpty(obj.getSeat())) {
            tvBaseInfoTowerUnit.setText(obj.getSeat());
        }
        //面积
        if (StringUtils.isNotEmpty(obj.getArea())) {
            tvBaseInfoAreage.setText(obj.getArea() + "m²");
        }
        //房间 客厅 卫生间
        StringBuilder builder = new StringBuilder();

        // Each count appears only when above zero: 2 rooms, 1 living room and 0 toilets give
        // "2室1厅", and all zeros set an empty string.
        if (obj.getRoom() > 0) {
            builder.append(obj.getRoom() + "室");
        }
        if (obj.getLivingRoom() > 0) {
            builder.append(obj.getLivingRoom() + "厅");
        }
        if (obj.getToilet() > 0) {
            builder.append(obj.getToilet() + "卫");
        }
        tvBaseInfoHouseType.setText(builder.toString());

        if (StringUtils.isNotEmpty(obj.getTenancyTerm())) {
            tvBaseInfoAllottedTime.setText(obj.getTenancyTerm());
        }
        // Shown only when present and above zero, e.g. 12 becomes "¥12/m²/月".
        if (StringUtils.isNotEmpty(obj.getTenementPrice()) && obj.getTenementPrice()>0) {
            //物业费
            tvBaseInfoPropertyFee.setText("¥" + obj.getTenementPrice()+ "/m²/月");
        }
        if (StringUtils.isNotEmpty(obj.getDeposit())) {
            //保证金
            tvBaseInfoCashPledge.setText(obj.getDeposit());
        }
        if (StringUtils.isNotEmpty(obj.getFitmentInfo())) {
            //装修
            tvBaseInfoDecorated.setText(obj.getFitmentInfo());
        }
        // An empty or missing list leaves the grid with its previous content, which is empty on
        // first bind.
        if (StringUtils.isNotEmpty(obj.getFacilities()) && obj.getFacilities().size() > 0) {
            facilities.clear();
            facilities.addAll(obj.getFacilities());
            equipmentAdapter.notifyDataSetChanged();
        }

        if (StringUtils.isNotEmpty(obj.getInfo())) {
            tvHouseDetailDesc.setText(obj.getInfo());
        }
        if (StringUtils.isNotEmpty(obj.getAddress())) {
            tvLocationAddress.setText(obj.getAddress());
        }

        // The logo is loaded whatever its value, unlike the other fields.
        GlideUtils.loadCircleImage(this, obj.getLogo(), ivMerchant);

        if (StringUtils.isNotEmpty(obj.getMerchantName())) {
            tvMerchantName.setText(obj.getMerchantName());
        }
        // Coordinates come from house, which is the same object loadHouseDetail passes in as obj.
        String lng = house.getLongitude();
        String lat = house.getLatitude();
        // When both strings are present but either fails to parse, no map is shown; when either is
        // missing the map falls back to CommonData, with offsetY as latitude and offsetX as
        // longitude.
        if (StringUtils.isNotEmpty(lng) && StringUtils.isNotEmpty(lat)) {
            try {
                double lngDouble = Double.parseDouble(lng);
                double latDouble = Double.parseDouble(lat);
                showMap(latDouble, lngDouble);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }else {
            showMap(CommonData.offsetY, CommonData.offsetX);
        }
    }

    private void loadHouseDetail() {
        Map<String,Object> map=new HashMap<>();
        // The request carries the id under the key "id"; on failure nothing is done, so the page
        // keeps its layout defaults.
        map.put("id",houseId);
        ApiHttpHelper.getInstance().getLeaseHouse(map, new ApiHttpHelper.OkhttpCallBack() {
            @Override
            public void onSuccess(TgzyHttpResponse body, String message, long code) {
                if (body != null) {
                    // The cast assumes the response object is a BeanLesaseHouse.ObjBean.
                    house = (BeanLesaseHouse.ObjBean) body.getObj();
                    if(house != null){
                        bindHouseInfo(house);
                        // A VIEW record is sent only after a non-null house has been bound, since
                        // recordAction reads house.
                        recordAction(true);
                    }


                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
            }
        });
    }

    private void initEquipmentList() {
        equipmentAdapter = new AdapterEquipment(this, R.layout.item_lease_house_detail_equipment, facilities);
        // Facilities are laid out three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerViewEquipment.setLayoutManager(gridLayoutManager);
        recyclerViewEquipment.setAdapter(equipmentAdapter);
        recyclerViewEquipment.setNestedScrollingEnabled(true);
    }

    private void initCoverPager() {
        coverAdapter=new LeaseHouseCoverAdapter(coverList);
        coverAdapter.setOnItemClickListener(new LeaseHouseCoverAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The tapped position is an index into coverList, the flattened tabs of pvData
                // that are passed along with it.
                ActivityNewPhotoTable.start(ActivityLeaseDetail.this, vpCover, pvData, position,
                        "", false);
            }
        });
        vpCover.setAdapter(coverAdapter);
        vpCover.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            @SuppressLint("SetTextI18n")
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled also fires during drags, so the counter reflects the page left of
                // the drag; page 0 of 5 shows "1/5", and the counter first becomes visible on the
                // first scroll callback.
                clCount.setVisibility(View.VISIBLE);
                tvCoverCount.setText(position+1+"/"+coverList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {

            }
        });
    }


    @OnClick({R.id.iv_share,R.id.ll_merchant,R.id.iv_back,R.id.iv_online})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                // A completed share records a SHARE through recordAction(false); share errors are
                // ignored.
                ShareUtils.getInstance().shareLeaseHouse(ActivityLeaseDetail.this, house, new ShareUtils.ShareCallBack() {
                    @Override
                    public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
                        recordAction(false);
                    }

                    @Override
                    public void onError(Platform platform, int action, Throwable throwable) {

                    }
                });
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_merchant:
                // The merchant row opens TestActivity only when the configured environment name
                // matches this string, ignoring case; otherwise the click does nothing.
                if (ApiEnvironmentConfig.environmentName.equalsIgnoreCase("过渡环境")) {
                    TestActivity.start(this);
                }
                break;
            case R.id.iv_online:
                startOnlineChat();
                break;
        }
    }

    private void startOnlineChat() {
        // When house has not been loaded, or there is no chat identifier, it returns without
        // opening a conversation.
        if (house == null) return;
        // The chat parameters are built before the identifier check, and the conversation is
        // opened only from the callback of fetchUserConversation.
        ChatParamsBean params = CusMsgConversionManager.buildLeaseObjParams(houseId, house);
        String identifier = house.getIdentifier();
        if (com.blankj.utilcode.util.StringUtils.isEmpty(identifier)) return;
        ConversationDataManager.fetchUserConversation(identifier, new ConversationDataManager.CallBack() {
            @Override
            public void onConversation(ConversationInfo info) {
                ChatActivity.startChatWithHouse(ActivityLeaseDetail.this,info,params,"租赁房详情页页");
            }
        });
    }

    /**
     * 根据经纬度移动到指定位置
     *
     * @param lat 纬度
     * @param lng 经度
     */
    private void showMap(double lat, double lng) {
        // vMap is null after onDestroy, so a response bound after that leaves the map alone.
        if (vMap==null) return;
        // 隐藏缩放控件
        vMap.showZoomControls(false);
        // 获取地图控制器
        baiduMap = vMap.getMap();
        // 显示定位图层
        baiduMap.setMyLocationEnabled(true);
        // 设置当前位置
        MyLocationData locationData = new MyLocationData.Builder()
                // 精确度
                .accuracy(0)
                // 方向信息，顺时针0-360
                .direction(0).latitude(lat).longitude(lng)
                .build();
        // The house position is fed as location data, so the location layer enabled above marks
        // the house rather than the device.
        baiduMap.setMyLocationData(locationData);

        // 移动视角
        LatLng ll = new LatLng(lat, lng);
        MapStatus.Builder builder = new MapStatus.Builder();
        // The camera animates to the house at zoom level 18.
        builder.target(ll).zoom(18.0f);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder
                .build()));

        //设置地图点击事件的监听器
        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }

            @Override
            public void onMapClick(LatLng latLng) {
                try {
                    // A tap anywhere on the map opens the house coordinates captured in ll, not
                    // the tapped point, e.g. "geo:13.7,100.5?q=Name"; if no app handles the
                    // intent, startActivity throws and the toast is shown.
                    Uri uri = Uri.parse("geo:" + ll.latitude+ "," + ll.longitude +"?q=" +house.getName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.showShort("请安装地图");
                }
            }
        });

    }

    public @interface ParamsKey{
    }


    public static void start(Context context, int houseId) {
        Intent intent=new Intent(context,ActivityLeaseDetail.class);
        Bundle bundle=new Bundle();
        // The id travels as the int extra "id" in a Bundle attached to the intent.
        bundle.putInt("id",houseId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 租赁房屋分享、访问记录
     *
     * @param isView true 为访问，false 为分享
     */
    private void recordAction(boolean isView){
        // Sends a count change with type 0 and the house id as "VIEW" or "SHARE"; house must be
        // non-null, and an empty id sends nothing.
        if (StringUtils.isNotEmpty(house.getId())){
            ApiHttpAssistHelper.changeDataAnalysisAmount(0, house.getId(),  isView ? "VIEW" : "SHARE");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A saved id is taken first; a data URI, when present, then overrides it.
        if (StringUtils.isNotEmpty(savedInstanceState)) {
            houseId = savedInstanceState.getInt("id");
        }
        Uri mData = getIntent().getData();
        if (mData != null) {
            // A URI such as "…?id=42" sets houseId to 42; a missing or non-numeric id leaves the
            // earlier value.
            String  queryId = mData.getQueryParameter("id");
            // parseInt throws NumberFormatException when the query has no id or a non-numeric one,
            // and houseId then keeps its earlier value.
            try {
                houseId = Integer.parseInt(queryId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAfterInit() {

    }

    @Override
    public void onReady(Context mContext) {
        // This is the only shown call site of loadHouseDetail, so the request starts once the base
        // class reports ready.
        loadHouseDetail();
    }

    public void buildPvList(BeanLesaseHouse.ObjBean objBean) {
        // Each image URL becomes one "pic" entry whose position is its list index, and every entry
        // goes into one shared list.
        List<String> pvListStr= objBean.getImagesUrl();
        List<BeanPv.PvTabInfo> pvTabInfos=new ArrayList<>();
        List<BeanPv.PvTabInfo.PvInfo> pvInfoList = new ArrayList<>();
        BeanPv.PvTabInfo pvPicTab = null;
        for (int j=0; j<pvListStr.size(); j++) {//pic
            BeanPv.PvTabInfo.PvInfo pvInfoPic=new BeanPv.PvTabInfo.PvInfo();
            pvInfoPic.setPvPosition(j);
            pvInfoPic.setPvShowUrl(pvListStr.get(j));
            pvInfoPic.setPvType("pic");
            pvInfoList.add(pvInfoPic);

            // The tab is rebuilt around each image in turn, so the tab kept is the one made for
            // the last image, carrying the full shared list; with no images it stays null and a
            // null tab is added.
            pvPicTab=new BeanPv.PvTabInfo(pvInfoPic);
            pvPicTab.setPvType("pic");
            pvPicTab.setPvInfoList(pvInfoList);
        }
        pvTabInfos.add(pvPicTab);

        String coverImageUrl=objBean.getCoverImageUrl();
        if (StringUtils.isNotEmpty(coverImageUrl)) {//video
            String videoPath = "";
            if (StringUtils.isNotEmpty(videoPath)) {
                List<BeanPv.PvTabInfo.PvInfo> pvInfoListVideo = new ArrayList<>();
                BeanPv.PvTabInfo.PvInfo pvInfoVideo = new BeanPv.PvTabInfo.PvInfo();
                pvInfoVideo.setPvPosition(0);
                pvInfoVideo.setPvType("video");
                pvInfoVideo.setPvPlayUrl(videoPath);
                pvInfoVideo.setPvShowUrl(coverImageUrl);
                pvInfoVideo.setPvUrl(coverImageUrl);
                pvInfoListVideo.add(pvInfoVideo);
                BeanPv.PvTabInfo pvVideoTab = new BeanPv.PvTabInfo(pvInfoVideo);
                pvVideoTab.setPvInfoList(pvInfoListVideo);
                pvVideoTab.setPvType("video");
                pvTabInfos.add(0, pvVideoTab);
            }
        }

        // The tab list replaces any earlier one on pvData, so a second bind shows only the new
        // images.
        pvData.setEntryType("USED_HOUSE");
        pvData.setTabList(pvTabInfos);
        MyLogUtils.logInfo(pvTabInfos.size() + "");
    }

}
