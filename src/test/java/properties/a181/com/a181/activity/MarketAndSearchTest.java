/*
 * Checks the new-development list, the suggested-developments screen, the developer and
 * data-centre screens, keyword search and the map with its search screen, each built under
 * Robolectric against StubServer. Expected content comes from the server's records through names
 * and ids from HouseListsTest. Screens are compared by text: showsAll collects every visible text
 * of the content view and requires each expected name in it. Deep links are built as ACTION_VIEW
 * intents whose query carries the filters. Navigation is checked by popping the next started
 * intent and comparing its target class and extras, and the map and its search exchange results
 * through code 21.
 */
package properties.a181.com.a181.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static properties.a181.com.a181.activity.HouseListsTest.await;
import static properties.a181.com.a181.activity.HouseListsTest.names;
import static properties.a181.com.a181.activity.HouseListsTest.shown;
import static properties.a181.com.a181.activity.HouseListsTest.tap;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import a181server.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import properties.a181.com.a181.R;

/** New-house list, search, data centre, developers and the map search on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MarketAndSearchTest {

    @BeforeClass
    public static void startServer() {
        StubServer.ensureStarted();
        StubServer.reset();
    }

    private static View content(Activity a) {
        // android.R.id.content is the frame that holds the activity's own layout, so searches
        // leave out the window decor.
        return a.findViewById(android.R.id.content);
    }

    /**
     * An empty list of names returns false, so a wait on it keeps polling until it times out
     * instead of passing with nothing checked. Each name is a substring test, so a name inside a
     * longer label also counts.
     */
    private static boolean showsAll(Activity a, List<String> names) {
        String s = shown(content(a));
        for (String n : names) if (!s.contains(n)) return false;
        return !names.isEmpty();
    }

    private static Intent next(Activity a, Class<?> screen) {
        // Pops the next started intent and asserts its target. If nothing was started, the null
        // intent throws on getComponent and the test fails.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void newHouseListLinkShowsTheMatchingDevelopmentsAndOpensTheTappedOne() throws InterruptedException {
        NewHouseListActivity all = Robolectric.buildActivity(NewHouseListActivity.class).setup().get();
        // The screen opened with no link must show every new-house record before the linked cases
        // are tried.
        await(() -> showsAll(all, names("newHouses", null, null)));

        // The keyword, a developerId of -1 and the city arrive as query parameters. The expected
        // hits are the "曼谷" records whose name contains "公寓".
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("a181://newhouselist?keyword=公寓&developerId=-1&city=曼谷"));
        NewHouseListActivity a = Robolectric.buildActivity(NewHouseListActivity.class, link).setup().get();
        List<String> hits = new ArrayList<>();
        for (String n : names("newHouses", "city", "曼谷")) if (n.contains("公寓")) hits.add(n);
        await(() -> showsAll(a, hits));
        // For every record, whether it is shown must equal whether it is expected: each hit is
        // present and every other name is absent.
        for (String n : names("newHouses", null, null)) assertEquals(n, hits.contains(n), shown(content(a)).contains(n));

        tap(content(a), hits.get(0));
        // The first hit must open houseId 1.
        assertEquals(1, next(a, NewHouseDetailActivity.class).getIntExtra("houseId", -1));

        // A developer's link lists that developer's developments only.
        Intent developer = new Intent(Intent.ACTION_VIEW, Uri.parse("a181://newhouselist?keyword=&developerId=2&city="));
        NewHouseListActivity d = Robolectric.buildActivity(NewHouseListActivity.class, developer).setup().get();
        // developerId "2" is matched through names as a substring of the field's JSON text, with
        // an empty keyword and city.
        List<String> own = names("newHouses", "developerId", "2");
        await(() -> showsAll(d, own));
        for (String n : names("newHouses", null, null)) assertEquals(n, own.contains(n), shown(content(d)).contains(n));
    }

    @Test
    public void findHouseSuccessListsTheSuggestedDevelopments() throws InterruptedException {
        FindHouseSuccessActivity a = Robolectric.buildActivity(FindHouseSuccessActivity.class).setup().get();
        // The screen must show the first four records in server order, and tapping the second one
        // opens houseId 2.
        List<String> firstFour = names("newHouses", null, null).subList(0, 4);
        await(() -> showsAll(a, firstFour));
        tap(content(a), firstFour.get(1));
        assertEquals(2, next(a, NewHouseDetailActivity.class).getIntExtra("houseId", -1));
    }

    @Test
    public void developersNarrowToTheChosenArea() throws InterruptedException {
        // The country list must hold one entry more than the hierarchy-1 areas, and the developer
        // grid must hold every developer before any choice is made.
        DevelopersListActivity a = Robolectric.buildActivity(DevelopersListActivity.class).setup().get();
        // The grid shows each developer's logo, one cell per developer.
        await(() -> a.rcHouseList.getAdapter().getItemCount() == HouseListsTest.ids("developers", null, null).size()
                && a.rcCountry.getAdapter().getItemCount() == 1 + HouseListsTest.ids("areas", "hierarchy", "1").size());
        tap(a.rcCountry, "马来西亚");
        // Choosing "马来西亚" must narrow the grid to the developers whose countries field reads "MY",
        // and the first cell then opens that developer's id.
        await(() -> a.rcHouseList.getAdapter().getItemCount() == HouseListsTest.ids("developers", "countries", "MY").size());
        a.rcHouseList.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals((int) HouseListsTest.ids("developers", "countries", "MY").get(0), next(a, DevelopersDetailActivity.class).getIntExtra("id", -1));
    }

    @Test
    public void dataCenterCityOpensItsFiguresChartAndHouses() throws InterruptedException {
        DataCenterActivity a = Robolectric.buildActivity(DataCenterActivity.class).setup().get();
        // Cities show as pictures; the two rankings list houses by name.
        List<String> cities = names("areas", "hierarchy", "2");
        // Cities are the hierarchy-2 areas, one cell each, and the rankings must show every
        // new-house name.
        await(() -> a.rcCity.getAdapter().getItemCount() == cities.size() && showsAll(a, names("newHouses", null, null)));
        // Scrolling and then laying out brings the "芭提雅" cell into view, so it has a view holder
        // to click.
        a.rcCity.scrollToPosition(cities.indexOf("芭提雅"));
        HouseListsTest.layOut(a.rcCity);
        a.rcCity.findViewHolderForAdapterPosition(cities.indexOf("芭提雅")).itemView.performClick();
        Intent detail = next(a, DataCenterDetailActivity.class);
        // The city reaches the detail as the area code "PTY" inside the "bundle" extra, not as its
        // name.
        assertEquals("PTY", detail.getBundleExtra("bundle").getString("city"));

        DataCenterDetailActivity d = Robolectric.buildActivity(DataCenterDetailActivity.class, detail).setup().get();
        await(() -> d.tvArea.getText().toString().equals("芭提雅") && showsAll(d, names("newHouses", "city", "芭提雅")));
        // The count label is "共" + n + "个", where n is the number of new houses in that city.
        assertEquals("共" + names("newHouses", "city", "芭提雅").size() + "个", d.tv_house_num.getText().toString());
        // The chart's first line must have one point for each entry in the ratesTrendList of the
        // area coded PTY. trend stays 0 if no area has that code.
        int trend = 0;
        for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(StubServer.records("areas")).getAsJsonArray())
            if (e.getAsJsonObject().get("areaCode").getAsString().equals("PTY")) trend = e.getAsJsonObject().getAsJsonArray("ratesTrendList").size();
        assertEquals(trend, d.lineChart.getLineChartData().getLines().get(0).getValues().size());
    }

    @Test
    public void searchShowsHotKeywordsThenResultsPerTab() throws InterruptedException {
        NewSearchActivity a = Robolectric.buildActivity(NewSearchActivity.class).setup().get();
        // llFeatures must hold one child for each hotSearches record.
        await(() -> a.llFeatures.getChildCount() == HouseListsTest.ids("hotSearches", null, null).size());
        tap(a.llFeatures, "芭提雅");
        // Both the results and the first tab's label "新盘（n）", written with fullwidth parentheses,
        // must reflect the "芭提雅" records.
        await(() -> showsAll(a, names("newHouses", "city", "芭提雅")) && shown(a.tlHouseType).contains("新盘（" + names("newHouses", "city", "芭提雅").size() + "）"));
        assertFalse(shown(a.rcSearchNew).contains(names("newHouses", "city", "曼谷").get(0)));

        a.tlHouseType.getTabAt(1).select();
        await(() -> showsAll(a, names("secondHouses", "city", "芭提雅")));
    }

    @Test
    public void searchAsksForAKeywordAndShowsNoRowsForAnUnknownOne() throws InterruptedException {
        NewSearchActivity a = Robolectric.buildActivity(NewSearchActivity.class).setup().get();
        // An empty box must show the "请输入搜索条件" toast instead of searching.
        a.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索条件", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        a.etSearch.setText("芭提雅");
        a.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Both answers of the first search (list and tab counts) are in before the next one.
        await(() -> showsAll(a, names("newHouses", "city", "芭提雅")) && !shown(a.tlHouseType).contains("新盘（0）"));
        // A keyword that no record matches must set the new-house tab count to 0 and hide
        // rcSearchNew (GONE), so no rows from the earlier search are left.
        a.etSearch.setText("没有这个楼盘");
        a.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> shown(a.tlHouseType).contains("新盘（0）") && a.rcSearchNew.getVisibility() == View.GONE);
    }

    @Test
    public void mapShowsOneMarkerPerCityThenPerHouseAndTheTappedHousesCard() throws InterruptedException {
        MapActivity a = Robolectric.buildActivity(MapActivity.class).setup().get();
        BaiduMap map = a.mMapView.getMap();
        List<String> cities = new ArrayList<>();
        // At the starting zoom, only the cities with at least one new house get a marker.
        for (String c : names("areas", "hierarchy", "2")) if (!names("newHouses", "city", c).isEmpty()) cities.add(c);
        await(() -> map.getOverlays().size() == cities.size());

        // Zoom 13 centred on 13.75, 100.5 must switch to one marker per new-house record. The
        // count is read right after setMapStatus, with no looper idle in between.
        map.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(new LatLng(13.75, 100.5)).zoom(13).build()));
        assertEquals(names("newHouses", null, null).size(), map.getOverlays().size());
        Marker pattaya = null;
        // Each marker carries the house name in its extra-info bundle. pattaya stays null if no
        // marker has that name.
        for (Overlay o : map.getOverlays()) if (((Marker) o).getExtraInfo().getString("name").equals("芭提雅海景公寓")) pattaya = (Marker) o;
        map.performMarkerClick(pattaya);
        await(() -> a.tvhouseName.getText().toString().equals("芭提雅海景公寓"));
        assertEquals(View.VISIBLE, a.flHouse.getVisibility());

        // The search box opens the map search; the entry it returns becomes the one marker shown.
        a.clSearch.performClick();
        // Running the looper lets the click start the search screen before its intent is popped.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent search = next(a, NewMapSearchActivity.class);
        assertEquals("newhouse", search.getBundleExtra("bundle").getString("type"));
        // Code 21 with type newhouse and houseId 4 is delivered as the search screen's result. The
        // map must then show only that house's marker and its card.
        shadowOf(a).receiveResult(search, 21, new Intent().putExtra("type", "newhouse").putExtra("houseId", 4));
        await(() -> a.tvhouseName.getText().toString().equals("普吉别墅") && map.getOverlays().size() == 1);
        assertEquals("普吉别墅", ((Marker) map.getOverlays().get(0)).getExtraInfo().getString("name"));
    }

    @Test
    public void mapSearchReturnsTheChosenHouse() throws InterruptedException {
        Intent intent = new Intent().putExtra("bundle", new android.os.Bundle());
        // The type travels inside a "bundle" extra, the same shape the map sends when it opens
        // this screen.
        intent.getBundleExtra("bundle").putString("type", "newhouse");
        NewMapSearchActivity a = Robolectric.buildActivity(NewMapSearchActivity.class, intent).setup().get();
        a.etSearch.setText("芭提雅");
        a.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> showsAll(a, names("newHouses", "city", "芭提雅")));
        tap(content(a), names("newHouses", "city", "芭提雅").get(0));
        // Tapping a result must finish the screen with code 21 and the chosen houseId, which is 3
        // for the first "芭提雅" record.
        assertTrue(a.isFinishing());
        assertEquals(21, shadowOf(a).getResultCode());
        assertEquals(3, shadowOf(a).getResultIntent().getIntExtra("houseId", -1));
    }
}
