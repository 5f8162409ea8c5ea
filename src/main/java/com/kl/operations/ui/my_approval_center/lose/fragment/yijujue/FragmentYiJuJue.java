/*
 * Shows a paged list of device-loss audit records, requested with type "3" in pages of 10.
 * otherview switches between loading, content, empty and retry states. initView attaches the
 * presenter and wires up retry, pull refresh and load more. The presenter answers through
 * onSuccess, onSuccessFresh or onSuccessLoadMore. These callbacks share list, which backs the
 * adapter, and page.
 */
package com.kl.operations.ui.my_approval_center.lose.fragment.yijujue;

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
import com.kl.operations.bean.AuditDeviceLoseBean;
import com.kl.operations.ui.my_approval_center.lose.fragment.yijujue.contract.YiJuJueContract;
import com.kl.operations.ui.my_approval_center.lose.fragment.yijujue.presenter.YiJuJuePresenter;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FragmentYiJuJue extends BaseMvpFragment<YiJuJuePresenter> implements YiJuJueContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;
    Unbinder unbinder;
    /**
     * initData replaces the adapter after each successful first load or refresh; load more appends
     * through the current instance.
     */
    private YiJuJueAdp adp;
    /**
     * The adapter holds this same list, so rows change by editing the list and then notifying the
     * adapter.
     */
    private List<AuditDeviceLoseBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Page already loaded; reset to 1 on retry and refresh, raised after each successful load more.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_6kou;
    }

    @Override
    protected void initView(View view) {
        // The holder is attached before the first request, because getData calls showLoading,
        // which acts on otherview.
        otherview.setHolder(mHolder);
        mPresenter = new YiJuJuePresenter();
        // attachView must come before any request, because the presenter does nothing while no
        // view is attached.
        mPresenter.attachView(this);


        mPresenter.getData("3", "1", "10");

        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                page = 1;
                mPresenter.getData("3", "1", "10");
            }
        });
        refresh.setRefreshListener(new BaseRefreshListener() {

            @Override
            public void refresh() {
                page = 1;
                // getDataFresh skips the full-page loading view; the pull header stays until
                // onSuccessFresh or onError ends it.
                mPresenter.getDataFresh("3", "1", "10");
            }

            @Override
            public void loadMore() {
                // The next page is requested; page only goes up once it arrives.
                mPresenter.getDataLoadMore("3", (page + 1) + "", "10");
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
        // onError serves all three requests, so it ends both the refresh and the load-more
        // indicator, whichever one was running.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(final AuditDeviceLoseBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccessFresh(AuditDeviceLoseBean bean) {
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(final AuditDeviceLoseBean bean) {
        refresh.finishLoadMore();
        // Only code 000000 counts as success. Code 001009 opens restLoginDialog, and any other
        // code shows the server message.
        if (bean.getCode().equals("000000")) {
            page++;
            // The new rows are appended after 500 ms and reported as inserted at the end of the
            // list.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // start is read before addAll. With 10 rows shown and 10 new rows, the call is
                    // notifyItemRangeInserted(10, 10).
                    int start = list.size();
                    list.addAll(bean.getData().getList());
                    adp.notifyItemRangeInserted(start, bean.getData().getList().size());
                }
            }, 500);
            // An empty page still counts as success, so the toast is the only sign that nothing
            // was added.
            if (bean.getData().getList().size() == 0) {
                ToastUtil.showToast(getActivity(), "没有更多数据");
            }
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }

    private void initData(AuditDeviceLoseBean bean) {
        // The list is cleared only on success, so an error response keeps the earlier rows
        // behind the message.
        if (bean.getCode().equals("000000")) {
            list.clear();
            list.addAll(bean.getData().getList());
            // An empty first page shows the empty view and turns load more off; any rows turn it
            // back on.
            if (list.size() == 0) {
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            } else {
                refresh.setCanLoadMore(true);
            }

            // The layout manager and adapter are set again on each success, so a refresh puts a
            // new adapter over the same list.
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            adp = new YiJuJueAdp(R.layout.item_lose_jujue, list);
            recycler.setAdapter(adp);

            adp.openLoadAnimation();
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }
}
