/*
 * Shows a titled list of filter options in which each tap toggles a row's selected flag and check
 * icon, and passes the selected beans to a confirm listener. ButterKnife fills the top-bar and
 * list fields and sends clicks on both top-bar texts to onViewClicked. setItems seeds the
 * selection from beans already flagged, then loads them into the adapter. Cancel calls only the
 * cancel listener, while confirm calls the confirm listener and then the close listener.
 */
package properties.a181.com.a181.view.zkp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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

public class MultSelectView extends RelativeLayout {

    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.top_bar_rlt)
    RelativeLayout topBarRlt;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.root_clt)
    ConstraintLayout rootClt;
    /**
     * Beans in the order they were selected, seeded by setItems and kept in step by item taps;
     * confirm passes this same list object.
     */
    private List<FilterConditionBean> selectedList = new ArrayList<>();

    private OnCancelListener cancelListener;
    private OnConfirmListener confirmListener;
    private MultSelectAdapter adapter;
    private OnCloseListener closeListener;

    public MultSelectView(Context context) {
        super(context);
        init();
    }

    public void setOnCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setOnCloseListener(OnCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public void setOnConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    private void initRecyclerView() {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Starts with an empty list so the tap handler can be attached before setItems supplies
        // data.
        adapter = new MultSelectAdapter(new ArrayList<>());
        adapter.setOnItemClickListener(itemClickListener);
        recyclerView.setAdapter(adapter);
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_mult_selector, this, true);
        // Must come after the inflate, so the bound ids exist, and before initRecyclerView, which
        // uses the bound recyclerView.
        ButterKnife.bind(this);
        initRecyclerView();
    }

    /**
     * Beans already flagged as selected are added to selectedList before the rows are shown, so
     * confirming without any tap returns them. For example, three beans with only the second
     * flagged give a one-element list.
     */
    public void setItems(boolean isMult, List<FilterConditionBean> data, String title) {
        FilterConditionBean bean;
        //处理多选的状态
        for (int i = 0; i < data.size(); i++) {
            bean = data.get(i);
            if (bean.isSelect()) {
                selectedList.add(bean);
            }
        }
        adapter.replaceData(data);
        // A null title leaves the text empty.
        titleTv.setText(title);
    }

    /**
     * Toggles the bean's flag and its list membership together so that selectedList matches the
     * flags; removal relies on the bean's equals. Example: tapping an unselected row appends its
     * bean and shows the icon, and tapping it again removes the bean.
     */
    BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
            try {
                FilterConditionBean bean = (FilterConditionBean) adapter1.getData().get(position);
                // Null when the row is not bound to a view. The flag still changes, and convert
                // draws the icon when the row is bound again.
                ImageView ivSelect = (ImageView) adapter1.getViewByPosition(recyclerView, position, R.id.selected_iv);
                if (bean.isSelect()) {
                    bean.setSelect(false);
                    selectedList.remove(bean);
                    if (ivSelect != null) {
                        ivSelect.setVisibility(INVISIBLE);
                    }
                } else {
                    bean.setSelect(true);
                    selectedList.add(bean);
                    if (ivSelect != null) {
                        ivSelect.setVisibility(VISIBLE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @OnClick({R.id.cancel_tv, R.id.confirm_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                if (cancelListener != null) {
                    cancelListener.cancel();
                }
                break;
            case R.id.confirm_tv:
                if (confirmListener != null) {
                    confirmListener.onConfirm(selectedList);
                    // Close is reached only when a confirm listener is set; the listener receives
                    // the live selectedList, not a snapshot.
                    closeListener.close();
                }
                break;
        }
    }

    public static class MultSelectAdapter extends BaseQuickAdapter<FilterConditionBean, BaseViewHolder> {

        public MultSelectAdapter(@Nullable List<FilterConditionBean> data) {
            super(R.layout.view_mult_selector_item, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, FilterConditionBean item) {
            TextView tvTitle = (TextView) helper.getView(R.id.tv_title);
            tvTitle.setText(item.getDictName());
            ImageView ivSelect = (ImageView) helper.getView(R.id.selected_iv);
            // Drawn from the flag on every bind, so recycled rows keep their icons in step with
            // the taps.
            ivSelect.setVisibility(item.isSelect() ? VISIBLE : INVISIBLE);
        }
    }

    public interface OnCancelListener {
        void cancel();
    }

    public interface OnConfirmListener {
        void onConfirm(List<FilterConditionBean> selectedList);
    }
}
