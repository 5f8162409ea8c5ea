/*
 * Shows a pull-to-refresh list of device bills of types "1,2,3", ten per page, loaded through
 * DeviceApplyPresenter. The first load and the retry button call getData, which drives the loading
 * and retry states of OtherView, and pulling down calls getDataFresh. Pulling up calls
 * getDataLoadMore. A first or refreshed page replaces the rows and builds a new adapter in
 * initData, while later pages are appended in onSuccessLoadMore. The list and the page counter are
 * shared by all these paths.
 */
package com.kl.operations.ui.device_bills.fragment.device_apply;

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
import com.kl.operations.ui.device_bills.fragment.device_apply.contract.DeviceApplyContract;
import com.kl.operations.ui.device_bills.fragment.device_apply.presenter.DeviceApplyPresenter;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Device_Apply extends BaseMvpFragment<DeviceApplyPresenter> implements DeviceApplyContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;
    Unbinder unbinder;
    /**
     * The adapter keeps this same list, so it must be changed in place, never swapped for a new
     * one.
     */
    private List<DeviceBillsBean.DataBean.ListBean> list = new ArrayList<>();
    private ApplyAdp adp;
    /**
     * The number of the last page shown. It goes back to 1 on retry and on refresh, and it goes up
     * only when a load-more reply carries the success code.
     */
    private int page = 1;

    @Override
    protected void initView(View view) {
        otherview.setHolder(mHolder);
        // The presenter has to be attached before the first request, because its fetch methods
        // return without doing anything while no view is attached.
        mPresenter = new DeviceApplyPresenter();
        mPresenter.attachView(this);
        mPresenter.getData("1,2,3", "1", "10");
        // The retry view from the state layout reloads page 1 with the full loading state.
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                page = 1;
                mPresenter.getData("1,2,3", "1", "10");
            }
        });
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                mPresenter.getDataFresh("1,2,3", "1", "10");
            }

            @Override
            public void loadMore() {
                // The next page is requested; page only goes up once it arrives.
                mPresenter.getDataLoadMore("1,2,3", "" + (page + 1), "10");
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
        // Both pull indicators are stopped whichever request failed, and the retry view replaces
        // the content.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(DeviceBillsBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccessFresh(DeviceBillsBean bean) {
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(final DeviceBillsBean bean) {
        refresh.finishLoadMore();
        // "000000" means success and "001009" opens the login dialog. Any other code shows the
        // server message as a toast.
        if (bean.getCode().equals("000000")) {
            page++;
            // The start is taken before addAll. For example, with 10 rows shown and 10 new ones,
            // start is 10 and rows 10 to 19 are reported as inserted.
            final int start = list.size();
            list.addAll(bean.getData().getList());
            // The insert notice comes 500 ms later, but the list already holds the new rows by
            // then.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The new page is notified as inserted after the rows that were already
                    // shown.
                    adp.notifyItemRangeInserted(start, bean.getData().getList().size());
                }
            }, 500);
            // Here page has already been raised, even though this page brought no rows.
            if (bean.getData().getList().size() == 0) {
                ToastUtil.showToast(getActivity(), "没有更多数据");
            }
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else ToastUtil.showToast(getActivity(), bean.getMsg());


    }

    /**
     * Clears the list only on a success code, so an error response keeps the current rows behind
     * the toast or dialog.
     */
    private void initData(DeviceBillsBean bean) {
        if (bean.getCode().equals("000000")) {
            list.clear();
            list.addAll(bean.getData().getList());
            // An empty first page shows the empty view and turns off pull-up, so no load-more
            // request follows it.
            if (list.size() == 0) {
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            } else refresh.setCanLoadMore(true);
            // Each successful full load sets a new layout manager and a new adapter on the same
            // list, so any old adapter is dropped.
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            adp = new ApplyAdp(R.layout.item_bills, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else ToastUtil.showToast(getActivity(), bean.getMsg());


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_6kou;
    }

}
