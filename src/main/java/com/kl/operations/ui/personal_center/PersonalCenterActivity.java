/*
 * Runs the personal-center screen. At start it shows the stored name and phone and asks the
 * presenter for pending apply and audit counts. Presenter replies update those counts, open a
 * device page for a scanned code, or, after logout, clear the token and local allot records.
 * Clicks pass through SingleClickAspect into handleClick, which opens other screens, requests
 * permissions for scanning, or shows the logout dialog. A granted request opens the scanner, and
 * onActivityResult parses its result.
 */
package com.kl.operations.ui.personal_center;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.RecoveDeviceDetailsBean;
import com.kl.operations.greendao.gen.DaoSession;
import com.kl.operations.greendao.gen.DeviceAllotBeanDao;
import com.kl.operations.ui.apply_to_body.first.ApplyToBodyActivity;
import com.kl.operations.ui.approval_center.ApprovalCenterActivity;
import com.kl.operations.ui.choose_bd.ChooseBDActivity;
import com.kl.operations.ui.choose_warehouse.ChooseWaerHouseActivity;
import com.kl.operations.ui.coil_manage.CoilManageActivity;
import com.kl.operations.ui.device_bills.DeviceBillsActivity;
import com.kl.operations.ui.device_lw.LWActivity;
import com.kl.operations.ui.device_manager.DeviceManagerActivity;
import com.kl.operations.ui.divided_into.divided_into.DividedIntoActivity;
import com.kl.operations.ui.login.LoginActivity;
import com.kl.operations.ui.my_approval_center.MyApprovalCenterActivity;
import com.kl.operations.ui.my_pack.MyPackActivity;
import com.kl.operations.ui.offline.OfflineActivity;
import com.kl.operations.ui.personal_center.bean.MyUntreatedCountBean;
import com.kl.operations.ui.personal_center.contract.PersonalCenterContract;
import com.kl.operations.ui.personal_center.presenter.PersonalCenterPresenter;
import com.kl.operations.ui.zxing.zxing_device_manager.ZXingDeviceManagerActivity;
import com.kl.operations.utils.BaseUtils;
import com.kl.operations.utils.DaoSessionManager;
import com.kl.operations.utils.SharedPreferencesUtil;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.orhanobut.logger.Logger;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionGrant;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PersonalCenterActivity extends BaseMvpActivity<PersonalCenterPresenter> implements PersonalCenterContract.View{

    /**
     * Built once in the static initializer, so it exists before any click reaches onClick.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.user_tel)
    TextView userTel;
    @BindView(R.id.layout_bills)
    LinearLayout layoutBills;
    @BindView(R.id.layout_scan_it)
    LinearLayout layout_scan_it;
    @BindView(R.id.layout_my_merchant)
    LinearLayout layout_my_merchant;
    /**
     * strTel and strName are read from SharedPreferences in initView and shown together in
     * userTel, separated by two spaces.
     */
    private String strTel;
    private String strName;
    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.layout_my_initiate)
    RelativeLayout layout_my_initiate;
    @BindView(R.id.layout_my_review)
    RelativeLayout layout_my_review;
    @BindView(R.id.bt_loginout)
    TextView btLoginout;
    @BindView(R.id.layout_mypack)
    LinearLayout layoutMypack;
    /**
     * Id from the last recognised scan, kept so onSuccess(RecoveDeviceDetailsBean) can pass it on
     * with the fetched details.
     */
    private String strDeviceId;
    /**
     * A single Bundle reused by every navigation that passes extras; keys are only added or
     * overwritten, never removed.
     */
    private Bundle bundle = new Bundle();
    @BindView(R.id.tv_fa_num)
    TextView tvFaNum;
    @BindView(R.id.tv_shen_num)
    TextView tvShenNum;
    /**
     * Set in initView; onSuccess(OperationBean) uses it to clear DeviceAllotBean rows.
     */
    private DaoSession daoSession;
    private boolean isMyEquipment;
    private boolean deviceStatus;
    private DeviceAllotBeanDao deviceAllotBeanDao;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PersonalCenterActivity.java", PersonalCenterActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.kl.operations.ui.personal_center.PersonalCenterActivity", "android.view.View", "v", "", "void"), 209);
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.dark1)
                .fitsSystemWindows(true)
                .statusBarDarkFont(false)
                .init();
        strTel = SharedPreferencesUtil.getInstance(this).getSP("tel");
        strName = SharedPreferencesUtil.getInstance(this).getSP("username");

        otherview.setHolder(mHolder);

        userTel.setText(strName+"  "+strTel);

        // The presenter is created and attached before its first request, so the count reply has a
        // View to reach.
        mPresenter = new PersonalCenterPresenter();
        mPresenter.attachView(this);

        // The reply arrives in onSuccessFa, which fills tvFaNum and tvShenNum.
        mPresenter.getmyUntreatedCount();
        daoSession = DaoSessionManager.getInstace().getDaoSession(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_center;
    }

    /**
     * showLoading and hideLoading switch otherview between its loading and content states for
     * every presenter request.
     */
    @Override
    public void showLoading() {
        otherview.showLoadingView();
    }

    @Override
    public void hideLoading() {
        otherview.showContentView();
    }

    /**
     * Every presenter failure, whichever request caused it, ends in the retry view.
     */
    @Override
    public void onError(Throwable e) {
        otherview.showRetryView();
    }

    /**
     * Logout reply: it blanks the stored token, opens the login screen, deletes all
     * DeviceAllotBean rows and finishes this activity, for any OperationBean received.
     */
    @Override
    public void onSuccess(OperationBean bean) {
        SharedPreferencesUtil.getInstance(this).putSP("token","");
        toClass_Empty(this,LoginActivity.class);
        // daoSession must already be set here, which initView does before any request can
        // complete.
        deviceAllotBeanDao = daoSession.getDeviceAllotBeanDao();
        deviceAllotBeanDao.deleteAll();
        finish();
    }

    /**
     * Reply to getDeviceDataDetail, which a rental-link scan starts in onActivityResult.
     */
    @Override
    public void onSuccess(RecoveDeviceDetailsBean bean) {
        // Code "000000" marks success; any other code only shows the reply's message.
        if ("000000".equals(bean.getCode())) {
            String deviceType = bean.getData().getDeviceType();
            Gson gson = new Gson();
            String json = gson.toJson(bean);
            // The three POWER_LW types open LWActivity with the id under "id" and source "sao",
            // while every other type opens DeviceManagerActivity with the id under "deviceId".
            // Both get the whole bean as JSON, e.g. POWER_LW_B_2 goes to LWActivity.
            if (deviceType.equals("POWER_LW_A") || deviceType.equals("POWER_LW_B_1") || deviceType.equals("POWER_LW_B_2")) {
                bundle.putString("id", strDeviceId);
                bundle.putString("json", json);
                bundle.putString("source", "sao");
                toClass(PersonalCenterActivity.this, LWActivity.class, bundle);
            } else {
                bundle.putString("deviceId", strDeviceId);
                bundle.putString("json", json);
                toClass(PersonalCenterActivity.this, DeviceManagerActivity.class, bundle);
            }
        } else {
            ToastUtil.showToast(PersonalCenterActivity.this, bean.getMsg());
        }
    }

    @Override
    public void onSuccessFa(MyUntreatedCountBean bean) {
        // Counts are turned into text by appending an empty string, e.g. an applyCount of 3 shows
        // "3". Code "001009" opens the re-login dialog, and any other code shows the message.
        if (bean.getCode().equals("000000")) {
            tvFaNum.setText(bean.getData().getApplyCount()+"");
            tvShenNum.setText(bean.getData().getAuditCount()+"");
        } else if(bean.getCode().equals("001009")){
            ShowDialogUtils.restLoginDialog(this);
        }else{
            ToastUtil.showToast(this,bean.getMsg());
        }
    }

    /**
     * 点击退出账号按钮
     */
    private void loginOut() {
        // The dialog is shown first and then its buttons get listeners. Both listeners hold the
        // dialog so either can dismiss it, and touches outside it do not close it.
        AlertDialog betDialog = new AlertDialog.Builder(PersonalCenterActivity.this).create();
        LayoutInflater inflaters = getLayoutInflater();
        View views = inflaters.inflate(R.layout.sure_logout, null);
        betDialog.setView(views);
        betDialog.setCanceledOnTouchOutside(false);
        betDialog.show();
        //确认退出账号
        views.findViewById(R.id.bt_yes).setOnClickListener(new LogoutConfirmListener(this, betDialog));
        //取消退出账号
        views.findViewById(R.id.bt_no).setOnClickListener(new LogoutCancelListener(this, betDialog));
    }

    // Click handling, invoked through the single-click aspect
    static final void handleClick(PersonalCenterActivity activity, View v, JoinPoint point) {
        // Static, so PersonalCenterActivityClosure can call it with the activity passed in.
        // v.getId() picks the action, and an id with no case does nothing.
        switch (v.getId()) {
            case R.id.back:
                activity.finish();
                break;
            case R.id.layout_bills://订单列表
                activity.toClass1(activity, DeviceBillsActivity.class);
                break;
            case R.id.layout_mypack:
                activity.toClass(activity, MyPackActivity.class);
                break;
            case R.id.layout_myshanghu:
                activity.toClass1(activity, DividedIntoActivity.class);
                break;
            case R.id.layout_offline:
                activity.toClass(activity, OfflineActivity.class);
                break;
            case R.id.layout_scan_it://扫一扫
                // Request code 11 ties this call to @PermissionGrant(11) and to case 11 in the
                // permission proxy. Once both permissions are granted, requestCameraSuccess opens
                // the scanner, so all three numbers must change together.
                MPermissions.requestPermissions(activity, 11, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case R.id.layout_charge://运维充电
                // Values put into the shared bundle stay there, so later screens opened with it
                // receive them as well.
                activity.bundle.putString("type", "2");
                activity.toClass(activity, ApplyToBodyActivity.class, activity.bundle);
                break;
            case R.id.layout_warehouse://繁忙仓库
                activity.bundle.putString("type", "3");
                activity.bundle.putString("from", "sl");
                activity.toClass(activity, ChooseWaerHouseActivity.class, activity.bundle);
                break;
            case R.id.layout_backwarehouse://返库仓库
                // Only "from" is set here, so "type" keeps whatever an earlier click stored, if
                // any.
                activity.bundle.putString("from", "th");
                activity.toClass(activity, ChooseWaerHouseActivity.class, activity.bundle);
                break;
            case R.id.layout_bd://BD
                activity.bundle.putString("type", "1");
                activity.toClass(activity, ChooseBDActivity.class, activity.bundle);
                break;
            case R.id.layout_my_merchant://我的商户
                activity.toClass1(activity, DividedIntoActivity.class);
                break;
            case R.id.layout_my_review://我的审批
                activity.toClass1(activity, MyApprovalCenterActivity.class);
                break;
            case R.id.layout_my_initiate://我的发起
                activity.toClass1(activity, ApprovalCenterActivity.class);
                break;
            case R.id.bt_loginout://退出账号
                activity.loginOut();
                break;
            default:
                break;
        }
    }

    /**
     * ButterKnife binds every listed id to this method. The body only wraps the click in a join
     * point and lets SingleClickAspect decide whether handleClick runs through
     * PersonalCenterActivityClosure.
     */
    @OnClick({R.id.back, R.id.layout_bills, R.id.layout_scan_it, R.id.layout_my_merchant, R.id.layout_my_review, R.id.layout_my_initiate
            , R.id.bt_loginout, R.id.layout_charge, R.id.layout_warehouse, R.id.layout_bd, R.id.layout_backwarehouse, R.id.layout_divide
    ,R.id.layout_mypack,R.id.layout_myshanghu,R.id.layout_offline})
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, v);
            SingleClickAspect.aspectOf().aroundJoinPoint(new PersonalCenterActivityClosure(new Object[]{this, v, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets any throwable from the advice or handleClick leave onClick without a
            // throws clause.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // MPermissions must see the result so it can dispatch code 11 to the permission proxy; the
        // super call keeps the default handling.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Called through the permission proxy only for request 11, and only once the request is
     * granted.
     */
    @PermissionGrant(11)
    public void requestCameraSuccess() {
        goCamera();
    }

    private void goCamera() {
        Intent intent = new Intent(PersonalCenterActivity.this, ZXingDeviceManagerActivity.class);
        // Request code 1 is matched in onActivityResult together with result code 1.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with result code 1 is handled; any other reply, a null intent or missing
        // extras end here silently.
        if ((requestCode == 1) && (resultCode == 1)) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // result_type 1 carries the decoded text, while 2 only logs a parse failure.
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    // A null result_string throws inside this try and ends in the same toast as an
                    // unknown code.
                    try {
                        // For the rental link, BaseUtils.subBehindString splits the text on "=" to
                        // get the device id, and the details arrive later in
                        // onSuccess(RecoveDeviceDetailsBean).
                        if (result.contains("https://www.rental.example/rent?id")) {
                            strDeviceId = BaseUtils.subBehindString(result, "=");
                            mPresenter.getDeviceDataDetail(strDeviceId, "");
                        } else if (result.contains("https://coil.example/")) {
                            // For the coil link, its prefix is replaced with an empty string,
                            // leaving the coil id.
                            strDeviceId = BaseUtils.replaceString(result, "https://coil.example/", "");
                            // This local bundle is the scanner's extras, not the field; the
                            // scanned coil id goes in as deviceId.
                            bundle.putString("deviceId",strDeviceId);
                            toClass(PersonalCenterActivity.this, CoilManageActivity.class, bundle);
                        } else {
                            ToastUtil.showToast(PersonalCenterActivity.this, "请扫描正确二维码");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showToast(PersonalCenterActivity.this, "请扫描正确二维码");
                    }
                } else if (bundle.getInt("result_type") == 2) {
                    Logger.d("解析失败");
                }
            }
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as is. The declared
        // RuntimeException return exists only so callers can write throw rethrow(...), and the
        // method never returns.
        throw (T) thrown;
    }

}
