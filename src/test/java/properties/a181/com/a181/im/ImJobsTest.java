/*
 * Tests the app's IM layer, ImAssist, ImSingleton and the chat, conversation-list and
 * featured-message screens, with the server in StubServer and the TIMManager on this classpath,
 * which the tests drive directly through receive and forceOffline. Before each test setUp clears
 * the IM session, the session flag and the IM login user, so every test starts out of IM. Most
 * tests then call signInAndLoginIm, which signs a new phone number in over HTTP, writes the token
 * to the preferences and waits for ImAssist.checkLoginIm to succeed. Started screens are picked up
 * from the shadow application or activity and built with Robolectric, and await idles the main
 * looper until asynchronous results appear.
 */
package properties.a181.com.a181.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevex.httpprotocol.ApiEnvironmentConfig;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import a181server.StubServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import properties.a181.com.a181.R;
import properties.a181.com.a181.activity.ChatActivity;
import properties.a181.com.a181.activity.ChoicenessActivity;
import properties.a181.com.a181.activity.ImListActivity;
import properties.a181.com.a181.activity.NewHouseDetailActivity;
import properties.a181.com.a181.activity.SignUpActivity;
import properties.a181.com.a181.entity.ChatParamsBean;
import properties.a181.com.a181.entity.ImUserBean;
import properties.a181.com.a181.fragment.MessageFragment;
import properties.a181.com.a181.im.events.ImEventBus;
import properties.a181.com.a181.im.helper.ChatLayoutHelper;
import properties.a181.com.a181.im.utils.ImAssist;
import properties.a181.com.a181.receiver.ImNotificationReceiver;
import properties.a181.com.a181.service.AppSharePreferenceMgr;

/** The IM jobs: log-in, chat, house cards, the conversation list, featured messages, notifications. */
@RunWith(RobolectricTestRunner.class)
public class ImJobsTest {
    /**
     * Set in setUp rather than at construction.
     */
    private Application app;

    @BeforeClass
    public static void startServer() {
        // Runs once for the class, so group and token records added by one test remain for the
        // rest.
        StubServer.ensureStarted();
        StubServer.reset();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The session and flag live in ImSingleton's statics and outlast a single test, so each
        // test starts out of IM.
        ImSingleton.clearSession();
        ImSingleton.setSessionFlag(false);
        // An empty login user stands for no one logged in; the later startsWith checks then only
        // pass after a fresh log-in.
        TIMManager.getInstance().setLoginUser("");
    }

    /**
     * Polls the condition every 10 ms for up to ten seconds while idling the main looper; the
     * final assert turns a timeout into a failure.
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
     * Static counter so each sign-in in this class uses a phone number not used before.
     */
    private static int phones;

    /**
     * POSTs an empty body to a path under the API base URL and parses the reply as a JSON object;
     * a reply that is not a JSON object throws JSONException.
     */
    private static JSONObject post(String path) throws Exception {
        return new JSONObject(new OkHttpClient().newCall(new Request.Builder().url(ApiEnvironmentConfig.getApiBaseUrl() + path)
                .post(RequestBody.create(null, new byte[0])).build()).execute().body().string());
    }

    /** Signs a new phone in by SMS code as the sign-in screens do (token in the preferences), then into IM. */
    private void signInAndLoginIm() throws Exception {
        // The counter is raised first and padded to four digits, so the first call appends 0001
        // and the tenth 0010.
        String phone = "1397700" + String.format("%04d", ++phones);
        post("app/captcha/sms?mobile=" + phone);
        // Passes the phone as captcha and the SMS code as token; the token here is at the top
        // level of the reply, not under obj.
        JSONObject answer = post("captcha/check?captcha=" + phone + "&token=" + StubServer.lastSmsCode(phone));
        AppSharePreferenceMgr.put(app, "token", answer.getString("token"));
        boolean[] done = {false};
        // onSuccess sets the session flag the way the app's own callers do; onFailure does
        // nothing, so a failed IM log-in shows up as an await timeout.
        ImAssist.checkLoginIm(app, new ImAssist.ImCallBack() {
            @Override
            public void onSuccess() {
                ImSingleton.setSessionFlag(true);
                done[0] = true;
            }

            @Override
            public void onFailure() {
            }
        });
        await(() -> done[0]);
    }

    /**
     * Peeks first so the wait does not consume the intent, then takes it and builds the
     * ChatActivity it names.
     */
    private ChatActivity openStartedChat() throws InterruptedException {
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    /**
     * Builds a conversation the same way the app does for an IM user, from just an identifier and
     * a nickname.
     */
    private static ConversationInfo conversationWith(String identifier, String nickname) {
        ImUserBean user = new ImUserBean();
        user.setIdentifier(identifier);
        user.setNickname(nickname);
        return ConversationDataManager.buildImUserConversation(user);
    }

    /** The rows of the conversation list: title, last message, unread badge (or "" when hidden). */
    private static List<String> rows(AppCompatActivity activity) {
        RecyclerView rv = activity.findViewById(R.id.rv_conversation);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            TextView unread = row.findViewById(R.id.tv_unread);
            out.add(((TextView) row.findViewById(R.id.tv_title)).getText() + "|"
                    + ((TextView) row.findViewById(R.id.tv_message)).getText() + "|"
                    + (unread.getVisibility() == View.VISIBLE ? unread.getText() : ""));
        }
        return out;
    }

    /**
     * Wraps one text element in a new TIMMessage, the shape of message receive is given.
     */
    private static TIMMessage text(String text) {
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        return message;
    }

    @Test
    public void typedMessageIsSentShownAndListedAsTheConversationsLastMessage() throws Exception {
        signInAndLoginIm();
        // Prefix "user" marks a signed-in IM identity, as against "visitor".
        assertTrue(TIMManager.getInstance().getLoginUser().startsWith("user"));
        // The chat token and login user are saved in the app's private files.
        assertEquals(app.getFilesDir().getAbsolutePath() + File.separator, ImSingleton.getStorageRoot());

        ChatActivity.startChat(app, conversationWith("merchant2", "王经纪"));
        ChatActivity chat = openStartedChat();
        assertEquals("王经纪", ((TextView) chat.findViewById(R.id.page_title)).getText().toString());
        ChatLayout chatLayout = chat.findViewById(R.id.chat_layout);
        // The input layout's first child is the text field and its second the send button; this
        // relies on that child order.
        EditText input = (EditText) chatLayout.getInputLayout().getChildAt(0);
        Button send = (Button) chatLayout.getInputLayout().getChildAt(1);
        int before = chatLayout.getMessageLayout().getChildCount();
        // A click with an empty field must leave the message count unchanged.
        send.performClick();
        assertEquals("an empty message is not sent", before, chatLayout.getMessageLayout().getChildCount());
        input.setText("这套房还在售吗");
        send.performClick();
        // The new message is the child at index before, just after the messages that were already
        // there.
        assertEquals("这套房还在售吗", ((TextView) chatLayout.getMessageLayout().getChildAt(before)).getText().toString());

        ImListActivity list = Robolectric.buildActivity(ImListActivity.class).setup().get();
        // The trailing "|" means no unread badge, because the user sent the message.
        assertTrue(rows(list).toString(), rows(list).contains("王经纪|这套房还在售吗|"));
    }

    @Test
    public void houseCardIsSentIntoTheAgentsGroupAndOpensTheHouse() throws Exception {
        signInAndLoginIm();
        ChatParamsBean house = new ChatParamsBean();
        // buildType NEW_HOUSE is expected to make the card open NewHouseDetailActivity.
        house.setBuildID("1");
        house.setBuildType("NEW_HOUSE");
        house.setBuildName("曼谷素坤逸公寓");
        house.setCity("曼谷");
        house.setPrice("350");

        // The last argument names the source screen; the server's imGroups records must contain it
        // once the chat opens.
        ChatActivity.startChatWithHouse(app, conversationWith("merchant1", "泰居置业"), house, "新盘详情页");
        ChatActivity chat = openStartedChat();
        assertTrue(StubServer.records("imGroups").contains("新盘详情页"));
        ViewGroup card = (ViewGroup) ((ChatLayout) chat.findViewById(R.id.chat_layout)).getMessageLayout().getChildAt(0);
        assertEquals("曼谷素坤逸公寓", ((TextView) card.findViewById(R.id.msg_body_tv)).getText().toString());
        // Price 350 is expected to be shown with a currency sign and a suffix, as ¥350万起.
        assertEquals("¥350万起", ((TextView) card.findViewById(R.id.tv_price)).getText().toString());

        ((View) card.findViewById(R.id.msg_body_tv).getParent().getParent()).performClick();
        // The detail screen is started from the chat activity, so its own shadow holds the intent.
        Intent next = shadowOf(chat).getNextStartedActivity();
        assertEquals(NewHouseDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void imEntryOpensTheListWhereAReceivedMessageRaisesTheUnreadCountUntilItsChatIsOpened() throws Exception {
        signInAndLoginIm();
        // Granting both storage permissions lets checkPermissionAndEnter go on instead of stopping
        // to ask for them.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A bare host activity is enough for the entry call, which starts ImListActivity.
        ImAssist.checkPermissionAndEnter(Robolectric.buildActivity(AppCompatActivity.class).setup().get()); // a list's IM entry
        Intent entry = shadowOf(app).getNextStartedActivity();
        assertEquals(ImListActivity.class.getName(), entry.getComponent().getClassName());
        ActivityController<ImListActivity> controller = Robolectric.buildActivity(ImListActivity.class, entry).setup();
        // The message is delivered straight to the IM layer as a C2C message from merchant3.
        TIMManager.getInstance().receive(TIMConversationType.C2C, "merchant3", "merchant3", text("有新房源推荐"));
        // An unread badge of 1 is expected because the list was open while the message arrived.
        await(() -> rows(controller.get()).contains("merchant3|有新房源推荐|1"));

        RecyclerView rv = controller.get().findViewById(R.id.rv_conversation);
        // The row is found by its position in rows, whose order matches the RecyclerView's child
        // order.
        rv.getChildAt(rows(controller.get()).indexOf("merchant3|有新房源推荐|1")).performClick();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(controller.get()).getNextStartedActivity()).setup().get();
        assertEquals("有新房源推荐", ((TextView) ((ChatLayout) chat.findViewById(R.id.chat_layout)).getMessageLayout().getChildAt(0)).getText().toString());
        // Pausing and resuming makes the list refresh, after which the badge should be hidden
        // because the chat was opened.
        controller.pause().resume();
        assertTrue(rows(controller.get()).contains("merchant3|有新房源推荐|"));
    }

    @Test
    public void featuredMessagesListTheServersMessagesNewestFirstAndOpenTheHouse() throws Exception {
        signInAndLoginIm();
        ImListActivity list = Robolectric.buildActivity(ImListActivity.class).setup().get();
        // The featured-messages entry is expected as the first row of the list.
        assertTrue(rows(list).get(0).startsWith("ExamplePicks|"));
        ((RecyclerView) list.findViewById(R.id.rv_conversation)).getChildAt(0).performClick();
        ChoicenessActivity activity = Robolectric.buildActivity(ChoicenessActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView rv = activity.findViewById(R.id.activity_choiceness_rv);
        // The adapter is set once the server reply arrives, so the test waits for it before laying
        // the list out.
        await(() -> rv.getAdapter() != null);
        // Laid out at a fixed size so its rows become child views that can be read and clicked.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("新盘开售", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        // The click goes to the row's content view, not the row itself.
        rv.getChildAt(0).findViewById(R.id.rlt_content).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewHouseDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void messageFromSomeoneElseInTheBackgroundIsNotifiedAndItsTapBringsTheAppForward() throws Exception {
        signInAndLoginIm();
        // The user left the app (utilcode's lifecycle count also holds earlier tests' screens).
        Class<?> lifecycle = Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl");
        Field instance = lifecycle.getDeclaredField("INSTANCE");
        Field background = lifecycle.getDeclaredField("mIsBackground");
        instance.setAccessible(true);
        background.setAccessible(true);
        // A static field would not need an instance, but mIsBackground belongs to the INSTANCE
        // object, so get(null) reads INSTANCE first.
        background.set(instance.get(null), true);
        TIMManager.getInstance().receive(TIMConversationType.C2C, "merchant1", "merchant1", text("周末可以看房"));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Waits for the notification, which is posted after the message is handled.
        await(() -> !shadowOf(nm).getAllNotifications().isEmpty());
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        // The notification text joins the sender and the message with a colon.
        assertEquals("merchant1:周末可以看房", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The tap goes through ImNotificationReceiver; the test reads the PendingIntent's saved
        // intent and calls the receiver itself.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(ImNotificationReceiver.class.getName(), tap.getComponent().getClassName());

        new ImNotificationReceiver().onReceive(app, tap);
        Intent launched = shadowOf(app).getNextStartedActivity();
        assertNotNull(launched);
        // Only the package of the launched screen is checked, not which activity it is.
        assertEquals(app.getPackageName(), launched.getComponent().getPackageName());
    }

    @Test
    public void forcedOfflineIsPostedAndItsLogOutSendsTheNextChatToSignIn() throws Exception {
        signInAndLoginIm();
        // Fires the IM SDK's forced-offline path, which the app is expected to pass on as a sticky
        // ForceOffline event.
        TIMManager.getInstance().forceOffline();
        await(() -> EventBus.getDefault().getStickyEvent(ImEventBus.ForceOffline.class) != null);
        // Cleared at once so the sticky event cannot reach later tests; this class has no tearDown
        // to do it.
        EventBus.getDefault().removeAllStickyEvents();

        ImAssist.handleForceOffline(app);
        // After handleForceOffline the token is empty and no IM user is held.
        assertEquals("", ImAssist.getToken(app));
        assertNull(ImSingleton.getLoginImUser());
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // With no IM session, isValidImType returns false and starts SignUpActivity from the
        // screen it is given.
        assertFalse(ImAssist.isValidImType(screen));
        assertEquals(SignUpActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedOutVisitorLogsInAsVisitorAndAnExpiredTokenSignsTheUserOut() throws Exception {
        // Collects which route each goToNewsFragment call takes, so the three calls can be checked
        // in order at the end.
        List<String> routes = new ArrayList<>();
        ImAssist.GoToNewsFgCallBack route = new ImAssist.GoToNewsFgCallBack() {
            @Override
            public void onSuccess() {
                routes.add("list");
            }

            @Override
            public void onImInvalid() {
                routes.add("retry");
            }

            @Override
            public void onNeedLogin() {
                routes.add("sign in");
            }
        };
        // No token and no visitor identity yet, so the first route is expected to be sign in.
        ImAssist.checkLoginIm(app, null);
        ImAssist.goToNewsFragment(app, route);
        boolean[] visitor = {false};
        // The visitor identity is loaded first, then checkLoginIm logs into IM as that visitor and
        // sets the session flag.
        ImAssist.loadVisitorIm(app, new ImAssist.ImCallBack() {
            @Override
            public void onSuccess() {
                ImAssist.checkLoginIm(app, new ImAssist.ImCallBack() {
                    @Override
                    public void onSuccess() {
                        ImSingleton.setSessionFlag(true);
                        visitor[0] = true;
                    }

                    @Override
                    public void onFailure() {
                    }
                });
            }

            @Override
            public void onFailure() {
            }
        });
        await(() -> visitor[0]);
        assertTrue(TIMManager.getInstance().getLoginUser().startsWith("visitor"));
        // With the visitor session set, the route is expected to be the list.
        ImAssist.goToNewsFragment(app, route);

        // A token the server rejects; checkLoginIm is expected to clear it and set the IM type to
        // TYPE_LOGIN.
        AppSharePreferenceMgr.put(app, "token", "expired");
        ImAssist.checkLoginIm(app, null);
        await(() -> ImSingleton.getImType() == ImAssist.ImRole.TYPE_LOGIN);
        assertEquals("", ImAssist.getToken(app));
        ImAssist.goToNewsFragment(app, route);
        // The joined routes, in call order: signed out, visitor, then expired token.
        assertEquals("[sign in, list, sign in]", routes.toString());
    }

    @Test
    public void customInputPanelSendsItsMessageIntoTheChat() throws Exception {
        signInAndLoginIm();
        ChatActivity.startChat(app, conversationWith("service1", "181客服小美"));
        ChatActivity chat = openStartedChat();
        ChatLayout chatLayout = chat.findViewById(R.id.chat_layout);
        int before = chatLayout.getMessageLayout().getChildCount();
        // A host panel with a generated id is added to the chat layout, since the fragment
        // transaction needs a container id in the activity's view tree.
        FrameLayout panel = new FrameLayout(chat);
        panel.setId(View.generateViewId());
        chatLayout.addView(panel);
        ChatLayoutHelper.CustomInputFragment fragment = new ChatLayoutHelper.CustomInputFragment();
        // The fragment is handed the chat layout before it is added, so its button can send into
        // that chat.
        fragment.setChatLayout(chatLayout);
        // commitNow adds the fragment straight away, so its view exists on the next line.
        chat.getSupportFragmentManager().beginTransaction().add(panel.getId(), fragment).commitNow();
        fragment.getView().findViewById(R.id.test_send_message_btn1).performClick();
        // One click adds exactly one message view.
        assertEquals(before + 1, chatLayout.getMessageLayout().getChildCount());
    }

    @Test
    public void messageTabShowsItsPage() {
        // A bare host activity is enough; the fragment goes into android.R.id.content, the root
        // content container.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MessageFragment fragment = new MessageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches text views whose text contains the string, so exactly one
        // such view is expected on the page.
        fragment.getView().findViewsWithText(found, "消息", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }
}
