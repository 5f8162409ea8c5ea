/*
 * Shows three tabbed list fragments and closes when the back button is pressed. initView pairs tab
 * titles with fragments by index and wires both into the ViewPager and XTabLayout. A back click
 * goes to onViewClicked, which wraps the activity and a join point in
 * MaxPriceAutiActivity$AjcClosure1 and passes it to SingleClickAspect.aroundJoinPoint. When the
 * closure runs, it calls onViewClicked_aroundBody0, which finishes the activity.
 */
package com.kl.operations.ui.my_approval_center.maxprice;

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
import com.kl.operations.ui.my_approval_center.maxprice.fragment.not_approved.NotApprovedFragment;
import com.kl.operations.ui.my_approval_center.maxprice.fragment.passed.PassedFragment;
import com.kl.operations.ui.my_approval_center.maxprice.fragment.rejected.RejectedFragment;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 设备封顶价审批
 */
public class MaxPriceAutiActivity extends BaseActivity {
    /**
     * Filled once by ajc$preClinit in the static initializer, before any click, and read by every
     * onViewClicked call to build its join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.xtab)
    XTabLayout xtab;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    /**
     * Fragment的title
     */
    private List<String> titleList;

    /**
     * Fragment集合
     */
    private List<Fragment> fragmentList;

    static {
        ajc$preClinit();
    }

    //为onViewClicked创建AspectJ连接点
    private static void ajc$preClinit() {
        Factory factory = new Factory("MaxPriceAutiActivity.java", MaxPriceAutiActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                        "com.kl.operations.ui.my_approval_center.maxprice.MaxPriceAutiActivity", "", "", "", "void"), 58);
    }

    @Override
    public void initView() {
        //页签类别
        titleList = new ArrayList<>();
        // Titles and fragments match by list index, so the title at position i labels
        // fragmentList.get(i); changing one list without the other mislabels the tabs.
        titleList.add("未审批");
        titleList.add("已通过");
        titleList.add("已拒绝");
        //Fragment列表
        fragmentList = new ArrayList<>();
        fragmentList.add(new NotApprovedFragment());
        fragmentList.add(new PassedFragment());
        fragmentList.add(new RejectedFragment());
        //ViewPager设置适配器
        viewpage.setAdapter(new TabsAdapter(getSupportFragmentManager(), titleList, fragmentList));
        //ViewPager预加载页数
        viewpage.setOffscreenPageLimit(0);
        //TabLayout加载viewpager
        xtab.setupWithViewPager(viewpage);
        // Selecting both the first tab and the first page keeps the tab strip and the pager
        // together at position 0.
        xtab.getTabAt(0).select();
        viewpage.setCurrentItem(0);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_max_price_auti;
    }

    /**
     * Called from MaxPriceAutiActivity$AjcClosure1.run; this is the real back-click body.
     */
    static final void onViewClicked_aroundBody0(MaxPriceAutiActivity activity, JoinPoint joinPoint) {
        activity.finish();
    }

    //点击逻辑交给SingleClickAspect执行
    @OnClick(R.id.back)
    public void onViewClicked() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The closure's run reads the activity from index 0 and the join point from index 1,
            // so this order is required.
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new MaxPriceAutiActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and any checked exception leaves
        // unwrapped, while the RuntimeException return type lets the caller write throw.
        throw (T) thrown;
    }
}
