/*
 * Shows a bar of four tappable cells, reports which cell was tapped as the string one, two, three
 * or four, and lets callers relabel the cells. initViews inflates the layout into this FrameLayout
 * and wires all four containers to one click handler. setSortTexts and setCityTexts apply two
 * fixed label sets. A listener must be set before the first tap, because the handler calls it
 * directly.
 */
package properties.a181.com.a181.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import properties.a181.com.a181.R;

public class FilterSelectorView extends FrameLayout {

    ConstraintLayout cltOne;
    ConstraintLayout cltTwo;
    ConstraintLayout cltThree;
    ConstraintLayout cltFour;
    TextView tvOne;
    TextView tvTwo;
    TextView tvThree;
    TextView tvFour;

    public FilterSelectorView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public FilterSelectorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public FilterSelectorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Inflating with attach set to true adds the layout as a child and returns this view, so
        // rootView is this FrameLayout and the ids below are looked up in the inflated tree.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_filter_selector1, this, true);
        tvOne = rootView.findViewById(R.id.tv_one);
        tvTwo = rootView.findViewById(R.id.tv_two);
        tvThree = rootView.findViewById(R.id.tv_three);
        tvFour = rootView.findViewById(R.id.tv_four);
        cltOne = rootView.findViewById(R.id.clt_one);
        cltTwo = rootView.findViewById(R.id.clt_two);
        cltThree = rootView.findViewById(R.id.clt_three);
        cltFour = rootView.findViewById(R.id.clt_four);
        // Listeners go on the container layouts rather than the text views, so the whole cell is
        // the tap target.
        cltOne.setOnClickListener(clickListener);
        cltTwo.setOnClickListener(clickListener);
        cltThree.setOnClickListener(clickListener);
        cltFour.setOnClickListener(clickListener);
    }

    public void setSortTexts() {
        setTvOne("排序");
        setTvTwo("区域");
        setTvThree("总价");
        setTvFour("筛选");
    }

    /**
     * Marker annotation with no members; the values the click handler actually sends are one, two,
     * three and four.
     */
    public @interface ItemClickType {
    }

    public interface OnItemClickListener {
        void onItemClick(@ItemClickType String itemType);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Maps each container id to a position name, so clt_one gives one, clt_two two, and so
            // on; any other id is ignored.
            switch (v.getId()) {
                case R.id.clt_four:
                    onItemClickListener.onItemClick("four");
                    break;
                case R.id.clt_one:
                    onItemClickListener.onItemClick("one");
                    break;
                case R.id.clt_three:
                    onItemClickListener.onItemClick("three");
                    break;
                case R.id.clt_two:
                    onItemClickListener.onItemClick("two");
                    break;
            }
        }
    };

    public void setTvFour(String text) {
        tvFour.setText(text);
    }

    public void setTvOne(String text) {
        tvOne.setText(text);
    }

    public void setTvThree(String text) {
        tvThree.setText(text);
    }

    public void setTvTwo(String text) {
        tvTwo.setText(text);
    }

    /**
     * Shares the fourth label with setSortTexts and changes only the first three.
     */
    public void setCityTexts() {
        setTvOne("城市");
        setTvTwo("商圈");
        setTvThree("价格");
        setTvFour("筛选");
    }
}
