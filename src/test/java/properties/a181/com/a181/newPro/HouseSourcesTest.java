/*
 * Covers an owner's house-source screens against StubServer under Robolectric. It checks the
 * status tabs of ActivityMineHouseSourceInfo with their counts, marking a source sold, the refusal
 * to edit a sold one, adding photos while editing, and publishing a new source through
 * ActivityHouseSourceSubmit. Each test signs in its own user with HouseCircleTest.signIn, then
 * checks the screen and the server's raw secondHouses records, which houses and house re-read on
 * every call. Picture selection is simulated by catching the started-for-result intent and feeding
 * back LocalMedia lists built from small files in the cache dir.
 */
package properties.a181.com.a181.newPro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static properties.a181.com.a181.newPro.HouseCircleTest.await;

import android.app.AlertDialog;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import properties.a181.com.a181.newPro.activity.ActivityHouseSourceSubmit;
import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import a181server.StubServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import properties.a181.com.a181.R;
import properties.a181.com.a181.newPro.activity.ActivityMineHouseSourceInfo;

/** An owner's house sources on the stand-in server: tabs with counts, and a status change. */
@RunWith(RobolectricTestRunner.class)
public class HouseSourcesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() {
        // Only makes sure the server runs; this class never resets it, so changes made by one test
        // stay on the server for the others.
        StubServer.ensureStarted();
    }

    /**
     * Parses the records afresh on each call so that await lambdas see the latest state. A parse
     * error is rethrown unchecked, which lets the helper run inside a BooleanSupplier.
     */
    private static JSONArray houses() {
        try {
            return new JSONArray(StubServer.records("secondHouses"));
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Linear scan by id; returns null when no record has that id.
     */
    private static JSONObject house(long id) throws Exception {
        JSONArray all = houses();
        for (int i = 0; i < all.length(); i++) if (all.getJSONObject(i).getLong("id") == id) return all.getJSONObject(i);
        return null;
    }

    @Test
    public void myHouseSourcesShowByStatusAndASaleCanBeMarkedSold() throws Exception {
        HouseCircleTest.signIn(app, "13800000001", "a12345678");
        ActivityController<ActivityMineHouseSourceInfo> c = Robolectric.buildActivity(ActivityMineHouseSourceInfo.class).setup();
        TabLayout tabs = c.get().findViewById(R.id.tabLayout);
        // User 1 has three houses on sale and passed review.
        await(() -> tabs.getTabCount() == 4 && "已上架(3)".equals(String.valueOf(tabs.getTabAt(0).getText())));
        assertEquals("已售出(0)", String.valueOf(tabs.getTabAt(3).getText()));
        // Polled because the list fills only after its request returns.
        await(() -> c.get().findViewById(R.id.recyclerView) != null
                && ((RecyclerView) c.get().findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 3);
        RecyclerView list = c.get().findViewById(R.id.recyclerView);
        // House 6 is an existing house whose owner is not authenticated: its title carries that one tag.
        String title = ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString();
        assertTrue(title, title.startsWith("现房 吉隆坡双") && !title.contains("已认证"));
        // Its edit opens the form filled from the record (property type and delivery date).
        String delivery = properties.a181.com.a181.newPro.utils.DateUtils.formatDate(house(6).getLong("deliveryTime"));
        list.getChildAt(0).findViewById(R.id.tv_edt_house_source).performClick();
        // The edit intent is taken from the activity's shadow and used to build the real edit
        // screen.
        Activity edit = Robolectric.buildActivity(ActivityHouseSourceSubmit.class, shadowOf(c.get()).getNextStartedActivity()).setup().get();
        await(() -> "公寓".equals(text(edit, R.id.tv_house_tenement)) && delivery.equals(text(edit, R.id.tv_house_delivery_time)));
        list.getChildAt(0).findViewById(R.id.tv_edt_house_status).performClick();
        // The status control opens an AlertDialog list; item 0 marks the source sold.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(0);
        // The newest of them (id 6) is now sold; the tabs are counted again.
        await(() -> {
            try {
                // Any exception, such as an absent record, counts as "not yet", so polling goes
                // on.
                return "SOLD".equals(house(6).getString("sellStatus"));
            } catch (Exception e) {
                return false;
            }
        });
        await(() -> "已售出(1)".equals(String.valueOf(tabs.getTabAt(3).getText())));
        c.destroy();
    }

    @Test
    public void aSoldHouseSourceDoesNotOpenForEditing() throws Exception {
        HouseCircleTest.signIn(app, "13800000002", "b12345678");
        ActivityController<ActivityMineHouseSourceInfo> c = Robolectric.buildActivity(ActivityMineHouseSourceInfo.class).setup();
        TabLayout tabs = c.get().findViewById(R.id.tabLayout);
        // User 2's house 5 is sold.
        await(() -> tabs.getTabCount() == 4 && "已售出(1)".equals(String.valueOf(tabs.getTabAt(3).getText())));
        // Several fragments can be attached at once, so the loop takes the recycler from the
        // fragment that is resumed and has a view.
        tabs.getTabAt(3).select();
        RecyclerView[] list = new RecyclerView[1];
        await(() -> {
            for (androidx.fragment.app.Fragment f : c.get().getSupportFragmentManager().getFragments())
                if (f.isResumed() && f.getView() != null) list[0] = f.getView().findViewById(R.id.recyclerView);
            return list[0] != null && list[0].getChildCount() == 1;
        });
        list[0].getChildAt(0).findViewById(R.id.tv_edt_house_source).performClick();
        // The edit control of a sold source must start no activity.
        assertNull(shadowOf(c.get()).getNextStartedActivity());
        c.destroy();
    }

    /** Opens a picker row and takes what its dialog offers first. */
    private static void pick(Activity a, int row) throws Exception {
        a.findViewById(row).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        if (d.findViewById(R.id.confirm_tv) != null) {
            d.findViewById(R.id.confirm_tv).performClick();
        } else if (d.findViewById(R.id.recyclerView) != null) {
            RecyclerView items = d.findViewById(R.id.recyclerView);
            // Row 0 is the title.
            await(() -> items.getChildCount() > 1);
            items.getChildAt(1).performClick();
        } else {
            // The date picker: its confirm text.
            clickText(d.getWindow().getDecorView(), "确定");
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search for a TextView whose text equals the given one. It returns performClick's
     * result for a match, and a false result lets the search continue to later views.
     */
    private static boolean clickText(android.view.View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v.performClick();
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
                if (clickText(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** A picked file, as the picture selector hands it back. */
    private LocalMedia picked(String name) throws Exception {
        File f = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', (byte) name.length()});
        }
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        m.setRealPath(f.getPath());
        m.setMimeType("image/png");
        return m;
    }

    @Test
    public void anEditUploadsAFloorPlanForASourceThatHadNone() throws Exception {
        HouseCircleTest.signIn(app, "13800000002", "b12345678");
        // The stored image paths are used to rebuild the photos already selected and to compute
        // the expected counts.
        JSONArray stored = house(2).getJSONArray("imageUrl");
        Intent intent = new Intent(app, ActivityHouseSourceSubmit.class).putExtra("id", "2").putExtra("type", "type_Edit");
        ActivityController<ActivityHouseSourceSubmit> c = Robolectric.buildActivity(ActivityHouseSourceSubmit.class, intent).setup();
        ActivityHouseSourceSubmit a = c.get();
        RecyclerView photos = a.findViewById(R.id.recyclerView_photo);
        // The photo grid shows one view per stored photo plus an add slot, so it is ready at
        // stored.length() + 1.
        await(() -> "公寓".equals(text(a, R.id.tv_house_tenement)) && photos.getChildCount() == stored.length() + 1);

        // The stored photos stay and one is added, so three are shown.
        photos.getChildAt(photos.getChildCount() - 1).findViewById(R.id.fiv).performClick();
        // Clicking the add slot starts the picture selector for a result; the intent is caught and
        // answered here rather than run.
        ShadowActivity.IntentForResult gallery = shadowOf(a).getNextStartedActivityForResult();
        ArrayList<LocalMedia> kept = new ArrayList<>();
        for (int i = 0; i < stored.length(); i++) {
            LocalMedia m = new LocalMedia();
            // Stored photos are handed back as URLs made from the file base URL and the stored
            // path, with no local file behind them.
            m.setPath(com.lornevex.httpprotocol.ApiEnvironmentConfig.getFileBaseUrl() + stored.getString(i));
            kept.add(m);
        }
        kept.add(picked("edit_photo.png"));
        shadowOf(a).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, kept));
        // The source had no floor plan; the owner adds one.
        RecyclerView plans = a.findViewById(R.id.recyclerView_house_type);
        // Idles so the photo result is applied before the plan grid is used.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The selector takes no second open within 800 ms.
        Thread.sleep(900);
        // The empty floor-plan grid holds only its add slot, at index 0.
        plans.getChildAt(0).findViewById(R.id.fiv).performClick();
        gallery = shadowOf(a).getNextStartedActivityForResult();
        ArrayList<LocalMedia> plan = new ArrayList<>();
        plan.add(picked("edit_plan.png"));
        shadowOf(a).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, plan));

        ShadowToast.reset();
        // Submitting needs an SMS code. The toast is compared with the app's success string to
        // know the code was sent, and the code itself is read from the server.
        a.findViewById(R.id.tv_send_sms).performClick();
        await(() -> app.getString(R.string.str_sms_send_success).equals(ShadowToast.getTextOfLatestToast()));
        type(a, R.id.edt_house_sms, StubServer.lastSmsCode("13800000002"));
        a.findViewById(R.id.btn_submit).performClick();
        // Both new files reach the record.
        await(() -> {
            try {
                // stored + 2 means the new photo and the new plan were both added to imageUrl next
                // to the existing images.
                return house(2).getJSONArray("imageUrl").length() == stored.length() + 2;
            } catch (Exception e) {
                return false;
            }
        });
        c.destroy();
    }

    @Test
    public void anOwnerPublishesAHouseSourceWithPhotosThatWaitsForReview() throws Exception {
        HouseCircleTest.signIn(app, "13800000003", "c12345678");
        // Count before submitting, so the refused submits can be shown to add nothing and the
        // accepted one to add exactly one.
        int before = new JSONArray(StubServer.records("secondHouses")).length();
        Intent intent = new Intent(app, ActivityHouseSourceSubmit.class).putExtra("type", "type_Add");
        ActivityController<ActivityHouseSourceSubmit> c = Robolectric.buildActivity(ActivityHouseSourceSubmit.class, intent).setup();
        ActivityHouseSourceSubmit a = c.get();
        type(a, R.id.edt_house_tower_name, "芭提雅新盘");
        type(a, R.id.edt_house_name, "A座1201");
        type(a, R.id.edt_house_address, "芭提雅海滩路1号");
        type(a, R.id.edt_house_area, "56");
        type(a, R.id.edt_house_expect_price, "2600000");
        type(a, R.id.edt_house_phone, "13800000003");
        // The pickers' choices (regions, property types) arrive from the server first.
        for (int i = 0; i < 50; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Each picker row is set to the first choice it offers, through pick.
        for (int row : new int[]{R.id.rl_house_floor, R.id.rl_house_region, R.id.rl_house_tenement, R.id.rl_house_type,
                R.id.rl_house_delivery_time, R.id.rl_house_property_year}) {
            pick(a, row);
        }
        ((CheckBox) a.findViewById(R.id.ck_tip_protocol)).setChecked(true);
        a.findViewById(R.id.tv_send_sms).performClick();
        await(() -> StubServer.lastSmsCode("13800000003") != null);
        type(a, R.id.edt_house_sms, StubServer.lastSmsCode("13800000003"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        a.findViewById(R.id.btn_submit).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The form is complete apart from its photos, so submit is refused with the minimum-photos
        // toast.
        assertEquals("请至少上传3张房源图片", ShadowToast.getTextOfLatestToast());

        // Three photos come back from the picture selector.
        RecyclerView photos = a.findViewById(R.id.recyclerView_photo);
        // The last child of the grid is the add slot.
        photos.getChildAt(photos.getChildCount() - 1).findViewById(R.id.fiv).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(a).getNextStartedActivityForResult();
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            File f = new File(app.getCacheDir(), "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                // Each file's last byte is its index, so the three files differ in content.
                out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', (byte) i});
            }
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            m.setRealPath(f.getPath());
            m.setMimeType("image/png");
            picked.add(m);
        }
        shadowOf(a).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));

        // Fewer than three photos were refused; a wrong SMS code stops the submit too.
        String code = StubServer.lastSmsCode("13800000003");
        // Picks a code that surely differs from the real one: 111111 when the real one is 000000,
        // otherwise 000000.
        type(a, R.id.edt_house_sms, code.equals("000000") ? "111111" : "000000");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        a.findViewById(R.id.btn_submit).performClick();
        // Waits about a second, so a submit wrongly accepted would have time to reach the server
        // before the count is checked.
        for (int i = 0; i < 50; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(before, houses().length());
        // With the right code the source goes up and waits for review.
        type(a, R.id.edt_house_sms, code);
        a.findViewById(R.id.btn_submit).performClick();
        await(() -> houses().length() == before + 1);
        JSONArray all = new JSONArray(StubServer.records("secondHouses"));
        JSONObject added = all.getJSONObject(all.length() - 1);
        assertEquals("A座1201", added.getString("apartmentName"));
        // A newly published source is stored with auditStatus "1".
        assertEquals("1", added.getString("auditStatus"));
        assertEquals(3, added.getJSONArray("imageUrl").length());
        // Its edit form shows what was sent.
        Activity edit = Robolectric.buildActivity(ActivityHouseSourceSubmit.class, new Intent(app, ActivityHouseSourceSubmit.class)
                .putExtra("id", added.getString("id")).putExtra("type", "type_Edit")).setup().get();
        // The edit screen for the new id must show the expected property type and the same
        // delivery time the submit form showed.
        await(() -> "公寓".equals(text(edit, R.id.tv_house_tenement)) && text(a, R.id.tv_house_delivery_time).equals(text(edit, R.id.tv_house_delivery_time)));
        // After a successful submit the form finishes itself.
        await(a::isFinishing);
        c.destroy();
    }
}
