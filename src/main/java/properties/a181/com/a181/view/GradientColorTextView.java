/*
 * A text view that can paint its text with a vertical blue gradient, applied either on layout once
 * setCanChange(true) has been called, or when it is deselected through setClick.
 */
package properties.a181.com.a181.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import properties.a181.com.a181.R;

/**
 * 渐变色字体 默认渐变
 */

public class GradientColorTextView extends AppCompatTextView {

    private boolean canChange = false;

    public GradientColorTextView(Context context) {
        super(context);
    }

    public GradientColorTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientColorTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // The gradient runs from the top (0, 0) to the bottom (0, height). It is rebuilt only when
        // the bounds change, so setCanChange(true) takes effect at the next layout that changes
        // size or position.
        if(changed && canChange) {
            getPaint().setShader(new LinearGradient(0, 0, 0, getHeight()
                    , new int[]{Color.rgb(0x7e, 0xae, 0xff), Color.rgb(0x28, 0x77, 0xff)}
                    , null, Shader.TileMode.CLAMP));
        }
    }

    /**
     * 默认不改变
     */
    public void setCanChange(boolean canChange) {
        this.canChange = canChange;
    }

    public void setClick(boolean clicked) {
        // Selected gives a solid background and white text with the shader removed. Deselected
        // applies the gradient whatever canChange is, sized by the current getHeight(), which is 0
        // before the view has been laid out.
        if(clicked) {
            setBackgroundResource(R.drawable.bg_soild_blue_287);
            setTextColor(getResources().getColor(R.color.white));
            getPaint().setShader(null);
        } else {
            setBackgroundResource(R.drawable.bg_soild_blue_eaf);
            setTextColor(getResources().getColor(R.color.tv_red_deep));
            getPaint().setShader(new LinearGradient(0, 0, 0, getHeight()
                    , new int[]{Color.rgb(0x7e, 0xae, 0xff), Color.rgb(0x28, 0x77, 0xff)}
                    , null, Shader.TileMode.CLAMP));
        }
    }
}
