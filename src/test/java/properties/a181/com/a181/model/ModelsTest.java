/*
 * Drives the older screen models (NewHouseListModel, ZixunModel, PersonModel, AcceptSmsModel,
 * VideoModel, CollectionModel) against StubServer under Robolectric, with one Heard callback
 * collecting everything each model reports. Each model is attached to a Heard before its load
 * call. Answers are delivered on the main looper, so take and await idle that looper in a polling
 * loop until the expected tag or a problem appears. The second test depends on call order: the
 * login token must be stored in shared preferences before the profile, collection and list
 * requests are made.
 */
package properties.a181.com.a181.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import a181server.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import properties.a181.com.a181.entity.BuildingAppCriteria;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.NewMainHouse;
import properties.a181.com.a181.entity.PageHouse;
import properties.a181.com.a181.entity.Pageable;
import properties.a181.com.a181.entity.User;
import properties.a181.com.a181.entity.VideoListPage;
import properties.a181.com.a181.entity.ZixunDetail;
import properties.a181.com.a181.service.AppSharePreferenceMgr;

/** The models of the older screens against the stand-in server, heard through their Callback. */
@RunWith(RobolectricTestRunner.class)
public class ModelsTest {

    /**
     * Starts the server if needed and resets it once for the whole class, not before each test, so
     * both tests see the same server state.
     */
    @BeforeClass
    public static void startServer() {
        StubServer.ensureStarted();
        StubServer.reset();
    }

    /** What a presenter hears from its model. */
    static class Heard implements Callback<Object> {
        /**
         * Results keyed by string tag; a second result under the same tag overwrites the first
         * until take removes it.
         */
        final Map<String, Object> tagged = new HashMap<>();
        /**
         * Results keyed by integer code; the second test reads the login token from code 2.
         */
        final Map<Integer, Object> coded = new HashMap<>();
        /**
         * Every toast, failure, warning or network error becomes one string here, so any of them
         * ends a take early and fails it with the list as the message.
         */
        final List<String> problems = new ArrayList<>();

        @Override
        public void onResult(Object result, int tag) {
            coded.put(tag, result);
        }

        @Override
        public void onTaggedResult(Object result, String tag) {
            tagged.put(tag, result);
        }

        @Override
        public void showToast(String msg) {
            problems.add("toast " + msg);
        }

        @Override
        public void onFailure(String errMsg, int errCode) {
            problems.add("failure " + errCode);
        }

        @Override
        public void onWarning(String errMsg, int tag) {
            problems.add("warning " + tag);
        }

        @Override
        public void onNetworkError() {
            problems.add("network");
        }

        /** Waits (idling the main looper, where the answers arrive) for the tag and takes its result. */
        Object take(String tag) throws InterruptedException {
            // Stops as soon as the tag arrives or any problem is recorded, so a failing request
            // fails at once instead of waiting the full ten seconds.
            await(() -> tagged.containsKey(tag) || !problems.isEmpty());
            assertTrue(problems.toString(), problems.isEmpty());
            // Removing the entry lets the same tag, such as "list", be taken again for the next
            // request.
            return tagged.remove(tag);
        }
    }

    /**
     * Polls every 10 ms for up to 10 000 ms, idling the main looper each round so posted answers
     * run on this thread, then checks once more so a late success still passes.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }

    /**
     * page(2, 2) asks for items 3 and 4, which is why the test compares that page with indexes 2
     * and 3 of page(1, 4).
     */
    private static BuildingAppCriteria page(int number, int size) {
        Pageable pageable = new Pageable();
        pageable.setPageNumber(number);
        pageable.setPageSize(size);
        BuildingAppCriteria criteria = new BuildingAppCriteria();
        criteria.setPageable(pageable);
        return criteria;
    }

    @Test
    public void pagedListReturnsTheRequestedPageAndADetailItsRecord() throws Exception {
        Heard heard = new Heard();
        NewHouseListModel houses = new NewHouseListModel();
        houses.attach(heard);
        houses.loadPageHouse(page(1, 4));
        List<NewMainHouse> firstFour = ((PageHouse) heard.take("list")).getContent();
        houses.loadPageHouse(page(2, 2));
        List<NewMainHouse> second = ((PageHouse) heard.take("list")).getContent();
        assertEquals(4, firstFour.size());
        assertEquals(2, second.size());
        assertEquals(firstFour.get(2).getId(), second.get(0).getId());
        assertEquals(firstFour.get(3).getId(), second.get(1).getId());

        ZixunModel news = new ZixunModel();
        news.attach(heard);
        news.loadNewsDetail(2);
        ZixunDetail detail = (ZixunDetail) heard.take("detail");
        assertEquals(2, detail.getId());
        // The detail's title must appear as an exact JSON field in the server's raw news records,
        // which ties the parsed detail to stored data.
        assertTrue(StubServer.records("news").contains("\"title\":\"" + detail.getTitle() + "\""));
    }

    @Test
    public void notLoggedInFailsThenALoginTokenOpensTheProfileAndACollectionShowsInTheList() throws Exception {
        Heard heard = new Heard();
        PersonModel person = new PersonModel();
        person.attach(heard);
        person.loadDetail();
        // Not being logged in is reported twice: first as a warning, then as a failure with the
        // same code. The wait is for the failure, and the order is then checked.
        await(() -> heard.problems.contains("failure " + GlobalVar.NOT_LOGIN));
        assertEquals("warning " + GlobalVar.NOT_LOGIN, heard.problems.get(0));
        // Cleared so that the later take calls do not stop on these expected problems.
        heard.problems.clear();

        AcceptSmsModel sms = new AcceptSmsModel();
        sms.attach(heard);
        sms.loginWithPassword("13800000001", "a12345678", "", "", "LOGIN_METHOD_1", "86");
        assertEquals("13800000001", ((User) heard.take("login")).getMobile());
        // The token arrives as a coded result with code 2, which take does not wait for, so it is
        // awaited on its own.
        await(() -> heard.coded.containsKey(2));
        // As AcceptSmsPresenter does with code 2: later requests carry this token.
        AppSharePreferenceMgr.putValue(RuntimeEnvironment.getApplication(), "token", heard.coded.get(2));

        person.loadDetail();
        assertEquals("13800000001", ((User) heard.take("detail")).getMobile());

        int videoId = 1;
        VideoModel videos = new VideoModel();
        videos.attach(heard);
        // The same collection type is used for putting and for listing, so the listed page should
        // hold the video just collected.
        videos.putCollection((long) videoId, "COLLECTION_TYPE_4", "TYPE_1");
        Long collectionId = (Long) heard.take("collectPut");
        assertNotNull(collectionId);
        CollectionModel collections = new CollectionModel();
        collections.attach(heard);
        collections.loadCollections(50, 1, "COLLECTION_TYPE_4");
        boolean listed = false;
        for (VideoListPage.VideoSmall v : ((VideoListPage) heard.take("list")).getContent()) {
            // listed becomes true once any item matches both the video id and the new collection
            // id.
            listed |= v.getBuildingVideoId() == videoId && v.getCollectionId() == collectionId;
        }
        assertTrue(listed);
    }
}
