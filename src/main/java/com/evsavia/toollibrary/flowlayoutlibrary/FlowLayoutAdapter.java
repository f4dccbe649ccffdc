/*
 * Supplies item views for FlowLayout from a list: subclasses choose a layout id per item and fill
 * each view through a ViewHolder, and they receive click and long-click callbacks with the
 * position and item. The list is held by reference. removeItem or notifyDataSetChanged tells the
 * registered listener, which FlowLayout sets in setAdapter, to rebuild every view.
 */
package com.evsavia.toollibrary.flowlayoutlibrary;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.List;

public abstract class FlowLayoutAdapter<T> {
    private OnDataSetChangedListener listener;
    private List<T> data;
    public FlowLayoutAdapter(List<T> data) {
        this.data = data;
    }

    /**
     * 返回条目的布局id
     */
    public abstract int getLayoutId(int position, T data);

    public abstract void convert(ViewHolder holder, int position, T t);

    public abstract void onItemClick(int position, T t);

    /**
     * Does nothing by default, yet long presses are still consumed.
     */
    public void onItemLongClick(int position, T t) {

    }

    public int getCount() {
        return data.size();
    }

    public View getView(FlowLayout parent, final int position) {
        LayoutInflater mLayoutInflater = LayoutInflater.from(parent.getContext());
        // Inflated with the parent for its layout params but not attached; FlowLayout adds it.
        View viewItem = mLayoutInflater.inflate(getLayoutId(position, data.get(position)), parent, false);

        viewItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the item at this position at click time, so it reflects the list as it is
                // then.
                onItemClick(position, data.get(position));
            }
        });
        viewItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onItemLongClick(position, data.get(position));
                // Returning true consumes the long press, so onItemClick does not also fire for
                // it.
                return true;
            }
        });

        //设置其他属性值
        ViewHolder mViewHolder = new ViewHolder(viewItem);
        convert(mViewHolder, position, data.get(position));
        return viewItem;
    }


    public void notifyDataSetChanged() {
        // Until a listener is registered through setAdapter, changes are not shown.
        if (this.listener != null) {
            this.listener.onDataSetChanged();
        }
    }

    /**
     * 删除数据
     */
    public void removeItem(int position) {
        // The list must support remove; the rebuild that follows renumbers the positions.
        data.remove(position);
        notifyDataSetChanged();
    }

    public static class ViewHolder {
        private View view;
        private SparseArray<View> views;

        public ViewHolder(View view) {
            this.view = view;
            views = new SparseArray<View>();
        }

        /**
         * Caches lookups by id so repeated calls skip findViewById; the cast to the caller's
         * expected type is unchecked.
         */
        public <T extends View> T findView(int viewId) {
            View mView = views.get(viewId);
            if (mView == null) {
                mView = view.findViewById(viewId);
                views.put(viewId, mView);
            }
            return (T) mView;
        }

        public void setText(int viewId, String txt) {
            TextView mTxtView = findView(viewId);
            // Null text is shown as an empty string.
            mTxtView.setText(textOf(txt));
        }

        public String textOf(Object obj) {
            if (obj == null) {
                return "";
            } else {
                return obj.toString();
            }
        }

    }

    public void setOnDataSetChangedListener(OnDataSetChangedListener listener) {
        this.listener = listener;
    }

    public interface OnDataSetChangedListener {
        void onDataSetChanged();
    }


}
