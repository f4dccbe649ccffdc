/*
 * Title bar with back, title, right image and right text, inflated from a layout into this
 * LinearLayout. Each constructor inflates the layout and binds children through ButterKnife, which
 * routes all four clicks, the title included, to onClick. onClick forwards each click to one
 * TouchActionListener and ignores it when none is set. The other methods adjust text and which
 * controls are visible.
 */
package properties.a181.com.a181.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import properties.a181.com.a181.R;

public class TopBarView extends LinearLayout {

    private Context context;

    public TopBarView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * May be null; every callback below checks it first.
     */
    TouchActionListener listener;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;

    private void initView(Context context) {
        this.context = context;
        // Inflates with attachToRoot true, then binds against the inflated view so the @BindView
        // fields are filled.
        View view = LayoutInflater.from(this.context).inflate(R.layout.v_top_bar_type2, this, true);
        ButterKnife.bind(this, view);
    }

    /**
     * The back icon stays hidden; no method here shows it again.
     */
    public void hideBack() {
        ivBack.setVisibility(GONE);
    }

    @OnClick({R.id.iv_back, R.id.iv_right, R.id.tv_right, R.id.tv_title})
    public void onClick(View view) {
        // Both right controls report onRightClick; a title tap reports onTitleClick.
        switch (view.getId()) {
            case R.id.iv_back:
                if (listener != null) {
                    listener.onBackClick();
                }
                break;
            case R.id.iv_right://右
                if (listener != null) {
                    listener.onRightClick();
                }
                break;
            case R.id.tv_right://右
                if (listener != null) {
                    listener.onRightClick();
                }
                break;
            case R.id.tv_title://标题
                if (listener != null) {
                    listener.onTitleClick();
                }
                break;
        }
    }

    public void setOnTouchActionListener(TouchActionListener listener) {
        this.listener = listener;
    }

    public void setRightImage(int res) {
        ivRight.setImageResource(res);
        ivRight.setVisibility(VISIBLE);
    }

    /**
     * Shows whatever image the layout or an earlier setRightImage call set.
     */
    public void showRightImage() {
        ivRight.setVisibility(VISIBLE);
    }

    /**
     * Showing the text hides the right image; setRightImage shows the image but leaves this text
     * visible.
     */
    public void setRightTextViewVisible(String text) {
        tvRight.setText(text);
        tvRight.setVisibility(VISIBLE);
        ivRight.setVisibility(GONE);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public interface TouchActionListener {
        void onBackClick();

        void onRightClick();

        void onTitleClick();
    }

    public TopBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TopBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
