/*
 * Plays one video full screen. start() packs an ActivityFilter into the intent under
 * ParamsKey.BEAN. BaseActivity.onCreate then calls initData before initView, so playUrl, coverUrl
 * and title are filled in before initView passes them to the MyJzvdStd player and loads its
 * thumbnail. The back button, the rl_back tap and onPause all go through Jzvd's static methods,
 * which act on the player globally rather than on this view.
 */
package properties.a181.com.a181.newPro.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import properties.a181.com.a181.R;
import properties.a181.com.a181.newPro.bean.BeanPv;
import properties.a181.com.a181.newPro.common.ActivityFilter;
import properties.a181.com.a181.newPro.utils.CommonConfigUtils;
import properties.a181.com.a181.newPro.utils.StringUtils;
import properties.a181.com.a181.newPro.view.jzvd.MyJzvdStd;
import properties.a181.com.a181.utils.statusBarUtils.StatusBarManager;

public class ActivityVedio extends BaseActivity {
	
	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.rl_back)
	RelativeLayout rlBack;
	@BindView(R.id.tv_all_photo)
	TextView tvAllPhoto;

	@BindView(R.id.jz_video)
	MyJzvdStd jzVideo;

	@BindView(R.id.tv_title)
	TextView tvTitle;
    String title;

	/**
	 * Callers pass the PvInfo in the filter's extra and the display title in its value, as
	 * AdapterPvTabPager does; initData reads both back.
	 */
	public static void start(Context context, ActivityFilter<BeanPv.PvTabInfo.PvInfo> bean){
		Intent starter = new Intent(context, ActivityVedio.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable(ParamsKey.BEAN, bean);
		starter.putExtras(bundle);
		context.startActivity(starter);
	}


	@Override
    public void onReady(Context context) {
    }

    @Override
    public void initData(Bundle bundle) {
        if (bundle != null) {
            // The bundle holds the ActivityFilter under ParamsKey.BEAN, and its extra is cast to
            // PvInfo.
            ActivityFilter serializable = (ActivityFilter<BeanPv.PvTabInfo.PvInfo>) bundle.getSerializable(ParamsKey.BEAN);
            BeanPv.PvTabInfo.PvInfo pvInfo = (BeanPv.PvTabInfo.PvInfo) serializable.getExtra();
            // Both URLs are set only for the "video" type; for any other type they keep their
            // empty initial values.
            if (pvInfo.getPvType().equals("video")){
                // Stored paths are relative and are joined to CommonConfigUtils.getBaseUrl() by
                // plain string concatenation.
                playUrl = CommonConfigUtils.getBaseUrl() + pvInfo.getPvPlayUrl();
                coverUrl = CommonConfigUtils.getBaseUrl() + pvInfo.getPvShowUrl();
            }
            title = serializable.getValue();
        }
    }

    /**
     * These initializers run when the object is constructed, before onCreate, so they do not
     * overwrite what initData assigns later even though they are declared after it.
     */
    String playUrl = "";
    String coverUrl = "";
	@Override
    public void initView(View view) {
        StatusBarManager.getInstance().setStatusBarColor(this, Color.BLACK);
		tvTitle.setText(title == null ? "" : title);
		// Depends on initData having run first; BaseActivity's call order guarantees this.
		jzVideo.setUp(playUrl, title);

        if (StringUtils.isNotEmpty(coverUrl)){
            Glide.with(this)
                    .load(coverUrl)
                    .into(jzVideo.thumbImageView);
        }else {
            // No cover image: take a frame of the video itself as thumbnail
            RequestOptions options = new RequestOptions()
                    .frame(1000000L)
                    .centerCrop()
                    .error(R.mipmap.v_error_item)
                    .placeholder(R.mipmap.v_loading_item);
            // Glide's frame() takes microseconds, so 1000000L asks for the frame one second into
            // the video at playUrl. applyDefaultRequestOptions sets these options on the
            // RequestManager bound to this activity.
            Glide.with(this)
                    .applyDefaultRequestOptions(options)
                    .load(playUrl)
                    .into(jzVideo.thumbImageView);
        }

	}

	@Override
    public int getLayoutId() {
		return R.layout.activity_new_vedio_main;
	}

	@Override
	public void onBackPressed() {
		// When Jzvd.backPress() returns true, the back press is consumed and the activity stays open.
		if (Jzvd.backPress()) {
			return;
		}
		super.onBackPressed();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Releasing every Jzvd player on pause stops playback and frees the decoder once the
		// screen leaves the foreground.
		Jzvd.releaseAllVideos();
	}

	@OnClick(R.id.rl_back)
	public void onViewClicked() {
		// Same rule as onBackPressed: if the player consumes the press (for example, to leave full
		// screen), the activity stays open.
		if (Jzvd.backPress())
			return;
		finish();
	}

    @Override
    public View getLayoutView() {
        // Returning null makes BaseActivity inflate getLayoutId() instead.
        return null;
    }

    @Override
    public void onAfterInit() {

    }

    /**
     * The annotation type serves only as a holder for the bundle key constant.
     */
    public @interface ParamsKey{
        public static final String BEAN = "bean";
	}
}
