/*
 * Drives the entrust, valuation, find-a-house, feedback, cooperation, account, coupon and download
 * screens against StubServer, then checks what reached the server or what the screen shows.
 * Helpers fill views with type, tap and choose, answer the SMS popup with the code StubServer
 * issued, and find stored entries with record. Before each test, signedOut blanks the stored token
 * and phone and clears FileProvider's root cache. Tests that need an account call signIn, which
 * posts to the server directly and stores the token it returns. await idles the main looper until
 * a check yields a value that is neither null nor false, within 15 seconds, so intents, codes and
 * toasts can be waited for and returned.
 */
package properties.a181.com.a181.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Scanner;
import java.util.function.Supplier;

import a181server.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowToast;

import properties.a181.com.a181.R;
import properties.a181.com.a181.service.AppSharePreferenceMgr;

/** Entrusting, valuation, find-me-a-house, feedback, my lists and log-out, driven through the screens. */
@RunWith(RobolectricTestRunner.class)
public class RequestsTest {

    /**
     * Starts the server and resets it once for the class, before the first test.
     */
    @BeforeClass
    public static void startServer() {
        StubServer.ensureStarted();
        StubServer.reset();
    }

    /**
     * Runs before every test, so each one starts signed out, with storage permissions granted and
     * FileProvider caching nothing.
     */
    @Before
    public void signedOut() throws ReflectiveOperationException {
        // FileProvider keeps the storage roots it first saw, and each test has its own storage.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static map, so it is reached by reflection. Clearing it makes the
        // next FileProvider lookup build its roots from this test's directories.
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // Photo picking and the update download both touch storage. theUpdateAsksToWriteToStorage
        // takes the write permission back inside its own test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Empty strings are the signed-out state that the screens start from.
        AppSharePreferenceMgr.putValue(RuntimeEnvironment.getApplication(), "token", "");
        AppSharePreferenceMgr.putValue(RuntimeEnvironment.getApplication(), "phone", "");
    }

    /**
     * Returns the first result that is neither null nor Boolean.FALSE: a Boolean check returns
     * true, and an Intent check returns the intent itself. fail throws, which ends the loop. The
     * checked InterruptedException is wrapped because Supplier cannot throw it.
     */
    private static <T> T await(Supplier<T> check) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = check.get();
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static void tap(View v) {
        // Idling first lets pending posted work, such as a popup being set up, finish before the
        // click.
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void type(View root, int id, String s) {
        ((TextView) root.findViewById(id)).setText(s);
    }

    private static View popup() {
        // Reads the most recent popup window the application opened, so it must be called after
        // the tap that opens one.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static String toastAfter(Runnable action) {
        // Reset first so that a toast from an earlier step cannot be mistaken for this action's
        // toast.
        ShadowToast.reset();
        action.run();
        return await(ShadowToast::getTextOfLatestToast);
    }

    private static Bundle bundle(int type) {
        // The screens read this int from the "bundle" extra. The landing page sends 0 and 1 for
        // its two forms, and the valuation test passes 2.
        Bundle b = new Bundle();
        b.putInt("type", type);
        return b;
    }

    /** Opens a wheel row and confirms the wheel's first entry once the server's lists are in. */
    private static void choose(Activity a, int row, int shown) {
        // Each poll opens the wheel again and confirms it. Until the server's lists arrive the
        // shown text stays empty, so the attempt is repeated until it fills.
        await(() -> {
            tap(a.findViewById(row));
            tap(popup().findViewById(R.id.tv_decide));
            return text(a.getWindow().getDecorView(), shown).length() > 0;
        });
    }

    /** Picks a photo from the album: the add button's popup, the picker, and its answer. */
    private static void pickPhoto(Activity a, int n) throws Exception {
        File picture = File.createTempFile("house" + n, ".png");
        // The width 40 + n marks each picture. After the upload round trip, uploadedWidths tells
        // which picks were sent; for example n = 2 gives a 42 px picture.
        Bitmap bitmap = Bitmap.createBitmap(40 + n, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RoboCursor cursor = new RoboCursor();
        // A one-row cursor whose DATA column holds the temp file's path answers queries on the
        // picked Uri.
        cursor.setColumnNames(Collections.singletonList(MediaStore.Images.Media.DATA));
        cursor.setResults(new Object[][]{{picture.getPath()}});
        // Each n gets its own Uri, so each pick maps to its own cursor.
        Uri picked = Uri.parse("content://album/picked/" + n);
        shadowOf(a.getContentResolver()).setCursor(picked, cursor);
        tap(a.findViewById(R.id.iv_add));
        tap(popup().findViewById(R.id.btn_pop_album));
        // Choosing the album from the popup must launch an ACTION_PICK intent, which is answered
        // below as the picker would answer it.
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
    }

    /** Taps the delete mark of the i-th photo tile of the form. */
    private static void removePhoto(Activity a, int i) {
        // Tiles are indexed by their current position: after tile 0 is removed, the former tile 2
        // becomes tile 1.
        android.view.ViewGroup tiles = a.findViewById(R.id.wll_house_pic);
        tap(tiles.getChildAt(i).findViewById(R.id.iv_delete));
    }

    /** The widths of the uploaded pictures an entrust holds (a photo picked as n is 40 + n wide). */
    private static java.util.List<Integer> uploadedWidths(JsonObject entrust) throws Exception {
        java.util.List<Integer> widths = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement p : entrust.getAsJsonArray("imgPaths")) {
            // Downloads each stored file from the server's /file/ path and decodes it to read its
            // width. The default address is used when the property is unset.
            URL url = new URL(System.getProperty(StubServer.SETTING, "http://127.0.0.1:18181") + "/file/" + p.getAsString());
            widths.add(javax.imageio.ImageIO.read(url).getWidth());
        }
        return widths;
    }

    /** The SMS popup opened by a submit: asks a code for the phone, then confirms with the given code (or the issued one). */
    private static void smsConfirm(String phone, String code) {
        // Expects the SMS popup that the preceding submit tap opened.
        View sms = popup();
        type(sms, R.id.et_num, phone);
        tap(sms.findViewById(R.id.tv_note));
        // lastSmsCode stays null until the server has issued a code, so await waits for it.
        String issued = await(() -> StubServer.lastSmsCode(phone));
        // The code's token reaches the app with the answer, after the server has issued the code.
        await(() -> !"".equals(AppSharePreferenceMgr.getValue(RuntimeEnvironment.getApplication(), "tokenSms", "")));
        // A null code means the issued one is typed.
        type(sms, R.id.et_buy_sms, code == null ? issued : code);
        tap(sms.findViewById(R.id.v_confirm));
    }

    private static String phone() {
        // Builds an 11-digit number: "137" followed by the first 8 digits of nanoTime.
        return "137" + String.valueOf(System.nanoTime()).substring(0, 8);
    }

    private static CollocationDetailActivity leaseForm() {
        // Type 0 opens the lease form; each wheel row is filled with its first entry.
        Intent intent = new Intent().putExtra("bundle", bundle(0));
        CollocationDetailActivity a = Robolectric.buildActivity(CollocationDetailActivity.class, intent).setup().get();
        choose(a, R.id.cl_buy_place, R.id.tv_buy_place);
        choose(a, R.id.cl_buy_type, R.id.tv_buy_type);
        choose(a, R.id.cl_buy_construction, R.id.tv_buy_construction);
        return a;
    }

    @Test
    public void entrustingALeaseWithThreePhotosAndTheSmsCodeReachesTheServer() throws Exception {
        CollocationDetailActivity a = leaseForm();
        View root = a.getWindow().getDecorView();
        // The lease form shows its rent as a monthly amount.
        assertEquals("元/月", text(root, R.id.tv_buy_rent_right));
        String address = "素坤逸路" + System.nanoTime();
        type(root, R.id.et_buy_address, address);
        type(root, R.id.et_buy_area, "88");
        // A space left after the amount is not part of it.
        type(root, R.id.et_buy_rent, "6500 ");
        // Three photos, the least the form accepts: with two it refuses in the next test.
        for (int i = 0; i < 3; i++) pickPhoto(a, i);
        tap(a.findViewById(R.id.tv_submit));
        String phone = phone();
        smsConfirm(phone, null);

        // The success screen's launch is the sign that the submit went through.
        Intent done = await(() -> shadowOf(a).getNextStartedActivity());
        assertEquals(CommonSuccessActivity.class.getName(), done.getComponent().getClassName());
        JsonObject entrust = record("entrusts", "address", address);
        assertEquals("LEASE", entrust.get("statusType").getAsString());
        assertEquals(phone, entrust.get("contactsPhone").getAsString());
        // 6500 arrives as a number, without the trailing space.
        assertEquals(6500, entrust.get("price").getAsInt());
        assertEquals(3, entrust.getAsJsonArray("imgPaths").size());
        // The success screen is built from the very intent that launched it, so it reads the same
        // extras.
        CommonSuccessActivity success = Robolectric.buildActivity(CommonSuccessActivity.class, done).setup().get();
        assertTrue(text(success.getWindow().getDecorView(), R.id.tv_tips).contains("委托已提交"));
    }

    @Test
    public void removedLeasePhotosAreNotSentWithTheEntrust() throws Exception {
        CollocationDetailActivity a = leaseForm();
        View root = a.getWindow().getDecorView();
        String address = "拉差达路" + System.nanoTime();
        type(root, R.id.et_buy_address, address);
        type(root, R.id.et_buy_area, "60");
        type(root, R.id.et_buy_rent, "4000");
        // Picks 1, 2 and 3 give widths 41, 42 and 43. Removing tile 0 leaves 42 and 43, and
        // removing tile 1 leaves 42. Picks 4 and 5 then add 44 and 45, so the server should hold
        // 42, 44 and 45.
        for (int n = 1; n <= 3; n++) pickPhoto(a, n);
        removePhoto(a, 0);
        removePhoto(a, 1);
        pickPhoto(a, 4);
        pickPhoto(a, 5);
        tap(a.findViewById(R.id.tv_submit));
        smsConfirm(phone(), null);

        await(() -> shadowOf(a).getNextStartedActivity());
        JsonObject entrust = record("entrusts", "address", address);
        assertEquals(java.util.Arrays.asList(42, 44, 45), uploadedWidths(entrust));
    }

    @Test
    public void entrustRefusesMissingFieldsFewerThanThreePhotosAndAWrongCode() throws Exception {
        Intent intent = new Intent().putExtra("bundle", bundle(1));
        // A blank type 1 form is refused first for its location.
        CollocationDetailActivity empty = Robolectric.buildActivity(CollocationDetailActivity.class, intent).setup().get();
        assertEquals("房产所在地必填", toastAfter(() -> tap(empty.findViewById(R.id.tv_submit))));

        CollocationDetailActivity a = leaseForm();
        View root = a.getWindow().getDecorView();
        String address = "拒绝路" + System.nanoTime();
        type(root, R.id.et_buy_address, address);
        type(root, R.id.et_buy_area, "50");
        // With the address and area filled in, the empty rent is the next refusal.
        assertEquals("期望(月)必填", toastAfter(() -> tap(a.findViewById(R.id.tv_submit))));
        type(root, R.id.et_buy_rent, "3000");
        pickPhoto(a, 7);
        pickPhoto(a, 8);
        // Two photos are refused; a third makes the submit go on to the SMS popup.
        assertEquals("需上传至少三张图片", toastAfter(() -> tap(a.findViewById(R.id.tv_submit))));
        pickPhoto(a, 9);
        tap(a.findViewById(R.id.tv_submit));
        String phone = phone();
        String wrong = toastAfter(() -> smsConfirm(phone, "000000".equals(StubServer.lastSmsCode(phone)) ? "111111" : "000000"));
        assertTrue(wrong, wrong.contains("验证码"));
        // After the wrong code no success screen opens, and no entrust with this address was
        // stored.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        assertFalse(StubServer.records("entrusts").contains(address));
    }

    @Test
    public void aValuationRequestReachesTheServer() throws Exception {
        Intent intent = new Intent().putExtra("bundle", bundle(2));
        // Type 2 opens the valuation form.
        CollocationEvaluateActivity a = Robolectric.buildActivity(CollocationEvaluateActivity.class, intent).setup().get();
        View root = a.getWindow().getDecorView();
        choose(a, R.id.cl_buy_place, R.id.tv_buy_place);
        String building = "河畔公寓" + System.nanoTime();
        type(root, R.id.et_buy_address, "曼谷是隆路1号");
        // With the location and address filled in, the building name is the next required field.
        assertEquals("楼盘名称必填", toastAfter(() -> tap(a.findViewById(R.id.tv_submit))));
        type(root, R.id.et_house_name, building);
        choose(a, R.id.cl_buy_type, R.id.tv_buy_type);
        choose(a, R.id.cl_buy_construction, R.id.tv_buy_construction);
        type(root, R.id.et_buy_area, "64.5");
        choose(a, R.id.cl_floor_num, R.id.tv_floor_num);
        // The first entries of the floor wheel show as 1/1 and reach the server as floor 1 of a
        // total of 1.
        assertEquals("1/1", text(root, R.id.tv_floor_num));
        // Four pictures, the second removed again: the other three are sent.
        for (int i = 0; i < 4; i++) pickPhoto(a, 20 + i);
        removePhoto(a, 1);
        tap(a.findViewById(R.id.tv_submit));
        smsConfirm(phone(), null);

        Intent done = await(() -> shadowOf(a).getNextStartedActivity());
        assertEquals(CommonSuccessActivity.class.getName(), done.getComponent().getClassName());
        // The success screen is told which request it follows through a "type" string, not an int.
        assertEquals("evaluate", done.getBundleExtra("bundle").getString("type"));
        JsonObject entrust = record("entrusts", "buildingName", building);
        assertEquals("EVALUATION", entrust.get("statusType").getAsString());
        assertEquals(64.5, entrust.get("areaSize").getAsDouble(), 0.001);
        assertEquals(3, entrust.getAsJsonArray("imgPaths").size());
        assertEquals(1, entrust.get("floor").getAsInt());
        assertEquals(1, entrust.get("totalFloor").getAsInt());
        assertEquals(java.util.Arrays.asList(60, 62, 63), uploadedWidths(entrust));
    }

    @Test
    public void afterALoginTheSuggestedHousesAreListedOnce() {
        FindHouseSuccessActivity a = Robolectric.buildActivity(FindHouseSuccessActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rc_house_list);
        // The screen lists four suggestions before any sign-in.
        await(() -> list.getAdapter().getItemCount() == 4);
        int[] changes = {0};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        Intent signIn = new Intent(a, SignInActivity.class);
        a.startActivityForResult(signIn, 1);
        // Result code 12 on request 1 stands for the sign-in screen's answer.
        shadowOf(a).receiveResult(signIn, 12, null);
        await(() -> changes[0] > 0);
        // The reload must have notified the adapter, yet the list still holds four rows, not the
        // suggestions listed twice.
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void findMeAHouseWithTheSmsCodeIsHeldAsADemand() {
        FindHouseActivity a = Robolectric.buildActivity(FindHouseActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        tap(a.findViewById(R.id.btn_gongyu));
        tap(a.findViewById(R.id.btn_between_100_200));
        tap(a.findViewById(R.id.btn_touzi));
        tap(a.findViewById(R.id.btn_yimin));
        // Tapping another purpose clears the first one, so only one purpose stays selected.
        assertFalse(a.findViewById(R.id.btn_touzi).isSelected());
        android.view.ViewGroup areas = a.findViewById(R.id.v_area);
        // Area buttons come from the server and count as ready once they carry a tag.
        await(() -> areas.getChildCount() > 0 && areas.getChildAt(0).getTag() != null);
        tap(areas.getChildAt(0));
        assertTrue(areas.getChildAt(0).isSelected());
        String wish = "近地铁" + System.nanoTime();
        type(root, R.id.et_num, wish);
        tap(a.findViewById(R.id.v_confirm));
        String phone = phone();
        // A wrong code must be refused with a toast that mentions the code, and no demand may be
        // stored with this wish.
        String wrong = toastAfter(() -> smsConfirm(phone, "000000".equals(StubServer.lastSmsCode(phone)) ? "111111" : "000000"));
        assertTrue(wrong, wrong.contains("验证码"));
        assertFalse(StubServer.records("demands").contains(wish));

        // A refused code leaves the SMS popup open, so the issued code is typed into the same
        // popup and confirmed.
        type(popup(), R.id.et_buy_sms, StubServer.lastSmsCode(phone));
        tap(popup().findViewById(R.id.v_confirm));
        Intent done = await(() -> shadowOf(a).getNextStartedActivity());
        assertEquals(FindHouseSuccessActivity.class.getName(), done.getComponent().getClassName());
        JsonObject demand = record("demands", "addDemand", wish);
        assertEquals(phone, demand.get("mobile").getAsString());
        assertEquals("PROPERTY_TYPE_1", demand.get("propertyType").getAsString());
        assertEquals("BUDGET_3", demand.get("budget").getAsString());
        assertEquals("PURCHASE_PURPOSE_2", demand.get("purchasePurpose").getAsString());
        assertEquals(1, demand.getAsJsonArray("areaJson").size());
    }

    @Test
    public void feedbackNeedsContentAndPhoneAndIsHeld() {
        GiveAdviceActivity a = Robolectric.buildActivity(GiveAdviceActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        // Each send is refused for the first field still missing, and the last send succeeds once
        // content and phone are both filled in.
        assertEquals("请填写反馈内容", toastAfter(() -> tap(a.findViewById(R.id.tv_send))));
        String content = "地图加载慢" + System.nanoTime();
        type(root, R.id.et_content, content);
        assertEquals("请填写电话号码", toastAfter(() -> tap(a.findViewById(R.id.tv_send))));
        type(root, R.id.et_num, "13700000000");
        assertEquals("提交成功", toastAfter(() -> tap(a.findViewById(R.id.tv_send))));
        assertEquals("13700000000", record("feedback", "content", content).get("phone").getAsString());
    }

    @Test
    public void cooperationRequestIsHeld() {
        CooperationActivity a = Robolectric.buildActivity(CooperationActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        android.view.ViewGroup kinds = a.findViewById(R.id.war_param);
        // Cooperation kinds come from the server, so the test waits for them before choosing the
        // first.
        await(() -> kinds.getChildCount() > 0);
        tap(kinds.getChildAt(0));
        String name = "陈经理" + System.nanoTime();
        type(root, R.id.et_name, name);
        type(root, R.id.et_num, "13711112222");
        type(root, R.id.et_city, "曼谷");
        tap(a.findViewById(R.id.tv_send_sms));
        // The request is stored among the demands; contains searches the raw JSON for the unique
        // name.
        await(() -> StubServer.records("demands").contains(name));
    }

    @Test
    public void favouritesAndHistoryListTheServersRecords() throws Exception {
        // Signed in before the screens are built, so they find the token when they load.
        signIn("13800000001");
        CollectionActivity collections = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        await(() -> shown(collections, "曼谷河畔豪宅"));
        FootMarkActivity footmarks = Robolectric.buildActivity(FootMarkActivity.class).setup().get();
        await(() -> shown(footmarks, "曼谷素坤逸公寓"));
    }

    @Test
    public void logoutClearsTheToken() throws Exception {
        signIn("13800000003");
        MoreActivity a = Robolectric.buildActivity(MoreActivity.class).setup().get();
        RecyclerView rows = a.findViewById(R.id.rc_more_list);
        // The list has two rows, and the second one is tapped to log out.
        assertEquals(2, rows.getAdapter().getItemCount());
        // A 0 spec is UNSPECIFIED; the layout then gives the rows real bounds so that getChildAt
        // finds them.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1000);
        tap(rows.getChildAt(1));
        await(a::isFinishing);
        // The screen closes with result code 22 and leaves an empty token behind.
        assertEquals(22, shadowOf(a).getResultCode());
        assertEquals("", AppSharePreferenceMgr.getValue(a, "token", ""));
    }

    @Test
    public void theEntrustLandingOpensTheLeaseAndSaleForms() {
        CollocationActivity a = Robolectric.buildActivity(CollocationActivity.class).setup().get();
        // A tap on an unmarked page dot marks it.
        View dot = ((android.view.ViewGroup) a.findViewById(R.id.war_tab)).getChildAt(1);
        tap(dot);
        // The dot's background must now be built from the selected-dot resource.
        assertEquals(R.mipmap.xq_lunbo_selected, shadowOf(dot.getBackground()).getCreatedFromResId());
        tap(a.findViewById(R.id.cl_left));
        // The left card opens the form with type 0, the right card the detail form with type 1.
        assertEquals(0, await(() -> shadowOf(a).getNextStartedActivity()).getBundleExtra("bundle").getInt("type"));
        tap(a.findViewById(R.id.cl_right));
        Intent sale = await(() -> shadowOf(a).getNextStartedActivity());
        assertEquals(CollocationDetailActivity.class.getName(), sale.getComponent().getClassName());
        assertEquals(1, sale.getBundleExtra("bundle").getInt("type"));
    }

    @Test
    public void theOlderEntrustFormSendsTheEntrustItsRoomsAndPhotos() throws Exception {
        // The older form checks the area first and the pictures later, so two refusals come before
        // the submit that goes through.
        EntrustActivity a = Robolectric.buildActivity(EntrustActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        String address = "暹罗广场" + System.nanoTime();
        type(root, R.id.et_detailedness, address);
        assertEquals("面积必填", toastAfter(() -> tap(a.findViewById(R.id.tv_demand))));
        choose(a, R.id.cl_area, R.id.tv_small_area);
        choose(a, R.id.cl_buy_area, R.id.tv_houseing);
        type(root, R.id.et_area, "70");
        type(root, R.id.et_money, "3500000");
        type(root, R.id.et_contact_name, "王先生");
        type(root, R.id.et_number, "13722223333");
        // Selects the rental option, which is sent as statusType LEASE.
        tap(a.findViewById(R.id.cl_top_rent));
        tap(a.findViewById(R.id.cl_buy_size2));
        ((properties.a181.com.a181.view.WheelView) popup().findViewById(R.id.wv_room)).setCurrentItem(2);
        tap(popup().findViewById(R.id.tv_decide));
        assertEquals("请上传图片", toastAfter(() -> tap(a.findViewById(R.id.tv_demand))));
        for (int n = 30; n < 34; n++) pickPhoto(a, n);
        tap(a.findViewById(R.id.tv_demand));
        // This form closes itself after a successful submit instead of opening a success screen.
        await(a::isFinishing);
        JsonObject entrust = record("entrusts", "address", address);
        assertEquals("LEASE", entrust.get("statusType").getAsString());
        assertEquals("13722223333", entrust.get("contactsPhone").getAsString());
        assertEquals(70, entrust.get("areaSize").getAsDouble(), 0);
        assertEquals(3500000, entrust.get("price").getAsLong());
        assertEquals("BKK", entrust.get("housing").getAsString());
        assertEquals(3, entrust.get("bedroom").getAsInt());
        assertEquals(3, entrust.getAsJsonArray("imgPaths").size());
    }

    @Test
    public void couponsListAndARuleOpens() throws Exception {
        signIn("13800000001");
        CouponsActivity a = Robolectric.buildActivity(CouponsActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rc_house_list);
        // The adapter is set only after a load; the coupon title then shows once its row is bound.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        await(() -> shown(a, "看房补贴券"));
        // An UNSPECIFIED measure and then a 2000 px tall layout give the rows positions and
        // widths.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        // A red packet shows its amount, a used coupon its mark, and the rules link its label.
        assertEquals("¥500", text(list.getChildAt(0), R.id.tv_amount));
        assertEquals(R.mipmap.yhq_yishiyong, shadowOf(((android.widget.ImageView) list.getChildAt(1).findViewById(R.id.iv_state)).getDrawable()).getCreatedFromResId());
        // A width above zero shows that the rules link was laid out, not left at zero size.
        assertTrue(list.getChildAt(0).findViewById(R.id.tv_look_rule).getWidth() > 0);
        tap(list.getChildAt(0).findViewById(R.id.tv_look_rule));
        Intent rule = await(() -> shadowOf(a).getNextStartedActivity());
        DetailedRulesActivity rules = Robolectric.buildActivity(DetailedRulesActivity.class, rule).setup().get();
        await(() -> shown(rules, "每人限领一张"));

        // The ad pages are the children of the top pager's first child.
        android.view.ViewGroup pager = (android.view.ViewGroup) ((android.view.ViewGroup) a.findViewById(R.id.vp_top_house)).getChildAt(0);
        await(() -> pager.getChildCount() > 0);
        tap(pager.getChildAt(0));
        Intent ad = await(() -> shadowOf(a).getNextStartedActivity());
        assertEquals(WebActivity.class.getName(), ad.getComponent().getClassName());
        // The ad opens the web screen with an address that ends in the ad's path, and a token made
        // only of word characters.
        assertTrue(ad.getStringExtra("url").endsWith("/web/ad/8"));
        assertTrue(ad.getStringExtra("token").matches("\\w+"));
    }

    @Test
    public void theUpdateDownloadsTheFileAndHandsItToTheInstaller() {
        Bundle b = new Bundle();
        // The file is served from the server's /file/ path; the default address is used when the
        // property is unset.
        b.putString("url", System.getProperty(StubServer.SETTING, "http://127.0.0.1:18181") + "/file/app/a181.apk");
        VersionUpdateActivity a = Robolectric.buildActivity(VersionUpdateActivity.class, new Intent().putExtra("bundle", b)).setup().get();
        Intent install = await(() -> shadowOf(a).getNextStartedActivity());
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        // The downloaded file is handed to the installer through the app's FileProvider authority,
        // and the file must exist with content in external storage.
        assertEquals("properties.a181.com.a181.zkp.fileprovider", install.getData().getAuthority());
        assertTrue(new File(android.os.Environment.getExternalStorageDirectory(), "a181.apk").length() > 0);
    }

    @Test
    public void theUpdateAsksToWriteToStorage() {
        // Takes back the write permission that signedOut granted, so the screen has to ask for it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        VersionUpdateActivity a = Robolectric.buildActivity(VersionUpdateActivity.class).setup().get();
        assertEquals(Collections.singletonList(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                java.util.Arrays.asList(shadowOf(a).getLastRequestedPermission().requestedPermissions));
    }

    @Test
    public void aFailedUpdateDownloadSaysSoAndClosesTheScreen() {
        String server = System.getProperty(StubServer.SETTING, "http://127.0.0.1:18181");
        // The server has no such file; then no server answers at all.
        for (String url : new String[]{server + "/none/none.apk", "http://127.0.0.1:1/none.apk"}) {
            Bundle b = new Bundle();
            b.putString("url", url);
            VersionUpdateActivity a = Robolectric.buildActivity(VersionUpdateActivity.class, new Intent().putExtra("bundle", b)).setup().get();
            await(a::isFinishing);
            assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void aDocumentTheServerLacksIsNotCached() throws Exception {
        // The application sets the file address again for the next test.
        properties.a181.com.a181.entity.GlobalVar.IMG_URL = System.getProperty(StubServer.SETTING, "http://127.0.0.1:18181") + "/none/";
        Bundle b = new Bundle();
        b.putSerializable("param", new properties.a181.com.a181.entity.QueryParam("1", "项目书", "book.pdf"));
        DownLoaderActivity a = Robolectric.buildActivity(DownLoaderActivity.class, new Intent().putExtra("bundle", b)).setup().get();
        // The server answers 404.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // No file named after the document may be left in the app's storage after the 404.
        assertFalse(new File(properties.a181.com.a181.utils.BitmapUtils.getSdPath(a), "book.pdf").exists());
    }

    @Test
    public void aDownloadSentWithoutItsLengthStillOpensTheDocumentAndTheInstaller() throws Exception {
        // A server that streams the file and names no length (chunked).
        com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            // A length of 0 makes this HttpServer send the body chunked, without a Content-Length
            // header; the 5000 zero bytes only need to arrive.
            ex.sendResponseHeaders(200, 0);
            try (java.io.OutputStream os = ex.getResponseBody()) {
                os.write(new byte[5000]);
            }
        });
        server.start();
        try {
            String host = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            properties.a181.com.a181.entity.GlobalVar.IMG_URL = host;
            Bundle b = new Bundle();
            b.putSerializable("param", new properties.a181.com.a181.entity.QueryParam("1", "项目书", "unsized.pdf"));
            DownLoaderActivity doc = Robolectric.buildActivity(DownLoaderActivity.class, new Intent().putExtra("bundle", b)).setup().get();
            // The progress bar is hidden once the document download ends.
            await(() -> doc.findViewById(R.id.progressBar).getVisibility() == View.GONE);

            Bundle u = new Bundle();
            u.putString("url", host + "unsized.apk");
            VersionUpdateActivity a = Robolectric.buildActivity(VersionUpdateActivity.class, new Intent().putExtra("bundle", u)).setup().get();
            assertEquals(Intent.ACTION_INSTALL_PACKAGE, await(() -> shadowOf(a).getNextStartedActivity()).getAction());
        } finally {
            // Stopped in finally so the port is freed even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void globalProjectsLeadToTheListingsAndTheCooperationForm() {
        GlobalProjectActivity a = Robolectric.buildActivity(GlobalProjectActivity.class).setup().get();
        // The top picture opens a new-house detail and the join picture the cooperation form.
        tap(a.findViewById(R.id.iv_top));
        assertEquals(NewHouseDetailActivity.class.getName(), await(() -> shadowOf(a).getNextStartedActivity()).getComponent().getClassName());
        tap(a.findViewById(R.id.iv_join));
        assertEquals(CooperationActivity.class.getName(), await(() -> shadowOf(a).getNextStartedActivity()).getComponent().getClassName());
    }

    @Test
    public void aboutUsShowsTheServersVersionCheck() {
        AboutUsActivity a = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The latest version the server reports appears in the screen's text.
        await(() -> shown(a, "最新版本 1.0.0"));
    }

    private static boolean shown(Activity a, String text) {
        return shownIn(a.getWindow().getDecorView(), text);
    }

    private static boolean shownIn(View v, String text) {
        // Matches text with contains and, unlike the visibility-aware search in HouseListsTest,
        // looks inside hidden views as well.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (shownIn(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    private static JsonObject record(String collection, String field, String value) {
        // Returns the first record in server order whose field, read as a string, equals value;
        // has skips records without the field. fail throws, so the final return is never reached.
        for (com.google.gson.JsonElement e : JsonParser.parseString(StubServer.records(collection)).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsString().equals(value)) return o;
        }
        fail(collection + " holds no " + field + "=" + value);
        return null;
    }

    /** Signs a phone in with an SMS code, as the sign-in screens do, and stores the token where the app reads it. */
    private static void signIn(String phone) throws Exception {
        // The app's path on the server; the default address is used when the property is unset.
        String host = System.getProperty(StubServer.SETTING, "http://127.0.0.1:18181") + "/second/app/";
        // The code has to be requested first, so that lastSmsCode has one for this phone.
        post(host + "captcha/sms?mobile=" + phone);
        JsonObject login = post(host + "login?account=" + phone + "&smsCaptcha=" + StubServer.lastSmsCode(phone));
        AppSharePreferenceMgr.putValue(RuntimeEnvironment.getApplication(), "token", login.get("token").getAsString());
    }

    private static JsonObject post(String url) throws Exception {
        // The POST carries no body: every parameter travels in the query string.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        // The \A delimiter makes next read the whole response as one token. getInputStream throws
        // IOException on an HTTP error status, which fails the test through the throws clause.
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return JsonParser.parseString(s.next()).getAsJsonObject();
        }
    }
}
