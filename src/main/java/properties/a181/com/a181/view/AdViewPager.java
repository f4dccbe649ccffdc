/*
 * A banner carousel of ads. setAdapter feeds a list of UsedHouseAdBean into a ViewPager2 with one
 * image page per ad and builds a row of dots under it. A page-change callback moves the highlight,
 * a dot stretched to three times its width, to the selected page. Auto-play runs on a Handler that
 * reposts autoPlayRunnable, and a touch listener pauses it on press and resumes it on release. The
 * touch listener, startAutoPlay and stopAutoPlay share the touching flag, which the latter two
 * also use to track whether a post is pending.
 */
package properties.a181.com.a181.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.adpter.holders.BaseViewHolder;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.UsedHouseAdBean;
import properties.a181.com.a181.utils.DensityUtil;
import properties.a181.com.a181.view.autoViewPager.DotView;

public class AdViewPager extends RelativeLayout {
    private View rootView;
    private ViewPager2 viewPager;
    private LinearLayout dotContainer;
    private AdAdapter adAdapter;

    public AdViewPager(Context context) {
        super(context);
        initView();
    }

    public AdViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AdViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void initView() {
        // Inflating with this as the root attaches the layout to this view, so the pager and the
        // dot row become children of the carousel.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.adpter_ad_used_house_list, this);
        viewPager = rootView.findViewById(R.id.view_pager2);
        dotContainer = rootView.findViewById(R.id.dot_llt);
        // Must follow inflation, because initFields reads rootView's context to size the dots.
        initFields();
    }

    private boolean autoPlay; /*是否开启自动轮播*/
    /**
     * Milliseconds between auto advances, and before the first one.
     */
    private int autoPlayInterval = 3000;/*轮播间隔(轮播速度)*/
    /**
     * Page that auto-play advances from; updateDots resets it to each selected page.
     */
    private int currentPosition;
    private boolean touching;/*是否正被触摸中*/
    private int lastDotIndex;/*上一个索引*/
    /**
     * 0-based dot index, the same as the pager page.
     */
    private int realIndex = 0;
    private boolean loopEnabled;/*是否开启循环*/
    private List<UsedHouseAdBean> adList;
    private List<DotView> dotViews;

    private float dotSize;
    private int checkedColor;
    private int normalColor;

    //初始化数据
    private void initFields() {

        loopEnabled = true;
        autoPlay = true;
        lastDotIndex = 0;
        realIndex = 0;
        dotViews = new ArrayList<>();
        normalColor = Color.WHITE;
        checkedColor = Color.RED;
        // Dot diameter in pixels. With a 9px result, normal dots are 9x9 and the checked one is
        // 27x9, each with a 12px right margin, since (int)(9*2/1.5) is 12.
        dotSize = DensityUtil.dip2px(rootView.getContext(), 3.0F);
    }

    public void setAdapter(List<UsedHouseAdBean> adList) {
        this.adList = adList;
        // The adapter gets the toast listener defined at the bottom of this class.
        adAdapter = new AdAdapter(adList);
        adAdapter.setOnItemClickListener(itemClickListener);
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        viewPager.setAdapter(adAdapter);
        // Dots come from the same list, one per page when there are two or more ads. adList must
        // be non-null here, since AdAdapter's empty-list fallback does not change this field.
        rebuildDots();
    }

    /**
     * Built with no Looper argument, so it runs posts on the thread that constructed the view.
     */
    Handler handler = new Handler();

    Runnable autoPlayRunnable = new Runnable() {
        @Override
        public void run() {
            // Reposts itself before advancing, so it keeps firing every autoPlayInterval ms until
            // removed. It stops reposting once the adapter has one item or none.
            if (adAdapter != null && adAdapter.getItemCount() > 1) {
                handler.postDelayed(this, autoPlayInterval);
                // When the page changes, onPageSelected passes the actual page to updateDots,
                // which writes it back to currentPosition.
                currentPosition++;
                viewPager.setCurrentItem(currentPosition, true);
            }
        }
    };

    private ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Dots follow the pager here for swipes and auto-play alike.
            updateDots(position);
        }

        @Override
        public void onPageScrollStateChanged(int value) {
            super.onPageScrollStateChanged(value);
        }
    };

    /**
     * AdAdapter holds one page per ad, so page i lights dot i.
     */
    private void updateDots(int position) {
        // Both branches move the highlight from lastDotIndex to the new page. The old dot is
        // unchecked and shrunk to a dotSize square, the new one is checked and stretched to three
        // dots wide, and lastDotIndex is then updated for the next call.
        if (loopEnabled) {
            currentPosition = position;
            realIndex = position;// realIndex从0开始
            // Skips the swap when either index has no dot, as happens when rebuildDots built none
            // for a single ad or an empty list.
            if (dotViews.size() > lastDotIndex && dotViews.size() > realIndex) {
                dotViews.get(lastDotIndex).setChecked(false);

                LinearLayout.LayoutParams normalParams = new LinearLayout.LayoutParams(
                        (int) dotSize,
                        (int) dotSize);
                // The cast applies after dividing, so a dotSize of 7.5 gives (int)(15/1.5) = 10.
                normalParams.rightMargin = (int) (dotSize * 2 / 1.5);
                dotViews.get(lastDotIndex).setLayoutParams(normalParams);

                dotViews.get(realIndex).setChecked(true);
                // Here the cast binds before the *3, so a dotSize of 7.5 gives 21px, not 22.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        (int) dotSize * 3,
                        (int) dotSize);
                params.rightMargin = (int) (dotSize * 2 / 1.5);
                dotViews.get(realIndex).setLayoutParams(params);


                lastDotIndex = realIndex;
            }

        } else {
            // Same swap without bounds checks, so position and lastDotIndex must both be valid dot
            // indexes.
            currentPosition = position;
            dotViews.get(lastDotIndex).setChecked(false);
            dotViews.get(currentPosition).setChecked(true);

            LinearLayout.LayoutParams normalParams = new LinearLayout.LayoutParams(
                    (int) dotSize,
                    (int) dotSize);
            normalParams.rightMargin = (int) (dotSize * 2 / 1.5);
            dotViews.get(lastDotIndex).setLayoutParams(normalParams);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    (int) dotSize * 3,
                    (int) dotSize);
            params.rightMargin = (int) (dotSize * 2 / 1.5);
            dotViews.get(currentPosition).setLayoutParams(params);

            lastDotIndex = currentPosition;
        }
    }

    /**
     * Consumes every event it sees by returning true. It sets touching before each call so that
     * the guard in stopAutoPlay or startAutoPlay passes.
     */
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            final int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    touching = true;
                    //当按钮被点击了的时候使移除消息队列中所有消息
                    stopAutoPlay();

                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    touching = false;
                    startAutoPlay();
                    break;
            }
            return true;
        }
    };

    /**
     * 开始自动播放
     */
    private void startAutoPlay() {
        // Posts the first tick after a full interval. Setting touching afterwards marks a post as
        // pending, so a second call cannot post a duplicate until stopAutoPlay clears the flag.
        if (!touching && autoPlay && viewPager != null) {
            handler.postDelayed(autoPlayRunnable, autoPlayInterval);
            touching = true;
        }
    }

    /**
     * 结束自动播放
     */
    public void stopAutoPlay() {
        // Removes the post only when touching marks one as pending, then clears the flag so
        // startAutoPlay may post again.
        if (touching && viewPager != null) {
            handler.removeCallbacks(autoPlayRunnable);
            touching = false;
        }
    }

    public void rebuildDots() {
        // Old dots are cleared first, so repeated setAdapter calls don't stack rows.
        dotContainer.removeAllViews();
        dotViews.clear();
        // setAdapter puts the pager back on page 0, so the dot indexes start there too.
        realIndex = 0;
        lastDotIndex = 0;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                (int) dotSize,
                (int) dotSize);
        params.rightMargin = (int) (dotSize * 2 / 1.5);
        // With zero or one ad no dots are built, so dotViews stays empty and the first branch of
        // updateDots does nothing.
        if (adList.size() > 1) {

            for (int i = 0; i < adList.size(); i++) {
                DotView dotView = new DotView(getContext());
                dotView.setLayoutParams(params);
                dotView.setNormalColor(normalColor);
                dotView.setCheckedColor(checkedColor);
                dotView.setChecked(false);

                dotContainer.addView(dotView);
                dotViews.add(dotView);
            }
        }
        if (adList.size() > 1) {
            LinearLayout.LayoutParams checkedParams = new LinearLayout.LayoutParams(
                    (int) dotSize * 3,
                    (int) dotSize);
            checkedParams.rightMargin = (int) (dotSize * 2 / 1.5);
            // Page 0 starts highlighted, matching realIndex and lastDotIndex reset above.
            dotViews.get(realIndex).setLayoutParams(checkedParams);
            dotViews.get(realIndex).setChecked(true);
        }
    }

    public static class AdAdapter extends RecyclerView.Adapter<BaseViewHolder> {
        /**
         * Id given to the code-built ImageView in onCreateViewHolder and passed to
         * holder.getImageView in onBindViewHolder.
         */
        protected static final int ID_CUSTOM_AD_IMAGE = 4626;

        public static interface OnItemClickListener {
            void onItemClick(int position, UsedHouseAdBean adBean);
        }

        private OnItemClickListener itemClickListener;
        private List<UsedHouseAdBean> items;

        public AdAdapter(List<UsedHouseAdBean> items) {
            this.items = items;
            // A null list becomes empty, so getItemCount returns 0 instead of throwing.
            if (this.items == null) this.items = new ArrayList<>();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            UsedHouseAdBean bean = items.get(position);
            // Null entries are left unbound.
            if (bean == null) return;
            FrameLayout itemView = (FrameLayout) holder.getRootView();

            ImageView imageView = holder.getImageView(ID_CUSTOM_AD_IMAGE);
            // The image URL is GlobalVar.IMG_URL followed by the bean's main picture path.
            Glide.with(imageView.getContext())
                    .load(GlobalVar.IMG_URL + bean.getMainPicture()).into(imageView);
            // The shared clickListener reads this tag back to know which item was tapped.
            itemView.setTag(position);
            itemView.setOnClickListener(clickListener);
        }

        @Override
        @NonNull
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each page is a full-size FrameLayout holding one full-size ImageView;
            // onBindViewHolder casts the holder's root back to FrameLayout.
            FrameLayout frameLayout = new FrameLayout(parent.getContext());
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setId(ID_CUSTOM_AD_IMAGE);
            frameLayout.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new BaseViewHolder(frameLayout);
        }

        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (Integer) v.getTag();
                // Nothing happens without a listener or with an empty list.
                if (itemClickListener != null && items != null && items.size() > 0) {
                    UsedHouseAdBean ad = items.get(position);
                    itemClickListener.onItemClick(position, ad);
                }
            }
        };

        public void setOnItemClickListener(OnItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;

        }
    }

    /**
     * Default listener handed to each adapter built by setAdapter; it shows the tapped position in
     * a short toast.
     */
    AdAdapter.OnItemClickListener itemClickListener = new AdAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position, UsedHouseAdBean adBean) {
            ToastUtils.showShort(String.valueOf(position));
        }
    };
}
