/*
 * Shows a paged list of device bill records, requested with type "5" and ten rows per page, in a
 * RecyclerView inside a pull-to-refresh layout with a state view for loading, empty, retry and
 * content. initView attaches a DeviceLosePresenter and starts the first load, and the presenter
 * answers through onSuccess, onSuccessFresh, onSuccessLoadMore or onError. The first load, retry
 * and refresh all end in initData, which refills the shared list and builds a new adapter.
 * Load-more appends to that same list and moves page forward.
 */
package com.kl.operations.ui.device_bills.fragment.device_lose;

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
import com.kl.operations.ui.device_bills.fragment.device_lose.contract.DeviceLoseContract;
import com.kl.operations.ui.device_bills.fragment.device_lose.presenter.DeviceLosePresenter;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Device_Lose extends BaseMvpFragment<DeviceLosePresenter> implements DeviceLoseContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;
    Unbinder unbinder;
    private List<DeviceBillsBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Null until the first successful initData, which replaces it with a new LoseAdp over list
     * each time.
     */
    private LoseAdp adp;
    /**
     * Last page loaded; reset to 1 by retry and refresh, incremented after each successful
     * load-more.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_6kou;
    }

    @Override
    protected void initView(View view) {
        otherview.setHolder(mHolder);
        mPresenter = new DeviceLosePresenter();
        mPresenter.attachView(this);
        // First load of page 1. The presenter shows the loading view and routes the result to
        // onSuccess.
        mPresenter.getData("5", "1", "10");
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                page = 1;
                mPresenter.getData("5", "1", "10");
            }
        });
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                // Refresh shows no loading view; onSuccessFresh stops the pull animation.
                mPresenter.getDataFresh("5", "1", "10");
            }

            // With page at 1 this asks for "2"; on success page becomes 2 and the next pull asks
            // for "3". A failed request leaves page as it was, so the same page is asked for
            // again.
            @Override
            public void loadMore() {
                // The next page is requested; page only goes up once it arrives.
                mPresenter.getDataLoadMore("5", (page + 1) + "", "10");
            }
        });
    }

    @Override
    public void showLoading() {
        otherview.showLoadingView();
    }

    @Override
    public void hideLoading() {
        // getData calls this just before onSuccess or onError, so those can still switch to the
        // empty or retry view afterwards.
        otherview.showContentView();
    }

    @Override
    public void onError(Throwable e) {
        // All three requests report failures here, so a failed refresh or load-more also covers
        // the list with the retry view. Both pull animations are stopped because either may be
        // running.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();   //收起刷新的动画
    }

    @Override
    public void onSuccess(DeviceBillsBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccessFresh(DeviceBillsBean bean) {
        refresh.finishRefresh();   //收起刷新的动画
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(final DeviceBillsBean bean) {
        refresh.finishLoadMore();   //收起刷新的动画
        // Only "000000" carries rows to append; "001009" calls restLoginDialog, and any other code
        // toasts the server message, leaving list and page unchanged.
        if (bean.getCode().equals("000000")) {
            page++;

            // The empty-page check below runs at once, before this delayed append; an empty page
            // still advances page and appends nothing.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs half a second later, appends this page and reports the rows as inserted
                    // at the end of the list.
                    int start = list.size();
                    list.addAll(bean.getData().getList());
                    adp.notifyItemRangeInserted(start, bean.getData().getList().size());
                }
            }, 500);
            if (bean.getData().getList().size() == 0) {
                ToastUtil.showToast(getActivity(), "没有更多数据");
            }
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        }else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }
    /**
     * Clears the list and notifies the old adapter before the code is checked, so a non-success
     * code leaves the list empty. On success, load-more is enabled only when rows came back, and
     * the RecyclerView is bound to a fresh adapter.
     */
    private void initData(DeviceBillsBean bean) {
        list.clear();
        if (adp != null) {
            adp.notifyDataSetChanged();
        }
        if (bean.getCode().equals("000000")) {

            list.addAll(bean.getData().getList());
            if (list.size() == 0) {
                // On the first load this runs after hideLoading, so the empty view replaces the
                // content view.
                otherview.showEmptyView();  //显示空界面
                refresh.setCanLoadMore(false);  //禁止上拉加载
            } else {
                refresh.setCanLoadMore(true);  //开放上拉加载
            }
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            adp = new LoseAdp(R.layout.item_bills, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();

        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        }else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }

}
