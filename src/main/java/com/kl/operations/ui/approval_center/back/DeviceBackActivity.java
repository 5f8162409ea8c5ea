/*
 * Hosts four list fragments in a ViewPager under an XTabLayout, pairing each tab title with the
 * fragment at the same index, and closes itself when the back view is clicked. The click handler
 * does not finish directly. It builds a join point from the static part prepared in the class
 * initializer and hands a closure to SingleClickAspect, whose around advice decides whether
 * onViewClickedImpl runs.
 */
package com.kl.operations.ui.approval_center.back;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.androidkun.xtablayout.XTabLayout;
import com.kl.operations.R;
import com.kl.operations.TabsAdapter;
import com.kl.operations.base.BaseActivity;
import com.kl.operations.ui.approval_center.back.fragment.daituihui.FragmentDaiTuiHui;
import com.kl.operations.ui.approval_center.back.fragment.weishenpi.FragmentWeiShenPi;
import com.kl.operations.ui.approval_center.back.fragment.yijujue.FragmentYiJuJue;
import com.kl.operations.ui.approval_center.back.fragment.yituihui.FragmentYiTuiHui;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DeviceBackActivity extends BaseActivity {
    /**
     * Set once by initJoinPoints in the static initializer and read by onViewClicked on each
     * click, so it is ready before the first click.
     */
    private static JoinPoint.StaticPart onViewClickedPart = null;

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.xtab)
    XTabLayout xtab;
    @BindView(R.id.viewpage)
    ViewPager viewpage;

    private List<String> titleList;
    private List<Fragment> fragmentList;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DeviceBackActivity.java", DeviceBackActivity.class);
        onViewClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                "com.kl.operations.ui.approval_center.back.DeviceBackActivity", "", "", "", "void"), 61);
    }

    @Override
    public void initView() {
        // titleList and fragmentList are parallel: index 0 of each forms the first tab, so both
        // lists must keep the same length and order.
        titleList = new ArrayList<>();
        titleList.add("未审批");
        titleList.add("待退回");
        titleList.add("已退回");
        titleList.add("已拒绝");
        fragmentList = new ArrayList<>();
        fragmentList.add(new FragmentWeiShenPi());
        fragmentList.add(new FragmentDaiTuiHui());
        fragmentList.add(new FragmentYiTuiHui());
        fragmentList.add(new FragmentYiJuJue());
        viewpage.setAdapter(new TabsAdapter(getSupportFragmentManager(), titleList, fragmentList));
        // A limit of 4 with only four pages keeps every page in range, so all four fragments are
        // created up front and none is destroyed when switching tabs.
        viewpage.setOffscreenPageLimit(4);
        xtab.setupWithViewPager(viewpage);
        xtab.getTabAt(0).select();
        viewpage.setCurrentItem(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_back;
    }

    /**
     * Holds the click body; it is called from DeviceBackActivityClosure.run once the aspect lets
     * the click through.
     */
    static final void onViewClickedImpl(DeviceBackActivity activity, JoinPoint point) {
        activity.finish();
    }

    // The click body runs through SingleClickAspect to filter repeated clicks
    @OnClick(R.id.back)
    public void onViewClicked() {
        try {
            JoinPoint point = Factory.makeJP(onViewClickedPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The closure's run method reads the activity back from position 0 and the join point
            // from position 1, so this order must match.
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new DeviceBackActivityClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
