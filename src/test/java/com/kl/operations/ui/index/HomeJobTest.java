/*
 * Starts every test on LoginActivity in a new Phone that writes to System.out, signs in by SMS
 * code or by password, and checks the home screen's work. That covers the dictionaries and
 * organization tree it caches in SharedPreferences, its pending counts, the update offer, the
 * screen behind each entry, how scanned codes are routed, logging out, and a session the backend
 * no longer knows. Where a test needs different server data, it changes the Backend tables before
 * signing in, because the home screen makes its requests as it opens. The sp and text helpers read
 * the stored preferences and shown TextViews that the assertions compare.
 */
package com.kl.operations.ui.index;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.kl.operations.bean.dao.DeviceAllotBean;
import com.kl.operations.device.Phone;
import com.kl.operations.server.Backend;
import com.kl.operations.ui.approval_center.ApprovalCenterActivity;
import com.kl.operations.ui.apply_to_body.first.ApplyToBodyActivity;
import com.kl.operations.ui.choose_bd.ChooseBDActivity;
import com.kl.operations.ui.choose_warehouse.ChooseWaerHouseActivity;
import com.kl.operations.ui.coil_manage.CoilManageActivity;
import com.kl.operations.ui.device_bills.DeviceBillsActivity;
import com.kl.operations.ui.device_lw.LWActivity;
import com.kl.operations.ui.device_manager.DeviceManagerActivity;
import com.kl.operations.ui.divided_into.divided_into.DividedIntoActivity;
import com.kl.operations.ui.login.LoginActivity;
import com.kl.operations.ui.my_approval_center.MyApprovalCenterActivity;
import com.kl.operations.ui.my_pack.MyPackActivity;
import com.kl.operations.ui.my_store.MyStoreActivity;
import com.kl.operations.ui.newstore.NewStoreActivity;
import com.kl.operations.ui.offline.OfflineActivity;
import com.kl.operations.ui.statistics.StatisticsActivity;
import com.kl.operations.ui.store_search_list.StoreSearchListActivity;
import com.kl.operations.ui.zxing.zxing_device_manager.ZXingDeviceManagerActivity;
import com.kl.operations.utils.DaoSessionManager;
import com.kl.operations.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Signing in by SMS code, the home screen's opening work, its entries, its scan, logging out. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    private Backend backend;
    private Phone phone;

    @Before
    public void setUp() {
        backend = Backend.shared();
        new SharedPreferencesUtil(RuntimeEnvironment.getApplication());
        // Here the Phone is built directly on the login screen, whereas DistrictsJobTest gets one
        // already signed in from SignIn.
        phone = new Phone(System.out).launch(LoginActivity.class);
    }

    private String sp(String key) {
        return SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).getSP(key);
    }

    private String text(String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    /**
     * tv_switch moves the login screen to password mode first; SMS code is the mode it opens in,
     * as smsCodeLoginOpensTheHomeScreen shows.
     */
    private void login(String tel, String password) {
        phone.click("tv_switch");
        phone.type("et_tel", tel);
        phone.type("et_password", password);
        phone.click("bt_login");
    }

    @Test
    public void smsCodeLoginOpensTheHomeScreen() {
        phone.type("et_tel", "13800000001");
        phone.click("bt_getcode");
        // The code is read from the backend only after bt_getcode has asked for one to be sent to
        // this number.
        phone.type("et_vercode", backend.smsCode("13800000001"));
        phone.click("bt_login");
        assertEquals(MainActivity.class, phone.top().getClass());
        // A non-empty token shows that the sign-in stored its session.
        assertFalse(sp("token").isEmpty());
        assertEquals("张伟", sp("username"));
    }

    @Test
    public void theHomeScreenCachesDictionariesAndTreeAndShowsPendingCounts() {
        login("13800000002", "654321");
        // Each cached value is one stored string, so contains checks that a known entry made it
        // into the cache.
        assertTrue(sp("dicttype").contains("餐厅"));
        assertTrue(sp("dictname").contains("440300"));
        assertTrue(sp("dictprice").contains("半小时"));
        assertTrue(sp("dictdevicetype").contains("POWER_LW_A"));
        assertTrue(sp("organization").contains("南山组"));
        assertEquals("0", text("tv_fa_num"));
        // the sum of 我的审批's entries: the pending return A5 is not one of them
        assertEquals("10", text("tv_shen_num"));
    }

    /** Offers version 2, its package at the given path, and takes the offer. */
    private void update(String apkFileUrl) {
        // Adding a version row before sign-in makes the home screen find a newer version as it
        // opens. It then shows the updateLog in the dialog's message view, and button1 accepts the
        // offer.
        JsonObject v2 = new JsonObject();
        v2.addProperty("id", 2);
        v2.addProperty("type", "3");
        v2.addProperty("newVersion", "2");
        v2.addProperty("updateLog", "修复问题");
        v2.addProperty("apkFileUrl", apkFileUrl);
        backend.table("versions").add(v2);
        login("13800000002", "654321");
        assertEquals("修复问题", ((TextView) phone.find("message")).getText().toString());
        phone.click("button1");
    }

    @Test
    public void aNewerVersionIsOfferedAndHandedToTheInstaller() {
        update("files/operations-1.apk");
        // handedOn collects the intents the phone passed on. The last one must be a VIEW of an APK
        // MIME type, which is how the package reaches the installer.
        Intent install = phone.handedOn.get(phone.handedOn.size() - 1);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void aPackageTheServerDoesNotHoldIsAFailedDownload() {
        // With a path the server does not hold, the download fails with a toast and no intent is
        // handed on.
        update("files/operations-9.apk");
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, phone.handedOn.size());
    }

    @Test
    public void everyHomeEntryOpensItsScreen() {
        login("13800000001", "123456");
        // LinkedHashMap keeps the insertion order, so entries open in this order. Several keys
        // share a target: both warehouse entries, both merchant entries and both scan entries.
        Map<String, Class<? extends Activity>> entries = new LinkedHashMap<>();
        entries.put("layout_mypack", MyPackActivity.class);
        entries.put("layout_bd", ChooseBDActivity.class);
        entries.put("layout_charge", ApplyToBodyActivity.class);
        entries.put("layout_warehouse", ChooseWaerHouseActivity.class);
        entries.put("layout_backwarehouse", ChooseWaerHouseActivity.class);
        entries.put("bt_my_store", MyStoreActivity.class);
        entries.put("bt_new_store", NewStoreActivity.class);
        entries.put("bt_store_search", StoreSearchListActivity.class);
        entries.put("layout_bills", DeviceBillsActivity.class);
        entries.put("layout_static", StatisticsActivity.class);
        entries.put("layout_my_merchant", DividedIntoActivity.class);
        entries.put("layout_myshanghu", DividedIntoActivity.class);
        entries.put("layout_my_review", MyApprovalCenterActivity.class);
        entries.put("layout_my_initiate", ApprovalCenterActivity.class);
        entries.put("layout_offline", OfflineActivity.class);
        entries.put("layout_scan_it", ZXingDeviceManagerActivity.class);
        entries.put("img_scan", ZXingDeviceManagerActivity.class);
        for (Map.Entry<String, Class<? extends Activity>> entry : entries.entrySet()) {
            phone.click(entry.getKey());
            // The key is the failure message, so a mismatch names the entry that opened the wrong
            // screen.
            assertEquals(entry.getKey(), entry.getValue(), phone.top().getClass());
            // Finishing the opened screen and settling returns to MainActivity, so every entry is
            // tapped from the home screen.
            phone.top().finish();
            phone.settle();
            assertEquals(MainActivity.class, phone.top().getClass());
        }
    }

    /**
     * Opens the scanner from the home entry and feeds it the code, as if it had been read by the
     * camera.
     */
    private void scan(String code) {
        phone.click("layout_scan_it");
        phone.scan(code);
    }

    @Test
    public void aScannedCodeOpensTheScreenOfItsDevice() {
        login("13800000001", "123456");
        // A device id in the query opens DeviceManagerActivity with that id passed on as deviceId.
        scan("https://www.device.example/rent?id=D600001");
        assertEquals(DeviceManagerActivity.class, phone.top().getClass());
        assertEquals("D600001", phone.top().getIntent().getStringExtra("deviceId"));
        // Each scanned screen is closed before the next scan so the scanner opens again from home.
        phone.top().finish();
        phone.settle();

        scan("https://www.device.example/rent?id=LW0001");
        // An LW id opens LWActivity, which is told its source through the "sao" extra.
        assertEquals(LWActivity.class, phone.top().getClass());
        assertEquals("sao", phone.top().getIntent().getStringExtra("source"));
        phone.top().finish();
        phone.settle();

        scan("https://coil.example/CL0001");
        // For the coil host, the last path segment becomes the deviceId.
        assertEquals(CoilManageActivity.class, phone.top().getClass());
        assertEquals("CL0001", phone.top().getIntent().getStringExtra("deviceId"));
    }

    @Test
    public void anUnknownCodeIsRefused() {
        login("13800000001", "123456");
        // A code in no known form leaves the home screen on top and only shows a toast.
        scan("hello");
        assertEquals(MainActivity.class, phone.top().getClass());
        // by what was shown, not the latest toast: a location fix of an earlier screen may come late
        assertTrue(ShadowToast.showedToast("请扫描正确二维码"));
        // A code in a known form whose id the backend does not hold is refused as well, with a
        // different toast.
        scan("https://www.device.example/rent?id=NOPE");
        assertEquals(MainActivity.class, phone.top().getClass());
        assertTrue(ShadowToast.showedToast("设备不存在"));
    }

    @Test
    public void loggingOutClearsTheAllocationAndOpensTheLoginScreen() {
        login("13800000001", "123456");
        // Inserts an allocation row so that logging out has something to clear; the last assertion
        // checks the table is empty.
        DaoSessionManager.getInstace().getDaoSession(phone.top()).getDeviceAllotBeanDao().insert(new DeviceAllotBean(null, "D600002", "6"));
        phone.click("bt_loginout");
        phone.click("bt_yes");
        assertEquals(LoginActivity.class, phone.top().getClass());
        // Only the login screen remains, so logging out clears the whole back stack.
        assertEquals(1, phone.activities().size());
        assertEquals("", sp("token"));
        assertEquals(0, DaoSessionManager.getInstace().getDaoSession(phone.top()).getDeviceAllotBeanDao().loadAll().size());
    }

    @Test
    public void anUnknownSessionLeadsBackToTheLoginScreen() {
        login("13800000001", "123456");
        // The test relies on this second Backend.shared call leaving the signed-in token unknown,
        // so the next request, made from layout_bd, fails for its session.
        Backend.shared();
        phone.click("layout_bd");
        assertNotNull(Phone.dialog());
        // The token is already cleared while the dialog is still showing, before the user confirms
        // it.
        assertEquals("", sp("token"));
        phone.click("bt_sure");
        assertEquals(LoginActivity.class, phone.top().getClass());
        assertEquals(1, phone.activities().size());
    }
}
