package properties.a181.com.a181.newPro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static properties.a181.com.a181.newPro.HouseCircleTest.await;

import android.app.AlertDialog;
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
        StubServer.ensureStarted();
    }

    private static JSONObject house(long id) throws Exception {
        JSONArray all = new JSONArray(StubServer.records("secondHouses"));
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
        await(() -> c.get().findViewById(R.id.recyclerView) != null
                && ((RecyclerView) c.get().findViewById(R.id.recyclerView)).getChildCount() == 3);
        RecyclerView list = c.get().findViewById(R.id.recyclerView);
        list.getChildAt(0).findViewById(R.id.tv_edt_house_status).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(0);
        // The newest of them (id 6) is now sold; the tabs are counted again.
        await(() -> {
            try {
                return "SOLD".equals(house(6).getString("sellStatus"));
            } catch (Exception e) {
                return false;
            }
        });
        await(() -> "已售出(1)".equals(String.valueOf(tabs.getTabAt(3).getText())));
        c.destroy();
    }
}
