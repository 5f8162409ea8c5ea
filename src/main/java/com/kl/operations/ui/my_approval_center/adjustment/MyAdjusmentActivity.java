/*
 * Shows three swipeable tabs for price-adjustment approvals: not approved, passed and rejected.
 * initView pairs each tab title with its fragment through TabsAdapter, connects the ViewPager to
 * the XTabLayout, and opens on the first tab. The back button closes the screen. The loading and
 * error callbacks from the contract do nothing here.
 */
package com.kl.operations.ui.my_approval_center.adjustment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClick;

import com.androidkun.xtablayout.XTabLayout;
import com.kl.operations.R;
import com.kl.operations.TabsAdapter;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.ui.my_approval_center.adjustment.contract.MyAdusmentContract;
import com.kl.operations.ui.my_approval_center.adjustment.fragment.not_approved.NotApprovedFragment;
import com.kl.operations.ui.my_approval_center.adjustment.fragment.passed.PassedFragment;
import com.kl.operations.ui.my_approval_center.adjustment.fragment.rejected.RejectedFragment;
import com.kl.operations.ui.my_approval_center.adjustment.presenter.MyAdusmentPresenter;

import java.util.ArrayList;
import java.util.List;

public class MyAdjusmentActivity extends BaseMvpActivity<MyAdusmentPresenter> implements MyAdusmentContract.View {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.xtab)
    XTabLayout xtab;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    /**
     * titleList and fragmentList are parallel lists. The title at index i labels the fragment at
     * index i, so reordering or adding to one list means changing the other the same way.
     */
    private List<String> titleList;
    private List<Fragment> fragmentList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_adjusment;
    }

    @Override
    public void initView() {
        titleList = new ArrayList<>();
        titleList.add("未审批");
        titleList.add("已通过");
        titleList.add("已拒绝");
        fragmentList = new ArrayList<>();
        fragmentList.add(new NotApprovedFragment());
        fragmentList.add(new PassedFragment());
        fragmentList.add(new RejectedFragment());

        // TabsAdapter takes the support FragmentManager, so the three fragments are attached to
        // this activity's fragment manager and not to any child fragment.
        TabsAdapter tabsAdapter = new TabsAdapter(getSupportFragmentManager(), titleList, fragmentList);
        viewpage.setAdapter(tabsAdapter);
        viewpage.setOffscreenPageLimit(0);
        // setupWithViewPager builds one tab per adapter page. Because of that, getTabAt(0) below
        // finds a tab; with an empty list it would not.
        xtab.setupWithViewPager(viewpage);
        // Selecting tab 0 and setting item 0 together make sure the first tab and its fragment are
        // shown when the screen opens.
        xtab.getTabAt(0).select();
        viewpage.setCurrentItem(0);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * The generated binding class attaches this handler to the back view through a debouncing
     * click listener.
     */
    @OnClick(R.id.back)
    @SingleClick
    public void onViewClicked() {
        finish();
    }
}
