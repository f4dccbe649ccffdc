/*
 * Checks that list, label and wheel adapters put their items' fields into row views and pass taps
 * on with the row's position. Each test builds plain items and hands its adapter to one
 * RecyclerView inside a bare Activity. show then measures and lays the list out at 1080 by 6000,
 * so every row is created and bound at once, and text reads a child view of a laid-out row. Row
 * indices match adapter positions only because every row fits on screen and none is recycled.
 */
package properties.a181.com.a181.adpter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.FilterConditionBean;
import properties.a181.com.a181.entity.NewZunXunList;
import properties.a181.com.a181.entity.SearchMapSimpleDetail;
import properties.a181.com.a181.entity.UsedHouseFilterConditionBean;
import properties.a181.com.a181.entity.UsedHouseListBean;
import properties.a181.com.a181.entity.ZtCommunityTypeBean;
import properties.a181.com.a181.newPro.adapter.PublishHouseAdapter;
import properties.a181.com.a181.newPro.bean.BeanFlowLayout;
import properties.a181.com.a181.newPro.bean.PublishHouseBean;
import properties.a181.com.a181.newPro.utils.HouseSourceUtils;
import properties.a181.com.a181.view.popupMenuView.FlowViewGroup;

/** Adapters put their items' fields into the item views and report taps with the row's position. */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * Host activity for the list and for the wheel's parent view; setUp builds a new one for each
     * test.
     */
    private Activity activity;
    /**
     * The single list that every RecyclerView adapter test shows its rows in.
     */
    private RecyclerView list;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The content is 6000 px tall, so all rows in these tests fit at once.
        activity.setContentView(list, new ViewGroup.LayoutParams(1080, 6000));
    }

    private void show(RecyclerView.Adapter<?> adapter) {
        // Setting the adapter does not create rows by itself; the exact measure and layout below
        // bind them. Calling show again after a state change rebinds the rows with the new state.
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
    }

    private String text(int row, int id) {
        // The child index equals the adapter position only while all rows are laid out on screen.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void newsRowsAreBoundThroughTheirViewBindingAndReportTheTappedPosition() {
        List<NewZunXunList> news = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            NewZunXunList item = new NewZunXunList();
            item.setTitle("标题" + i);
            item.setType("市场");
            item.setPageView(30 + i);
            news.add(item);
        }
        ChangeZixunListRecycleViewAdapter adapter = new ChangeZixunListRecycleViewAdapter(news);
        // With noMore set, a footer row follows the items, which is why two news items give three
        // children.
        adapter.setNoMore(true);
        // A one-element array lets the lambda record the tapped position.
        int[] tapped = {-1};
        adapter.setOnItemClickListener((view, position) -> tapped[0] = position);
        show(adapter);

        assertEquals(3, list.getChildCount());
        assertEquals("标题2", text(1, R.id.tv_content));
        assertEquals("市场", text(1, R.id.tv_zixun_type));
        // A pageView of 32 is shown as the plain number.
        assertEquals("32", text(1, R.id.tv_read));
        // The row after the news is the footer, which says there is no more.
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.cl_not_more).getVisibility());
        list.getChildAt(1).performClick();
        assertEquals(1, tapped[0]);
    }

    @Test
    public void quickAdapterRowsShowFloorPriceAndSoldStateAndReportTheTappedPosition() {
        UsedHouseListBean.RecordsBean onSale = new UsedHouseListBean.RecordsBean();
        onSale.setFloor(5);
        onSale.setFloorTotal(18);
        onSale.setArea(89);
        onSale.setRoom(3);
        onSale.setLivingRoom(2);
        onSale.setPriceRMB(120.5f);
        onSale.setSellStatus("on_sale");
        UsedHouseListBean.RecordsBean sold = new UsedHouseListBean.RecordsBean();
        sold.setSellStatus("sold");
        UsedHouseSubItemAdapter adapter = new UsedHouseSubItemAdapter(Arrays.asList(onSale, sold));
        int[] tapped = {-1};
        adapter.setOnItemClickListener((a, view, position) -> tapped[0] = position);
        show(adapter);

        // Floor 5 of 18, 89 square metres, and 3 rooms with 2 halls are joined with two spaces
        // between the groups.
        assertEquals("5/18层  89㎡  3房2厅", text(0, R.id.type_tv));
        // A priceRMB of 120.5 is shown as the number between a prefix and a unit suffix.
        assertEquals("约 ¥ 120.5万", text(0, R.id.price_tv));
        // For an on_sale record sold_tv is INVISIBLE, so it keeps its space; for a sold record it
        // is VISIBLE.
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.sold_tv).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.sold_tv).getVisibility());
        list.getChildAt(1).performClick();
        assertEquals(1, tapped[0]);
    }

    @Test
    public void onlyTheChosenTypeLabelIsSelected() {
        List<ZtCommunityTypeBean> types = new ArrayList<>();
        for (String name : new String[]{"置业", "生活", "投资"}) {
            ZtCommunityTypeBean type = new ZtCommunityTypeBean();
            type.setName(name);
            types.add(type);
        }
        MainZTCommunityTypeAdapter adapter = new MainZTCommunityTypeAdapter(types);
        show(adapter);
        // Before any choice is made, position 0 is selected.
        assertTrue(list.getChildAt(0).isSelected());

        // Selection moves to position 2, and show rebinds so the change reaches the rows.
        adapter.setSelectedPosition(2);
        show(adapter);
        assertFalse(list.getChildAt(0).isSelected());
        assertTrue(list.getChildAt(2).isSelected());
        assertEquals("投资", ((TextView) list.getChildAt(2)).getText().toString());
    }

    private static List<FilterConditionBean> conditions(String... names) {
        List<FilterConditionBean> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            FilterConditionBean bean = new FilterConditionBean();
            // dictId counts from 1 in the order the names are given.
            bean.setDictId(i + 1);
            bean.setDictName(names[i]);
            list.add(bean);
        }
        return list;
    }

    @Test
    public void houseTypeLabelsAreChosenTogetherAndAllClearsThem() {
        UsedHouseFilterConditionBean filters = new UsedHouseFilterConditionBean();
        filters.setRoom(conditions("1室", "2室", "3室"));
        filters.setLabel(conditions("学区"));
        filters.setTenement(conditions("公寓"));
        // buildData turns the filter bean into sections. The rooms section comes first and is
        // multi-choice, led by an All chip.
        UsedLabelAdapter adapter = new UsedLabelAdapter(UsedLabelAdapter.buildData(filters));
        show(adapter);
        FlowViewGroup rooms = list.getChildAt(0).findViewById(R.id.content_flow_view);
        assertEquals("户型(多选)", text(0, R.id.label_name_tv));
        assertEquals("全部", ((TextView) rooms.getChildAt(0)).getText().toString());
        assertTrue(rooms.getChildAt(0).isSelected());

        // Tapping chips 1 and 3, the first and third room, clears All; getSelectedRooms keeps the
        // choices in tap order, so index 1 is the third room.
        rooms.getChildAt(1).performClick();
        rooms.getChildAt(3).performClick();
        assertFalse(rooms.getChildAt(0).isSelected());
        assertTrue(rooms.getChildAt(1).isSelected() && rooms.getChildAt(3).isSelected());
        assertEquals(2, adapter.getSelectedRooms().size());
        assertEquals("3室", adapter.getSelectedRooms().get(1).getDictName());
        // Choices made among rooms leave the label section's selection empty.
        assertTrue(adapter.getSelectedLabels().isEmpty());

        // Tapping All again clears every room choice and reselects All.
        rooms.getChildAt(0).performClick();
        assertTrue(rooms.getChildAt(0).isSelected());
        assertFalse(rooms.getChildAt(1).isSelected());
        assertTrue(adapter.getSelectedRooms().isEmpty());
    }

    @Test
    public void textTypedIntoThePublishFormsFeatureRowIsKeptInThatRow() {
        List<PublishHouseBean> items = HouseSourceUtils.getInstance().getPublishHouseItems();
        // As PublishHouseActivity does once features are picked: the feature row gets a new
        // section that holds them.
        int row = 0;
        while (items.get(row).getItemHouseId() != 10) row++;
        BeanFlowLayout picked = new BeanFlowLayout();
        picked.setFlowLayoutList(conditions("近地铁"));
        items.get(row).setBeanFlowLayout(picked);
        show(new PublishHouseAdapter(items));

        ((EditText) list.getChildAt(row).findViewById(R.id.edt_content)).setText("南北通透");
        assertEquals("南北通透", picked.getContentStr());
    }

    @Test
    public void mapSearchRowsShowTotalPriceForSecondHandAndThePriceTextForNewHouses() {
        SearchMapSimpleDetail detail = new SearchMapSimpleDetail();
        detail.setName("海景公寓");
        detail.setCity("芭提雅");
        detail.setAreaName("中天");
        // For a second-hand house, a price of 120.50 is shown as 120.5, followed by the unit and
        // the currency name.
        detail.setPrice(new BigDecimal("120.50"));
        detail.setCcyName("泰铢");
        detail.setPriceDesc("均价 5万/㎡");
        List<SearchMapSimpleDetail> details = new ArrayList<>(Arrays.asList(detail));

        MapSearchListRecycleViewAdapter adapter = new MapSearchListRecycleViewAdapter(details);
        adapter.setHouseType("secondhouse");
        show(adapter);
        assertEquals("海景公寓", text(0, R.id.tv_name));
        // City and area name are joined with a middle dot.
        assertEquals("芭提雅·中天", text(0, R.id.tv_area));
        assertEquals("120.5万泰铢", text(0, R.id.tv_money));

        // For a new house, the price description is shown in place of the formatted price.
        adapter.setHouseType("newhouse");
        show(adapter);
        assertEquals("均价 5万/㎡", text(0, R.id.tv_money));
    }

    @Test
    public void numericWheelShowsEachValueInItsFormat() {
        // Values run from 1 to 9 inclusive, each formatted with the pattern, which gives 9 items:
        // index 0 is 1 room and index 8 is 9 rooms.
        NumericWheelAdapter rooms = new NumericWheelAdapter(activity, 1, 9, "%d室");
        // The item layout and the TextView id inside it are set before getItemView inflates any
        // rows.
        rooms.setItemResource(R.layout.item_wheel_text);
        rooms.setItemTextResource(R.id.text);
        FrameLayout parent = new FrameLayout(activity);

        assertEquals(9, rooms.getItemsCount());
        assertEquals("1室", ((TextView) rooms.getItemView(0, null, parent).findViewById(R.id.text)).getText().toString());
        assertEquals("9室", ((TextView) rooms.getItemView(8, null, parent).findViewById(R.id.text)).getText().toString());
    }
}
