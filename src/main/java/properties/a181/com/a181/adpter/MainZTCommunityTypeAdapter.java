/*
 * Shows a list of ZtCommunityTypeBean names in which at most one row is marked through
 * View.setSelected, so the row's state-dependent styling can show it. selectedPosition starts at
 * 0, so the first row is selected until setSelectedPosition is called. That call redraws every row
 * with notifyDataSetChanged, so the old and the new selection both update. Taps are reported by
 * position through OnItemClickListener and do not change the selection themselves.
 */
package properties.a181.com.a181.adpter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.ZtCommunityTypeBean;

public class MainZTCommunityTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private List<ZtCommunityTypeBean> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener = null;
    /**
     * Index of the highlighted row; it defaults to 0 and is not checked against the list size, so
     * an out-of-range value highlights nothing.
     */
    private int selectedPosition;

    public MainZTCommunityTypeAdapter(List<ZtCommunityTypeBean> items) {
        this.items = items;
    }

    /**
     * 接口回调，也可用EventBus
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);

        // The cast holds because onCreateViewHolder only creates MyViewHolder.
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        ZtCommunityTypeBean zt = items.get(position);
        myViewHolder.title.setText(zt.getName() + "");
        // 文字选中背景
        if (position == selectedPosition) {
            //如果当前的item被选中了的话，更改背景。记录当前被选中的Position
            myViewHolder.title.setSelected(true);
        } else {//没有被选中的文字状态
            myViewHolder.title.setSelected(false);
        }

    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            // The cast reads the position tag written in onBindViewHolder.
            onItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.e("ss", "onCreateViewHolder--viewType" + viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_zixun_type_list, parent, false);
        //通过实例化接口create一个可实际执行的onClick方法
        view.setOnClickListener(this);
        //创建holder
        return new MyViewHolder(view);
    }

    /**
     * 设置Item点击监听
     */
    public void setOnItemClickListener(MainZTCommunityTypeAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }


    //更改被选中文字背景的方法
    public void setSelectedPosition(int position) {
        //记录当前被选中文字，下次返回时更新背景状态。
        selectedPosition = position;
        //更新背景状态
        notifyDataSetChanged();
    }

    /**
     * Uses the row's root view as its title, so item_home_zixun_type_list must have a TextView as
     * its root or the constructor's cast fails.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title;

        public MyViewHolder(View v) {
            super(v);
            //这里的v本身就是TextView
            title = (TextView) v;
        }

        @Override
        public void onClick(View v) {
            //先判断如果用户给此成员变量初始化了（即定义了点击事件），那么实际执行onItemClick
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, (Integer) v.getTag());
            }
        }
    }
}
