/*
 * Builds the device deployment screen. It has a single tab holding a SingleFragment, which gets
 * the store id and starting place from the intent extras, and it shows that tab in a ViewPager
 * whose tab strip is an XTabLayout.
 */
package com.kl.operations.ui.deploy_tab;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.kl.operations.R;
import com.kl.operations.TabsAdapter;
import com.kl.operations.base.BaseActivity;
import com.kl.operations.ui.deploy_tab.fragment.single.SingleFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Deploys devices to the store ("storeid") one by one, scanned or typed; "place" tells where the
 * deploying began ("dai" a store waiting for devices, "yi" a deployed one).
 */
public class DeployTabActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title)).setText("设备部署");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both extras are read without a null check, so the launching intent must carry a Bundle,
        // or getExtras() returns null and this throws; a missing key only hands a null string to
        // the fragment.
        String storeId = getIntent().getExtras().getString("storeid");
        String place = getIntent().getExtras().getString("place");
        List<String> titleList = new ArrayList<>();
        titleList.add("单个部署");
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new SingleFragment(storeId, place));
        ViewPager viewpage = findViewById(R.id.viewpage);
        XTabLayout xtab = findViewById(R.id.xtab);
        // titleList and fragmentList are matched by index, so a new tab needs an entry in both
        // lists at the same position.
        viewpage.setAdapter(new TabsAdapter(getSupportFragmentManager(), titleList, fragmentList));
        xtab.setupWithViewPager(viewpage);
    }
}
