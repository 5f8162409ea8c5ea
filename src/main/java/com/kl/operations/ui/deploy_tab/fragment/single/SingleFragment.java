/*
 * Screen for deploying a single device: the user types or scans a device code, then moves on to
 * DeviceDeployActivity with that code plus the store id and place given at construction. Tapping
 * the scan icon asks for camera and storage permission with request code 2. Once that is granted,
 * requestCameraSuccess starts ZXingDeployActivity with request code 1, and onActivityResult writes
 * the scanned code into the text field. Clicks on both views go through onViewClicked, which
 * passes SingleClickAspect a closure wrapping onViewClicked_aroundBody0, where the click work is
 * done.
 */
package com.kl.operations.ui.deploy_tab.fragment.single;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.kl.operations.R;
import com.kl.operations.base.BaseMvpFragment;
import com.kl.operations.ui.deploy_tab.fragment.single.contract.SingleContract;
import com.kl.operations.ui.deploy_tab.fragment.single.presenter.SinglePresenter;
import com.kl.operations.ui.device_deploy.DeviceDeployActivity;
import com.kl.operations.ui.zxing.zxing_deploy.ZXingDeployActivity;
import com.kl.operations.utils.BaseUtils;
import com.kl.operations.utils.ToastUtil;
import com.orhanobut.logger.Logger;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionGrant;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@SuppressLint("ValidFragment")
public class SingleFragment extends BaseMvpFragment<SinglePresenter> implements SingleContract.View {

    /**
     * Static description of the onViewClicked execution, built once in the static block and reused
     * for the JoinPoint made on every click.
     */
    private static JoinPoint.StaticPart onViewClickedPart = null;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("SingleFragment.java", SingleFragment.class);
        onViewClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                        "com.kl.operations.ui.deploy_tab.fragment.single.SingleFragment", "android.view.View", "view", "",
                        "void"), 127);
    }

    @BindView(R.id.et_device_code)
    EditText etDeviceCode;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.bt_next)
    TextView btNext;
    /**
     * Store id and place forwarded to DeviceDeployActivity; initView reloads both from the
     * arguments, so the arguments are what counts.
     */
    private String strPlace;
    private String strStoreId;

    public SingleFragment() {
        // Delegates with nulls so that arguments always exist, which lets initView call
        // getArguments without a null check.
        this(null, null);
    }

    public SingleFragment(String strStoreId, String strPlace) {
        this.strStoreId = strStoreId;
        this.strPlace = strPlace;
        // Kept as arguments too, so that a fragment the system makes again after a restart has them.
        Bundle arguments = new Bundle();
        arguments.putString("strStoreId", strStoreId);
        arguments.putString("strPlace", strPlace);
        setArguments(arguments);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_single;
    }

    @Override
    protected void initView(View view) {
        // Overwrites the constructor's field values with the stored arguments; getArguments is
        // non-null because each constructor sets a Bundle.
        strStoreId = getArguments().getString("strStoreId");
        strPlace = getArguments().getString("strPlace");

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


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // MPermissions goes first so that a grant for request code 2 reaches requestCameraSuccess
        // through SingleFragment$$PermissionProxy.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Code 2 must match the request code used in onViewClicked_aroundBody0 and the case in the
     * permission proxy.
     */
    @PermissionGrant(2)
    public void requestCameraSuccess() {
        goCamera();
    }

    private void goCamera() {
        // Request code 1 is what onActivityResult checks; the scanner must also return result code
        // 1 for its result to be read.
        startActivityForResult(new Intent(getActivity(), ZXingDeployActivity.class), 1);
    }

    /**
     * Shared across clicks: each Next click overwrites the same three keys before opening
     * DeviceDeployActivity.
     */
    private Bundle bundle=new Bundle();
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a scan started by goCamera and finished with result code 1 is handled; any other
        // code pair is ignored, and so is a missing intent or extras bundle.
        if (requestCode == 1 && resultCode == 1) {
            if (data == null) {
                return;
            }
            // This local shadows the bundle field, so scan results never go into the bundle sent
            // to DeviceDeployActivity.
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // result_type 1 carries the decoded text in result_string, 2 is only logged as a parse
            // failure, and any other value does nothing.
            if (bundle.getInt("result_type") == 1) {
                String qrcode = bundle.getString("result_string");
             // If result_string is absent, contains throws a NullPointerException, and the catch
             // turns it into the same scan-again toast as an unknown code.
             try {
                 // For the first known link form, the code is taken from the text split at '=' by
                 // BaseUtils; only the subBehindString result reaches the field.
                 if(qrcode.contains("https://www.rental-host.example/rent?id")){
                     String deviceCode = BaseUtils.subFrontString(qrcode, "=");
                     deviceCode = BaseUtils.subBehindString(qrcode, "=");
                     etDeviceCode.setText(deviceCode);
                 }else if (qrcode.contains("https://cable.vendor-two.example/")){
                      // For the second known link form, BaseUtils.replaceString gets the link
                      // prefix and an empty replacement, and its result becomes the device code.
                      String deviceCode = BaseUtils.replaceString(qrcode, "https://cable.vendor-two.example/","");
                    etDeviceCode.setText(deviceCode);
                 }else {
                     ToastUtil.showToast(getActivity(),"请扫描正确二维码");
                 }
             }catch (Exception e){
                 e.printStackTrace();
                 ToastUtil.showToast(getActivity(),"请扫描正确二维码");
             }
            } else if (bundle.getInt("result_type") == 2) {
                Logger.d("解析失败");
            }
        }
    }

    /**
     * Click body that runs once SingleClickAspect lets the click through; the join point is not
     * used. Views other than the two bound ones match no case and do nothing.
     */
    static final void onViewClicked_aroundBody0(SingleFragment fragment, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.bt_next:
                // Trimmed, so a code made only of spaces counts as empty and shows the prompt
                // toast instead of navigating.
                String deviceId = fragment.etDeviceCode.getText().toString().trim();
                if(TextUtils.isEmpty(deviceId)){
                    ToastUtil.showToast(fragment.getActivity(),"请扫描或者输入设备编号");
                }else {
                    fragment.bundle.putString("deviceid",deviceId);
                    fragment.bundle.putString("storeid",fragment.strStoreId);
                    fragment.bundle.putString("place",fragment.strPlace);
                    fragment.toClass(fragment.getActivity(), DeviceDeployActivity.class,fragment.bundle);
                }
                break;
            case R.id.iv_scan:
                // Asks for camera and external-storage read together; the answer comes back
                // through onRequestPermissionsResult with code 2.
                MPermissions.requestPermissions(fragment, 2, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
        }
    }

    @OnClick({R.id.bt_next, R.id.iv_scan})
    public void onViewClicked(View view) {
        //点击经 SingleClickAspect 处理后再执行
        try {
            // The state array order (fragment, view, point) must match the indexes
            // SingleFragment$AjcClosure1.run reads back.
            JoinPoint point = Factory.makeJP(onViewClickedPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new SingleFragment$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the aspect or the click body threw, checked or not, without
            // wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown unchanged and callers need not
     * declare it; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
