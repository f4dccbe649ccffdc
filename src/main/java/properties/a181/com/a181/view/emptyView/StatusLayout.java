package properties.a181.com.a181.view.emptyView;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Puts a StatusView's pages over a target view: the target is moved into a frame in its place,
 * and showStatus (the error page with its retry), showLoading or hideStatus choose what shows.
 */
public class StatusLayout {
    private final FrameLayout frame;
    private final View target;
    private final StatusView statusView;

    private StatusLayout(View target, StatusView statusView) {
        this.target = target;
        this.statusView = statusView;
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null && parent.getTag() == StatusLayout.class) {
            // Wrapped by an earlier status layout: reuse its frame.
            frame = (FrameLayout) parent;
            return;
        }
        frame = new FrameLayout(target.getContext());
        frame.setTag(StatusLayout.class);
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams lp = target.getLayoutParams();
            parent.removeView(target);
            parent.addView(frame, index, lp);
        }
        frame.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void showStatus() {
        show(statusView.getErrorView());
    }

    public void showLoading() {
        show(statusView.getLoadingView());
    }

    public void hideStatus() {
        show(null);
    }

    /** Shows page over the target (null: just the target). */
    private void show(View page) {
        while (frame.getChildCount() > 1) {
            frame.removeViewAt(1);
        }
        if (page != null) {
            if (page.getParent() != null) ((ViewGroup) page.getParent()).removeView(page);
            frame.addView(page, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        target.setVisibility(page == null ? View.VISIBLE : View.INVISIBLE);
    }

    public static class Builder {
        private View target;
        private StatusView statusView;

        public Builder setTarget(View target) {
            this.target = target;
            return this;
        }

        public Builder setStatusView(StatusView statusView) {
            this.statusView = statusView;
            return this;
        }

        public StatusLayout build() {
            return new StatusLayout(target, statusView);
        }
    }
}
