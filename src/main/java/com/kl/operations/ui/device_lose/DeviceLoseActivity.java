/*
 * Loads the devices of a store, or of my bag when no store id is given, and shows each device type
 * in its own card with its own adapter. The adapters list is kept so that a tap in any group
 * selects that row and clears the selection in every other group. selectId holds the chosen device
 * id. Submitting sends that id with the store id, or an empty string, to the presenter as JSON. A
 * successful report finishes the screen. A new load rebuilds all groups and clears the selection.
 */
package com.kl.operations.ui.device_lose;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigman.wmzx.customcardview.library.CardView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.StoreDeviceLoseBean;
import com.kl.operations.ui.device_lose.adp.Device_Lose12Adp;
import com.kl.operations.ui.device_lose.adp.Device_Lose6Adp;
import com.kl.operations.ui.device_lose.adp.Device_LoseAAdp;
import com.kl.operations.ui.device_lose.adp.Device_LoseBAdp;
import com.kl.operations.ui.device_lose.adp.Device_LoseBaoAdp;
import com.kl.operations.ui.device_lose.adp.Device_LoseDAdp;
import com.kl.operations.ui.device_lose.adp.Device_LoseLineAdp;
import com.kl.operations.ui.device_lose.contract.DeviceLoseContract;
import com.kl.operations.ui.device_lose.presenter.DeviceLosePresenter;
import com.kl.operations.utils.DialogUtils;
import com.kl.operations.utils.MaptoJson;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Reports a device lost: the devices of the store ("id"), or of my bag when no store is given,
 * grouped by type; one is picked and reported.
 */
public class DeviceLoseActivity extends BaseMvpActivity<DeviceLosePresenter> implements DeviceLoseContract.View {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.view_6kong)
    CardView view6kong;
    @BindView(R.id.view_12kong)
    CardView view12kong;
    @BindView(R.id.bt_sure_lose)
    TextView btSureLose;
    @BindView(R.id.recycler_6)
    RecyclerView recycler6;
    @BindView(R.id.recycler_12)
    RecyclerView recycler12;
    @BindView(R.id.otherview)
    OtherView otherView;
    @BindView(R.id.recycler_bao)
    RecyclerView recyclerBao;
    @BindView(R.id.view_bao)
    CardView viewBao;
    @BindView(R.id.recycler_line)
    RecyclerView recyclerLine;
    @BindView(R.id.view_line)
    CardView viewLine;
    @BindView(R.id.recycler_a)
    RecyclerView recyclerA;
    @BindView(R.id.view_a)
    CardView viewA;
    @BindView(R.id.recycler_b)
    RecyclerView recyclerB;
    @BindView(R.id.view_b)
    CardView viewB;
    @BindView(R.id.recycler_d)
    RecyclerView recyclerD;
    @BindView(R.id.view_d)
    CardView viewD;

    /**
     * Null or empty means no store was given; load then asks for the bag's devices.
     */
    private String storeId;
    /**
     * An empty string means nothing is selected; the submit button checks for it.
     */
    private String selectId = "";
    private Dialog dialog;
    /**
     * Holds every group's adapter, so one tap can reset the selection in all groups.
     */
    private final List<BaseQuickAdapter<String, ?>> adapters = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_lose;
    }

    @Override
    public void initView() {
        // A missing bundle yields null instead of an exception, which leads to the no-store path.
        storeId = getIntent().getExtras() == null ? null : getIntent().getExtras().getString("id");
        otherView.setHolder(mHolder);
        mPresenter = new DeviceLosePresenter();
        mPresenter.attachView(this);
        load();
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                load();
            }
        });
    }

    private void load() {
        // TextUtils.isEmpty covers both null and "", so an empty id extra also loads the bag.
        if (TextUtils.isEmpty(storeId)) {
            mPresenter.getData();
        } else {
            mPresenter.getData(storeId);
        }
    }

    @Override
    public void showLoading() {
        otherView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        otherView.showContentView();
    }

    @Override
    public void showLoadingDialog() {
        dialog = DialogUtils.showDialog_progressbar(this);
    }

    @Override
    public void hideLoadingDialog() {
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onError(Throwable e) {
        // Any failure of either request shows the retry view, whose button calls load again.
        otherView.showRetryView();
    }

    /** Shows one group of devices, or hides its card when it has none. */
    private void group(CardView card, RecyclerView recycler, final BaseQuickAdapter<String, ?> adp, List<String> ids) {
        // An empty or null group only hides its card; its recycler and adapter are still set up
        // and registered.
        card.setVisibility(ids == null || ids.isEmpty() ? View.GONE : View.VISIBLE);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adp);
        adapters.add(adp);
        adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each adapter is given the tapped position if it is the tapped one and -1
                // otherwise. Example: a tap on row 2 of the 12-slot group sets that adapter to 2
                // and the other six to -1.
                for (BaseQuickAdapter<String, ?> other : adapters) {
                    select(other, other == adp ? position : -1);
                    other.notifyDataSetChanged();
                }
                // The selection is taken from the tapped adapter's own data, so it is the device
                // id shown in that row.
                selectId = adp.getData().get(position);
            }
        });
    }

    /**
     * The adapter classes share no selection type, so the call is dispatched by concrete class;
     * any other adapter is ignored.
     */
    private static void select(BaseQuickAdapter<String, ?> adp, int position) {
        if (adp instanceof Device_Lose6Adp) {
            ((Device_Lose6Adp) adp).setSelectItem(position);
        } else if (adp instanceof Device_Lose12Adp) {
            ((Device_Lose12Adp) adp).setSelectItem(position);
        } else if (adp instanceof Device_LoseBaoAdp) {
            ((Device_LoseBaoAdp) adp).setSelectItem(position);
        } else if (adp instanceof Device_LoseLineAdp) {
            ((Device_LoseLineAdp) adp).setSelectItem(position);
        } else if (adp instanceof Device_LoseAAdp) {
            ((Device_LoseAAdp) adp).setSelectItem(position);
        } else if (adp instanceof Device_LoseBAdp) {
            ((Device_LoseBAdp) adp).setSelectItem(position);
        } else if (adp instanceof Device_LoseDAdp) {
            ((Device_LoseDAdp) adp).setSelectItem(position);
        }
    }

    @Override
    public void onSuccess(StoreDeviceLoseBean bean) {
        if ("000000".equals(bean.getCode())) {
            StoreDeviceLoseBean.DataBean data = bean.getData();
            // The old adapters are dropped and the selection reset before rebuilding, so a reload
            // does not keep cross-group links or an id from the previous answer.
            adapters.clear();
            selectId = "";
            // Each list is passed both to its adapter and to group, so the card's visibility
            // follows the same list the adapter shows.
            group(view6kong, recycler6, new Device_Lose6Adp(R.layout.item_device_lose, data.getSixSlot()), data.getSixSlot());
            group(view12kong, recycler12, new Device_Lose12Adp(R.layout.item_device_lose, data.getTwelveSlot()), data.getTwelveSlot());
            group(viewBao, recyclerBao, new Device_LoseBaoAdp(R.layout.item_device_lose, data.getPowerBank()), data.getPowerBank());
            group(viewLine, recyclerLine, new Device_LoseLineAdp(R.layout.item_device_lose, data.getChargingLine()), data.getChargingLine());
            group(viewA, recyclerA, new Device_LoseAAdp(R.layout.item_device_lose, data.getLwA()), data.getLwA());
            group(viewB, recyclerB, new Device_LoseBAdp(R.layout.item_device_lose, data.getLwB()), data.getLwB());
            group(viewD, recyclerD, new Device_LoseDAdp(R.layout.item_device_lose, data.getLwC()), data.getLwC());
        } else if ("001009".equals(bean.getCode())) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, bean.getMsg());
        }
    }

    @Override
    public void onSuccess(OperationBean bean) {
        if ("000000".equals(bean.getCode())) {
            ToastUtil.showToast(this, "申报成功");
            // The screen closes only on "000000"; other codes keep it open with the selection
            // intact.
            finish();
        } else if ("001009".equals(bean.getCode())) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, bean.getMsg());
        }
    }

    @OnClick({R.id.back, R.id.bt_sure_lose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_sure_lose:
                // Submitting without a selection only shows a toast and sends nothing.
                if (TextUtils.isEmpty(selectId)) {
                    ToastUtil.showToast(this, "请选择遗失的设备");
                    return;
                }
                // The shared key and value lists are cleared first so that earlier entries do not
                // leak into this body; keys and values pair by index.
                keyList.clear();
                valueList.clear();
                keyList.add("deviceId");
                keyList.add("storeId");
                valueList.add(selectId);
                // With no store the storeId field is sent as an empty string, not left out.
                valueList.add(storeId == null ? "" : storeId);
                mPresenter.getSubmitData(MaptoJson.toJsonZero(keyList, valueList));
                break;
            default:
                break;
        }
    }
}
