/*
 * Searches all stores by name as the account 13800000003 and claims a store from the public pool.
 * Setup opens the search list unfiltered. The claim flow runs from the store details' operations
 * menu and is checked through its toast, the screen it lands on and the store's userId. The second
 * test changes the owner in the backend between opening and claiming to show the claim is refused.
 */
package com.kl.operations.ui.store_search_list;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.kl.operations.SignIn;
import com.kl.operations.device.Phone;
import com.kl.operations.server.Backend;
import com.kl.operations.ui.details.details_store.DetailsStoreActivity;
import com.kl.operations.ui.my_store.MyStoreActivity;
import com.kl.operations.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Searching all stores by name and taking one of the public pool over. */
@RunWith(RobolectricTestRunner.class)
public class StoreSearchJobTest {

    private Phone phone;
    private Backend backend;

    @Before
    public void setUp() {
        backend = Backend.shared();
        new SharedPreferencesUtil(RuntimeEnvironment.getApplication());
        // This account already owns two stores, so claiming one makes three.
        phone = SignIn.byPassword("13800000003", "111111");
        phone.click("bt_store_search");
        assertEquals(StoreSearchListActivity.class, phone.top().getClass());
    }

    private void search(String name) {
        phone.type("et_content", name);
        phone.enter("et_content");
    }

    /**
     * Read from the top activity each time, since after a claim the top screen is my stores, not
     * the search.
     */
    private RecyclerView list() {
        return phone.top().findViewById(com.kl.operations.R.id.recycler);
    }

    @Test
    public void aStoreOfThePublicPoolIsFoundAndTakenOver() {
        // All seven stores are listed before any search.
        assertEquals(7, list().getAdapter().getItemCount());
        search("酒店");
        assertEquals(1, list().getAdapter().getItemCount());
        phone.item("recycler", 0);
        assertEquals(DetailsStoreActivity.class, phone.top().getClass());
        // A store of the public pool shows that pool's name in place of a BD.
        assertEquals("公海", ((TextView) phone.find("bdname")).getText().toString());
        phone.click("layout_operating");
        phone.click("bt_yes");
        assertEquals("认领成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MyStoreActivity.class, phone.top().getClass());
        // 王强's two stores and the one taken over
        assertEquals(3, list().getAdapter().getItemCount());
        assertEquals("1003", Backend.str(Backend.find(backend.table("stores"), "storeId", "5"), "userId"));
    }

    @Test
    public void aSearchWithNoMatchSaysSoAndAStoreTakenMeanwhileIsRefused() {
        search("不存在的店");
        assertEquals(0, list().getAdapter().getItemCount());
        // the empty view stands in the list's place
        assertFalse(list().isShown());

        search("云顶");
        phone.item("recycler", 0);
        // Another user takes the store in the backend after its details were opened, so the claim
        // below meets an owner already set.
        Backend.find(backend.table("stores"), "storeId", "5").addProperty("userId", "1001");
        phone.click("layout_operating");
        phone.click("bt_yes");
        assertEquals("该门店已被认领", ShadowToast.getTextOfLatestToast());
        // A refused claim leaves the user on the store's details.
        assertEquals(DetailsStoreActivity.class, phone.top().getClass());
    }
}
