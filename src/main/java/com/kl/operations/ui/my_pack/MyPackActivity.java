/*
 * Shows the volume of a bag and a paged list of its devices. initView finds the views, attaches
 * MyPackPresenter and starts two requests: getData() for the volume figures, answered by
 * onSuccess(MyPackNumBean), and load() for page 1 of the list with the current type, days and
 * deviceId. The filter button opens FilterMyPackActivity for a result. Its values replace the
 * three filter fields and reload page 1, while refresh and load-more reuse them with the page
 * counter.
 */
package com.kl.operations.ui.my_pack;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.bean.MyPackDeviceListBean;
import com.kl.operations.bean.MyPackNumBean;
import com.kl.operations.ui.filter.filter_mypack.FilterMyPackActivity;
import com.kl.operations.ui.my_pack.contract.MyPackContract;
import com.kl.operations.ui.my_pack.presenter.MyPackPresenter;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * My bag: how much of my stock volume is used, and the devices I hold, page by page, filtered by
 * type, days held and device id through FilterMyPackActivity.
 */
public class MyPackActivity extends BaseMvpActivity<MyPackPresenter> implements MyPackContract.View {

    /**
     * Request code for FilterMyPackActivity, checked in onActivityResult so that only that
     * screen's result changes the filters.
     */
    private static final int FILTER = 1;

    private RecyclerView recycler;
    private PullToRefreshLayout refresh;
    private OtherView otherview;
    private TextView tvAll;
    private TextView tvNoUse;
    private ProgressBar progress;

    private final List<MyPackDeviceListBean.DataBean.ListBean> list = new ArrayList<>();
    private MyPackAdp adp;
    /**
     * The three filters start empty and are sent as they are until a filter result replaces them.
     */
    private String type = "";
    private String days = "";
    private String deviceId = "";
    /**
     * Last page merged into list; load and refresh reset it to 1, and onSuccessLoadMore moves it
     * on after a good answer.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_pack;
    }

    @Override
    public void initView() {
        recycler = findViewById(R.id.recycler);
        refresh = findViewById(R.id.refresh);
        otherview = findViewById(R.id.otherview);
        tvAll = findViewById(R.id.tv_all);
        tvNoUse = findViewById(R.id.tv_no_use);
        progress = findViewById(R.id.progress);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One listener serves both buttons: back finishes, and any other view it is set on
                // opens the filter screen.
                if (v.getId() == R.id.back) {
                    finish();
                } else {
                    toClass(MyPackActivity.this, FilterMyPackActivity.class, null, FILTER);
                }
            }
        };
        findViewById(R.id.back).setOnClickListener(click);
        findViewById(R.id.bt_filter).setOnClickListener(click);

        recycler.setLayoutManager(new LinearLayoutManager(this));
        adp = new MyPackAdp(R.layout.item_my_pack, list);
        recycler.setAdapter(adp);
        otherview.setHolder(mHolder);
        mPresenter = new MyPackPresenter();
        mPresenter.attachView(this);
        // Two independent requests; their answers can arrive in either order and go to different
        // onSuccess overloads.
        mPresenter.getData();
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
                page = 1;
                mPresenter.getDataFresh(type, days, deviceId, "1", "10");
            }

            @Override
            public void loadMore() {
                // Example: after two pages page is 2, so this requests "3"; if it fails page stays
                // 2, and the next pull asks for "3" again.
                mPresenter.getDataLoadMore(type, days, deviceId, "" + (page + 1), "10");
            }
        });
    }

    private void load() {
        page = 1;
        mPresenter.getData(type, days, deviceId, "1", "10");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled filter or a missing intent keeps the old filters and does not reload.
        if (requestCode == FILTER && resultCode == RESULT_OK && data != null) {
            // The filter screen returns them under the keys type, time and num; getStringExtra
            // gives null for a key that is absent.
            type = data.getStringExtra("type");
            days = data.getStringExtra("time");
            deviceId = data.getStringExtra("num");
            load();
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
    public void onError(Throwable e) {
        // Used by every request, the volume one included, so any failure shows the retry view and
        // ends both pull indicators.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(MyPackNumBean bean) {
        if ("000000".equals(bean.getCode())) {
            int total = bean.getData().getBdApplyVolume();
            // Frozen and used volume both count as taken. Example: total 100, frozen 10 and used
            // 30 give use 40, the text 60可用， and a bar at 40 of 100.
            int use = bean.getData().getFreezeVolume() + bean.getData().getUsedVolume();
            tvNoUse.setText((total - use) + "可用，");
            tvAll.setText("总容量：" + total);
            progress.setMax(total);
            progress.setProgress(use);
        } else if ("001009".equals(bean.getCode())) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, bean.getMsg());
        }
    }

    @Override
    public void onSuccess(MyPackDeviceListBean bean) {
        showList(bean);
    }

    @Override
    public void onSuccessFresh(MyPackDeviceListBean bean) {
        // The refresh indicator is finished before the list is rebuilt, whatever code the answer
        // carries.
        refresh.finishRefresh();
        showList(bean);
    }

    @Override
    public void onSuccessLoadMore(MyPackDeviceListBean bean) {
        refresh.finishLoadMore();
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

    private void showList(MyPackDeviceListBean bean) {
        // The list is emptied and redrawn before the code is checked, so an answer with any other
        // code leaves the list blank.
        list.clear();
        adp.notifyDataSetChanged();
        if ("000000".equals(bean.getCode())) {
            list.addAll(bean.getData().getList());
            adp.notifyDataSetChanged();
            // Load-more is enabled only when the first page has rows; an empty first page also
            // shows the empty view.
            refresh.setCanLoadMore(!list.isEmpty());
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
