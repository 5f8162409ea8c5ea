/*
 * A screen with two exits, both cleared through toClass_EmptyTop: the back area leads to
 * DeviceApplyActivity and the bt_back button to DeviceBillsActivity. The hardware back key also
 * leads to DeviceApplyActivity. A click does not run the navigation directly: onViewClicked hands
 * it to SingleClickAspect as an around closure, and the body runs only if the advice proceeds.
 */
package com.kl.operations.ui.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.kl.operations.R;
import com.kl.operations.base.BaseActivity;
import com.kl.operations.ui.device_bills.DeviceBillsActivity;
import com.kl.operations.ui.my_approval_center.apply.DeviceApplyActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AllotSuccessActivity extends BaseActivity
{
    /**
     * Filled once by ajc$preClinit in the static block; every click builds its own join point from
     * it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R.id.bt_back)
    TextView btBack;
    @BindView(R.id.back)
    RelativeLayout back;

    static
    {
        ajc$preClinit();
    }

    // Join point for onViewClicked, advised by SingleClickAspect
    private static void ajc$preClinit()
    {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("AllotSuccessActivity.java", AllotSuccessActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.kl.operations.ui.activity.AllotSuccessActivity",
                "android.view.View", "view", "", "void"), 44);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_allot_success;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            toClass_EmptyTop(AllotSuccessActivity.this, DeviceApplyActivity.class);
        }

        // Returns true for every key code, so default key handling, including finishing on back,
        // never runs; only back leads anywhere.
        return true;
    }


    @Override
    public void initView()
    {

    }

    /**
     * The real click logic, reached only through AllotSuccessActivity$AjcClosure1.run. Any view ID
     * other than back or bt_back does nothing.
     */
    static final void onViewClicked_aroundBody0(AllotSuccessActivity activity, View view, JoinPoint point)
    {
        switch (view.getId())
        {
            case R.id.back:
                activity.toClass_EmptyTop(activity, DeviceApplyActivity.class);
                break;
            case R.id.bt_back:
                activity.toClass_EmptyTop(activity, DeviceBillsActivity.class);
                break;
        }
    }

    /**
     * Packs {this, view, point} in the index order the closure reads them, then gives the closure
     * to the aspect, which controls whether the body runs.
     */
    @OnClick({R.id.back, R.id.bt_back})
    public void onViewClicked(View view)
    {
        try
        {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] os = {this, view, point};
            aspect.aroundJoinPoint(new AllotSuccessActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$)
        {
            // Lets whatever the advice throws, checked or not, leave this method unchanged, with
            // no wrapping and no throws clause.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to the erased type T is unchecked, so the original Throwable is thrown as is. The
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
