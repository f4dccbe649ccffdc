/*
 * Builds one tile for a PV entry: it inflates a layout, shows the play overlay only when the
 * entry's type is "video", and loads the entry's image with Glide, using loading and error
 * drawables. Taps on the image are passed to the registered OnClickBean along with the entry. All
 * setup happens in the constructor, so the entry is fixed for the view's lifetime.
 */
package properties.a181.com.a181.newPro.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import properties.a181.com.a181.R;
import properties.a181.com.a181.newPro.bean.BeanPv;
import properties.a181.com.a181.newPro.utils.CommonConfigUtils;
import properties.a181.com.a181.newPro.utils.StringUtils;
import properties.a181.com.a181.view.photoView.PhotoView;

public class ViewPv extends LinearLayout {
    private Context context;
    private BeanPv.PvTabInfo.PvInfo pvInfo;
    private PhotoView photoView;
    private ImageView playButton;
    private RelativeLayout playLayout;
    /**
     * Callback for image taps, set through setOnclickBean.
     */
    OnClickBean onClickBean;

    public ViewPv(Context context, BeanPv.PvTabInfo.PvInfo pvInfo) {
        super(context);
        // The entry must be stored before initView runs, because initView reads it.
        this.pvInfo = pvInfo;
        initView(context);
    }

    public void setOnclickBean(OnClickBean onClickBean) {
        this.onClickBean = onClickBean;
    }

    private void initView(Context context) {
        this.context = context;
        // attachToRoot is true, so the inflated children become children of this LinearLayout and
        // findViewById on this view finds them.
        LayoutInflater.from(context).inflate(R.layout.layout_view_pv, this, true);
        photoView = findViewById(R.id.iv_title);
        playLayout = findViewById(R.id.rl_play);
        playButton = findViewById(R.id.iv_play);
        // Only video entries show the play overlay
        if (StringUtils.isNotEmpty(pvInfo.getPvType())) {
            String type = pvInfo.getPvType();
            // The match is case-sensitive, so a type such as "Video" or "image" falls to the
            // default branch and hides the overlay.
            switch (type) {
                case "video":
                    playLayout.setVisibility(VISIBLE);
                    break;
                default:
                    playLayout.setVisibility(View.GONE);
                    break;
            }
        } else {
            playLayout.setVisibility(View.GONE);
        }

        // Prefer the display image, fall back to the original url
        String imgUrl;
        if (StringUtils.isNotEmpty(pvInfo.getPvShowUrl())) {
            // The base URL and the relative path are joined with no separator in between.
            imgUrl = CommonConfigUtils.getBaseUrl() + pvInfo.getPvShowUrl();
        } else {
            imgUrl = CommonConfigUtils.getBaseUrl() + pvInfo.getPvUrl();
        }
        Glide.with(context).load(imgUrl)
                .apply(new RequestOptions().error(R.mipmap.v_error_item)
                        .placeholder(R.mipmap.v_loading_item))
                .into(photoView);

        // The listener reads onClickBean when a tap happens, so the callback may be set after
        // construction but must be set before the first tap.
        photoView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBean.onPvClick(pvInfo);
            }
        });
    }

    /**
     * Lets the owner react to a tap with the tapped entry.
     */
    public interface OnClickBean {
        void onPvClick(BeanPv.PvTabInfo.PvInfo pvInfo);
    }

}
