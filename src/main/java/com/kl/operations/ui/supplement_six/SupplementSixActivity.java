/*
 * Refill screen for one device. The Intent extras give a device id and a JSON description, and the
 * device's slots are listed in a horizontal RecyclerView. A two-tap button drives the refill: the
 * first tap only relabels it, and the second sends getfillTerminalCompletData for the device. On
 * "000000" the screen opens SupplementCompletActivity with the device id and the number of entries
 * returned; any other code or a network error shows a centered toast. A SupplementSixPresenter is
 * created and attached in initView, and its OperationBean results arrive in onSuccess.
 */
package com.kl.operations.ui.supplement_six;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.bean.DeviceManageDeviceBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.SupplementCompletBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.supplement_six.contract.SupplementSixContract;
import com.kl.operations.ui.supplement_six.presenter.SupplementSixPresenter;
import com.kl.operations.utils.DialogUtils;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

public class SupplementSixActivity extends BaseMvpActivity<SupplementSixPresenter> implements SupplementSixContract.View {
    /**
     * The raw JSON from extra "json" is parsed once in initView and not read again.
     */
    private String strjson;
    private String strDeviceId;
    /**
     * Stays null, and adp too, when no JSON was passed; the recycler then has no adapter.
     */
    private List<DeviceManageDeviceBean.DataBean.SlotInfoVosBean> list;
    private SupplementSixAdp adp;
    private Bundle bundle;
    /**
     * Gates bt_supplement: true means the next tap is the first one.
     */
    private boolean isFirstStep = true;
    private Dialog dialog;

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.device_id)
    TextView deviceId;
    @BindView(R.id.pop_device)
    TextView popDevice;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.bt_supplement)
    TextView btSupplement;

    @Override
    public int getLayoutId() {
        return R.layout.activity_supplement_six;
    }

    @Override
    public void initView() {
        // initView expects the launching Intent to carry extras with "deviceid" and, if slots are
        // to be shown, "json".
        bundle = getIntent().getExtras();
        strjson = bundle.getString("json");
        strDeviceId = bundle.getString("deviceid");
        deviceId.setText("设备编号："+strDeviceId);
        if (!TextUtils.isEmpty(strjson)){
            // Only data.slotInfoVos is used from the parsed bean, and the adapter shows one item
            // per slot.
            DeviceManageDeviceBean deviceManageDeviceBean = new Gson().fromJson(strjson, DeviceManageDeviceBean.class);
            list = deviceManageDeviceBean.getData().getSlotInfoVos();
            recycler.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
            adp = new SupplementSixAdp(R.layout.item_pop_six, list);
            recycler.setAdapter(adp);
        }

        //设置P层
        mPresenter = new SupplementSixPresenter();
        mPresenter.attachView(this);
    }

    /**
     * The dialog field is shared by this method, the button handler and reset. hideLoading,
     * onError and the reset callbacks each close whichever dialog was stored last.
     */
    @Override
    public void showLoading() {
        //显示加载框
            dialog= DialogUtils.showDialog_progressbar(this);
    }

    @Override
    public void hideLoading() {
        //隐藏加载框
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onSuccess(OperationBean OperationBean) {
        // "000000" shows a toast and opens SupplementCompletActivity with only "strDeviceId" and
        // no "num" extra. "001009" calls ShowDialogUtils.restLoginDialog. Any other code shows the
        // message as a toast.
        if (OperationBean.getCode().equals("000000")){
            ToastUtil.showToast(this,"补宝成功");
            Intent intent= new Intent(this,SupplementCompletActivity.class);
            intent.putExtra("strDeviceId",strDeviceId);
            startActivity(intent);

        }else if (OperationBean.getCode().equals("001009")){
            ShowDialogUtils.restLoginDialog(this);
        }else{
            ToastUtil.showToast(this,OperationBean.getMsg());
        }
    }

    /**
     * Presenter errors only close the dialog; no message is shown.
     */
    @Override
    public void onError(Throwable throwable) {
        //页面加载错误
        DialogUtils.closeDialog(dialog);
    }

    @OnClick({R.id.back, R.id.bt_supplement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.bt_supplement:
                // For example, the first tap changes the label to 完成补宝 and sends nothing. The
                // second tap, and every later one, opens a progress dialog and calls reset,
                // because isFirstStep is never set back to true in this class.
                if (isFirstStep){
                    btSupplement.setText("完成补宝");
                    isFirstStep=false;

                }else{
                    // The dialog is opened here rather than in reset, and both reset callbacks
                    // close it.
                    dialog=DialogUtils.showDialog_progressbar(this);
                    reset();
                }
                break;
        }
    }
    @SuppressLint("CheckResult")
    private void reset(){
        //重置
        RetrofitClient.getInstance()
                .getApi()
                .getfillTerminalCompletData(strDeviceId)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(new Consumer<SupplementCompletBean>() {
                    @Override
                    public void accept(SupplementCompletBean supplementCompletBean) throws Exception {
                        DialogUtils.closeDialog(dialog);
                        // Success needs the literal code "000000". The constant-first equals keeps
                        // a null code out of the success branch.
                        if ("000000".equals(supplementCompletBean.getCode())){//请求成功
                            Intent intent= new Intent(SupplementSixActivity.this,SupplementCompletActivity.class);
                            intent.putExtra("strDeviceId",strDeviceId);
                            // The count travels as a String. For example, a data list of 5 becomes
                            // "5", which SupplementCompletActivity reads back with
                            // getStringExtra("num").
                            intent.putExtra("num",supplementCompletBean.getData().size()+"");
                            startActivity(intent);


                        }else {//请求失败
                            ToastUtil.showToast(SupplementSixActivity.this,supplementCompletBean.getMsg(),Gravity.CENTER);
                        }

                    }
                }, new Consumer<Throwable>() {
                    // Errors close the progress dialog from the click and show a centered toast.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        DialogUtils.closeDialog(dialog);
                        ToastUtil.showToast(SupplementSixActivity.this,"网络异常",Gravity.CENTER);
                    }
                });


    }

}
