/*
 * Shows three approval list tabs in a ViewPager linked to an XTabLayout and closes when the back
 * button is tapped. initView builds parallel title and fragment lists that TabsAdapter pairs by
 * index, then selects the first tab. A back click goes through SingleClickAspect's around advice,
 * which receives a closure wrapping the real body, so finish runs only if the aspect proceeds.
 */
package com.kl.operations.ui.my_approval_center.lose;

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
import com.kl.operations.ui.my_approval_center.lose.fragment.weishenpi.FragmentWeiShenPi;
import com.kl.operations.ui.my_approval_center.lose.fragment.yijujue.FragmentYiJuJue;
import com.kl.operations.ui.my_approval_center.lose.fragment.yitonguo.FragmentTongGuo;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LoseActivity extends BaseActivity {
    /**
     * Static description of the onViewClicked execution point, filled once by ajc$preClinit in the
     * static initializer and reused for every click.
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

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("LoseActivity.java", LoseActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.kl.operations.ui.my_approval_center.lose.LoseActivity",
                "", "", "", "void"), 58);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lose;
    }

    @Override
    public void initView() {
        // Titles and fragments must stay the same length and order, since index 0 of each forms
        // the first tab, index 1 the second, and so on.
        titleList = new ArrayList<>();
        titleList.add("未审批");
        titleList.add("已通过");
        titleList.add("已拒绝");
        fragmentList = new ArrayList<>();
        fragmentList.add(new FragmentWeiShenPi());
        fragmentList.add(new FragmentTongGuo());
        fragmentList.add(new FragmentYiJuJue());

        viewpage.setAdapter(new TabsAdapter(getSupportFragmentManager(),titleList, fragmentList));
        // With three pages, a limit of 4 keeps every page alive once it is created instead of
        // recreating fragments on swipes.
        viewpage.setOffscreenPageLimit(4);
        xtab.setupWithViewPager(viewpage);
        // Selecting tab 0 and page 0 together makes both start on the first list.
        xtab.getTabAt(0).select();
        viewpage.setCurrentItem(0);
    }

    /**
     * The actual click body; it is static and takes the activity so the closure can call it.
     */
    static final void onViewClicked_aroundBody0(LoseActivity activity, JoinPoint point) {
        activity.finish();
    }

    // The click body runs through SingleClickAspect's around advice
    @OnClick(R.id.back)
    public void onViewClicked() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] os = {this, point};
            aspect.aroundJoinPoint(new LoseActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The generic cast is erased, so any Throwable from the aspect is rethrown unchanged even
     * though onViewClicked declares no throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
