/*
 * A screen whose bt_back button and hardware back key both clear to MainActivity through
 * toClass_EmptyTop. The button's click goes to SingleClickAspect as an around closure built on a
 * join point. That join point comes from a static part created at class load. The title and
 * content views are bound, but initView sets nothing on them.
 */
package com.kl.operations.ui.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.kl.operations.R;
import com.kl.operations.base.BaseActivity;
import com.kl.operations.ui.index.MainActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ApplySuccessActivity extends BaseActivity
{
    /**
     * Set once by ajc$preClinit in the static block, before any click can build a join point from
     * it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R.id.bt_back)
    TextView btBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;

    static
    {
        ajc$preClinit();
    }

    // Join point for onViewClicked, advised by SingleClickAspect
    private static void ajc$preClinit()
    {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("ApplySuccessActivity.java", ApplySuccessActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.kl.operations.ui.activity.ApplySuccessActivity", "",
                "", "", "void"), 43);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_apply_success;
    }

    @Override
    public void initView()
    {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            toClass_EmptyTop(ApplySuccessActivity.this, MainActivity.class);
        }

        // Consumes every key: back leads to MainActivity, other keys are dropped, and default back
        // handling never runs.
        return true;
    }

    /**
     * Reached only through ApplySuccessActivity$AjcClosure1.run, and takes no view because
     * onViewClicked has none.
     */
    static final void onViewClicked_aroundBody0(ApplySuccessActivity activity, JoinPoint point)
    {
        activity.toClass_EmptyTop(activity, MainActivity.class);
    }

    /**
     * With no arguments, the join point carries only this, and the state array is {this, point},
     * the two indices the closure reads.
     */
    @OnClick(R.id.bt_back)
    public void onViewClicked()
    {
        try
        {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] os = {this, point};
            aspect.aroundJoinPoint(new ApplySuccessActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$)
        {
            // Passes on whatever the advice throws, checked or not, without wrapping it.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
