/*
 * Drives the home screen. On start it asks MainPresenter for four dictionaries, update info, a
 * dept tree and pending counts, caches dictionary and organization replies in SharedPreferences as
 * JSON, and fills the header and count badges. Clicks on the bound views go through
 * SingleClickAspect's around advice and then a switch that opens other screens or the logout
 * dialog. Scanning asks for camera and storage permission with code 11, opens the scanner with
 * request code 1, and keeps the scanned device id for onSuccess(RecoveDeviceDetailsBean).
 * onSuccess(OperationBean) clears the token and local allot rows and returns to login.
 */
package com.kl.operations.ui.index;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.bean.DictTypeBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.OrganizationBean;
import com.kl.operations.bean.RecoveDeviceDetailsBean;
import com.kl.operations.bean.UpdateBean;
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
import com.kl.operations.ui.index.contract.MainContract;
import com.kl.operations.ui.index.presenter.MainPresenter;
import com.kl.operations.ui.login.LoginActivity;
import com.kl.operations.ui.my_approval_center.MyApprovalCenterActivity;
import com.kl.operations.ui.my_pack.MyPackActivity;
import com.kl.operations.ui.my_store.MyStoreActivity;
import com.kl.operations.ui.newstore.NewStoreActivity;
import com.kl.operations.ui.offline.OfflineActivity;
import com.kl.operations.ui.personal_center.bean.MyUntreatedCountBean;
import com.kl.operations.ui.statistics.StatisticsActivity;
import com.kl.operations.ui.store_search_list.StoreSearchListActivity;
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

public class MainActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    /**
     * Static description of onViewClicked's execution, built once in the static initializer and
     * reused for the join point made on each click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    @BindView(R.id.layout_mypack)
    LinearLayout layoutMypack;
    @BindView(R.id.layout_scan_it)
    LinearLayout layout_scan_it;
    @BindView(R.id.layout_bills)
    LinearLayout layoutBills;
    @BindView(R.id.user_tel)
    TextView userTel;
    @BindView(R.id.bt_loginout)
    TextView btLoginout;
    @BindView(R.id.layout_my_review)
    RelativeLayout layout_my_review;
    @BindView(R.id.tv_shen_num)
    TextView tvShenNum;
    @BindView(R.id.layout_my_merchant)
    LinearLayout layout_my_merchant;
    private String strTel;
    private String strName;
    /**
     * Local version code from BaseUtils.getLocationCode; onSuccess(UpdateBean) compares the
     * server's newVersion against it.
     */
    private int locatinVercode;
    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.layout_my_initiate)
    RelativeLayout layout_my_initiate;
    @BindView(R.id.tv_fa_num)
    TextView tvFaNum;
    /**
     * Assigned at the end of initView and read by onSuccess(OperationBean) to clear
     * DeviceAllotBean rows, so that callback needs initView to have run.
     */
    private DaoSession daoSession;
    private DeviceAllotBeanDao deviceAllotBeanDao;

    /**
     * Id from the last scanned device code; onActivityResult sets it before asking for details,
     * and onSuccess(RecoveDeviceDetailsBean) puts it into the next screen's extras.
     */
    private String strDeviceId;

    private boolean deviceStatus;

    private boolean isMyEquipment;

    /**
     * One Bundle shared by every navigation from this screen. Keys put by an earlier click stay in
     * it, so type "1" set by layout_bd is still present when layout_backwarehouse later opens the
     * warehouse screen with only "from" changed.
     */
    private Bundle bundle=new Bundle();

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // The signature names onViewClicked with one View parameter called view and a void return,
        // matching the method below.
        Factory factory = new Factory("MainActivity.java", MainActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.kl.operations.ui.index.MainActivity",
                        "android.view.View", "view", "", "void"), 264);
    }

    @Override
    public void initView() {
        // These four keys hold the JSON strings that the dictionary callbacks below store.
        String dicttype = SharedPreferencesUtil.getInstance(this).getSP("dicttype");
        String dictname = SharedPreferencesUtil.getInstance(this).getSP("dictname");
        String dictprice = SharedPreferencesUtil.getInstance(this).getSP("dictprice");
        String dictdevicetype =
        SharedPreferencesUtil.getInstance(this).getSP("dictdevicetype");
    otherview.setHolder(mHolder);
        locatinVercode = BaseUtils.getLocationCode(this);

        // The presenter is created and attached before any request, because every call below goes
        // through it.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        // If any of the four caches is empty, all four are requested with the getDataLoading
        // variants; otherwise all four go through getData. Ids 10, 14, 15 and 17 map to dicttype,
        // dictname, dictprice and dictdevicetype in onSuccess(DictTypeBean).
        if (TextUtils.isEmpty(dictprice)||TextUtils.isEmpty(dicttype)||TextUtils.isEmpty(dictname)||TextUtils.isEmpty(dictdevicetype)){
            mPresenter.getDataLoadingType("10");
            mPresenter.getDataLoadingName("14");
            mPresenter.getDataLoadingPrice("15");
            mPresenter.getDataLoadingDeviceType("17");
        }else {
            mPresenter.getData("10");
            mPresenter.getData("14");
            mPresenter.getData("15");
            mPresenter.getData("17");
        }
        // The version check, the dept tree and, below, the pending counts are requested on every
        // start, whatever the cache holds.
        mPresenter.getUpdate("3");
        mPresenter.getListDeptTree();
        strTel = SharedPreferencesUtil.getInstance(this).getSP("tel");
        strName = SharedPreferencesUtil.getInstance(this).getSP("username");
        userTel.setText(strName + "  " + strTel);
        mPresenter.getmyUntreatedCount();
        daoSession = DaoSessionManager.getInstace().getDaoSession(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main2;
    }

    @Override
    public void showLoading() {
        otherview.showLoadingView();
    }

    @Override
    public void hideLoading() {
        otherview.showContentView();
    }

    /**
     * Every error, whatever the request, shows the retry view.
     */
    @Override
    public void onError(Throwable e) {
        otherview.showRetryView();
    }

    /**
     * Code 000000 stores the whole bean as JSON under dicttype, using fastjson's static
     * toJSONString called through an instance. Code 001009 calls ShowDialogUtils.restLoginDialog,
     * and any other code is ignored.
     */
    @Override
    public void onSuccessType(DictTypeBean bean) {
        if (bean.getCode().equals("000000")) {
            JSONObject jsonObject = new JSONObject();
            String typeJson = jsonObject.toJSONString(bean);
            SharedPreferencesUtil.getInstance(this).putSP("dicttype", typeJson);
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        }
    }

    /**
     * Same code handling as onSuccessType, stored under dictname.
     */
    @Override
    public void onSuccessName(DictTypeBean bean) {
        if (bean.getCode().equals("000000")) {
            JSONObject jsonObject = new JSONObject();
            String nameJson = jsonObject.toJSONString(bean);
            SharedPreferencesUtil.getInstance(this).putSP("dictname", nameJson);
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        }
    }

    /**
     * Same code handling as onSuccessType, stored under dictprice.
     */
    @Override
    public void onSuccessPrice(DictTypeBean bean) {
        if (bean.getCode().equals("000000")) {
            JSONObject jsonObject = new JSONObject();
            String priceJson = jsonObject.toJSONString(bean);
            SharedPreferencesUtil.getInstance(this).putSP("dictprice", priceJson);
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        }
    }

    /**
     * Same code handling as onSuccessType, stored under dictdevicetype, with the JSON also logged.
     */
    @Override
    public void onSuccessDeviceType(DictTypeBean bean) {
        if (bean.getCode().equals("000000")) {
            JSONObject jsonObject = new JSONObject();
            String typeJson = jsonObject.toJSONString(bean);
            Logger.d("typeJson111----"+typeJson);
            SharedPreferencesUtil.getInstance(this).putSP("dictdevicetype", typeJson);
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        }
    }

    @Override
    public void onSuccess(DictTypeBean bean) {
        // The first data entry's dictTypeId picks the key. For example, a reply whose first entry
        // has id "14" is stored under dictname. Ids other than 10, 14, 15 and 17 store nothing,
        // and with code 000000 the data list must hold at least one entry.
        if (bean.getCode().equals("000000")) {
            JSONObject jsonObject = new JSONObject();
            String bjsonString = jsonObject.toJSONString(bean);
            if (bean.getData().get(0).getDictTypeId().equals("10")) {
                SharedPreferencesUtil.getInstance(this).putSP("dicttype", bjsonString);
            } else if (bean.getData().get(0).getDictTypeId().equals("14")) {
                SharedPreferencesUtil.getInstance(this).putSP("dictname", bjsonString);
            } else if (bean.getData().get(0).getDictTypeId().equals("15")) {
                SharedPreferencesUtil.getInstance(this).putSP("dictprice", bjsonString);
            } else if (bean.getData().get(0).getDictTypeId().equals("17")) {
                SharedPreferencesUtil.getInstance(this).putSP("dictdevicetype", bjsonString);
            }
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        }

    }

    @Override
    public void onSuccess(UpdateBean bean) {
        // newVersion is parsed as an integer. A value like 12 against a local 11 starts the
        // update, and a non-numeric value is skipped.
        if ("000000".equals(bean.getCode())) {
            int newcode;
            try {
                newcode = Integer.valueOf(bean.getData().getNewVersion());
            } catch (NumberFormatException e) {
                return;
            }
            Logger.d("当前版本" + locatinVercode + "最新版本" + newcode);
            // Only a strictly higher server version calls updateMethod; 11 against a local 11 does
            // nothing.
            if (locatinVercode < newcode) {
                mPresenter.updateMethod(this);
            }
        } else if ("001009".equals(bean.getCode())) {
            ShowDialogUtils.restLoginDialog(this);
        }
    }

    /**
     * Stores the reply as JSON under organization, with the same code handling as the dictionary
     * callbacks.
     */
    @Override
    public void onSuccess(OrganizationBean bean) {
        if (bean.getCode().equals("000000")) {
            JSONObject jsonObject = new JSONObject();
            String nameJson = jsonObject.toJSONString(bean);
            SharedPreferencesUtil.getInstance(this).putSP("organization", nameJson);
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        }
    }

    /**
     * Click dispatch by view id, reached only when the aspect proceeds OnViewClickedClosure. It is
     * static and takes the activity as a parameter, so fields and helpers are reached through it.
     * An id without a case does nothing.
     */
    static final void onViewClicked_aroundBody0(MainActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.layout_mypack:
                activity.toClass(activity, MyPackActivity.class);
                break;
            case R.id.layout_bd:
                activity.bundle.putString("type", "1");
                activity.toClass(activity, ChooseBDActivity.class, activity.bundle);
                break;
            // Both scan entries share one request; code 11 ties it to requestCameraSuccess and the
            // proxy's case 11, so the scanner opens only after a grant.
            case R.id.img_scan:
            case R.id.layout_scan_it:
                //获取相机权限
                MPermissions.requestPermissions(activity, 11, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case R.id.bt_my_store:
                activity.toClass(activity, MyStoreActivity.class);
                break;
            case R.id.bt_new_store:
                activity.toClass(activity, NewStoreActivity.class);
                break;
            case R.id.bt_store_search:
                activity.toClass(activity, StoreSearchListActivity.class);
                break;
            // Stocking sends type "3" and from "sl"; the return case below reuses the same
            // warehouse screen with from "th" and whatever type the shared bundle already holds.
            case R.id.layout_warehouse:
                activity.bundle.putString("type", "3");
                activity.bundle.putString("from", "sl");
                activity.toClass(activity, ChooseWaerHouseActivity.class, activity.bundle);
                break;
            case R.id.layout_backwarehouse:
                activity.bundle.putString("from", "th");
                activity.toClass(activity, ChooseWaerHouseActivity.class, activity.bundle);
                break;
            case R.id.layout_offline:
                // 离线信息
                activity.toClass(activity, OfflineActivity.class);
                break;
            case R.id.layout_divide:
                // 此入口不做处理
                break;
            case R.id.bt_loginout:
                // Only shows the confirm dialog; logout itself starts from the dialog's confirm
                // button.
                activity.loginOut();
                break;
            case R.id.layout_bills:
                activity.toClass1(activity, DeviceBillsActivity.class);
                break;
            case R.id.layout_static:
                // 统计
                activity.toClass1(activity, StatisticsActivity.class);
                break;
            case R.id.layout_charge:
                activity.bundle.putString("type","2");
                activity.toClass(activity, ApplyToBodyActivity.class,activity.bundle);
                break;
            case R.id.layout_my_initiate:
                activity.toClass1(activity,ApprovalCenterActivity.class);
                break;
            case R.id.layout_my_review:
                activity.toClass1(activity,MyApprovalCenterActivity.class);
                break;
            case R.id.layout_myshanghu:
            case R.id.layout_my_merchant:
                activity.toClass1(activity, DividedIntoActivity.class);
                break;

        }

    }

    /**
     * ButterKnife calls this for each listed id. An id added here needs a case in the switch, and
     * the reverse, before it does anything.
     */
    @OnClick({R.id.layout_bd, R.id.layout_warehouse, R.id.layout_scan_it, R.id.layout_static,
            R.id.layout_divide, R.id.layout_charge, R.id.layout_bills,
            R.id.layout_offline, R.id.bt_loginout, R.id.bt_my_store, R.id.bt_store_search,
            R.id.bt_new_store, R.id.img_scan, R.id.layout_mypack, R.id.layout_backwarehouse,
            R.id.layout_myshanghu, R.id.layout_my_review, R.id.layout_my_initiate
            ,R.id.layout_my_merchant})
    public void onViewClicked(View view) {
        // Wraps this, the view and a fresh join point in OnViewClickedClosure and hands it to
        // SingleClickAspect.aroundJoinPoint, which decides whether the switch in
        // onViewClicked_aroundBody0 runs. Throwables from the advice pass out through rethrow$
        // unwrapped.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, point};
            aspect.aroundJoinPoint(new OnViewClickedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Runs on any reply without checking its code. It empties the token, opens login through
     * toClass_Empty, deletes every DeviceAllotBean row and finishes this screen, and it needs
     * daoSession from initView.
     */
    @Override

    public void onSuccess(OperationBean userbean) {
        SharedPreferencesUtil.getInstance(this).putSP("token", "");
        toClass_Empty(this, LoginActivity.class);
        deviceAllotBeanDao = daoSession.getDeviceAllotBeanDao();
        deviceAllotBeanDao.deleteAll();
        finish();
    }

    @Override
    public void onSuccess(RecoveDeviceDetailsBean bean) {

        if ("000000".equals(bean.getCode())) {

            // The three LW device types open LWActivity with id, json and source "sao"; any other
            // type opens DeviceManagerActivity with deviceId and json. Both carry strDeviceId from
            // the last scan and the whole reply re-serialized by Gson, in the shared bundle field.
            String deviceType = bean.getData().getDeviceType();

            Gson gson = new Gson();
            String json = gson.toJson(bean);

            if (deviceType.equals("POWER_LW_A") || deviceType.equals("POWER_LW_B_1") || deviceType.equals("POWER_LW_B_2")) {

                bundle.putString("id", strDeviceId);
                bundle.putString("json", json);
                bundle.putString("source","sao");
                toClass(this, LWActivity.class, bundle);

            }else {
                bundle.putString("deviceId", strDeviceId);
                bundle.putString("json", json);
                toClass(this, DeviceManagerActivity.class, bundle);

            }

        } else {

            // Any code other than 000000, 001009 included, only shows the reply's message.
            ToastUtil.showToast(this, bean.getMsg());
        }

    }

    @Override
    public void onSuccessFa(MyUntreatedCountBean bean) {
        if (bean.getCode().equals("000000")) {
            // Apply count fills tvFaNum and audit count fills tvShenNum. Appending "" makes a
            // String, so setText treats the value as text and not as a resource id.
            tvFaNum.setText(bean.getData().getApplyCount() + "");
            tvShenNum.setText(bean.getData().getAuditCount() + "");
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, bean.getMsg());
        }
    }

    //退出登录弹窗
    private void loginOut() {
        // Listeners go on the inflated view's bt_yes and bt_no after show(), and each keeps the
        // dialog so its click can dismiss it; touches outside do not close it.
        final AlertDialog dialog = new android.app.AlertDialog.Builder(this).create();
        View view = getLayoutInflater().inflate(R.layout.sure_logout, null);
        dialog.setView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        view.findViewById(R.id.bt_yes).setOnClickListener(new ConfirmLogoutClickListener(this,dialog));
        view.findViewById(R.id.bt_no).setOnClickListener(new CancelLogoutClickListener(this, dialog));
    }

    // 相机权限
    @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        // MPermissions sees the result first, so a granted code 11 can reach requestCameraSuccess;
        // the platform handler runs after it.
        MPermissions.onRequestPermissionsResult(this,requestCode,permissions,grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @PermissionGrant(11)
    public void requestCameraSuccess() {
        goCamera();
    }

    //跳转相机
    private void goCamera() {

        // Request code 1 is the value onActivityResult checks for the scan result.
        Intent intent = new Intent(this, ZXingDeviceManagerActivity.class);
        startActivityForResult(intent,1);


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode must be exactly 1; Activity.RESULT_OK is -1 and would not match.
        if (requestCode == 1 && resultCode ==1) {
            if (data == null)
                return;
            Bundle bundle = data.getExtras();
            if (bundle == null)
                return;
            // result_type 1 carries the decoded text in result_string and 2 is only logged. Any
            // other value, including a missing key that reads as 0, does nothing.
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                // A null result_string makes contains throw inside the try, which ends in the same
                // toast as an unrecognized code.
                try {

                    //二维码包含了设备Id
                    if (result.contains("https://www.device.example/rent?id")) {

                        // The id is kept in the field, where onSuccess(RecoveDeviceDetailsBean)
                        // reads it, and also sent to getDeviceDataDetail with an empty second
                        // argument.
                        strDeviceId = BaseUtils.subBehindString(result, "=");

                        mPresenter.getDeviceDataDetail(strDeviceId, "");


                    } else if (result.contains("https://coil.example/")){

                        //扫线圈二维码
                        strDeviceId = BaseUtils.replaceString(result, "https://coil.example/", "");
                        // The bundle passed on is the scanner's result extras, not the field;
                        // the scanned coil id goes in as deviceId.
                        bundle.putString("deviceId",strDeviceId);
                        toClass(this, CoilManageActivity.class,bundle);

                    } else {

                        ToastUtil.showToast(this,"请扫描正确二维码");
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast(this,"请扫描正确二维码");
                }
            } else if (bundle.getInt("result_type") == 2) {
                // A failed decode only logs; the user sees no message.
                Logger.d("解析失败");


            }
        }
    }

    /**
     * T is inferred as RuntimeException where it is called, so any Throwable, checked or not,
     * leaves onViewClicked unchanged and undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
