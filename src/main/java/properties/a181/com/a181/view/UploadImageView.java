/*
 * Image tile with a delete icon, inflated into this RelativeLayout. ButterKnife binds the image
 * and delete views and routes delete taps to onClick, which reports them through a
 * TopBarView.TouchActionListener as onRightClick. getIvItem exposes the image so callers can load
 * pictures into it directly.
 */
package properties.a181.com.a181.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import properties.a181.com.a181.R;

public class UploadImageView extends RelativeLayout {

    private Context context;

    public UploadImageView(Context context) {
        super(context);
        initView(context);
    }

    @BindView(R.id.iv_item)
    ImageView ivItem;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    /**
     * Reuses TopBarView's listener type; only onRightClick is ever called, and only for a delete
     * tap.
     */
    TopBarView.TouchActionListener listener;

    private void initView(Context context) {
        this.context = context;
        View view = LayoutInflater.from(this.context).inflate(R.layout.v_upload, this, true);
        // Binding must follow inflation because it looks up the ids in the inflated view.
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.iv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // A delete tap with no listener set is ignored.
                if (listener != null) {
                    listener.onRightClick();
                }
                break;
            default:
                break;
        }
    }

    public void setOnTouchActionListener(TopBarView.TouchActionListener listener) {
        this.listener = listener;
    }

    /**
     * Takes a drawable resource id.
     */
    public void setImage(int res) {
        this.ivItem.setImageResource(res);
    }

    public interface TouchActionListener {

    }

    public ImageView getIvItem() {
        return ivItem;
    }
}
