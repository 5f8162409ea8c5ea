/*
 * Hosts three approval-list tabs in a ViewPager paired with an XTabLayout and closes itself when
 * back is tapped. ButterKnife-bound clicks enter onClick, which builds an AspectJ join point and
 * passes a ConfigurationActivityClickClosure to SingleClickAspect. The aspect decides whether the
 * closure runs, and the closure calls handleOnClick. The static join-point part is built once in
 * the static initializer, before any click can arrive.
 */
package com.kl.operations.ui.approval_center.configuration;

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
import com.kl.operations.ui.approval_center.configuration.contract.ConfigurationContract;
import com.kl.operations.ui.approval_center.configuration.fragment.not_approved.NotApprovedFragment;
import com.kl.operations.ui.approval_center.configuration.fragment.passed.PassedFragment;
import com.kl.operations.ui.approval_center.configuration.fragment.rejected.RejectedFragment;
import com.kl.operations.ui.approval_center.configuration.presenter.ConfigurationPresenter;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ConfigurationActivity extends BaseMvpActivity<ConfigurationPresenter> implements ConfigurationContract.View {
    /**
     * Shared by every instance; describes onClick's signature for each join point created.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.xtab)
    XTabLayout xtab;
    @BindView(R.id.viewpage)
    ViewPager viewpage;

    private List<Fragment> fragmentList;
    private List<String> titleList;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ConfigurationActivity.java", ConfigurationActivity.class);
        // Describes the execution of a public (modifier 1) method onClick taking one View named v
        // and returning void.
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.kl.operations.ui.approval_center.configuration.ConfigurationActivity", "android.view.View", "v",
                        "", "void"), 82);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_configuration;
    }

    @Override
    public void initView() {
        // Titles and fragments are added in matching order, so tab 0 is NotApprovedFragment, 1
        // PassedFragment and 2 RejectedFragment.
        titleList = new ArrayList<>();
        titleList.add("未审批");
        titleList.add("已通过");
        titleList.add("已拒绝");
        fragmentList = new ArrayList<>();
        fragmentList.add(new NotApprovedFragment());
        fragmentList.add(new PassedFragment());
        fragmentList.add(new RejectedFragment());
        TabsAdapter adapter = new TabsAdapter(getSupportFragmentManager(), titleList, fragmentList);
        viewpage.setAdapter(adapter);
        viewpage.setOffscreenPageLimit(0);
        // Tabs are linked only after the adapter is set; getTabAt(0) below relies on at least one
        // tab existing, which holds because three pages were added.
        xtab.setupWithViewPager(viewpage);
        xtab.getTabAt(0).select();
        viewpage.setCurrentItem(0);
    }

    /**
     * The loading and error callbacks are empty, so this screen shows nothing for those contract
     * events.
     */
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
     * Only the back view has an effect; clicks routed from the tab layout or pager fall through
     * and do nothing, and the join point is not used.
     */
    static final void handleOnClick(ConfigurationActivity activity, View view, JoinPoint point) {
        if (view.getId() == R.id.back) {
            activity.finish();
        }
    }

    @OnClick({R.id.back, R.id.xtab, R.id.viewpage})
    public void onClick(View view) {
        // Runs through SingleClickAspect, which decides whether handleOnClick is invoked
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new ConfigurationActivityClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The cast to the generic T lets any Throwable, checked or not, leave onClick without a throws
     * clause; the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
