/*
 * Shows a success screen whose three controls either return to MyStoreActivity or open
 * DeployTabActivity for the same store. initView keeps the "storeid" extra for later use. A click
 * on any control goes through SingleClickAspect, which reaches onViewClicked_aroundBody0 by way of
 * the closure class, and that method branches on the clicked view's id. The back key always
 * returns to MyStoreActivity.
 */
package com.kl.operations.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.kl.operations.R;
import com.kl.operations.base.BaseActivity;
import com.kl.operations.ui.deploy_tab.DeployTabActivity;
import com.kl.operations.ui.my_store.MyStoreActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SuccessActivity extends BaseActivity {
    /**
     * Static description of the onViewClicked(View) execution, built once in the static block and
     * reused for each click's join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.bt_back)
    TextView btBack;
    @BindView(R.id.bt_deploy)
    TextView btDeploy;
    private String strStoreId;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SuccessActivity.java", SuccessActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.kl.operations.ui.activity.SuccessActivity",
                        "android.view.View", "view", "", "void"), 41);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_success;
    }

    @Override
    public void initView() {
        // Extras must be present or this throws; a missing "storeid" leaves strStoreId null, and
        // that null is passed on to DeployTabActivity.
        strStoreId = getIntent().getExtras().getString("storeid");
    }

    // Actual click handling, invoked through SingleClickAspect
    static final void onViewClicked_aroundBody0(SuccessActivity activity, View view, JoinPoint point) {
        // Any id other than the three handled cases falls through with no action.
        switch (view.getId()) {
            case R.id.back:
                activity.toClass_EmptyTop(activity, MyStoreActivity.class);
                break;
            case R.id.bt_back:
                activity.toClass_EmptyTop(activity, MyStoreActivity.class);
                break;
            case R.id.bt_deploy:
                // For example, with storeid "A1" the bundle carries storeid "A1" and place "yi" to
                // DeployTabActivity.
                Bundle bundle = new Bundle();
                bundle.putString("storeid", activity.strStoreId);
                bundle.putString("place", "yi");
                activity.toClass1(view.getContext(), DeployTabActivity.class, bundle);
                break;
        }
    }

    @OnClick({R.id.back, R.id.bt_back, R.id.bt_deploy})
    public void onViewClicked(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order this, view, point matches the indexes the closure's run method reads.
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new SuccessActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            toClass_EmptyTop(SuccessActivity.this, MyStoreActivity.class);
        }
        // true is returned for every key without calling the superclass, so the back key only runs
        // the navigation above.
        return true;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
