/*
 * Shows the price-adjustment approval screen. initView fills a ViewPager with three tab pages (not
 * approved, passed, rejected) and links it to an XTabLayout. The back button closes the activity.
 * A click on back runs through onClick, which wraps the real body onClickAroundBody in an
 * OnClickClosure and hands it to SingleClickAspect's around advice, so the aspect decides whether
 * the body runs. The loading and error methods of the contract view are left empty.
 */
package com.kl.operations.ui.approval_center.adjustment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.androidkun.xtablayout.XTabLayout;
import com.kl.operations.R;
import com.kl.operations.TabsAdapter;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.ui.approval_center.adjustment.contract.AdjustmentContract;
import com.kl.operations.ui.approval_center.adjustment.fragment.not_approved.NotApprovedFragment;
import com.kl.operations.ui.approval_center.adjustment.fragment.passed.PassedFragment;
import com.kl.operations.ui.approval_center.adjustment.fragment.rejected.RejectedFragment;
import com.kl.operations.ui.approval_center.adjustment.presenter.AdjustmentPresenter;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 调价（页）
 */
public class AdjustmentActivity extends BaseMvpActivity<AdjustmentPresenter> implements AdjustmentContract.View {

    // Join point of onClick, handed to SingleClickAspect to filter repeated clicks
    private static JoinPoint.StaticPart onClickStaticPart = null;

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.xtab)
    XTabLayout xtab;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    private List<String> titleList;
    private List<Fragment> fragmentList;

    static {
        initStaticParts();
    }

    /**
     * Runs once from the static initializer. The signature describes the public void onClick(View
     * v) method, so each join point built per click matches that method.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("AdjustmentActivity.java", AdjustmentActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.kl.operations.ui.approval_center.adjustment.AdjustmentActivity", "android.view.View", "v", "",
                        "void"), 83);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_adjustment;
    }

    @Override
    public void initView() {
        // Titles and fragments are parallel lists: TabsAdapter pairs entry i of each, so both must
        // keep the same order and length.
        titleList = new ArrayList<>();
        titleList.add("未审批");
        titleList.add("已通过");
        titleList.add("已拒绝");

        fragmentList = new ArrayList<>();
        fragmentList.add(new NotApprovedFragment());
        fragmentList.add(new PassedFragment());
        fragmentList.add(new RejectedFragment());


        TabsAdapter tabsAdapter = new TabsAdapter(getSupportFragmentManager(), titleList, fragmentList);
        viewpage.setAdapter(tabsAdapter);
        viewpage.setOffscreenPageLimit(0);

        // Linking after the adapter is set lets the tab layout create one tab per adapter page;
        // getTabAt(0) below relies on those tabs existing.
        xtab.setupWithViewPager(viewpage);

        xtab.getTabAt(0).select();
        viewpage.setCurrentItem(0);
    }

    /**
     * Runs only when the aspect proceeds with the closure; any view id other than back is ignored.
     */
    static final void onClickAroundBody(AdjustmentActivity activity, View view, JoinPoint joinPoint) {
        if (view.getId() == R.id.back) {
            activity.finish();
        }
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        try {
            // Each click gets a fresh join point carrying this activity and the clicked view. The
            // state array order (activity, view, join point) must match the order
            // OnClickClosure.run reads back.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.aroundJoinPoint(new OnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            // Anything the advice throws, checked or not, leaves onClick unchanged through
            // rethrow.
            throw rethrow(t);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable t) {

    }

    /**
     * Because T is erased, the cast does nothing at run time and the original Throwable is thrown
     * as is; the RuntimeException return type only lets callers write throw rethrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
