/*
 * Drives NewHomePageActivity under Robolectric against StubServer and checks that the home, mine
 * and message tabs and a cold start with a "type" extra show server data and start the expected
 * screens. A test either signs in first, by posting to the server with OkHttp and writing the
 * returned token into the app preferences before the activity is built, or opens the page signed
 * out. Server replies reach the views asynchronously, so await keeps idling the main looper until
 * a condition holds. Each test stores its controller so tearDown can drain the looper and destroy
 * the activity, and tearDown also drops sticky EventBus events so a posted ForceOffline cannot
 * reach a later test.
 */
package properties.a181.com.a181.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lornevex.httpprotocol.ApiEnvironmentConfig;

import java.util.function.BooleanSupplier;

import a181server.StubServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import properties.a181.com.a181.R;
import properties.a181.com.a181.activity.DataCenterDetailActivity;
import properties.a181.com.a181.activity.NewHomePageActivity;
import properties.a181.com.a181.activity.NewHouseDetailActivity;
import properties.a181.com.a181.activity.NewHouseListActivity;
import properties.a181.com.a181.activity.SignUpActivity;
import properties.a181.com.a181.im.ImSingleton;
import properties.a181.com.a181.im.events.ImEventBus;
import properties.a181.com.a181.im.utils.ImAssist;
import properties.a181.com.a181.service.AppSharePreferenceMgr;

/** The home tab and the mine tab of the home page, on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    /**
     * Robolectric's application, shared with the code under test, so shadowOf(app) sees every
     * activity start and the preferences written here are the ones the activity reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by openHome or by the cold-start test; tearDown destroys whatever it holds.
     */
    private ActivityController<NewHomePageActivity> controller;

    @BeforeClass
    public static void startServer() {
        // @BeforeClass runs once for the class, so server records changed by one test, such as
        // bound push tokens, remain for the later tests here.
        StubServer.ensureStarted();
        StubServer.reset();
    }

    @After
    public void tearDown() {
        // Runs what is queued, ButterKnife's click debounce reset among it.
        shadowOf(Looper.getMainLooper()).idle();
        // Guards tearDown against a test that failed before any activity was built.
        if (controller != null) {
            controller.destroy();
        }
        // The forced-offline test posts a sticky ForceOffline event; EventBus keeps it and would
        // deliver it to the next sticky subscriber, which would sign that test out.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Polls until the condition holds or ten seconds pass, idling the main looper between checks
     * so posted callbacks can run. The final assert checks the condition one more time, so a
     * timeout fails the test instead of letting it go on with missing data.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so its fragments and
     * views exist when this returns.
     */
    private NewHomePageActivity openHome() {
        controller = Robolectric.buildActivity(NewHomePageActivity.class).setup();
        return controller.get();
    }

    /**
     * Reads a TextView's text; findViewById returns null when the id is not in the current view
     * tree, so callers wait for the view to exist first.
     */
    private String text(android.app.Activity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void homeTabShowsTheServersListsAndOpensWhatIsTapped() throws Exception {
        // The first newHouses record is expected as row 0 of the new-house list and as the first
        // banner.
        JSONObject first = new JSONArray(StubServer.records("newHouses")).getJSONObject(0);
        NewHomePageActivity home = openHome();
        RecyclerView newHouses = home.findViewById(R.id.rc_house_list);
        // Child count, not adapter count, is awaited because the test reads and clicks a laid-out
        // row view.
        await(() -> newHouses.getChildCount() > 0);
        // The second-hand and lease lists only need data here; their rows are not clicked.
        await(() -> ((RecyclerView) home.findViewById(R.id.rc_second_list)).getAdapter().getItemCount() > 0
                && ((RecyclerView) home.findViewById(R.id.rc_lease_list)).getAdapter().getItemCount() > 0);
        assertEquals(first.getString("name"), ((TextView) newHouses.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        // With no extra, getIntExtra returns the default of -1, which never equals a record id, so
        // a missing houseId fails the assertion.
        newHouses.getChildAt(0).performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(NewHouseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(first.getInt("id"), detail.getIntExtra("houseId", -1));

        // Runs the queued click-debounce reset; without it the next performClick could be ignored.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.cl_new_house).performClick();
        assertEquals(NewHouseListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The new-house banner opens its development; a city tile its city's figures and houses.
        ViewGroup banners = (ViewGroup) ((ViewGroup) home.findViewById(R.id.vp_top_house)).getChildAt(0);
        // Only city row 0 is tapped, so the test depends on the server's city order.
        RecyclerView cities = home.findViewById(R.id.rc_city);
        await(() -> banners.getChildCount() > 0 && cities.getChildCount() > 0);
        banners.getChildAt(0).performClick();
        Intent banner = shadowOf(app).getNextStartedActivity();
        assertEquals(NewHouseDetailActivity.class.getName(), banner.getComponent().getClassName());
        assertEquals(first.getInt("id"), banner.getIntExtra("houseId", -1));
        cities.getChildAt(0).performClick();
        // Builds the city screen from the intent the tile started, so that screen runs its own
        // loading from the server.
        DataCenterDetailActivity city = Robolectric.buildActivity(DataCenterDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Waits until both the area label and the house-count label show the values expected for
        // the first city.
        await(() -> "曼谷".equals(text(city, R.id.tv_area)) && "共2个".equals(text(city, R.id.tv_house_num)));
        // The Q&A shortcut shows the highlights tab on its Q&A page.
        shadowOf(Looper.getMainLooper()).idle();
        // Idles before and after the click, first to clear the debounce and then to let the
        // fragment switch run.
        home.findViewById(R.id.bottom_question).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment tagged "1" holds the ViewPager; page index 1 is the expected Q&A page.
        ViewPager pages = home.getSupportFragmentManager().findFragmentByTag("1").getView().findViewById(R.id.viewPager);
        assertEquals(1, pages.getCurrentItem());
    }

    @Test
    public void refreshingTheHomeTabShowsEachLeaseOnce() throws Exception {
        NewHomePageActivity home = openHome();
        RecyclerView leases = home.findViewById(R.id.rc_lease_list);
        await(() -> leases.getAdapter().getItemCount() > 0);
        // Example: 3 leases before the reload and 6 after would mean the reload added a second
        // copy of every row.
        int shown = leases.getAdapter().getItemCount();
        boolean[] reloaded = {false};
        // onItemRangeInserted marks that the reload delivered rows; the count is checked only
        // after that has happened.
        leases.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                reloaded[0] = true;
            }
        });
        // What the pull on v_refresh runs.
        ((FoundFragment) home.getSupportFragmentManager().findFragmentByTag("0")).reloadData();
        await(() -> reloaded[0]);
        // An equal count shows the reload replaced the rows rather than adding to them.
        assertEquals(shown, leases.getAdapter().getItemCount());
    }

    /**
     * POSTs an empty body with no media type to a path under the configured API base URL and
     * returns the reply as a string; execute() blocks, and a network failure throws IOException
     * and fails the test.
     */
    private static String post(String path) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(ApiEnvironmentConfig.getApiBaseUrl() + path)
                .post(RequestBody.create(null, new byte[0])).build()).execute().body().string();
    }

    /** Signs in by SMS code as the sign-in screens do (other tests change passwords): the token goes into the preferences. */
    private void signIn(String phone) throws Exception {
        // Asks the server to issue an SMS code so that lastSmsCode can return it in the next line.
        post("app/captcha/sms?mobile=" + phone);
        // The phone and code are put straight into the query string without URL encoding, which
        // works for plain digits.
        String body = post("app/login?account=" + phone + "&smsCaptcha=" + StubServer.lastSmsCode(phone));
        // The token sits under obj.token in the login reply; writing it before openHome lets the
        // activity see a signed-in user when it is created.
        AppSharePreferenceMgr.put(app, "token", new JSONObject(body).getJSONObject("obj").getString("token"));
    }

    @Test
    public void expertToolOpensTheBookingWithItsSource() throws Exception {
        // The sign-in comes first so that tapping the tool starts the booking screen and not a
        // sign-in screen.
        signIn("13800000001");
        RecyclerView tools = openHome().findViewById(R.id.rc_function);
        // findViewHolderForAdapterPosition returns null until position 2 has been laid out, so the
        // test waits for it before clicking.
        await(() -> tools.findViewHolderForAdapterPosition(2) != null);
        tools.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The source name travels inside a Bundle stored under the "bundle" extra, not as a
        // top-level extra.
        assertEquals("专家咨询", shadowOf(app).getNextStartedActivity().getBundleExtra("bundle").getString("sourceName"));
    }

    @Test
    public void mineTabShowsTheSignedInUserAndLogsOutWhenForcedOffline() throws Exception {
        signIn("13800000001");
        // Counts collection records whose userId is 1; optLong gives 0 when the field is missing,
        // so such records are not counted. Example: userIds 1, 2, 1 give 2, and the label must
        // read 收藏(2).
        int collections = 0;
        JSONArray all = new JSONArray(StubServer.records("collections"));
        for (int i = 0; i < all.length(); i++) {
            collections += all.getJSONObject(i).optLong("userId") == 1 ? 1 : 0;
        }
        NewHomePageActivity home = openHome();
        // Switching to the mine tab creates its views, so tv_login may be null until the switch
        // has been processed; await checks for null first.
        home.findViewById(R.id.rl_mine).performClick();
        await(() -> home.findViewById(R.id.tv_login) != null && "张先生".equals(text(home, R.id.tv_login)));
        assertEquals("收藏(" + collections + ")", text(home, R.id.tv_collection_num));
        // Back from signing in, the push token the application registered is bound to the user.
        String pushToken = (String) AppSharePreferenceMgr.get(app, "xingeToken", "");
        assertTrue(pushToken.length() > 0);
        // Simulates the return from sign-in with request code 0, result code 11 and no data, on
        // the fragment tagged "3".
        home.getSupportFragmentManager().findFragmentByTag("3").onActivityResult(0, 11, null);
        // Waits until the server's pushTokens records contain this token, which shows the binding
        // request reached the server.
        await(() -> StubServer.records("pushTokens").contains(pushToken));

        // Posted as a sticky event so a subscriber that registers after the post still receives
        // it.
        EventBus.getDefault().postSticky(new ImEventBus.ForceOffline());
        // Sign-out shows as an empty token and an empty nickname in the preferences.
        await(() -> "".equals(AppSharePreferenceMgr.get(app, "token", "")));
        assertEquals("", AppSharePreferenceMgr.get(app, "nikeName", ""));
    }

    @Test
    public void mineTabSwitchesAMerchantToTheMerchantTabs() throws Exception {
        // A different account from the other tests; the switch button is expected to show only for
        // it.
        signIn("13800000002");
        NewHomePageActivity home = openHome();
        home.findViewById(R.id.rl_mine).performClick();
        // isShown needs the view and all of its ancestors to be visible, so a button inside a
        // hidden tab does not count.
        await(() -> home.findViewById(R.id.tv_switch_business) != null && home.findViewById(R.id.tv_switch_business).isShown());
        home.findViewById(R.id.tv_switch_business).performClick();
        // The preference is read back with a default of false, so a missing key fails the
        // assertion.
        assertTrue((boolean) AppSharePreferenceMgr.get(app, "isBusiness", false));
        assertTrue(home.findViewById(R.id.rl_client_push).isShown());
        assertEquals("切换至用户端", text(home, R.id.tv_switch_business));
    }

    @Test
    public void mineTabSignedOutOffersSignIn() throws Exception {
        // No sign-in step, so the token preference is expected to be empty here; tests that sign
        // in only ever write a token, never clear it.
        NewHomePageActivity home = openHome();
        home.findViewById(R.id.rl_mine).performClick();
        // A single idle is enough because a signed-out mine tab does not wait on the server to
        // show its sign-in prompt.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("登录/注册", text(home, R.id.tv_login));
        // Tapping collections while signed out is expected to go to SignUpActivity.
        home.findViewById(R.id.cl_collection).performClick();
        assertEquals(SignUpActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void messageTabSignedOutOpensAsAVisitor() throws Exception {
        // Loads the visitor IM identity before the home page opens, the same order as at app
        // start.
        ImAssist.loadVisitorIm(app, null); // as the splash does
        await(() -> ImSingleton.getVisitorBean() != null);
        NewHomePageActivity home = openHome();
        // The session flag must be set before the message tab is tapped, so the tab shows the
        // conversation list rather than a prompt.
        await(ImSingleton::getSessionFlag);
        home.findViewById(R.id.rl_message).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.findViewById(R.id.rv_conversation).isShown());
    }

    @Test
    public void coldStartWithTypeQuestionShowsTheQaPage() {
        // Builds the activity with the "type" extra so it decides which page to show at creation
        // rather than after a click.
        controller = Robolectric.buildActivity(NewHomePageActivity.class, new Intent(app, NewHomePageActivity.class).putExtra("type", "question")).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The same check as the Q&A shortcut: page index 1 of the ViewPager in the fragment tagged
        // "1".
        ViewPager pages = controller.get().getSupportFragmentManager().findFragmentByTag("1").getView().findViewById(R.id.viewPager);
        assertEquals(1, pages.getCurrentItem());
    }
}
