package properties.a181.com.a181.view.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.jzvd.JZDataSource;
import cn.jzvd.JzvdStd;

/**
 * The listener fires only after super.onStatePause() or super.onStatePlaying() returns, so callbacks see the state the
 * superclass left.
 */
public class JzvdStdShowTitleAfterFullscreen extends JzvdStd {

    public JzvdStdShowTitleAfterFullscreen(Context context) {
        super(context);
    }

    public JzvdStdShowTitleAfterFullscreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private StateChangeListner stateListener;

    public interface StateChangeListner {
        void onStatePause();
        void onStatePlaying();
    }

    @Override
    public void setUp(JZDataSource jzDataSource, int screen) {
        // Super runs first, so the visibility set below is what titleTextView keeps after this
        // call.
        super.setUp(jzDataSource, screen);

        // 仅在屏幕模式为 2 时显示
        if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            titleTextView.setVisibility(VISIBLE);
        } else {
            titleTextView.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        // The listener is optional; with none set, onStatePause() only does the superclass work.
        if (stateListener != null) {
            stateListener.onStatePause();
        }
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        return super.onStartNestedScroll(child, target, nestedScrollAxes);
    }

    public StateChangeListner getListner() {
        return stateListener;
    }

    public void setListner(StateChangeListner listner) {
        this.stateListener = listner;
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();

        // A listener replaced through setListner receives only later calls; nothing is replayed.
        if (stateListener != null) {
            stateListener.onStatePlaying();
        }
    }
}
