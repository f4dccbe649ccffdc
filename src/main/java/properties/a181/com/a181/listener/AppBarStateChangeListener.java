/*
 * Turns AppBarLayout offset callbacks into three states and calls the abstract onStateChanged only
 * when the new state differs from the one stored in the state field. That field starts at IDLE, so
 * a first offset between the two ends is not reported.
 */
package properties.a181.com.a181.listener;

import android.util.Log;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener{

    private State state = State.IDLE;

    @Override
    public final void onOffsetChanged(final AppBarLayout appBarLayout, int verticalOffset) {
        Log.e("ss", "verticalOffset"+verticalOffset);
        if (verticalOffset == 0) {
            if (state != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED, verticalOffset);
            }
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (state != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED, verticalOffset);
            }
            state = State.COLLAPSED;
        } else {
            if (state != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE, verticalOffset);
            }
            state = State.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset);

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }
}
