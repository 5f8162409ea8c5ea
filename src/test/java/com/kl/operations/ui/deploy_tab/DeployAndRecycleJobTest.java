/*
 * Covers the operating menu of the user's first deployed store, which setUp opens. Each test picks
 * a menu row by index, 3 for deploying and 2 for recycling, or leaves for another store. Results
 * are checked in the shared fake backend's devices and stores tables.
 */
package com.kl.operations.ui.deploy_tab;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.kl.operations.R;
import com.kl.operations.SignIn;
import com.kl.operations.device.Phone;
import com.kl.operations.server.Backend;
import com.kl.operations.ui.DeviceToLW.DeviceToLWActivity;
import com.kl.operations.ui.activity.DeploySuccessActivity;
import com.kl.operations.ui.activity.RelevanceSuccessActivity;
import com.kl.operations.ui.details.details_store_deployed.DetailsStoreDeployedActivity;
import com.kl.operations.ui.device_back_tab.DeviceBackTabActivity;
import com.kl.operations.ui.device_deploy.DeviceDeployActivity;
import com.kl.operations.ui.single_back.SingleBackActivity;
import com.kl.operations.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Deploying a device of my bag to my deployed store, and recycling devices from it. */
@RunWith(RobolectricTestRunner.class)
public class DeployAndRecycleJobTest {

    private Phone phone;
    private Backend backend;

    @Before
    public void setUp() {
        backend = Backend.shared();
        new SharedPreferencesUtil(RuntimeEnvironment.getApplication());
        phone = SignIn.byPassword("13800000001", "123456");
        phone.click("bt_my_store");
        phone.item("recycler", 0);
        assertEquals(DetailsStoreDeployedActivity.class, phone.top().getClass());
        // Opens the operating menu, whose rows appear in dialog_recycler.
        phone.click("layout_operating");
    }

    private JsonObject device(String id) {
        return Backend.find(backend.table("devices"), "deviceId", id);
    }

    /**
     * Next with no code is refused. After a scan, deploying with the link option moves the device
     * out of the bag into store 1. The combo-box step then refuses until a box is chosen, and it
     * adds the device to LW0001's bag.
     */
    @Test
    public void aCommunicationBoxOfMyBagIsDeployedAndLinkedToTheStoresComboBox() {
        phone.item("dialog_recycler", 3);
        assertEquals(DeployTabActivity.class, phone.top().getClass());
        phone.click("bt_next");
        assertEquals("请扫描或者输入设备编号", ShadowToast.getTextOfLatestToast());
        phone.click("iv_scan");
        phone.scan("https://www.rental-host.example/rent?id=D600002");
        phone.click("bt_next");
        assertEquals(DeviceDeployActivity.class, phone.top().getClass());
        phone.click("relevance");
        phone.click("bt_sure_deploy");
        assertEquals(DeviceToLWActivity.class, phone.top().getClass());
        assertEquals("1", device("D600002").get("storeId").getAsString());
        // An empty ownerId means the device left the bag when it went to the store.
        assertEquals("", device("D600002").get("ownerId").getAsString());
        phone.click("bt_sure");
        assertEquals("请选择柜机", ShadowToast.getTextOfLatestToast());
        phone.item("recycler", 0);
        phone.click("bt_sure");
        assertEquals(RelevanceSuccessActivity.class, phone.top().getClass());
        assertTrue(device("LW0001").getAsJsonArray("bag").toString().contains("D600002"));
    }

    @Test
    public void aStoreWaitingForDevicesIsDeployedWithoutALink() {
        // Finishing the details screen returns to the store list, where row 1 is a store still
        // waiting for devices; its operating entry goes straight to the deploy screen.
        phone.top().finish();
        phone.settle();
        phone.item("recycler", 1);
        phone.click("layout_operating");
        assertEquals(DeployTabActivity.class, phone.top().getClass());
        phone.type("et_device_code", "D600002");
        phone.click("bt_next");
        phone.click("bt_sure_deploy");
        assertEquals(DeploySuccessActivity.class, phone.top().getClass());
        // Deploying there also sets the store's storeSate to 4.
        assertEquals("2", device("D600002").get("storeId").getAsString());
        assertEquals("4", Backend.str(Backend.find(backend.table("stores"), "storeId", "2"), "storeSate"));
    }

    /**
     * A typed code for a device outside the bag is refused with a toast, and the screen stays.
     */
    @Test
    public void aDeviceNotInMyBagIsRefused() {
        phone.item("dialog_recycler", 3);
        phone.type("et_device_code", "D120002");
        phone.click("bt_next");
        assertEquals("该设备不在您的背包中", ShadowToast.getTextOfLatestToast());
        assertEquals(DeployTabActivity.class, phone.top().getClass());
    }

    /**
     * The store has two charging lines. A batch with none ticked is refused, and ticking both
     * moves them into owner 1001's bag with no store.
     */
    @Test
    public void theStoresChargingLinesAreRecycledInABatch() {
        phone.item("dialog_recycler", 2);
        assertEquals(DeviceBackTabActivity.class, phone.top().getClass());
        RecyclerView lines = (RecyclerView) phone.find("recycler");
        assertEquals(2, lines.getAdapter().getItemCount());
        phone.click("bt_batch_back");
        assertEquals("请选择充电线", ShadowToast.getTextOfLatestToast());
        phone.item("recycler", 0, "item_cb");
        phone.item("recycler", 1, "item_cb");
        phone.click("bt_batch_back");
        assertEquals("1001", device("CL0001").get("ownerId").getAsString());
        assertEquals("1001", device("CL0002").get("ownerId").getAsString());
        assertEquals("", device("CL0002").get("storeId").getAsString());
    }

    /**
     * Scanning from the recycle screen opens the single-device screen; confirming moves that
     * cabinet to owner 1001 and clears its store.
     */
    @Test
    public void aScannedDeviceIsRecycledIntoMyBag() {
        phone.item("dialog_recycler", 2);
        phone.click("bt_scan_back");
        phone.scan("https://www.device.example/rent?id=D600001");
        assertEquals(SingleBackActivity.class, phone.top().getClass());
        phone.click("bt_sure_back");
        assertEquals("1001", device("D600001").get("ownerId").getAsString());
        assertEquals("", device("D600001").get("storeId").getAsString());
    }
}
