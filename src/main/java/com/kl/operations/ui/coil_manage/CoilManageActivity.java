/*
 * Shows one device's details and lets the user send the device back. initView reads the device id
 * from the intent, attaches a CoilManagePresenter and requests the details, and the state layout's
 * retry button repeats that request. Detail results fill the labels. Operation results from the
 * back button close the screen, open a re-login prompt or show the server message. Clicks pass
 * through SingleClickAspect: onViewClicked wraps the real body, onViewClicked_aroundBody0, in a
 * closure that the aspect runs.
 */
package com.kl.operations.ui.coil_manage;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.bigman.wmzx.customcardview.library.CardView;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.bean.DeviceManageDeviceBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.ui.coil_manage.contract.CoilManageContract;
import com.kl.operations.ui.coil_manage.presenter.CoilManagePresenter;
import com.kl.operations.utils.DeviceConvert;
import com.kl.operations.utils.DialogUtils;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CoilManageActivity extends BaseMvpActivity<CoilManagePresenter> implements CoilManageContract.View {
    /**
     * Describes the onViewClicked execution point. It is set once by ajc$preClinit during class
     * initialisation and shared by every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.device_id)
    TextView deviceId;
    @BindView(R.id.device_type)
    TextView deviceType;
    @BindView(R.id.shanghu_name)
    TextView shanghuName;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.bd)
    TextView bd;
    @BindView(R.id.view_bd)
    CardView viewBd;
    @BindView(R.id.bt_back)
    TextView btBack;
    @BindView(R.id.otherview)
    OtherView otherview;
    private Dialog dialog;
    /**
     * Device id taken from the launching intent and reused for the retry, the detail labels and
     * the send-back request.
     */
    private String strDeviceId;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CoilManageActivity.java", CoilManageActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.kl.operations.ui.coil_manage.CoilManageActivity",
                        "android.view.View", "view", "", "void"), 131);
    }

    @Override
    public void initView() {
        // The launching intent must carry extras with a deviceId string, because getExtras()
        // returns null when there are none and this line would then throw.
        strDeviceId = getIntent().getExtras().getString("deviceId");

        otherview.setHolder(mHolder);
        mPresenter = new CoilManagePresenter();
        // The view is attached before the first request so the presenter has somewhere to deliver
        // results.
        mPresenter.attachView(this);
        mPresenter.getData(strDeviceId, "");
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                mPresenter.getData(strDeviceId, "");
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
        // Errors reset both loading styles: the state layout switches to its retry view and any
        // progress dialog is closed.
        otherview.showRetryView();
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onSuccess(DeviceManageDeviceBean bean) {
        // Only the 000000 code fills the labels. The id shown comes from the intent, not from the
        // response.
        if (bean.getCode().equals("000000")) {
            deviceId.setText("设备编号：" + strDeviceId);
            deviceType.setText("设备类型：" + DeviceConvert.typeText(bean.getData().getDeviceType()));
            shanghuName.setText("商户名称：" + bean.getData().getBusinessName());
            storeName.setText("门店名称：" + bean.getData().getStoreName());
            area.setText("所在地区：" + bean.getData().getRegionCodeStr());
            address.setText("详细地址：" + bean.getData().getAddress());
            bd.setText("联系方式：" + bean.getData().getMobile());
        } else {
            ToastUtil.showToast(this, bean.getMsg());
        }
    }

    @Override
    public void onSuccess(OperationBean bean) {
        // 000000 means the send-back succeeded and the screen closes, 001009 opens the re-login
        // dialog, and any other code only shows the server message.
        if (bean.getCode().equals("000000")) {
            ToastUtil.showToast(this, "设备回收成功");
            finish();
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, bean.getMsg());
        }
    }

    @Override
    public void showLoadingDialog() {
        // Keeps the dialog so hideLoadingDialog and onError can close the same instance.
        dialog = DialogUtils.showDialog_progressbar(this);
    }

    @Override
    public void hideLoadingDialog() {
        DialogUtils.closeDialog(dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields annotated with @BindView are set only by this bind call.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coil_manage;
    }

    /**
     * Static, and takes the activity explicitly, so the closure can call it. back finishes the
     * screen, bt_back asks the presenter to send the device back with false as the second
     * argument, and any other id is ignored.
     */
    static final void onViewClicked_aroundBody0(CoilManageActivity activity, View view, JoinPoint point) {
        int id = view.getId();
        if (id != R.id.back) {
            if (id == R.id.bt_back) {
                activity.mPresenter.getDeviceBack(activity.strDeviceId, false);
            }
        } else {
            activity.finish();
        }
    }

    // The click body runs through SingleClickAspect via the around closure
    @OnClick({R.id.back, R.id.bt_back})
    public void onViewClicked(View view) {
        try {
            // The state array order (activity, view, join point) must match the indices the
            // closure reads in run.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] os = {this, view, point};
            aspect.aroundJoinPoint(new CoilManageActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // Anything thrown by the aspect or the click body is rethrown unchanged rather than
            // wrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without being declared. The
     * RuntimeException return type lets callers write throw rethrow$(...) so that path visibly
     * ends.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
