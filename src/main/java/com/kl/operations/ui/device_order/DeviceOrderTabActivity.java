/*
 * Shows a two-page tab screen for one device: an order list page and a device page, both built
 * from the "id" and "storeid" extras of the starting intent. initView pairs the titles with the
 * fragments in a TabsAdapter and links the XTabLayout to the ViewPager. It also hides the filter
 * button and icon while the second page is selected. Clicks on back and filter go through
 * SingleClickAspect before onViewClickedImpl handles them; the filter opens FilterOrderActivity. A
 * result of 1 for request 1 rebuilds both pages, and onStop blanks the order filter keys in
 * SharedPreferences.
 */
package com.kl.operations.ui.device_order;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.androidkun.xtablayout.XTabLayout;
import com.kl.operations.R;
import com.kl.operations.TabsAdapter;
import com.kl.operations.base.BaseActivity;
import com.kl.operations.ui.device_order.fragment.order.OrderFragment;
import com.kl.operations.ui.device_order.fragment.small.SmallFragment;
import com.kl.operations.ui.filter.filter_order.FilterOrderActivity;
import com.kl.operations.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DeviceOrderTabActivity extends BaseActivity {

    /**
     * Built once in the static block and reused on every click to make that click's join point.
     */
    private static JoinPoint.StaticPart onViewClickedPart = null;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.bt_filter)
    TextView btFilter;
    @BindView(R.id.tab)
    XTabLayout tab;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    @BindView(R.id.icon)
    ImageView icon;
    private String deviceId;
    private String storeId;
    private List<String> titleList;
    private List<Fragment> fragmentList;
    /**
     * Index of the selected tab; index 1 is the device page, which hides the filter controls.
     */
    private int tabPosition = 0;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DeviceOrderTabActivity.java", DeviceOrderTabActivity.class);
        onViewClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.kl.operations.ui.device_order.DeviceOrderTabActivity",
                        "android.view.View", "view", "", "void"), 96);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_order_tab;
    }


    @Override
    public void initView() {
        // getExtras() must be non-null here; a missing extra leaves the id null, and that null is
        // passed to both fragments.
        deviceId = getIntent().getExtras().getString("id");
        storeId = getIntent().getExtras().getString("storeid");
        titleList = new ArrayList<>();
        titleList.add("订单列表");
        titleList.add("设备情况");
        fragmentList = new ArrayList<>();
        fragmentList.add(new OrderFragment(storeId,deviceId));
        fragmentList.add(new SmallFragment(deviceId));
        TabsAdapter tabsAdapter = new TabsAdapter(getSupportFragmentManager(), titleList, fragmentList);
        viewpage.setAdapter(tabsAdapter);
        // With a limit of 2 and only two pages, both fragments stay alive, so switching tabs does
        // not reload the order list.
        viewpage.setOffscreenPageLimit(2);
        tab.setupWithViewPager(viewpage);
        // Page 0 is selected before the listener below is attached, so the filter controls keep
        // the visibility they have in the layout.
        tab.getTabAt(0).select();
        viewpage.setCurrentItem(0);
        // Tab clicks land here: the pager follows the tab, the filter controls are hidden for page
        // 1, and they are shown for any other index.
        tab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tabs) {
                tabPosition = tabs.getPosition();
                viewpage.setCurrentItem(tabPosition);//tab选中时让ViewPager选中相应的page

                if (tabPosition == 1) {
                    btFilter.setVisibility(View.GONE);
                    icon.setVisibility(View.GONE);
                } else {
                    btFilter.setVisibility(View.VISIBLE);
                    icon.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    /**
     * Does the real click work once SingleClickAspect lets the call through; it is static so that
     * the closure can call it with the activity passed in.
     */
    static final void onViewClickedImpl(DeviceOrderTabActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.back:
                activity.finish();
                break;
            case R.id.bt_filter:
                Intent intent = new Intent(activity, FilterOrderActivity.class);
                // Request code 1 must match the check in onActivityResult, or the filter result is
                // ignored.
                activity.startActivityForResult(intent, 1);
                break;
        }
    }

    /**
     * Wraps the click as a join point and hands a closure to the aspect's around advice, which
     * decides whether the closure runs onViewClickedImpl. The state array must stay in the order
     * that OnViewClickClosure casts: activity, view, join point.
     */
    @OnClick({R.id.back, R.id.bt_filter})
    public void onViewClicked(View view) {
        try {
            // runs the click handler through SingleClickAspect
            JoinPoint joinPoint = Factory.makeJP(onViewClickedPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.aroundJoinPoint(new OnViewClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow lets a checked exception from the advice leave unchanged instead of being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 for request 1 rebuilds; any other result keeps the current pages and
        // their data.
        if (requestCode == 1 && resultCode == 1) {
            titleList.clear();
            fragmentList.clear();
            titleList = new ArrayList<>();
            titleList.add("订单列表");
            titleList.add("设备情况");
            fragmentList = new ArrayList<>();
            // The new OrderFragment runs initView again and rereads the filter keys from
            // SharedPreferences, so the rebuilt list uses the current filter values.
            fragmentList.add(new OrderFragment(storeId,deviceId));
            fragmentList.add(new SmallFragment(deviceId));
            TabsAdapter tabsAdapter = new TabsAdapter(getSupportFragmentManager(), titleList, fragmentList);
            viewpage.setAdapter(tabsAdapter);
            viewpage.setOffscreenPageLimit(2);
            tab.setupWithViewPager(viewpage);
            // After a rebuild the screen always returns to the order page.
            tab.getTabAt(0).select();
            viewpage.setCurrentItem(0);
            tab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(XTabLayout.Tab tabs) {
                    tabPosition = tabs.getPosition();
                    viewpage.setCurrentItem(tabPosition);//tab选中时让ViewPager选中相应的page

                    if (tabPosition == 1) {
                        btFilter.setVisibility(View.GONE);
                        icon.setVisibility(View.GONE);
                    } else {
                        btFilter.setVisibility(View.VISIBLE);
                        icon.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onTabUnselected(XTabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(XTabLayout.Tab tab) {

                }
            });
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Empty strings are written instead of removing the keys, so any later read of these
        // filter keys gets "" until they are set again.
        SharedPreferencesUtil.getInstance(this).putSP("starttime", "");
        SharedPreferencesUtil.getInstance(this).putSP("endtime", "");
        SharedPreferencesUtil.getInstance(this).putSP("orderid", "");
        SharedPreferencesUtil.getInstance(this).putSP("state", "");
        SharedPreferencesUtil.getInstance(this).putSP("isRefund", "");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
