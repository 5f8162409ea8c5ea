/*
 * Robolectric tests that sign in with a password and then drive the offline-device list and the
 * statistics screens through Phone. They check which activity is on top and how many rows its
 * recycler shows. rows() and text() read the activity on top, so each is called only after a click
 * has settled on the expected screen. The third test edits the shared Backend's users table in
 * place between two loads, so the same screen is seen first empty and then filled.
 */
package com.kl.operations.ui.offline;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.kl.operations.R;
import com.kl.operations.SignIn;
import com.kl.operations.device.Phone;
import com.kl.operations.server.Backend;
import com.kl.operations.ui.details.details_store_deployed.DetailsStoreDeployedActivity;
import com.kl.operations.ui.filter.filter_offline.FilterOfflineActivity;
import com.kl.operations.ui.statistics.StatisticsActivity;
import com.kl.operations.ui.statistics.StatisticsAlertActivity;
import com.kl.operations.ui.statistics.StatisticsDetailActivity;
import com.kl.operations.ui.statistics.StatisticsListActivity;
import com.kl.operations.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Devices gone offline at the stores, and the asset statistics down to one BD's devices. */
@RunWith(RobolectricTestRunner.class)
public class OfflineAndStatisticsJobTest {

    private Phone phone;
    /**
     * Kept so a test can change the backend's tables directly, outside the app.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = Backend.shared();
        new SharedPreferencesUtil(RuntimeEnvironment.getApplication());
        phone = SignIn.byPassword("13800000002", "654321");
    }

    private int rows() {
        RecyclerView list = phone.top().findViewById(R.id.recycler);
        // A recycler whose adapter was never set counts as 0 rows instead of throwing a
        // NullPointerException.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private String text(String id) {
        // The view named by id must be a TextView, or the cast throws ClassCastException.
        return ((TextView) phone.find(id)).getText().toString();
    }

    @Test
    public void offlineDevicesAreTotalledFilteredByStoreAndLeadToTheirStore() {
        phone.click("layout_offline");
        // Before any filter, the header total and the list agree on 2 offline devices.
        assertEquals("离线设备总计：2", text("all_device"));
        assertEquals(2, rows());
        phone.click("bt_filter");
        assertEquals(FilterOfflineActivity.class, phone.top().getClass());
        // A store-name filter of 茶楼 leaves 1 of the 2 devices, and the header total follows the
        // filtered list rather than staying at 2.
        phone.type("name", "茶楼");
        phone.click("filter_bt_submit");
        assertEquals(1, rows());
        assertEquals("离线设备总计：1", text("all_device"));
        phone.item("recycler", 0);
        assertEquals(DetailsStoreDeployedActivity.class, phone.top().getClass());
        // Opening the remaining row records that device's store id, 3, under "sid" in shared
        // preferences.
        assertEquals("3", SharedPreferencesUtil.getInstance(phone.top()).getSP("sid"));
        phone.top().finish();
        // Closing the details and settling brings the filtered offline list back on top before it
        // is filtered again.
        phone.settle();

        phone.click("bt_filter");
        phone.type("name", "没有这家店");
        phone.click("filter_bt_submit");
        // A name that no store has gives an empty list, and the recycler is hidden rather than
        // shown empty.
        assertEquals(0, rows());
        assertFalse(phone.top().findViewById(R.id.recycler).isShown());
    }

    @Test
    public void theStatisticsLeadFromAKindToItsBdsToOneBdsDevices() {
        phone.click("layout_static");
        assertEquals(StatisticsActivity.class, phone.top().getClass());
        // The statistics screen lists 5 kinds, and the first opens the alert screen for offline
        // devices with 2 BD rows.
        assertEquals(5, rows());
        phone.item("recycler", 0);
        assertEquals(StatisticsAlertActivity.class, phone.top().getClass());
        assertEquals("离线设备", text("title"));
        assertEquals(2, rows());
        // the organisation picker: 南山组 keeps its one BD
        phone.click("alert_organize");
        // Tapping tv_look inside the first group of the organisation picker narrows the 2 BDs to
        // that group's 1.
        phone.item("expendable_list", 0, "tv_look");
        assertEquals(1, rows());
        phone.item("recycler", 0);
        assertEquals(StatisticsDetailActivity.class, phone.top().getClass());
        assertEquals(2, rows());
        phone.top().finish();
        phone.settle();
        // Once the detail screen is closed, back leaves the alert screen, so the statistics screen
        // is on top again.
        phone.click("back");
        assertEquals(StatisticsActivity.class, phone.top().getClass());

        phone.click("tv_asset");
        assertEquals(StatisticsListActivity.class, phone.top().getClass());
        // one row per device type the BDs hold: 6 and 12 slots, combo box, charging line, power bank
        assertEquals(5, rows());
    }

    @Test
    public void assetStatisticsFoundEmptyShowTheirRowsWhenLoadedAgain() {
        phone.click("layout_static");
        // for a while there are no BDs, so no assets
        List<JsonObject> bds = new ArrayList<>();
        // Each user with userType "1" (the type the backend's BD handover route accepts) is set to
        // "0" and kept in bds. The objects come straight from the table, so the next request sees
        // the change and the loop below can undo it.
        for (JsonElement e : backend.table("users")) {
            if (Backend.str(e.getAsJsonObject(), "userType").equals("1")) {
                bds.add(e.getAsJsonObject());
                e.getAsJsonObject().addProperty("userType", "0");
            }
        }
        phone.click("tv_asset");
        // With no BD left, the asset list loads with no rows.
        assertEquals(0, rows());
        for (JsonObject bd : bds) {
            bd.addProperty("userType", "1");
        }
        // Restoring the BDs alone changes nothing on screen. Tapping otherview must load the list
        // again, which now has the 5 device-type rows and shows the recycler.
        phone.click("otherview");
        assertEquals(5, rows());
        assertTrue(phone.top().findViewById(R.id.recycler).isShown());
    }
}
