/*
 * Robolectric checks of creating a store and of updating one. The first test drives the new-store
 * form through a location failure, validation toasts, chooser dialogs, a map result and a photo.
 * It then reads the created row back from the backend's stores table. The second opens an existing
 * store's update form, changes its name and checks that the same row was changed in place. pick
 * wraps the chooser-and-confirm steps used for the type and price fields.
 */
package com.kl.operations.ui.newstore;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.JsonObject;
import com.kl.operations.SignIn;
import com.kl.operations.device.Phone;
import com.kl.operations.server.Backend;
import com.kl.operations.ui.amap.map.MapActivity;
import com.kl.operations.ui.details.details_deployed.DetailsDeployedActivity;
import com.kl.operations.ui.newstore.presenter.NewStorePresenter;
import com.kl.operations.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A new store, with its place and a photo, or a store's information updated. */
@RunWith(RobolectricTestRunner.class)
public class NewStoreJobTest {

    private Phone phone;
    private Backend backend;

    @Before
    public void setUp() {
        backend = Backend.shared();
        new SharedPreferencesUtil(RuntimeEnvironment.getApplication());
        // Signs in as user 1001, the userId the created store must carry.
        phone = SignIn.byPassword("13800000001", "123456");
    }

    /**
     * Opens the field's chooser, picks the entry at option and confirms with the dialog's positive
     * button, button1.
     */
    private void pick(String field, int option) {
        phone.click(field);
        phone.item("list", option);
        phone.click("button1");
    }

    @Test
    public void aNewStoreWithItsPlaceAndAPhotoJoinsMyStores() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // A 4 by 4 PNG named front.png must exist before the photo chooser opens; its name comes
        // back in storeImage as files/front.png.
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "front.png"))) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        phone.click("bt_new_store");
        assertEquals(NewStoreActivity.class, phone.top().getClass());
        // the phone finds no position (AMap's answer to the presenter's listener): the presenter says so
        AMapLocation none = new AMapLocation("");
        // A location carrying the failure code means no position was found.
        none.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
        // The listener is a private field of NewStorePresenter, so it is read by reflection from
        // the activity's presenter and called directly, as the location client would.
        java.lang.reflect.Field listener = NewStorePresenter.class.getDeclaredField("mLocationListener");
        listener.setAccessible(true);
        ((AMapLocationListener) listener.get(((NewStoreActivity) phone.top()).mPresenter)).onLocationChanged(none);
        assertEquals("获取当前位置失败,请检查是否开启定位权限", ShadowToast.getTextOfLatestToast());
        // (a late fix from AMap's own client may toast again: the checks below look for what was shown)

        phone.click("bt_submit");
        // showedToast checks every toast shown so far, not only the latest, so a later toast
        // cannot hide this one.
        assertTrue(ShadowToast.showedToast("请填写门店名称、联系人和联系电话"));
        phone.type("et_store_name", "海风书店");
        phone.type("et_person_name", "吴店长");
        // A five-digit number gets past the empty-field check but fails the phone-number check
        // that follows.
        phone.type("et_person_phone", "12345");
        phone.click("bt_submit");
        assertTrue(ShadowToast.showedToast("请输入正确的联系电话"));
        phone.type("et_person_phone", "13700000007");
        pick("tv_store_type", 0);
        // Price option 1 is stored as storePriceType 60.
        pick("tv_store_price", 1);

        // the place: the map answers with the point the user picked
        phone.click("tv_store_address");
        assertEquals(MapActivity.class, phone.top().getClass());
        Intent place = new Intent().putExtra("title", "广东省深圳市南山区海德三道1号").putExtra("province_name", "广东省")
                .putExtra("city_name", "深圳市").putExtra("ad_name", "南山区").putExtra("lat", "22.51").putExtra("lng", "113.93");
        Activity map = phone.top();
        // Result code 1 with the place extras is what the new-store screen reads back; finish and
        // then settle deliver it.
        map.setResult(1, place);
        map.finish();
        phone.settle();

        phone.click("iv_store_photo");
        phone.item("list", 0);
        phone.type("et_address_detail", "1号");
        // The 50 typed here is stored as 5000, so the expense is multiplied by 100 on the way.
        phone.type("et_store_expense", "50");
        phone.click("bt_submit");
        assertTrue(ShadowToast.showedToast("门店创建成功"));

        JsonObject store = Backend.find(backend.table("stores"), "storeName", "海风书店");
        assertEquals("1001", Backend.str(store, "userId"));
        assertEquals("餐厅", Backend.str(store, "storeTypeStr"));
        assertEquals("60", Backend.str(store, "storePriceType"));
        assertEquals("440300", Backend.str(store, "storeRegionCode"));
        assertEquals("5000", Backend.str(store, "storeExpense"));
        assertEquals("files/front.png", Backend.str(store, "storeImage"));
        phone.click("bt_my_store");
        // The new store adds one row, for five in all.
        assertEquals(5, ((android.support.v7.widget.RecyclerView) phone.find("recycler")).getAdapter().getItemCount());
    }

    @Test
    public void aStoresInformationIsUpdated() {
        // The row count beforehand, to show that the update adds no store.
        int stores = backend.table("stores").size();
        JsonObject seeded = Backend.find(backend.table("stores"), "storeId", "1");
        // The coordinates are set on the stored object before the form loads, so the store already
        // has a point.
        seeded.addProperty("latitude", "22.54");
        seeded.addProperty("longitude", "113.95");
        phone.click("bt_my_store");
        phone.item("recycler", 0);
        phone.click("layout_operating");
        phone.item("dialog_recycler", 0);
        assertEquals(DetailsDeployedActivity.class, phone.top().getClass());
        phone.click("layout_operating");
        // The update option opens the same form used for new stores, filled in from the store.
        phone.click("tv_update_info");
        assertEquals(NewStoreActivity.class, phone.top().getClass());
        phone.type("et_store_name", "海岸城餐厅(新)");
        phone.click("bt_submit");
        assertTrue(ShadowToast.showedToast("门店信息已更新"));
        assertEquals("海岸城餐厅(新)", Backend.str(Backend.find(backend.table("stores"), "storeId", "1"), "storeName"));
        // The expense stays at 5000 after the form is resubmitted unchanged; multiplying it again
        // would have given 500000.
        assertEquals("5000", Backend.str(Backend.find(backend.table("stores"), "storeId", "1"), "storeExpense"));
        assertEquals(stores, backend.table("stores").size());
        // no new place was picked: the store keeps its point
        assertEquals("22.54", Backend.str(seeded, "latitude"));
        assertEquals("113.95", Backend.str(seeded, "longitude"));
    }
}
