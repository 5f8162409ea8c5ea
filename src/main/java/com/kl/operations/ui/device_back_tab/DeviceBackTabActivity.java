/*
 * Shows the store's charging lines page by page with pull-to-refresh and load-more, and keeps a
 * set of ticked device ids. The batch button sends those ids with the store id to the presenter. A
 * scan starts the QR scanner and forwards a valid code to SingleBackActivity. BatchBackPresenter
 * drives three list paths: getData for the first load, getDataFresh for a pull and getDataLoadMore
 * for the next page. They answer through onSuccess, onSuccessFresh and onSuccessLoadMore. A
 * successful batch answer reloads the first page and clears the ticks.
 */
package com.kl.operations.ui.device_back_tab;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.bean.DeployedDeviceBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.ui.batch_back.contract.BatchBackContract;
import com.kl.operations.ui.batch_back.presenter.BatchBackPresenter;
import com.kl.operations.ui.single_back.SingleBackActivity;
import com.kl.operations.ui.zxing.zxing_device_manager.ZXingDeviceManagerActivity;
import com.kl.operations.utils.BaseUtils;
import com.kl.operations.utils.DialogUtils;
import com.kl.operations.utils.MaptoJson;
import com.kl.operations.utils.SharedPreferencesUtil;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Recycles devices from the store ("storeid"): one device by scanning its code (the recycling
 * itself is SingleBackActivity's), or the store's charging lines together, the ticked ones.
 */
public class DeviceBackTabActivity extends BaseMvpActivity<BatchBackPresenter> implements BatchBackContract.View {

    /**
     * Request code matched in onActivityResult to recognise the scanner's result.
     */
    private static final int SCAN = 1;

    private OtherView otherview;
    private PullToRefreshLayout refresh;
    private final List<DeployedDeviceBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Ticks are kept by device id, not by position, so they survive appending pages and view
     * recycling.
     */
    private final Set<String> ticked = new HashSet<>();
    private BaseQuickAdapter<DeployedDeviceBean.DataBean.ListBean, BaseViewHolder> adp;
    private String storeId;
    private String userType;
    private String userId;
    /**
     * The last page number that loaded successfully; load-more asks for the one after it.
     */
    private int page = 1;
    private Dialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_back_tab;
    }

    @Override
    public void initView() {
        // getExtras must be non-null here; a start without extras fails at this line.
        storeId = getIntent().getExtras().getString("storeid");
        userType = SharedPreferencesUtil.getInstance(this).getSP("userType");
        // The user id sent with each request is the value stored under "bdid".
        userId = SharedPreferencesUtil.getInstance(this).getSP("bdid");
        otherview = findViewById(R.id.otherview);
        refresh = findViewById(R.id.refresh);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        };
        for (int id : new int[]{R.id.back, R.id.bt_scan_back, R.id.bt_batch_back}) {
            findViewById(id).setOnClickListener(click);
        }
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // convert sets the checkbox from the ticked set on every bind, because recycled row views
        // would otherwise keep an old tick.
        adp = new BaseQuickAdapter<DeployedDeviceBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_batch_back, list) {
            @Override
            protected void convert(BaseViewHolder helper, DeployedDeviceBean.DataBean.ListBean item) {
                helper.setText(R.id.item_device_id, "充电线编号：" + item.getDeviceId());
                CheckBox cb = helper.getView(R.id.item_cb);
                cb.setChecked(ticked.contains(item.getDeviceId()));
            }
        };
        recycler.setAdapter(adp);
        adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String id = list.get(position).getDeviceId();
                // remove returns false when the id was absent, so one tap toggles: a ticked id is
                // removed, an unticked one is added.
                if (!ticked.remove(id)) {
                    ticked.add(id);
                }
                adp.notifyItemChanged(position);
            }
        });
        // The presenter is attached before load, since load calls it straight away.
        otherview.setHolder(mHolder);
        mPresenter = new BatchBackPresenter();
        mPresenter.attachView(this);
        load();
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                load();
            }
        });
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // A pull resets page to 1 and asks for page "1" of size "10". The ticked set is
                // kept.
                page = 1;
                mPresenter.getDataFresh("CHARGING_LINE", storeId, userType, userId, "1", "10");
            }

            @Override
            public void loadMore() {
                // Asks for page + 1 but leaves page unchanged; it advances only in
                // onSuccessLoadMore. Example: with page 1, this asks for "2", and success makes
                // page 2.
                mPresenter.getDataLoadMore("CHARGING_LINE", storeId, userType, userId, "" + (page + 1), "10");
            }
        });
    }

    /** The store's charging lines, from the first page. */
    private void load() {
        // load starts over: page 1, no ticks, and the first-load path that drives the loading
        // view.
        page = 1;
        ticked.clear();
        mPresenter.getData("CHARGING_LINE", storeId, userType, userId, "1", "10");
    }

    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_scan_back:
                startActivityForResult(new Intent(this, ZXingDeviceManagerActivity.class), SCAN);
                break;
            case R.id.bt_batch_back:
                // The batch call is never made with an empty selection; a toast asks for a
                // charging line instead.
                if (ticked.isEmpty()) {
                    ToastUtil.showToast(this, "请选择充电线");
                    return;
                }
                // The set is copied into a list for the JSON body, so the order of ids follows the
                // set's iteration.
                mPresenter.getBatchBackCharginglineData(MaptoJson.toJsonOne("deviceIds", new ArrayList<>(ticked), "storeId", storeId));
                break;
            default:
                break;
        }
    }

    /** A scanned device: its recycling goes on in SingleBackActivity. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a SCAN request with result code 1 and extras is handled; a cancelled scan returns
        // silently.
        if (requestCode == SCAN && resultCode == 1 && data != null && data.getExtras() != null) {
            Bundle result = data.getExtras();
            String code = result.getString("result_string");
            // The code must be of result_type 1 and contain "=", since the device id is taken with
            // "=" as the separator.
            if (result.getInt("result_type") != 1 || code == null || !code.contains("=")) {
                ToastUtil.showToast(this, "请扫描正确二维码");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("deviceid", BaseUtils.subBehindString(code, "="));
            bundle.putString("storeid", storeId);
            toClass(this, SingleBackActivity.class, bundle);
        }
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
    public void showLoadingDialog() {
        dialog = DialogUtils.showDialog_progressbar(this);
    }

    @Override
    public void hideLoadingDialog() {
        DialogUtils.closeDialog(dialog);
    }

    /**
     * Every failed path shows the retry view and stops both refresh animations, so a failed pull
     * or load-more does not keep spinning.
     */
    @Override
    public void onError(Throwable e) {
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(DeployedDeviceBean bean) {
        showList(bean);
    }

    @Override
    public void onSuccessFresh(DeployedDeviceBean bean) {
        refresh.finishRefresh();
        showList(bean);
    }

    @Override
    public void onSuccessLoadMore(DeployedDeviceBean bean) {
        refresh.finishLoadMore();
        // On success, page advances even when the page came back empty. After an empty page the
        // next load-more asks for the page after it.
        if ("000000".equals(bean.getCode())) {
            page++;
            list.addAll(bean.getData().getList());
            adp.notifyDataSetChanged();
            if (bean.getData().getList().isEmpty()) {
                ToastUtil.showToast(this, "没有更多数据");
            }
        } else if ("001009".equals(bean.getCode())) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, bean.getMsg());
        }
    }

    /**
     * The list is cleared and shown empty before the code is checked, so a failed or re-login
     * answer leaves no stale rows.
     */
    private void showList(DeployedDeviceBean bean) {
        list.clear();
        adp.notifyDataSetChanged();
        if ("000000".equals(bean.getCode())) {
            list.addAll(bean.getData().getList());
            // Load-more is offered only when the first page has rows; an empty first page shows
            // the empty view instead.
            refresh.setCanLoadMore(!list.isEmpty());
            if (list.isEmpty()) {
                otherview.showEmptyView();
            }
            adp.notifyDataSetChanged();
        } else if ("001009".equals(bean.getCode())) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, bean.getMsg());
        }
    }

    @Override
    public void onSuccess(OperationBean bean) {
        if ("000000".equals(bean.getCode())) {
            ToastUtil.showToast(this, "回收成功");
            // After a successful recycle the list is reloaded from page 1, which also drops the
            // ticks of the lines just recycled.
            load();
        } else if ("001009".equals(bean.getCode())) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, bean.getMsg());
        }
    }
}
