/*
 * Shows a paged list of store entries in a pull-to-refresh layout, fetched through UnJoinPresenter
 * from one of two endpoints chosen by the form argument. initView attaches the presenter, picks
 * the endpoint and wires retry, refresh and load-more to it. The presenter then calls back
 * onSuccess, onSuccessFresh, onSuccessLoadMore or onError. Initial loads and refreshes replace the
 * shared list through initData, while load-more appends to it. The page field tracks the last page
 * that came back with a success code.
 */
package com.kl.operations.ui.approve_divide_tab.fragment.unjoin;

import android.annotation.SuppressLint;
import android.os.Bundle;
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
import com.kl.operations.bean.ApplyDivideStoreBean;
import com.kl.operations.ui.approve_divide_tab.fragment.unjoin.contract.UnJoinContract;
import com.kl.operations.ui.approve_divide_tab.fragment.unjoin.presenter.UnJoinPresenter;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class UnJoinFragment extends BaseMvpFragment<UnJoinPresenter> implements UnJoinContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;
    Unbinder unbinder;
    /**
     * Shared with the adapter: initData and onSuccessLoadMore change this same list, so the
     * adapter sees each change once it is notified.
     */
    private List<ApplyDivideStoreBean.DataBean.ListBean> list = new ArrayList<>();
    private UnJoinAdp adp;
    /**
     * Last page loaded with a success code; it starts at 1 because every initial request asks for
     * page "1".
     */
    private int page = 1;
    private String form;
    private String applyId;

    /**
     * With both values null, form matches neither branch in initView, so no request is sent.
     */
    public UnJoinFragment() {
        this(null, null);
    }

    public UnJoinFragment(String applyId,String form) {
        this.applyId = applyId;
        this.form=form;
        // Kept as arguments too, so that a fragment the system makes again after a restart has them.
        Bundle arguments = new Bundle();
        arguments.putString("applyId", applyId);
        arguments.putString("form", form);
        setArguments(arguments);
    }

    @Override
    protected void initView(View view) {
        // Read back from the arguments, which the constructor always sets, so the values survive
        // the fragment being recreated.
        applyId = getArguments().getString("applyId");
        form = getArguments().getString("form");
        otherview.setHolder(mHolder);
        // Attached before any request, since each presenter method returns without doing anything
        // while no view is attached.
        mPresenter = new UnJoinPresenter();
        mPresenter.attachView(this);

        // "wode" loads the audit list, "faqi" loads the applied list
        if ("wode".equals(form)) {
            // Initial load of page "1" with size "10", through the presenter path that shows the
            // loading view.
            mPresenter.getAuditData(applyId, "0", "1", "10");
            mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
                @Override
                public void onListener() {
                    // Retry reloads from page 1 and shows the full loading view again.
                    page = 1;
                    mPresenter.getAuditData(applyId, "0", "1", "10");
                }
            });
            refresh.setRefreshListener(new BaseRefreshListener() {
                @Override
                public void refresh() {
                    // page is reset at once, before the reply arrives.
                    page = 1;
                    mPresenter.getAuditDataFresh(applyId, "0", "1", "10");
                }

                @Override
                public void loadMore() {
                    // The next page is requested; page only goes up once it arrives.
                    mPresenter.getAuditDataLoadMore(applyId, "0", (page + 1) + "", "10");
                }
            });
        }


        if ("faqi".equals(form)){
            // Same wiring as above, but against getData and its refresh and load-more variants.
            mPresenter.getData(applyId, "0", "1", "10");
            mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
                @Override
                public void onListener() {
                    page = 1;
                    mPresenter.getData(applyId, "0", "1", "10");
                }
            });
            refresh.setRefreshListener(new BaseRefreshListener() {
                @Override
                public void refresh() {
                    page = 1;
                    mPresenter.getDataFresh(applyId, "0", "1", "10");
                }

                @Override
                public void loadMore() {
                    // The next page is requested; page only goes up once it arrives.
                    mPresenter.getDataLoadMore(applyId, "0", (page + 1) + "", "10");
                }
            });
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
        // Every failure, including a failed refresh or load-more, switches to the retry view and
        // stops both pull indicators.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(ApplyDivideStoreBean bean) {
        // The presenter has already called hideLoading before this runs.
        initData(bean);
    }

    @Override
    public void onSuccessFresh(ApplyDivideStoreBean bean) {
        // Stops the pull indicator before the list is rebuilt, even when the reply code is not a
        // success.
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(final ApplyDivideStoreBean bean) {
        refresh.finishLoadMore();
        // Only a "000000" reply appends and moves page forward. "001009" opens
        // ShowDialogUtils.restLoginDialog, and other codes show the server message; in both cases
        // page is unchanged, so the next load-more asks for the same page again.
        if (bean.getCode().equals("000000")) {
            page++;
            list.addAll(bean.getData().getList());
            // The redraw runs 500 ms later on a Handler bound to the creating thread's looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    adp.notifyDataSetChanged();
                }
            }, 500);
            // An empty page still counts: page was incremented above, and only this toast marks
            // the end.
            if (bean.getData().getList().size() == 0) {
                ToastUtil.showToast(getActivity(), "没有更多数据");
            }
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }


    private void initData(ApplyDivideStoreBean bean) {
        if (bean.getCode().equals("000000")) {
            // Replaces rather than appends, so a refresh drops every page loaded before it.
            list.clear();
            list.addAll(bean.getData().getList());
            // An empty result shows the empty view and turns load-more off. Otherwise load-more is
            // turned back on, so a later non-empty refresh restores paging.
            if (list.size() == 0) {
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            } else {
                refresh.setCanLoadMore(true);
            }
            // A new layout manager and adapter are set on each successful load. adp is first
            // assigned here, and the delayed redraw in onSuccessLoadMore uses it.
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            adp = new UnJoinAdp(R.layout.item_approve_divide, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_unjoin;
    }


}
