/*
 * Robolectric checks, run against the shared Backend, of the submitter's approval center: the
 * hub's pending counts, then each kind of application opened from its hub entry and read tab by
 * tab. setUp signs in and opens the hub, so every test starts there. list turns the pager to a tab
 * and returns that page's recycler, and assertTabs applies it to each expected count in turn. back
 * closes the screen in front to return to the one beneath. The asserted counts and values come
 * from the backend's tables as they stand when a test starts.
 */
package com.kl.operations.ui.approval_center;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.kl.operations.R;
import com.kl.operations.WebViewActivity;
import com.kl.operations.SignIn;
import com.kl.operations.device.Phone;
import com.kl.operations.server.Backend;
import com.kl.operations.ui.approval_center.configuration.fragment.my_initiate.MyInitiateDetailsActivity;
import com.kl.operations.ui.approve_divide_tab.ApproveDivideTabActivity;
import com.kl.operations.bean.ApplySureBean;
import com.kl.operations.ui.details.details_approval.DetailsApprovalActivity;
import com.kl.operations.ui.details.details_approval.DetailsApprovalAdp;
import com.kl.operations.ui.look_device.LookDeviceActivity;
import com.kl.operations.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tracking my claims, returns, lost reports, price and max-commission and profit-sharing applications. */
@RunWith(RobolectricTestRunner.class)
public class MySubmissionsJobTest {

    /**
     * The signed-in device driver: every screen is reached through it, and top() is the screen
     * currently in front.
     */
    private Phone phone;

    @Before
    public void setUp() {
        // Called before sign-in for its side effect, so the backend is in place before the app
        // makes any request; the returned object is not kept here.
        Backend.shared();
        // The app's preferences helper is built on the Robolectric application before sign-in,
        // which goes through it.
        new SharedPreferencesUtil(RuntimeEnvironment.getApplication());
        phone = SignIn.byPassword("13800000001", "123456");
        phone.click("layout_my_initiate");
    }

    /** The list of tab n, once the user has turned to it. */
    private RecyclerView list(int tab) {
        // The pager is turned and settled first so the page's fragment has built its view; without
        // that, getView() could be null and the lookup would throw.
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) phone.find("viewpage");
        pager.setCurrentItem(tab);
        phone.settle();
        Fragment page = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
        return page.getView().findViewById(R.id.recycler);
    }

    /**
     * Checks tabs in order from tab 0, so only rows.length tabs are compared and later tabs are
     * ignored. A recycler with no adapter yet counts as zero rows, and the failure message names
     * the tab and the screen in front.
     */
    private void assertTabs(int... rows) {
        for (int i = 0; i < rows.length; i++) {
            RecyclerView list = list(i);
            int n = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            assertEquals("tab " + i + " of " + phone.top().getClass().getSimpleName(), rows[i], n);
        }
    }

    /**
     * Closes the screen in front and lets the looper run, so the screen beneath is in front again
     * before the next click.
     */
    private void back() {
        phone.top().finish();
        phone.settle();
    }

    @Test
    public void theCountsOfMyPendingApplicationsAreShown() {
        assertEquals(ApprovalCenterActivity.class, phone.top().getClass());
        // Pending counts per hub entry, as text: one claim, one return, no lost report.
        assertEquals("1", ((TextView) phone.find("apply_sum")).getText().toString());
        assertEquals("1", ((TextView) phone.find("back_sum")).getText().toString());
        assertEquals("0", ((TextView) phone.find("lose_sum")).getText().toString());
    }

    @Test
    public void eachClaimTabListsItsOwnClaimsAndAnAllocatedOneShowsItsDevices() {
        phone.click("layout_apply");
        // Four claim tabs with one row each; tab 2 holds the allocated claim used next.
        assertTabs(1, 1, 1, 1);
        RecyclerView allocated = list(2);
        // The row's view holder exists because list settled the page before returning it; the
        // click opens the claim's details, and settle lets that screen start.
        allocated.findViewHolderForAdapterPosition(0).itemView.performClick();
        phone.settle();
        assertEquals(DetailsApprovalActivity.class, phone.top().getClass());
        // From the details, the look button opens the device list, which must hold exactly the one
        // device tied to this claim.
        phone.click("bt_look");
        assertEquals(LookDeviceActivity.class, phone.top().getClass());
        RecyclerView devices = (RecyclerView) phone.find("recycler");
        assertEquals(1, devices.getAdapter().getItemCount());
        assertEquals("D600002", ((TextView) phone.child(devices.findViewHolderForAdapterPosition(0).itemView, "item_device_id")).getText().toString());
    }

    @Test
    public void eachReturnTabListsItsOwnReturnsAndAReturnShowsItsCounts() {
        phone.click("layout_back");
        assertTabs(1, 0, 0, 0);
        // Picks the first tab of the return list's tab strip, then opens its first row.
        phone.item("xtab", 0);
        phone.item("recycler", 0);
        assertEquals(DetailsApprovalActivity.class, phone.top().getClass());
        // Every row must count 1 for the one type named in the check and 0 for all others, with
        // the row's type as the failure message.
        for (ApplySureBean row : ((DetailsApprovalAdp) ((RecyclerView) phone.find("recycler")).getAdapter()).getData()) {
            assertEquals(row.getType(), "充电宝".equals(row.getType()) ? 1 : 0, (int) row.getNum());
        }
    }

    @Test
    public void myLostReportsAreListedByStatusAndAnEmptyTabSaysSo() {
        phone.click("layout_lose");
        // Only the middle tab has a report, so tab 0 shows its empty view instead of rows.
        assertTabs(0, 1, 0);
        // Turns back to tab 0 so its empty view is the one in place before it is read.
        list(0);
        View empty = ((android.support.v4.app.FragmentPagerAdapter) ((android.support.v4.view.ViewPager) phone.find("viewpage")).getAdapter())
                .getItem(0).getView().findViewById(R.id.otherview);
        // The empty view's last child must be a text view, the message telling the user the tab is
        // empty.
        assertTrue(((android.view.ViewGroup) empty).getChildAt(((android.view.ViewGroup) empty).getChildCount() - 1) instanceof TextView);
    }

    @Test
    public void myPriceAndMaxCommissionChangesAreListedByStatus() {
        phone.click("layout_adjustment");
        assertTabs(1, 0, 0);
        // The max-commission list is entered from the hub, so the price screen is closed first.
        back();
        phone.click("layout_maxPrice");
        assertTabs(0, 1, 0);
    }

    @Test
    public void aProfitSharingApplicationShowsItsPageAndItsJoinedAndUnjoinedStores() {
        phone.click("layout_configuration");
        assertTabs(1, 0, 0);
        list(0).findViewHolderForAdapterPosition(0).itemView.performClick();
        phone.settle();
        assertEquals(MyInitiateDetailsActivity.class, phone.top().getClass());
        assertEquals("陈老板", ((TextView) phone.find("tv_merchant_name")).getText().toString());
        assertEquals("30%", ((TextView) phone.find("tv_proportion")).getText().toString());
        // Tapping the card's back image opens a viewer whose intent carries the photo path; only
        // the end is compared, because the files directory comes before it.
        phone.click("image_id_card_anti");
        assertTrue(phone.top().getIntent().getStringExtra("photo").endsWith("/files/back.png"));
        back();

        phone.click("image_msg");
        assertEquals(WebViewActivity.class, phone.top().getClass());
        // The page opened from the message icon must load the store description URL with this
        // application's code as its query.
        String url = shadowOf((WebView) phone.find("webview")).getLastLoadedUrl();
        assertEquals("http://127.0.0.1:18080/StoresDescription?code=FCSM", url);
        back();

        // The operating entry opens the tab screen with one joined and one unjoined store.
        phone.click("layout_operating");
        assertEquals(ApproveDivideTabActivity.class, phone.top().getClass());
        assertTabs(1, 1);
        RecyclerView joined = list(0);
        assertEquals("海岸城餐厅", ((TextView) phone.child(joined.findViewHolderForAdapterPosition(0).itemView, "item_name")).getText().toString());

        // turned, the screen is made again with the stores that are not joined
        phone.top().recreate();
        // Settling lets the recreated screen rebuild its fragments before the pager is turned to
        // the unjoined tab.
        phone.settle();
        ((android.support.v4.view.ViewPager) phone.find("viewpage")).setCurrentItem(1);
        phone.settle();
        // The unjoined tab must still show its one store after the rebuild.
        assertEquals(1, ((RecyclerView) phone.find("recycler")).getAdapter().getItemCount());
    }
}
