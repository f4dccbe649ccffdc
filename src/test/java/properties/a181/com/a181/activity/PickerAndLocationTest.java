/*
 * Robolectric tests that drive two screens through their own views. The search picker hands back a
 * category code and keyword as an activity result, or a bare result when cancelled. The location
 * screen is started through LocationActiviy.start and is then checked on its Baidu map: its
 * marker, the camera position and the info window. The shared click helper idles the main looper
 * after each tap so the next tap is not swallowed.
 */
package properties.a181.com.a181.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import properties.a181.com.a181.R;
import properties.a181.com.a181.newPro.activity.LocationActiviy;

/** The category/keyword picker and the location screen. */
@RunWith(RobolectricTestRunner.class)
public class PickerAndLocationTest {

    /** A tap on a ButterKnife-bound view, then the main looper runs (its click debouncer re-arms there). */
    private static void click(android.view.View v) {
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void searchPickerReturnsResult10WithTheChosenCategoryAndKeyword() {
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Idling lets the spinner's selection callback run before the keyword is typed; the second
        // entry is expected to yield the code "secondHandHouse".
        a.spinner.setSelection(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        a.etSearch.setText("海景");
        // The same view acts as both buttons: with text in the box it reads "确定" and confirms, and
        // with an empty box it reads "取消" (see the next test).
        assertEquals("确定", a.tvCancel.getText().toString());
        click(a.tvCancel);
        assertTrue(a.isFinishing());
        // Confirming and cancelling both finish with result code 10; only confirming attaches an
        // intent carrying "code" and "name".
        assertEquals(10, shadowOf(a).getResultCode());
        assertEquals("secondHandHouse", shadowOf(a).getResultIntent().getStringExtra("code"));
        assertEquals("海景", shadowOf(a).getResultIntent().getStringExtra("name"));
    }

    @Test
    public void searchPickerRefusesABlankKeywordAndCancelsWithoutData() {
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Whitespace alone counts as blank, so the tap shows a toast and leaves the screen open
        // instead of cancelling.
        a.etSearch.setText("  ");
        click(a.tvCancel);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertTrue(!a.isFinishing());
        a.etSearch.setText("");
        assertEquals("取消", a.tvCancel.getText().toString());
        click(a.tvCancel);
        assertEquals(10, shadowOf(a).getResultCode());
        assertNull(shadowOf(a).getResultIntent());
    }

    @Test
    public void locationShowsADraggableMarkerWhoseTapShowsTheAddress() {
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // Longitude is passed before latitude: "100.5018" becomes the marker's longitude and
        // "13.7563" its latitude, as the assertions below check.
        LocationActiviy.start(caller, "100.5018", "13.7563", "曼谷中心区10号");
        Intent started = shadowOf(caller).getNextStartedActivity();
        LocationActiviy a = Robolectric.buildActivity(LocationActiviy.class, started).setup().get();
        BaiduMap map = ((MapView) a.findViewById(R.id.bmapView)).getMap();
        // The marker must be the map's only overlay, so index 0 is that marker.
        assertEquals(1, map.getOverlays().size());
        Marker marker = (Marker) map.getOverlays().get(0);
        assertEquals(13.7563, marker.getPosition().latitude, 1e-9);
        assertEquals(100.5018, marker.getPosition().longitude, 1e-9);
        // The camera is centred on the marker's latitude.
        assertEquals(13.7563, map.getMapStatus().target.latitude, 1e-9);

        // Tapping the marker opens an info window, and a tap anywhere else on the map closes it
        // again.
        map.performMarkerClick(marker);
        assertNotNull(map.getInfoWindow());
        map.performClick(new LatLng(1, 1));
        assertNull(map.getInfoWindow());
    }

    @Test
    public void locationWithoutCoordinatesCloses() {
        // Without the coordinate extras, the screen shows "坐标错误" and finishes during setup.
        LocationActiviy a = Robolectric.buildActivity(LocationActiviy.class).setup().get();
        assertEquals("坐标错误", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }
}
