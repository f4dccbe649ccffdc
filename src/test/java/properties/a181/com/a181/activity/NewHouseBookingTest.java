/*
 * Covers the call-back booking form for a new house, and the web screen's link handling and script
 * bridge, against StubServer. Each test starts by storing an empty token, and booking() builds the
 * form for house 1 with its data in a "bundle" extra. The booking steps go in order: name and time
 * are checked on the screen first, then confirm opens an SMS popup, the code request stores a
 * tokenSms preference, and only the issued code makes the server hold a demand and the form
 * finish. Clicks and waits reuse click and await from NewHouseDetailTest.
 */
package properties.a181.com.a181.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static properties.a181.com.a181.activity.NewHouseDetailTest.await;
import static properties.a181.com.a181.activity.NewHouseDetailTest.click;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import a181server.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.service.AppSharePreferenceMgr;

/** Booking a call-back and the H5 page's bridge. */
@RunWith(RobolectricTestRunner.class)
public class NewHouseBookingTest {
    private Application app;

    @BeforeClass
    public static void startServer() {
        StubServer.ensureStarted();
        StubServer.reset();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Stored empty before each test; this is the same signed-out state that NewHouseDetailTest
        // sets for its signed-out case.
        AppSharePreferenceMgr.put(app, "token", "");
    }

    private SubscribeConsultActivity booking() {
        Bundle bundle = new Bundle();
        bundle.putInt("id", 1);
        bundle.putString("type", "newhouse");
        bundle.putString("sourceName", "曼谷素坤逸公寓");
        Intent intent = new Intent(app, SubscribeConsultActivity.class).putExtra("bundle", bundle);
        return Robolectric.buildActivity(SubscribeConsultActivity.class, intent).setup().get();
    }

    private static boolean demandFrom(String client) {
        // Searches the raw JSON text of the demands collection, so it matches only when the server
        // writes "client":"name" exactly like this, with no spaces.
        return StubServer.records("demands").contains("\"client\":\"" + client + "\"");
    }

    @Test
    public void bookingNeedsANameAndATime() {
        SubscribeConsultActivity booking = booking();
        // The name is checked before the time. With both empty, the toast is about the name; once
        // the name is filled, it is about the time.
        click(booking, R.id.v_confirm);
        assertEquals("姓名必填", ShadowToast.getTextOfLatestToast());
        ((EditText) booking.findViewById(R.id.et_name)).setText("王先生");
        click(booking, R.id.v_confirm);
        assertEquals("时间必填", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bookingWithAWrongSmsCodeIsRefusedAndWithTheRightOneReachesTheServer() throws Exception {
        SubscribeConsultActivity booking = booking();
        ((EditText) booking.findViewById(R.id.et_name)).setText("李女士");
        ((TextView) booking.findViewById(R.id.et_callback_time)).setText("2026-12-20");
        click(booking, R.id.v_confirm);
        // Confirming a valid form opens the SMS step as a popup window in the application, not as
        // a new screen.
        View sms = shadowOf(app).getLatestPopupWindow().getContentView();
        ((EditText) sms.findViewById(R.id.et_num)).setText("13900000009");
        // tv_note requests a code for the number. The two waits cover the server issuing the code
        // and the app storing tokenSms, both of which happen before any code is sent.
        sms.findViewById(R.id.tv_note).performClick();
        await(() -> StubServer.lastSmsCode("13900000009") != null);
        await(() -> AppSharePreferenceMgr.getValue(app, "tokenSms", "").toString().length() > 0);
        ((EditText) sms.findViewById(R.id.et_buy_sms)).setText("000000".equals(StubServer.lastSmsCode("13900000009")) ? "111111" : "000000");
        sms.findViewById(R.id.v_confirm).performClick();
        // Advances looper time by two seconds, lets half a second of real time pass for background
        // calls, then runs the looper again, so a wrongly accepted code would have reached the
        // server before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(demandFrom("李女士"));
        ((EditText) sms.findViewById(R.id.et_buy_sms)).setText(StubServer.lastSmsCode("13900000009"));
        sms.findViewById(R.id.v_confirm).performClick();
        await(() -> demandFrom("李女士"));
        await(booking::isFinishing);
    }

    @Test
    public void aViewLinkOpensThePageAndItsBridgeOpensTheDetailsItNames() {
        // The page lies under GlobalVar.IMG_URL_H5. Its address goes in the url parameter encoded
        // with Uri.encode, and the title is percent-encoded.
        String page = GlobalVar.IMG_URL_H5 + "/special/lowPrice";
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("a181://web?url=" + Uri.encode(page) + "&title=%E6%B4%BB%E5%8A%A8"));
        // The link must resolve to WebActivity through the package manager, that is, through the
        // app's declared link handling.
        assertEquals(WebActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, new Intent(link).setClass(app, WebActivity.class)).setup().get();
        assertEquals("活动", ((TextView) web.findViewById(R.id.top_bar_v).findViewById(R.id.tv_title)).getText().toString());
        assertEquals(page, shadowOf((WebView) web.findViewById(R.id.wv_main)).getLastLoadedUrl());
        // A link naming another site's page opens nothing.
        Intent other = new Intent(Intent.ACTION_VIEW, Uri.parse("a181://web?url=https%3A%2F%2Fother.example%2Fpage"));
        WebActivity blank = Robolectric.buildActivity(WebActivity.class, other.setClass(app, WebActivity.class)).setup().get();
        assertNull(shadowOf((WebView) blank.findViewById(R.id.wv_main)).getLastLoadedUrl());
        // The bridge methods are called directly, as the page's script would call them.
        // newbuilding takes a JSON string holding houseId.
        web.newbuilding("{\"houseId\":2}");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(NewHouseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("houseId", -1));
        // callBackHouse with "SECOND_HOUSE" must start a screen with type 1, the detail's
        // second-hand type, and houseId 3.
        web.callBackHouse("SECOND_HOUSE", 3);
        next = shadowOf(app).getNextStartedActivity();
        assertEquals(1, next.getIntExtra("type", -1));
        assertEquals(3, next.getIntExtra("houseId", -1));
    }
}
