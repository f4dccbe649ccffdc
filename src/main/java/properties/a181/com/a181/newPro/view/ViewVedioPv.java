/*
 * Wraps a MyJzvdStd player for one PV entry: it inflates the layout, loads a thumbnail from the
 * entry's play URL with Glide, and sets up the player with that URL and a non-null title. A state
 * listener sets the playing flag when playback starts, and setPlaying lets the owner change it.
 */
package properties.a181.com.a181.newPro.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import properties.a181.com.a181.R;
import properties.a181.com.a181.newPro.bean.BeanPv;
import properties.a181.com.a181.newPro.utils.StringUtils;
import properties.a181.com.a181.newPro.view.jzvd.MyJzvdStd;

public class ViewVedioPv extends LinearLayout {
    private Context context;
    private BeanPv.PvTabInfo.PvInfo pvInfo;
    private MyJzvdStd player;
    /**
     * Set to true by the playing-state callback; elsewhere it changes only through setPlaying.
     */
    private boolean playing = false ;

    /**
     * Returns the player found in initView, which is null if the layout had no such view.
     */
    public MyJzvdStd getMyJzvdStd() {
        if (player != null) {
            return player;
        }
        return null;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public ViewVedioPv(Context context, BeanPv.PvTabInfo.PvInfo pvInfo) {
        super(context);
        // The entry is stored before initView, which reads it.
        this.pvInfo = pvInfo;
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_view_vedio_pv, this, true);
        player = findViewById(R.id.jz_video);
        String imgUrl = pvInfo.getPvPlayUrl();
        // When the play URL is null or empty, Glide loads it with no frame, placeholder or error
        // options; otherwise it uses the options below.
        if (!StringUtils.isNotEmpty(imgUrl)) {
            Glide.with(ViewVedioPv.this)
                    .load(imgUrl).into(player.thumbImageView);
        } else {
            // Thumbnail taken from the video frame at 1 second
            Glide.with(ViewVedioPv.this)
            .load(imgUrl)
                    .apply(new RequestOptions()
                            .frame(1000000L)
                            .centerCrop()
                    .error(R.mipmap.v_error_item)
                    .placeholder(R.mipmap.v_loading_item))
            .into(player.thumbImageView);
        }

        String title = pvInfo.getPvTitle();
        // A null title is replaced with an empty string, so setUp always receives a non-null
        // title.
        if (title == null) {
            title = "";
        }

        // The same play URL serves as both the thumbnail source and the video source.
        player.setUp(imgUrl, title);

        player.setListner(new MyJzvdStd.StateChangeListner() {
            @Override
            public void onStatePause() {
            }

            @Override
            public void onStatePlaying() {
                // Runs when the player reports that playback has started.
                playing = true;
            }
        });
    }
}
