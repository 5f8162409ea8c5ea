/*
 * Reuses the activity_apply_success layout and relabels its title, content and button in initView.
 * It then sends the user to one of two screens chosen by the "place" extra: "dai" leads to
 * MyStoreActivity, any other value to DetailsStoreDeployedActivity. The button and the hardware
 * back key make the same choice. The button first passes through SingleClickAspect's around
 * advice.
 */
package com.kl.operations.ui.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.kl.operations.R;
import com.kl.operations.base.BaseActivity;
import com.kl.operations.ui.details.details_store_deployed.DetailsStoreDeployedActivity;
import com.kl.operations.ui.my_store.MyStoreActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DeploySuccessActivity extends BaseActivity
{
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Read in initView and compared with "dai" on every back press or click, so it must be set
     * before either happens.
     */
    private String strPlace;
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
        ajc$tjp_0 = (factory = new Factory("DeploySuccessActivity.java", DeploySuccessActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.kl.operations.ui.activity.DeploySuccessActivity", "",
                "", "", "void"), 55);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_apply_success;
    }

    @Override
    public void initView()
    {
        // Requires an extras Bundle holding a non-null "place", since both navigation paths call
        // equals on strPlace.
        strPlace = getIntent().getExtras().getString("place");
        // Overrides the shared layout's texts with the ones for this screen.
        title.setText("部署成功");
        content.setText("设备部署成功");
        btBack.setText("返回门店列表");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            // For example, place "dai" clears to MyStoreActivity; any other value, such as "x",
            // goes to DetailsStoreDeployedActivity.
            if (strPlace.equals("dai"))
            {
                toClass_EmptyTop(DeploySuccessActivity.this, MyStoreActivity.class);
            } else
            {
                toClass_EmptyTop(DeploySuccessActivity.this, DetailsStoreDeployedActivity.class);
            }
        }

        // Every key is consumed, so default back handling never runs.
        return true;
    }

    static final void onViewClicked_aroundBody0(DeploySuccessActivity activity, JoinPoint point)
    {
        // Same choice as the back-key branch, so the button and the back key always land on the
        // same screen.
        if (activity.strPlace.equals("dai"))
        {
            activity.toClass_EmptyTop(activity, MyStoreActivity.class);
        } else
        {
            activity.toClass_EmptyTop(activity, DetailsStoreDeployedActivity.class);
        }
    }

    @OnClick(R.id.bt_back)
    public void onViewClicked()
    {
        try
        {
            // The join point carries only this; the state array {this, point} matches the indices
            // the closure reads.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] os = {this, point};
            aspect.aroundJoinPoint(new DeploySuccessActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$)
        {
            // Whatever the advice throws leaves unchanged, checked or not.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
