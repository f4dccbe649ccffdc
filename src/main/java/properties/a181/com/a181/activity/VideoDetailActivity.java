/*
 * Shows one property video and its building details, with a collect toggle, sharing and a row of
 * related videos. The video id comes from the launching bundle or from a link's "id" query
 * parameter, and onLoadSucceeded asks the presenter for the detail, which comes back through
 * showResult tagged "detail". The same showResult also receives "collectPut" and "delCollected"
 * results from the collect toggle and keeps the collected flag, the heart icon and videoDetail in
 * step. Tapping a related video opens a new instance of this screen, and signing in through the
 * result screen reloads the detail via onLoginResult.
 */
package properties.a181.com.a181.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.adpter.MoreVideoRecycleViewAdapter;
import properties.a181.com.a181.base.XBaseActivity;
import properties.a181.com.a181.contract.VideoContract;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.VideoDetail;
import properties.a181.com.a181.entity.VideoList;
import properties.a181.com.a181.newPro.utils.ShareUtils;
import properties.a181.com.a181.presenter.VideoPresenter;
import properties.a181.com.a181.service.AppSharePreferenceMgr;
import properties.a181.com.a181.utils.ImageUtil;
import properties.a181.com.a181.view.GaryTextView;
import properties.a181.com.a181.view.WarpLinearLayout;

public class VideoDetailActivity extends XBaseActivity<VideoPresenter> implements VideoContract.View {



    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.videoplayer)
    JzvdStd jzvdStd;
    @BindView(R.id.ll_features)
    WarpLinearLayout llFeatures;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_exchange2)
    TextView tvExchange2;
    @BindView(R.id.textView28)
    TextView textView28;
    @BindView(R.id.tv_first_pay)
    TextView tvFirstPay;
    @BindView(R.id.tv_last_update)
    TextView tvLastUpdate;
    @BindView(R.id.view19)
    View view19;
    @BindView(R.id.tv_gains)
    TextView tvGains;
    @BindView(R.id.view20)
    View view20;
    @BindView(R.id.tv_rentalIncome)
    TextView tvRentalIncome;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.rc_more_house)
    RecyclerView rcMoreHouse;
    @BindView(R.id.cl_more_house)
    ConstraintLayout clMoreHouse;
    @BindView(R.id.sv_nest)
    NestedScrollView svNest;
    @BindView(R.id.detail_top_bar)
    ConstraintLayout clDetailTopBar;
    @BindView(R.id.iv_love)
    ImageView ivLove;
    @BindView(R.id.iv_share)
    ImageView ivShare;

    private LinearLayoutManager layoutManager;

    private MoreVideoRecycleViewAdapter moreVideoAdapter;
    /**
     * The list handed to the adapter; showResult clears and refills it, and item clicks index into
     * it.
     */
    private List<VideoList.MoreVideo> moreVideos = new ArrayList<>();
    /**
     * -1 means no valid id was received, and onLoadSucceeded then sends no request.
     */
    private int videoId;

    private VideoDetail videoDetail = null;
    /**
     * Tracks whether the current video is collected, and decides whether a heart tap removes or
     * adds the collection.
     */
    private boolean collected = false;
    private String emptyText = "";

    private Context activityContext;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_detail;
    }


    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void onBackPressed() {
        // When the player takes the back press itself the activity stays open; otherwise normal
        // back handling closes it.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @OnClick({R.id.iv_share, R.id.iv_back, R.id.ll_features, R.id.tv_status, R.id.tv_money, R.id.tv_first_pay,
            R.id.tv_gains, R.id.tv_rentalIncome, R.id.tv_exchange, R.id.tv_exchange2, R.id.tv_city,
            R.id.tv_last_update, R.id.cl_more_house, R.id.rc_more_house, R.id.sv_nest, R.id.iv_love,
            R.id.container})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_love:
                // The sign-in check is just a non-empty "token" in shared preferences.
                String token = (String) AppSharePreferenceMgr.getValue(
                        activityContext, "token", "");
                if (StringUtils.isNotEmpty(token)) {
                    if (collected) {
                        // Removal passes the id from the loaded detail, while adding below uses
                        // videoId from the launch; collected is only set after a detail or
                        // "collectPut" result, so videoDetail is loaded whenever this branch runs.
                        presenter.removeCollection(videoDetail.getId(), "COLLECTION_TYPE_4" , null);
                    }else {
                        presenter.addCollection(Long.valueOf(videoId), "COLLECTION_TYPE_4" , "TYPE_1");
                    }
                } else {
                    // Without a token the sign-in screen opens with request code 11 and nothing is
                    // collected.
                    launchActivityForResult(SignUpActivity.class, 11);
                }
                break;
            case R.id.iv_share:
                ShareUtils.getInstance().shareVideo(this,videoDetail);
                break;
            case R.id.tv_last_update:
                // Opens the building page for this video with type 0 and the building id from the
                // loaded detail.
                Intent it = new Intent(this, NewHouseDetailActivity.class);
                it.putExtra("type", 0);
                it.putExtra("houseId", videoDetail.getBuildingId());
                startActivity(it);
                break;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Releasing all players stops playback whenever the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void initBeforeView() {
        super.initBeforeView();
        // 获取传入的参数
        if (getIntent().getExtras() != null) {
            // A launch bundle missing "id" yields -1.
            videoId = getIntent().getExtras().getBundle("bundle").getInt("id", -1);
            Log.e("ss", "id---- " + videoId);
        }

        // Link data is read after the extras, so an id in the URI wins; a missing or non-numeric
        // "id" parameter makes parseInt fail and sets -1.
        Uri data = getIntent().getData();
        if (data != null) {
            try {
                videoId = Integer.parseInt(data.getQueryParameter("id"));
            } catch (NumberFormatException e) {
                videoId = -1;
            }
        }
    }


    @Override
    public void initViews() {
        activityContext = this;
        // On API 23 and up a scroll listener is attached that does nothing; below that, the top
        // bar gets the white_0_transparency background and full alpha.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            svNest.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                }
            });
        } else {
            clDetailTopBar.setBackgroundColor(getResources().getColor(R.color.white_0_transparency));
            clDetailTopBar.setAlpha(1);
        }

        layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rcMoreHouse.setLayoutManager(layoutManager);
        // The adapter starts empty and is filled by showResult through notifyDataSetChanged.
        moreVideoAdapter = new MoreVideoRecycleViewAdapter(moreVideos);
        rcMoreHouse.setAdapter(moreVideoAdapter);
        rcMoreHouse.addItemDecoration(ImageUtil.createItemDecoration(this, R.drawable.v_rl_item));
        moreVideoAdapter.setOnItemClickListener(new MoreVideoRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int index) {
                Bundle bundle = new Bundle();
                // The related video's id is passed in a Bundle, so the new instance reads it in
                // initBeforeView the same way this one did.
                bundle.putInt("id", moreVideos.get(index).getId());
                startActivityWithBundle(VideoDetailActivity.class, bundle);
            }
        });

        jzvdStd.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    @Override
    protected void onLoadSucceeded() {
        super.onLoadSucceeded();
        // The player stays hidden until showResult makes it visible for the "detail" result.
        if (-1 != videoId) {
            // 网络请求视频详情
            jzvdStd.setVisibility(View.INVISIBLE);
            presenter.loadVideoDetail(videoId);
        }
    }


    @Override
    public void onLoginResult() {
        // After signing in, the detail is requested again, which refreshes whether the video is
        // collected for this user.
        this.onLoadSucceeded();
    }


    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void showError(String msg) {
        // Errors replace the content of container with a retry page that shows msg.
        super.showRetryPage(container, msg);
    }


    @Override
    public void showResult(Object data, String type) {
        // type selects how data is read: "detail" gives a VideoDetail, "collectPut" gives the new
        // collection id as a Long, and "delCollected" carries nothing that is read.
        if (type.equals("detail")) {
            Log.e("ss", "detail---- success");
            videoDetail = (VideoDetail) data;
            jzvdStd.setVisibility(View.VISIBLE);
            if (videoDetail != null) {
                if (StringUtils.isNotEmpty(videoDetail.getTitle())) {
                    tvName.setText(videoDetail.getTitle());
                }
                if (StringUtils.isNotEmpty(videoDetail.getStatus())) {
                    tvStatus.setText(videoDetail.getStatus());
                }
                // Only a value of 1 marks the video as collected; any other value leaves the icon
                // and flag as they are.
                if (1 == videoDetail.getIsCollection()) {
                    ivLove.setImageResource(R.mipmap.xq_collection_hong_yi);
                    collected = true;
                }
                if (StringUtils.isNotEmpty(videoDetail.getImage())) {
                    // Image and video paths arrive relative and are prefixed with
                    // GlobalVar.IMG_URL.
                    String imgUrl = GlobalVar.IMG_URL + videoDetail.getImage();
                    Glide.with(this).load(imgUrl).into(jzvdStd.thumbImageView);
                }
                tvExchange2.setText(videoDetail.getRmbHl());
                VideoList.Building building = videoDetail.getBuilding();
                if (building != null) {
                    tvMoney.setText(building.getHousingFeature());
                    tvExchange.setText(building.getDescription());
                    if (StringUtils.isNotEmpty(building.getPayment())) {
                        // The code "PAYMET_1" is shown as 100%; any other value is shown as it is
                        // with a percent sign.
                        if (building.getPayment().equals("PAYMET_1")) {
                            tvFirstPay.setText("100%");
                        } else {
                            tvFirstPay.setText(building.getPayment() + "%");
                        }
                    }
                    // Whole numbers are shown without decimals: gains 5.00 equals new
                    // BigDecimal(5) under compareTo, which ignores scale, so it shows "5%"; 5.5
                    // differs from 5, so it shows "5.5%". Rental income below follows the same
                    // rule.
                    if (null != building.getGains()) {
                        BigDecimal bd = new BigDecimal(building.getGains().intValue());
                        if (0 == (building.getGains().compareTo(bd))) {
                            tvGains.setText(bd + "%");
                        } else {
                            tvGains.setText(building.getGains() + "%");
                        }
                    }
                    if (null != building.getRentalIncome()) {
                        BigDecimal bd = new BigDecimal(building.getRentalIncome().intValue());
                        if (0 == (building.getRentalIncome().compareTo(bd))) {
                            tvRentalIncome.setText(bd + "%");
                        } else {
                            tvRentalIncome.setText(building.getRentalIncome() + "%");
                        }
                    }
                    tvCity.setText(building.getCity());
                }
                // 绑定特征
                List<VideoDetail.DataTypeListEntity> dates = videoDetail.getDataTypeList();
                // Tags are cleared first, so a repeated "detail" result does not add them twice.
                llFeatures.removeAllViews();
                if (dates != null && dates.size() > 0) {
                    for (VideoDetail.DataTypeListEntity detail : dates) {
                        GaryTextView garyTextView = new GaryTextView(this);
                        garyTextView.setText(detail.getDicName());
                        garyTextView.setParam("small");
                        llFeatures.addView(garyTextView);
                    }
                }
                // 更多视频
                moreVideos.clear();
                // The list is cleared just above even when the detail has no related videos, so a
                // reload never shows stale entries.
                if (videoDetail.getMoreBuildingVideo() != null && videoDetail.getMoreBuildingVideo().size() > 0) {
                    moreVideos.addAll(videoDetail.getMoreBuildingVideo());
                }
                moreVideoAdapter.notifyDataSetChanged();

                // Without a server path the player is left unset and a toast says the video cannot
                // play yet.
                if (StringUtils.isNotEmpty(videoDetail.getServerPath())) {
                    jzvdStd.setUp(GlobalVar.IMG_URL + videoDetail.getServerPath()
                            , videoDetail.getTitle(), 0);
                } else {
                    showToast("视频暂时播放不了");
                }
                if (svNest != null) {
                    // Scrolls to the top so a newly loaded video starts from the header.
                    svNest.scrollTo(0, 0);
                }
                Log.e("ss", "调用隐藏");
            }

        } else if (type.equals("collectPut")) {
            // The returned id is stored so the detail and flag match the server after adding.
            Log.e("ss", "collectPut" + data);
            videoDetail.setCollectionId((Long) data);
            videoDetail.setIsCollection(1);
            collected = true;
            ivLove.setImageResource(R.mipmap.xq_collection_hong_yi);
            showToast("收藏成功");
        } else if (type.equals("delCollected")) {
            // Clears the collection id and flag so the next tap adds the collection again.
            ivLove.setImageResource(R.mipmap.xq_collection_hong_wei);
            collected = false;
            videoDetail.setCollectionId(null);
            videoDetail.setIsCollection(0);
            showToast("取消收藏成功");
        }
    }


    @Override
    public void showMessage(String title, String message) {
        showToast(title + message);
    }

    @Override
    public void reloadData() {

    }

    @Override
    public View initRootView() {
        return null;
    }

    public @interface ParamsKey {}

}
