/*
 * wrap moves the target view into a new FrameLayout that takes the view's place in its parent, and
 * returns a Holder over that frame. The holder asks the adapter for the view for a status, handing
 * back its last status view for reuse. When the adapter returns a different view, the holder adds
 * it on top of the content. withRetry wraps the caller's task so that the success status is shown
 * before the task runs, and the adapter reaches this wrapped task through getRetryTask.
 */
package properties.a181.com.a181.newPro.view.loading;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Status pages over a screen or a view. wrap puts the content into a frame; the holder shows the
 * adapter's status view over it. showLoadFailed shows the failure status, and a tap on it hides
 * the page and runs the retry task.
 */
public class Gloading {
    /**
     * These status codes are passed to Adapter.getView to choose what to draw.
     */
    public static final int STATUS_LOAD_SUCCESS = 2;
    public static final int STATUS_LOAD_FAILED = 3;

    public interface Adapter {
        View getView(Holder holder, View convertView, int status);
    }

    /**
     * Created on the first getDefault call and then shared by every caller.
     */
    private static Gloading defaultInstance;
    private final Adapter adapter;

    private Gloading(Adapter adapter) {
        this.adapter = adapter;
    }

    /** The app's loading pages (GlobalAdapter). */
    public static Gloading getDefault() {
        if (defaultInstance == null) {
            defaultInstance = new Gloading(new GlobalAdapter());
        }
        return defaultInstance;
    }

    public Holder wrap(Activity activity) {
        // The first child of the content view is the layout set by setContentView, so this works
        // only after setContentView; before that getChildAt returns null.
        ViewGroup content = activity.findViewById(android.R.id.content);
        return wrap(content.getChildAt(0));
    }

    public Holder wrap(View view) {
        FrameLayout frame = new FrameLayout(view.getContext());
        ViewGroup parent = (ViewGroup) view.getParent();
        // A view with no parent is just put into the frame, and the frame is then attached to
        // nothing.
        if (parent != null) {
            int index = parent.indexOfChild(view);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            parent.removeView(view);
            // The frame takes the same index and layout params as the view had, so the screen
            // layout does not shift.
            parent.addView(frame, index, lp);
        }
        frame.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(adapter, frame);
    }

    public static class Holder {
        private final Adapter adapter;
        private final FrameLayout frame;
        private Runnable retryTask;
        private View statusView;

        private Holder(Adapter adapter, FrameLayout frame) {
            this.adapter = adapter;
            this.frame = frame;
        }

        public Holder withRetry(final Runnable task) {
            retryTask = new Runnable() {
                @Override
                public void run() {
                    // Showing success first lets the adapter replace the failure view before the
                    // task starts loading again.
                    showLoadStatus(STATUS_LOAD_SUCCESS);
                    task.run();
                }
            };
            return this;
        }

        public Context getContext() {
            return frame.getContext();
        }

        /** Extra data for the status view; none is set in this app. */
        public Object getData() {
            return null;
        }

        public Runnable getRetryTask() {
            return retryTask;
        }

        public void showLoadFailed() {
            showLoadStatus(STATUS_LOAD_FAILED);
        }

        private void showLoadStatus(int status) {
            // The adapter may return statusView itself, in which case nothing is added, or a new
            // view, which replaces the old one; it is added last so it draws above the content.
            View view = adapter.getView(this, statusView, status);
            if (view != statusView) {
                if (statusView != null) frame.removeView(statusView);
                frame.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                statusView = view;
            }
        }
    }
}
