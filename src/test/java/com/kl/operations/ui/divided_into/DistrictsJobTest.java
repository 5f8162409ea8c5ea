/*
 * Robolectric checks of the business-district screens. They cover a district's joined and unjoined
 * stores, whether those lists survive the screen being recreated, which profit-sharing ratio the
 * details show, and a full profit-sharing application sent through its three steps. login walks
 * from sign-in through the district list into the first district's details and opens its operating
 * menu, leaving that dialog for the test to choose from. Tests edit backend tables before login
 * when the screens must read the change, and read the applications table afterwards to check what
 * the app sent.
 */
package com.kl.operations.ui.divided_into;

import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.kl.operations.R;
import com.kl.operations.SignIn;
import com.kl.operations.device.Phone;
import com.kl.operations.server.Backend;
import com.kl.operations.ui.activity.DivideSuccessActivity;
import com.kl.operations.ui.divide_deploy.divide_first.DivideFirstActivity;
import com.kl.operations.ui.divide_deploy.divide_second.DivideSecondActivity;
import com.kl.operations.ui.divide_deploy.divide_third.DivideThirdActivity;
import com.kl.operations.ui.divide_tab.DivideTabActivity;
import com.kl.operations.ui.divided_into.divided_into.DividedIntoActivity;
import com.kl.operations.ui.divided_into.divided_into_details.DivdedIntoDetailsActivity;
import com.kl.operations.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My business districts, their stores, and a new profit-sharing sent for approval. */
@RunWith(RobolectricTestRunner.class)
public class DistrictsJobTest {

    /**
     * Null until login runs, so every test must call login before using it.
     */
    private Phone phone;
    private Backend backend;

    @Before
    public void setUp() {
        // Kept so tests can edit or read the backend's tables directly.
        backend = Backend.shared();
        new SharedPreferencesUtil(RuntimeEnvironment.getApplication());
    }

    /**
     * Each step asserts the screen it reaches, so a broken path fails at the screen where
     * navigation went wrong; it ends with the operating dialog open.
     */
    private void login(String tel, String password) {
        phone = SignIn.byPassword(tel, password);
        phone.click("layout_my_merchant");
        assertEquals(DividedIntoActivity.class, phone.top().getClass());
        phone.item("recycler", 0);
        assertEquals(DivdedIntoDetailsActivity.class, phone.top().getClass());
        phone.click("layout_operating");
    }

    /**
     * Turns the pager to the tab and settles so the page's view exists, then counts its rows; a
     * list with no adapter counts as zero.
     */
    private int rows(int tab) {
        ViewPager pager = (ViewPager) phone.find("viewpage");
        pager.setCurrentItem(tab);
        phone.settle();
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.recycler);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Writes a 4 by 4 PNG into the public pictures directory so a photo chooser has a file to
     * pick. mkdirs runs first because the directory may not exist yet, and try-with-resources
     * closes the stream even if compress throws.
     */
    private static void picture(String name) throws IOException {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, name))) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void aDistrictsStoresAreListedJoinedAndNot() {
        login("13800000001", "123456");
        // Dialog entry 1 opens the store tabs: none joined and two not joined.
        phone.item("dialog_recycler", 1);
        assertEquals(DivideTabActivity.class, phone.top().getClass());
        assertEquals(0, rows(0));
        assertEquals(2, rows(1));
    }

    @Test
    public void aDistrictsUnjoinedStoresStayListedWhenThePhoneIsTurned() {
        login("13800000001", "123456");
        phone.item("dialog_recycler", 1);
        // Recreating the activity plays the part of the phone being turned; settle lets the
        // fragments rebuild before the pager moves to tab 1.
        phone.top().recreate();
        phone.settle();
        ((ViewPager) phone.find("viewpage")).setCurrentItem(1);
        phone.settle();
        // find reads the recycler of the page now in front, which must still list both unjoined
        // stores.
        assertEquals(2, ((RecyclerView) phone.find("recycler")).getAdapter().getItemCount());
    }

    @Test
    public void aDistrictsDetailsShowTheSharingInForceNotALaterRejectedOne() {
        // Marks A10 passed and the later A16 rejected before login, so the details screen reads
        // both and must show the passed one's 30%, not the rejected one's ratio.
        Backend.find(backend.table("applications"), "applyId", "A10").addProperty("flowStatus", "2");
        Backend.find(backend.table("applications"), "applyId", "A16").addProperty("flowStatus", "3");
        login("13800000001", "123456");
        assertEquals("30%", ((TextView) phone.top().findViewById(R.id.tv_proportion)).getText().toString());
    }

    @Test
    public void aProfitSharingWithThreePhotosAndTwoStoresIsSentForApproval() throws IOException {
        // The picture must be on disk before the photo chooser opens in the second step.
        picture("card.png");
        login("13800000003", "111111");
        phone.item("dialog_recycler", 0);
        assertEquals(DivideFirstActivity.class, phone.top().getClass());
        // Submitting the empty first step must only toast the missing-information message and stay
        // on the same screen.
        phone.click("bt_next");
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast());
        phone.type("et_main_name", "李氏娱乐");
        phone.type("et_explain", "按月结算");
        phone.click("tv_main_type");
        // Entry 0 of the type chooser, confirmed with the dialog's positive button.
        phone.item("list", 0);
        phone.click("button1");
        phone.click("tv_main_ratio");
        // The 25 typed into the ratio bar reappears as shareRatio 25 in the stored application.
        phone.type("tickbar", "25");
        phone.click("tv_sure");
        phone.click("bt_next");
        assertEquals(DivideSecondActivity.class, phone.top().getClass());
        phone.click("bt_next");
        assertEquals("请上传证件照", ShadowToast.getTextOfLatestToast());
        // Each of the three photo buttons opens a chooser whose entry 0 picks the picture written
        // earlier.
        for (String button : new String[]{"bt_idcard_front", "bt_idcard_reverse", "bt_business"}) {
            phone.click(button);
            phone.item("list", 0);
        }
        phone.click("bt_next");
        assertEquals(DivideThirdActivity.class, phone.top().getClass());
        phone.click("bt_submit");
        assertEquals("请选择参与分成的门店", ShadowToast.getTextOfLatestToast());
        // Ticks the first two stores; their ids reach the request in row order, which gives
        // storeIds 6 and 7 below.
        phone.item("recycler", 0, "item_cb");
        phone.item("recycler", 1, "item_cb");
        phone.click("bt_submit");
        assertEquals(DivideSuccessActivity.class, phone.top().getClass());

        // The newest application is the table's last element, so the loop keeps the last one it
        // sees; an empty table would leave it null and fail on the next line.
        JsonElement last = null;
        for (JsonElement e : backend.table("applications")) {
            last = e;
        }
        JsonObject app = last.getAsJsonObject();
        assertEquals("business", Backend.str(app, "kind"));
        assertEquals("2", Backend.str(app, "businessId"));
        assertEquals("25", Backend.str(app, "shareRatio"));
        // The application must be addressed to approver user 1002.
        assertEquals("1002", Backend.str(app, "auditUserId"));
        for (String photo : new String[]{"idCardFrontUrl", "idCardCounterUrl", "businessLicenseUrl"}) {
            // each upload answered its URL on the stand-in, which serves the picture back
            String url = Backend.str(app, photo);
            assertTrue(url, url.matches("files/.+\\.(png|jpg)"));
            java.net.URLConnection served = new java.net.URL("http://127.0.0.1:18080/" + url).openConnection();
            assertTrue(android.graphics.BitmapFactory.decodeStream(served.getInputStream()) != null);
        }
        // Compared as JSON text, so both ids must be strings and in this order.
        assertEquals("[\"6\",\"7\"]", app.get("storeIds").toString());
    }
}
