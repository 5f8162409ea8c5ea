/*
 * Shows the device-claim approval screen: a title, a back button that finishes the activity, and a
 * ViewPager with four tab fragments linked to an XTabLayout. Titles and fragments are added in
 * matching order, since TabsAdapter is given both lists and pairs them by position. fragmentList
 * is also kept so that permission results for this activity can be handed on to every tab.
 */
package com.kl.operations.ui.my_approval_center.apply;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.kl.operations.R;
import com.kl.operations.TabsAdapter;
import com.kl.operations.base.BaseActivity;
import com.kl.operations.ui.my_approval_center.apply.fragment.daifenpei.FragmentDaiFenPei;
import com.kl.operations.ui.my_approval_center.apply.fragment.weishenpi.FragmentWeiShenPi;
import com.kl.operations.ui.my_approval_center.apply.fragment.yifenpei.FragmentYiFenPei;
import com.kl.operations.ui.my_approval_center.apply.fragment.yijujue.FragmentYiJuJue;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备申领审批: 未审批, 待分配, 已分配, 已拒绝, a tab each.
 */
public class DeviceApplyActivity extends BaseActivity {

    /**
     * Filled in initView. onRequestPermissionsResult walks it, so it must hold the same fragments
     * the pager shows.
     */
    protected final List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title)).setText("设备申领审批");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        List<String> titleList = new ArrayList<>();
        titleList.add("未审批");
        titleList.add("待分配");
        titleList.add("已分配");
        titleList.add("已拒绝");
        fragmentList.add(new FragmentWeiShenPi());
        fragmentList.add(new FragmentDaiFenPei());
        fragmentList.add(new FragmentYiFenPei());
        fragmentList.add(new FragmentYiJuJue());
        ViewPager viewpage = findViewById(R.id.viewpage);
        XTabLayout xtab = findViewById(R.id.xtab);
        viewpage.setAdapter(new TabsAdapter(getSupportFragmentManager(), titleList, fragmentList));
        // With four pages, a limit of 4 keeps every other page retained from any position, so no
        // tab's view is destroyed when switching.
        viewpage.setOffscreenPageLimit(fragmentList.size());
        xtab.setupWithViewPager(viewpage);
        xtab.getTabAt(0).select();
    }

    /**
     * A permission asked for by this screen for one of its tabs goes on to the tabs; one a tab
     * asked for itself has already been handed to it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Example: requestCode 1 gives 1 & 0xffff0000 = 0 and is forwarded to all four tabs.
        // 0x10001 has upper bits set and is not forwarded.
        if ((requestCode & 0xffff0000) == 0) {
            for (Fragment fragment : fragmentList) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }
}
