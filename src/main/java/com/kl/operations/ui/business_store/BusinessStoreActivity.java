/*
 * Shows two store-list fragments in a tabbed ViewPager. initView reads the id and userid extras
 * from the launching Intent and passes both to a JoinFragment and an UnJoinFragment. It then links
 * the XTabLayout to the pager. Tapping the back view finishes the activity.
 */
package com.kl.operations.ui.business_store;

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
import com.kl.operations.ui.business_store.fragment.join.JoinFragment;
import com.kl.operations.ui.business_store.fragment.unjoin.UnJoinFragment;

import java.util.ArrayList;
import java.util.List;

public class BusinessStoreActivity extends BaseActivity {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tab)
    XTabLayout tab;
    @BindView(R.id.viewpage)
    ViewPager viewpage;

    /**
     * Only strUserId starts as an empty string; strBussId stays null until initView reads the
     * extras.
     */
    private String strBussId,strUserId = "";
    private List<String> titleList;
    private List<Fragment> fragmentList;

    @Override
    public void initView() {
        strBussId = getIntent().getExtras().getString("id");
        strUserId = getIntent().getExtras().getString("userid");
        titleList = new ArrayList<>();
        titleList.add("参与分成的店");
        titleList.add("未参与分成的店");
        // The fragments must be added in the same order as titleList, because both lists go to
        // TabsAdapter side by side and each title belongs with the fragment at the same index.
        fragmentList = new ArrayList<>();
        fragmentList.add(new JoinFragment(strBussId,strUserId));
        fragmentList.add(new UnJoinFragment(strBussId,strUserId));
        viewpage.setAdapter(new TabsAdapter(getSupportFragmentManager(),titleList,fragmentList));
        // A limit of 2 covers both pages, so switching tabs does not destroy the other fragment.
        viewpage.setOffscreenPageLimit(2);
        tab.setupWithViewPager(viewpage);

        //设置默认选择第一个菜单
        tab.getTabAt(0).select();
        viewpage.setCurrentItem(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_store;
    }

    @SingleClick
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
