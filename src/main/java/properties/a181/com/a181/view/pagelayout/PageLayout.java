/*
 * Lays a state page over a content view by moving the content into a tagged FrameLayout at the
 * content's old index, with its old layout params, then stacking at most one page above it at
 * child index 1. The Builder collects the context, content and listeners, and create does the
 * wrapping at once. showPage builds the message page with a retry button and an optional more
 * button, and showLoading builds a spinner page. Every page goes through setPage, which first
 * clears whatever page was there, so hide simply passes null.
 */
package properties.a181.com.a181.view.pagelayout;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A page over a content view: the content is moved into a frame in its place. show tells that
 * nothing could be loaded, showError that loading failed, each with a retry button (and a "more"
 * button when a more listener is set); showLoading shows a spinner; hide shows the content again.
 */
public class PageLayout {
    public interface OnRetryClickListener {
        void onRetry();
    }

    public interface OnMoreClickListener {
        void onMoreClick();
    }

    /**
     * Index 0 always holds the content; any child above it is the current page.
     */
    private final FrameLayout frame;
    private final View content;
    private final OnRetryClickListener retryListener;
    private final OnMoreClickListener moreListener;

    private PageLayout(Builder builder) {
        content = builder.content;
        retryListener = builder.retryListener;
        moreListener = builder.moreListener;
        ViewGroup parent = (ViewGroup) content.getParent();
        // The tag marks frames made here, so a second PageLayout over the same content reuses that
        // frame instead of nesting another, and setPage(null) drops the page left by the earlier
        // one.
        if (parent != null && parent.getTag() == PageLayout.class) {
            // Wrapped by an earlier page: reuse its frame.
            frame = (FrameLayout) parent;
            setPage(null);
            return;
        }
        frame = new FrameLayout(builder.context);
        frame.setTag(PageLayout.class);
        // Without a parent, the frame is made but placed in no view tree.
        if (parent != null) {
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            parent.removeView(content);
            parent.addView(frame, index, lp);
        }
        frame.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void show() {
        showPage("暂无数据");
    }

    public void showError() {
        showPage("加载失败，请重试");
    }

    public void showLoading() {
        ProgressBar progressBar = new ProgressBar(frame.getContext());
        LinearLayout page = newPage();
        page.addView(progressBar);
        setPage(page);
    }

    public void hide() {
        setPage(null);
    }

    private void showPage(String text) {
        Context context = frame.getContext();
        LinearLayout page = newPage();
        TextView message = new TextView(context);
        message.setText(text);
        page.addView(message);
        Button retry = new Button(context);
        retry.setText("重新加载");
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry button is always added, even with no listener; in that case a tap on
                // it does nothing.
                if (retryListener != null) retryListener.onRetry();
            }
        });
        page.addView(retry);
        if (moreListener != null) {
            Button more = new Button(context);
            more.setText("查看更多");
            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    moreListener.onMoreClick();
                }
            });
            page.addView(more);
        }
        setPage(page);
    }

    private LinearLayout newPage() {
        LinearLayout page = new LinearLayout(frame.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        page.setBackgroundColor(Color.WHITE);
        // Being clickable, with an opaque white background, the page both hides the content and
        // takes the taps that would otherwise reach it.
        page.setClickable(true);
        return page;
    }

    private void setPage(View page) {
        // Removing index 1 until one child is left clears every page but never the content.
        while (frame.getChildCount() > 1) {
            frame.removeViewAt(1);
        }
        if (page != null) {
            frame.addView(page, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public static class Builder {
        private final Context context;
        private View content;
        private OnRetryClickListener retryListener;
        private OnMoreClickListener moreListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * create needs this first, because the constructor reads the content's parent at once.
         */
        public Builder initPage(View content) {
            this.content = content;
            return this;
        }

        public Builder setOnRetryListener(OnRetryClickListener listener) {
            this.retryListener = listener;
            return this;
        }

        public Builder setOnMoreListener(OnMoreClickListener listener) {
            this.moreListener = listener;
            return this;
        }

        public PageLayout create() {
            return new PageLayout(this);
        }
    }
}
