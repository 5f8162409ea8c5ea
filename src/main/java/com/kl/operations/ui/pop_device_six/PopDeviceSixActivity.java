/*
 * Screen that lists the slots of one device, lets the user pick one and, after a confirmation
 * dialog, asks for that slot's item to be ejected. initView reads the device id and a JSON scan
 * result from the launching intent and fills a one-row horizontal list. Each tap keeps pos and the
 * adapter's highlight in step. Clicks on back and send pass through SingleClickAspect before they
 * reach the shared click body. The presenter reports through showLoading, hideLoading, onError and
 * onSuccess, and these share the progress dialog field.
 */
package com.kl.operations.ui.pop_device_six;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.bean.DeviceManageDeviceScanBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.ui.pop_device_six.contract.PopDeviceSixContract;
import com.kl.operations.ui.pop_device_six.presenter.PopDeviceSixPresenter;
import com.kl.operations.utils.DialogUtils;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PopDeviceSixActivity extends BaseMvpActivity<PopDeviceSixPresenter> implements PopDeviceSixContract.View{

    /**
     * Describes the execution of onViewClicked; ajc$preClinit fills it, and each click builds its
     * join point from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.device_id)
    TextView deviceId;
    @BindView(R.id.pop_device)
    TextView popDevice;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.bt_send)
    TextView btSend;
    private Bundle bundle;
    private String strjson;
    String strDeviceId;
    private Dialog dialog;
    private PopSixAdp adp;
    List<DeviceManageDeviceScanBean.DataBean> list;
    /**
     * Index of the chosen slot in list. It starts at 0 to match PopSixAdp's initial highlight, so
     * sending without tapping targets the first entry.
     */
    int pos=0;

    static {
        // Runs once at class load, so ajc$tjp_0 is ready before any click.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PopDeviceSixActivity.java", PopDeviceSixActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "com.kl.operations.ui.pop_device_six.PopDeviceSixActivity", "android.view.View", "view", "", "void"), 147);
    }

    @Override  
    public void initView() {
        bundle = getIntent().getExtras();
        strjson = bundle.getString("json");
        strDeviceId = bundle.getString("deviceid");
        deviceId.setText("设备编号："+strDeviceId);

        // With no JSON, the list, adapter and item listener stay unset, and dialogCreate then
        // returns early because list is null.
        if (!TextUtils.isEmpty(strjson)) {
            DeviceManageDeviceScanBean scanBean = new Gson().fromJson(strjson, DeviceManageDeviceScanBean.class);
            list = scanBean.getData();
            // One span laid out horizontally gives a single scrolling row of slots.
            recycler.setLayoutManager(new GridLayoutManager(this,1, GridLayoutManager.HORIZONTAL,false));
            adp = new PopSixAdp(R.layout.item_pop_six, list);
            recycler.setAdapter(adp);
            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    pos=position;
                    adp.setSelectItem(position);
                    // A full refresh is needed so the previously highlighted cell is redrawn as
                    // unselected.
                    adp.notifyDataSetChanged();
                    popDevice.setText("已选中" + list.get(position).getSlot() + "小宝");

                }
            });
        }
        mPresenter = new PopDeviceSixPresenter();
        // Attached after the views are set up, so presenter callbacks can update them.
        mPresenter.attachView(this);

    }

    @Override
    public void showLoading() {
        dialog = DialogUtils.showDialog_progressbar(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onError(Throwable e) {
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onSuccess(OperationBean bean) {
        // Only code "000000" counts as success and "001009" opens the re-login dialog; any other
        // code shows the server's message.
        if (bean.getCode().equals("000000")) {
            ToastUtil.showToast(this, "成功弹出充电宝");
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, bean.getMsg());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pop_six_device;
    }

    /**
     * Confirmation dialog for the slot at pos. Yes sends the request through PopConfirmListener
     * and No only closes it through PopCancelListener. Touching outside does not close it.
     */
    private void dialogCreate() {
        if (list == null || list.isEmpty()) {
            return;
        }
        // This local dialog hides the progress dialog field, so hideLoading and onError still
        // close the progress dialog.
        AlertDialog dialog=new AlertDialog.Builder(this).create();
        View v = getLayoutInflater().inflate(R.layout.dialog_sign_sure, null);
        dialog.setView(v);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
        TextView tv_tc = (TextView) v.findViewById(R.id.content);
        TextView tv_queding = (TextView) v.findViewById(R.id.bt_yes);
        tv_queding.setText("立即弹出");
        tv_title.setText("确认弹出");
        // pos indexes list; for example, after tapping the third cell pos is 2 and the text names
        // the slot of list.get(2).
        tv_tc.setText("您是否确认弹出"+list.get(pos).getSlot()+"小宝？");

        v.findViewById(R.id.bt_yes).setOnClickListener(new PopConfirmListener(this, dialog));
        v.findViewById(R.id.bt_no).setOnClickListener(new PopCancelListener(this, dialog));
    }

    static final void onViewClicked_aroundBody0(PopDeviceSixActivity activity, View view, JoinPoint point) {
        // Ids other than back and bt_send fall through and do nothing.
        switch (view.getId()) {
            case R.id.back:
                activity.finish();
                break;
            case R.id.bt_send:
                activity.dialogCreate();
                break;
        }
    }

    // Click is routed through SingleClickAspect before reaching onViewClicked_aroundBody0
    @OnClick({R.id.back, R.id.bt_send})
    public void onViewClicked(View view) {
        try {
            // Each click gets a join point carrying this activity and the view; the body runs only
            // if the aspect proceeds with the closure.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, point};
            aspect.aroundJoinPoint(new PopDeviceSixActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked exceptions escape
     * onViewClicked unwrapped; the method always throws and never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
