/*
 * Items, the creator and the loop flag feed one PagerAdapter. With looping its count is size + 2
 * and realPosition maps each page back to an item, so page 0 shows the last item and page size + 1
 * the first. When the pager comes to rest on one of those copies, the page listener jumps silently
 * to the real page; nextPage does the same before it steps. The runnable reposts itself, so one
 * startLoop keeps paging until stopLoop removes it.
 */
package properties.a181.com.a181.view.autoViewPager;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner pager: one page per item, made by the holders of setPages, with dots under it. When it
 * can loop, a copy of the last item stands before the first and a copy of the first after the
 * last, so paging on from either end comes round to the other. startLoop pages on every interval
 * ms while autoPlay is on (paused while a finger is down); taps report the item's position.
 */
public class CircleViewPager extends RelativeLayout {
    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    /**
     * Bound to the main looper so nextPage runs on the UI thread, where the pager can be changed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<Object> items = new ArrayList<>();
    private HolderCreator<? extends ViewHolder> creator;
    private OnPageClickListener pageClickListener;
    private boolean canLoop = true;
    private boolean autoPlay = true;
    private boolean showIndicator = true;
    /**
     * Copied from canLoop in setList, so changing canLoop affects only the next list.
     */
    private boolean looping;
    private int interval = 3000;
    private float indicatorRadius = 4;
    private int currentPage;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            int size = items.size();
            if (size > 1) {
                if (isLooped()) {
                    // Leave a copy page for the item it stands for before moving on.
                    if (currentPage == 0) viewPager.setCurrentItem(size, false);
                    else if (currentPage == size + 1) viewPager.setCurrentItem(1, false);
                    viewPager.setCurrentItem(currentPage + 1, true);
                } else {
                    viewPager.setCurrentItem((currentPage + 1) % size, true);
                }
            }
            // Reposted even with one item or none, so the loop keeps ticking until stopLoop.
            handler.postDelayed(this, interval);
        }
    };

    public CircleViewPager(Context context) {
        this(context, null);
    }

    public CircleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.bottomMargin = dp(8);
        addView(indicator, lp);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                // currentPage holds the pager's page, copies included; only the dots use the real
                // position.
                currentPage = page;
                int real = realPosition(page);
                for (int i = 0; i < indicator.getChildCount(); i++) {
                    ((DotView) indicator.getChildAt(i)).setChecked(i == real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Example with 3 items: resting on page 0 (copy of item 2) jumps to page 3, and
                // resting on page 4 (copy of item 0) jumps to page 1.
                if (state == ViewPager.SCROLL_STATE_IDLE && isLooped()) {
                    if (currentPage == 0) viewPager.setCurrentItem(items.size(), false);
                    else if (currentPage == items.size() + 1) viewPager.setCurrentItem(1, false);
                }
            }
        });
    }

    /** 0 centres the dots, 1 puts them left, 2 right. */
    public void setIndicatorGravity(int gravity) {
        indicator.setGravity(gravity == 1 ? Gravity.START | Gravity.CENTER_VERTICAL
                : gravity == 2 ? Gravity.END | Gravity.CENTER_VERTICAL : Gravity.CENTER);
    }

    public void showIndicator(boolean show) {
        showIndicator = show;
        indicator.setVisibility(show && items.size() > 1 ? VISIBLE : GONE);
    }

    public void setInterval(int interval) {
        // Read each time nextPage is posted, so a new interval applies from the next step.
        this.interval = interval;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (!autoPlay) stopLoop();
    }

    /** Dot radius in dp. */
    public void setIndicatorRadius(float radius) {
        indicatorRadius = radius;
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
    }

    public void setPages(List<?> list, HolderCreator<? extends ViewHolder> creator) {
        this.creator = creator;
        setList(list);
    }

    public void setList(List<?> list) {
        // The list is copied, so later changes to the caller's list are not seen until setList
        // runs again.
        items = new ArrayList<Object>(list);
        looping = canLoop;
        // Because getItemPosition returns POSITION_NONE, this makes the pager recreate every page
        // for the new list.
        adapter.notifyDataSetChanged();
        indicator.removeAllViews();
        // Example: radius 4 dp at density 2 gives 16 px dots with 8 px margins on each side.
        int size = dp(indicatorRadius * 2);
        for (int i = 0; i < items.size(); i++) {
            DotView dot = new DotView(getContext());
            dot.setNormalColor(0x88FFFFFF);
            dot.setCheckedColor(Color.WHITE);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = lp.rightMargin = size / 2;
            indicator.addView(dot, lp);
        }
        showIndicator(showIndicator);
        // Page 1 is the first real item when copies surround the list.
        currentPage = isLooped() ? 1 : 0;
        viewPager.setCurrentItem(currentPage, false);
        // The first dot is checked directly, since onPageSelected does not run when the page
        // number is unchanged.
        if (!items.isEmpty()) ((DotView) indicator.getChildAt(0)).setChecked(true);
    }

    public void startLoop() {
        stopLoop();
        // stopLoop runs first, so repeated starts never queue two runnables.
        if (autoPlay) handler.postDelayed(nextPage, interval);
    }

    public void stopLoop() {
        handler.removeCallbacks(nextPage);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (autoPlay) {
            int action = ev.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                // A finger down pauses autoplay, and lifting or cancelling restarts the full
                // interval; the event still reaches the pager.
                stopLoop();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                startLoop();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the pending runnable so the handler does not keep paging a detached view.
        stopLoop();
        super.onDetachedFromWindow();
    }

    private boolean isLooped() {
        return looping && items.size() > 1;
    }

    private int realPosition(int page) {
        int size = items.size();
        if (size == 0) return 0;
        // Example with 3 items looping: pages 0..4 give 2, 0, 1, 2, 0.
        return isLooped() ? (page - 1 + size) % size : page;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private final PagerAdapter adapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return isLooped() ? items.size() + 2 : items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(@NonNull ViewGroup container, int page) {
            final int position = realPosition(page);
            // creator must have been set through setPages before the pager makes pages; each page
            // gets a fresh holder.
            ViewHolder<Object> holder = creator.createViewHolder();
            View view = holder.createView(container.getContext(), position);
            holder.onBind(container.getContext(), items.get(position), position, items.size());
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the real index, so a copy page reports the same item as its
                    // original.
                    if (pageClickListener != null) pageClickListener.onPageClick(position);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int page, @NonNull Object object) {
            container.removeView((View) object);
        }
    };
}
