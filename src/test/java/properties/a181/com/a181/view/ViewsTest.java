/*
 * Robolectric tests exercise the app's custom views inside a bare AppCompatActivity. The views
 * under test are two wrapping layouts, an auto-paging banner, an ad pager, three filter panels, a
 * currency wheel, a two-thumb seek bar and a code-entry row. Layout tests call measure and layout
 * by hand, then read child positions. Paging tests advance the main looper's clock to fire timed
 * posts. The rest drive views with performClick, setText or synthetic MotionEvents. Callback
 * results land in one-element arrays, because lambdas and anonymous classes can only capture
 * effectively final locals.
 */
package properties.a181.com.a181.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.Area;
import properties.a181.com.a181.entity.BuildingAppCriteria;
import properties.a181.com.a181.entity.FilterConditionBean;
import properties.a181.com.a181.entity.HouseCommon;
import properties.a181.com.a181.entity.UsedHouseAdBean;
import properties.a181.com.a181.view.autoViewPager.CircleViewPager;
import properties.a181.com.a181.view.autoViewPager.HolderCreator;
import properties.a181.com.a181.view.autoViewPager.ViewHolder;
import properties.a181.com.a181.view.popupMenuView.FlowViewGroup;

/** The rules the screens rest on: wrapping rows, banner paging, the filter views' choices, code entry. */
@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    /**
     * The host for every view under test; it is rebuilt before each test, so no view outlives the
     * test that made it.
     */
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        // setup() runs create, start and resume, so views set as content later are attached to a
        // live window.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void warpLinearLayoutWrapsChildrenIntoCenteredRowsAtItsWidth() {
        // Centre gravity, 10 px between children in a row and 5 px between rows; each child below
        // is 100x20.
        WarpLinearLayout layout = new WarpLinearLayout(activity);
        layout.setGrivate(Gravity.CENTER);
        layout.setHorizontal_Space(10);
        layout.setVertical_Space(5);
        for (int i = 0; i < 3; i++) {
            layout.addView(new View(activity), new ViewGroup.LayoutParams(100, 20));
        }
        // EXACTLY 250 fixes the row width; UNSPECIFIED height lets the layout report the height
        // its rows need.
        layout.measure(MeasureSpec.makeMeasureSpec(250, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, 250, layout.getMeasuredHeight());

        // 100 + 10 + 100 fits in 250, the third child starts a second row 5 px lower.
        assertEquals(20 + 5 + 20, layout.getMeasuredHeight());
        // Row one is 100 + 10 + 100 = 210 wide, centred in 250, so it starts at (250 - 210) / 2 =
        // 20, and the second child starts at 20 + 100 + 10 = 130.
        assertEquals(20, layout.getChildAt(0).getLeft());
        assertEquals(130, layout.getChildAt(1).getLeft());
        // Row two starts at 20 + 5 = 25; its single 100-wide child is centred at (250 - 100) / 2 =
        // 75.
        assertEquals(25, layout.getChildAt(2).getTop());
        assertEquals(75, layout.getChildAt(2).getLeft());
    }

    @Test
    public void flowViewGroupIsAsTallAsTheRowsItLaysOut() {
        // Each child's only size is its 145x20 minimum; no layout params are passed.
        FlowViewGroup group = new FlowViewGroup(activity);
        for (int i = 0; i < 3; i++) {
            View child = new View(activity);
            child.setMinimumWidth(145);
            child.setMinimumHeight(20);
            group.addView(child);
        }
        group.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        group.layout(0, 0, 300, group.getMeasuredHeight());

        // The second child wraps; the third (145 + 10 + 145 = 300) still fits beside it.
        assertEquals(group.getChildAt(1).getTop(), group.getChildAt(2).getTop());
        // The measured height ends exactly at the bottom of the last row, with nothing added below
        // it.
        assertEquals(group.getChildAt(2).getBottom(), group.getMeasuredHeight());
    }

    @Test
    public void circleViewPagerPagesOnFromTheLastItemToTheFirst() {
        // The banner's first child is the ViewPager read below; the 400x200 content slot gives its
        // pages a size.
        CircleViewPager banner = new CircleViewPager(activity);
        activity.setContentView(banner, new ViewGroup.LayoutParams(400, 200));
        final int[] clicked = {-1};
        // The listener receives the real item index, not the page index inside the pager.
        banner.setOnPageClickListener(position -> clicked[0] = position);
        // The interval is 1000 ms, and each idleMainLooper call below advances the clock by one
        // interval, so each call turns one page.
        banner.setInterval(1000);
        // Each holder makes a bare TextView and binds nothing, because only paging and click
        // mapping are under test.
        banner.setPages(Arrays.asList("A", "B", "C"), new HolderCreator<ViewHolder<Object>>() {
            @Override
            public ViewHolder<Object> createViewHolder() {
                return new ViewHolder<Object>() {
                    @Override
                    public View createView(Context context, int position) {
                        return new TextView(context);
                    }

                    @Override
                    public void onBind(Context context, Object data, int position, int size) {
                    }
                };
            }
        });
        banner.startLoop();
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        // Pages: copy of C, A, B, C, copy of A.
        assertEquals(5, pager.getAdapter().getCount());
        // The loop starts on page 1, the real first item after the leading copy.
        assertEquals(1, pager.getCurrentItem());

        // Pages 2, 3 and 4 follow, one per tick; page 4 is the copy of A.
        for (int page = 2; page <= 4; page++) {
            ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
            assertEquals(page, pager.getCurrentItem());
        }
        // instantiateItem returns the view held for page 4, so the copy can be clicked directly.
        View copyOfFirst = (View) pager.getAdapter().instantiateItem(pager, 4);
        copyOfFirst.performClick();
        // Clicking the copy of A reports item 0, the same as the real A.
        assertEquals(0, clicked[0]);

        // From the copy the next tick goes on from the real first item to the second.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void adViewPagerTapOnAnAdShowsItsPosition() {
        AdViewPager ads = new AdViewPager(activity);
        activity.setContentView(ads, new ViewGroup.LayoutParams(400, 200));
        // Two default beans make two pages; the tap does not depend on their content.
        ads.setAdapter(Arrays.asList(new UsedHouseAdBean(), new UsedHouseAdBean()));
        // Idling lets ViewPager2 lay out its inner RecyclerView, so page 0 exists as a child.
        ShadowLooper.idleMainLooper();

        // ViewPager2 keeps its pages in an inner RecyclerView, which is its child 0.
        RecyclerView pages = (RecyclerView) ((ViewPager2) ads.findViewById(R.id.view_pager2)).getChildAt(0);
        pages.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();

        // ToastUtils shows its text in its own view's message field.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        // The toast shows the tapped position, 0 for the first ad.
        assertEquals("0", toast.getText().toString());
    }

    @Test
    public void filterViewReportsTheChosenSortAndShowsItOnTheTab() {
        FilterView filterView = new FilterView(activity);
        activity.setContentView(filterView);
        final BuildingAppCriteria[] reported = {null};
        // The listener receives the whole criteria object after a choice.
        filterView.setSelectedLisistener(criteria -> reported[0] = criteria);

        // Tapping the sort tab opens sortMenu, whose first child holds the option rows.
        filterView.findViewById(R.id.cl_sort).performClick();
        LinearLayout rows = (LinearLayout) filterView.sortMenu.getChildAt(0);
        // Row index 1 is the option whose sort code is totalPriceDown.
        TextView row = (TextView) rows.getChildAt(1);
        assertEquals("按总价排序（高到低）", row.getText().toString());
        row.performClick();

        // Choosing a sort sets only the sort; the price code stays null, the tab takes the row's
        // text and the menu hides.
        assertEquals("totalPriceDown", reported[0].getSortStr());
        assertEquals("按总价排序（高到低）", ((TextView) filterView.findViewById(R.id.tv_sort)).getText().toString());
        assertNull(reported[0].getPriceCode());
        assertFalse(filterView.sortMenu.isShown());
    }

    @Test
    public void filterViewClearUnmarksTheChosenPropertyType() {
        FilterView filterView = new FilterView(activity);
        activity.setContentView(filterView);
        HouseCommon common = new HouseCommon();
        // The flow group lists types in list order, so child 1 is the VILLA entry.
        common.setPropertyTypeList(Arrays.asList(otherEntity("APARTMENT", "公寓"), otherEntity("VILLA", "别墅")));
        filterView.setData(common);

        filterView.findViewById(R.id.cl_filter).performClick();
        FlowViewGroup types = filterView.filterMenu.findViewById(R.id.v_type);
        // Clicking a chip marks it selected.
        types.getChildAt(1).performClick();
        assertTrue(types.getChildAt(1).isSelected());

        // Clear must both unmark the chip and empty the map of chosen filters.
        filterView.filterMenu.findViewById(R.id.tv_clear).performClick();
        assertFalse(types.getChildAt(1).isSelected());
        assertTrue(filterView.filterMenu.getFilterMap().isEmpty());
    }

    private static HouseCommon.OtherEntity otherEntity(String code, String name) {
        HouseCommon.OtherEntity entity = new HouseCommon.OtherEntity();
        entity.setDicCode(code);
        entity.setDicName(name);
        return entity;
    }

    /** A FilterHouseView listener that ignores every choice; a test overrides what it checks. */
    private static class FilterListener implements FilterHouseView.OnItemClickListener {
        @Override
        public void onPriceItemClick(FilterConditionBean item) {
        }

        @Override
        public void onSortItemClick(FilterConditionBean sortItem) {
        }

        @Override
        public void onAreaItemClick(FilterConditionBean item) {
        }

        @Override
        public void onLabelConfirm(List<FilterConditionBean> rooms, List<FilterConditionBean> labels,
                                   List<FilterConditionBean> houseTypes) {
        }

        @Override
        public void cancel() {
        }
    }

    @Test
    public void filterHouseViewReportsTheChosenPriceRange() {
        FilterHouseView filter = new FilterHouseView(activity);
        // A 1080x1920 slot lets the price list bind rows once it is laid out.
        activity.setContentView(filter, new ViewGroup.LayoutParams(1080, 1920));
        final FilterConditionBean[] chosen = {null};
        filter.setOnItemClickListener(new FilterListener() {
            @Override
            public void onPriceItemClick(FilterConditionBean item) {
                chosen[0] = item;
            }
        });
        // PRICE fills the list of price ranges; that list is child 2 of the view.
        filter.showFilter("PRICE");
        filter.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
        filter.layout(0, 0, 1080, 1920);

        RecyclerView prices = (RecyclerView) filter.getChildAt(2);
        // Position 2 is the 30-50 range, whose dict code is HOUSE_TOTAL_PRICE_2.
        View row = prices.getLayoutManager().findViewByPosition(2);
        assertEquals("30-50万", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        row.performClick();

        assertEquals("HOUSE_TOTAL_PRICE_2", chosen[0].getDictCode());
    }

    @Test
    public void filterHouseViewIgnoresLabelConfirmBeforeItsDataArrives() {
        FilterHouseView filter = new FilterHouseView(activity);
        activity.setContentView(filter, new ViewGroup.LayoutParams(1080, 1920));
        // Confirm adds 1 and cancel adds 10, so the sum shows which callbacks fired.
        final int[] calls = {0};
        filter.setOnItemClickListener(new FilterListener() {
            @Override
            public void onLabelConfirm(List<FilterConditionBean> rooms, List<FilterConditionBean> labels,
                                       List<FilterConditionBean> houseTypes) {
                calls[0]++;
            }

            @Override
            public void cancel() {
                calls[0] += 10;
            }
        });
        // No data has been set, so confirm must not call the listener and the count stays 0.
        filter.showFilter("LABEL");
        filter.findViewById(R.id.confirm_tv).performClick();
        assertEquals(0, calls[0]);

        // The panel can still be closed.
        filter.findViewById(R.id.cancel_tv).performClick();
        // Cancel fires with no data set.
        assertEquals(10, calls[0]);
    }

    @Test
    public void leaseFilterListViewReportsTheTypedPriceRange() {
        // Typed prices come back as the raw strings, not as parsed numbers.
        LeaseFilterListView filter = new LeaseFilterListView(activity);
        activity.setContentView(filter);
        final String[] range = {null, null};
        filter.setOnItemClickListener(new LeaseFilterListView.OnItemClickListener() {
            @Override
            public void onPriceConfirm(String startPrice, String endPrice) {
                range[0] = startPrice;
                range[1] = endPrice;
            }

            @Override
            public void onFilterConfirm(List<FilterConditionBean> room, List<FilterConditionBean> feature,
                                        List<FilterConditionBean> type, List<FilterConditionBean> area) {
            }

            @Override
            public void onCitySelect(FilterConditionBean item) {
            }

            @Override
            public void onTrafficSelect(FilterConditionBean item) {
            }

            @Override
            public void cancel() {
            }
        });
        ((EditText) filter.findViewById(R.id.start_price_et)).setText("1000");
        ((EditText) filter.findViewById(R.id.end_price_et)).setText("3000");
        filter.findViewById(R.id.confirm_btn).performClick();

        assertEquals("1000", range[0]);
        assertEquals("3000", range[1]);
    }

    @Test
    public void simpleWheelConfirmReportsTheValueAndTellsTheConfirmListenerAndCancelReportsNone() {
        // Inflating the wheel's layout supplies the tv_decide and tv_cancel children that the
        // clicks below need.
        SimpleWheelView wheel = (SimpleWheelView) activity.getLayoutInflater().inflate(R.layout.view_simple_wheel, null);
        activity.setContentView(wheel);
        ArrayList<Area> currencies = new ArrayList<>();
        for (String name : new String[]{"人民币", "泰铢"}) {
            Area area = new Area();
            // Entries get ids 1 and 2 and codes c0 and c1; the name is what the listener reports.
            area.setId(currencies.size() + 1);
            area.setAreaCode("c" + currencies.size());
            area.setAreaName(name);
            currencies.add(area);
        }
        wheel.setData(currencies);
        final String[] chosen = {null};
        final int[] confirmed = {0};
        final int[] cancelled = {0};
        wheel.setOnValueChanageListner(new SimpleWheelView.OnValueChanageListner() {
            @Override
            public void onValueChanged(String code, String name, int id) {
                chosen[0] = name;
            }

            @Override
            public void cancel() {
                cancelled[0]++;
            }
        });
        wheel.setOnConfirmListner(v -> confirmed[0]++);

        // With no scroll, confirm reports the first entry and also calls the separate confirm
        // listener once.
        wheel.findViewById(R.id.tv_decide).performClick();

        assertEquals("人民币", chosen[0]);
        assertEquals(1, confirmed[0]);
        // Cancel reports no value, only that the wheel was cancelled.
        chosen[0] = null;
        wheel.findViewById(R.id.tv_cancel).performClick();
        assertNull(chosen[0]);
        assertEquals(1, cancelled[0]);
    }

    @Test
    public void seekBarLowThumbMovesLeftOffTheHighThumbAtTheMaximum() {
        // The bar sits in a FrameLayout at 1000x40 and is laid out by hand, so x coordinates map
        // onto thumb positions.
        SeekBarPressure bar = new SeekBarPressure(activity);
        FrameLayout root = new FrameLayout(activity);
        root.addView(bar, new ViewGroup.LayoutParams(1000, 40));
        activity.setContentView(root);
        bar.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(40, MeasureSpec.EXACTLY));
        bar.layout(0, 0, 1000, 40);
        final double[] range = {-1, -1};
        // The listener gets the low and high values on a 0-100 scale.
        bar.setOnSeekBarChangeListener((seekBar, low, high, max, min) -> {
            range[0] = low;
            range[1] = high;
        });

        // Drag the low thumb all the way right, onto the high thumb at 100.
        touch(bar, MotionEvent.ACTION_DOWN, 30);
        // The drag is only a down at x 30, where the low thumb starts, then an up at the right
        // edge, with no move events in between.
        touch(bar, MotionEvent.ACTION_UP, 1000);
        assertEquals(100, range[0], 1e-9);
        assertEquals(100, range[1], 1e-9);

        // A touch halfway takes the low thumb back to 50; the high one stays.
        touch(bar, MotionEvent.ACTION_DOWN, 500);
        // The high thumb stays at 100, so after a down and up at 500 only the low thumb moved, to
        // 50.
        touch(bar, MotionEvent.ACTION_UP, 500);
        assertEquals(50, range[0], 1e-9);
        assertEquals(100, range[1], 1e-9);
    }

    /**
     * Builds a single-pointer event at y 20, the bar's vertical centre, with time 0; it is
     * recycled after dispatch, as the MotionEvent pool requires.
     */
    private static void touch(View view, int action, float x) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, 20, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void verificationCodeIsReportedOnceEveryBoxHoldsACharacter() {
        // The view's first four children are EditText boxes, one character each.
        VerificationCodeInputView input = new VerificationCodeInputView(activity);
        FrameLayout root = new FrameLayout(activity);
        root.addView(input);
        activity.setContentView(root);
        final String[] code = {null};
        input.setOnCompleteListener(s -> code[0] = s);

        String typed = "ab12";
        // After each character, focus must move to the next box, and no code is reported until the
        // fourth box is filled.
        for (int i = 0; i < 4; i++) {
            assertNull(code[0]);
            EditText box = (EditText) input.getChildAt(i);
            box.setText(typed.substring(i, i + 1));
            if (i < 3) {
                assertTrue(input.getChildAt(i + 1).isFocused());
            }
        }
        // The reported code is the boxes' characters joined in order.
        assertEquals("ab12", code[0]);
    }
}
