/*
 * Displays lease filter groups, each a title over a flow of selectable buttons, and collects the
 * conditions the user picks into four selection lists that callers read through the getters.
 * buildFilterItems turns a LeaseFilterConditionBean into the four groups, first inserting a 全部
 * option with dictId -1 at the head of each condition list. onBindViewHolder tags every button
 * with its group position and condition index. The shared filterClickListener uses that tag and
 * the group title to update both the button states in the FlowViewGroup and the matching selection
 * list, and groups marked multiSelect allow several picks while the others keep at most one.
 */
package properties.a181.com.a181.adpter;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.adpter.holders.BaseViewHolder;
import properties.a181.com.a181.entity.FilterConditionBean;
import properties.a181.com.a181.entity.LeaseFilterConditionBean;
import properties.a181.com.a181.view.popupMenuView.FlowViewGroup;
import properties.a181.com.a181.view.popupMenuView.GreenSelectableButton;

public class LeaseLabelAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private List<AdapterBean> beans;
    /**
     * These lists are empty at start, matching the first button being shown selected, and the -1
     * option is never stored in them.
     */
    private List<FilterConditionBean> roomSelection;
    private List<FilterConditionBean> featureSelection;
    private List<FilterConditionBean> typeSelection;
    private List<FilterConditionBean> areaSelection;

    public LeaseLabelAdapter(List<AdapterBean> list) {
        super();
        this.beans = list;
        roomSelection = new ArrayList<>();
        featureSelection = new ArrayList<>();
        typeSelection = new ArrayList<>();
        areaSelection = new ArrayList<>();
    }

    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        Context context = viewGroup.getContext();
        // Inflating without a parent drops the root's layout params, so full width and
        // wrap-content height are set on the next line.
        View view = LayoutInflater.from(context).inflate(R.layout.adpter_filter_label_item, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        AdapterBean adapterBean = beans.get(position);
        if (adapterBean == null)
            return;
        FlowViewGroup flowViewGroup = (FlowViewGroup) holder.getViewGroup(R.id.content_flow_view);
        Context context = flowViewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        TextView tv = holder.getTextView(R.id.label_name_tv);
        tv.setText(adapterBean.getTitle());
        List<FilterConditionBean> conditions = adapterBean.getConditions();
        // Buttons from the previous binding are removed before the new ones are added, since
        // holders are reused.
        flowViewGroup.removeAllViews();
        if (conditions == null)
            return;
        for (int i = 0; i < conditions.size(); i++) {
            FilterConditionBean filterConditionBean = conditions.get(i);
            if (filterConditionBean == null)
                continue;
            GreenSelectableButton button = (GreenSelectableButton) inflater.inflate(R.layout.view_filter_selectable_button, null);
            // The tag is a (group position, condition index) pair that filterClickListener reads
            // back to find the condition and its group.
            button.setTag(new Pair<>(position, i));
            button.setOnClickListener(filterClickListener);
            button.setText(filterConditionBean.getDictName());
            flowViewGroup.addView(button);
            // The first button starts selected; for groups made by buildFilterItems that is the 全部
            // option.
            if (i == 0)
                button.setSelected(true);
        }

    }

    public List<FilterConditionBean> getAreaSelection() {
        return areaSelection;
    }

    public List<FilterConditionBean> getFeatureSelection() {
        return featureSelection;
    }

    public List<FilterConditionBean> getRoomSelection() {
        return roomSelection;
    }

    public List<FilterConditionBean> getTypeSelection() {
        return typeSelection;
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isNotEmpty(beans) ? beans.size() : 0;
    }

    private View.OnClickListener filterClickListener = v -> {
        if (v.getTag() == null)
            return;
        Pair<Integer, Integer> pair = null;
        // A tag that is not a Pair makes the cast fail; the exception is printed and the click is
        // ignored.
        try {
            pair = (Pair<Integer, Integer>) v.getTag();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (pair == null)
            return;
        int position = pair.first;
        int itemPosition = pair.second;
        AdapterBean adapterBean = beans.get(position);
        FilterConditionBean filterConditionBean = adapterBean.getConditions().get(itemPosition);
        List<FilterConditionBean> selection = null;
        // The title picks the selection list, so these cases must match the titles set in
        // buildFilterItems exactly; a click in a group with any other title changes nothing.
        switch (adapterBean.getTitle()) {
            case "户型":
                selection = roomSelection;
                break;
            case "特色(多选)":
                selection = featureSelection;
                break;
            case "类型":
                selection = typeSelection;
                break;
            case "面积":
                selection = areaSelection;
                break;
            default:
                break;
        }
        if (selection == null)
            return;
        // onBindViewHolder adds the buttons straight into the FlowViewGroup, so the parent is that
        // group.
        FlowViewGroup flowViewGroup = (FlowViewGroup) v.getParent();
        Iterator<FilterConditionBean> iterator = selection.iterator();
        // Example for a feature group [全部 -1, A 3, B 7] with 全部 selected: tapping A deselects 全部
        // and gives selection [A], and tapping B gives [A, B]. Tapping A again removes every entry
        // with dictId 3 and leaves [B], and tapping 全部 selects it alone and empties the list.
        if (adapterBean.multiSelect) {
            if (v.isSelected()) {//选中处理
                while (iterator.hasNext()) {
                    FilterConditionBean condition = iterator.next();
                    if (filterConditionBean.getDictId() == condition.getDictId())
                        iterator.remove();
                }
                flowViewGroup.deselect(itemPosition);
            } else {//未选中处理
                if (filterConditionBean.getDictId() == -1) {//当用户选中了“全部”，我们就先将其他标签全部取消选中，仅留下“全部”选项
                    flowViewGroup.selectExclusive(itemPosition);
                    selection.clear();
                } else {
                    //先取消“全部”选项的选中状态
                    flowViewGroup.deselect(0);
                    flowViewGroup.select(itemPosition);
                    if (filterConditionBean.getDictId() != -1)
                        selection.add(filterConditionBean);
                }

            }
        } else {
            // In single-select groups, tapping the selected button removes its condition and
            // deselects it, leaving nothing selected in that group. Tapping another button selects
            // it alone and replaces the list with its condition, or empties the list for 全部.
            if (v.isSelected()) {//选中处理
                while (iterator.hasNext()) {
                    FilterConditionBean condition = iterator.next();
                    if (filterConditionBean.getDictId() == condition.getDictId())
                        iterator.remove();
                }
                flowViewGroup.deselect(itemPosition);
            } else {//未选中处理
                flowViewGroup.selectExclusive(itemPosition);
                selection.clear();
                if (filterConditionBean.getDictId() != -1)
                    selection.add(filterConditionBean);
            }
        }
    };

    /**
     * 在户型、特色（多选）、类型、面积各列表的开头插入“全部”选项（dictId 为 -1）
     */
    private static void addAllOption(LeaseFilterConditionBean filterCondition) {
        // Each list is changed in place, so the bean passed in gets the extra entry too, and
        // calling this twice on the same bean inserts 全部 twice; a null list is skipped.
        List<FilterConditionBean> roomListBeans = filterCondition.getRoomList();
        if (roomListBeans != null) {
            FilterConditionBean filterConditionBean = new FilterConditionBean();
            filterConditionBean.setDictName("全部");
            filterConditionBean.setDictId(-1);
            roomListBeans.add(0, filterConditionBean);
        }
        List<FilterConditionBean> labelListBeans = filterCondition.getLabelList();
        if (labelListBeans != null) {
            FilterConditionBean filterConditionBean = new FilterConditionBean();
            filterConditionBean.setDictName("全部");
            filterConditionBean.setDictId(-1);
            labelListBeans.add(0, filterConditionBean);
        }
        List<FilterConditionBean> tenementListBeans = filterCondition.getTenementList();
        if (tenementListBeans != null) {
            FilterConditionBean filterConditionBean = new FilterConditionBean();
            filterConditionBean.setDictName("全部");
            filterConditionBean.setDictId(-1);
            tenementListBeans.add(0, filterConditionBean);
        }
        List<FilterConditionBean> areaRangeListBeans = filterCondition.getAreaRangeList();
        if (areaRangeListBeans != null) {
            FilterConditionBean filterConditionBean = new FilterConditionBean();
            filterConditionBean.setDictName("全部");
            filterConditionBean.setDictId(-1);
            areaRangeListBeans.add(0, filterConditionBean);
        }

    }

    /**
     * Builds the four groups in a fixed order with the titles that filterClickListener switches
     * on, and only the features group allows several picks. Null condition lists from the bean are
     * kept, and onBindViewHolder then shows just the title for that group.
     */
    public static List<AdapterBean> buildFilterItems(LeaseFilterConditionBean filterCondition) {
        addAllOption(filterCondition);
        List<AdapterBean> filterList = new ArrayList<>();

        AdapterBean room = new AdapterBean();
        room.setConditions(filterCondition.getRoomList());
        room.setTitle("户型");
        room.setMultiSelect(false);
        filterList.add(room);

        AdapterBean label = new AdapterBean();
        label.setConditions(filterCondition.getLabelList());
        label.setTitle("特色(多选)");
        label.setMultiSelect(true);
        filterList.add(label);

        AdapterBean tenementType = new AdapterBean();
        tenementType.setConditions(filterCondition.getTenementList());
        tenementType.setTitle("类型");
        tenementType.setMultiSelect(false);
        filterList.add(tenementType);

        AdapterBean range = new AdapterBean();
        range.setConditions(filterCondition.getAreaRangeList());
        range.setTitle("面积");
        range.setMultiSelect(false);
        filterList.add(range);
        return filterList;
    }

    /**
     * One filter group: the title that is shown and matched on click, its conditions, and whether
     * several may be selected at once. multiSelect has no getter and filterClickListener reads it
     * directly.
     */
    public static class AdapterBean {
        private String title;
        private List<FilterConditionBean> conditions;
        private boolean multiSelect;

        public String getTitle() {
            return title;
        }

        public List<FilterConditionBean> getConditions() {
            return conditions;
        }

        public void setConditions(List<FilterConditionBean> conditions) {
            this.conditions = conditions;
        }

        public void setMultiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
