/*
 * Shows the list of returned-device bills with pull-to-refresh and paging. initView creates and
 * attaches the presenter and starts the first request. Responses come back through the View
 * callbacks: initData replaces the list for first load, retry and refresh, and onSuccessLoadMore
 * appends to it. These callbacks share the list, the adapter and the page counter, and page goes
 * back to 1 whenever page one is fetched again.
 */
package com.kl.operations.ui.device_bills.fragment.device_back;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.Unbinder;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpFragment;
import com.kl.operations.bean.DeviceBillsBean;
import com.kl.operations.ui.device_bills.fragment.device_back.contract.DeviceBackContract;
import com.kl.operations.ui.device_bills.fragment.device_back.presenter.DeviceBackPresenter;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 备注：设备退回
 */

public class Fragment_Device_Back extends BaseMvpFragment<DeviceBackPresenter> implements DeviceBackContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;
    Unbinder unbinder;

    private BackAdp adp;
    private List<DeviceBillsBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Last page successfully loaded, starting at 1 because the first request asks for page "1".
     */
    private int page = 1;

    @Override
    protected void initView(View view) {
        otherview.setHolder(mHolder);
        mPresenter = new DeviceBackPresenter();
        mPresenter.attachView(this);
        // The arguments are apply type "10", page "1" and size "10". This path shows the loading
        // view first.
        mPresenter.getData("10", "1", "10");
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                // Retry starts over from page one, so page is reset. Otherwise the next load-more
                // would ask for page + 1 of an older count.
                page = 1;
                mPresenter.getData("10", "1", "10");
            }
        });
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                mPresenter.getDataFresh("10", "1", "10");
            }

            @Override
            public void loadMore() {
                // The next page is requested; page only goes up once it arrives.
                mPresenter.getDataLoadMore("10", "" + (page + 1), "10");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_6kou;
    }

    @Override
    public void showLoading() {
        otherview.showLoadingView();
    }

    @Override
    public void hideLoading() {
        // The presenter calls this before onSuccess, so when initData finds an empty list its
        // empty view replaces this content view.
        otherview.showContentView();
    }

    @Override
    public void onError(Throwable e) {
        // Both indicators are finished because this one callback serves first-load, refresh and
        // load-more failures.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(final DeviceBillsBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccessFresh(final DeviceBillsBean bean) {
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(final DeviceBillsBean bean) {
        refresh.finishLoadMore();
        // "000000" marks success and "001009" opens the re-login dialog. Any other code shows the
        // server's message.
        if (bean.getCode().equals("000000")) {
            page++;
            list.addAll(bean.getData().getList());
            adp.notifyDataSetChanged();
            // Half a second later the first N rows are redrawn, where N is the size of the page
            // just appended, for example 10 for a full page.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    adp.notifyItemRangeChanged(0, bean.getData().getList().size());
                }
            }, 500);
            if (bean.getData().getList().size() == 0) {
                ToastUtil.showToast(getActivity(), "没有更多数据");
            }
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }

    private void initData(final DeviceBillsBean bean) {
        // Cleared only on success, so a failure response keeps the shown data.
        if (bean.getCode().equals("000000")) {
            list.clear();
            list.addAll(bean.getData().getList());
            if (list.size() == 0) {
                otherview.showEmptyView();
                // With no rows, load-more is turned off until a later non-empty full load turns it
                // back on.
                refresh.setCanLoadMore(false);
            } else {
                refresh.setCanLoadMore(true);
            }
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            // A new adapter is built on every successful full load, and load-more then appends
            // through that one.
            adp = new BackAdp(R.layout.item_bills, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }
}
