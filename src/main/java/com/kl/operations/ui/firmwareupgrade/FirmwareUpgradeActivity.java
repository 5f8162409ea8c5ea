/*
 * MVP screen tied to FirmwareUpgradePresenter that shows a firmware upgrade layout with a content
 * text view. Clicks on back and the version update button go through onViewClicked. That method
 * builds a join point and hands SingleClickAspect a closure whose run calls the static switch
 * body. Back finishes the activity.
 */
package com.kl.operations.ui.firmwareupgrade;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.kl.operations.R;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.ui.firmwareupgrade.contract.FirmwareUpgradeContract;
import com.kl.operations.ui.firmwareupgrade.presenter.FirmwareUpgradePresenter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FirmwareUpgradeActivity extends BaseMvpActivity<FirmwareUpgradePresenter> implements FirmwareUpgradeContract.View {

    /**
     * Set once by ajc$preClinit during class load; onViewClicked's makeJP reads it for each click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R.id.tv_content)
    TextView tvContent;

    static {
        // Must run before any click so that ajc$tjp_0 is not null.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("FirmwareUpgradeActivity.java", FirmwareUpgradeActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                "com.kl.operations.ui.firmwareupgrade.FirmwareUpgradeActivity", "android.view.View", "view", "", "void"),
                47);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_firmware_upgrade;
    }

    @Override
    public void initView() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    static final void onViewClicked_aroundBody0(FirmwareUpgradeActivity activity, View view, JoinPoint point) {
        // Static, so every access goes through the activity parameter; ids other than back finish
        // nothing.
        switch (view.getId()) {
            case R.id.back:
                activity.finish();
                break;
            case R.id.bt_version_update:
                break;
        }
    }

    // Routes the click through SingleClickAspect before running the handler body.
    @OnClick({R.id.back, R.id.bt_version_update})
    public void onViewClicked(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] os = {this, view, point};
            // Packs this, the view and the join point in the order the closure's run casts them.
            aspect.aroundJoinPoint(new FirmwareUpgradeActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Rethrows the original Throwable unchanged through an unchecked cast, letting checked
     * exceptions escape without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
