/*
 * Shows the details of one device fetched by id through LWPresenter, and offers edit and recycle
 * actions from a bottom menu. LWPresenter reports back through the LWContract.View methods here.
 * The loading, content and error callbacks switch the OtherView between its states.
 * onSuccess(DeviceManageDeviceBean) fills the text fields and the bag list, and
 * onSuccess(OperationBean) reports the recycle result. The data, list and strAdvanceId fields set
 * by a successful fetch are what the edit intent later carries, so the menu relies on a fetch
 * having succeeded first. Each onResume repeats the fetch, so the details reload when the screen
 * comes back into view.
 */
package com.kl.operations.ui.device_lw;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigman.wmzx.customcardview.library.CardView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.bean.DeviceManageDeviceBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.ui.device_lw.contract.LWContract;
import com.kl.operations.ui.device_lw.presenter.LWPresenter;
import com.kl.operations.utils.DeviceConvert;
import com.kl.operations.utils.DialogBottomList;
import com.kl.operations.utils.DialogUtils;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LWActivity extends BaseMvpActivity<LWPresenter> implements LWContract.View {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.device_type)
    TextView deviceType;
    @BindView(R.id.device_id)
    TextView deviceId;
    @BindView(R.id.shanghu_name)
    TextView shanghuName;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.tel)
    TextView tel;
    @BindView(R.id.device_state)
    TextView deviceState;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.recycler_ll)
    CardView recycler_ll;
    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.advance_id)
    TextView advanceId;


    /**
     * Device id from the "id" extra; sent with every fetch and recycle request and passed to the
     * edit screen as "jiguiId".
     */
    private String strDeviceId;
    /**
     * Value of the "source" extra; "details" adds the edit entry to the bottom menu.
     */
    private String strSource;
    /**
     * Last successfully loaded device; null until the first success code arrives.
     */
    DeviceManageDeviceBean.DataBean data;
    /**
     * Bag rows of the current device; replaced on each success and shared with the adapter and the
     * edit intent.
     */
    private List<DeviceManageDeviceBean.DataBean.DeviceBagVosBean> list = new ArrayList<>();
    private Dialog dialog;
    private LwAdp adp;
    String deviceStatus;
    private String strAdvanceId;
    /**
     * Menu labels; the click handler maps a position back to its label through this list, so it
     * must match what the dialog shows.
     */
    List<String> dialogListData = new ArrayList<>();


    @OnClick({R.id.back, R.id.layout_operating})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.layout_operating:
                showBottomDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {
        // getExtras() must be non-null and "source" must be present, since showBottomDialog calls
        // equals on strSource.
        strDeviceId = getIntent().getExtras().getString("id");
        strSource = getIntent().getExtras().getString("source");
        otherview.setHolder(mHolder);
        mPresenter = new LWPresenter();
        mPresenter.attachView(this);
        mPresenter.getData(strDeviceId, "");
        // Retry from the error view repeats the same fetch with the same arguments.
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                mPresenter.getData(strDeviceId, "");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh presenter is attached and the data refetched each time the activity resumes, so
        // the details are reloaded after returning from DeviceEditActivity.
        mPresenter = new LWPresenter();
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
    public int getLayoutId() {
        return R.layout.activity_lw;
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
        // Any error switches to the retry view and also closes the progress dialog opened by
        // showLoadingDialog.
        otherview.showRetryView();
        DialogUtils.closeDialog(dialog);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccess(DeviceManageDeviceBean deviceManageDeviceBean) {
        // Assigned only on a success code, so a failed response keeps the previous data.
        // "000000" is success and "001009" opens the re-login dialog; any other code only toasts
        // the server message.
        if (deviceManageDeviceBean.getCode().equals("000000")) {
            data = deviceManageDeviceBean.getData();
            list = deviceManageDeviceBean.getData().getDeviceBagVos();
            // The card is hidden for an empty bag list and shown again once bags exist.
            if (list.size() == 0) {
                recycler_ll.setVisibility(View.GONE);
            } else {
                recycler_ll.setVisibility(View.VISIBLE);
            }
            // Kept for the edit intent's "advance" extra as well as for the label below.
            strAdvanceId = data.getScreenId();
            deviceType.setText("设备类型：" + DeviceConvert.typeText(data.getDeviceType()));
            deviceId.setText("设备编号：" + data.getDeviceId());
            shanghuName.setText("商户名称：" + data.getBusinessName());
            storeName.setText("门店名称：" + data.getStoreName());
            area.setText("所在地区：" + data.getRegionCodeStr());
            address.setText("详细地址：" + data.getAddress());
            tel.setText("联系方式：" + data.getConcatPhone());
            advanceId.setText("广告屏编号：" + strAdvanceId);
            // The screen id row appears only for device type POWER_LW_A; every other type hides
            // it, whatever the id holds.
            if (data.getDeviceType().equals("POWER_LW_A")) {
                advanceId.setVisibility(View.VISIBLE);
            } else {
                advanceId.setVisibility(View.GONE);
            }

            deviceStatus = data.getStatus();
            // Status "1" reads as online; any other value, including an empty one, reads as
            // offline.
            deviceState.setText("设备状态：" + (data.getStatus().equals("1") ? "在线" : "离线"));
            recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            // 防止嵌套滑动
            recycler.setNestedScrollingEnabled(false);
            // A new adapter over the freshly received list is set on every success, replacing the
            // previous one rather than updating it.
            adp = new LwAdp(R.layout.item_lw, list);
            recycler.setAdapter(adp);
        } else if (deviceManageDeviceBean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, deviceManageDeviceBean.getMsg());
        }

    }

    @Override
    public void onSuccess(OperationBean operationBean) {
        // Result of the recycle request: on success a toast confirms recycling and the activity
        // closes; otherwise the same 001009 and message handling as the detail fetch applies.
        if (operationBean.getCode().equals("000000")) {
            ToastUtil.showToast(this, "设备回收成功");
            finish();
        } else if (operationBean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, operationBean.getMsg());
        }

    }


    @Override
    public void showLoadingDialog() {
        dialog = DialogUtils.showDialog_progressbar(this);
    }

    @Override
    public void hideLoadingDialog() {
        DialogUtils.closeDialog(dialog);
    }


    private void showBottomDialog() {
        // Cleared first so reopening the menu does not append the labels again.
        dialogListData.clear();
        // Example: source "details" yields [edit, recycle], so recycle sits at position 1; any
        // other source yields [recycle] at position 0.
        if (strSource.equals("details")) {
            dialogListData.add("编辑");
            dialogListData.add("设备回收");
        } else {
            dialogListData.add("设备回收");
        }


        DialogBottomList dialogBottomList = new DialogBottomList(this, dialogListData);
        dialogBottomList.showBottomDialog();
        dialogBottomList.dialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String itemContent = dialogListData.get(position);

                // Switching on the label rather than the position lets one handler serve both menu
                // layouts.
                switch (itemContent) {
                    case "编辑":
                        Intent intent = new Intent(LWActivity.this, DeviceEditActivity.class);
                        // Hands the edit screen the current bags, device id, screen id, type and
                        // store id, all from the last successful fetch.
                        intent.putExtra("list", (Serializable) list);
                        intent.putExtra("jiguiId", strDeviceId);
                        intent.putExtra("advance", strAdvanceId);
                        intent.putExtra("devicetype", data.getDeviceType());
                        intent.putExtra("storeId", String.valueOf(data.getStoreId()));
                        startActivity(intent);
                        dialogBottomList.dialog.dismiss();
                        break;
                    case "设备回收":
                        // Only sends the request; the outcome arrives in onSuccess(OperationBean),
                        // which finishes the activity on success.
                        mPresenter.getDeviceBack(strDeviceId, false);
                        break;
                    default:
                        break;
                }

            }
        });
    }
}
