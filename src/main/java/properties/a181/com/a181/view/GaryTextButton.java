/*
 * A toggle-style text button that flips between a normal and a selected background when tapped. It
 * reports each tap, together with its code string, to an ActionListener. The internal flip happens
 * only when byListener is false and canClick is true, but the listener is told in every case, so
 * outside code can drive the state through setClick. setStyle replaces the pair of background
 * resources, and setClick also switches the text color between white and black.
 */
package properties.a181.com.a181.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import properties.a181.com.a181.R;
import properties.a181.com.a181.listener.ActionListener;

public class GaryTextButton extends AppCompatTextView implements View.OnClickListener {

    private boolean clicked = false;
    private String code = "";
    /**
     * When true, taps skip the internal toggle and only notify the listener, leaving state changes
     * to the caller.
     */
    private boolean byListener = false;
    private boolean canClick = true;

    // 默认皮肤
    private int normalBackground = R.drawable.bg_tv_soild_gray_small40;
    private int selectedBackground = R.drawable.bg_tv_soild_deep_gray_small40;

    private ActionListener listener;

    public GaryTextButton(Context context) {
        super(context);
        initView(context);
    }

    public GaryTextButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GaryTextButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Starts with the same drawable as the default normalBackground, white 13dp centered text,
        // and itself as its own click listener.
        setBackground(getResources().getDrawable(R.drawable.bg_tv_soild_gray_small40));
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        setTextColor(getResources().getColor(R.color.white));
        setGravity(Gravity.CENTER);
        setOnClickListener(this);
    }


    public boolean isClicked() {
        return clicked;
    }

    public String getCode() {
        return code;
    }

    /*
     * 先执行的是isByListener,然后修改之后，listener通知到外面
     */
    @Override
    public void onClick(View v) {
        // 判断是点击事件还是由其他地方传递过来的
        if (!byListener) {
            if (canClick) {
                // The tap toggle changes only the background; the text color stays as it was,
                // unlike in setClick.
                if (clicked) {
                    setBackground(getResources().getDrawable(normalBackground));
                    clicked = false;
                } else {
                    setBackground(getResources().getDrawable(selectedBackground));
                    clicked = true;
                }
            }

        }

        if (listener != null) {
            // Reached even when canClick or byListener blocked the toggle. The code passed is the
            // one set by setCode, an empty string by default.
            listener.onItemAction(v, code);
        }
    }

    /**
     * 设置是否可以点击
     *
     * @param canClick
     */
    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    /**
     * 设置选中状态
     *
     * @param clicked
     */
    public void setClick(boolean clicked) {
        this.clicked = clicked;
        if (clicked) {
            setBackground(getResources().getDrawable(selectedBackground));
            setTextColor(getResources().getColor(R.color.white));
        } else {
            setBackground(getResources().getDrawable(normalBackground));
            setTextColor(getResources().getColor(R.color.black));
        }
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIsByListener(boolean byListener) {
        this.byListener = byListener;
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * 可以设置控件参数，默认皮肤如上
     *
     * @param textSize
     * @param normalBackground
     * @param selectedBackground
     */
    public void setStyle(int textSize, int normalBackground, int selectedBackground) {
        // normalBackground and selectedBackground are drawable resource ids. The normal drawable is
        // applied at once, even when the button is currently selected.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        setBackground(getResources().getDrawable(normalBackground));
        // The pair is stored after the normal drawable is applied, and later taps and setClick
        // calls use it.
        this.normalBackground = normalBackground;
        this.selectedBackground = selectedBackground;
    }

}
