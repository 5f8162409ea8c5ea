/*
 * Shows one store's orders in two swipeable tabs, power bank orders and charging line orders, each
 * a fragment given the store id. Switching tabs asks the presenter for that kind of data, using
 * the current filter values. The presenter's answer only matters here when its code is not
 * "000000". The filter button opens FilterOrderActivity for a result, and an accepted result
 * stores the returned filter, requests data and rebuilds both fragments with it. Clicks reach
 * handleViewClick only after passing through a SingleClickAspect around-advice that is wired by
 * hand.
 */
package com.kl.operations.ui.store_order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.androidkun.xtablayout.XTabLayout;
import com.kl.operations.R;
import com.kl.operations.TabsAdapter;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.bean.OrderNumBean;
import com.kl.operations.ui.filter.filter_order.FilterOrderActivity;
import com.kl.operations.ui.store_order.contract.StoreOrderContract;
import com.kl.operations.ui.store_order.fragment.coil.CoilFragment;
import com.kl.operations.ui.store_order.fragment.power_bank.PoweBankFragment;
import com.kl.operations.ui.store_order.presenter.StoreOrderPresenter;
import com.kl.operations.utils.SharedPreferencesUtil;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class StoreOrderActivity extends BaseMvpActivity<StoreOrderPresenter> implements StoreOrderContract.View, ViewPager.OnPageChangeListener {

    /**
     * A static description of onViewClicked's execution, built once in the static block and reused
     * to make a fresh join point for each click.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    @BindView(R.id.back)
    RelativeLayout   back;
    @BindView(R.id.bt_filter)
    TextView         btFilter;
    @BindView(R.id.tab)
    XTabLayout       tab;
    @BindView(R.id.viewpage)
    ViewPager        viewpage;
    @BindView(R.id.tv_totle_money)
    TextView         tvTotleMoney;
    @BindView(R.id.tv_totle_order)
    TextView         tvTotleOrder;
    private List<Fragment> fragmentList;
    private List<String>   titleList;

    private String strJson;
    /**
     * Handed over as the extras of the filter screen's Intent in handleViewClick.
     */
    private Bundle     bundle            = new Bundle();
    private String strStarTime;
    private String strEndTime;
    private String strState;
    private String strDays;
    private String strPlace;
    private String strStoreId;
    /**
     * These are static, so filter values outlive this instance until onDestroy resets them;
     * onPageSelected reads them together with orderid and idRefund.
     */
    public static String starttime;
    public static String endtime;
    public static String state;
    public String idRefund;
    public String orderid;
    private String orderId;
    private String storeid;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StoreOrderActivity.java", StoreOrderActivity.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.kl.operations.ui.store_order.StoreOrderActivity",
                        "android.view.View", "view", "", "void"), 123);
    }


    @Override
    public void initView() {
        // Throws NullPointerException if the launching Intent has no extras. The store id goes
        // into every presenter call and every fragment's arguments.
        strStoreId = getIntent().getExtras().getString("storeid");
        // The presenter must be attached before the pager is set up, because page changes call
        // mPresenter.
        mPresenter = new StoreOrderPresenter();
        mPresenter.attachView(this);
        titleList = new ArrayList<>();
        titleList.add("充电宝订单");
        titleList.add("充电线订单");
        Bundle bundle;
        PoweBankFragment orderManFragment;
        CoilFragment orderPhoneFragment;
        // Both initial fragments share one Bundle that holds only the store id.
        bundle = new Bundle();
        bundle.putString("strStoreId", strStoreId);
        orderManFragment = new PoweBankFragment();
        orderPhoneFragment = new CoilFragment();
        orderManFragment.setArguments(bundle);
        orderPhoneFragment.setArguments(bundle);
        fragmentList = new ArrayList<>();
        fragmentList.add(orderManFragment);
        fragmentList.add(orderPhoneFragment);

        TabsAdapter adapter = new TabsAdapter(getSupportFragmentManager(), titleList, fragmentList);
        viewpage.setAdapter(adapter);
        // A limit of 2 with only two pages keeps both fragments alive, so swiping does not
        // recreate them.
        viewpage.setOffscreenPageLimit(2);
        tab.setupWithViewPager(viewpage);
        tab.getTabAt(0).select();
        viewpage.setCurrentItem(0);
        // The listener is registered only after the first page is selected, so that initial
        // selection sends no request from onPageSelected.
        setListner();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_order;

    }

    private void setListner() {
        viewpage.setOnPageChangeListener(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Only failures act here: "001009" opens the re-login dialog, and any other code that is not
     * "000000" shows the server message as a toast. A null code throws NullPointerException.
     */
    @Override
    public void onSuccess(OrderNumBean umbBean) {
        if (!umbBean.getCode().equals("000000")) {
            if (umbBean.getCode().equals("001009")) {
                ShowDialogUtils.restLoginDialog(this);
            } else {
                ToastUtil.showToast(this, umbBean.getMsg());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
    }


    /**
     * Does the actual click work once the aspect lets the click through. Back finishes the
     * activity. The filter button starts FilterOrderActivity with request code 1, which
     * onActivityResult checks for.
     */
    static final void handleViewClick(StoreOrderActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.back:
                activity.finish();
                break;
            case R.id.bt_filter:
                Intent intent = new Intent(activity, FilterOrderActivity.class);
                intent.putExtras(activity.bundle);
                activity.startActivityForResult(intent, 1);
                break;
        }
    }

    // Routes the click through SingleClickAspect, which filters out repeated taps.
    @OnClick({R.id.back, R.id.bt_filter})
    public void onViewClicked(View view) {
        // Builds a join point for this call, then gives SingleClickAspect a closure holding the
        // activity, the view and the join point. The aspect decides whether ViewClickClosure.run
        // goes on to call handleViewClick.
        try {
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, point};
            aspect.aroundJoinPoint(new ViewClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // aroundJoinPoint declares Throwable, and rethrow passes it on unchanged without
            // wrapping it.
            throw rethrow(throwable);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment;
        // Request code 1 matches the filter launch, and result code 1 is what this screen takes as
        // an applied filter. Any other pair changes nothing; within this branch a null data Intent
        // would throw.
        if (requestCode == 1 && resultCode == 1) {
            orderid = data.getStringExtra("orderid");
            idRefund = data.getExtras().getString("isRefund");
            // state, starttime and endtime are static; onDestroy clears them with the stored
            // filter keys.
            state = data.getExtras().getString("state");
            starttime = data.getExtras().getString("starttime");
            endtime = data.getExtras().getString("endtime");
            // Requests power bank data (empty type) because the pager is moved back to page 0
            // below.
            mPresenter.getData("", strStoreId, orderid, state, idRefund, starttime, endtime, "");
            // New fragment instances are needed because the existing ones were built with
            // arguments holding only the store id. Both new ones get one bundle with the store id
            // and every filter value.
            List<Fragment> fragmentList = new ArrayList<>();
            Bundle bundle1 = new Bundle();
            bundle1.putString("strStoreId", strStoreId);
            bundle1.putString("orderid", orderid);
            bundle1.putString("isRefund", idRefund);
            bundle1.putString("state", state);
            bundle1.putString("starttime", starttime);
            bundle1.putString("endtime", endtime);

            fragment = new PoweBankFragment();
            fragmentList.add(fragment);
            fragment = new CoilFragment();
            fragmentList.add(fragment);

            fragmentList.get(0).setArguments(bundle1);
            fragmentList.get(1).setArguments(bundle1);

            TabsAdapter adapter = new TabsAdapter(getSupportFragmentManager(), titleList, fragmentList);
            viewpage.setAdapter(adapter);
            viewpage.setOffscreenPageLimit(2);
            tab.setupWithViewPager(viewpage);
            viewpage.setCurrentItem(0);

        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Page 0 asks with an empty type and any other page with "CHARGING_LINE". Both pass the
        // current filter fields, which stay null until a filter result arrives.
        if (position == 0) {
            mPresenter.getData("", strStoreId, orderid, state, idRefund, starttime, endtime, "");
        } else {
            mPresenter.getData("CHARGING_LINE", strStoreId, orderid, state, idRefund, starttime, endtime, "");

        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the stored filter keys and the static filter fields so the next opening starts
        // unfiltered.
        state = null;
        starttime = null;
        endtime = null;
        SharedPreferencesUtil.getInstance(this).removeSP("starttime");
        SharedPreferencesUtil.getInstance(this).removeSP("endtime");
        SharedPreferencesUtil.getInstance(this).removeSP("orderid");
        SharedPreferencesUtil.getInstance(this).removeSP("state");
        SharedPreferencesUtil.getInstance(this).removeSP("isRefund");
    }

    /**
     * The unchecked cast lets a checked Throwable be thrown from a method that declares none. T is
     * inferred as RuntimeException at the call site, and the return type only exists so callers
     * can write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
