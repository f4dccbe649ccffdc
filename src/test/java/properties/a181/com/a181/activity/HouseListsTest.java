/*
 * Checks the used-house list, the rental list and one building's apartment list against the
 * records StubServer holds, driving each screen under Robolectric. The server is started and reset
 * once for the class. Each test builds an activity and then calls await, which idles the main
 * looper until the adapter data matches counts or id lists that ids reads from StubServer.records.
 * Filters are chosen by clicking a selector header and then calling tap, which finds a visible
 * TextView by its exact text and clicks its nearest clickable ancestor. pullDown feeds raw touch
 * events to the SmartRefreshLayout, so a refresh starts the way a finger would start it.
 */
package properties.a181.com.a181.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import a181server.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.LeaseRecordsBean;
import properties.a181.com.a181.entity.UsedHouseListBean;
import properties.a181.com.a181.newPro.activity.ActivityLeaseDetail;

/** The second-hand, rental and building-apartment lists (UsedHouseApi / LeaseApi) on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HouseListsTest {

    /**
     * Runs once before the first test. Every expected list below is read from this same server, so
     * the tests follow whatever records it holds.
     */
    @BeforeClass
    public static void startServer() {
        StubServer.ensureStarted();
        StubServer.reset();
    }

    /**
     * Polls for up to 10 seconds. Idling the main looper runs callbacks that network answers have
     * posted, and the 10 ms sleep gives background request threads time to finish. The final
     * assertTrue checks the condition once more, so a timeout fails the test instead of returning
     * quietly.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Keeps the id of each record whose field, read as a string, equals value; a null field keeps
     * every record. For example, auditStatus values "2", "3", "2" on ids 5, 6, 7 give [5, 7]. Ids
     * stay in server order, so callers sort what the screen shows before comparing.
     */
    static List<Integer> ids(String collection, String field, String value) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(StubServer.records(collection)).getAsJsonArray()) {
            if (field == null || e.getAsJsonObject().get(field).getAsString().equals(value)) {
                ids.add(e.getAsJsonObject().get("id").getAsInt());
            }
        }
        return ids;
    }

    /** The rows the list shows (the header is not among the adapter's data). */
    static List<?> rows(RecyclerView list) {
        // Before the first page arrives there is no adapter; the empty list keeps await predicates
        // from failing on null.
        return list.getAdapter() == null ? Collections.emptyList() : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    static void layOut(View v) {
        // EXACTLY specs on a 1080x4000 px area give RecyclerView room to bind a holder for every
        // row that fits. Without a layout pass it has no holders, and
        // findViewHolderForAdapterPosition returns null.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
    }

    static String shownText(RecyclerView list, int position, int id) {
        layOut(list);
        // Adapter position 0 is the header, so callers pass 1 for the first data row, which is
        // rows().get(0).
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Taps the shown text as a finger would: the nearest clickable view around it gets the click. */
    static void tap(View root, String text) throws InterruptedException {
        // Filter options come from the server: wait until the text shows.
        await(() -> {
            // Laid out on every poll so that lists inside the filter view create children for
            // options that arrived since the last check.
            layOut(root);
            return find(root, text) != null;
        });
        View v = find(root, text);
        while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        // performClick returns true only when a listener ran, so a listener-less hit also fails
        // here.
        assertTrue("no tappable " + text, v != null && v.performClick());
    }

    /** Every text the view shows (laid out on a tall screen, so whole lists are drawn). */
    static String shown(View root) {
        layOut(root);
        StringBuilder out = new StringBuilder();
        // Each text is followed by '|', so callers can search for a text without it running into
        // its neighbour.
        collect(root, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        // A hidden view hides its whole subtree, even children that are themselves VISIBLE.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('|');
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Names of the records of a collection whose field holds the value (all records for a null field). */
    static List<String> names(String collection, String field, String value) {
        List<String> names = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(StubServer.records(collection)).getAsJsonArray()) {
            // Unlike ids, this matches on the field's JSON text with contains. toString keeps
            // quotes and brackets, so a value inside an array field also matches.
            JsonElement f = field == null ? null : e.getAsJsonObject().get(field);
            if (field == null || f.toString().contains(value)) names.add(e.getAsJsonObject().get("name").getAsString());
        }
        return names;
    }

    private static View find(View v, String text) {
        // Depth-first in child order: the first visible TextView whose text equals the target
        // exactly is returned.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View hit = find(g.getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    @Test
    public void usedHouseListShowsTheReviewedHousesAndTheCityFilterNarrowsThem() throws InterruptedException {
        UsedHouseListActivity a = Robolectric.buildActivity(UsedHouseListActivity.class).setup().get();
        // Only records with auditStatus "2" are expected on the list, not every second-hand
        // record.
        await(() -> rows(a.contentRcy).size() == ids("secondHouses", "auditStatus", "2").size());
        List<Integer> shown = new ArrayList<>();
        for (Object o : rows(a.contentRcy)) shown.add(((UsedHouseListBean.RecordsBean) o).getId());
        // Sorted because the screen's order is the server's order, while ids is compared as a set
        // of values.
        Collections.sort(shown);
        assertEquals(ids("secondHouses", "auditStatus", "2"), shown);

        // The header's second tab opens the city panel; tap then waits for the city option to
        // arrive from the server.
        a.filterSelectorViewTop.findViewById(R.id.clt_two).performClick();
        tap(a.filterView, "芭提雅");
        await(() -> rows(a.contentRcy).size() == ids("secondHouses", "city", "芭提雅").size());
        UsedHouseListBean.RecordsBean first = (UsedHouseListBean.RecordsBean) rows(a.contentRcy).get(0);
        // The first row must be the first matching record in server order, so filtering keeps the
        // server's order.
        assertEquals(ids("secondHouses", "city", "芭提雅").get(0), (Integer) first.getId());
        assertEquals(first.getApartmentName(), shownText(a.contentRcy, 1, R.id.house_name_tv));

        // Tapping the row opens that house's detail.
        a.contentRcy.findViewHolderForAdapterPosition(1).itemView.performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only launches
        // that have not been read yet.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(HouseDetailActivity.class.getName(), next.getComponent().getClassName());
        // -1 stands for a missing extra, which can never equal a real id here.
        assertEquals(first.getId(), next.getIntExtra("houseId", -1));
    }

    @Test
    public void usedHouseBannerLightsTheDotOfTheAdShown() throws InterruptedException {
        UsedHouseListActivity a = Robolectric.buildActivity(UsedHouseListActivity.class).setup().get();
        await(() -> {
            layOut(a.contentRcy);
            View dots = a.findViewById(R.id.dot_llt);
            // One dot is made per banner ad; the test expects two.
            return dots != null && ((android.view.ViewGroup) dots).getChildCount() == 2;
        });
        android.view.ViewGroup dots = a.findViewById(R.id.dot_llt);
        // The lit dot is drawn three times as wide as the others.
        assertTrue(dots.getChildAt(0).getLayoutParams().width > dots.getChildAt(1).getLayoutParams().width);
        ((androidx.viewpager2.widget.ViewPager2) a.findViewById(R.id.view_pager2)).setCurrentItem(1);
        // Page 1 is the second ad, so the wide dot must move from child 0 to child 1.
        layOut(a.contentRcy);
        assertTrue(dots.getChildAt(1).getLayoutParams().width > dots.getChildAt(0).getLayoutParams().width);
    }

    @Test
    public void leaseListShowsTheRentalsAndNarrowsToTheChosenHouseType() throws InterruptedException {
        LeaseListActivity a = Robolectric.buildActivity(LeaseListActivity.class).setup().get();
        // A null field takes every rental record: the rental list applies no audit filter.
        await(() -> rows(a.contentRcy).size() == ids("rentHouses", null, null).size());

        a.filterSelectorViewTop.findViewById(R.id.clt_four).performClick();
        tap(a.filterView, "别墅");
        // The type panel applies its choice only after this second tap, while the city panels
        // apply on a single tap.
        tap(a.filterView, "确定");
        await(() -> rows(a.contentRcy).size() == ids("rentHouses", "tenementType", "别墅").size());
        LeaseRecordsBean only = (LeaseRecordsBean) rows(a.contentRcy).get(0);
        assertEquals(ids("rentHouses", "tenementType", "别墅").get(0), (Integer) only.getId());
        assertEquals(only.getName(), shownText(a.contentRcy, 1, R.id.house_name_tv));
        // The fourth tab's label turns into a count of the chosen types.
        assertEquals("已选1", ((TextView) a.filterSelectorViewTop.findViewById(R.id.tv_four)).getText().toString());

        a.contentRcy.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivityLeaseDetail.class.getName(), next.getComponent().getClassName());

        // A city on top of the villa filter: Pattaya has no villa, so the list empties.
        a.filterSelectorViewTop.findViewById(R.id.clt_one).performClick();
        tap(a.filterView, "芭提雅");
        await(() -> rows(a.contentRcy).isEmpty());
        assertEquals("芭提雅", ((TextView) a.filterSelectorViewTop.findViewById(R.id.tv_one)).getText().toString());
    }

    @Test
    public void pullToRefreshBeforeTheFirstPageShowsTheRentalsOnceAndStopsRefreshing() throws InterruptedException {
        // The screen is up but its main thread has not run yet, so the first page is still on its way.
        ActivityController<LeaseListActivity> c = Robolectric.buildActivity(LeaseListActivity.class).create().start().postCreate(null).resume();
        SmartRefreshLayout refresh = c.get().refreshSrlt;
        pullDown(refresh);
        // visible attaches the window only now, after the pull, so the refresh and the first page
        // overlap.
        LeaseListActivity a = c.visible().get();
        await(() -> refresh.getState() == RefreshState.None && !rows(a.contentRcy).isEmpty());
        List<Integer> shown = new ArrayList<>();
        for (Object o : rows(a.contentRcy)) shown.add(((LeaseRecordsBean) o).getId());
        Collections.sort(shown);
        // The sorted rows must equal the full id list, which also rules out a row shown twice.
        assertEquals(ids("rentHouses", null, null), shown);
    }

    @Test
    public void pullToRefreshBeforeTheFirstPageShowsTheUsedHousesOnceAndStopsRefreshing() throws InterruptedException {
        ActivityController<UsedHouseListActivity> c = Robolectric.buildActivity(UsedHouseListActivity.class).create().start().postCreate(null).resume();
        SmartRefreshLayout refresh = c.get().refreshSrlt;
        pullDown(refresh);
        UsedHouseListActivity a = c.visible().get();
        await(() -> refresh.getState() == RefreshState.None && !rows(a.contentRcy).isEmpty());
        List<Integer> shown = new ArrayList<>();
        for (Object o : rows(a.contentRcy)) shown.add(((UsedHouseListBean.RecordsBean) o).getId());
        Collections.sort(shown);
        assertEquals(ids("secondHouses", "auditStatus", "2"), shown);
    }

    @Test
    public void afterAFailedLoadPullToRefreshBringsTheUsedHousesBack() throws InterruptedException {
        UsedHouseListActivity a = Robolectric.buildActivity(UsedHouseListActivity.class).setup().get();
        SmartRefreshLayout refresh = a.refreshSrlt;
        await(() -> !rows(a.contentRcy).isEmpty());
        // Saved so the address the app uses can be restored after it is pointed at a dead port.
        String server = System.getProperty(StubServer.SETTING);
        // No server answers on port 1.
        System.setProperty(StubServer.SETTING, "http://127.0.0.1:1");
        try {
            pullDown(refresh);
            // A failed refresh must both leave the refreshing state and clear the rows.
            await(() -> refresh.getState() == RefreshState.None && rows(a.contentRcy).isEmpty());
        } finally {
            // Restored in finally so later tests never inherit the dead address, even when the
            // await fails; an unset value is cleared rather than set to null.
            if (server == null) System.clearProperty(StubServer.SETTING);
            else System.setProperty(StubServer.SETTING, server);
        }
        // Once the address is restored, a new pull must refill the list.
        pullDown(refresh);
        await(() -> !rows(a.contentRcy).isEmpty());
    }

    /** A finger drags the list down and lets go: the layout starts refreshing. */
    private static void pullDown(SmartRefreshLayout refresh) {
        // Every event shares down time t. The finger moves from y=100 to 400 in three steps, 300
        // px in all.
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y : new int[] {200, 300, 400}) refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, y, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 400, 0));
        // The state is read right after ACTION_UP, so a drag too short to start a refresh fails
        // here rather than in a later await.
        assertEquals(RefreshState.Refreshing, refresh.getState());
    }

    @Test
    public void buildingApartmentsShowUnderTheBuildingsHeader() throws InterruptedException {
        // The header text expected below carries 2, the same number passed as buildingNumber.
        Intent intent = new Intent().putExtra("buildingId", "1").putExtra("buildingName", "曼谷素坤逸公寓")
                .putExtra("buildingCityName", "曼谷").putExtra("buildingNumber", 2);
        // The component is named by package and class so that Robolectric builds this activity
        // with these extras.
        intent.setClassName("properties.a181.com.a181", UsedHouseSubItemActivity.class.getName());
        UsedHouseSubItemActivity a = Robolectric.buildActivity(UsedHouseSubItemActivity.class, intent).setup().get();
        await(() -> rows(a.contentRcy).size() == ids("secondHouses", "buildingId", "1").size());
        // Position 0 is the header row, which holds the count.
        assertEquals("共2套转售房", shownText(a.contentRcy, 0, R.id.tv_house_num));
        assertEquals(((UsedHouseListBean.RecordsBean) rows(a.contentRcy).get(0)).getId(), (int) ids("secondHouses", "buildingId", "1").get(0));
    }
}
