/*
 * Shows one device's deployment details and submits the deploy request. initView reads the device,
 * store and place ids from the launching intent and asks the presenter for details.
 * onSuccess(DeployDeviceBean) fills the labels and uses the device type to choose which sections
 * show. The relevance checkbox sets strState. A confirm click, routed through SingleClickAspect by
 * way of the closure class, builds a key/value JSON body for getDeployDeviceOperaData.
 * onSuccess(OperationBean) then opens a follow-up screen chosen by strState and the device type.
 */
package com.kl.operations.ui.device_deploy;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.bigman.wmzx.customcardview.library.CardView;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.bean.DeployDeviceBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.ui.DeviceToLW.DeviceToLWActivity;
import com.kl.operations.ui.activity.DeploySuccessActivity;
import com.kl.operations.ui.device_deploy.contract.DeviceDeployContract;
import com.kl.operations.ui.device_deploy.presenter.DeviceDeployPresenter;
import com.kl.operations.ui.lwtodevice.LWtoDeviceActivity;
import com.kl.operations.utils.DeviceConvert;
import com.kl.operations.utils.DialogUtils;
import com.kl.operations.utils.MaptoJson;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 功能：设备配置界面
 */
public class DeviceDeployActivity extends BaseMvpActivity<DeviceDeployPresenter> implements DeviceDeployContract.View {

    /**
     * Static join-point description for onViewClicked. It is built once in the static initializer
     * and reused on every click to make the JoinPoint handed to the aspect.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.device_id)
    TextView deviceId;
    @BindView(R.id.device_type)
    TextView deviceType;
    @BindView(R.id.lingqu_time)
    TextView lingquTime;
    @BindView(R.id.stop_time)
    TextView stopTime;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.store_address)
    TextView storeAddress;
    @BindView(R.id.business_name)
    TextView businessName;
    @BindView(R.id.business_tel)
    TextView businessTel;
    @BindView(R.id.bt_sure_deploy)
    TextView btSureDeploy;
    @BindView(R.id.relevance_tv)
    TextView relevanceTv;
    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.relevance)
    CheckBox relevance;
    @BindView(R.id.et_device_code)
    EditText etDeviceCode;
    @BindView(R.id.view_advertising)
    CardView viewAdvertising;
    @BindView(R.id.view_relevance)
    LinearLayout viewRelevance;
    @BindView(R.id.store_area)
    TextView storeArea;

    /**
     * 页面传值相关
     */
    private Bundle bundle;
    /**
     * Ids for the deploy request: strDeviceId and strStoreId come from the intent extras, and
     * strBussnisId comes from the loaded details.
     */
    private String strDeviceId, strStoreId, strBussnisId;

    private boolean isRLV = true;
    //联动状态 1:状态联动；0：不联动
    private String strState = "0";

    /**
     * Progress dialog opened by showLoadingDialog and closed by hideLoadingDialog.
     */
    private Dialog dialog;
    /**
     * Device type code from the loaded details. String comparisons against it set section
     * visibility, the label text, the screen-number check and the follow-up screen. It is set only
     * in onSuccess, so the confirm click relies on the details having loaded.
     */
    private String strDeviceType;
    private String strPlace;
    /**
     * Extras for the follow-up screen. It is created once per activity, so keys put on an earlier
     * success are still in it.
     */
    private Bundle mbundle = new Bundle();
    private String strType;

    //手动输入的设备编号
    private String strScreenId;

    static {
        // Runs at class load, so ajc$tjp_0 is ready before onViewClicked builds its first join
        // point.
        ajc$preClinit();
    }

    //为 onViewClicked 建立切点信息，供防重复点击切面使用
    private static void ajc$preClinit() {
        // The factory records the source file name and class as the join point's location.
        Factory factory = new Factory("DeviceDeployActivity.java", DeviceDeployActivity.class);
        // Describes the method execution of onViewClicked(View view) returning void; the last
        // argument is the source line stored with the join point.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.kl.operations.ui.device_deploy.DeviceDeployActivity",
                        "android.view.View", "view", "", "void"), 218);
    }


    @Override
    public void initView() {
        // Assumes the launching intent carries extras, since getString is called on the bundle
        // directly; a missing key yields a null id that is passed on as it is.
        bundle = getIntent().getExtras();
        strDeviceId = bundle.getString("deviceid");
        strStoreId = bundle.getString("storeid");
        strPlace = bundle.getString("place");

        // mHolder is inherited; attaching it lets otherview switch between its loading, content
        // and retry states.
        otherview.setHolder(mHolder);
        // The presenter is created and attached before the first request, so its callbacks reach
        // this view.
        mPresenter = new DeviceDeployPresenter();
        mPresenter.attachView(this);
        mPresenter.getDeployDeviceData(strDeviceId, strStoreId);

        // Retry repeats the details request with the same ids.
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                mPresenter.getDeployDeviceData(strDeviceId, strStoreId);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_deploy;
    }

    @Override
    public void showLoading() {
        // Loading, content and retry states of the full-page view follow the details request.
        otherview.showLoadingView();
    }

    @Override
    public void hideLoading() {
        otherview.showContentView();
    }

    @Override
    public void onError(Throwable throwable) {
        // An error leaves the page on the retry view, whose button calls the listener set in
        // initView.
        otherview.showRetryView();

    }

    @Override
    public void onSuccess(DeployDeviceBean deployDeviceBean) {

        // Result code "000000" fills the page, "001009" opens the re-login dialog, and any other
        // code shows the server message and closes the screen.
        if (deployDeviceBean.getCode().equals("000000")) {

            // Appending an empty string turns the business id into text whatever its type, so a
            // null object id becomes the text "null".
            strBussnisId = deployDeviceBean.getData().getBusinessId() + "";
            strDeviceType = deployDeviceBean.getData().getDeviceType();
            deviceId.setText("设备编号：" + deployDeviceBean.getData().getDeviceId());
            lingquTime.setText("领取时间：" + deployDeviceBean.getData().getDeviceGetTime());
            deviceType.setText("设备类型：" + DeviceConvert.typeText(deployDeviceBean.getData().getDeviceType()));
            stopTime.setText("滞留时间：" + deployDeviceBean.getData().getRetentionTime());
            storeName.setText("门店名称：" + deployDeviceBean.getData().getStoreName());
            storeAddress.setText("门店详细地址：" + deployDeviceBean.getData().getStoreAddress());
            businessName.setText("商户名称：" + deployDeviceBean.getData().getBusinessName());
            businessTel.setText("商户联系方式：" + deployDeviceBean.getData().getBusinessPhone());
            storeArea.setText("门店所在地区：" + deployDeviceBean.getData().getStoreRegionStr());

            //充电线  机柜   充电线没有关联
            if (strDeviceType.equals("CHARGING_LINE")) {
                // Charging lines cannot be linked, so the linking section is hidden and strState
                // is reset to "0" even if the box was ticked before.
                viewRelevance.setVisibility(View.GONE);
                strState = "0";
            } else {
                viewRelevance.setVisibility(View.VISIBLE);
            }

            /**
             * 只有广告屏设备才需要输入广告屏编号
             */
            if (strDeviceType.equals("POWER_LW_A")) {
                viewAdvertising.setVisibility(View.VISIBLE);
            } else {
                viewAdvertising.setVisibility(View.GONE);
            }


            // The three POWER_LW types label the option as linking a device. Every other type says
            // linking a cabinet, including charging lines, whose section is hidden.
            if ("POWER_LW_A".equals(strDeviceType) || "POWER_LW_B_1".equals(strDeviceType)
                    || "POWER_LW_B_2".equals(strDeviceType)) {
                relevanceTv.setText("关联设备");
            } else {
                relevanceTv.setText("关联机柜");
            }
        } else if (deployDeviceBean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, deployDeviceBean.getMsg());
            finish();
        }
    }

    @Override
    public void showLoadingDialog() {
        // Keeps the dialog so hideLoadingDialog closes the same one; showing again before hiding
        // replaces the reference.
        dialog = DialogUtils.showDialog_progressbar(this);
    }

    @Override
    public void hideLoadingDialog() {
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onSuccess(OperationBean operationBean) {
        // Uses the same result codes as the details response, but a failure here only shows the
        // message and keeps the screen open for another try.
        if (operationBean.getCode().equals("000000")) {
            //            关联
            if (strState.equals("1")) {
                //6/12为通信盒
                if (strDeviceType.equals("6") || strDeviceType.equals("12")) {
                    // Type codes "6" and "12" go to DeviceToLWActivity without a screen number;
                    // other linked types go to LWtoDeviceActivity with the typed screen number.
                    mbundle.putString("storeid", strStoreId);
                    mbundle.putString("deviceid", strDeviceId);
                    mbundle.putString("place", strPlace);
                    toClass(this, DeviceToLWActivity.class, mbundle);
                    finish();
                } else {
                    mbundle.putString("storeid", strStoreId);
                    mbundle.putString("deviceid", strDeviceId);
                    mbundle.putString("strScreenId",strScreenId);
                    mbundle.putString("place", strPlace);
                    mbundle.putString("strScreenId", etDeviceCode.getText().toString().trim());
                    toClass(this, LWtoDeviceActivity.class, mbundle);
                    finish();
                }

            } else {
//                不关联
                mbundle.putString("place", strPlace);
                // Without linking, the app opens DeploySuccessActivity through toClass1, and this
                // branch does not call finish.
                toClass1(this, DeploySuccessActivity.class, mbundle);
            }
        } else if (operationBean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, operationBean.getMsg());
        }
    }

    /**
     * The click handler's body, made static and given the activity explicitly so that
     * DeviceDeployActivity$AjcClosure1.run can call it when the aspect proceeds.
     */
    static final void onViewClicked_aroundBody0(DeviceDeployActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.back:
                activity.finish();
                break;
            case R.id.bt_sure_deploy:

                activity.strScreenId = activity.etDeviceCode.getText().toString().trim();

                // The screen number is required only for POWER_LW_A. An empty field for that type
                // stops the submit before anything is added to the request lists.
                if (TextUtils.isEmpty(activity.strScreenId) && activity.strDeviceType.equals("POWER_LW_A")) {
                    ToastUtil.showToast(activity, "请输入广告屏编号");

                    return;
                }

                // keyList and valueList are inherited. Keys and values are added in matching
                // order, so each key pairs with the value at the same index; for example, "state"
                // pairs with strState.
                activity.keyList.add("businessId");
                activity.keyList.add("deviceId");
                activity.keyList.add("state");
                activity.keyList.add("storeId");
                activity.keyList.add("screenId");

                activity.valueList.add(activity.strBussnisId);
                activity.valueList.add(activity.strDeviceId);
                activity.valueList.add(activity.strState);
                activity.valueList.add(activity.strStoreId);
                activity.valueList.add(activity.strScreenId);

                // MaptoJson.toJsonZero builds the request body from the paired lists; the server's
                // answer comes back in onSuccess(OperationBean).
                activity.mPresenter.getDeployDeviceOperaData(MaptoJson.toJsonZero(activity.keyList, activity.valueList));
                break;
            default:
                break;
        }
    }

    //点击经 SingleClickAspect 处理，防止过快重复点击
    @OnClick({R.id.back, R.id.bt_sure_deploy})
    public void onViewClicked(View view) {
        try {
            // Packages this activity and the clicked view into a JoinPoint, using the static part
            // built at class load.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, point};
            // The closure carries the activity, view and join point, and linkClosureAndJoinPoint
            // ties them together so the aspect can proceed into the real body or skip it.
            aspect.aroundJoinPoint(new DeviceDeployActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Anything thrown, checked or not, leaves onViewClicked unchanged through rethrow$.
            throw rethrow$(throwable);
        }
    }

    @OnCheckedChanged(R.id.relevance)
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Ticked means link ("1") and unticked means no link ("0"); strState is sent as the state
        // field and chooses the follow-up screen.
        if (isChecked) {
            strState = "1";
            isRLV = true;
        } else {
            strState = "0";
            isRLV = false;
        }
    }

    //原样抛出受检异常，不做包装
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
