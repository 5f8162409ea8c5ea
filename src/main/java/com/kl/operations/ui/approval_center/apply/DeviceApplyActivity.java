/*
 * Shows four tabbed fragment pages and closes from the back button. initView builds the titles and
 * fragments in matching order, hands both to TabsAdapter and links the tab bar to the pager. A
 * back click goes through SingleClickAspect: onViewClicked builds a join point from the static
 * part prepared at class load and wraps itself in DeviceApplyActivity$AjcClosure1, whose run calls
 * onViewClickedBody to finish the activity.
 */
package com.kl.operations.ui.approval_center.apply;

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
import com.kl.operations.ui.approval_center.apply.fragment.daifenpei.FragmentDaiFenPei;
import com.kl.operations.ui.approval_center.apply.fragment.weishenpi.FragmentWeiShenPi;
import com.kl.operations.ui.approval_center.apply.fragment.yifenpei.FragmentYiFenPei;
import com.kl.operations.ui.approval_center.apply.fragment.yijujue.FragmentYiJuJue;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/***
 *      功能描述: 设备申请
 */
public class DeviceApplyActivity extends BaseActivity {
    /**
     * Static join point description for onViewClicked; it is set by ajc$preClinit during class
     * initialization and read on every back click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.xtab)
    XTabLayout xtab;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    private List<String> titleList;
    private List<Fragment> fragmentList;

    static {
        // Runs at class load, so ajc$tjp_0 is filled before any instance can receive a click.
        ajc$preClinit();
    }

    //切点静态信息：onViewClicked 方法执行
    private static void ajc$preClinit() {
        Factory factory = new Factory("DeviceApplyActivity.java", DeviceApplyActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                        "com.kl.operations.ui.approval_center.apply.DeviceApplyActivity", "", "", "", "void"), 61);
    }

    @Override
    public void initView() {
        titleList = new ArrayList<>();
        titleList.add("未审批");
        titleList.add("待分配");
        titleList.add("已分配");
        titleList.add("已拒绝");

        fragmentList = new ArrayList<>();
        fragmentList.add(new FragmentWeiShenPi());
        fragmentList.add(new FragmentDaiFenPei());
        fragmentList.add(new FragmentYiFenPei());
        fragmentList.add(new FragmentYiJuJue());


        viewpage.setAdapter(new TabsAdapter(getSupportFragmentManager(),titleList,fragmentList));
        // A limit equal to the page count, four here, keeps every fragment alive once created
        // instead of destroying off-screen pages while switching tabs.
        viewpage.setOffscreenPageLimit(fragmentList.size());
        xtab.setupWithViewPager(viewpage);
        xtab.getTabAt(0).select();
        viewpage.setCurrentItem(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_apply;
    }

    /**
     * The real click action, kept static so the closure can call it with the activity passed in.
     */
    static final void onViewClickedBody(DeviceApplyActivity activity, JoinPoint joinPoint) {
        activity.finish();
    }

    //点击经 SingleClickAspect 防重复点击后再执行
    @OnClick(R.id.back)
    public void onViewClicked() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new DeviceApplyActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave without being declared or wrapped.
     * The method always throws, so its RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
