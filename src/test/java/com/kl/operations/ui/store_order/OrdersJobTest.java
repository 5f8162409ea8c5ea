/*
 * Robolectric tests that sign in, open the first of my stores and, from its details screen, check
 * the order lists reached from it. These are the store's orders split over pager tabs, a device's
 * orders and a charging line's orders. setUp leaves DetailsStoreDeployedActivity on top, so every
 * test starts there. tab() switches the pager and returns that page's recycler, tapFirst() lays
 * out a list and taps its first row, and pullDown() imitates a pull-to-refresh gesture. Each waits
 * with phone.settle() so the next assertion sees the screen after the app has reacted.
 */
package com.kl.operations.ui.store_order;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.kl.operations.R;
import com.kl.operations.SignIn;
import com.kl.operations.device.Phone;
import com.kl.operations.server.Backend;
import com.kl.operations.ui.coil_order.CoilOrderActivity;
import com.kl.operations.ui.details.details_order.DetailsOrderActivity;
import com.kl.operations.ui.details.details_order_line.DetailsOrderLineActivity;
import com.kl.operations.ui.details.details_store_deployed.DetailsStoreDeployedActivity;
import com.kl.operations.ui.device_order.DeviceOrderTabActivity;
import com.kl.operations.ui.filter.filter_order.FilterOrderActivity;
import com.kl.operations.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The orders of a deployed store, of one of its devices and of one of its charging lines. */
@RunWith(RobolectricTestRunner.class)
public class OrdersJobTest {

    private Phone phone;

    @Before
    public void setUp() {
        Backend.shared();
        new SharedPreferencesUtil(RuntimeEnvironment.getApplication());
        phone = SignIn.byPassword("13800000001", "123456");
        phone.click("bt_my_store");
        phone.item("recycler", 0);
        assertEquals(DetailsStoreDeployedActivity.class, phone.top().getClass());
    }

    private RecyclerView tab(int n) {
        ViewPager pager = (ViewPager) phone.find("viewpage");
        pager.setCurrentItem(n);
        phone.settle();
        // Needs getItem(n) to give the fragment already shown in the pager. A fragment whose view
        // was never created returns null from getView(), and this line then throws
        // NullPointerException.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(n).getView().findViewById(R.id.recycler);
    }

    private static int rows(RecyclerView list) {
        // An adapter that was never set counts as 0 rows instead of throwing.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private void tapFirst(RecyclerView list) {
        // findViewHolderForAdapterPosition finds only rows that have been laid out, so the list is
        // measured and laid out at 1080 by 1920 first. Without this, position 0 gives null and the
        // click throws.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        phone.settle();
    }

    @Test
    public void aStoresOrdersAreListedByKindNarrowedByTheFilterAndShownInDetail() {
        phone.click("layout_operating");
        // The second entry of the dialog that layout_operating opens leads to the store's orders.
        phone.item("dialog_recycler", 1);
        assertEquals(StoreOrderActivity.class, phone.top().getClass());
        // Tab 0 holds 3 orders and tab 1 holds 1. Tab 1's row opens DetailsOrderLineActivity, not
        // DetailsOrderActivity.
        assertEquals(3, rows(tab(0)));
        assertEquals(1, rows(tab(1)));
        tapFirst(tab(1));
        assertEquals(DetailsOrderLineActivity.class, phone.top().getClass());
        phone.top().finish();
        phone.settle();

        phone.click("bt_filter");
        assertEquals(FilterOrderActivity.class, phone.top().getClass());
        // Only part of an order id is typed. OD20261205 leaves 1 row in tab 0, and its details
        // show the full id OD20261205003.
        phone.type("order_id", "OD20261205");
        phone.click("filter_bt_submit");
        RecyclerView powerBanks = tab(0);
        assertEquals(1, rows(powerBanks));
        tapFirst(powerBanks);
        assertEquals(DetailsOrderActivity.class, phone.top().getClass());
        assertEquals("【订单号】OD20261205003", ((TextView) phone.find("tv_id")).getText().toString());
    }

    /** Pulls the page's list down, as a finger does to refresh it. */
    private void pullDown(RecyclerView list) {
        // The events go to the list's parent, which is expected to handle the pull, not to the
        // list itself.
        View layout = (View) list.getParent();
        long now = SystemClock.uptimeMillis();
        // Each pair is an action and a y position at x = 100: down at 100, move to 700, up at 700.
        // That is a 600-pixel drag downward, and all three events share one timestamp.
        for (int[] event : new int[][]{{MotionEvent.ACTION_DOWN, 100}, {MotionEvent.ACTION_MOVE, 700}, {MotionEvent.ACTION_UP, 700}}) {
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now, event[0], 100, event[1], 0));
        }
        phone.settle();
    }

    @Test
    public void filteredOrdersStayFilteredWhenPulledToRefresh() {
        phone.click("layout_operating");
        phone.item("dialog_recycler", 1);
        phone.click("bt_filter");
        phone.type("order_id", "OD20261205");
        phone.click("filter_bt_submit");
        RecyclerView powerBanks = tab(0);
        assertEquals(1, rows(powerBanks));
        pullDown(powerBanks);
        // The reload keeps the order-id filter, so tab 0 still has 1 row rather than the
        // unfiltered 3.
        assertEquals(1, rows(tab(0)));
    }

    @Test
    public void aDevicesOrdersStayListedWhenThePhoneIsTurned() {
        phone.item("recycler", 1);
        // recreate() rebuilds the activity as a rotation would. After settling, the same activity
        // must show the device's 3 orders again.
        phone.top().recreate();
        phone.settle();
        assertEquals(DeviceOrderTabActivity.class, phone.top().getClass());
        assertEquals(3, ((RecyclerView) phone.find("recycler")).getAdapter().getItemCount());
    }

    @Test
    public void aDevicesOrdersAndAChargingLinesOrdersAreListed() {
        phone.item("recycler", 1);
        assertEquals(DeviceOrderTabActivity.class, phone.top().getClass());
        assertEquals(3, rows(tab(0)));
        phone.top().finish();
        phone.settle();

        // Row 5 of the store's details list opens CoilOrderActivity, the charging line's orders.
        phone.item("recycler", 5);
        assertEquals(CoilOrderActivity.class, phone.top().getClass());
        // CL0002 has no orders yet
        assertEquals(0, rows((RecyclerView) phone.top().findViewById(R.id.recycler)));
        // With no orders, the recycler is hidden rather than shown empty.
        assertTrue(!phone.top().findViewById(R.id.recycler).isShown());
    }
}
