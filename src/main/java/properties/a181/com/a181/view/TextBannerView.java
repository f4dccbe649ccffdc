/*
 * Cycles through a list of text lines inside a ViewFlipper, animating one line out and the next in
 * on a timer. initAttrs reads XML attributes for text style, interval, animation duration and
 * direction, then creates the flipper and schedules the first flip; setDatas fills the flipper
 * with one TextView per string. The running and detached flags together gate the timer: window
 * attach and detach start and stop it, and AnimRunnable reposts itself only while running is true.
 * Clicking the flipper reports the currently shown string and its index to the item listener.
 */
package properties.a181.com.a181.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.AnimRes;

import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.utils.DisplayUtils;

public class TextBannerView extends RelativeLayout {

    public TextBannerView(Context context) {
        this(context, null);
    }
    /**
     * Milliseconds before the first flip; every later flip waits interval + duration. XML
     * setInterval overrides this default.
     */
    private int interval = 3000;//默认3s轮询一次
    /**
     * True while flipRunnable is scheduled; startFlipping checks it so a second call never posts a
     * second, parallel timer.
     */
    private boolean running;
    /**
     * Set by the window callbacks; while true, startFlipping refuses to schedule anything.
     */
    private boolean detached;
    private ViewFlipper flipper;

    private boolean singleLine = false;
    private int textColor = Color.BLACK;
    private int textSize = 16;
    /**
     * Records whether XML gave a text size; when false, setDatas ignores textSize and uses 13dip
     * instead.
     */
    private boolean hasTextSize = false;
    private int gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
    /**
     * True only when the XML sets a direction; animType then chooses the in/out animation pair.
     */
    private boolean customAnim = false;
    private int animType = 0;
    @AnimRes
    private int inAnimRes = R.anim.anim_right_in;
    @AnimRes
    private int outAnimRes = R.anim.anim_left_out;
    private boolean hasDuration = false;
    /**
     * Milliseconds applied to both the in and out animation, and also added to the delay between
     * flips.
     */
    private int duration = 3000;

    /**
     * Kept so a click can map the flipper's displayed child index back to its string.
     */
    private List<String> datas;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        //界面在显示的时候才轮询
        detached = false;
        // startFlipping only posts when not already running, so the post made in initAttrs is not
        // doubled here.
        startFlipping();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        //界面影藏的时候就停止动画
        detached = true;
        // Removes the pending flip so no animation runs while the view is off the window.
        stopFlipping();
    }

    private ITextBannerItemClickListener itemClickListener;

    /**
     * Rebuilds the children only when DisplayUtils.isNotEmpty accepts the list; otherwise the
     * previous TextViews stay on screen while datas already points at the new list.
     */
    public void setDatas(List<String> datas) {
        this.datas = datas;
        //填充数据
        if (DisplayUtils.isNotEmpty(this.datas)) {
            flipper.removeAllViews();
            for (int i = 0; i < this.datas.size(); i++) {
                TextView textView = new TextView(getContext());
                textView.setText(this.datas.get(i));
                textView.setSingleLine(singleLine);
                textView.setTextColor(textColor);
                if (hasTextSize) {
                    // textSize was read with getDimensionPixelSize, so it is already in pixels and
                    // must be applied as COMPLEX_UNIT_PX.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                } else {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                }
                textView.setGravity(gravity);
                // Adding at index i keeps child order equal to list order, which the click handler
                // relies on.
                flipper.addView(textView, i);
            }
        }
    }

    public interface ITextBannerItemClickListener {
        void onItemClick(String msg, int position);
    }

    public void setItemOnClickListener(ITextBannerItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * The one-argument constructor delegates here with null attributes, so defaults apply.
     */
    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs, 0);
    }

    public void stopFlipping() {
        if (running) {
            removeCallbacks(flipRunnable);
            running = false;
        }
    }

    private void initAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        // defStyleAttr is always 0 from the constructor, so only the XML attributes and the class
        // defaults count.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextBannerViewStyle, defStyleAttr, 0);
        interval = typedArray.getInteger(R.styleable.TextBannerViewStyle_setInterval, interval);

        this.singleLine = typedArray.getBoolean(R.styleable.TextBannerViewStyle_setSingleLine, false);

        this.textColor = typedArray.getColor(R.styleable.TextBannerViewStyle_setTextColor, this.textColor);

        hasTextSize = typedArray.hasValue(R.styleable.TextBannerViewStyle_setTextSize);
        if (hasTextSize) {
            this.textSize = typedArray.getDimensionPixelSize(R.styleable.TextBannerViewStyle_setTextSize, this.textSize);
        }
        // 0 maps to left, 1 to center, 2 to right; any other value keeps the field default, left
        // and vertically centered.
        int gravityType = typedArray.getInt(R.styleable.TextBannerViewStyle_setGravity, 0);
        switch (gravityType) {
            case 0:
                gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                break;
            case 1:
                gravity = Gravity.CENTER;
                break;
            case 2:
                gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                break;
        }

        hasDuration = typedArray.hasValue(R.styleable.TextBannerViewStyle_setAnimDuration);
        // Falls back to 3000 ms when the attribute is absent.
        duration = typedArray.getInt(R.styleable.TextBannerViewStyle_setAnimDuration, duration);

        //动画
        customAnim = typedArray.hasValue(R.styleable.TextBannerViewStyle_setDirection);
        animType = typedArray.getInt(R.styleable.TextBannerViewStyle_setDirection, animType);
        // Recycled before the switch because only the already-read animType is needed afterwards.
        typedArray.recycle();
        if (customAnim) {
            // Values 0 to 3 pick a pair; an unknown value keeps the field defaults, right-in and
            // left-out.
            switch (animType) {
                case 0://上下
                    inAnimRes = R.anim.anim_bottom_in;
                    outAnimRes = R.anim.anim_top_out;
                    break;
                case 1://下上
                    inAnimRes = R.anim.anim_top_in;
                    outAnimRes = R.anim.anim_bottom_out;
                    break;
                case 2://左右
                    inAnimRes = R.anim.anim_right_in;
                    outAnimRes = R.anim.anim_left_out;
                    break;
                case 3://右左
                    inAnimRes = R.anim.anim_left_in;
                    outAnimRes = R.anim.anim_right_out;
                    break;
            }
        } else {
            //默认值
            inAnimRes = R.anim.anim_right_in;
            outAnimRes = R.anim.anim_left_out;
        }

        flipper = new ViewFlipper(getContext());
        flipper.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(flipper);
        // Schedules the first flip during construction; detached starts false, so this post is
        // allowed.
        startFlipping();

        flipper.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with the third line showing, displayedChild is 2 and the listener gets
                // datas.get(2) and 2. The size check skips the call when datas is shorter than the
                // flipper's children.
                int displayedChild = flipper.getDisplayedChild();
                if (itemClickListener != null && datas != null && displayedChild < datas.size()) {
                    itemClickListener.onItemClick(datas.get(displayedChild), displayedChild);
                }
            }
        });
    }

    /**
     * A single shared instance, so removeCallbacks in stopFlipping finds and cancels exactly what
     * was posted.
     */
    private AnimRunnable flipRunnable = new AnimRunnable();

    /**
     * 动画封装
     */
    private void setAnimations(@AnimRes int inAnimationResId, @AnimRes int outAnimationResId) {
        // Animations are reloaded on every flip and both get the same duration.
        Animation anim = AnimationUtils.loadAnimation(getContext(), inAnimationResId);
        anim.setDuration(duration);
        flipper.setInAnimation(anim);
        Animation outAnim = AnimationUtils.loadAnimation(getContext(), outAnimationResId);
        outAnim.setDuration(duration);
        flipper.setOutAnimation(outAnim);
    }

    /**
     * 开始轮询
     */
    public void startFlipping() {
        // Example with defaults: the first flip happens 3000 ms after this call.
        if (!running && !detached) {
            running = true;
            postDelayed(flipRunnable, interval);
        }
    }

    /**
     * Each run flips once and reposts itself; clearing running ends the chain at the next run.
     */
    private class AnimRunnable implements Runnable {
        @Override
        public void run() {
            if (running) {
                setAnimations(inAnimRes, outAnimRes);
                flipper.showNext();
                // With defaults this is 3000 + 3000 = 6000 ms, so a line stays still for interval
                // after its animation finishes.
                postDelayed(this, interval + duration);
            } else {
                stopFlipping();
            }
        }
    }
}
