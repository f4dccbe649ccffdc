/*
 * Robolectric tests for the highlights tab of the home page (news by type and questions by label)
 * and for the news, question, answer and video screens it leads to. Expected values come from
 * StubServer's own records, read through records, rather than being written into the tests.
 * Actions are sent directly over HTTP through post and login, using the API base URL the app
 * itself uses. Because await idles the main looper while it polls, the app's network callbacks get
 * a chance to run between checks. Tests that need an account store a login token under the "token"
 * preference before building any screen. The server is reset only once per class, so questions
 * added by one test remain in place for the tests that follow.
 */
package properties.a181.com.a181.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.JzvdStd;

import com.google.android.material.tabs.TabLayout;
import com.lornevex.httpprotocol.ApiEnvironmentConfig;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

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
import org.robolectric.shadows.ShadowToast;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.fragment.ZixunFragment;
import properties.a181.com.a181.service.AppSharePreferenceMgr;
import properties.a181.com.a181.view.LoadingRecyclerView;

/** News, Q&A and videos (the highlights tab and the screens it leads to) on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NewsQaVideoTest {
    /**
     * JUnit builds a new instance for each test, so every test reads the application Robolectric
     * gave that test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() {
        StubServer.ensureStarted();
        StubServer.reset();
    }

    /**
     * Idles the main looper and polls check every 20 ms for up to 15 seconds, failing the test on
     * timeout. It returns the first result that is neither null nor Boolean.FALSE, so one helper
     * serves both yes/no conditions and lookups. For example, a fragment lookup returns the
     * fragment once it is found, and a condition returns Boolean.TRUE.
     */
    private static <T> T await(Supplier<T> check) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = check.get();
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            if (System.currentTimeMillis() > end) fail("timed out");
            SystemClock.sleep(20);
        }
    }

    /** The visible texts of the views with this id under root, in order. */
    private static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        // Only shown TextViews count, so views on hidden pages or rows are skipped; children are
        // visited depth first, which gives their on-screen order.
        if (root.getId() == id && root instanceof TextView && root.isShown()) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i), id));
        }
        return out;
    }

    /**
     * The idle before the click lets pending layout and posted work finish first, and the idle
     * after runs whatever the click posted.
     */
    private static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String toastAfter(Runnable action) {
        // Resetting first keeps an earlier toast from being returned; await then yields the latest
        // toast's text once one exists.
        ShadowToast.reset();
        action.run();
        return await(ShadowToast::getTextOfLatestToast);
    }

    private static String post(String path) throws Exception {
        // Sends an empty body with no media type; every parameter travels in the query string of
        // path.
        return new OkHttpClient().newCall(new Request.Builder().url(ApiEnvironmentConfig.getApiBaseUrl() + path)
                .post(RequestBody.create(null, new byte[0])).build()).execute().body().string();
    }

    private static String login(String phone, String password) throws Exception {
        // The token is read from obj.token in the login response; a missing field throws and fails
        // the test.
        return new JSONObject(post("app/login?account=" + phone + "&password=" + password)).getJSONObject("obj").getString("token");
    }

    private void signIn() throws Exception {
        // Stored under the same "token" key that is read back in
        // anArticleOpensByLinkAndIsCollected.
        AppSharePreferenceMgr.put(app, "token", login("13800000001", "a12345678"));
    }

    private static List<JSONObject> records(String collection) {
        try {
            // StubServer.records returns a JSON array as text; any parse error becomes an
            // AssertionError, so the test fails instead of seeing an empty list.
            JSONArray all = new JSONArray(StubServer.records(collection));
            List<JSONObject> out = new ArrayList<>();
            for (int i = 0; i < all.length(); i++) out.add(all.getJSONObject(i));
            return out;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Titles of the news of one type, newest first, as the list shows them. */
    private static List<String> newsTitles(String type) {
        List<JSONObject> news = records("news");
        news.removeIf(n -> !type.equals(n.optString("type")));
        // Sorted newest first: records with createTime 300, 100 and 200 come out in the order 300,
        // 200, 100.
        news.sort((a, b) -> Long.compare(b.optLong("createTime"), a.optLong("createTime")));
        List<String> titles = new ArrayList<>();
        for (JSONObject n : news) titles.add(n.optString("title"));
        return titles;
    }

    private Intent next(Activity a) {
        // Polls until activity a has started something, then returns that intent.
        return await(() -> shadowOf(a).getNextStartedActivity());
    }

    /** The home page on its highlights tab. */
    private View openHighlights() {
        NewHomePageActivity home = Robolectric.buildActivity(NewHomePageActivity.class).setup().get();
        tap(home.findViewById(R.id.rl_highLight));
        // The highlights fragment is found by the tag "1" once the tap has been handled; its view
        // is awaited as a separate step because it may not exist yet.
        Fragment highlight = await(() -> home.getSupportFragmentManager().findFragmentByTag("1"));
        return await(highlight::getView);
    }

    @Test
    public void highlightsTabShowsNewsAndSwitchesToQuestions() throws Exception {
        // The Q&A endpoints answer signed-in users only.
        signIn();
        View tab = openHighlights();
        List<String> market = newsTitles("MARKET");
        // containsAll rather than equals, because the tab may show rows besides the MARKET news.
        await(() -> texts(tab, R.id.tv_content).containsAll(market));
        ViewPager pages = tab.findViewById(R.id.viewPager);
        assertEquals(0, pages.getCurrentItem());

        tap(tab.findViewById(R.id.tab_question));
        assertEquals(1, pages.getCurrentItem());
        // The comparator is ascending, so max picks the question with the largest createTime.
        String newest = records("questions").stream().max((a, b) -> Long.compare(a.optLong("createTime"), b.optLong("createTime"))).get().optString("question");
        RecyclerView questions = tab.findViewById(R.id.rc_house_list);
        await(() -> rows(questions).contains(newest));
    }

    @Test
    public void aNewsTypeFiltersTheList() throws Exception {
        View tab = openHighlights();
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        // equals compares in order, so the list must show exactly this type's titles, newest
        // first.
        await(() -> texts(list, R.id.tv_content).equals(newsTitles("MARKET")));
        TabLayout types = tab.findViewById(R.id.top_tab_layout);
        assertEquals("政策解读", types.getTabAt(1).getText().toString());
        types.getTabAt(1).select();
        await(() -> texts(list, R.id.tv_content).equals(newsTitles("POLICY")));
    }

    @Test
    public void olderNewsTabPagesByTypeAndTheNewsListSearches() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views are present under
        // android.R.id.content right away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ZixunFragment()).commitNow();
        View root = host.findViewById(android.R.id.content);
        await(() -> pageRows(root).containsAll(newsTitles("MARKET")));
        ((ViewPager) root.findViewById(R.id.vp_zixun)).setCurrentItem(1);
        await(() -> pageRows(root).containsAll(newsTitles("POLICY")));

        ZiXunListActivity list = Robolectric.buildActivity(ZiXunListActivity.class,
                new Intent(app, ZiXunListActivity.class).putExtra("keyword", "泰")).setup().get();
        RecyclerView rows = list.findViewById(R.id.rc_zixun_list);
        List<String> found = new ArrayList<>();
        for (JSONObject n : records("news")) if (n.optString("title").contains("泰")) found.add(n.optString("title"));
        // Sets compare the titles without regard to order or repeats.
        await(() -> new HashSet<>(rows(rows)).equals(new HashSet<>(found)));
        assertTrue(rows.isShown());
        tap(rows.getChildAt(0));
        Intent open = next(list);
        assertEquals(ZixunDetailActivity.class.getName(), open.getComponent().getClassName());
        // The detail receives the article id inside a Bundle stored under the "bundle" extra.
        assertTrue(open.getBundleExtra("bundle").getInt("id") > 0);
    }

    @Test
    public void anArticleOpensByLinkAndIsCollected() throws Exception {
        signIn();
        JSONObject article = records("news").get(1);
        // The article is opened by a link whose id query parameter carries the record's id.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("a181://zixundetail?id=" + article.getInt("id")));
        ZixunDetailActivity detail = Robolectric.buildActivity(ZixunDetailActivity.class, link).setup().get();
        await(() -> article.optString("title").equals(text(detail, R.id.tv_title_top)));
        await(() -> text(detail, R.id.tv_html).contains("正文内容示例"));

        tap(detail.findViewById(R.id.iv_collect));
        // Polls the server's collections until a record for user 1 (the account signIn uses) with
        // type COLLECTION_TYPE_3 and this article's id appears.
        await(() -> records("collections").stream().anyMatch(c -> c.optLong("userId") == 1
                && "COLLECTION_TYPE_3".equals(c.optString("resourceType")) && c.optInt("resourceId") == article.optInt("id")));
        // The collections list of the user now holds it.
        String shown = post("collection/show?resourceType=COLLECTION_TYPE_3&pageNumber=1&pageSize=10&token="
                + AppSharePreferenceMgr.getValue(app, "token", ""));
        assertTrue(shown.contains(article.optString("title")));
    }

    @Test
    public void aNewsLinkWithAWordForItsIdStillOpens() {
        // The id here is not a number; the screen must still show its title and must not finish.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("a181://zixundetail?id=abc"));
        ZixunDetailActivity detail = Robolectric.buildActivity(ZixunDetailActivity.class, link).setup().get();
        assertEquals("资讯详情", text(detail, R.id.tv_title));
        assertFalse(detail.isFinishing());
    }

    @Test
    public void signedOutCollectingOrAskingSendsToSignIn() throws Exception {
        // There is no signIn here; Robolectric gives each test a fresh application, so no token is
        // stored.
        Bundle bundle = new Bundle();
        bundle.putInt("id", 1);
        ZixunDetailActivity detail = Robolectric.buildActivity(ZixunDetailActivity.class,
                new Intent(app, ZixunDetailActivity.class).putExtra("bundle", bundle)).setup().get();
        await(() -> !text(detail, R.id.tv_title_top).isEmpty());
        tap(detail.findViewById(R.id.iv_collect));
        assertEquals(SignUpActivity.class.getName(), next(detail).getComponent().getClassName());

        View tab = openHighlights();
        tap(tab.findViewById(R.id.tab_question));
        tap(tab.findViewById(R.id.tv_ask));
        // Reads the application's queue rather than one activity's, because the tap comes from the
        // fragment inside the home activity.
        Intent signUp = await(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(SignUpActivity.class.getName(), signUp.getComponent().getClassName());
    }

    @Test
    public void askedQuestionShowsInMyQuestions() throws Exception {
        signIn();
        QuestionActivity ask = Robolectric.buildActivity(QuestionActivity.class).setup().get();
        ViewGroup labels = ask.findViewById(R.id.warl_tie);
        // The labels load from the server; one must exist before it can be tapped.
        await(() -> labels.getChildCount() > 0);
        ((TextView) ask.findViewById(R.id.et_question)).setText("清迈的房子值得买吗？");
        tap(labels.getChildAt(0));
        tap(ask.findViewById(R.id.tv_right));
        assertEquals(QuestionDetailActivity.class.getName(), next(ask).getComponent().getClassName());
        JSONObject added = records("questions").stream().filter(q -> "清迈的房子值得买吗？".equals(q.optString("question"))).findFirst().get();
        assertEquals(1, added.optInt("userId"));
        // The tapped label is the first one, so its dicCode must be the question's first
        // lableType.
        assertEquals(records("labels").get(0).optString("dicCode"), added.getJSONArray("lableType").getString(0));

        MyAnswerActivity mine = Robolectric.buildActivity(MyAnswerActivity.class).setup().get();
        await(() -> texts(mine.findViewById(R.id.vp_collection), R.id.tv_content).contains("清迈的房子值得买吗？"));
    }

    @Test
    public void emptyQuestionOrAnswerIsRefused() throws Exception {
        signIn();
        // The count taken beforehand shows that the refused question added no record.
        int before = records("questions").size();
        QuestionActivity ask = Robolectric.buildActivity(QuestionActivity.class).setup().get();
        await(() -> ((ViewGroup) ask.findViewById(R.id.warl_tie)).getChildCount() > 0);
        assertTrue(toastAfter(() -> tap(ask.findViewById(R.id.tv_right))).contains("问题不能为空"));
        assertEquals(before, records("questions").size());

        Bundle bundle = new Bundle();
        bundle.putInt("id", 4);
        AnswerQuestionActivity answer = Robolectric.buildActivity(AnswerQuestionActivity.class,
                new Intent(app, AnswerQuestionActivity.class).putExtra("bundle", bundle)).setup().get();
        // An empty answer is refused with a toast, and the screen stays open.
        assertEquals("请输入您的回答", toastAfter(() -> tap(answer.findViewById(R.id.tv_answer))));
        assertFalse(answer.isFinishing());
    }

    @Test
    public void answeredQuestionShowsTheAnswer() throws Exception {
        signIn();
        QuestionDetailActivity detail = Robolectric.buildActivity(QuestionDetailActivity.class,
                new Intent(app, QuestionDetailActivity.class).putExtra("id", 4)).setup().get();
        await(() -> "首付比例一般是多少？".equals(text(detail, R.id.tv_question)));
        tap(detail.findViewById(R.id.tv_me_answer));
        Intent toAnswer = next(detail);
        AnswerQuestionActivity answer = Robolectric.buildActivity(AnswerQuestionActivity.class, toAnswer).setup().get();
        assertEquals("问：首付比例一般是多少？", text(answer, R.id.tv_question));
        ((TextView) answer.findViewById(R.id.et_content)).setText("一般三成到五成。");
        tap(answer.findViewById(R.id.tv_answer));
        await(answer::isFinishing);
        // The answer screen finishes with result code 14.
        assertEquals(14, shadowOf(answer).getResultCode());

        // Delivers that result to the detail as if the answer screen had returned to it, and the
        // detail then shows the new answer.
        shadowOf(detail).receiveResult(toAnswer, 14, null);
        await(() -> texts(detail.findViewById(R.id.rc_question_list), R.id.tv_content2).contains("一般三成到五成。"));
        // My answers list it.
        MyAnswerActivity mine = Robolectric.buildActivity(MyAnswerActivity.class).setup().get();
        await(() -> texts(mine.findViewById(R.id.vp_collection), R.id.tv_content).contains("首付比例一般是多少？"));
    }

    @Test
    public void aQuestionOpenedFromAMessageKeepsItsTagsOnceAfterAnswering() throws Exception {
        signIn();
        JSONObject question = records("questions").get(0);
        FragmentActivity messages = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Started from a plain FragmentActivity, as a message screen would start it.
        QuestionDetailActivity.start(messages, question.getInt("id")); // as a featured message's tap does
        Intent open = next(messages);
        assertEquals(QuestionDetailActivity.class.getName(), open.getComponent().getClassName());
        QuestionDetailActivity detail = Robolectric.buildActivity(QuestionDetailActivity.class, open).setup().get();
        await(() -> question.optString("question").equals(text(detail, R.id.tv_question)));
        ViewGroup chips = detail.findViewById(R.id.warl_tie);
        assertEquals(question.getJSONArray("lableType").length(), chips.getChildCount());

        tap(detail.findViewById(R.id.tv_me_answer));
        Intent toAnswer = next(detail);
        AnswerQuestionActivity answer = Robolectric.buildActivity(AnswerQuestionActivity.class, toAnswer).setup().get();
        ((TextView) answer.findViewById(R.id.et_content)).setText("要看银行。");
        tap(answer.findViewById(R.id.tv_answer));
        await(answer::isFinishing);
        shadowOf(detail).receiveResult(toAnswer, 14, null);
        await(() -> texts(detail.findViewById(R.id.rc_question_list), R.id.tv_content2).contains("要看银行。"));
        // The chip count must match the question's labels both before and after the reload that
        // follows the answer, so reloading adds no duplicate chips.
        assertEquals(question.getJSONArray("lableType").length(), chips.getChildCount());
    }

    @Test
    public void labelFilterNarrowsTheListAndPagingKeepsIt() throws Exception {
        // More TAX questions than one page holds, asked by another user,
        String token = login("13800000003", "c12345678");
        // Eleven TAX questions from another account, one more than the ten rows the first page
        // shows.
        for (int i = 0; i < 11; i++) post("oauth/question/add?question=%E7%A8%8E" + i + "&lableType=TAX&token=" + token);
        // and a newer one of another label, so the unfiltered first page is not all TAX.
        post("oauth/question/add?question=%E7%A7%9F&lableType=RENT&token=" + token);
        signIn();
        Set<String> tax = new HashSet<>();
        // A question counts as TAX when its lableType array, as JSON text, contains the quoted
        // code; this includes any TAX questions already in the records.
        for (JSONObject q : records("questions")) if (q.getJSONArray("lableType").toString().contains("\"TAX\"")) tax.add(q.optString("question"));

        View tab = openHighlights();
        tap(tab.findViewById(R.id.tab_question));
        LoadingRecyclerView list = tab.findViewById(R.id.rc_house_list);
        await(() -> list.getAdapter().getItemCount() > 0);
        PopupWindow popup = filterByLabel(tab, "税费", null);
        // Confirming closes the filter popup.
        assertFalse(popup.isShowing());
        // The filtered first page holds exactly ten rows, all of them TAX questions.
        await(() -> rows(list).size() == 10 && tax.containsAll(rows(list)));

        // Scrolling to the end loads page 2 with the same labels.
        list.getListener().onLoadMore();
        // After page 2 the list holds every TAX question: the eleven added here plus any that were
        // already stored.
        await(() -> rows(list).size() == tax.size());
        assertTrue(tax.containsAll(rows(list)));

        // A label that no question has empties the list.
        filterByLabel(tab, "签证", popup);
        await(() -> rows(list).isEmpty());
    }

    /** Opens a new label filter popup (not previous), taps the label named name and confirms. */
    private PopupWindow filterByLabel(View tab, String name, PopupWindow previous) {
        // Clicks the filter until a popup other than previous is the latest one; with previous
        // null, the first popup shown is accepted.
        PopupWindow popup = await(() -> {
            tab.findViewById(R.id.tv_label_filter).performClick();
            PopupWindow shown = shadowOf(app).getLatestPopupWindow();
            return shown != previous ? shown : null;
        });
        ViewGroup labels = popup.getContentView().findViewById(R.id.warl_tie);
        for (int i = 0; i < labels.getChildCount(); i++) {
            // Taps each label whose text equals name; none is tapped if no label matches.
            if (name.equals(((TextView) labels.getChildAt(i)).getText().toString())) tap(labels.getChildAt(i));
        }
        tap(popup.getContentView().findViewById(R.id.tv_confirm));
        return popup;
    }

    /** The rows of every category page's list under root. */
    private static List<String> pageRows(View root) {
        List<String> out = new ArrayList<>();
        // Each page's list is read through its adapter, so rows on pages that are not shown are
        // counted as well.
        if (root.getId() == R.id.rc_zixun_list) out.addAll(rows((RecyclerView) root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(pageRows(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    /** The title (tv_content) of every row of the list, as its adapter shows them. */
    @SuppressWarnings("unchecked")
    private static List<String> rows(RecyclerView list) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Creates and binds a fresh holder for each position, so every item is read, including
            // ones the RecyclerView has not laid out.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            TextView question = holder.itemView.findViewById(R.id.tv_content);
            // Rows whose layout has no tv_content add nothing.
            if (question != null) out.add(question.getText().toString());
        }
        return out;
    }

    @Test
    public void videoOpensWithItsUrlInThePlayerAndTheListEndsOnItsLastPage() throws Exception {
        JSONObject first = records("videos").get(0);
        VideoListActivity list = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rc_house_list);
        // Waits for three items and at least one laid-out child view, so the first row can be
        // tapped.
        await(() -> rows.getAdapter().getItemCount() == 3 && rows.getChildCount() > 0);
        tap(rows.getChildAt(0));
        Intent open = next(list);
        VideoDetailActivity detail = Robolectric.buildActivity(VideoDetailActivity.class, open).setup().get();
        await(() -> first.optString("title").equals(text(detail, R.id.tv_name)));
        JzvdStd player = detail.findViewById(R.id.videoplayer);
        // The player's URL is GlobalVar.IMG_URL followed by the video's serverPath.
        assertEquals(GlobalVar.IMG_URL + first.getString("serverPath"), player.jzDataSource.getCurrentUrl().toString());
        assertEquals(View.VISIBLE, player.getVisibility());

        // Pulling up past the last page ends the list.
        View refresh = list.findViewById(R.id.v_refresh);
        // Pulling up past the last page shows a toast and leaves the list at three items.
        assertEquals("没有新数据", toastAfter(() -> pullUp(refresh)));
        assertEquals(3, rows.getAdapter().getItemCount());
    }

    private static void pullUp(View layout) {
        // A synthetic drag: down at y 500, moves to 400, 300 and 100, then up at 100, which is an
        // upward pull of 400 pixels. Every event shares the down time t.
        long t = SystemClock.uptimeMillis();
        int[] ys = {400, 300, 100};
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 500, 0));
        for (int y : ys) layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 100, 0));
    }
}
