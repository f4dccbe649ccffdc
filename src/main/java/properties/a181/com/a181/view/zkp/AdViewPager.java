/*
 * Shows a ViewPager2 banner of ads with a row of dot indicators and a timed auto-advance.
 * setAdapter must come first: it stores the list, attaches an AdAdapter, registers the page
 * callback, builds the dots and posts the first auto-scroll tick. Each tick moves the pager, whose
 * onPageSelected callback runs selectPage to update currentPage and widen the selected dot to
 * three times the normal width. The handler, autoScrollTask and the touching flag are shared by
 * startAutoScroll, stopAutoScroll and the touch listener, and together decide whether a tick is
 * pending.
 */
package properties.a181.com.a181.view.zkp;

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

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.adpter.holders.BaseViewHolder;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.UsedHouseAdBean;
import properties.a181.com.a181.utils.DensityUtil;
import properties.a181.com.a181.view.autoViewPager.DotView;

/**
 * 可自动滚动的viewPager(适用于加载二手房广告)
 */
public class AdViewPager extends RelativeLayout {

    /*viewPager*/
    private ViewPager2 viewPager;

    /*指示器布局*/
    private LinearLayout dotContainer;

    /*指示器*/
    private List<DotView> dots;

    /*广告数据集*/
    private List<UsedHouseAdBean> adList;

    /*adapter*/
    private AdAdapter adapter;

    /*根视图*/
    private  View rootView;

    /*上次索引 当前索引 当前页面*/
    private int lastDotIndex, currentDotIndex, currentPage;

    /*是否循环*/
    private boolean looping;

    /*滚动间隔时间*/
    private int scrollIntervalMs;

    /*正常颜色 选中颜色*/
    private int normalDotColor, checkedDotColor;

    /*dot大小*/
    private float dotSize;

    /*是否允许自动滚动*/
    private boolean autoScrollEnabled;

    /*是否触摸中 不自动跳动*/
    private boolean touching;

    /*自动滚动Handler*/
    Handler handler = new Handler();



    /**
     * Every constructor ends in initView, so the layout and defaults exist whichever one the
     * framework calls.
     */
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

    /**
     * Needs rootView set beforehand because the dot size is computed from its context; initView
     * calls it only after inflating.
     */
    private void initDefaults() {
        /*默认无限循环 允许自动滚动*/
        looping = true;
        autoScrollEnabled = true;
        scrollIntervalMs = 3000;
        dots = new ArrayList<>();
        lastDotIndex = 0;
        currentDotIndex = 0;
        normalDotColor = Color.WHITE;
        checkedDotColor = Color.RED;
        // dotSize is the dot height and the unselected dot width in pixels; the selected dot is
        // three times as wide.
        dotSize = DensityUtil.dp2px(rootView.getContext(), 3);
    }


    private void initView() {
        // Inflating with this as the root attaches the layout to this view and returns this view
        // itself, so rootView is this RelativeLayout.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.adpter_ad_used_house_list, this);
        /*获取控件*/
        viewPager =  rootView.findViewById(R.id.view_pager2);
        dotContainer = rootView.findViewById(R.id.dot_llt);
        //初始化默认参数
        initDefaults();
    }

    /**
     * touching is set after posting so a second call cannot queue a duplicate task; the first page
     * change comes scrollIntervalMs later.
     */
    private void startAutoScroll() {
        if (!touching && autoScrollEnabled && viewPager != null) {
            handler.postDelayed(autoScrollTask, scrollIntervalMs);
            touching = true;
        }
    }

    /**
     * Acts only while touching is true, which startAutoScroll and the touch listener set; clearing
     * it lets the next startAutoScroll post again.
     */
    public void stopAutoScroll() {
        if (touching && viewPager != null) {
            handler.removeCallbacks(autoScrollTask);
            touching = false;
        }
    }


    /**
     * Requires the views from initView; adList must be assigned before updateDots, which reads its
     * size.
     */
    public void setAdapter(List<UsedHouseAdBean> ads) {
        this.adList = ads;
        adapter = new AdAdapter(ads);

        adapter.setOnItemClickListener(itemClickListener);

        // 设置页面切换监听
        viewPager.registerOnPageChangeCallback(pageChangeCallback);

        // 设置适配器
        viewPager.setAdapter(adapter);

        // 设置指示点
        updateDots();

        startAutoScroll();
    }

    /**
     * 设置指示点
     */
    public void updateDots() {
        // 清空现有指示点
        dotContainer.removeAllViews();
        // Rebuilds the indicator row from adList: one DotView per ad when there are two or more
        // ads, none otherwise, then marks currentDotIndex as selected.
        dots.clear();

        // 设置指示点的宽、高、右边距
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams((int) dotSize, (int) dotSize);
        // The margin is two thirds of twice the size, e.g. dotSize 9 px gives 9 * 2 / 1.5 = 12 px,
        // truncated to int.
        double rightMargin = dotSize * 2f / 1.5;
        params.rightMargin = (int) rightMargin;

        // 循环添加 DotView
        for (int i = 0; i < adList.size(); i++) {
            if (adList.size() > 1) {
                DotView dotView = new DotView(getContext());
                dotView.setLayoutParams(params);
                dotView.setNormalColor(normalDotColor);
                dotView.setCheckedColor(checkedDotColor);
                dotView.setChecked(false);
                dotContainer.addView(dotView);
                dots.add(dotView);
            }
        }

        if (adList.size() > 1) {
            // The cast binds before the multiply, so dotSize 7.5 gives 7 * 3 = 21 px rather than
            // 22.
            LinearLayout.LayoutParams checkedParams =
                    new LinearLayout.LayoutParams((int) dotSize * 3, (int) dotSize);
            double rightMarginChecked = dotSize * 2f / 1.5;
            checkedParams.rightMargin = (int) rightMarginChecked;
            // currentDotIndex keeps whatever value initDefaults or the last selectPage left, so it
            // must be below the new dot count.
            dots.get(currentDotIndex).setLayoutParams(checkedParams);
            dots.get(currentDotIndex).setChecked(true);
        }
    }

    // 自动滚动任务
    private Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            // With zero or one page the task neither reposts nor moves, so auto-scroll stops by
            // itself.
            if (adapter != null && adapter.getItemCount() > 1) {
                // The task reposts itself before advancing, so it repeats every scrollIntervalMs
                // until removeCallbacks. currentPage goes up by one each run, wrapping to the first
                // page after the last.
                handler.postDelayed(this, scrollIntervalMs);
                // E.g. with 3 pages, currentPage 2 becomes (2 + 1) % 3 = 0.
                currentPage = (currentPage + 1) % adapter.getItemCount();
                // A smooth switch fires onPageSelected, and selectPage then rewrites currentPage
                // from the selected position.
                viewPager.setCurrentItem(currentPage, true);
            }
        }
    };

    // 页面切换监听
    private ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            selectPage(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };

    /**
     * In looping mode each position maps to the page and dot with the same index. With 3 ads,
     * position 0 maps to dot 0 and position 2 maps to dot 2.
     */
    private void selectPage(int position) {
        // In looping mode position adList.size() + 1 maps to page 1 and dot 0, e.g. with 3 ads
        // position 4 gives page 1 and dot 0.
        if (looping) {
            if (position == 0) {
                currentPage = 0;
                currentDotIndex = 0;

            } else if (position == adList.size() + 1) {
                currentPage = 1;
                currentDotIndex = 0;

            } else {
                currentPage = position;
                currentDotIndex = position;
            }

            // Skips the dot update when either index lies outside dots, as with a single ad,
            // leaving lastDotIndex unchanged.
            if (dots.size() > lastDotIndex && dots.size() > currentDotIndex) {
                dots.get(lastDotIndex).setChecked(false);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) dotSize, (int) dotSize);
                double rightMargin = dotSize * 2f / 1.5;
                params.rightMargin = (int) rightMargin;
                // The old dot shrinks back to a dotSize square with the same right margin before
                // the new one is widened.
                dots.get(lastDotIndex).setLayoutParams(params);

                dots.get(currentDotIndex).setChecked(true);
                LinearLayout.LayoutParams checkedParams = new LinearLayout.LayoutParams((int) dotSize * 3, (int) dotSize);
                double rightMarginChecked = dotSize * 2f / 1.5;
                checkedParams.rightMargin = (int) rightMarginChecked;
                dots.get(currentDotIndex).setLayoutParams(checkedParams);

                lastDotIndex = currentDotIndex;
            }
        } else {
            // Without looping the position indexes dots directly with no bounds check, so dots
            // must hold entries for both position and lastDotIndex.
            currentPage = position;
            dots.get(lastDotIndex).setChecked(false);
            dots.get(currentPage).setChecked(true);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) dotSize, (int) dotSize);
            double rightMargin = dotSize * 2f / 1.5;
            params.rightMargin = (int) rightMargin;
            dots.get(lastDotIndex).setLayoutParams(params);

            LinearLayout.LayoutParams checkedParams = new LinearLayout.LayoutParams((int) dotSize * 3, (int) dotSize);
            double rightMarginChecked = dotSize * 2f / 1.5;
            checkedParams.rightMargin = (int) rightMarginChecked;
            dots.get(currentPage).setLayoutParams(checkedParams);

            lastDotIndex = currentPage;
        }
    }

    // 触摸事件监听
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    // touching is forced true so the guard in stopAutoScroll passes and the
                    // pending tick is removed.
                    touching = true;
                    stopAutoScroll();
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Reset to false so the guard in startAutoScroll lets it post a new tick.
                    touching = false;
                    startAutoScroll();
                    break;
            }
            // Returning true consumes every event this listener receives.
            return true;
        }
    };


    // 广告点击监听
    private AdAdapter.OnItemClickListener itemClickListener = new AdAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position, UsedHouseAdBean ad) {
        }
    };

    /**
     * ViewPager2 适配器
     */
    public static class AdAdapter extends RecyclerView.Adapter<BaseViewHolder> {

        /*item点击监听事件*/
        public interface OnItemClickListener {
            void onItemClick(int position, UsedHouseAdBean ad);
        }

        private OnItemClickListener listener;

        private List<UsedHouseAdBean> ads; //数据集合

        /**
         * A null list is replaced by an empty one, so getItemCount returns 0 instead of failing.
         */
        public AdAdapter(List<UsedHouseAdBean> ads) {
            this.ads = ads;
            if(ads == null) {
                this.ads = new ArrayList<>();
            }
        }

        @Override
        public int getItemCount() {
            return ads.size();
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            // 根据position绑定数据到View中
            UsedHouseAdBean usedHouseAdBean = ads.get(position);

            // Null entries are skipped without loading an image or setting a click listener.
            if(usedHouseAdBean == null) {
                return;
            }
            // The cast relies on onCreateViewHolder making each item a FrameLayout; the ImageView
            // is found by the same 4626 id given to it there.
            FrameLayout frameLayout = (FrameLayout) holder.getConvertView();

            /*ImageView*/
            ImageView iv = holder.getView(4626);

            // The image URL is GlobalVar.IMG_URL followed by the ad's main picture path.
            Glide.with(iv.getContext()).load(GlobalVar.IMG_URL + usedHouseAdBean.getMainPicture())
                    .into(iv);

            // 设置点击事件监听器
            frameLayout.setTag(position);
            // The position tag set just above is what clickListener reads back to find the clicked
            // ad.
            frameLayout.setOnClickListener(clickListener);
        }


        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout  itemView = new FrameLayout(parent.getContext());
            // ViewPager2 requires its pages to fill the pager, hence MATCH_PARENT on both axes.
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));

            /*正好填充*/
            ImageView iv = new ImageView(parent.getContext()) ;
            iv.setId(4626);
            itemView.addView(iv,new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
            return new BaseViewHolder(itemView);
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
        }

        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unboxes the Integer tag set in onBindViewHolder, the only place this listener is
                // attached.
                int position = (int) v.getTag();

                if(listener == null) {
                    return;
                }

                if(ads == null || ads.size() <= 0) {
                    return;
                }

                UsedHouseAdBean usedHouseAdBean = ads.get(position);
                listener.onItemClick(position, usedHouseAdBean);
            }
        };
    }
}
