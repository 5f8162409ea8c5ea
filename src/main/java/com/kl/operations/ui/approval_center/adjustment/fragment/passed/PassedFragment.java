/*
 * Shows a paged list requested with status "2" and page size 10, held in a list field that the
 * adapter reads directly. First load and retry call getData, pull-down calls getDataFresh, and
 * pull-up calls getDataLoadMore with page + 1. Results come back through the View callbacks.
 * initData replaces the list and rebuilds the adapter, while onSuccessLoadMore appends to the list
 * and advances page. OtherView switches between the loading, content, empty and retry states.
 */
package com.kl.operations.ui.approval_center.adjustment.fragment.passed;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpFragment;
import com.kl.operations.bean.ApplyDevicePriceBean;
import com.kl.operations.ui.approval_center.adjustment.fragment.passed.contract.PassedContract;
import com.kl.operations.ui.approval_center.adjustment.fragment.passed.presenter.PassedPresenter;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PassedFragment extends BaseMvpFragment<PassedPresenter> implements PassedContract.View {


    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh_layout)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;
    /**
     * The same list object is handed to every new PassedAdapter, so adding to it and notifying adp
     * is how load-more shows new rows.
     */
    private List<ApplyDevicePriceBean.DataBean.ListBean> list = new ArrayList<>();
    private PassedAdapter adp;
    /**
     * The last page loaded; it is reset to 1 on retry and refresh and raised only in
     * onSuccessLoadMore.
     */
    private int page = 1;

    @Override
    protected void initView(View view) {
        // otherview gets mHolder before any request, and the retry listener below is set on that
        // same holder.
        otherview.setHolder(mHolder);
        mPresenter = new PassedPresenter();
        mPresenter.attachView(this);
        mPresenter.getData("2", "1", "10");
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                // Retry starts again from page 1, matching the fixed "1" passed to getData.
                page = 1;
                mPresenter.getData("2", "1", "10");
            }
        });

        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                mPresenter.getDataFresh("2", "1", "10");
            }

            @Override
            public void loadMore() {
                // The next page is requested; page is only raised once that request succeeds.
                mPresenter.getDataLoadMore("2", (page + 1) + "", "10");

            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_passed;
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
    public void onError(Throwable throwable) {
        // onError serves all three request paths, so it shows the retry view and ends both the
        // refresh and load-more indicators.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(ApplyDevicePriceBean bean) {

        initData(bean);

    }

    @Override
    public void onSuccessFresh(ApplyDevicePriceBean bean) {
        // Only the refresh path ends the pull-down indicator here; after that it shares initData
        // with first load and retry.
        refresh.finishRefresh();
        initData(bean);

    }

    @Override
    public void onSuccessLoadMore(final ApplyDevicePriceBean bean) {
        refresh.finishLoadMore();
        // Checks the same response codes as initData, but this path appends rows instead of
        // replacing them.
        if (bean.getCode().equals("000000")) {
            // Example: with page at 1, pull-up requests "2", and a response with code "000000"
            // sets page to 2, so the next pull-up asks for "3".
            page++;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs 500 ms later, appends the new batch and marks that range as inserted.
                    int start = list.size();
                    list.addAll(bean.getData().getList());
                    adp.notifyItemRangeInserted(start, bean.getData().getList().size());

                }
            }, 500);
            // This check runs right away, before the delayed append, and shows a toast when the
            // returned page has no rows.
            if (bean.getData().getList().size() == 0) {
                ToastUtil.showToast(getActivity(), "没有更多数据");
            }
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }

    /**
     * On code "000000" this replaces the list contents, shows the empty view and disables
     * load-more when there are no rows, and sets up a fresh layout manager and adapter on every
     * call.
     */
    private void initData(ApplyDevicePriceBean bean) {
        // Cleared only on success, so a failed response keeps the rows already shown.
        if (bean.getCode().equals("000000")) {
            list.clear();
            list.addAll(bean.getData().getList());
            if (list.size() == 0) {
                otherview.showEmptyView();
                // With no rows, pull-up is turned off, so no next-page request follows an empty
                // first page.
                refresh.setCanLoadMore(false);
            } else {
                refresh.setCanLoadMore(true);
            }
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);

            // adp must be assigned here before onSuccessLoadMore's delayed append can use it.
            adp = new PassedAdapter(R.layout.item_not_approved_adjustment, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();


        } else if (bean.getCode().equals("001009")) {
            // Code "001009" calls ShowDialogUtils.restLoginDialog; any other code shows the
            // response message as a toast.
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }
}
