/*
 * Lists the devices of one application. initView reads the application id and type from the
 * intent, binds the adapter to a list it owns, and asks the presenter for the data; the retry
 * button repeats that same request. The loading, content, retry and empty states are switched on
 * otherview. onSuccess fills the list only when the code is "000000".
 */
package com.kl.operations.ui.look_device;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.bean.DeviceDetailsBean;
import com.kl.operations.ui.look_device.contract.LookDeviceContract;
import com.kl.operations.ui.look_device.presenter.LookDevicePresenter;
import com.kl.operations.utils.DeviceConvert;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The devices handed over for an application ("id"), of the application's kind ("type"), a row
 * each with its type and id.
 */
public class LookDeviceActivity extends BaseMvpActivity<LookDevicePresenter> implements LookDeviceContract.View {

    private OtherView otherview;
    /**
     * The adapter keeps this list object, so updates must change its contents in place rather than
     * replace it.
     */
    private final List<DeviceDetailsBean.DataBean> list = new ArrayList<>();
    private BaseQuickAdapter<DeviceDetailsBean.DataBean, BaseViewHolder> adp;
    private String applyId;
    private String type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_look_device;
    }

    @Override
    public void initView() {
        // Both extras are required: with no extras bundle, getExtras() returns null and this line
        // throws.
        applyId = getIntent().getExtras().getString("id");
        type = getIntent().getExtras().getString("type");
        otherview = findViewById(R.id.otherview);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adp = new BaseQuickAdapter<DeviceDetailsBean.DataBean, BaseViewHolder>(R.layout.item_look_device, list) {
            @Override
            protected void convert(BaseViewHolder helper, DeviceDetailsBean.DataBean item) {
                helper.setText(R.id.item_device_type, DeviceConvert.typeText(item.getDeviceType()))
                        .setText(R.id.item_device_id, item.getDeviceId());
            }
        };
        recycler.setAdapter(adp);
        otherview.setHolder(mHolder);
        mPresenter = new LookDevicePresenter();
        mPresenter.attachView(this);
        mPresenter.getData(applyId, type);
        // Retry reuses the id and type read at start, so it repeats the first request exactly.
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                mPresenter.getData(applyId, type);
            }
        });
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
        otherview.showRetryView();
    }

    @Override
    public void onSuccess(DeviceDetailsBean bean) {
        if ("000000".equals(bean.getCode())) {
            // Clearing before adding replaces the rows on a retry instead of appending to them.
            list.clear();
            list.addAll(bean.getData());
            adp.notifyDataSetChanged();
            // An empty answer leaves the adapter empty and shows the empty view instead.
            if (list.isEmpty()) {
                otherview.showEmptyView();
            }
        } else if ("001009".equals(bean.getCode())) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, bean.getMsg());
        }
    }
}
