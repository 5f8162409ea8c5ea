/*
 * Signs in as the second user, who reviews claims, and opens the approved claim A2 for allocation;
 * the claim asks for one power bank. Devices are entered into a local database list, counted by
 * entered(), either by picking from a type list or by scanning. submit() checks that a successful
 * submission empties that list, marks A2 allocated, hands the device to the claimant and moves the
 * claim to the done tab.
 */
package com.kl.operations.ui.device_allot;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.kl.operations.R;
import com.kl.operations.SignIn;
import com.kl.operations.device.Phone;
import com.kl.operations.server.Backend;
import com.kl.operations.ui.activity.AllotSuccessActivity;
import com.kl.operations.ui.my_approval_center.apply.DeviceApplyActivity;
import com.kl.operations.ui.zxing.zxing_allote.ZXingAllotActivity;
import com.kl.operations.utils.DaoSessionManager;
import com.kl.operations.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** Allocating devices of my bag to an approved claim, picked by type or scanned, then submitted. */
@RunWith(RobolectricTestRunner.class)
public class AllocationJobTest {

    private Phone phone;
    private Backend backend;

    @Before
    public void setUp() {
        backend = Backend.shared();
        new SharedPreferencesUtil(RuntimeEnvironment.getApplication());
        phone = SignIn.byPassword("13800000002", "654321");
        phone.click("layout_my_review");
        phone.click("layout_apply");
        // the claim A2 from 张伟, approved, waits in the "to allocate" tab
        tab(1).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_allot).performClick();
        phone.settle();
        assertEquals(DeviceAllotActivity.class, phone.top().getClass());
        assertEquals("充电宝 1", text(((RecyclerView) phone.find("daiList")), 0));
    }

    private RecyclerView tab(int n) {
        ViewPager pager = (ViewPager) phone.find("viewpage");
        pager.setCurrentItem(n);
        phone.settle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(n).getView().findViewById(R.id.recycler);
    }

    private static String text(RecyclerView list, int row) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.dai_tv)).getText().toString();
    }

    private int entered() {
        // Counts DeviceAllotBean rows in the local database, which are the devices entered so far
        // for this allocation.
        return DaoSessionManager.getInstace().getDaoSession(RuntimeEnvironment.getApplication()).getDeviceAllotBeanDao().loadAll().size();
    }

    /** Submits the allocation list and checks where it lands. */
    private void submit(String deviceId) {
        phone.click("bt_sure");
        assertEquals(AllotSuccessActivity.class, phone.top().getClass());
        assertEquals(0, entered());
        // allotStatus 2 marks A2 as allocated, and the device's ownerId becomes 1001, the
        // claimant.
        assertEquals("2", Backend.str(Backend.find(backend.table("applications"), "applyId", "A2"), "allotStatus"));
        assertEquals("1001", Backend.str(Backend.find(backend.table("devices"), "deviceId", deviceId), "ownerId"));
        // the claimant's bill: the device claimed from the supervisor
        com.google.gson.JsonObject bill = Backend.find(backend.table("bills"), "deviceId", deviceId);
        // Joined so one assertion checks both the user and the type code.
        assertEquals("1001|2", Backend.str(bill, "userId") + "|" + Backend.str(bill, "typeCode"));
        phone.click("back");
        assertEquals(DeviceApplyActivity.class, phone.top().getClass());
        // Back on the claims screen, the to-allocate tab is empty and the next tab now holds two
        // claims.
        assertEquals(0, tab(1).getAdapter().getItemCount());
        assertEquals(2, tab(2).getAdapter().getItemCount());
    }

    /**
     * The type list's first entry is power banks, with two devices in the bag. Confirming with
     * none picked is refused, and picking row 0 enters PB0003.
     */
    @Test
    public void devicesPickedByTypeAreAllocated() {
        phone.click("layout_operating");
        phone.item("dialog_recycler", 0);
        assertEquals(DeviceEnterChooseActivity.class, phone.top().getClass());
        assertEquals("充电宝", ((TextView) phone.find("device_name")).getText().toString());
        phone.item("enter_list", 0);
        assertEquals(ChooseDeivceActivity.class, phone.top().getClass());
        assertEquals(2, ((RecyclerView) phone.find("recycler")).getAdapter().getItemCount());
        phone.click("bt_sure");
        assertEquals("请选择设备", ShadowToast.getTextOfLatestToast());
        phone.item("recycler", 0);
        phone.click("bt_sure");
        assertEquals(DeviceAllotActivity.class, phone.top().getClass());
        assertEquals(1, entered());
        assertEquals("PB0003", ((TextView) phone.find("item_device_id")).getText().toString());
        submit("PB0003");
    }

    /**
     * PB0001 is outside the user's bag and is refused. PB0004 is entered once, and a second scan
     * of it is refused, so entered() stays at 1.
     */
    @Test
    public void aScannedDeviceOfMyBagIsAllocatedAndOneNotMineIsRefused() {
        phone.click("layout_operating");
        phone.item("dialog_recycler", 1);
        assertEquals(ZXingAllotActivity.class, phone.top().getClass());
        phone.scan("https://www.device.example/rent?id=PB0001");
        assertEquals("该设备不在您的背包中", ShadowToast.getTextOfLatestToast());
        phone.scan("https://www.device.example/rent?id=PB0004");
        assertEquals("录入成功", ShadowToast.getTextOfLatestToast());
        phone.scan("https://www.device.example/rent?id=PB0004");
        assertEquals("该设备已录入", ShadowToast.getTextOfLatestToast());
        phone.back();
        assertEquals(DeviceAllotActivity.class, phone.top().getClass());
        assertEquals(1, entered());
        submit("PB0004");
    }

    /**
     * A scanned D600004 is entered, yet submit is refused because the devices and the claimed
     * count disagree. Deleting it and picking row 1 of the power-bank list must return to the same
     * allocation screen and submit PB0004 alone.
     */
    @Test
    public void aSubmitAfterARefusedOneSendsOnlyTheDevicesNowEntered() {
        phone.click("layout_operating");
        phone.item("dialog_recycler", 1);
        phone.scan("https://www.device.example/rent?id=D600004");
        phone.back();
        phone.click("bt_sure");
        assertEquals("设备与申领数量不符", ShadowToast.getTextOfLatestToast());
        assertEquals(DeviceAllotActivity.class, phone.top().getClass());
        android.app.Activity screen = phone.top();
        phone.click("delete");
        assertEquals(0, entered());
        phone.click("layout_operating");
        phone.item("dialog_recycler", 0);
        phone.item("enter_list", 0);
        phone.item("recycler", 1);
        phone.click("bt_sure");
        // The same instance proves the picker returned to it rather than opening a new allocation
        // screen.
        assertEquals(screen, phone.top());
        submit("PB0004");
    }
}
