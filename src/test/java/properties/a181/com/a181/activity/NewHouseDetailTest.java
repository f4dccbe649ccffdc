/*
 * Exercises the development detail screen, which shows a new house for type 0 and a second-hand
 * one for type 1, together with its deep links and its collect, subscribe and share actions,
 * against StubServer. open builds the screen and waits until the name view is filled, which is
 * taken as the sign that the record has loaded. signIn posts user 1's credentials straight to the
 * server with OkHttp and stores the returned token under "token". Server-side effects are checked
 * with holds over the raw collection JSON. NewHouseBookingTest also uses await and click.
 */
package properties.a181.com.a181.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import a181server.StubServer;
import cn.sharesdk.onekeyshare.OnekeyShare;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import properties.a181.com.a181.R;
import properties.a181.com.a181.service.AppSharePreferenceMgr;
import com.lornevex.httpprotocol.ApiEnvironmentConfig;

/** The new-development detail (type 0 new house, type 1 second-hand) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NewHouseDetailTest {
    private Application app;

    @BeforeClass
    public static void startServer() {
        StubServer.ensureStarted();
        StubServer.reset();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Granted before each test, so the screen's storage permission checks pass.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Unlike HouseListsTest.await, this checks the deadline inside the loop and fails with "timed
     * out". It returns as soon as the condition holds, with no final idle.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Taps a view and lets the main thread run, so ButterKnife's debounce takes the next tap. */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity a, int id) {
        // A missing view reads as empty, so a poll on its text works before the layout contains
        // that view.
        TextView view = a.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    /** Signs user 1 in on the server and stores the token as the sign-in screens do. */
    static void signIn(Application app) throws Exception {
        // The call runs synchronously on the test thread. The token is read from obj.token in the
        // JSON reply.
        String body = new OkHttpClient().newCall(new Request.Builder()
                .url(ApiEnvironmentConfig.getApiBaseUrl() + "app/login?account=13800000001&password=a12345678")
                .post(RequestBody.create(null, new byte[0])).build()).execute().body().string();
        AppSharePreferenceMgr.put(app, "token", new JSONObject(body).getJSONObject("obj").getString("token"));
    }

    /**
     * True when a single record has both pairs. Values are compared as strings through optString,
     * so the int 3 matches a stored 3 or "3", and a missing key reads as "". Parse errors are
     * rethrown as AssertionError so the test fails.
     */
    static boolean holds(String collection, String key, Object value, String key2, Object value2) {
        try {
            JSONArray all = new JSONArray(StubServer.records(collection));
            for (int i = 0; i < all.length(); i++) {
                JSONObject o = all.getJSONObject(i);
                if (String.valueOf(value).equals(o.optString(key)) && String.valueOf(value2).equals(o.optString(key2))) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static NewHouseDetailActivity open(Intent intent) throws InterruptedException {
        NewHouseDetailActivity detail = Robolectric.buildActivity(NewHouseDetailActivity.class, intent).setup().get();
        await(() -> !text(detail, R.id.tv_detail_name).isEmpty());
        return detail;
    }

    static NewHouseDetailActivity open(Application app, int type, int houseId) throws InterruptedException {
        return open(new Intent(app, NewHouseDetailActivity.class).putExtra("type", type).putExtra("houseId", houseId));
    }

    private String nextStarted() {
        // Returns null when nothing has been started since the last pop, so an assertion compares
        // against null instead of throwing.
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void newHouseShowsTheRecordItsHouseTypesAndAgents() throws Exception {
        NewHouseDetailActivity detail = open(app, 0, 1);
        assertEquals("曼谷素坤逸公寓", text(detail, R.id.tv_detail_name));
        // The status view shows the record's raw value "ON_SALE".
        assertEquals("ON_SALE", text(detail, R.id.tv_status));
        // House types are awaited on their own; by the time they arrive, the agent list must
        // already hold rows.
        await(() -> ((RecyclerView) detail.findViewById(R.id.rc_push_type)).getAdapter().getItemCount() > 0);
        assertTrue(((RecyclerView) detail.findViewById(R.id.rc_agent_list)).getAdapter().getItemCount() > 0);
    }

    @Test
    public void secondHandTypeShowsTheSecondHandRecordWithItsPrice() throws Exception {
        NewHouseDetailActivity detail = open(app, 1, 3);
        assertEquals("曼谷河畔豪宅 3室2厅", text(detail, R.id.tv_detail_name));
        // The whole record binds (price in its currency, developer, investment) and its basic info opens.
        await(() -> text(detail, R.id.tv_year_all_increa).startsWith("每年总收入"));
        assertEquals("฿9500000", text(detail, R.id.tv_exchange));
        assertEquals("Sansiri 尚思瑞", text(detail, R.id.tv_basic_developer));
        click(detail, R.id.cl_basic_info);
        // BasicInfoActivity is built from the intent that the tap queued and must show the same
        // developer.
        Activity info = Robolectric.buildActivity(BasicInfoActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("Sansiri 尚思瑞", text(info, R.id.tv_developers));
    }

    @Test
    public void viewLinkOpensTheRecordItNames() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("a181://newhousedetail?houseId=2"));
        assertEquals(NewHouseDetailActivity.class.getName(),
                app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        NewHouseDetailActivity detail = open(new Intent(link).setClass(app, NewHouseDetailActivity.class));
        assertEquals("曼谷河畔豪宅", text(detail, R.id.tv_detail_name));
    }

    @Test
    public void viewLinkWithoutAHouseIdOpensTheDefaultRecord() throws Exception {
        // A link with no houseId must show the same record as houseId 1.
        NewHouseDetailActivity detail = open(new Intent(Intent.ACTION_VIEW, Uri.parse("a181://newhousedetail?type=0"))
                .setClass(app, NewHouseDetailActivity.class));
        assertEquals("曼谷素坤逸公寓", text(detail, R.id.tv_detail_name));
    }

    @Test
    public void collectWhileSignedInIsHeldByTheServerAndATapAgainDropsIt() throws Exception {
        signIn(app);
        NewHouseDetailActivity detail = open(app, 0, 3);
        // After signIn, the collection must be held on the server under resourceId 3 and userId 1.
        click(detail, R.id.iv_love);
        await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(holds("collections", "resourceId", 3, "userId", 1));
        // A second tap must remove that collection from the server.
        click(detail, R.id.iv_love);
        await(() -> !holds("collections", "resourceId", 3, "userId", 1));
    }

    @Test
    public void collectOrSubscribeWhileSignedOutOpensSignIn() throws Exception {
        AppSharePreferenceMgr.put(app, "token", "");
        NewHouseDetailActivity detail = open(app, 0, 1);
        // Drains the intents queued while the screen opened, so nextStarted sees only what the
        // taps start.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the permission request of the start
        }
        click(detail, R.id.iv_love);
        // For a signed-out user, both collect and subscribe must start SignUpActivity.
        assertEquals(SignUpActivity.class.getName(), nextStarted());
        click(detail, R.id.cl_bottom_appointment);
        assertEquals(SignUpActivity.class.getName(), nextStarted());
    }

    @Test
    public void subscribeWhileSignedInIsHeldByTheServer() throws Exception {
        signIn(app);
        NewHouseDetailActivity detail = open(app, 0, 4);
        click(detail, R.id.cl_bottom_appointment);
        // Subscribing must be held as a subscriptions record with sourceId 4 and userId 1.
        await(() -> holds("subscriptions", "sourceId", 4, "userId", 1));
    }

    @Test
    public void shareHandsTheRecordToTheShareSheet() throws Exception {
        NewHouseDetailActivity detail = open(app, 0, 1);
        click(detail, R.id.iv_share);
        // The share tap must bring up a OnekeyShare sheet, which getLastShown then returns.
        assertNotNull(OnekeyShare.getLastShown());
    }
}
