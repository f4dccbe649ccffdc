/*
 * Opens the second-hand house detail, the owner page, the rental detail and the test page against
 * the shared StubServer. It checks what each screen shows, what it starts and what it changes on
 * the server. Network results come back on other threads, so await polls a condition for up to 10
 * s and idles the main looper between short sleeps so that posted UI updates land. Server state is
 * read back as JSON through StubServer.records, which record and views search by field. signIn
 * goes through the server's own captcha and login endpoints and puts the returned token in
 * preferences, where the screens read it.
 */
package properties.a181.com.a181.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lornevex.httpprotocol.ApiEnvironmentConfig;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import a181server.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import properties.a181.com.a181.R;
import properties.a181.com.a181.newPro.activity.ActivityLeaseDetail;
import properties.a181.com.a181.newPro.activity.ActivityOwnerInfo;
import properties.a181.com.a181.newPro.activity.TestActivity;
import properties.a181.com.a181.newPro.fragment.FragmentOwnerList;
import properties.a181.com.a181.newPro.fragment.FragmentOwnerSaleList;
import properties.a181.com.a181.service.AppSharePreferenceMgr;

/** The second-hand house detail, the owner page, the rental detail and the test notification, on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class UsedLeaseDetailsTest {
    /**
     * Robolectric's application for the current test, set in setUp.
     */
    private Application app;

    @BeforeClass
    public static void startServer() {
        // The server is reset only once for the whole class, so view counts are compared against a
        // value read at the start of each test rather than against fixed numbers.
        StubServer.ensureStarted();
        StubServer.reset();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Location permissions are granted before any screen is built, so the screens find them
        // already held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Overwrites any token a previous test stored through signIn, so that session does not
        // carry into the next test.
        AppSharePreferenceMgr.putValue(app, "token", "");
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each round, so an already-true condition returns at
        // once. Each round fails with timed out after 10 s of wall-clock time, otherwise drains
        // the main looper and sleeps 20 ms so that network threads can post their results.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String text(Activity a, int id) {
        // Reads a TextView's current text by id; the cast fails if the view is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int count(RecyclerView list) {
        // Returns -1 while no adapter is attached, so awaiting a count above 0 also waits for the
        // adapter to be set.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static JsonObject record(String collection, String field, Object value) {
        // Parses the whole collection as a JSON array on every call and returns the first object
        // whose field, read as a string, equals the string form of value. For example, an int 2
        // matches a stored number 2; the method returns null when nothing matches.
        for (JsonElement e : JsonParser.parseString(StubServer.records(collection)).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsString().equals(String.valueOf(value))) return o;
        }
        return null;
    }

    private static int views(String collection, int id) {
        JsonObject o = record(collection, "id", id);
        // A record without a view field counts as 0 views.
        return o.has("view") ? o.get("view").getAsInt() : 0;
    }

    /** Signs 13800000003 in with an SMS code, as the sign-in screens do, and stores the token where the app reads it. */
    private long signIn() throws Exception {
        // The server base is taken from the StubServer.SETTING system property and falls back to a
        // local default.
        String host = System.getProperty(StubServer.SETTING, "http://127.0.0.1:18181") + "/second/app/";
        post(host + "captcha/sms?mobile=13800000003");
        // The captcha request makes the server issue a code; lastSmsCode reads that code back so
        // the login can present it.
        JsonObject login = post(host + "login?account=13800000003&smsCaptcha=" + StubServer.lastSmsCode("13800000003"));
        AppSharePreferenceMgr.putValue(app, "token", login.get("token").getAsString());
        // Returns the user's server id, which tests match against userId in collections and
        // subscriptions.
        return record("users", "mobile", "13800000003").get("id").getAsLong();
    }

    /**
     * Sends a bodiless POST and parses the entire response as one JSON object.
     */
    private static JsonObject post(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        // The \A delimiter makes next() return the whole stream. HttpURLConnection throws from
        // getInputStream on an error status, which fails the test.
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return JsonParser.parseString(s.next()).getAsJsonObject();
        }
    }

    private HouseDetailActivity openUsed(Intent intent) throws InterruptedException {
        // Builds the detail screen and waits until the guess-you-like list has items, which tests
        // use as the point where the page's data has arrived.
        HouseDetailActivity detail = Robolectric.buildActivity(HouseDetailActivity.class, intent).setup().get();
        RecyclerView likes = detail.findViewById(R.id.guess_like_rc);
        await(() -> count(likes) > 0);
        return detail;
    }

    private HouseDetailActivity openUsed(int houseId) throws InterruptedException {
        // houseId travels as an int extra here; the link form passes it in the URI query instead.
        return openUsed(new Intent(app, HouseDetailActivity.class).putExtra("houseId", houseId));
    }

    /** A tap, then the main looper runs (ButterKnife turns clicks back on from a posted runnable). */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks until the server shows the change (clicks are dropped until the user's flags have loaded). */
    private static void clickUntil(View v, BooleanSupplier done) throws InterruptedException {
        // The change is checked before each tap, so no further tap is sent once the server shows
        // it. The 50 ms pause gives each request time to reach the server.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); Thread.sleep(50)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            v.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static int drawableRes(Activity a, int id) {
        // Robolectric's drawable shadow reports the resource the drawable was created from, so
        // icon states can be compared by resource id.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void usedHouseDetailShowsTheRecordAndRecommendationsAndCountsTheView() throws Exception {
        // Read before the screen is opened, because opening the detail adds one view on the
        // server.
        int viewsBefore = views("secondHouses", 1);
        HouseDetailActivity detail = openUsed(1);
        await(() -> text(detail, R.id.house_name_tv).contains("曼谷素坤逸公寓 2室1厅"));
        // The price is shown as raw float text: 700000 becomes 700000.0.
        assertEquals("700000.0", text(detail, R.id.house_money_tv));
        assertEquals("5/30层", text(detail, R.id.house_floor_value_tv));
        assertEquals(6, count(detail.findViewById(R.id.guess_like_rc)));
        // A single open must raise the counter by exactly one.
        await(() -> views("secondHouses", 1) == viewsBefore + 1);
    }

    @Test
    public void viewLinkOpensTheHouseNamedByHouseId() throws Exception {
        // There is no houseId extra, so the screen must take the id from the link's houseId query.
        HouseDetailActivity detail = openUsed(new Intent(Intent.ACTION_VIEW, Uri.parse("a181://housedetail?houseId=2")));
        // The expected name is read from the server record, so the check follows whatever data the
        // server holds.
        String name = record("secondHouses", "id", 2).get("apartmentName").getAsString();
        await(() -> text(detail, R.id.house_name_tv).contains(name));
    }

    @Test
    public void aRecommendationOpensItsOwnDetail() throws Exception {
        HouseDetailActivity detail = openUsed(3);
        RecyclerView likes = detail.findViewById(R.id.guess_like_rc);
        // View holders exist only after the RecyclerView has been measured and laid out: 1080 px
        // wide and at most 600 px high.
        likes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        likes.layout(0, 0, 1080, 600);
        likes.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(HouseDetailActivity.class.getName(), next.getComponent().getClassName());
        // The first recommendation on house 3 is house 1, passed on as the houseId extra.
        assertEquals(1, next.getIntExtra("houseId", 0));
    }

    @Test
    public void collectAndSubscribeFlipOnTheServerAndShow() throws Exception {
        // The user signs in first, because a signed-out collect opens sign-up instead of calling
        // the server.
        long user = signIn();
        HouseDetailActivity detail = openUsed(4);
        BooleanSupplier collected = () -> {
            for (JsonElement e : JsonParser.parseString(StubServer.records("collections")).getAsJsonArray()) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("userId").getAsLong() == user && c.get("resourceId").getAsInt() == 4) return true;
            }
            return false;
        };
        // Matches, in the raw JSON text, an object whose sourceId 4 is followed inside the same
        // object by this user's userId. The trailing [,}] keeps an id such as 1 from matching 10.
        BooleanSupplier subscribed = () -> StubServer.records("subscriptions").matches(".*\"sourceId\":4,[^}]*\"userId\":" + user + "[,}].*");
        // Collect, then subscribe, then collect again to undo it; after each server change the
        // icon must switch to the matching drawable.
        clickUntil(detail.findViewById(R.id.collection_clt), collected);
        await(() -> drawableRes(detail, R.id.collection_icon_iv) == R.drawable.icon_used_house_collection);
        clickUntil(detail.findViewById(R.id.cl_bottom_appointment), subscribed);
        await(() -> drawableRes(detail, R.id.house_price_tip_iv) == R.drawable.icon_used_house_tip);
        clickUntil(detail.findViewById(R.id.collection_clt), () -> !collected.getAsBoolean());
        await(() -> drawableRes(detail, R.id.collection_icon_iv) == R.drawable.icon_used_house_collection_normal);
    }

    @Test
    public void signedOutCollectOpensSignUpAndAnUnknownHouseShowsNothing() throws Exception {
        // House 999 has no record, so the name stays empty and tapping the owner row starts
        // nothing.
        HouseDetailActivity detail = openUsed(999);
        assertEquals("", text(detail, R.id.house_name_tv));
        click(detail, R.id.merchant_llt);
        assertNull(shadowOf(detail).getNextStartedActivity());
        click(detail, R.id.collection_clt);
        // Signed out, collect opens sign-up for a result with request code 11.
        org.robolectric.shadows.ShadowActivity.IntentForResult signUp = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(SignUpActivity.class.getName(), signUp.intent.getComponent().getClassName());
        assertEquals(11, signUp.requestCode);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void ownerPageShowsTheOwnerAndListsTheOwnersHouses() throws Exception {
        // Native graphics mode, declared on this test, makes draw() produce real pixels for the
        // divider check further down.
        HouseDetailActivity detail = openUsed(1);
        await(() -> text(detail, R.id.merchant_name_tv).equals("业主1"));
        click(detail, R.id.merchant_llt);
        Intent next = shadowOf(detail).getNextStartedActivity();
        // The owner id is passed to the owner page as a string extra.
        assertEquals("1", next.getStringExtra("id"));
        ActivityOwnerInfo owner = Robolectric.buildActivity(ActivityOwnerInfo.class, next).setup().get();
        await(() -> text(owner, R.id.tv_nick_name).equals("张先生"));
        // Two seconds of looper time let timed work on the owner page run before the on-sale count
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("3套", text(owner, R.id.tv_house_res_sell_num));
        // The first fragment in the manager is the on-sale list.
        Fragment onSale = owner.getSupportFragmentManager().getFragments().get(0);
        assertTrue(onSale instanceof FragmentOwnerList);
        await(() -> count(onSale.getView().findViewById(R.id.recyclerView)) == 3);
        // The rows' dividers are inset from both edges.
        RecyclerView rows = onSale.getView().findViewById(R.id.recyclerView);
        Bitmap shot = Bitmap.createBitmap(rows.getWidth(), rows.getHeight(), Bitmap.Config.ARGB_8888);
        rows.draw(new Canvas(shot));
        // The bottom edge of a row is exclusive, so row y is the first pixel below the first row,
        // where its divider is drawn.
        int y = rows.getChildAt(0).getBottom();
        // At x=1 the pixel is still white and at mid-width it is the divider grey, so the divider
        // does not start at the left edge.
        assertEquals(Color.WHITE, shot.getPixel(1, y));
        assertEquals(0xFFE5E5E5, shot.getPixel(rows.getWidth() / 2, y));

        // The bargain tab shows the sold list, which for this owner must show its empty view.
        click(owner, R.id.btn_make_bargain);
        Fragment sold = null;
        for (Fragment f : owner.getSupportFragmentManager().getFragments()) if (f instanceof FragmentOwnerSaleList) sold = f;
        View empty = sold.getView().findViewById(R.id.cl_not_thing);
        await(() -> empty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void rentalDetailShowsInfoAndEquipmentAndCountsTheView() throws Exception {
        // Read before opening, for the same reason as in the second-hand detail test.
        int viewsBefore = views("rentHouses", 1);
        ActivityLeaseDetail lease = Robolectric.buildActivity(ActivityLeaseDetail.class,
                new Intent(app, ActivityLeaseDetail.class).putExtra("id", 1)).setup().get();
        await(() -> text(lease, R.id.tv_house_name).contains("素坤逸一居室"));
        // The deposit text is the value the server record holds for house 1.
        assertEquals("押二付一", text(lease, R.id.tv_base_info_cash_pledge));
        // Rental 1 has exactly two equipment items.
        assertEquals(2, count(lease.findViewById(R.id.recyclerView_equipment)));
        await(() -> views("rentHouses", 1) == viewsBefore + 1);
    }

    @Test
    public void aRentalLinkWithoutAnIdShowsNothingAndItsChatOpensNothing() throws Exception {
        // A rental link with no id query and no extra.
        ActivityLeaseDetail lease = Robolectric.buildActivity(ActivityLeaseDetail.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("a181://leasedetail"))).setup().get();
        // The server finds no house for the missing id.
        Thread.sleep(500);
        // A fixed half-second wait, then the looper drains whatever results arrived.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", text(lease, R.id.tv_house_name));
        // With no house loaded, the online chat button starts nothing.
        click(lease, R.id.iv_online);
        assertNull(shadowOf(lease).getNextStartedActivity());
    }

    @Test
    public void onlyTheStagingEnvironmentOpensTheTestPageWhoseNotificationOpensTheOwnerPage() throws Exception {
        ActivityLeaseDetail lease = Robolectric.buildActivity(ActivityLeaseDetail.class,
                new Intent(app, ActivityLeaseDetail.class).putExtra("id", 1)).setup().get();
        // Under the current environment name, the merchant row starts nothing.
        click(lease, R.id.ll_merchant);
        assertNull(shadowOf(lease).getNextStartedActivity());
        // The static environment name is swapped and restored in finally, so a failing click
        // cannot leave other tests in the staging environment.
        String environment = ApiEnvironmentConfig.environmentName;
        try {
            ApiEnvironmentConfig.environmentName = "过渡环境";
            // Drains work queued before the click, so the click is handled under the swapped name.
            shadowOf(Looper.getMainLooper()).idle();
            click(lease, R.id.ll_merchant);
        } finally {
            ApiEnvironmentConfig.environmentName = environment;
        }
        // The intent was queued during the click, so it can still be read after the name has been
        // restored.
        Intent next = shadowOf(lease).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), next.getComponent().getClassName());

        TestActivity test = Robolectric.buildActivity(TestActivity.class, next).setup().get();
        click(test, R.id.button);
        // Three seconds of looper time let the notification be posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        PendingIntent tap = shadowOf(nm).getAllNotifications().get(0).contentIntent;
        // Sending the content intent with the default process list opens the owner page directly,
        // with id 10076.
        tap.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityOwnerInfo.class.getName(), opened.getComponent().getClassName());
        assertEquals("10076", opened.getStringExtra("id"));
        // Without the app's main process running, the tap starts the app from its launcher with the same extras.
        ActivityManager.RunningAppProcessInfo push = new ActivityManager.RunningAppProcessInfo();
        // Only the push process is listed, so the app's main process appears not to be running.
        push.processName = "properties.a181.com.a181:push";
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(java.util.Collections.singletonList(push));
        tap.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent launched = shadowOf(app).getNextStartedActivity();
        assertEquals(FirstActivity.class.getName(), launched.getComponent().getClassName());
        assertEquals("10076", launched.getStringExtra("id"));
    }
}
