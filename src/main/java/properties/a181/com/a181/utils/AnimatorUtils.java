/*
 * Counts a TextView's text from one integer to another over 1.5 seconds, appending a unit suffix
 * on every frame; animateNumber only forwards its arguments to animateText.
 */
package properties.a181.com.a181.utils;

import android.animation.ValueAnimator;
import android.widget.TextView;

public class AnimatorUtils {
    public static void animateText(final TextView view, int start, int end, final String unit) {
        ValueAnimator valueAstimator = ValueAnimator.ofInt(start, end);//设置属性变化的初始值和结束值
        valueAstimator.setDuration(1500);//设置变化的时间
        valueAstimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() { // 动画进度更新监听
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                // The value is an Integer because ofInt was used, so toString gives plain digits:
                // for example, 42 with unit "%" shows "42%".
                view.setText(animator.getAnimatedValue().toString() + unit);
            }
        });
        valueAstimator.start();
    }

    public static void animateNumber(TextView view, int start, int end, String unit) {
        animateText(view, start, end, unit);
    }
}
