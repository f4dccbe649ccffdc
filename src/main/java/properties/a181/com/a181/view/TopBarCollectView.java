/*
 * Title bar with back, right image, right text and collect icons, inflated from a layout into this
 * LinearLayout. Each constructor inflates the layout and binds children through ButterKnife, which
 * also routes the four icon clicks to onClick. onClick forwards them to one TouchActionListener
 * and does nothing when none is set. Setters change the title, the icons and which right-side
 * control is visible.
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

public class TopBarCollectView extends LinearLayout {

    private Context context;

    public TopBarCollectView(Context context) {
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
    @BindView(R.id.iv_collect)
    ImageView ivCollect;

    private void initView(Context context) {
        this.context = context;
        // attachToRoot is true, so the layout's children become children of this view; bind must
        // come after inflate because it looks the ids up in view.
        View view = LayoutInflater.from(this.context).inflate(R.layout.v_top_bar_collect, this, true);
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.iv_back, R.id.iv_right, R.id.tv_right, R.id.iv_collect})
    public void onClick(View view) {
        // Both right controls, image and text, report the same onRightClick.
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
            case R.id.iv_collect:
                if (listener != null) {
                    listener.onCollectClick();
                }
        }
    }

    /**
     * Also makes the icon visible; setCollect only swaps the image and leaves visibility
     * unchanged.
     */
    public void setCollectImage(int res) {
        ivCollect.setImageResource(res);
        ivCollect.setVisibility(VISIBLE);
    }

    public void setOnTouchActionListener(TouchActionListener listener) {
        this.listener = listener;
    }

    public void setRightImage(int res) {
        ivRight.setImageResource(res);
        ivRight.setVisibility(VISIBLE);
    }

    /**
     * Showing the text hides the right image; setRightImage shows the image again but does not
     * hide this text.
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

        void onCollectClick();
    }

    public TopBarCollectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TopBarCollectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Chooses between two fixed mipmaps according to the collected flag.
     */
    public void setCollect(boolean collected) {
        if (collected) {
            ivCollect.setImageResource(R.mipmap.xq_collection_hong_yi);
        } else {
            ivCollect.setImageResource(R.mipmap.xq_collection_hong_wei);
        }
    }

    /**
     * Removes the icon from layout; setCollectImage makes it visible again.
     */
    public void hideCollectImage() {
        ivCollect.setVisibility(GONE);
    }
}
