/*
 * A button whose text color follows its selected state: v_seleced_menu when selected and gray_bg
 * otherwise.
 */
package properties.a181.com.a181.view.popupMenuView;

import android.content.Context;

import androidx.appcompat.widget.AppCompatButton;

import properties.a181.com.a181.R;

public class GreenSelectableAutoButton extends AppCompatButton
{
    /**
     * 上下文
     */
    private Context context;

    @Override
    public void setSelected(boolean selected) {
        if(selected) {
            this.setTextColor(getResources().getColor(R.color.v_seleced_menu));
        } else {
            this.setTextColor(getResources().getColor(R.color.gray_bg));
        }

        // The color is set before the base call, so it is already in place when the selected state
        // changes.
        super.setSelected(selected);
    }

    protected GreenSelectableAutoButton() {
        super(null);
    }
}
