/*
 * Shows one device's details so it can be recovered. initView reads the device and store ids from
 * the intent extras and has the presenter load the details into the labels. The confirm button
 * asks the presenter to recover the device, with an offline flag taken from the loaded status.
 * Clicks reach onViewClickedBody only through SingleClickAspect: onViewClicked wraps its arguments
 * in an OnViewClickedClosure, using the join point part built once in the static block. The status
 * saved by onSuccess is read later by the click handler, so that handler depends on a successful
 * load.
 */
package com.kl.operations.ui.single_back;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.kl.operations.R;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.RecoveDeviceDetailsBean;
import com.kl.operations.ui.single_back.contract.SingleBackContract;
import com.kl.operations.ui.single_back.presenter.SingleBackPresenter;
import com.kl.operations.utils.DeviceConvert;
import com.kl.operations.utils.DialogUtils;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SingleBackActivity extends BaseMvpActivity<SingleBackPresenter> implements SingleBackContract.View{
    /**
     * Static part of the click join point, built once in the static initializer and shared by
     * every onViewClicked call.
     */
    private static JoinPoint.StaticPart clickJoinPointPart;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.device_id)
    TextView deviceId;
    @BindView(R.id.device_type)
    TextView deviceType;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.store_address)
    TextView storeAddress;
    @BindView(R.id.store_loacl)
    TextView storeLoacl;
    @BindView(R.id.business_name)
    TextView businessName;
    @BindView(R.id.business_tel)
    TextView businessTel;
    @BindView(R.id.bt_sure_back)
    TextView btSureBack;
    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.device_state)
    TextView deviceState;
    @BindView(R.id.advance_id)
    TextView advanceId;
    @BindView(R.id.signal)
    TextView signal;

    private Bundle bundle;
    private String strDeviceId;
    private String strStoreId;
    /**
     * Business id and device type are copied from the loaded details, and the type decides which
     * labels are hidden.
     */
    private String strBussnisId;
    private String strDeviceType;
    private Dialog dialog;
    /**
     * Status from the last successful load; onViewClickedBody maps "0" to an offline recovery.
     */
    private String strState;

    private String strPlace;

    static {
        initJoinPoints();
    }

    /**
     * Describes onViewClicked (public, one View parameter named view, returning void) as a
     * method-execution join point, so the aspect sees it as a normal method call.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("SingleBackActivity.java", SingleBackActivity.class);
        clickJoinPointPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.kl.operations.ui.single_back.SingleBackActivity",
                "android.view.View", "view", "", "void"), 187);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_single_back;
    }

    @Override
    public void initView() {

        // Both ids come from the launching intent, and the retry listener below reuses them
        // unchanged.
        bundle = getIntent().getExtras();
        strDeviceId = bundle.getString("deviceid");
        strStoreId = bundle.getString("storeid");

        otherview.setHolder(mHolder);

        // The presenter is created and attached before the first request so its callbacks have a
        // view to reach.
        mPresenter = new SingleBackPresenter();
        mPresenter.attachView(this);
        mPresenter.getDeviceDataDetail(strDeviceId,strStoreId);


        //点击加载框重试按钮
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                // A retry repeats the first request with the same two ids.
                mPresenter.getDeviceDataDetail(strDeviceId,strStoreId);
            }
        });

    }

    @Override
    public void showLoading() {
        otherview.showLoadingView();
    }

    @Override
    public void hideLoading() {
        otherview.showContentView();
    }

    @Override
    public void onError(Throwable e) {
        // An error leaves the retry view showing until the user taps retry, which calls
        // showLoading again through the presenter.
        otherview.showRetryView();
    }

    @Override
    public void onSuccess(RecoveDeviceDetailsBean bean) {

        // Only code 000000 fills the screen. Code 001009 opens ShowDialogUtils.restLoginDialog,
        // and any other code shows the server message and closes the activity, since there is
        // nothing to display.
        if (bean.getCode().equals("000000")) {

            // Concatenating with an empty string turns the business id into text, whatever its
            // type.
            strBussnisId = "" + bean.getData().getBusinessId();

            strDeviceType = bean.getData().getDeviceType();

            strState = bean.getData().getStatus();

            // Status "1" gives the online labels; any other status, including "0", gives the
            // abnormal-recovery button and the offline label.
            if (strState.equals("1")){
                btSureBack.setText("设备回收");
                deviceState.setText("设备状态：在线");
            }else {
                btSureBack.setText("异常回收");
                deviceState.setText("设备状态：离线");
            }

            deviceId.setText("设备编号：" + bean.getData().getDeviceId());
            deviceType.setText("设备类型：" + DeviceConvert.typeText(bean.getData().getDeviceType()));
            storeName.setText("门店名称：" + bean.getData().getStoreName());
            storeLoacl.setText("所在地区：" + bean.getData().getRegionCodeStr());
            storeAddress.setText("门店详细地址：" + bean.getData().getAddress());
            businessName.setText("商户名称：" + bean.getData().getBusinessName());
            businessTel.setText("商户联系方式：" + bean.getData().getConcatPhone());
            signal.setText("信号：" + bean.getData().getSignal());

            advanceId.setText("广告屏编号："+bean.getData().getScreenId());

            // Device type then overrides the defaults above. Example: status "0" with type
            // POWER_LW_B_1 first sets the abnormal text, then resets it to the plain recovery text
            // and hides state, signal and screen id. Yet strState stays "0", so a click still
            // sends isOffLine true. Types "12" and "6" only hide the screen id, and unlisted types
            // keep every label.
            switch (strDeviceType) {
                case "POWER_LW_A":
                    btSureBack.setText("设备回收");
                    deviceState.setVisibility(View.GONE);
                    signal.setVisibility(View.GONE);
                    break;
                case "POWER_LW_B_1":
                    btSureBack.setText("设备回收");
                    advanceId.setVisibility(View.GONE);
                    deviceState.setVisibility(View.GONE);
                    signal.setVisibility(View.GONE);
                    break;
                case "POWER_LW_B_2":
                    btSureBack.setText("设备回收");
                    advanceId.setVisibility(View.GONE);
                    deviceState.setVisibility(View.GONE);
                    signal.setVisibility(View.GONE);
                    break;
                case "12":
                    advanceId.setVisibility(View.GONE);
                    break;
                case "6":
                    advanceId.setVisibility(View.GONE);
                    break;
                case "CHARGING_LINE":
                    btSureBack.setText("设备回收");
                    advanceId.setVisibility(View.GONE);
                    deviceState.setVisibility(View.GONE);
                    signal.setVisibility(View.GONE);
                    break;
            }

        } else if (bean.getCode().equals("001009")){
            ShowDialogUtils.restLoginDialog(SingleBackActivity.this);
        } else {
            ToastUtil.showToast(SingleBackActivity.this, bean.getMsg());
            finish();
        }


    }

    @Override
    public void showLoadingDialog() {
        // The progress dialog is kept in the field so hideLoadingDialog closes the same instance.
        dialog = DialogUtils.showDialog_progressbar(this);
    }

    @Override
    public void hideLoadingDialog() {
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onSuccess(OperationBean bean) {
        // Result of a recovery request. Success shows a toast and closes the screen, and 001009
        // opens the login dialog. Other codes show the message but keep the screen open, so the
        // user can try again.
        if(bean.getCode().equals("000000")){
            ToastUtil.showToast(SingleBackActivity.this,"设备回收成功");
            finish();
        } else if (bean.getCode().equals("001009")){
            ShowDialogUtils.restLoginDialog(SingleBackActivity.this);
        } else {
            ToastUtil.showToast(SingleBackActivity.this,bean.getMsg());
        }
    }

    /**
     * Static, with the activity passed in, because OnViewClickedClosure calls it from outside any
     * instance. Back just finishes, and the confirm button sends the device id with an offline
     * flag.
     */
    static final void onViewClickedBody(SingleBackActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.back:
                activity.finish();
                break;
            case R.id.bt_sure_back:
                //isOffLine boolean（是否离线，true 离线；false 在线，默认为false）

                if(activity.strState.equals("0")){
                    // Only status "0" counts as offline; any other stored value sends false.
                    activity.mPresenter.getDeviceBack(activity.strDeviceId,true);
                }else {
                    activity.mPresenter.getDeviceBack(activity.strDeviceId,false);
                }

                break;
        }
    }

    // Runs the click handler through SingleClickAspect
    @OnClick({R.id.back, R.id.bt_sure_back})
    public void onViewClicked(View view) {
        try {
            // Joins this click to the static part, with this activity as both this and target and
            // the view as the argument.
            JoinPoint point = Factory.makeJP(clickJoinPointPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order must match what OnViewClickedClosure.run reads: activity, view, then join
            // point.
            Object[] args = {this, view, point};
            // The aspect decides whether to proceed; if it does, the closure runs
            // onViewClickedBody.
            aspect.aroundJoinPoint(new OnViewClickedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is rethrown unchanged rather than wrapped.
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
