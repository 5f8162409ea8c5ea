/*
 * Shows two tabs over a ViewPager, each holding a fragment built with the business id read from
 * the launching intent under the key "id" and the strUserId field. initView fills the title and
 * fragment lists in matching order, since the adapter pairs them by position. It then links the
 * tab bar to the pager and opens on the first tab.
 */
package com.kl.operations.ui.divide_tab;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClick;

import com.androidkun.xtablayout.XTabLayout;
import com.kl.operations.R;
import com.kl.operations.TabsAdapter;
import com.kl.operations.base.BaseActivity;
import com.kl.operations.ui.divide_tab.fragment.join.JoinFragment;
import com.kl.operations.ui.divide_tab.fragment.unjoin.UnJoinFragment;

import java.util.ArrayList;
import java.util.List;

public class DivideTabActivity extends BaseActivity {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tab)
    XTabLayout tab;
    @BindView(R.id.viewpage)
    ViewPager viewpage;

    private String strBussId;
    private String strUserId;
    private List<String> titleList;
    private List<Fragment> fragmentList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_divide_tab;
    }

    @Override
    public void initView() {
        // getExtras() must be non-null here, or this line throws when the activity is started
        // without extras.
        strBussId = getIntent().getExtras().getString("id");
        titleList = new ArrayList<>();
        titleList.add("参与分成的店");
        titleList.add("未参与分成的店");

        fragmentList = new ArrayList<>();
        fragmentList.add(new JoinFragment(strBussId,strUserId));
        fragmentList.add(new UnJoinFragment(strBussId,strUserId));

        viewpage.setAdapter(new TabsAdapter(getSupportFragmentManager(),
                titleList,fragmentList));
        // A limit of 2 covers both pages, so neither fragment is torn down when the other tab is
        // shown.
        viewpage.setOffscreenPageLimit(2);
        tab.setupWithViewPager(viewpage);
        XTabLayout.Tab mTab = tab.getTabAt(0);
        mTab.select();
        viewpage.setCurrentItem(0);
    }

    // Repeated taps are filtered by the single-click aspect
    @SingleClick
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
