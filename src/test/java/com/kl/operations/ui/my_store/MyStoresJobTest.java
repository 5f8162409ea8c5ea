/*
 * Drives the "my stores" screens end to end against the backend's tables, signed in by default as
 * the account 13800000001. Each test starts in MyStoreActivity. It moves between screens by view
 * ids through Phone. It checks toasts and the top activity along the way. It reads the backend's
 * stores and applications tables to prove the change was stored. The private helpers share the one
 * Phone field, so a test that signs in again replaces the screen stack the helpers work on.
 */
package com.kl.operations.ui.my_store;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.kl.operations.HelpWebViewActivity;
import com.kl.operations.SignIn;
import com.kl.operations.device.Phone;
import com.kl.operations.server.Backend;
import com.kl.operations.ui.details.details_deployed.DetailsDeployedActivity;
import com.kl.operations.ui.details.details_store_deployed.DetailsStoreDeployedActivity;
import com.kl.operations.ui.details.details_store_sign.StoreDetailsActivity;
import com.kl.operations.ui.device_lose.DeviceLoseActivity;
import com.kl.operations.ui.index.MainActivity;
import com.kl.operations.ui.replace_bd.ReplaceBDActivity;
import com.kl.operations.ui.store_signing.StoreSigningActivity;
import com.kl.operations.utils.ChatView;
import com.kl.operations.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My stores: the list and its filters, signing, releasing, a deployed store's devices and operations. */
@RunWith(RobolectricTestRunner.class)
public class MyStoresJobTest {

    /**
     * Replaced on every login, so the helpers always act on the latest signed-in session.
     */
    private Phone phone;
    /**
     * Shared backend whose tables the assertions read directly after a UI action.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = Backend.shared();
        // Constructed against the application before any sign-in; the instance is not kept, so
        // only the construction matters here.
        new SharedPreferencesUtil(RuntimeEnvironment.getApplication());
        login("13800000001", "123456");
    }

    private void login(String tel, String password) {
        // Drops any saved token first, so each call signs in as the given user, including a second
        // call inside one test.
        SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).removeSP("token");
        phone = SignIn.byPassword(tel, password);
        phone.click("bt_my_store");
        // Every test relies on starting from this list, with its rows in the order open(n)
        // indexes.
        assertEquals(MyStoreActivity.class, phone.top().getClass());
    }

    /**
     * Counts adapter items, not laid-out children, so rows off screen are still counted.
     */
    private int rows(String listId) {
        return ((RecyclerView) phone.find(listId)).getAdapter().getItemCount();
    }

    private String text(String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    /**
     * Looks the store up by its storeId string, the same key the tests read fields from after each
     * action.
     */
    private JsonObject store(String id) {
        return Backend.find(backend.table("stores"), "storeId", id);
    }

    /** The newest application, as the approvals will list it. */
    private JsonObject lastApplication() {
        // Walks the whole table and keeps the final element, so the result is whichever row was
        // appended last.
        JsonElement last = null;
        for (JsonElement e : backend.table("applications")) {
            last = e;
        }
        // Assumes the table holds at least one row; on an empty table last is still null here and
        // the call throws.
        return last.getAsJsonObject();
    }

    /** Opens the store in row n of my list. */
    private void open(int n) {
        // The index is the adapter position in the current list; after filtering or releasing, the
        // same n can name another store.
        phone.item("recycler", n);
    }

    /** From my list, the deployed store 海岸城餐厅, then its details screen. */
    private void openDeployedDetails() {
        // Row 0 must be the deployed store, or the screen check below fails before any operation
        // is tried.
        open(0);
        assertEquals(DetailsStoreDeployedActivity.class, phone.top().getClass());
        phone.click("layout_operating");
        // The first entry of the operations dialog leads to the deployed details screen.
        phone.item("dialog_recycler", 0);
        assertEquals(DetailsDeployedActivity.class, phone.top().getClass());
        // The second click opens that screen's operations menu, so callers go straight to an entry
        // such as tv_details_sku.
        phone.click("layout_operating");
    }

    @Test
    public void myStoresAreListedWithTheirFiguresAndAStateFilterNarrowsThem() {
        // Four stores holding six devices in all before any filter; the header figures must match
        // the list.
        assertEquals(4, rows("recycler"));
        assertEquals("4", text("tv_store_num"));
        assertEquals("6", text("tv_device_num"));
        // the first store's orders: three completed (4.00, 2.00 and a charging line's 2.00), one lent
        View first = ((RecyclerView) phone.find("recycler")).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("4", ((TextView) phone.child(first, "item_totle_order_num")).getText().toString());
        assertEquals("3", ((TextView) phone.child(first, "item_sucess_order_num")).getText().toString());
        // The total is the sum of the three completed orders: 4.00 + 2.00 + 2.00 = 8.00; the lent
        // order counts toward the four orders but adds nothing here.
        assertEquals("累计金额：8.00元", ((TextView) phone.child(first, "item_sucess_money")).getText().toString());
        phone.click("filter_state");
        // Picks the fourth state option; button1 is the dialog's positive button, which applies
        // the choice.
        phone.item("list", 3);
        phone.click("button1");
        // Both the list and the store count in the header shrink to the two matching stores.
        assertEquals(2, rows("recycler"));
        assertEquals("2", text("tv_store_num"));

        // Tapping the search text opens a separate search screen; enter submits the typed name.
        phone.click("tv_content");
        assertEquals(com.kl.operations.ui.my_store_serach.MyStoreSearchActivity.class, phone.top().getClass());
        phone.type("et_content", "茶楼");
        phone.enter("et_content");
        assertEquals(1, rows("recycler"));
        phone.item("recycler", 0);
        assertEquals(DetailsStoreDeployedActivity.class, phone.top().getClass());
    }

    @Test
    public void anUnsignedStoreIsSignedToAMerchantFoundByPhone() {
        // Row 3 is the unsigned store, storeId 4, whose state starts at "1".
        open(3);
        assertEquals(StoreDetailsActivity.class, phone.top().getClass());
        assertEquals("未签约", text("tv_store_state"));
        phone.click("layout_operating");
        phone.click("tv_signing_store");
        assertEquals(StoreSigningActivity.class, phone.top().getClass());
        phone.type("et_content", "13900000009");
        phone.enter("et_content");
        phone.click("bt_signing");
        // An unknown phone number is refused with a toast and nothing is stored.
        assertEquals("未找到该商户", ShadowToast.getTextOfLatestToast());
        phone.type("et_content", "13900000002");
        phone.enter("et_content");
        assertEquals("商户联系人：李老板", text("shanghu_name"));
        phone.click("bt_signing");
        // Signing moves the store from state 1 to state 2 and ties it to the found merchant's id.
        assertEquals("2", Backend.str(store("4"), "storeSate"));
        assertEquals("2", Backend.str(store("4"), "businessId"));
    }

    @Test
    public void aSearchThatFindsNoMerchantLeavesNoEarlierMerchantToSignTo() {
        open(3);
        phone.click("layout_operating");
        phone.click("tv_signing_store");
        phone.type("et_content", "13900000002");
        phone.enter("et_content");
        phone.type("et_content", "13900000009");
        phone.enter("et_content");
        phone.click("bt_signing");
        assertEquals("未找到该商户", ShadowToast.getTextOfLatestToast());
        assertEquals("1", Backend.str(store("4"), "storeSate"));
    }

    @Test
    public void anUnsignedStoreIsReleasedToThePublicPool() {
        open(3);
        phone.click("layout_operating");
        phone.click("tv_high_seas");
        // Releasing returns the app to MainActivity, not to the list, so the list is reopened
        // below to count again.
        assertEquals("抛入公海成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class, phone.top().getClass());
        // The store loses its owner, which takes it out of my list: 4 becomes 3.
        assertEquals("", Backend.str(store("4"), "userId"));
        phone.click("bt_my_store");
        assertEquals(3, rows("recycler"));
    }

    @Test
    public void aDeployedStoreShowsItsDevicesTheirFilterAndItsHelpPage() {
        open(0);
        assertEquals(DetailsStoreDeployedActivity.class, phone.top().getClass());
        // The count is one row besides the device rows: five devices unfiltered, two once only the
        // 6-slot cabinets are kept.
        assertEquals(1 + 5, rows("recycler"));
        phone.click("bt_filter");
        // The filter screen's labels are direct TextView children of this view; only the one
        // reading the 6-slot cabinet text is clicked.
        ViewGroup labels = (ViewGroup) phone.find("recycler");
        for (int i = 0; i < labels.getChildCount(); i++) {
            if ("6仓充电柜".equals(((TextView) labels.getChildAt(i)).getText().toString())) {
                labels.getChildAt(i).performClick();
            }
        }
        phone.click("filter_bt_submit");
        assertEquals(DetailsStoreDeployedActivity.class, phone.top().getClass());
        assertEquals(1 + 2, rows("recycler"));

        ChatView help = null;
        // The help button is a ChatView added to a window, so it is found through the window
        // manager's views rather than the activity's layout. The last visible one found wins.
        org.robolectric.shadows.ShadowWindowManagerImpl windows = org.robolectric.shadow.api.Shadow.extract(phone.top().getSystemService(android.content.Context.WINDOW_SERVICE));
        for (View v : windows.getViews()) {
            help = v instanceof ChatView && v.getVisibility() == View.VISIBLE ? (ChatView) v : help;
        }
        // A down and an up at the same point, 10 ms apart, make a tap rather than a drag.
        help.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        help.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
        phone.settle();
        assertEquals(HelpWebViewActivity.class, phone.top().getClass());
        // The help page's address carries the store's code as a query parameter.
        assertEquals("http://127.0.0.1:18080/StoresDescription?code=JXZ-002", shadowOf((WebView) phone.find("webview")).getLastLoadedUrl());
    }

    @Test
    public void aPriceChangeOfADeployedStoreBecomesAnApplication() {
        openDeployedDetails();
        phone.click("tv_details_sku");
        // the dialog opens with 1小时 ticked, the unit it would send
        assertTrue(((RadioButton) phone.find("rb60")).isChecked());
        // An empty price is refused with a toast before any application is made.
        phone.type("et_content", "");
        phone.click("tv_sure");
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast());
        // a unit chosen is kept, and the next dialog opens with it ticked
        phone.click("rb30");
        phone.click("iv_cancel");
        phone.click("layout_operating");
        phone.click("tv_details_sku");
        assertTrue(((RadioButton) phone.find("rb30")).isChecked());
        phone.type("et_content", "3");
        phone.click("tv_sure");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject app = lastApplication();
        assertEquals("store", Backend.str(app, "kind"));
        // The typed 3 is stored in hundredths: 3 × 100 = 300, with the 30 ticked earlier sent as
        // the price type.
        assertEquals("300", Backend.str(app, "changeToUnitPrice"));
        assertEquals("30", Backend.str(app, "changePriceType"));
        assertEquals("1002", Backend.str(app, "auditUserId"));
    }

    @Test
    public void aMaxCommissionChangeOfADeployedStoreBecomesAnApplication() {
        openDeployedDetails();
        phone.click("tv_maxPrice");
        // the dialog opens with the store's own 99.00, and confirming it unchanged applies for that
        assertEquals("99.00", text("et_content"));
        phone.click("tv_sure");
        JsonObject app = lastApplication();
        assertEquals("maxPrice", Backend.str(app, "kind"));
        assertEquals("9900", Backend.str(app, "changeMaxPrice"));
    }

    @Test
    public void aDeployedStoreMovesToAnotherMerchant() {
        openDeployedDetails();
        phone.click("tv_change_business");
        assertEquals(StoreSigningActivity.class, phone.top().getClass());
        // The signing screen is reused to move a store, here searching by merchant code rather
        // than phone number.
        phone.type("et_content", "SH0002");
        phone.enter("et_content");
        phone.click("bt_signing");
        assertEquals("2", Backend.str(store("1"), "businessId"));
        // After the move the store is in state 4, which DeviceConvert shows as deployed, so it
        // stays deployed under its new merchant.
        assertEquals("4", Backend.str(store("1"), "storeSate"));
    }

    @Test
    public void aSupervisorHandsABdsStoreToAnotherBd() {
        // Signs in again as the supervisor account; the helpers then work on that new session.
        login("13800000002", "654321");
        openDeployedDetails();
        phone.click("tv_details_bd");
        assertEquals(ReplaceBDActivity.class, phone.top().getClass());
        phone.type("et_content", "13800000009");
        phone.enter("et_content");
        // An unknown number leaves the result list empty, shown by the empty-data text anywhere on
        // screen.
        assertTrue(phone.screen().contains("暂无数据"));
        phone.type("et_content", "13800000003");
        phone.enter("et_content");
        assertFalse(phone.screen().contains("暂无数据"));
        phone.item("recycler", 0);
        assertEquals("王强", text("content"));
        phone.click("bt_yes");
        assertEquals("更换BD成功", ShadowToast.getTextOfLatestToast());
        // The chosen BD's id replaces the store's userId.
        assertEquals("1003", Backend.str(store("1"), "userId"));
    }

    @Test
    public void aStoreDeviceIsReportedLostOnce() {
        openDeployedDetails();
        phone.click("tv_details_lose");
        assertEquals(DeviceLoseActivity.class, phone.top().getClass());
        phone.click("bt_sure_lose");
        // Confirming with no device ticked is refused with a toast.
        assertEquals("请选择遗失的设备", ShadowToast.getTextOfLatestToast());
        phone.item("recycler_6", 0);
        phone.click("bt_sure_lose");
        assertEquals("申报成功", ShadowToast.getTextOfLatestToast());
        JsonObject app = lastApplication();
        assertEquals("lose", Backend.str(app, "kind"));
        assertEquals("D600001", Backend.str(app, "deviceId"));
        // After a successful report the app is back on the deployed details screen.
        assertTrue(phone.top() instanceof DetailsDeployedActivity);
    }
}
