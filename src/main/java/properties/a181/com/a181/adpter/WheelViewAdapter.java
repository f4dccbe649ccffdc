package properties.a181.com.a181.adpter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * 滚轮控件的适配器类接口
 */
public interface WheelViewAdapter {
    /** 获取控件的条目数 **/
    int getItemsCount();

    /** 获取控件的条目 **/
    View getItemView(int index, View convertView, ViewGroup parent);
    /** 获取控件的条目,没有数据的 **/
    View getEmptyItemView(View convertView, ViewGroup parent);

    /** 当选中的条目改变的时候 **/
    void onItemSelected(int index);

    /** Unregister an observer that has previously been registered with this
     * adapter via {@link #registerDataSetObserver} */
    void unregisterDataSetObserver(DataSetObserver observer);

    /** Register an observer that is called when changes happen
     * to the data used by this adapter */
    void registerDataSetObserver(DataSetObserver observer);
}
