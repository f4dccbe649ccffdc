/*
 * Robolectric tests drive three picture screens from intents built the way the app builds them:
 * the tabbed photo pager, the all-photo grid it opens for a result, and the video page. One shared
 * gallery, a video tab followed by a two-picture tab, feeds the pager, and its counter runs across
 * both tabs, so three entries show as "1/3". The first test follows a round trip: the pager starts
 * the grid for a result, a tap in the grid sets RESULT_OK and finishes it, and that result is
 * handed back to the pager, which then jumps to the picked entry. Each activity is built with
 * setup(), so create, start and resume have all run before any assertion.
 */
package properties.a181.com.a181.newPro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import properties.a181.com.a181.R;
import properties.a181.com.a181.newPro.bean.BeanPv;
import properties.a181.com.a181.newPro.common.ActivityFilter;

/** The photo pager of the detail pages, the all-photo grid it opens, and the video page. */
@RunWith(RobolectricTestRunner.class)
public class PhotoScreensTest {

    /**
     * Builds an entry with only its type and show URL set; a test that needs a play URL adds it
     * afterwards, as the video test does.
     */
    private static BeanPv.PvTabInfo.PvInfo info(String type, String url) {
        BeanPv.PvTabInfo.PvInfo i = new BeanPv.PvTabInfo.PvInfo();
        i.setPvType(type);
        i.setPvShowUrl(url);
        return i;
    }

    /**
     * The tab constructor takes infos[0], so at least one entry is required; an empty call throws
     * ArrayIndexOutOfBoundsException. The entries are copied into a new ArrayList, so the tab gets
     * a growable list rather than the fixed-size Arrays view.
     */
    private static BeanPv.PvTabInfo tab(String type, BeanPv.PvTabInfo.PvInfo... infos) {
        BeanPv.PvTabInfo t = new BeanPv.PvTabInfo(infos[0]);
        t.setPvType(type);
        t.setPvInfoList(new ArrayList<>(Arrays.asList(infos)));
        return t;
    }

    /** A gallery as the second-hand detail builds it: the video tab first, then the pictures. */
    private static BeanPv gallery() {
        BeanPv pv = new BeanPv();
        List<BeanPv.PvTabInfo> tabs = new ArrayList<>();
        tabs.add(tab("video", info("video", "pic/cover.png")));
        tabs.add(tab("pic", info("pic", "pic/used1.png"), info("pic", "pic/inner1.png")));
        pv.setTabList(tabs);
        return pv;
    }

    /**
     * Assumes the id names a TextView on screen; a missing view throws NullPointerException and
     * any other view type throws ClassCastException.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void photoTablePagesAndTakesThePositionPickedInAllPhotos() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ActivityNewPhotoTable.class)
                .putExtra("beanPv", gallery()).putExtra("position", 0).putExtra("isFilter", false);
        ActivityNewPhotoTable table = Robolectric.buildActivity(ActivityNewPhotoTable.class, open).setup().get();
        // Position 0 is the video cover, the first of 1 video + 2 pictures counted over both tabs.
        assertEquals("1/3", text(table, R.id.tv_num));
        ((ViewPager) table.findViewById(R.id.vp_photo)).setCurrentItem(2);
        // Setting item 2, the last picture, updates the counter at once, with no swipe or looper
        // idle needed.
        assertEquals("3/3", text(table, R.id.tv_num));

        table.findViewById(R.id.tv_all_photo).performClick();
        // The all-photo link must start its screen for a result; forResult keeps the request that
        // receiveResult needs further down.
        ShadowActivity.IntentForResult forResult = shadowOf(table).getNextStartedActivityForResult();
        assertEquals(ActivityAllPhoto.class.getName(), forResult.intent.getComponent().getClassName());
        ActivityAllPhoto all = Robolectric.buildActivity(ActivityAllPhoto.class, forResult.intent).setup().get();
        RecyclerView grid = all.findViewById(R.id.recyclerView);
        // Measuring and laying out at 1080x1920 makes the grid bind its rows; without it
        // findViewHolderForAdapterPosition returns null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        // rows: header "视频(1)", the video, header "图片(2)", picture 1, picture 2
        assertEquals(5, grid.getAdapter().getItemCount());
        assertEquals("图片(2)", ((TextView) grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_title)).getText().toString());
        // Adapter position 3 is the first picture, the second entry overall after the video, so
        // the pager should come back on 2/3.
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(all).getResultCode());
        assertTrue(all.isFinishing());

        // Passes the grid's result intent back together with the original request, as the system
        // does on return; idling the looper then runs any work the pager posts before its counter
        // is read.
        shadowOf(table).receiveResult(forResult.intent, Activity.RESULT_OK, shadowOf(all).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2/3", text(table, R.id.tv_num));
    }

    @Test
    public void videoPageShowsTheEntryTitleAndClosesOnBack() {
        // The filter carries the video entry as its extra and the title as its value; the page is
        // expected to show that value.
        ActivityFilter<BeanPv.PvTabInfo.PvInfo> filter = new ActivityFilter<>();
        BeanPv.PvTabInfo.PvInfo video = info("video", "pic/cover.png");
        video.setPvPlayUrl("video/tour.mp4");
        filter.setExtra(video);
        filter.setValue("样板间视频");
        // AdapterPvTabPager starts it from the photo table.
        ActivityNewPhotoTable table = Robolectric.buildActivity(ActivityNewPhotoTable.class).setup().get();
        // The pager is built with no intent here and serves only as the Context that start() uses.
        ActivityVedio.start(table, filter);
        Intent started = shadowOf(table).getNextStartedActivity();
        ActivityVedio page = Robolectric.buildActivity(ActivityVedio.class, started).setup().get();
        assertEquals("样板间视频", text(page, R.id.tv_title));
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void plainPhotoPagerHidesAllPhotosAndClosesFromBack() {
        // Only a position is passed, with no gallery and no isFilter flag; under these extras the
        // all-photo link must be hidden.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ActivityNewPhoto.class).putExtra("position", 0);
        ActivityNewPhoto page = Robolectric.buildActivity(ActivityNewPhoto.class, open).setup().get();
        assertEquals(View.GONE, page.findViewById(R.id.tv_all_photo).getVisibility());
        page.findViewById(R.id.iv_back).performClick();
        // ButterKnife turns clicks back on from a posted runnable.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }
}
