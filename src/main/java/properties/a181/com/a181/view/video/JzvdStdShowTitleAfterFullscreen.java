package properties.a181.com.a181.view.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.jzvd.JZDataSource;
import cn.jzvd.JzvdStd;

/**
 * The listener fires only after super.s() or super.t() returns, so callbacks see the state the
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
    public void a(JZDataSource jzDataSource, int screen) {
        // Super runs first, so the visibility set below is what ca keeps after this call.
        super.a(jzDataSource, screen);

        // 仅在屏幕模式为 2 时显示
        if (o == 2) {
            ca.setVisibility(VISIBLE);
        } else {
            ca.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void s() {
        super.s();
        // The listener is optional; with none set, s() only does the superclass work.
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
    public void t() {
        super.t();

        // A listener replaced through setListner receives only later calls; nothing is replayed.
        if (stateListener != null) {
            stateListener.onStatePlaying();
        }
    }
}
