/*
 * Shows a success screen with a set title, message and button label, and sends the user to one of
 * two store screens from either the button or the back key. initView reads the "place" extra, and
 * both exits choose their destination from it. A button click is routed through SingleClickAspect,
 * which reaches onViewClicked_aroundBody0 by way of the closure class.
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

public class RelevanceSuccessActivity extends BaseActivity {
    /**
     * Static description of the onViewClicked execution, built once in the static block and reused
     * for each click's join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R.id.bt_back)
    TextView btBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    private String strPlace;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RelevanceSuccessActivity.java", RelevanceSuccessActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.kl.operations.ui.activity.RelevanceSuccessActivity",
                        "", "", "", "void"), 55);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_success;
    }

    @Override
    public void initView() {
        // getExtras is used without a null check, so the starting intent must carry extras; if
        // "place" is missing, strPlace is null and the equals calls on click or back throw.
        strPlace = getIntent().getExtras().getString("place");
        title.setText("关联成功");
        content.setText("设备关联成功");
        btBack.setText("返回门店列表");
    }

    // Actual click handling, invoked through SingleClickAspect
    static final void onViewClicked_aroundBody0(RelevanceSuccessActivity activity, JoinPoint point) {
        // "dai" leads to MyStoreActivity; any other non-null value leads to
        // DetailsStoreDeployedActivity.
        if (activity.strPlace.equals("dai"))
            activity.toClass_EmptyTop(activity, MyStoreActivity.class);
        else
            activity.toClass_EmptyTop(activity, DetailsStoreDeployedActivity.class);
    }

    @OnClick(R.id.bt_back)
    public void onViewClicked() {
        try {
            // The state array holds this and then the join point, the same order the closure's run
            // method reads by index.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new RelevanceSuccessActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow$ lets a checked throwable from the aspect leave a method that declares none.
            throw rethrow$(thrown);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (strPlace.equals("dai"))
                toClass_EmptyTop(RelevanceSuccessActivity.this, MyStoreActivity.class);
            else
                toClass_EmptyTop(RelevanceSuccessActivity.this, DetailsStoreDeployedActivity.class);

        }
        // Returning true for every key without calling the superclass means the back key only runs
        // the navigation above, and no key reaches default handling.
        return true;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
