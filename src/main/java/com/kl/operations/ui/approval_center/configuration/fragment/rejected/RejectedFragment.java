/*
 * Shows a paged list of ApplyDeviceBusinessBean rows through RejectedAdapter and keeps it in step
 * with pull-to-refresh and load-more. Initial load, retry and refresh each ask for page 1 of size
 * 10 and rebuild the list in initData. Load-more asks for the page after page and appends to the
 * same list the adapter holds. The OtherView state layout switches between loading, content, empty
 * and retry, and tapping a row opens MyInitiateDetailsActivity with that row's apply id.
 */
package com.kl.operations.ui.approval_center.configuration.fragment.rejected;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpFragment;
import com.kl.operations.bean.ApplyDeviceBusinessBean;
import com.kl.operations.ui.approval_center.configuration.fragment.my_initiate.MyInitiateDetailsActivity;
import com.kl.operations.ui.approval_center.configuration.fragment.rejected.contract.RejectedContract;
import com.kl.operations.ui.approval_center.configuration.fragment.rejected.presenter.RejectedPresenter;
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
     * Owned here and handed to each new RejectedAdapter, so every change to it is followed by a
     * notify call on adp.
     */
    private List<ApplyDeviceBusinessBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Number of the last page appended; back to 1 after any full reload.
     */
    private int page = 1;
    /**
     * Reused for every item click; each click overwrites its applyid entry before opening the
     * details screen.
     */
    private Bundle bundle = new Bundle();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rejected;
    }

    @Override
    protected void initView(View v) {
        otherview.setHolder(mHolder);
        mPresenter = new RejectedPresenter();
        mPresenter.attachView(this);
        mPresenter.getData("3", "1", "10");
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                // Retry rebuilds the list from page 1, so the page counter is reset to match.
                page = 1;
                mPresenter.getData("3", "1", "10");
            }
        });

        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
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
        otherview.showRetryView();
        // Both the refresh and the load-more indicators are ended because either kind of request
        // may be the one that failed.
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(ApplyDeviceBusinessBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccessFresh(ApplyDeviceBusinessBean bean) {
        // The refresh animation is ended and the content view shown before initData, which can
        // still switch to the empty view if the page has no rows.
        refresh.finishRefresh();
        otherview.showContentView();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(ApplyDeviceBusinessBean bean) {
        refresh.finishLoadMore();
        if (bean.getCode().equals("000000")) {
            // page goes up as soon as the code is 000000, even when the returned page is empty.
            // With page at 2, load-more sent page "3", and success here makes page 3.
            page++;
            // Rows are appended to the shared list and the adapter is told about them together,
            // 500 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Notifies the positions the rows were appended to. With 10 rows present and
                    // 10 more added, 10–19 are marked inserted.
                    int start = list.size();
                    list.addAll(bean.getData().getList());
                    adp.notifyItemRangeInserted(start, bean.getData().getList().size());
                }
            }, 500);
            if (bean.getData().getList().size() == 0) {
                ToastUtil.showToast(getActivity(), "没有更多数据");
            }
        } else if (bean.getCode().equals("001009")) {
            // Code 001009 opens ShowDialogUtils.restLoginDialog. Any other code only shows the
            // message from the response and leaves page and list unchanged.
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }

    private void initData(ApplyDeviceBusinessBean bean) {
        // The list is emptied first and the old adapter, which shares it, is notified at once so
        // it never reports rows that are gone. This also happens when the response code is not
        // 000000, which leaves the list empty.
        list.clear();
        if (adp != null) {
            adp.notifyDataSetChanged();
        }
        if (bean.getCode().equals("000000")) {
            list.addAll(bean.getData().getList());
            // An empty first page shows the empty view and turns off load-more, and any rows turn
            // it back on. After 10 rows arrive, load-more stays enabled and its next request asks
            // for page 2.
            if (list.size() == 0) {
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            } else {
                refresh.setCanLoadMore(true);
            }
            // Each successful reload builds a new layout manager and adapter over list and sets
            // the click listener again.
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            adp = new RejectedAdapter(R.layout.item_rejected_configuration, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // position indexes list directly, the same list the adapter displays;
                    // concatenation turns applyId into a string.
                    bundle.putString("applyid", list.get(position).getApplyId() + "");
                    toClass(getContext(), MyInitiateDetailsActivity.class, bundle);
                }
            });

        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }

}
