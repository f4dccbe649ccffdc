package properties.a181.com.a181.newPro.view.jzvd;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * Video player of the house-source pages: JzvdStd that tells a listener when playback pauses or
 * plays, and sets up a URL with its title in the normal (in-page) screen.
 */
public class MyJzvdStd extends JzvdStd {
    public interface StateChangeListner {
        void onStatePause();

        void onStatePlaying();
    }

    private StateChangeListner listner;

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListner(StateChangeListner listner) {
        this.listner = listner;
    }

    public void setUp(String url, String title) {
        setUp(url, title, SCREEN_WINDOW_NORMAL);
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        if (listner != null) listner.onStatePause();
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (listner != null) listner.onStatePlaying();
    }
}
