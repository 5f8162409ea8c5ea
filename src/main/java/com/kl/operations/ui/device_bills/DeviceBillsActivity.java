/*
 * Hosts four bill fragments in a ViewPager with an XTabLayout. TabsAdapter pairs the titles and
 * fragments by index. The back button only finishes the activity.
 */
package com.kl.operations.ui.device_bills;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.kl.operations.R;
import com.kl.operations.TabsAdapter;
import com.kl.operations.base.BaseActivity;
import com.kl.operations.ui.device_bills.fragment.device_apply.Fragment_Device_Apply;
import com.kl.operations.ui.device_bills.fragment.device_back.Fragment_Device_Back;
import com.kl.operations.ui.device_bills.fragment.device_find.Fragment_Device_Find;
import com.kl.operations.ui.device_bills.fragment.device_lose.Fragment_Device_Lose;

import java.util.ArrayList;
import java.util.List;

/**
 * My device bills: the claimed, returned, found and lost devices, a tab each.
 */
public class DeviceBillsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title)).setText("设备账单");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Title order must match fragment order below: claim, return, found, lost.
        List<String> titleList = new ArrayList<>();
        titleList.add("领取");
        titleList.add("退回");
        titleList.add("找回");
        titleList.add("丢失");
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new Fragment_Device_Apply());
        fragmentList.add(new Fragment_Device_Back());
        fragmentList.add(new Fragment_Device_Find());
        fragmentList.add(new Fragment_Device_Lose());
        ViewPager viewpage = findViewById(R.id.viewpage);
        XTabLayout xtab = findViewById(R.id.xtab);
        viewpage.setAdapter(new TabsAdapter(getSupportFragmentManager(), titleList, fragmentList));
        // The offscreen limit equals the page count, so all four fragments stay alive and keep
        // their state when tabs change.
        viewpage.setOffscreenPageLimit(fragmentList.size());
        xtab.setupWithViewPager(viewpage);
        // Explicitly selects the first tab after setup so the claim tab starts active.
        xtab.getTabAt(0).select();
    }
}
