/*
 * Shows a paged list of applications in a pull-to-refresh list, with loading, empty and retry
 * states. initView attaches the presenter and loads page 1. Retry and pull-down both reload page
 * 1, and pull-up asks for the page after the current one. The first load and refresh rebuild the
 * list and adapter through initData. Load-more appends to the list the adapter already holds and
 * advances the page. Clicking a row opens the detail screen with that row's apply id.
 */
package com.kl.operations.ui.approval_center.configuration.fragment.not_approved;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpFragment;
import com.kl.operations.bean.ApplyDeviceBusinessBean;
import com.kl.operations.ui.approval_center.configuration.fragment.my_initiate.MyInitiateDetailsActivity;
import com.kl.operations.ui.approval_center.configuration.fragment.not_approved.contract.NotApprovedContract;
import com.kl.operations.ui.approval_center.configuration.fragment.not_approved.presenter.NotApprovedPresenter;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NotApprovedFragment extends BaseMvpFragment<NotApprovedPresenter> implements NotApprovedContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh_layout)
    PullToRefreshLayout refresh;
     @BindView(R.id.otherview)
     OtherView otherview;
    Unbinder unbinder;

    /**
     * The adapter holds this same instance, so changes made here show after a notify.
     */
    private List<ApplyDeviceBusinessBean.DataBean.ListBean> list = new ArrayList<>();
    private NotApprovedAdapter adp;

    /**
     * The last page appended, reset to 1 by retry and refresh.
     */
    private int page = 1;
    /**
     * One bundle serves every row click, so each click overwrites the applyid key.
     */
    private Bundle bundle = new Bundle();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_not_approved;
    }

    @Override
    protected void initView(View view) {
        otherview.setHolder(mHolder);
        mPresenter = new NotApprovedPresenter();
        mPresenter.attachView(this);

        // The second argument is the page number, so this asks for page 1.
        mPresenter.getData("1", "1", "10");
        //失败点击重试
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
                // Page is reset first, so the next load-more asks for page 2.
                page = 1;
                mPresenter.getDataFresh("1", "1", "10");
            }

            @Override
            public void loadMore() {
                // The next page is requested; page only goes up once it arrives.
                mPresenter.getDataLoadMore("1", (page + 1) + "", "10");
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
        // The retry view replaces the content, and whichever pull spinner was running is stopped.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(ApplyDeviceBusinessBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccessFresh(ApplyDeviceBusinessBean bean) {
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(final ApplyDeviceBusinessBean bean) {
        refresh.finishLoadMore();
        // Example: page is 2 and three rows come back, so page becomes 3 and the rows go after the
        // old ones. An empty page still raises page and only shows the no-more-data toast.
        if (bean.getCode().equals("000000")) {
            page++;
            list.addAll(bean.getData().getList());
            // The adapter refresh is posted on this thread's looper 500 ms later, so new rows
            // appear after that delay, not at once.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    adp.notifyDataSetChanged();
                }
            },500);
            if (bean.getData().getList().size()==0){
                ToastUtil.showToast(getActivity(),"没有更多数据");
            }
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }


    private void initData(ApplyDeviceBusinessBean bean) {
        // The list is cleared only when the response succeeds, so a failed refresh keeps the old
        // rows in place.
        if (bean.getCode().equals("000000")) {
            list.clear();
            list.addAll(bean.getData().getList());
            // An empty first page shows the empty view and turns off pull-up, so no load-more can
            // start from nothing.
            if (list.size() == 0) {
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            } else {
                refresh.setCanLoadMore(true);
            }
            // The layout manager, adapter and click listener are all rebuilt on every successful
            // load.
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            adp = new NotApprovedAdapter(R.layout.item_not_approved_configuration, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // position indexes the shared list, which lines up with the adapter's rows
                    // because both use the same instance.
                    bundle.putString("applyid", "" + list.get(position).getApplyId());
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
