package properties.a181.com.a181.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import properties.a181.com.a181.R;
import properties.a181.com.a181.listener.ActionListener;

/**
 * Video page of the house picture pager: the player with a "pictures" button over it. A tap on
 * the button or on the page is reported to the ActionListener with the view tapped.
 */
public class DetailVedioVpView extends FrameLayout {
    private final JzvdStd player;
    private ActionListener actionListener;

    public DetailVedioVpView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.v_detail_vedio_vp, this, true);
        player = findViewById(R.id.jz_video);
        findViewById(R.id.gtb_photo).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) actionListener.onItemAction(v, "photo");
            }
        });
    }

    public void setOnClickListener(ActionListener listener) {
        actionListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP && actionListener != null
                && ev.getY() < findViewById(R.id.gtb_photo).getTop()) {
            actionListener.onItemAction(this, "video");
        }
        return false;
    }

    public boolean isPlaying() {
        return player.currentState == Jzvd.CURRENT_STATE_PLAYING;
    }

    public void release() {
        Jzvd.releaseAllVideos();
    }
}
