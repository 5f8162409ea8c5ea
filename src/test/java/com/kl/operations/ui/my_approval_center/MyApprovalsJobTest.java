/*
 * Robolectric checks of the approver's side: the review hub's counts, then passing or rejecting
 * each kind of application sent for approval. setUp signs in as the approver and opens the hub.
 * list and assertTabs read a tab's rows, and tapFirst lays out tab 0 and taps its first row or a
 * view inside it. pass and reject drive the approve dialog built on tapFirst, and status reads an
 * application's flowStatus back from the backend; in these tests "2" follows a pass and "3" a
 * reject. reopen closes a list screen and enters it again from the hub, because an open list keeps
 * answered rows until it asks again.
 */
package com.kl.operations.ui.my_approval_center;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.TextView;

import com.kl.operations.R;
import com.kl.operations.SignIn;
import com.kl.operations.device.Phone;
import com.kl.operations.server.Backend;
import com.kl.operations.ui.approve_divide_tab.ApproveDivideTabActivity;
import com.kl.operations.ui.my_approval_center.configuration.MyConfigurationActivity;
import com.kl.operations.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** Approving and rejecting the claims, lost reports, price, max-commission and profit-sharing applications sent to me. */
@RunWith(RobolectricTestRunner.class)
public class MyApprovalsJobTest {

    private Phone phone;
    private Backend backend;

    @Before
    public void setUp() {
        // Kept so tests can seed applications and read their status afterwards.
        backend = Backend.shared();
        new SharedPreferencesUtil(RuntimeEnvironment.getApplication());
        // Signs in as the approver; every test starts on the review hub.
        phone = SignIn.byPassword("13800000002", "654321");
        phone.click("layout_my_review");
    }

    /** The list of tab n, once the user has turned to it. */
    private RecyclerView list(int tab) {
        // The pager is turned and settled first so the page's fragment has built its view before
        // it is read.
        ViewPager pager = (ViewPager) phone.find("viewpage");
        pager.setCurrentItem(tab);
        phone.settle();
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
        return page.getView().findViewById(R.id.recycler);
    }

    /**
     * Checks tabs in order from tab 0, so only rows.length tabs are compared; a list with no
     * adapter counts as zero, and the message names the tab and the screen.
     */
    private void assertTabs(int... rows) {
        for (int i = 0; i < rows.length; i++) {
            RecyclerView list = list(i);
            int n = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            assertEquals("tab " + i + " of " + phone.top().getClass().getSimpleName(), rows[i], n);
        }
    }

    /** Leaves the screen and opens it again from the approvals hub, so every tab asks afresh. */
    private void reopen(String entry) {
        // Closing the list first returns to the hub, so entry must be an id on the hub screen.
        phone.top().finish();
        phone.settle();
        phone.click(entry);
    }

    /** Taps the first row of tab 0, or the view of that id in it. */
    private void tapFirst(String childId) {
        // Always works on tab 0, the pending list.
        RecyclerView list = list(0);
        // Measuring and laying out at 1080 by 1920 lets the recycler bind its rows; before layout,
        // findViewHolderForAdapterPosition(0) returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        android.view.View row = list.findViewHolderForAdapterPosition(0).itemView;
        (childId == null ? row : phone.child(row, childId)).performClick();
        // Lets the screen or dialog opened by the tap come up before the next step.
        phone.settle();
    }

    /** Passes the first row of the shown list through its approve button. */
    private void pass() {
        // The row's approve button opens the pass-or-reject choice; tv_pass picks pass and bt_yes
        // confirms it.
        tapFirst("item_approve");
        phone.click("tv_pass");
        phone.click("bt_yes");
    }

    /** Rejects the first row: an empty reason is refused by the screen, then a reason is given. */
    private void reject(String reason) {
        // Acts on the same first row as pass, so without a reopen in between it reaches a row that
        // has already been answered.
        tapFirst("item_approve");
        phone.click("tv_nopass");
        // Confirming with an empty reason must toast and leave the dialog open, so the reason can
        // then be typed into it.
        phone.click("tv_sure");
        assertEquals("请输入拒绝原因！！", ShadowToast.getTextOfLatestToast());
        phone.type("et_content", reason);
        phone.click("tv_sure");
    }

    /**
     * Looks the application up by applyId in the applications table and returns its flowStatus as
     * a string.
     */
    private String status(String applyId) {
        return Backend.str(Backend.find(backend.table("applications"), "applyId", applyId), "flowStatus");
    }

    @Test
    public void theHubShowsWhatWaitsForMe() {
        assertEquals(MyApprovalCenterActivity.class, phone.top().getClass());
        // All five hub counts read 2, and the count's id is the failure message.
        for (String sum : new String[]{"apply_sum", "lose_sum", "adjustment_sum", "maxprice_sum", "configuration_sum"}) {
            assertEquals(sum, "2", ((TextView) phone.find(sum)).getText().toString());
        }
    }

    @Test
    public void aClaimIsPassedToAllocationAndAnotherRejectedWithItsReason() {
        phone.click("layout_apply");
        // Two pending claims and one in each other tab.
        assertTabs(2, 1, 1, 1);
        pass();
        reject("库存不足");
        // Only the pending tab is checked here: both answered rows are gone from it.
        assertTabs(0);
        reopen("layout_apply");
        // After reloading, tab 1 goes from 1 to 2 with the passed claim and tab 3 from 1 to 2 with
        // the rejected one, while tab 2 is unchanged.
        assertTabs(0, 2, 1, 2);
        assertEquals("2", status("A1"));
        assertEquals("3", status("A11"));
        // The typed reason is stored on the rejected application.
        assertEquals("库存不足", Backend.str(Backend.find(backend.table("applications"), "applyId", "A11"), "reason"));
    }

    @Test
    public void aLostReportIsPassedAndAnotherRejected() {
        phone.click("layout_lose");
        assertTabs(2, 1, 0);
        pass();
        reject("设备仍在门店");
        reopen("layout_lose");
        // 2, 1, 0 becomes 0, 2, 1: one report is passed and one rejected.
        assertTabs(0, 2, 1);
        // Passing the lost report marks its device as lost in the devices table.
        assertEquals(true, Backend.find(backend.table("devices"), "deviceId", "D600003").get("isLose").getAsBoolean());
    }

    @Test
    public void aPriceChangeIsPassedAndAnotherRejected() {
        phone.click("layout_adjustment");
        assertTabs(2, 0, 0);
        // The pending list still shows A8 first after the pass.
        pass();
        // the list keeps the answered row until it is asked for again; answering it twice is refused
        reject("价格过高");
        // The second answer to A8 comes back as the already-approved toast, and A8 keeps its
        // passed status.
        assertEquals("该申请已审批", ShadowToast.getTextOfLatestToast());
        assertEquals("2", status("A8"));
        // the store takes the new price: 3.00 an hour
        com.google.gson.JsonObject store = Backend.find(backend.table("stores"), "storeId", "1");
        // Price and price type are joined into one string so a single assertion checks both.
        assertEquals("300|60", Backend.str(store, "storePrice") + "|" + Backend.str(store, "storePriceType"));
        reopen("layout_adjustment");
        // One pending and one passed now; the next reject moves the pending one to tab 2.
        assertTabs(1, 1, 0);
        reject("价格过高");
        reopen("layout_adjustment");
        assertTabs(0, 1, 1);
    }

    @Test
    public void aMaxCommissionChangeIsPassedAndAnotherRejected() {
        phone.click("layout_maxprice");
        assertTabs(2, 1, 0);
        pass();
        // Reopening before the reject makes the first row the change still pending, unlike the
        // price test, where the answered row stayed.
        reopen("layout_maxprice");
        reject("封顶价过高");
        reopen("layout_maxprice");
        assertTabs(0, 2, 1);
    }

    @Test
    public void rejectedMaxCommissionChangesPastTheFirstTenArriveOnAPullUp() {
        // Adds eleven rejected copies of A14, with ids A90 to A910, before the list is opened so
        // its first request sees them all.
        for (int i = 0; i < 11; i++) {
            com.google.gson.JsonObject app = Backend.find(backend.table("applications"), "applyId", "A14").deepCopy();
            app.addProperty("applyId", "A9" + i);
            app.addProperty("flowStatus", "3");
            backend.table("applications").add(app);
        }
        phone.click("layout_maxprice");
        RecyclerView rejected = list(2);
        // The first page holds 10 of the 11.
        assertEquals(10, rejected.getAdapter().getItemCount());
        // pulled up at the end of the list
        long now = SystemClock.uptimeMillis();
        // Down at y 700, then move and up at y 100, all at x 100: an upward drag of 600 pixels
        // sent to the recycler's parent, the view that handles the pull-up.
        for (int[] event : new int[][]{{MotionEvent.ACTION_DOWN, 700}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}}) {
            ((android.view.View) rejected.getParent()).dispatchTouchEvent(MotionEvent.obtain(now, now, event[0], 100, event[1], 0));
        }
        phone.settle();
        // The next page brings the remaining one, so 10 plus 1 gives 11; the list is read again
        // after settling.
        assertEquals(11, list(2).getAdapter().getItemCount());
    }

    @Test
    public void aProfitSharingApplicationIsLookedAtThenPassedAndAnotherRejected() {
        phone.click("layout_configuration");
        assertTabs(2, 0, 0);
        // A null child taps the whole row, which opens the application's details instead of the
        // approve dialog.
        tapFirst(null);
        assertEquals(MyConfigurationActivity.class, phone.top().getClass());
        assertEquals("陈老板", ((TextView) phone.find("tv_merchant_name")).getText().toString());
        phone.click("layout_operating");
        // From the operating menu, tv_signing_store opens the store tabs with one joined and one
        // unjoined store.
        phone.click("tv_signing_store");
        assertEquals(ApproveDivideTabActivity.class, phone.top().getClass());
        assertTabs(1, 1);
        // Closing the tabs returns to the details screen.
        phone.top().finish();
        phone.settle();

        phone.click("layout_operating");
        // Two taps on this option pass A10, which the status check confirms.
        phone.click("tv_high_seas");
        phone.click("tv_high_seas");
        assertEquals("2", status("A10"));
        phone.top().finish();
        phone.settle();
        // Closing the details and reopening the list makes A16 the first pending row.
        reopen("layout_configuration");
        tapFirst(null);
        phone.click("layout_operating");
        phone.click("tv_high_seas");
        // Here tv_signing_store after tv_high_seas leads to the reason entry, where an empty
        // reason is refused just as in reject.
        phone.click("tv_signing_store");
        phone.click("tv_sure");
        assertEquals("请输入拒绝原因！！", ShadowToast.getTextOfLatestToast());
        phone.type("et_content", "分成比例不符");
        phone.click("tv_sure");
        assertEquals("3", status("A16"));
        phone.top().finish();
        phone.settle();
        reopen("layout_configuration");
        // Nothing pending; one passed and one rejected.
        assertTabs(0, 1, 1);
    }

    @Test
    public void aStoresDetailsReadTheProfitSharingOnceItPasses() {
        // 李老板, a company, asks to share 25% of 福田大排档 as a person; the two before it are answered
        com.google.gson.JsonObject app = Backend.find(backend.table("applications"), "applyId", "A16").deepCopy();
        // Copies A16 and overrides its id, business, name and ratio; storeIds is then replaced
        // with store 6 alone.
        for (String[] f : new String[][]{{"applyId", "A90"}, {"businessId", "2"}, {"name", "李老板"}, {"shareRatio", "25"}}) {
            app.addProperty(f[0], f[1]);
        }
        app.add("storeIds", new com.google.gson.Gson().toJsonTree(new String[]{"6"}));
        backend.table("applications").add(app);
        // Both earlier applications are set to rejected, so the copy is the only pending one and
        // the first row.
        Backend.find(backend.table("applications"), "applyId", "A10").addProperty("flowStatus", "3");
        Backend.find(backend.table("applications"), "applyId", "A16").addProperty("flowStatus", "3");
        phone.click("layout_configuration");
        tapFirst(null);
        phone.click("layout_operating");
        phone.click("tv_high_seas");
        phone.click("tv_high_seas");
        assertEquals("2", status("A90"));

        // Clears the saved token before signing in again, so the second sign-in does not start
        // from the first session's token.
        SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).removeSP("token");
        phone = SignIn.byPassword("13800000002", "654321");
        phone.click("bt_my_store");
        // Row 4 of the store list is opened to its details through operating dialog entry 0.
        phone.item("recycler", 4);
        phone.click("layout_operating");
        phone.item("dialog_recycler", 0);
        assertEquals("福田大排档", ((TextView) phone.find("store_name")).getText().toString());
        // The details must read the passed copy's 25% and its link type as a person, as set by
        // that application.
        assertEquals("25%", ((TextView) phone.find("shanghu_fencheng")).getText().toString());
        assertEquals("个人", ((TextView) phone.find("shanghu_linktype")).getText().toString());
    }
}
