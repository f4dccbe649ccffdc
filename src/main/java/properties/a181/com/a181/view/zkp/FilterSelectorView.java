/*
 * Shows a bar of four tappable cells, each with a label, and turns a tap on a cell into one of
 * four string constants passed to a single listener. Every constructor inflates the layout into
 * this view and connects all four cells to one shared click handler. Labels come either one at a
 * time through the setters or from one of two fixed presets. The listener field is used without a
 * null check, so setOnItemClickListener must be called before the first tap on any cell.
 */
package properties.a181.com.a181.view.zkp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;
import androidx.constraintlayout.widget.ConstraintLayout;

import properties.a181.com.a181.R;

public class FilterSelectorView extends FrameLayout {

    private OnItemClickListener onItemClickListener;

    public FilterSelectorView(@NonNull Context context) {
        super(context);
        initView();
    }

    /**
     * The cells take the taps, while the TextViews only display the labels.
     */
    ConstraintLayout cltOne,cltTwo,cltThree,cltFour;
    TextView tvOne,tvTwo,tvThree,tvFour;

    /**
     * Inflating with attachToRoot true adds the layout as a child of this FrameLayout and returns
     * this view, so the lookups below search this view's own subtree.
     */
    private void initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_filter_selector1,this,true);
        tvOne = (TextView) rootView.findViewById(R.id.tv_one);
        tvTwo = (TextView) rootView.findViewById(R.id.tv_two);
        tvThree = (TextView) rootView.findViewById(R.id.tv_three);
        tvFour = (TextView) rootView.findViewById(R.id.tv_four);
        cltOne = (ConstraintLayout) rootView.findViewById(R.id.clt_one);
        cltTwo = (ConstraintLayout) rootView.findViewById(R.id.clt_two);
        cltThree = (ConstraintLayout) rootView.findViewById(R.id.clt_three);
        cltFour = (ConstraintLayout) rootView.findViewById(R.id.clt_four);

        cltOne.setOnClickListener(clickListener);
        cltTwo.setOnClickListener(clickListener);
        cltThree.setOnClickListener(clickListener);
        cltFour.setOnClickListener(clickListener);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only the four cell ids are matched, and any other id falls through without a
            // callback. For example, tapping clt_three sends "three".
            switch (v.getId()) {
                case R.id.clt_one:
                    onItemClickListener.onItemClick(ItemClickType.TYPE_ONE);
                    break;
                case R.id.clt_two:
                    onItemClickListener.onItemClick(ItemClickType.TYPE_TWO);
                    break;
                case R.id.clt_three:
                    onItemClickListener.onItemClick(ItemClickType.TYPE_THREE);
                    break;
                case R.id.clt_four:
                    onItemClickListener.onItemClick(ItemClickType.TYPE_FOUR);
                    break;

            }
        }
    };

    /**
     * Preset labels meaning sort, area, total price and filter.
     */
    public void showSortLabels(){
        setTvOne("排序");
        setTvTwo("区域");
        setTvThree("总价");
        setTvFour("筛选");

    }

    /**
     * Preset labels meaning city, business district, price and filter; the fourth cell keeps the
     * same filter label as the sort preset.
     */
    public void showCityLabels(){
        setTvOne("城市");
        setTvTwo("商圈");
        setTvThree("价格");
        setTvFour("筛选");
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setTvFour(String title){
        tvFour.setText(title);
    }

    public void setTvOne(String title){
        tvOne.setText(title);
    }

    public void setTvThree(String title){
        tvThree.setText(title);
    }

    public void setTvTwo(String title){
        tvTwo.setText(title);
    }

    public FilterSelectorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FilterSelectorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    /**
     * Receives the ItemClickType string of the tapped cell.
     */
    public interface OnItemClickListener {
        void onItemClick(@ItemClickType String type);
    }

    @StringDef({ItemClickType.TYPE_ONE, ItemClickType.TYPE_TWO, ItemClickType.TYPE_THREE, ItemClickType.TYPE_FOUR})
    public @interface ItemClickType {
        String TYPE_ONE = "one";
        String TYPE_TWO = "two";
        String TYPE_THREE = "three";
        String TYPE_FOUR = "four";
    }
}
