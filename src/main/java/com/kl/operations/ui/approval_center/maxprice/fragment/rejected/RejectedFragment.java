/*
 * Shows a pull-to-refresh list of status "3" records, ten per page, driven by RejectedPresenter.
 * The first load and retry go through the loading view, pull-down reloads page 1 and replaces the
 * list, and load-more asks for page + 1 and appends. Every full load goes through initData, which
 * rebuilds the adapter over the shared list. Response codes decide between showing data, a
 * re-login dialog or a toast.
 */
package com.kl.operations.ui.approval_center.maxprice.fragment.rejected;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpFragment;
import com.kl.operations.bean.ApplyDeviceMaxBean;
import com.kl.operations.ui.approval_center.maxprice.fragment.rejected.contract.RejectedContract;
import com.kl.operations.ui.approval_center.maxprice.fragment.rejected.presenter.RejectedPresenter;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RejectedFragment extends BaseMvpFragment<RejectedPresenter> implements RejectedContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh_layout)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;
    private RejectedAdapter adp;
    /**
     * Shared with the adapter, so its contents are what the rows show; it is only cleared and
     * refilled, never reassigned.
     */
    private List<ApplyDeviceMaxBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Last page loaded, starting at 1. After page 1, load-more asks for 2; on success page becomes
     * 2, so the next load-more asks for 3.
     */
    private int page = 1;

    @Override
    protected void initView(View view) {
        otherview.setHolder(mHolder);
        mPresenter = new RejectedPresenter();
        mPresenter.attachView(this);
        mPresenter.getData("3","1", "10");
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                // Retry resets paging and reloads page 1 through the loading view, the same way as
                // the first load.
                page = 1;
                mPresenter.getData("3","1", "10");
            }
        });
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                mPresenter.getDataFresh("3","1", "10");
            }

            @Override
            public void loadMore() {
                // Page is raised only after a successful load-more, so a failed one asks for the
                // same page next time.
                mPresenter.getDataLoadMore("3","" + (page + 1), "10");
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rejected;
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
        // All three requests share this error path: the retry view is shown and both the refresh
        // and load-more indicators are stopped, whichever was running.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(ApplyDeviceMaxBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccessFresh(ApplyDeviceMaxBean bean) {
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(ApplyDeviceMaxBean bean) {
        refresh.finishLoadMore();
        // Code "000000" counts as success and "001009" opens the re-login dialog. Any other code
        // shows the server message, and in both of those cases page stays unchanged.
        if (bean.getCode().equals("000000")) {
            page++;
            // The new items are appended after a 500 ms delay and reported as an inserted range.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // start is read when the Runnable runs, after the delay, so it is the list
                    // size at the moment of insertion.
                    int start = list.size();
                    list.addAll(bean.getData().getList());
                    adp.notifyItemRangeInserted(start, bean.getData().getList().size());
                }
            }, 500);
            // An empty page still counts as success and raises page. The toast appears right away,
            // before the delayed append.
            if (bean.getData().getList().size() == 0) {
                ToastUtil.showToast(getActivity(), "没有更多数据");
            }
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }

    private void initData(ApplyDeviceMaxBean bean) {
        // The list is cleared only on success, so an error code keeps the rows already shown.
        if (bean.getCode().equals("000000")) {
            list.clear();
            list.addAll(bean.getData().getList());
            if (list.size() == 0) {
                otherview.showEmptyView();
                // With no rows, load-more is turned off so that no page requests follow the empty
                // view.
                refresh.setCanLoadMore(false);
            } else {
                refresh.setCanLoadMore(true);
            }
            // The layout manager and adapter are rebuilt on every successful full load. adp is
            // assigned only here, and onSuccessLoadMore relies on it.
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            adp = new RejectedAdapter(R.layout.item_rejected_adjustment, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }
}
