/*
 * A title bar with back, title, map, find and im views, bound through ButterKnife fields. Each
 * click on one of these five views becomes a string key that is passed to one listener. The fields
 * stay null until a binding fills them, so the setters check for null before touching a view.
 */
package properties.a181.com.a181.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import properties.a181.com.a181.R;

public class HouseListTopBar extends FrameLayout {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.map_iv)
    ImageView mapIv;
    @BindView(R.id.find_iv)
    ImageView findIv;
    @BindView(R.id.im_iv)
    ImageView imIv;
    @BindView(R.id.line_view)
    View lineView;
    @BindView(R.id.top_bar_rlt)
    RelativeLayout topBarRlt;
    private OnClickListener clickListener;

    public @interface ItemType {
    }

    protected HouseListTopBar() {
        super(null);
    }

    public HouseListTopBar(Context context) {
        super(context);
    }

    public HouseListTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Hidden views use INVISIBLE, not GONE, so they keep their space and the other items do not
     * shift.
     */
    public void setViewVisible(View view, boolean visible) {
        if (view == null) return;
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);

    }

    /**
     * Nothing happens if no listener is set. Listeners must match the exact strings: "BACK" is
     * upper case and the other keys are lower case.
     */
    @OnClick({R.id.back_iv, R.id.title_tv, R.id.map_iv, R.id.find_iv, R.id.im_iv})
    public void onViewClicked(View view) {
        if (clickListener == null) return;
        switch (view.getId()) {
            case R.id.back_iv:
                clickListener.onItemSelected("BACK");
                break;
            case R.id.title_tv:
                clickListener.onItemSelected("title");
                break;
            case R.id.map_iv:
                clickListener.onItemSelected("map");
                break;
            case R.id.find_iv:
                clickListener.onItemSelected("find");
                break;
            case R.id.im_iv:
                clickListener.onItemSelected("im");
                break;
        }

    }

    public void setFindVisibility(boolean visibility) {
        setViewVisible(findIv, visibility);
    }

    public void setImVisibility(boolean visibility) {
        setViewVisible(imIv, visibility);
    }

    public void setMapVisibility(boolean visibility) {
        setViewVisible(mapIv, visibility);
    }

    /**
     * This overloads View's method because it takes the nested interface, so it does not put a
     * listener on the bar itself. It only sets the receiver used by onViewClicked.
     */
    public void setOnClickListener(OnClickListener listener) {
        clickListener = listener;
    }

    /**
     * Inside this class, this interface hides View.OnClickListener, which is why the setter above
     * is a different method.
     */
    public interface OnClickListener {
        void onItemSelected(@ItemType String type);
    }

    public void setTitle(String title) {
        if (titleTv != null) titleTv.setText(title);
    }

    public void setTitleVisibility(boolean visibility) {
        setViewVisible(titleTv, visibility);
    }
}
