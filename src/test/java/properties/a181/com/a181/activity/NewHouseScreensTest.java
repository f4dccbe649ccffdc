/*
 * Robolectric tests that open the new-development detail screen with the helpers shared from
 * NewHouseDetailTest, tap one of its sections, and then launch whichever screen that tap started
 * in order to check what it loaded from StubServer. The started helper takes intents off the
 * application's started-activity queue until one names the wanted class. Any other intents it
 * passes over are dropped for good, so each test must read its screens in the order they are
 * started. The server is started and reset once for the whole class, and the storage permissions
 * are granted before each test.
 */
package properties.a181.com.a181.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static properties.a181.com.a181.activity.NewHouseDetailTest.await;
import static properties.a181.com.a181.activity.NewHouseDetailTest.click;
import static properties.a181.com.a181.activity.NewHouseDetailTest.open;
import static properties.a181.com.a181.activity.NewHouseDetailTest.text;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import a181server.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import properties.a181.com.a181.R;
import properties.a181.com.a181.im.ImSingleton;
import properties.a181.com.a181.im.utils.ImAssist;
import properties.a181.com.a181.view.LoadingRecyclerView;

/** The screens the new-development detail opens, each opened the way the detail (or its caller) opens it. */
@RunWith(RobolectricTestRunner.class)
public class NewHouseScreensTest {
    /**
     * Set again before each test; started reads this application's queue of started activities.
     */
    private Application app;

    @BeforeClass
    public static void startServer() {
        // Both calls run once before the first test of this class, so later tests here see any
        // records the earlier ones wrote.
        StubServer.ensureStarted();
        StubServer.reset();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Granted before any screen is built, so a screen that checks for these permissions finds
        // them already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The next screen started whose class is cls (the start's permission requests are skipped). */
    private Intent started(Class<?> cls) throws InterruptedException {
        // A one-element array lets the lambda given to await hand its match back to this method.
        Intent[] found = {null};
        await(() -> {
            // Each pass pops queued intents until a match is found or the queue is empty;
            // non-matching intents, such as a permission request started ahead of the target, are
            // consumed and lost. If the queue runs dry without a match, the check returns false
            // and await polls again.
            for (Intent next; found[0] == null && (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(cls.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        // setup drives the activity through its lifecycle to resumed, and idling the main looper
        // then runs whatever the activity posted while doing so.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static int items(Activity a, int id) {
        RecyclerView list = a.findViewById(id);
        // Reports 0 while no adapter is attached yet, so a polling check can call it before the
        // list is wired.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void basicInfoShowsTheDetailItWasOpenedWith() throws Exception {
        NewHouseDetailActivity detail = open(app, 0, 1);
        click(detail, R.id.cl_basic_info);
        // The intent the detail started is launched here as a real activity, so the extras the
        // detail attached are what the screen shows.
        BasicInfoActivity info = launch(BasicInfoActivity.class, started(BasicInfoActivity.class));
        assertEquals("曼谷素坤逸公寓", text(info, R.id.tv_name));
    }

    @Test
    public void surroundingsOpenFromTheDetail() throws Exception {
        NewHouseDetailActivity detail = open(app, 0, 1);
        click(detail, R.id.cl_location_rim);
        CircumConfigurationActivity rim = launch(CircumConfigurationActivity.class, started(CircumConfigurationActivity.class));
        assertEquals("BTS", text(rim, R.id.tv_traffic));
        // A second-hand house shows its building's surroundings.
        click(open(app, 1, 1), R.id.cl_location_rim);
        rim = launch(CircumConfigurationActivity.class, started(CircumConfigurationActivity.class));
        assertEquals("BTS", text(rim, R.id.tv_traffic));
    }

    @Test
    public void houseTypesListTheDevelopmentsTypesAndOpenOne() throws Exception {
        NewHouseDetailActivity detail = open(app, 0, 1);
        click(detail, R.id.cl_push_type);
        MainPushHouseActivity types = launch(MainPushHouseActivity.class, started(MainPushHouseActivity.class));
        // The types arrive asynchronously from the server; the list is only read once it has at
        // least one item.
        await(() -> items(types, R.id.rc_main_push_house) > 0);
        RecyclerView list = types.findViewById(R.id.rc_main_push_house);
        // Without a measure and layout pass the RecyclerView creates no child views, and
        // getChildAt(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        MainPushHouseDetailActivity type = launch(MainPushHouseDetailActivity.class, started(MainPushHouseDetailActivity.class));
        assertTrue(text(type, R.id.tv_name).contains("室"));
    }

    @Test
    public void askingAnAgentOnTheDetailOrInTheAgentListOpensAChat() throws Exception {
        NewHouseDetailTest.signIn(app);
        // A one-element array lets the IM callback report success to the await below; the session
        // flag is set before any chat is opened.
        boolean[] im = {false};
        ImAssist.checkLoginIm(app, new ImAssist.ImCallBack() {
            @Override
            public void onSuccess() {
                ImSingleton.setSessionFlag(true);
                im[0] = true;
            }

            @Override
            public void onFailure() {
            }
        });
        await(() -> im[0]);
        NewHouseDetailActivity detail = open(app, 0, 1);
        RecyclerView preview = detail.findViewById(R.id.rc_agent_list);
        preview.measure(0, 0);
        preview.layout(0, 0, 1000, 1000);
        // Clicks the ask button inside the first agent row of the detail's preview list, not the
        // row itself.
        preview.getChildAt(0).findViewById(R.id.tv_ask).performClick();
        // Only checks that a chat screen was started; the chat is never launched.
        started(ChatActivity.class);
        click(detail, R.id.cl_agent_company);
        AgentListActivity agents = launch(AgentListActivity.class, started(AgentListActivity.class));
        await(() -> items(agents, R.id.rc_house_list) > 0);
        RecyclerView list = agents.findViewById(R.id.rc_house_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        // In the full agent list, a click on the whole row starts the chat.
        started(ChatActivity.class);
    }

    @Test
    public void photosOpenFullScreenAndAllPhotosByCategory() throws Exception {
        NewHouseDetailActivity detail = open(app, 0, 1);
        ViewPager pager = detail.findViewById(R.id.vp_detail1);
        pager.getChildAt(0).performClick();
        Intent photos = started(PhotoViewActivity.class);
        PhotoViewActivity viewer = launch(PhotoViewActivity.class, photos);
        // The counter ends in "/2", so the viewer was opened with two photos.
        assertTrue(text(viewer, R.id.tv_num).endsWith("/2"));
        // A tap on a picture opens it with its whole list.
        ((ViewPager) viewer.findViewById(R.id.vp_photo)).getChildAt(0).performClick();
        // The new viewer opened from the tap starts on the first of the same two photos.
        assertEquals("1/2", text(launch(PhotoViewActivity.class, started(PhotoViewActivity.class)), R.id.tv_num));
        click(viewer, R.id.tv_all_photo);
        PhotoAllActivity all = launch(PhotoAllActivity.class, started(PhotoAllActivity.class));
        assertTrue(((ViewGroup) all.findViewById(R.id.ll_all)).getChildCount() > 0);
    }

    @Test
    public void secondHandUnitsOfTheProjectOpenFromTheDetail() throws Exception {
        NewHouseDetailActivity detail = open(app, 0, 1);
        click(detail, R.id.cl_second_house);
        SecondHouseMoreHouseActivity more = launch(SecondHouseMoreHouseActivity.class, started(SecondHouseMoreHouseActivity.class));
        await(() -> text(more, R.id.tv_house_name).contains("曼谷素坤逸公寓"));
    }

    @Test
    public void developerShowsItsProfileAndBuildings() throws Exception {
        DevelopersDetailActivity developer = launch(DevelopersDetailActivity.class,
                new Intent(app, DevelopersDetailActivity.class).putExtra("id", 1));
        await(() -> !text(developer, R.id.tv_name).isEmpty());
        assertTrue(items(developer, R.id.rc_more_house) > 0);
    }

    @Test
    public void secondHandListAndAgentDetailLoadTheirHouses() throws Exception {
        SecondHouseListActivity list = launch(SecondHouseListActivity.class, new Intent(app, SecondHouseListActivity.class));
        await(() -> items(list, R.id.rc_house_list) > 0);
        NewAgentDetailActivity agent = launch(NewAgentDetailActivity.class, new Intent(app, NewAgentDetailActivity.class));
        // More than one house must load before paging is tried.
        await(() -> items(agent, R.id.rc_house_list) > 1);
        ((LoadingRecyclerView) agent.findViewById(R.id.rc_house_list)).getListener().onLoadMore();
        // A single onLoadMore moves the criteria from page 1 to page 2.
        assertEquals(2, agent.criteria.getPageable().getPageNumber());
    }
}
