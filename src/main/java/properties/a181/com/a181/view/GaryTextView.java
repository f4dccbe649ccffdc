/*
 * A centered gray text label whose background, text color and size switch between a few fixed
 * styles, chosen by a string key passed to setParam.
 */
package properties.a181.com.a181.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import properties.a181.com.a181.R;

/**
 * 灰色文字 数字标签
 */

public class GaryTextView extends AppCompatTextView {

    public GaryTextView(Context context) {
        super(context);
        initView(context);
    }

    public GaryTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GaryTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Default look is gray_v text, centered. No background or size is set until setParam is
     * called.
     */
    private void initView(Context context) {
        setTextColor(getResources().getColor(R.color.gray_v));
        setGravity(Gravity.CENTER);
    }

    /**
     * param:例如小，使用string值规范
     *
     * @param param
     */
    public void setParam(String param) {
        // Keys are matched exactly and case-sensitively. An unknown key leaves the view unchanged,
        // and a null param throws NullPointerException because equals is called on it.
        if (param.equals("small")) {
            setBackground(getResources().getDrawable(R.drawable.bg_tv_soild_gray_small));
            setTextColor(getResources().getColor(R.color.text_FFB355));
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        } else if (param.equals("big")) {
            // big changes only the background and size, so the text keeps its current color,
            // gray_v unless something changed it.
            setBackground(getResources().getDrawable(R.drawable.bg_tv_soild_gray));
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        } else if (param.equals("deepGary")) {
            setBackground(getResources().getDrawable(R.drawable.bg_tv_soild_deepgary_rad2));
            setTextColor(getResources().getColor(R.color.white));
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        } else if (param.equals("red")) {
            setBackground(getResources().getDrawable(R.drawable.bg_tv_soild_red_rad2));
            setTextColor(getResources().getColor(R.color.white));
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        } else if (param.equals("f6")) {
            setBackground(getResources().getDrawable(R.drawable.bg_tv_soild_f6_rad3));
            setTextColor(getResources().getColor(R.color.gray_bg));
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        }
    }
}
