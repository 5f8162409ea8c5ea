/*
 * Shows a tabbed approval screen with a fixed title, three fragment pages and a back control that
 * finishes the activity. initView builds the tab titles and fragments as two lists in matching
 * order and hands both to TabsAdapter. It then links the XTabLayout to the ViewPager and selects
 * the first tab. The ids title, back, viewpage and xtab are looked up in the layout that
 * getLayoutId returns.
 */
package com.kl.operations.ui.my_approval_center.configuration;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.kl.operations.R;
import com.kl.operations.TabsAdapter;
import com.kl.operations.base.BaseActivity;
import com.kl.operations.ui.my_approval_center.configuration.fragment.not_approved.NotApprovedFragment;
import com.kl.operations.ui.my_approval_center.configuration.fragment.passed.PassedFragment;
import com.kl.operations.ui.my_approval_center.configuration.fragment.rejected.RejectedFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 分成审批: 未审批, 已通过, 已拒绝, a tab each.
 */
public class ConfigurationActivity extends BaseActivity {

    /**
     * Holds the pages in tab order; its size also sets how many pages are kept off screen.
     */
    protected final List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title)).setText("分成审批");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Entry i of titleList labels entry i of fragmentList, so the two lists must grow together
        // and in the same order.
        List<String> titleList = new ArrayList<>();
        titleList.add("未审批");
        titleList.add("已通过");
        titleList.add("已拒绝");
        fragmentList.add(new NotApprovedFragment());
        fragmentList.add(new PassedFragment());
        fragmentList.add(new RejectedFragment());
        ViewPager viewpage = findViewById(R.id.viewpage);
        XTabLayout xtab = findViewById(R.id.xtab);
        viewpage.setAdapter(new TabsAdapter(getSupportFragmentManager(), titleList, fragmentList));
        // With three pages the limit is 3, which is more than the two neighbours any page can
        // have, so no page is torn down when the user switches tabs.
        viewpage.setOffscreenPageLimit(fragmentList.size());
        xtab.setupWithViewPager(viewpage);
        // getTabAt(0) exists because setupWithViewPager has just created three tabs from the
        // adapter; this opens the first page.
        xtab.getTabAt(0).select();
    }
}
