package properties.a181.com.a181.view.popupMenuView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import properties.a181.com.a181.R;

/**
 * Choice button of the filter menus: its text turns v_seleced_menu when selected, gray_bg
 * otherwise.
 */
public class GreenSelectableButton extends AppCompatButton {

    public GreenSelectableButton(Context context) {
        super(context);
    }

    public GreenSelectableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setSelected(boolean selected) {
        setTextColor(getResources().getColor(selected ? R.color.v_seleced_menu : R.color.gray_bg));
        super.setSelected(selected);
    }

    /** Fixed size in pixels, kept however the parent measures it. */
    public void setSize(int width, int height) {
        setWidth(width);
        setHeight(height);
    }
}
