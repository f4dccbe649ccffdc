/*
 * Runs NewHomePageActivity in merchant mode against StubServer. openMerchantHome logs in with a
 * password over HTTP, writes the token and isBusiness=true into the preferences and only then
 * builds the activity, so the page starts with the merchant tabs. Tests find a tab's view by the
 * exact class name of its fragment, wait for the lists to fill from the server, then check the
 * client-push detail, the fall back to user tabs for a non-merchant account, and the merchant's
 * house list with its search. tearDown drains the main looper and destroys the activity a test
 * built.
 */
package properties.a181.com.a181.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevex.httpprotocol.ApiEnvironmentConfig;

import java.util.function.BooleanSupplier;

import a181server.StubServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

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
import properties.a181.com.a181.activity.ClientPushDetailActivity;
import properties.a181.com.a181.activity.NewHomePageActivity;
import properties.a181.com.a181.service.AppSharePreferenceMgr;

/** Merchant mode of the home page on the stand-in server: pushed clients and the merchant's houses. */
@RunWith(RobolectricTestRunner.class)
public class MerchantTabsTest {
    /**
     * Robolectric's application; the preferences and started-activity queue the tests read go
     * through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds the home controller so tearDown can destroy it; the detail screen's controller is
     * destroyed inside its test.
     */
    private ActivityController<?> controller;

    @BeforeClass
    public static void startServer() {
        // Runs once for the class, so changes one test makes on the server stay for the next.
        StubServer.ensureStarted();
        StubServer.reset();
    }

    @After
    public void tearDown() {
        // Lets queued main-thread work finish before the activity is destroyed.
        shadowOf(Looper.getMainLooper()).idle();
        if (controller != null) controller.destroy();
    }

    /**
     * Polls the condition every 10 ms for up to ten seconds, idling the main looper each time; the
     * last evaluation is asserted, so a timeout fails the test.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Signs in on the server as the sign-in screens do and turns merchant mode on. */
    private NewHomePageActivity openMerchantHome(String phone, String password) throws Exception {
        // Logs in with account and password in the query string, as an empty-body POST; execute()
        // blocks until the reply arrives.
        String body = new OkHttpClient().newCall(new Request.Builder()
                .url(ApiEnvironmentConfig.getApiBaseUrl() + "app/login?account=" + phone + "&password=" + password)
                .post(RequestBody.create(null, new byte[0])).build()).execute().body().string();
        // The token is under obj.token; writing it before the build lets the activity treat the
        // user as signed in from creation.
        AppSharePreferenceMgr.put(app, "token", new JSONObject(body).getJSONObject("obj").getString("token"));
        // Sets merchant mode; the activity's own check against the server can switch it back, as
        // the non-merchant test shows.
        AppSharePreferenceMgr.put(app, "isBusiness", true);
        ActivityController<NewHomePageActivity> c = Robolectric.buildActivity(NewHomePageActivity.class).setup();
        // Stored before returning so tearDown destroys it even when a later assertion fails.
        controller = c;
        return c.get();
    }

    /**
     * Returns the view of the first fragment whose class name equals the argument, or null when no
     * such fragment is added or its view is not created yet. The match is exact, so a subclass
     * does not count.
     */
    private static View tab(NewHomePageActivity home, String fragmentClass) {
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (f.getClass().getName().equals(fragmentClass)) return f.getView();
        return null;
    }

    @Test
    public void clientPushTabListsTheClientsAndOpensAClient() throws Exception {
        // The first demands record is expected to be the first row of the client-push list.
        JSONObject client = new JSONArray(StubServer.records("demands")).getJSONObject(0);
        NewHomePageActivity home = openMerchantHome("13800000002", "b12345678");
        // The client-push tab may not exist right after setup, so the test waits for its fragment
        // before reading the list.
        await(() -> tab(home, ClientPushFragment.class.getName()) != null);
        RecyclerView list = tab(home, ClientPushFragment.class.getName()).findViewById(R.id.rc_zixun_list);
        await(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(ClientPushDetailActivity.class.getName(), detail.getComponent().getClassName());

        // Builds the detail screen from the started intent so it loads the client from the server
        // itself.
        ActivityController<ClientPushDetailActivity> dc = Robolectric.buildActivity(ClientPushDetailActivity.class, detail).setup();
        TextView name = dc.get().findViewById(R.id.tv_name);
        // Waits for a non-empty name, the sign that the detail reply has been applied to the
        // views.
        await(() -> name.getText().length() > 0);
        assertEquals(client.getString("client"), name.getText().toString());
        assertEquals(client.getString("budget"), ((TextView) dc.get().findViewById(R.id.tv_budget)).getText().toString());
        dc.destroy();
    }

    @Test
    public void aNonMerchantAnswerTurnsTheUserTabsBack() throws Exception {
        // Merchant mode is turned on for an account the server does not report as a merchant.
        NewHomePageActivity home = openMerchantHome("13800000001", "a12345678");
        // A default of true keeps a missing key from passing the wait; only an explicit false
        // written back by the app ends it.
        await(() -> !(boolean) AppSharePreferenceMgr.get(app, "isBusiness", true));
        // After the switch back, the client-push tab is hidden and the user find tab is shown.
        assertFalse(home.findViewById(R.id.rl_client_push).isShown());
        assertTrue(home.findViewById(R.id.rl_find).isShown());
    }

    @Test
    public void houseTabListsTheMerchantsHousesAndSearchesThem() throws Exception {
        // Works out from the server's records how many houses this merchant should see and which
        // name to search for.
        JSONArray newHouses = new JSONArray(StubServer.records("newHouses"));
        int mine = 0;
        String other = null;
        for (int i = 0; i < newHouses.length(); i++) {
            // Serializes the merchantId array and looks for 1 as a whole number. Example: [1,12]
            // matches but [12,21] does not, because \b needs a non-digit or the string's edge on
            // both sides.
            if (newHouses.getJSONObject(i).getJSONArray("merchantId").toString().matches(".*\\b1\\b.*")) {
                mine++;
                // Keeps the name of the last matching record after index 0. Example: records 0 and
                // 2 match, so mine is 2 and other is the name of record 2.
                if (i > 0) other = newHouses.getJSONObject(i).getString("name");
            }
        }
        NewHomePageActivity home = openMerchantHome("13800000002", "b12345678");
        // Lets the merchant tabs finish setting up before the house tab is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.rl_house).performClick();
        await(() -> tab(home, HouseFragment.class.getName()) != null);
        View page = tab(home, HouseFragment.class.getName());
        // The tab's view can exist before its list has been inflated, hence a second wait for the
        // RecyclerView.
        await(() -> page.findViewById(R.id.rc_house_list) != null);
        RecyclerView list = page.findViewById(R.id.rc_house_list);
        // The lambda below needs an effectively final copy of the counter.
        final int expected = mine;
        // The adapter ends with the total-count row.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == expected + 1);

        EditText search = page.findViewById(R.id.et_search_content);
        search.setText(other);
        // Calls the editor-action path with IME_ACTION_SEARCH, the same as the keyboard's search
        // key, without typing.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Two items mean one matching house plus the total-count row.
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(other, ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }
}
