/*
 * Turns a house filter bean into three chip rows (room layout, feature, property type) and records
 * the user's chip taps in three selection lists. buildData first puts an "all" entry with dictId
 * -1 at the head of each source list, then wraps each list in an AdapterBean. onBindViewHolder
 * draws one button per entry and tags it with its row and index. The shared click listener reads
 * that tag to find the entry, then updates both the row's FlowViewGroup and the matching selection
 * list. The getters hand out those same lists, so callers see later taps without asking again.
 */
package properties.a181.com.a181.adpter;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.adpter.holders.BaseViewHolder;
import properties.a181.com.a181.entity.FilterConditionBean;
import properties.a181.com.a181.entity.UsedHouseFilterConditionBean;
import properties.a181.com.a181.view.popupMenuView.FlowViewGroup;
import properties.a181.com.a181.view.popupMenuView.GreenSelectableButton;

public class UsedLabelAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private List<AdapterBean> mBuyData;
    private List<FilterConditionBean> mTenementFilters;
    private List<FilterConditionBean> mRoomFilters;
    private List<FilterConditionBean> mLabelFilters;
    /**
     * Each button's tag is a Pair of (row position in mBuyData, entry index in that row); a tag
     * that is not a Pair makes the cast throw, the catch leaves tag null and the tap is ignored.
     */
    private View.OnClickListener mLabelClickListener = v -> {
        if (v.getTag() == null) {
            return;
        }
        Pair<Integer, Integer> tag = null;
        try {
            tag = (Pair<Integer, Integer>) v.getTag();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (tag == null) {
            return;
        }
        int position = tag.first;
        int itemPosition = tag.second;

        AdapterBean adapterBean = mBuyData.get(position);
        FilterConditionBean filterConditionBean = adapterBean.getFilterConditions().get(itemPosition);
        List<FilterConditionBean> filterType = null;
        String title = adapterBean.getTitle();
        // Routes by title. The case labels must match the titles set in buildData exactly;
        // any other title makes the click do nothing.
        switch (title) {
            case "户型(多选)":
                filterType = mRoomFilters;
                break;
            case "特色(多选)":
                filterType = mLabelFilters;
                break;
            case "类型(多选)":
                filterType = mTenementFilters;
                break;
        }
        if (filterType == null) {
            return;
        }
        FlowViewGroup flowViewGroup = (FlowViewGroup) v.getParent();
        Iterator<FilterConditionBean> iterator = filterType.iterator();
        //处理多选
        if (adapterBean.multiSelect) {
            // Tapping a selected button removes every entry with the same dictId from the list and
            // unselects only that button; for 全部 nothing is removed, since -1 is never stored.
            if (v.isSelected()) {
                while (iterator.hasNext()) {
                    FilterConditionBean filterCondition = iterator.next();
                    if (filterConditionBean.getDictId() == filterCondition.getDictId()) {
                        iterator.remove();
                    }
                }
                flowViewGroup.deselect(itemPosition);
            } else {
                //如果选中了不限，那么其它的取消选中
                if (filterConditionBean.getDictId() == -1) {
                    // Tapping 全部 selects only button 0 and empties the list, and an empty list
                    // stands for no filter on this row.
                    flowViewGroup.selectExclusive(itemPosition);
                    filterType.clear();
                } else {
                    //选中先取消不限
                    flowViewGroup.deselect(0);
                    // Example for a room row [全部 -1, A 5, B 7]: tapping A and then B unselects
                    // button 0, selects both and leaves the list as [A, B].
                    flowViewGroup.select(itemPosition);
                    if (filterConditionBean.getDictId() != -1) {
                        filterType.add(filterConditionBean);
                    }

                }
            }
        } else {
            // Single-select keeps at most one entry: a new tap clears the list and the other
            // buttons, and choosing the -1 entry leaves the list empty.
            if (v.isSelected()) {
                while (iterator.hasNext()) {
                    FilterConditionBean filterCondition = iterator.next();
                    if (filterConditionBean.getDictId() == filterCondition.getDictId()) {
                        iterator.remove();
                    }
                }
                flowViewGroup.deselect(itemPosition);
            } else {
                flowViewGroup.selectExclusive(itemPosition);
                filterType.clear();
                if (filterConditionBean.getDictId() != -1) {
                    filterType.add(filterConditionBean);
                }
            }
        }

    };

    /**
     * The three selection lists start empty and belong to this adapter; the row list is kept by
     * reference.
     */
    public UsedLabelAdapter(List<AdapterBean> data) {
        mBuyData = data;
        mRoomFilters = new ArrayList<>();
        mLabelFilters = new ArrayList<>();
        mTenementFilters = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        AdapterBean adapterBean = mBuyData.get(position);
        if (adapterBean == null) {
            return;
        }
        FlowViewGroup flowViewGroup = (FlowViewGroup) holder.getViewGroup(R.id.content_flow_view);
        LayoutInflater inflater = LayoutInflater.from(flowViewGroup.getContext());
        holder.getTextView(R.id.label_name_tv).setText(adapterBean.getTitle());
        // Old buttons are removed first because a recycled holder still holds the previous row's
        // buttons.
        flowViewGroup.removeAllViews();
        List<FilterConditionBean> filterConditions = adapterBean.getFilterConditions();
        if (filterConditions == null) {
            return;
        }
        // Null entries are skipped, but i still counts them, so the tag index is the entry's
        // position in filterConditions.
        for (int i = 0; i < filterConditions.size(); i++) {
            FilterConditionBean bean = filterConditions.get(i);
            if (bean == null) {
                continue;
            }
            GreenSelectableButton view = (GreenSelectableButton) inflater.inflate(R.layout.view_filter_selectable_button, null);
            view.setTag(new Pair<>(position, i));
            view.setOnClickListener(mLabelClickListener);
            view.setText(bean.getDictName());
            flowViewGroup.addView(view);
            // Only the visual state is set here: the first button (the "all" entry after
            // buildData) starts selected, while the selection lists are left untouched.
            if (i == 0) {
                view.setSelected(true);
            }
        }

    }

    /**
     * Returns the live list that the click listener edits; it holds no -1 entry, and empty means
     * no feature was chosen.
     */
    public List<FilterConditionBean> getSelectedLabels() {
        return mLabelFilters;
    }

    public List<FilterConditionBean> getSelectedRooms() {
        return mRoomFilters;
    }

    public List<FilterConditionBean> getSelectedHouseTypes() {
        return mTenementFilters;
    }

    @Override
    public int getItemCount() {
        // A null or empty row list counts as zero rows.
        return CollectionUtils.isNotEmpty(mBuyData) ? mBuyData.size() : 0;
    }

    /**
     * Mutates the bean's own lists by inserting at index 0 and skips null lists; each call adds
     * one more 全部 entry, so buildData should run once per bean.
     */
    private static void addAllOption(UsedHouseFilterConditionBean demandBean) {
        List<FilterConditionBean> room = demandBean.getRoom();
        if (room != null) {
            FilterConditionBean r = new FilterConditionBean();
            r.setDictName("全部");
            r.setDictId(-1);
            room.add(0, r);
        }
        List<FilterConditionBean> label = demandBean.getLabel();
        if (label != null) {
            FilterConditionBean l = new FilterConditionBean();
            l.setDictName("全部");
            l.setDictId(-1);
            label.add(0, l);
        }
        List<FilterConditionBean> tenement = demandBean.getTenement();
        if (tenement != null) {
            FilterConditionBean t = new FilterConditionBean();
            t.setDictName("全部");
            t.setDictId(-1);
            tenement.add(0, t);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflating without a parent drops the layout root's params, so full width and wrapped
        // height are set here by hand.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adpter_filter_label_item, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new BaseViewHolder(view);
    }

    /**
     * One chip row: the title doubles as the key the click listener switches on, and multiSelect
     * picks the selection rule.
     */
    public static class AdapterBean {
        private String title;
        private boolean multiSelect;
        private List<FilterConditionBean> filterConditions;

        public String getTitle() {
            return title;
        }

        public List<FilterConditionBean> getFilterConditions() {
            return filterConditions;
        }

        public void setFilterConditions(List<FilterConditionBean> filterConditions) {
            this.filterConditions = filterConditions;
        }

        public void setMultiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Row order here fixes the adapter positions: 0 is room layout, 1 is feature and 2 is property
     * type, and all three rows are multi-select.
     */
    public static List<AdapterBean> buildData(UsedHouseFilterConditionBean demandBean) {
        addAllOption(demandBean);
        List<AdapterBean> buyData = new ArrayList<>();
        AdapterBean roomType = new AdapterBean();
        roomType.setFilterConditions(demandBean.getRoom());
        roomType.setTitle("户型(多选)");
        roomType.setMultiSelect(true);
        buyData.add(roomType);

        AdapterBean label = new AdapterBean();
        label.setFilterConditions(demandBean.getLabel());
        label.setTitle("特色(多选)");
        label.setMultiSelect(true);
        buyData.add(label);

        AdapterBean tenementType = new AdapterBean();
        tenementType.setFilterConditions(demandBean.getTenement());
        tenementType.setTitle("类型(多选)");
        tenementType.setMultiSelect(true);
        buyData.add(tenementType);
        return buyData;
    }
}
