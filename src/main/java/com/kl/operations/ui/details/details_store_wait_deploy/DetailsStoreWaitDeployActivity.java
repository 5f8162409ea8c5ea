/*
 * Reuses the whole store-details screen and changes only the operation button. That button opens
 * DeployTabActivity for the store id kept in shared preferences under "sid", with "place" set to
 * "dai". Every other click keeps the parent's handling.
 */
package com.kl.operations.ui.details.details_store_wait_deploy;

import android.os.Bundle;
import android.view.View;

import com.kl.operations.R;
import com.kl.operations.ui.deploy_tab.DeployTabActivity;
import com.kl.operations.ui.details.details_store_sign.StoreDetailsActivity;
import com.kl.operations.utils.SharedPreferencesUtil;

/**
 * A signed store still waiting for its devices (SP "sid", its BD in "sbdid"): its details as a
 * store's details are shown; the store's own BD deploys devices to it from the operation button.
 */
public class DetailsStoreWaitDeployActivity extends StoreDetailsActivity {

    @Override
    public void onViewClicked(View view) {
        // Only layout_operating is taken over; the store id comes from preferences, not from the
        // intent.
        if (view.getId() == R.id.layout_operating) {
            Bundle bundle = new Bundle();
            bundle.putString("storeid", SharedPreferencesUtil.getInstance(this).getSP("sid"));
            bundle.putString("place", "dai");
            toClass1(this, DeployTabActivity.class, bundle);
        } else {
            // Falling through to super keeps back and every other button working as in
            // StoreDetailsActivity.
            super.onViewClicked(view);
        }
    }
}
