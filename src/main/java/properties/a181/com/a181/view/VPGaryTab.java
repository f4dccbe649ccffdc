/*
 * Image tab that shows a selected or an unselected background and reports taps together with its
 * code string. By default a tap toggles its own selected state; after setIsByListener(true) taps
 * leave the state alone and the caller sets it through setClick. The listener is called after any
 * toggle, so it sees the new background.
 */
package properties.a181.com.a181.view;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import properties.a181.com.a181.R;

/**
 * @Classname VPGaryTab
 */
public class VPGaryTab extends AppCompatImageView implements View.OnClickListener {

    public VPGaryTab(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Tracks which background is shown; onClick and setClick always update both together.
     */
    private boolean selected = false;
    /**
     * Empty by default and passed unchanged to the listener.
     */
    private String code = "";
    private boolean byListener = false;//是否听取外部设置

    private void initView(Context context) {
        // Starts unselected to match selected = false.
        this.setBackground(getResources().getDrawable(R.mipmap.xq_lunbo_unselected));
        // The view is its own click listener; replacing it through setOnClickListener would stop
        // both toggling and reporting.
        this.setOnClickListener(this);
    }

    public String getCode() {
        return code;
    }

    @Override
    public void onClick(View view) {
        Log.e("ss", "点击" + selected);
        // When byListener is true, the tap only reports and the selected state is left for the
        // caller.
        if (!byListener) {
            if (selected) {
                this.setBackground(getResources().getDrawable(R.mipmap.xq_lunbo_unselected));
                selected = false;
            } else {
                this.setBackground(getResources().getDrawable(R.mipmap.xq_lunbo_selected));
                selected = true;
            }
        }
        // The listener may be null; when set, it is called whether or not the tab toggled.
        if (listener != null) {
            listener.onTabClick(view, code);
        }
    }

    ActionListener listener;

    /**
     * Changes the state and background without calling the listener.
     */
    public void setClick(boolean selected) {
        this.selected = selected;
        if (selected) {
            this.setBackground(getResources().getDrawable(R.mipmap.xq_lunbo_selected));
        } else {
            this.setBackground(getResources().getDrawable(R.mipmap.xq_lunbo_unselected));
        }
    }

    public void setCode(String code) {
        this.code = code;
    }

    public interface ActionListener {
        void onTabClick(View view, String code);
    }

    public void setIsByListener(boolean byListener) {
        this.byListener = byListener;
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

}
