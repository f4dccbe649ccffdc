/*
 * Wraps another RecyclerView adapter and places header views before its items and footer views
 * after them. Positions 0 to H-1 are headers, the next N are the inner items shifted by H, and the
 * rest are footers. A header's or footer's view type is its key in the sparse array, and
 * `onCreateViewHolder` finds the stored view by that key. Any other type goes to the inner
 * adapter, so keys must not clash with the inner adapter's view types. Grid span sizes and
 * full-span holders make headers and footers take a whole row.
 */
package properties.a181.com.a181.adpter;

import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import properties.a181.com.a181.utils.WrapperUtils;

public class HeaderAndFooterWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Supplies the middle rows, with its own positions and view types.
     */
    private RecyclerView.Adapter innerAdapter;

    /**
     * The keys double as view types and the values are the views shown. Key order decides the
     * order of the headers.
     */
    private SparseArrayCompat<View> headerViews;

    private SparseArrayCompat<View> footerViews;

    private int getInnerItemCount() {
        return innerAdapter.getItemCount();
    }

    public HeaderAndFooterWrapper() {
    }


    // ========================================FooterView====================================

    public int getFootersCount() {
        return footerViews.size();
    }

    /** 判断此位置上是否为FooterView */
    private boolean isFooterPosition(int position) {
        // With 2 headers and 5 inner items, positions 7 and above are footers.
        return position >= getHeadersCount() + getInnerItemCount();
    }

    // ======================================== HeaderView ==================================

    public int getHeadersCount() {
        return headerViews.size();
    }

    /** 判断此位置上是否为HeaderView */
    private boolean isHeaderPosition(int position) {
        return position < getHeadersCount();
    }

    // ========================================实现方法====================================

    @Override
    public int getItemCount() {
        return getHeadersCount() + getFootersCount() + getInnerItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        //基本类型，包括header、footer、普通item
        if (isHeaderPosition(position)) {
            // The header at index i uses the i-th key in key order, not a key equal to i.
            return headerViews.keyAt(position);
        } else if (isFooterPosition(position)) {
            // With 2 headers and 5 inner items, position 8 becomes footer index 1.
            return footerViews.keyAt(position - getHeadersCount() - getInnerItemCount());
        }

        // The inner adapter sees its own positions, so position 3 with 2 headers asks for inner
        // item 1.
        return innerAdapter.getItemViewType(position - getHeadersCount());
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // On a grid, header and footer rows get layoutManager.getSpanCount() as their span. Inner rows keep
        // the previous lookup, or 1 if there was none.
        WrapperUtils.setupGridSpanSize(innerAdapter, recyclerView, new WrapperUtils.SpanSizeCallback() {
            @Override
            public int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position) {
                //该position位于此HeadersAndFooter适配器中的位置，而非绑定的数据!!即包括HeadersView、FooterView，主体的数据列表,独立与数据内容
                int viewType = getItemViewType(position);
                // A header or footer type spans the full grid width, for example 3 on a 3-column
                // grid.
                if (headerViews.get(viewType) != null) {
                    return layoutManager.getSpanCount();
                } else if (footerViews.get(viewType) != null){
                    return layoutManager.getSpanCount();
                }
                // 使用这个跨度进行排列
                if (oldLookup != null)
                    return oldLookup.getSpanSize(position);

                return 1;
            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isHeaderPosition(position)) {
            // Header and footer holders wrap views that are already built, so there is nothing to
            // bind.
            return;
        }
        if (isFooterPosition(position)) {
            return;
        }
        // Subtracting the header count gives the inner adapter indices that start at 0.
        innerAdapter.onBindViewHolder(holder, position - getHeadersCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer types wrap their stored view; every other type is created by the inner adapter.
        View view = headerViews.get(viewType);
        if (view == null) view = footerViews.get(viewType);
        // `RecyclerView.ViewHolder` is abstract, so an empty anonymous subclass wraps the stored
        // view.
        if (view != null) return new RecyclerView.ViewHolder(view) {};
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // The inner adapter is told about every attached holder, including header and footer
        // holders.
        innerAdapter.onViewAttachedToWindow(holder);
        //设置跨度
        int position = holder.getLayoutPosition();
        // Uses the layout position to decide whether the holder is a header or footer, and only
        // those holders are passed to `WrapperUtils.setFullSpan`.
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            WrapperUtils.setFullSpan(holder);
        }
    }
}
