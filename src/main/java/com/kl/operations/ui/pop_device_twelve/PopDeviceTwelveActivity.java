/*
 * Shows a device's slots in a grid built from JSON passed in the intent, lets the user pick one,
 * and after a confirm dialog asks the presenter to eject from that slot. Taps on back and send
 * reach onViewClicked, which routes them through SingleClickAspect. ViewClickedClosure then runs
 * onViewClickedBody, and its send case opens the dialog whose ConfirmEjectListener reads list, pos
 * and strDeviceId from this activity. onSuccess interprets the result code that comes back.
 */
package com.kl.operations.ui.pop_device_twelve;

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
import com.kl.operations.ui.pop_device_twelve.contract.PopDeviceTwelveContract;
import com.kl.operations.ui.pop_device_twelve.presenter.PopDeviceTwelvePresenter;
import com.kl.operations.utils.DialogUtils;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PopDeviceTwelveActivity extends BaseMvpActivity<PopDeviceTwelvePresenter> implements PopDeviceTwelveContract.View {

    /**
     * Static description of onViewClicked, shared by the join point of every click.
     */
    private static final JoinPoint.StaticPart viewClickedJoinPoint;

    static {
        Factory factory = new Factory("PopDeviceTwelveActivity.java", PopDeviceTwelveActivity.class);
        viewClickedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                        "com.kl.operations.ui.pop_device_twelve.PopDeviceTwelveActivity", "android.view.View", "view", "",
                        "void"), 145);
    }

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
    /**
     * Left package-visible, like list and pos, because the confirm listener reads it directly.
     */
    String strDeviceId;
    private Bundle bundle;
    private String strjson;


    private Dialog dialog;
    /**
     * One entry per grid cell, taken from the JSON's data; it stays null unless initView parses
     * non-empty JSON.
     */
    List<DeviceManageDeviceScanBean.DataBean> list;
    private PopTwelveAdp adp;

    /**
     * Index of the selected entry in list. It starts at 0 to match the adapter's default
     * highlight, so pressing send without tapping a cell targets the first entry.
     */
    int pos = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pop_device_twelve;
    }

    @Override
    public void initView() {
        bundle = getIntent().getExtras();
        strjson = bundle.getString("json");
        strDeviceId = bundle.getString("deviceid");
        deviceId.setText("设备编号：" + strDeviceId);

        // With an empty or missing json, list and adp stay null, and pressing send does nothing.
        if (!TextUtils.isEmpty(strjson)) {
            Gson gson = new Gson();
            DeviceManageDeviceScanBean bean = gson.fromJson(strjson, DeviceManageDeviceScanBean.class);
            list = bean.getData();
            // HORIZONTAL with a span count of 6 gives six rows filled column by column; 12
            // entries, for example, form two columns of six.
            recycler.setLayoutManager(new GridLayoutManager(this, 6, GridLayoutManager.HORIZONTAL, false));
            adp = new PopTwelveAdp(R.layout.item_pop_twelve, list);
            recycler.setAdapter(adp);
            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    // pos and the adapter's selection change together, and notifyDataSetChanged
                    // rebinds every cell so the earlier highlight is cleared.
                    pos = i;
                    adp.setSelectItem(i);
                    adp.notifyDataSetChanged();
                    popDevice.setText("已选中" + list.get(i).getSlot() + "小宝");
                }
            });

        }

        // The confirm listener later sends the eject request through this presenter.
        mPresenter = new PopDeviceTwelvePresenter();
        mPresenter.attachView(this);

    }

    @Override
    public void showLoading() {
        // Each call replaces the stored dialog, so hideLoading and onError close only the most
        // recent one.
        dialog = DialogUtils.showDialog_progressbar(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onError(Throwable throwable) {
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onSuccess(OperationBean bean) {
        // "000000" shows the success toast, "001009" opens restLoginDialog, and any other code
        // shows the bean's message.
        if (bean.getCode().equals("000000")) {
            ToastUtil.showToast(this, "成功弹出充电宝");
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, bean.getMsg());
        }

    }

    /**
     * Static, so ViewClickedClosure can call it with the activity passed explicitly; ids other
     * than back and bt_send do nothing.
     */
    static final void onViewClickedBody(PopDeviceTwelveActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.back:
                activity.finish();
                break;
            case R.id.bt_send:
                activity.dialogCreate();
                break;
        }
    }

    @OnClick({R.id.back, R.id.bt_send})
    public void onViewClicked(View view) {
        // The click body runs through SingleClickAspect, which filters repeated taps
        try {
            JoinPoint point = Factory.makeJP(viewClickedJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new ViewClickedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Whatever the aspect call throws leaves onViewClicked as the same object; the leading
            // throw only tells the compiler that this path ends.
            throw rethrow(thrown);
        }
    }

    /**
     * Needs a non-empty list. The message names the slot at pos, and both buttons get listeners
     * that share this dialog, so either one can dismiss it.
     */
    private void dialogCreate() {
        if (list == null || list.isEmpty()) {
            return;
        }
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = getLayoutInflater().inflate(R.layout.dialog_sign_sure, null);
        dialog.setView(view);
        // Touches outside the dialog leave it open.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        TextView title = view.findViewById(R.id.tv_title);
        TextView content = view.findViewById(R.id.content);
        TextView bt_yes = view.findViewById(R.id.bt_yes);
        bt_yes.setText("立即弹出");

        title.setText("确认弹出");
        content.setText("您是否确认弹出" + list.get(pos).getSlot() + "口小宝？");

        view.findViewById(R.id.bt_yes).setOnClickListener(new ConfirmEjectListener(this, dialog));
        view.findViewById(R.id.bt_no).setOnClickListener(new CancelEjectListener(this, dialog));
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
