/*
 * Drives the device screens reached by scanning a code from the main screen, or launched directly
 * with the extras a screen reads, and then checks the shared fake backend's devices table. Cabinet
 * slots are rows of a device's slots array, looked up by their slot field. Several tests edit a
 * device row first so the screen meets an offline, lost or storeless device.
 */
package com.kl.operations.ui.device_manager;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.kl.operations.SignIn;
import com.kl.operations.device.Phone;
import com.kl.operations.server.Backend;
import com.kl.operations.ui.coil_manage.CoilManageActivity;
import com.kl.operations.ui.device_lw.DeviceEditActivity;
import com.kl.operations.ui.device_lw.LWActivity;
import com.kl.operations.ui.firmwareupgrade.FirmwareUpgradeActivity;
import com.kl.operations.ui.index.MainActivity;
import com.kl.operations.ui.supplement_six.SupplementCompletActivity;
import com.kl.operations.ui.supplement_six.SupplementSixActivity;
import com.kl.operations.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Working a scanned cabinet, combo box or charging coil, and restocking a cabinet. */
@RunWith(RobolectricTestRunner.class)
public class DeviceJobTest {

    private Backend backend;
    private Phone phone;

    @Before
    public void setUp() {
        backend = Backend.shared();
        new SharedPreferencesUtil(RuntimeEnvironment.getApplication());
        phone = SignIn.byPassword("13800000001", "123456");
    }

    private JsonObject device(String id) {
        return Backend.find(backend.table("devices"), "deviceId", id);
    }

    private JsonObject slot(String device, String slot) {
        // Finds the slot row inside one device's slots array, matching the slot field as a string.
        return Backend.find(device(device).getAsJsonArray("slots"), "slot", slot);
    }

    private void scan(String code) {
        // Needs the current screen to show the scan entry, as the main screen does.
        phone.click("layout_scan_it");
        phone.scan(code);
    }

    private void closeTop() {
        // Finishing the top activity and settling leaves the previous screen on top, ready for
        // another scan.
        phone.top().finish();
        phone.settle();
    }

    /**
     * Popping the first two slots and scanning again must show both as empty. In the backend, slot
     * 1 has no terminal, while slot 4, never popped, keeps PB000104.
     */
    @Test
    public void twoEjectedSlotsAreEmptyWhenTheCabinetIsScannedAgain() {
        scan("https://www.device.example/rent?id=D600001");
        phone.item("recycler6", 0, "item_container");
        phone.click("bt_pop");
        assertEquals("成功弹出充电宝", ShadowToast.getTextOfLatestToast());
        phone.item("recycler6", 1, "item_container");
        phone.click("bt_pop");
        closeTop();

        scan("https://www.device.example/rent?id=D600001");
        android.support.v7.widget.RecyclerView slots = (android.support.v7.widget.RecyclerView) phone.find("recycler6");
        for (int row : new int[]{0, 1}) {
            // Scrolling and settling binds the row, because findViewHolderForAdapterPosition
            // returns null for a row that is not laid out.
            slots.scrollToPosition(row);
            phone.settle();
            View view = slots.findViewHolderForAdapterPosition(row).itemView;
            assertEquals(View.VISIBLE, phone.child(view, "item_empy").getVisibility());
        }
        assertEquals("", slot("D600001", "1").get("terminalId").getAsString());
        assertEquals("PB000104", slot("D600001", "4").get("terminalId").getAsString());
    }

    /**
     * Marking row 0 damaged sets slot 1's statusCode to 2, and a restart counts once in restarts.
     */
    @Test
    public void aSlotIsMarkedDamagedAndTheCabinetRestarted() {
        scan("https://www.device.example/rent?id=D600001");
        phone.item("recycler6", 0, "item_sb");
        assertEquals("标记成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2", slot("D600001", "1").get("statusCode").getAsString());
        phone.click("bt_restart");
        assertEquals("正在重启", ShadowToast.getTextOfLatestToast());
        assertEquals(1, device("D600001").get("restarts").getAsInt());
    }

    /**
     * A normal recycle asks for confirmation, then returns to the main screen with the cabinet in
     * owner 1001's bag, with no store and not abnormal.
     */
    @Test
    public void aRecycledCabinetGoesBackToTheBag() {
        scan("https://www.device.example/rent?id=D600001");
        phone.click("layout_operating");
        phone.click("tv_back");
        phone.click("bt_yes");
        assertEquals("设备回收成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class, phone.top().getClass());
        assertEquals("1001", device("D600001").get("ownerId").getAsString());
        assertEquals("", device("D600001").get("storeId").getAsString());
        assertFalse(device("D600001").get("isAbnormal").getAsBoolean());
    }

    /**
     * The menu label follows the device state. Status 0 makes it the abnormal-recycle action,
     * which marks the cabinet abnormal without a confirm step. A lost, storeless device owned by
     * 1003 makes it the found action, which clears isLose and moves the device to 1001.
     */
    @Test
    public void anOfflineCabinetIsRecycledAsAbnormalAndAFoundOneComesBack() {
        device("D600001").addProperty("status", "0");
        scan("https://www.device.example/rent?id=D600001");
        phone.click("layout_operating");
        assertEquals("异常回收", ((TextView) phone.find("tv_back")).getText().toString());
        phone.click("tv_back");
        assertEquals(true, device("D600001").get("isAbnormal").getAsBoolean());

        JsonObject lost = device("D600003");
        lost.addProperty("isLose", true);
        lost.addProperty("storeId", "");
        lost.addProperty("ownerId", "1003");
        scan("https://www.device.example/rent?id=D600003");
        phone.click("layout_operating");
        assertEquals("设备找回", ((TextView) phone.find("tv_back")).getText().toString());
        phone.click("tv_back");
        assertFalse(device("D600003").get("isLose").getAsBoolean());
        assertEquals("1001", device("D600003").get("ownerId").getAsString());
    }

    @Test
    public void theFirmwareUpgradeOpensFromTheMenu() {
        scan("https://www.device.example/rent?id=D600001");
        phone.click("layout_operating");
        phone.click("tv_upgrade");
        assertEquals(FirmwareUpgradeActivity.class, phone.top().getClass());
    }

    /**
     * The status is set offline only after the screen has opened, and the restart is still refused
     * with a toast.
     */
    @Test
    public void anOfflineCabinetsRestartIsRefused() {
        scan("https://www.device.example/rent?id=D600001");
        device("D600001").addProperty("status", "0");
        phone.click("bt_restart");
        assertEquals("设备离线，无法操作", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The combo-box screen is launched with the extras id and source. Scanning CL0001 into the
     * edit list and deleting row 0 before saving must leave a bag of exactly CL0001 and return to
     * the combo-box screen.
     */
    @Test
    public void aComboBoxsSubDevicesAreChanged() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LWActivity.class);
        intent.putExtra("id", "LW0001");
        intent.putExtra("source", "details");
        phone.launch(intent);
        phone.click("layout_operating");
        phone.item("dialog_recycler", 0);
        assertEquals(DeviceEditActivity.class, phone.top().getClass());
        phone.click("saoyisao");
        phone.scan("https://www.rental.example/rent?id=CL0001");
        phone.item("edit_list", 0, "delete");
        phone.click("right_tv");
        JsonArray bag = device("LW0001").getAsJsonArray("bag");
        assertEquals(1, bag.size());
        assertEquals("CL0001", bag.get(0).getAsString());
        assertEquals(LWActivity.class, phone.top().getClass());
    }

    /**
     * Row 0 of a scanned combo box's menu recycles it into owner 1001's bag.
     */
    @Test
    public void aScannedComboBoxIsRecycled() {
        scan("https://www.device.example/rent?id=LW0001");
        phone.click("layout_operating");
        phone.item("dialog_recycler", 0);
        assertEquals("1001", device("LW0001").get("ownerId").getAsString());
    }

    /**
     * A coil code opens the coil screen, whose back button recycles the coil out of its store.
     */
    @Test
    public void aScannedCoilIsRecycled() {
        scan("https://coil.example/CL0001");
        assertEquals(CoilManageActivity.class, phone.top().getClass());
        phone.click("bt_back");
        assertEquals("1001", device("CL0001").get("ownerId").getAsString());
        assertEquals("", device("CL0001").get("storeId").getAsString());
        // scanned again, a line in no store reads its store's labels with nothing after them
        scan("https://coil.example/CL0001");
        assertEquals("商户名称：", ((TextView) phone.find("shanghu_name")).getText().toString());
        assertEquals("联系方式：", ((TextView) phone.find("bd")).getText().toString());
    }

    /**
     * The restock screen takes the device id and the device JSON as extras, here with one slot 3
     * of statusCode 1. After two presses, slot 3 holds PB0001 and the completion screen gets num
     * 1.
     */
    @Test
    public void aCabinetIsRestockedFromTheBag() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SupplementSixActivity.class);
        intent.putExtra("deviceid", "D600001");
        intent.putExtra("json", "{\"code\":\"000000\",\"data\":{\"deviceId\":\"D600001\",\"slotInfoVos\":[{\"slot\":\"3\",\"statusCode\":\"1\"}]}}");
        phone.launch(intent);
        phone.click("bt_supplement");
        phone.click("bt_supplement");
        assertEquals(SupplementCompletActivity.class, phone.top().getClass());
        assertEquals("PB0001", slot("D600001", "3").get("terminalId").getAsString());
        assertEquals("1", phone.top().getIntent().getStringExtra("num"));

        // Back on the restock screen, another press is refused with a toast.
        phone.top().finish();
        phone.settle();
        phone.click("bt_supplement");
        assertEquals("没有可补充的充电宝", ShadowToast.getTextOfLatestToast());
    }
}
