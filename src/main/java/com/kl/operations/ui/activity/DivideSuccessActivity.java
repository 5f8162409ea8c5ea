/*
 * A screen whose back area, bt_back button and hardware back key all clear to DividedIntoActivity
 * through toClass_EmptyTop. Clicks reach the navigation body only when SingleClickAspect's around
 * advice proceeds through DivideSuccessActivity$AjcClosure1.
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
import com.kl.operations.ui.divided_into.divided_into.DividedIntoActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DivideSuccessActivity extends BaseActivity
{
    /**
     * Set once by ajc$preClinit in the static block; each click makes its join point from it.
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
        ajc$tjp_0 = (factory = new Factory("DivideSuccessActivity.java", DivideSuccessActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.kl.operations.ui.activity.DivideSuccessActivity",
                "android.view.View", "view", "", "void"), 43);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_divide_success;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            toClass_EmptyTop(DivideSuccessActivity.this, DividedIntoActivity.class);
        }

        // Returns true for every key, so only back acts and default key handling never runs.
        return true;
    }


    @Override
    public void initView()
    {

    }

    /**
     * Both IDs lead to the same screen; any other view ID does nothing.
     */
    static final void onViewClicked_aroundBody0(DivideSuccessActivity activity, View view, JoinPoint point)
    {
        switch (view.getId())
        {
            case R.id.back:
                activity.toClass_EmptyTop(activity, DividedIntoActivity.class);
                break;
            case R.id.bt_back:
                activity.toClass_EmptyTop(activity, DividedIntoActivity.class);
                break;
        }
    }

    /**
     * Packs {this, view, point} in the index order the closure unpacks them.
     */
    @OnClick({R.id.back, R.id.bt_back})
    public void onViewClicked(View view)
    {
        try
        {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] os = {this, view, point};
            aspect.aroundJoinPoint(new DivideSuccessActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$)
        {
            // Lets whatever the advice throws pass on unchanged, checked or not.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        // The unchecked cast to the erased T throws the original Throwable without wrapping.
        throw (T) thrown;
    }
}
