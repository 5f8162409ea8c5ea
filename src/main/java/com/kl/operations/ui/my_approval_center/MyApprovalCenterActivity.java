/*
 * Shows counts of pending approval items in five categories and opens the matching screen when a
 * row is tapped. initView creates and attaches the presenter and asks it for the counts. onSuccess
 * then writes them into five TextViews or shows the server's message. Taps go through
 * onViewClicked, which wraps the click in a JoinPoint and a ViewClickClosure and lets
 * SingleClickAspect decide whether onViewClickedBody runs. showLoading, hideLoading and onError
 * share one field that holds the progress dialog.
 */
package com.kl.operations.ui.my_approval_center;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.kl.operations.R;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.bean.CenterNumBean;
import com.kl.operations.ui.my_approval_center.adjustment.MyAdjusmentActivity;
import com.kl.operations.ui.my_approval_center.apply.DeviceApplyActivity;
import com.kl.operations.ui.my_approval_center.configuration.ConfigurationActivity;
import com.kl.operations.ui.my_approval_center.contract.MyApprovalCenterContract;
import com.kl.operations.ui.my_approval_center.lose.LoseActivity;
import com.kl.operations.ui.my_approval_center.maxprice.MaxPriceAutiActivity;
import com.kl.operations.ui.my_approval_center.presenter.MyApprovalCenterPresenter;
import com.kl.operations.utils.DialogUtils;
import com.kl.operations.utils.ToastUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MyApprovalCenterActivity extends BaseMvpActivity<MyApprovalCenterPresenter> implements MyApprovalCenterContract.View {

    /**
     * Built once by the static initializer, before any click, and read by makeJP on every click.
     */
    private static JoinPoint.StaticPart onViewClickedJoinPoint = null;

    @BindView(R.id.layout_adjustment)
    LinearLayout layoutAdjustment;
    @BindView(R.id.layout_configuration)
    LinearLayout layoutConfiguration;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.layout_apply)
    LinearLayout layoutApply;
    @BindView(R.id.layout_lose)
    LinearLayout layoutLose;
    @BindView(R.id.layout_maxprice)
    LinearLayout layoutMaxprice;
    @BindView(R.id.apply_sum)
    TextView applySum;
    @BindView(R.id.lose_sum)
    TextView loseSum;
    @BindView(R.id.adjustment_sum)
    TextView adjustmentSum;
    @BindView(R.id.configuration_sum)
    TextView configurationSum;
    @BindView(R.id.maxprice_sum)
    TextView maxpriceSum;

    /**
     * Set by showLoading and closed by hideLoading or onError.
     */
    private Dialog dialog;

    static {
        initJoinPoints();
    }

    // Describes onViewClicked as a join point for SingleClickAspect
    private static void initJoinPoints() {
        Factory factory = new Factory("MyApprovalCenterActivity.java", MyApprovalCenterActivity.class);
        // The signature strings match onViewClicked: modifier value 1 (public), its class, one
        // View parameter named view, and a void return.
        onViewClickedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                        "com.kl.operations.ui.my_approval_center.MyApprovalCenterActivity", "android.view.View", "view", "",
                        "void"), 71);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_approval_center;
    }

    @Override
    public void initView() {
        // The view is attached before getData, so the request's result has a view to report to.
        mPresenter = new MyApprovalCenterPresenter();
        mPresenter.attachView(this);
        mPresenter.getData();
    }

    @OnClick({R.id.back, R.id.layout_adjustment, R.id.layout_configuration, R.id.layout_apply, R.id.layout_lose, R.id.layout_maxprice})
    public void onViewClicked(View view) {
        try {
            // Builds a join point for this click, with the activity as both this and target and
            // the clicked view as the argument.
            JoinPoint point = Factory.makeJP(onViewClickedJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order is fixed: ViewClickClosure.run reads state[0] as the activity, state[1] as
            // the view and state[2] as the join point.
            Object[] state = {this, view, point};
            // SingleClickAspect decides whether the click body runs
            aspect.aroundJoinPoint(new ViewClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow lets a checked Throwable from the aspect leave this method, which declares
            // none, without wrapping it.
            throw rethrow(thrown);
        }
    }

    /**
     * Performs the real click action. Any id not among the six cases falls through the switch and
     * does nothing.
     */
    static final void onViewClickedBody(MyApprovalCenterActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.back:
                activity.finish();
                break;
            case R.id.layout_adjustment:
                // Adjustment and configuration open through toClass, while apply, lose and
                // maxprice use toClass1; both are inherited helpers that take the activity and the
                // target screen's class.
                activity.toClass(activity, MyAdjusmentActivity.class);
                break;
            case R.id.layout_configuration:
                activity.toClass(activity, ConfigurationActivity.class);
                break;
            case R.id.layout_apply:
                activity.toClass1(activity, DeviceApplyActivity.class);
                break;
            case R.id.layout_lose:
                activity.toClass1(activity, LoseActivity.class);
                break;
            case R.id.layout_maxprice:
                activity.toClass1(activity, MaxPriceAutiActivity.class);

                break;
        }
    }

    @Override
    public void showLoading() {
        // The dialog is kept so that hideLoading and onError close this same instance.
        dialog = DialogUtils.showDialog_progressbar(MyApprovalCenterActivity.this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onError(Throwable e) {
        // An error only closes the progress dialog; the user sees no message and the counts keep
        // their previous text.
        DialogUtils.closeDialog(dialog);
    }


    @Override
    public void onSuccess(CenterNumBean bean) {
        // Only the code "000000" counts as success; any other code shows the server's msg as a
        // toast and leaves the counts unchanged.
        if (bean.getCode().equals("000000")) {
            CenterNumBean.DataBean dataBean = bean.getData();
            // Maps each count to its row: device apply and device lose to their own rows, price
            // change to adjustment, business change to configuration, and max price to maxprice.
            applySum.setText(dataBean.getDeviceAppNum());
            loseSum.setText(dataBean.getDeviceLoseNum());
            adjustmentSum.setText(dataBean.getChangePriceNum());
            configurationSum.setText(dataBean.getChangeBusinessNum());
            maxpriceSum.setText(dataBean.getChangeMaxPriceNum());
        } else {
            ToastUtil.showToast(MyApprovalCenterActivity.this, bean.getMsg());
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, and the cast is erased at run time,
        // so the original throwable propagates unchanged and no value is ever returned.
        throw (T) thrown;
    }


}
