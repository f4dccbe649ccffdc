/*
 * Drives the app's start-up screens under Robolectric against the shared StubServer:
 * FirstActivity's timed splash and its skip, its launch links, NewHomePageActivity's tab
 * switching, merchant mode and new-intent handling, and toasts requested from worker threads. Each
 * test builds activities with Robolectric and then reads what they started from the application
 * shadow's queue of started intents, which nextStarted consumes one entry at a time. Work posted
 * to the main looper runs only when a test idles it, so the tests advance virtual time with idle
 * to step countdowns and handlers. tearDown drains the looper after every test.
 */
package properties.a181.com.a181.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import a181server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import properties.a181.com.a181.R;
import properties.a181.com.a181.fragment.FoundFragment;
import properties.a181.com.a181.fragment.HighLightFragment;
import properties.a181.com.a181.fragment.MindFragment;
import properties.a181.com.a181.fragment.QuestionFragment;
import properties.a181.com.a181.fragment.ZixunChildFragment;
import properties.a181.com.a181.service.AppSharePreferenceMgr;

/** The start: the splash (countdown, skip, deep links) and the home page's tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Robolectric's application for the current test, fetched fresh in setUp; its shadow holds the
     * permission grants and the queue of started intents.
     */
    private Application app;

    @BeforeClass
    public static void startServer() {
        // Starts the server if it is not already running, then calls reset once before any test in
        // this class runs.
        StubServer.ensureStarted();
        StubServer.reset();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Granted before any activity is built, so the screens find the storage permissions
        // already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // Runs what is queued, ButterKnife's click debounce reset among it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idle(long millis) {
        // Moves the main looper's clock forward by millis and runs every task that falls due, so a
        // countdown is stepped without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private String nextStarted() {
        // Pops one intent from the application's started-activity queue. Consecutive calls
        // therefore see successive starts, and the result is null once the queue is empty.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private Intent link(String type) {
        // The intent targets FirstActivity explicitly and carries the given type as a query
        // parameter; for example, type wap asks for the coupons page.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("a181://launch?type=" + type), app, FirstActivity.class);
    }

    /**
     * Returns the first tab fragment that is not hidden, or null if every tab is hidden. Tabs are
     * told apart only by their hidden state, so the result is the tab currently on screen.
     */
    private static Fragment shownTab(NewHomePageActivity home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            // The tabs, not the fragments libraries add (Glide's).
            if (String.valueOf(fragment.getTag()).matches("\\d") && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void splashCountsDownToTheHomePageAndSkipGoesAtOnce() {
        // setup() runs create, start, resume and visible, so the countdown is already running when
        // get() returns.
        FirstActivity splash = Robolectric.buildActivity(FirstActivity.class).setup().get();
        idle(2000);
        assertNull(nextStarted());
        // Nothing has started at 2000 ms, but the home page has started after 3100 ms in all, so
        // the countdown ends between those two points; the splash also finishes itself.
        idle(1100);
        assertEquals(NewHomePageActivity.class.getName(), nextStarted());
        assertTrue(splash.isFinishing());

        FirstActivity skipped = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // Tapping the countdown view starts the home page at once, with no idling at all.
        skipped.findViewById(R.id.tv_num).performClick();
        assertEquals(NewHomePageActivity.class.getName(), nextStarted());
        assertTrue(skipped.isFinishing());
    }

    @Test
    public void deepLinksOpenCouponsOrTheMerchantHomeWhenSignedIn() {
        // A wap link opens coupons with no token stored. A business link with no token opens
        // sign-up instead.
        Robolectric.buildActivity(FirstActivity.class, link("wap")).setup();
        assertEquals(CouponsActivity.class.getName(), nextStarted());
        Robolectric.buildActivity(FirstActivity.class, link("business")).setup();
        assertEquals(SignUpActivity.class.getName(), nextStarted());

        // Once a token is stored, the business link opens the home page with isGoPush set;
        // goPushOpensMerchantMode shows what that flag does.
        AppSharePreferenceMgr.put(app, "token", "t1");
        Robolectric.buildActivity(FirstActivity.class, link("business")).setup();
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(NewHomePageActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("isGoPush", false));
        // A link goes straight on: no countdown runs behind it.
        idle(3500);
        // The idle runs past the 3100 ms the countdown needs, and still nothing else has started.
        assertNull(nextStarted());
    }

    @Test
    public void homePageSwitchesTabsAndOpensTheQuestionPageOnANewIntent() {
        // The controller is kept so that newIntent can later be delivered to this same running
        // home page.
        ActivityController<NewHomePageActivity> controller = Robolectric.buildActivity(NewHomePageActivity.class).setup();
        NewHomePageActivity home = controller.get();
        assertTrue(shownTab(home) instanceof FoundFragment);
        home.findViewById(R.id.rl_mine).performClick();
        // The short idle lets work queued by the tap run before the shown tab is checked.
        idle(100);
        assertTrue(shownTab(home) instanceof MindFragment);

        // A new intent with type question must switch to the highlights tab and turn its ViewPager
        // to page 1.
        controller.newIntent(new Intent(app, NewHomePageActivity.class).putExtra("type", "question"));
        idle(100);
        Fragment highlights = shownTab(home);
        assertTrue(highlights instanceof HighLightFragment);
        assertEquals(1, ((ViewPager) highlights.getView().findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void merchantTabsFollowThePreferenceAndFallBackWhenTheMerchantIsFrozen() {
        // isBusiness is stored before the page is created, so the page starts with merchant tabs:
        // client-push is shown and find is hidden.
        AppSharePreferenceMgr.put(app, "isBusiness", true);
        NewHomePageActivity home = Robolectric.buildActivity(NewHomePageActivity.class).setup().get();
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_client_push).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.rl_find).getVisibility());

        // What the merchant tabs do on a frozen merchant: user mode stored, then the host told.
        AppSharePreferenceMgr.put(app, "isBusiness", false);
        // This is called directly with 0 after user mode has been stored. The tabs must revert to
        // user tabs, the found tab must be shown, and a toast must carry the frozen-merchant
        // wording.
        home.showMerchantStatusError(0);
        assertEquals(View.GONE, home.findViewById(R.id.rl_client_push).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_find).getVisibility());
        assertTrue(shownTab(home) instanceof FoundFragment);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("冻结"));
    }

    @Test
    public void aToastAskedForOffTheMainThreadShowsAndTheThreadGoesOn() throws Exception {
        // A bare FragmentActivity hosts the two fragments, so their showToast can be reached
        // without opening their own screens.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QuestionFragment questions = new QuestionFragment();
        ZixunChildFragment news = ZixunChildFragment.newInstance("MARKET");
        host.getSupportFragmentManager().beginTransaction().add(questions, "q").add(news, "n").commitNow();
        // Five showToast entry points, three activities and two fragments, are each called in turn
        // from a worker thread.
        List<Consumer<String>> screens = Arrays.asList(
                Robolectric.buildActivity(CircumConfigurationActivity.class).setup().get()::showToast,
                Robolectric.buildActivity(CooperationActivity.class).setup().get()::showToast,
                Robolectric.buildActivity(SignInActivity.class).setup().get()::showToast,
                questions::showToast, news::showToast);
        for (Consumer<String> screen : screens) {
            // The five method references are distinct objects, so indexOf gives each one a
            // distinct label, from toast 0 to toast 4.
            String text = "toast " + screens.indexOf(screen);
            Thread worker = new Thread(() -> screen.accept(text));
            // The worker is a daemon, so a worker left waiting on the main thread cannot keep the
            // JVM alive.
            worker.setDaemon(true);
            worker.start();
            // The main looper is not idled while the worker runs. The worker must still end within
            // 5 s, so showToast must not wait for the main thread to show the toast.
            worker.join(5000);
            assertFalse(text, worker.isAlive());
            // Only now does the main looper run what the worker posted, so the latest toast must
            // be this entry's text.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(text, ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void goPushOpensMerchantMode() {
        // Launching with isGoPush must store isBusiness as true and show the merchant tabs: house
        // is visible and highlight is gone.
        NewHomePageActivity home = Robolectric.buildActivity(NewHomePageActivity.class,
                new Intent(app, NewHomePageActivity.class).putExtra("isGoPush", true)).setup().get();
        assertTrue((boolean) AppSharePreferenceMgr.get(app, "isBusiness", false));
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_house).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.rl_highLight).getVisibility());
    }
}
