/*
 * Lists pending price-adjustment requests page by page in a pull-to-refresh RecyclerView. The
 * first load and the retry button call getData and land in onSuccess. Pull-down calls getDataFresh
 * and lands in onSuccessFresh, and pull-up calls getDataLoadMore and lands in onSuccessLoadMore.
 * Failures from any of them reach onError. All paths share the page counter and the one list
 * object the adapter displays, so results are written into that list rather than replacing it.
 */
package com.kl.operations.ui.approval_center.adjustment.fragment.not_approved;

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
import com.kl.operations.bean.ApplyDevicePriceBean;
import com.kl.operations.ui.approval_center.adjustment.fragment.not_approved.contract.NotApprovedContract;
import com.kl.operations.ui.approval_center.adjustment.fragment.not_approved.presenter.NotApprovedPresenter;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 未审批
 */
public class NotApprovedFragment extends BaseMvpFragment<NotApprovedPresenter> implements NotApprovedContract.View {

    /**
     * The adapter holds this same list, so the rows show list changes once the adapter is notified
     * or rebuilt.
     */
    private List<ApplyDevicePriceBean.DataBean.ListBean> list = new ArrayList<>();
    private NotApprovedAdapter adp;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh_layout)
    PullToRefreshLayout refresh;
    Unbinder unbinder;
    @BindView(R.id.otherview)
    OtherView otherview;
    /**
     * 1-based page number; the second argument of each getData call carries it, as loadMore shows.
     */
    private int page = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_not_approved;
    }

    @Override
    protected void initView(View v) {
        // The holder is set before the first request so the loading, empty and retry states can be
        // shown.
        otherview.setHolder(mHolder);
        mPresenter = new NotApprovedPresenter();
        mPresenter.attachView(this);

        // Reset paths always request page 1 and set page back to 1 to match.
        mPresenter.getData("1", "1", "10");

        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                page = 1;
                mPresenter.getData("1", "1", "10");
            }
        });

        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                mPresenter.getDataFresh("1", "1", "10");
            }

            @Override
            public void loadMore() {
                // The page is advanced before the reply and is rolled back if the load-more fails.
                page++;
                mPresenter.getDataLoadMore("1", page + "", "10");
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
        // Only a failed load-more leaves page above 1, so this undoes its increment; page 1 stays
        // put.
        if (page > 1) {
            page--;
        }
        otherview.showRetryView();
        // Both finish calls run because the failure may come from either gesture.
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(ApplyDevicePriceBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccessFresh(ApplyDevicePriceBean bean) {
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(final ApplyDevicePriceBean bean) {
        refresh.finishLoadMore();

        if (bean.getCode().equals("000000")) {
            // start is the first new position. With 10 rows and 10 more arriving, rows 10 to 19
            // are reported as inserted.
            final int start = list.size();
            list.addAll(bean.getData().getList());
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Notifies the appended positions as insertions, after a 500 ms delay.
                    adp.notifyItemRangeInserted(start, bean.getData().getList().size());
                }
            }, 500);

            // An empty page still counts as success, so page keeps its increment and the user is
            // told there is no more data.
            if (bean.getData().getList().size() == 0) {
                ToastUtil.showToast(getActivity(), "没有更多数据");
            }
        } else if (bean.getCode().equals("001009")) {
            // Non-success codes undo loadMore's increment so the next pull-up asks for the same
            // page again.
            page--;
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            page--;
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }

    private void initData(ApplyDevicePriceBean bean) {
        // Clears the list only on success, so a failed reload keeps the rows the adapter shows.
        if (bean.getCode().equals("000000")) {
            list.clear();
            list.addAll(bean.getData().getList());

            // An empty first page shows the empty view and turns off pull-up, since there is
            // nothing to page past.
            if (list.size() == 0) {
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            } else {
                refresh.setCanLoadMore(true);
            }

            // A new adapter is set on each successful reload, so later load-more inserts notify
            // this newest adapter.
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            adp = new NotApprovedAdapter(R.layout.item_not_approved_adjustment, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }

}
