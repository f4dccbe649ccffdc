/*
 * Runs the house-circle screens against StubServer under Robolectric. The circle list fragment
 * sits inside a bare AppCompatActivity host, alongside the article page HouseZoneActivity, the
 * publisher page and the common search page. The screens talk through the RxBusUtils bus, so the
 * tests post or subscribe to BeanRxBusMsg messages of type id_house_circle_list and then read the
 * search box or the list. signIn posts directly to the login endpoint with OkHttp and stores the
 * returned token in shared preferences before any screen loads. HouseSourcesTest reuses await and
 * signIn.
 */
package properties.a181.com.a181.newPro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevex.httpprotocol.ApiEnvironmentConfig;

import java.util.function.BooleanSupplier;

import a181server.StubServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import properties.a181.com.a181.R;
import properties.a181.com.a181.activity.ChatActivity;
import properties.a181.com.a181.activity.HouseZoneActivity;
import properties.a181.com.a181.activity.NewHouseDetailActivity;
import properties.a181.com.a181.im.ImSingleton;
import properties.a181.com.a181.im.utils.ImAssist;
import properties.a181.com.a181.newPro.activity.ActivityCommonSearch;
import properties.a181.com.a181.newPro.activity.ActivityHouseCircleOwner;
import properties.a181.com.a181.newPro.bean.BeanRxBusMsg;
import properties.a181.com.a181.newPro.fragment.FragmentHouseCircleMain;
import properties.a181.com.a181.newPro.utils.RxBusUtils;
import properties.a181.com.a181.service.AppSharePreferenceMgr;
import properties.a181.com.a181.view.zkp.CusWebView;

/** The house circle on the stand-in server: articles by type, search, an article with comments and its page's calls, a publisher's page. */
@RunWith(RobolectricTestRunner.class)
public class HouseCircleTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() {
        StubServer.ensureStarted();
        StubServer.reset();
    }

    /**
     * Package-visible so HouseSourcesTest can reuse it. It polls for at most ten seconds, idling
     * the main looper every 10 ms.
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
     * The credentials go in the query string of an empty-bodied POST, and the token is read from
     * obj.token in the JSON reply.
     */
    static void signIn(Application app, String phone, String password) throws Exception {
        String body = new OkHttpClient().newCall(new Request.Builder()
                .url(ApiEnvironmentConfig.getApiBaseUrl() + "app/login?account=" + phone + "&password=" + password)
                .post(RequestBody.create(null, new byte[0])).build()).execute().body().string();
        AppSharePreferenceMgr.put(app, "token", new JSONObject(body).getJSONObject("obj").getString("token"));
    }

    /**
     * getChildAt counts laid-out child views, not adapter positions, so a row must be on screen to
     * be read.
     */
    private static String title(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void articlesByTypeFilterByKeywordAndOpenWithTheirComments() throws Exception {
        signIn(app, "13800000001", "a12345678");
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        // AppCompatActivity needs an AppCompat theme when it builds its views, so the theme is set
        // before setup.
        host.get().setTheme(R.style.AppTheme);
        host.setup();
        // commitNow attaches the fragment synchronously, so its views exist before the first
        // await.
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, FragmentHouseCircleMain.newInstance(null)).commitNow();
        // The recycler is looked up inside the lambda because it exists only after the fragment's
        // first layout.
        await(() -> host.get().findViewById(R.id.recyclerView) != null
                && ((RecyclerView) host.get().findViewById(R.id.recyclerView)).getChildCount() == 2);
        RecyclerView list = host.get().findViewById(R.id.recyclerView);
        // The first type (市场动态) holds articles 4 and 1, newest first.
        assertEquals("曼谷轻轨新线开通", title(list, 0));
        assertEquals("泰国房价年度报告", title(list, 1));

        // Sends the keyword through the bus, as the search page does; the list should narrow to
        // the one article whose title contains it.
        RxBusUtils.getInstance().post(new BeanRxBusMsg.Builder().withType("id_house_circle_list").withMsg("房价").build());
        await(() -> list.getChildCount() == 1 && "泰国房价年度报告".equals(title(list, 0)));

        list.getChildAt(0).performClick();
        // The row click starts HouseZoneActivity through the application, so the intent is taken
        // from the app's shadow and used to build the real page.
        Intent article = shadowOf(app).getNextStartedActivity();
        assertEquals(HouseZoneActivity.class.getName(), article.getComponent().getClassName());
        ActivityController<HouseZoneActivity> page = Robolectric.buildActivity(HouseZoneActivity.class, article).setup();
        TextView count = page.get().findViewById(R.id.comments_count);
        // The existing comment count loads first; sending a comment must raise it from 1 to 2 and
        // store the text on the server.
        await(() -> "1".equals(count.getText().toString()));
        ((TextView) page.get().findViewById(R.id.comment_et)).setText("交通方便");
        page.get().findViewById(R.id.send_msg_iv).performClick();
        await(() -> "2".equals(count.getText().toString()));
        assertTrue(StubServer.records("comments").contains("交通方便"));

        // The page's calls arrive on the WebView's bridge thread.
        boolean[] im = {false};
        // Logs in to IM and sets the session flag first, so contactUsingIM runs with a session in
        // place.
        ImAssist.checkLoginIm(app, new ImAssist.ImCallBack() {
            public void onSuccess() { ImSingleton.setSessionFlag(true); im[0] = true; }
            public void onFailure() { }
        });
        await(() -> im[0]);
        CusWebView web = page.get().findViewById(R.id.web_view);
        // join waits for the three calls to return, but anything they post to the main thread may
        // still be pending.
        Thread bridge = new Thread(() -> {
            web.secondbuilding("{\"houseId\":2}");
            web.contactUsingIM("{\"identifier\":\"merchant2\",\"nickname\":\"王经纪\"}");
            web.Circle_Of_House_Detail_press_keywordTag("轻轨");
        });
        bridge.start();
        bridge.join();
        Intent house = shadowOf(app).getNextStartedActivity();
        assertEquals(NewHouseDetailActivity.class.getName(), house.getComponent().getClassName());
        // The house detail opens with type 1 and the houseId taken from the JSON argument.
        assertEquals(1, house.getIntExtra("type", 0));
        assertEquals(2, house.getIntExtra("houseId", 0));
        // The chat screen starts only after an asynchronous step, so it is awaited rather than
        // read at once. The server must then hold an IM group for merchant2.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(ChatActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(StubServer.records("imGroups").contains("merchant2"));
        TextView search = host.get().findViewById(R.id.et_search_content);
        // The keyword tag reaches the host's search box through the bus.
        await(() -> "轻轨".equals(search.getText().toString()));
        RxBusUtils.getInstance().post(new BeanRxBusMsg.Builder().withType("id_house_circle_list").withMsg("房价").build());
        // Asserted without idling, so the bus has to deliver on the posting thread and replace the
        // box text at once.
        assertEquals("房价", search.getText().toString());
        page.destroy();
        host.destroy();
    }

    @Test
    public void publisherPageShowsTheOwnerAndTheirArticles() throws Exception {
        // The expected count is the number of all news records, so the publisher with merchantId 1
        // is expected to own every article.
        int articles = new JSONArray(StubServer.records("news")).length();
        Intent intent = new Intent(app, ActivityHouseCircleOwner.class).putExtra("merchantId", "1");
        ActivityController<ActivityHouseCircleOwner> c = Robolectric.buildActivity(ActivityHouseCircleOwner.class, intent).setup();
        TextView name = c.get().findViewById(R.id.tv_nick_name);
        await(() -> "张先生".equals(name.getText().toString()));
        // The info text shows the article count as a plain number.
        await(() -> String.valueOf(articles).equals(((TextView) c.get().findViewById(R.id.tv_house_circle_info)).getText().toString()));
        RecyclerView list = c.get().findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == articles);
        c.destroy();
    }

    @Test
    public void searchPageOffersHotTermsAndHandsTheChosenOneBack() throws Exception {
        java.util.List<Object> posted = new java.util.ArrayList<>();
        // Subscribes before the page starts so the chosen term is captured; the subscription is
        // disposed at the end.
        io.reactivex.disposables.Disposable d = RxBusUtils.getInstance().toObservable().subscribe(posted::add);
        ActivityController<ActivityCommonSearch> c = Robolectric.buildActivity(ActivityCommonSearch.class).setup();
        android.view.ViewGroup terms = c.get().findViewById(R.id.ll_features);
        int hot = new JSONArray(StubServer.records("hotSearches")).length();
        // The features row should hold one view per hot-search record.
        await(() -> terms.getChildCount() == hot);
        terms.getChildAt(0).performClick();
        assertEquals("曼谷", ((BeanRxBusMsg) posted.get(posted.size() - 1)).getMsg());
        // Choosing a term posts it on the bus and finishes the page.
        assertTrue(c.get().isFinishing());
        d.dispose();
        c.destroy();
    }
}
