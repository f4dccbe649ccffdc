/*
 * Lays out a cancel button over a vertical list of FilterConditionBean entries, each showing its
 * dict name, and reports a tapped entry through OnItemClickListener. The constructor inflates
 * view_selector into this layout, binds the views with ButterKnife and builds the RecyclerView
 * with an empty SelectAdapter, so setData and setTitle can be used right after construction. A tap
 * on an item recolours the bound rows, calls the item listener and then the close listener. A tap
 * on the cancel button or the root layout calls the cancel listener.
 */
package properties.a181.com.a181.view.zkp;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.FilterConditionBean;
import properties.a181.com.a181.newPro.inter.OnCloseListener;

public class SelectView extends RelativeLayout {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.cancel_btn)
    Button cancelBtn;
    @BindView(R.id.root_clt)
    ConstraintLayout rootClt;

    private OnItemClickListener itemClickListener;
    private OnCancelListener cancelListener;
    private OnCloseListener closeListener;
    private SelectAdapter adapter;

    /**
     * Replaces the adapter's rows; a header added by setTitle is counted apart from this data.
     */
    public void setData(List<FilterConditionBean> filterBeanList) {
        adapter.replaceData(filterBeanList);
    }

    public SelectView(Context context) {
        super(context);
        init();
    }

    /**
     * Both ids share one branch, so the cancel button and the root layout behave the same.
     */
    @OnClick({R.id.cancel_btn, R.id.root_clt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
            case R.id.root_clt:
                if (cancelListener != null) {
                    cancelListener.cancel();
                }
                break;
        }
    }

    public void setOnCancelListener(OnCancelListener listener) {
        this.cancelListener = listener;
    }

    public void setOnCloseListener(OnCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_selector, this, true);
        ButterKnife.bind(this);
        setupRecyclerView();
    }

    /**
     * 设置标题
     * @param title
     */
    public void setTitle(String title) {
        // The header reuses the item layout so the title lines up with the rows, differing only in
        // size and typeface. Each call adds one more header, while convert's divider logic handles
        // at most one.
        RelativeLayout headerView = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_selector_item, null);
        TextView tvTitle = headerView.findViewById(R.id.tv_title);
        //设置标题的属性
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        tvTitle.setText(title);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        adapter.addHeaderView(headerView);

    }

    /**
     * 设置适配器
     */
    private void setupRecyclerView() {

        // Nested scrolling is off so the list does not hand its scroll to an enclosing scrolling
        // parent, and fixed size lets adapter changes skip resizing the RecyclerView itself.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        //禁止过度滚动
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SelectAdapter(new ArrayList<>());
        adapter.setOnItemClickListener(adapterItemClickListener);
        recyclerView.setAdapter(adapter);
    }
    /**
     * position counts data rows without the header, so data item i sits at adapter row i plus
     * getHeaderLayoutCount.
     */
    BaseQuickAdapter.OnItemClickListener adapterItemClickListener = new BaseQuickAdapter.OnItemClickListener() {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            try {
                List data = adapter.getData();
                FilterConditionBean bean = (FilterConditionBean) data.get(position);
                int headerLayoutCount = adapter.getHeaderLayoutCount();
                // Only rows with a bound view are recoloured, because getViewByPosition gives null
                // for others, which take their colour from isSelect in convert when bound again.
                // Example: with a title header (count 1) and a tap on data item 2, adapter row 3
                // turns tv_bule and every other bound row turns bg_black.
                for (int i = 0; i < data.size(); i++) {
                    TextView tv = (TextView) adapter.getViewByPosition(recyclerView, i + headerLayoutCount, R.id.tv_title);
                    if (tv != null) {
                        tv.setTextColor(tv.getResources().getColor(position == i ? R.color.tv_bule : R.color.bg_black));
                    }
                }

                // The close listener is reached only inside this branch, so without an item
                // listener a tap recolours rows but the dialog stays open.
                if (itemClickListener != null) {
                    itemClickListener.select(bean);
                    if (closeListener != null) {
                        closeListener.close();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public interface OnCancelListener {
        void cancel();
    }

    public interface OnItemClickListener {
        void select(FilterConditionBean filterConditionBean);
    }

    /**
     * Binds each bean to view_selector_item: text from getDictName, colour from isSelect, and a
     * divider that is hidden on the last row.
     */
    public static class SelectAdapter extends BaseQuickAdapter<FilterConditionBean, BaseViewHolder> {

        public SelectAdapter(@Nullable List<FilterConditionBean> data) {
            super(R.layout.view_selector_item, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, FilterConditionBean item) {
            TextView tv = helper.getView(R.id.tv_title);
            tv.setText(item.getDictName());
            // Selected items are highlighted. Others are set back to the normal colour.
            if (item.isSelect()) {
                tv.setTextColor(tv.getResources().getColor(R.color.tv_bule));
            } else {
                tv.setTextColor(tv.getResources().getColor(R.color.bg_black));
            }
            int size;
            //判断是否有头部添加视图
            //隐藏最后一条分割线
            if (getHeaderLayoutCount() == 1) {
                size = this.getData().size();
            } else {
                size = getData().size() - 1;
            }
            if (helper.getLayoutPosition() ==size) {
                View line = helper.getView(R.id.line_view);
                line.setVisibility(INVISIBLE);
            } else {
                helper.getView(R.id.line_view).setVisibility(VISIBLE);
            }
        }
    }
}
