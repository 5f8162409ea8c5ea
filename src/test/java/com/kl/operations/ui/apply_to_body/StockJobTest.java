/*
 * Drives the signed-in app through the stock screens and checks the records each step leaves in
 * the shared fake backend. Claims and returns are read back as the last row of the applications
 * table, and list screens are checked by their adapter's row count. Several tests also change
 * backend tables directly so the app meets a chosen state.
 */
package com.kl.operations.ui.apply_to_body;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.kl.operations.R;
import com.kl.operations.SignIn;
import com.kl.operations.device.Phone;
import com.kl.operations.server.Backend;
import com.kl.operations.ui.activity.ApplySuccessActivity;
import com.kl.operations.ui.apply_to_body.first.ApplyToBodyActivity;
import com.kl.operations.ui.apply_to_body.seconde.ApplySureActivity;
import com.kl.operations.ui.back_warehouse.sure.SureBackActivity;
import com.kl.operations.ui.device_bills.DeviceBillsActivity;
import com.kl.operations.ui.filter.filter_mypack.FilterMyPackActivity;
import com.kl.operations.ui.index.MainActivity;
import com.kl.operations.ui.my_pack.MyPackActivity;
import com.kl.operations.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Claiming devices from a BD, a supervisor or a warehouse, returning them, my bag, my bills. */
@RunWith(RobolectricTestRunner.class)
public class StockJobTest {

    private Backend backend;
    private Phone phone;

    @Before
    public void setUp() {
        backend = Backend.shared();
        // Built only for its side effect, since the instance is dropped; it must run before
        // sign-in.
        new SharedPreferencesUtil(RuntimeEnvironment.getApplication());
        phone = SignIn.byPassword("13800000001", "123456");
    }

    private JsonObject lastApplication() {
        JsonArray apps = backend.table("applications");
        // Assumes at least one application exists; an empty table makes get(-1) throw.
        return apps.get(apps.size() - 1).getAsJsonObject();
    }

    private int rows(String listId) {
        return ((RecyclerView) phone.find(listId)).getAdapter().getItemCount();
    }

    /** Picks n of row 0 on the claim screen, then confirms the claim. */
    private void claim(int n) {
        // Submit starts disabled, so each call proves that a pick is needed. The n taps on row 0's
        // plus set the count; e.g. claim(2) claims two of the first type.
        assertEquals(ApplyToBodyActivity.class, phone.top().getClass());
        assertFalse(phone.find("bt_submit").isEnabled());
        for (int i = 0; i < n; i++) {
            phone.item("recycler", 0, "item_jia");
        }
        phone.click("bt_submit");
        assertEquals(ApplySureActivity.class, phone.top().getClass());
        phone.click("bt_sure");
        assertEquals(ApplySuccessActivity.class, phone.top().getClass());
    }

    /**
     * From a BD, the application is of kind "recive" and names BD 1003, with the power-bank count
     * keyed by type name; the back button ends on the main screen.
     */
    @Test
    public void aClaimFromABdBecomesAnApplication() {
        phone.click("layout_bd");
        phone.item("recycler", 0);
        claim(1);
        JsonObject app = lastApplication();
        assertEquals("recive", app.get("kind").getAsString());
        assertEquals("1003", app.get("targetId").getAsString());
        assertEquals(1, app.getAsJsonObject("counts").get("POWER_BANK").getAsInt());
        phone.click("bt_back");
        assertEquals(MainActivity.class, phone.top().getClass());
    }

    /**
     * From the supervisor no row is picked; the application goes to user 1002 for audit, and the
     * count is keyed "12" rather than by name.
     */
    @Test
    public void aClaimFromTheSupervisorGoesToTheSupervisor() {
        phone.click("layout_charge");
        claim(2);
        JsonObject app = lastApplication();
        assertEquals("1002", app.get("auditUserId").getAsString());
        assertEquals(2, app.getAsJsonObject("counts").get("12").getAsInt());
    }

    /**
     * A warehouse claim names warehouse W1 and keys its count "6".
     */
    @Test
    public void aClaimFromAWarehouseNamesTheWarehouse() {
        phone.click("layout_warehouse");
        phone.item("recycler", 0);
        claim(2);
        JsonObject app = lastApplication();
        assertEquals("W1", app.get("targetId").getAsString());
        assertEquals(2, app.getAsJsonObject("counts").get("6").getAsInt());
    }

    /**
     * Two plus taps are expected to leave a count of 1; only the first entry of counts is read,
     * whatever its key.
     */
    @Test
    public void aReturnToAWarehouseBecomesAnApplication() {
        phone.click("layout_backwarehouse");
        phone.item("recycler", 0);
        phone.item("recycler", 0, "item_jia");
        phone.item("recycler", 0, "item_jia");
        phone.click("bt_submit");
        assertEquals(SureBackActivity.class, phone.top().getClass());
        phone.click("bt_sure");
        assertEquals(ApplySuccessActivity.class, phone.top().getClass());
        JsonObject app = lastApplication();
        assertEquals("return", app.get("kind").getAsString());
        assertEquals("W1", app.get("targetId").getAsString());
        assertEquals(1, app.getAsJsonObject("counts").entrySet().iterator().next().getValue().getAsInt());
    }

    @Test
    public void aReturnOfMoreThanTheBagHoldsIsRefused() {
        // Bag devices are removed on the backend, one before the pick and one between submit and
        // confirm, so the confirm step finds too few. The app must refuse with a toast and stay on
        // the confirm screen.
        backend.table("devices").remove(Backend.find(backend.table("devices"), "deviceId", "PB0001"));
        phone.click("layout_backwarehouse");
        phone.item("recycler", 0);
        phone.item("recycler", 0, "item_jia");
        phone.click("bt_submit");
        backend.table("devices").remove(Backend.find(backend.table("devices"), "deviceId", "D600002"));
        phone.click("bt_sure");
        assertEquals(SureBackActivity.class, phone.top().getClass());
        assertEquals("背包中6仓充电柜数量不足", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Filter label 1 narrows the two bag rows to one, and label 0 restores both.
     */
    @Test
    public void myBagListsMyDevicesAndFiltersThem() {
        phone.click("layout_mypack");
        assertEquals(MyPackActivity.class, phone.top().getClass());
        assertEquals(2, rows("recycler"));
        phone.click("bt_filter");
        assertEquals(FilterMyPackActivity.class, phone.top().getClass());
        phone.item("labelsView", 1);
        phone.click("filter_bt_submit");
        assertEquals(MyPackActivity.class, phone.top().getClass());
        assertEquals(1, rows("recycler"));
        // 全部: every type again
        phone.click("bt_filter");
        phone.item("labelsView", 0);
        phone.click("filter_bt_submit");
        assertEquals(2, rows("recycler"));
    }

    @Test
    public void eachBillsTabListsItsOwnRecords() {
        phone.click("layout_bills");
        assertEquals(DeviceBillsActivity.class, phone.top().getClass());
        // Relies on the fragment manager listing the four tab fragments in tab order; expected
        // holds each tab's row count.
        List<Fragment> tabs = ((DeviceBillsActivity) phone.top()).getSupportFragmentManager().getFragments();
        int[] expected = {2, 1, 1, 1};
        for (int i = 0; i < 4; i++) {
            RecyclerView list = tabs.get(i).getView().findViewById(R.id.recycler);
            assertEquals("tab " + i, expected[i], list.getAdapter().getItemCount());
        }
    }
}
