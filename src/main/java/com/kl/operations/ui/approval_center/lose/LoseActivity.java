/*
 * Hosts three fragments in a ViewPager under an XTabLayout. Titles and fragments are added in
 * matching order, so tab i shows fragment i. The back button finishes the activity.
 */
package com.kl.operations.ui.approval_center.lose;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.kl.operations.R;
import com.kl.operations.TabsAdapter;
import com.kl.operations.base.BaseActivity;
import com.kl.operations.ui.approval_center.lose.fragment.weishenpi.FragmentWeiShenPi;
import com.kl.operations.ui.approval_center.lose.fragment.yijujue.FragmentYiJuJue;
import com.kl.operations.ui.approval_center.lose.fragment.yitonguo.FragmentTongGuo;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的丢失申报: 未审批, 已通过, 已拒绝, a tab each.
 */
public class LoseActivity extends BaseActivity {

    /**
     * Filled once in initView and handed to TabsAdapter; its size also sets the offscreen page
     * limit.
     */
    protected final List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title)).setText("我的丢失申报");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        List<String> titleList = new ArrayList<>();
        titleList.add("未审批");
        titleList.add("已通过");
        titleList.add("已拒绝");
        // Order must match titleList: 未审批, then 已通过, then 已拒绝.
        fragmentList.add(new FragmentWeiShenPi());
        fragmentList.add(new FragmentTongGuo());
        fragmentList.add(new FragmentYiJuJue());
        ViewPager viewpage = findViewById(R.id.viewpage);
        XTabLayout xtab = findViewById(R.id.xtab);
        viewpage.setAdapter(new TabsAdapter(getSupportFragmentManager(), titleList, fragmentList));
        // The limit equals the fragment count (3), so all pages stay created once built instead of
        // being destroyed when swiped away.
        viewpage.setOffscreenPageLimit(fragmentList.size());
        xtab.setupWithViewPager(viewpage);
        // Tab 0 (未审批) is selected explicitly after setup.
        xtab.getTabAt(0).select();
    }
}
