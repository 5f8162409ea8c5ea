/*
 * Hosts three max-price approval list fragments in a ViewPager tabbed by an XTabLayout, built once
 * in initView. The back button finishes the activity, but the click goes through
 * SingleClickAspect. onViewClicked packs the activity and a JoinPoint into a
 * MaxPriceActivity$AjcClosure1 and passes it to aroundJoinPoint. The closure then runs
 * onViewClicked_aroundBody0 when the aspect proceeds.
 */
package com.kl.operations.ui.approval_center.maxprice;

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
import com.kl.operations.ui.approval_center.maxprice.fragment.not_approved.NotApprovedFragment;
import com.kl.operations.ui.approval_center.maxprice.fragment.passed.PassedFragment;
import com.kl.operations.ui.approval_center.maxprice.fragment.rejected.RejectedFragment;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 *
 * Max封顶价
 *
 */
public class MaxPriceActivity extends BaseActivity {

    /**
     * Static description of onViewClicked's execution, filled once by ajc$preClinit and reused for
     * every click.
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
        ajc$preClinit();
    }

    // Join point for onViewClicked, handled by SingleClickAspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("MaxPriceActivity.java", MaxPriceActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                        "com.kl.operations.ui.approval_center.maxprice.MaxPriceActivity", "", "", "", "void"), 59);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_max_price;
    }

    @Override
    public void initView() {
        // titleList and fragmentList are matched by index, so tab i shows fragment i; a new tab
        // needs an entry in both at the same position.
        titleList = new ArrayList<>();
        titleList.add("未审批");
        titleList.add("已通过");
        titleList.add("已拒绝");
        fragmentList = new ArrayList<>();
        fragmentList.add(new NotApprovedFragment());
        fragmentList.add(new PassedFragment());
        fragmentList.add(new RejectedFragment());
        TabsAdapter tabsAdapter = new TabsAdapter(getSupportFragmentManager(), titleList, fragmentList);
        //给ViewPager设置适配器
        viewpage.setAdapter(tabsAdapter);
        viewpage.setOffscreenPageLimit(0);
        //将XTabLayout与ViewPager绑定在一起
        xtab.setupWithViewPager(viewpage);

        // Tab 0 and page 0 are selected explicitly so the NotApprovedFragment list opens first.
        xtab.getTabAt(0).select();
        viewpage.setCurrentItem(0);
    }

    /**
     * Holds the actual click behaviour. It is static and takes the activity as a parameter so the
     * closure can call it.
     */
    static final void onViewClicked_aroundBody0(MaxPriceActivity activity, JoinPoint point) {
        activity.finish();
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new MaxPriceActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable from the aspect, checked or not, leave
     * onViewClicked as it is, though that method declares no throws.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
