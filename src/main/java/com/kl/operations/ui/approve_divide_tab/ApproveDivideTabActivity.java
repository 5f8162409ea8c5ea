/*
 * Shows one application's shops in two tabs, those taking part in the revenue split and those not,
 * each a fragment built from the same applyid and form extras. The back button finishes the
 * activity only through SingleClickAspect. onViewClicked builds a join point from ajc$tjp_0 and
 * wraps the activity and that join point in a ViewClickedClosure. The aspect then decides whether
 * to run it, which calls onViewClicked_aroundBody0.
 */
package com.kl.operations.ui.approve_divide_tab;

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
import com.kl.operations.ui.approve_divide_tab.fragment.join.JoinFragment;
import com.kl.operations.ui.approve_divide_tab.fragment.unjoin.UnJoinFragment;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ApproveDivideTabActivity extends BaseActivity {
    /**
     * Null until the static initializer runs ajc$preClinit, which happens before any instance or
     * click exists.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tab)
    XTabLayout tab;
    @BindView(R.id.viewpage)
    ViewPager viewpage;

    private List<String> titleList;
    private List<Fragment> fragmentList;

    static {
        ajc$preClinit();
    }

    // Join point describing the execution of onViewClicked, used by the single-click aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("ApproveDivideTabActivity.java", ApproveDivideTabActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                        "com.kl.operations.ui.approve_divide_tab.ApproveDivideTabActivity", "", "", "", "void"), 58);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_approve_divide_tab;
    }

    @Override
    public void initView() {
        // getExtras() must be non-null, so starting this screen without extras throws here. A
        // missing key just passes null to both fragments.
        String applyId = getIntent().getExtras().getString("applyid");
        String form = getIntent().getExtras().getString("form");
        titleList = new ArrayList<>();
        titleList.add("参与分成的店");
        titleList.add("未参与分成的店");

        fragmentList = new ArrayList<>();
        fragmentList.add(new JoinFragment(applyId,form));
        fragmentList.add(new UnJoinFragment(applyId,form));
        viewpage.setAdapter(new TabsAdapter(getSupportFragmentManager(),titleList,fragmentList));
        // With two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // rebuild either one.
        viewpage.setOffscreenPageLimit(2);
        tab.setupWithViewPager(viewpage);
        tab.getTabAt(0).select();
        viewpage.setCurrentItem(0);
    }

    static final void onViewClicked_aroundBody0(ApproveDivideTabActivity activity, JoinPoint point) {
        activity.finish();
    }

    // The click is routed through SingleClickAspect to suppress repeated clicks
    @OnClick(R.id.back)
    public void onViewClicked() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new ViewClickedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the aspect, checked or not, leaves onViewClicked unchanged
            // through rethrow.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
