/*
 * Lists one business's stores with pull-to-refresh, driven by UnJoinPresenter. initView restores
 * the ids, attaches the presenter and requests page 1 of 10; replies arrive through onSuccess,
 * onSuccessFresh, onSuccessLoadMore or onError. Full loads and refreshes go through initData,
 * which refills the shared list and builds a new adapter on it, while load-more appends to that
 * list and advances page.
 */
package com.kl.operations.ui.divide_tab.fragment.unjoin;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpFragment;
import com.kl.operations.bean.BusinessStoreBean;
import com.kl.operations.ui.details.details_deployed.DetailsDeployedActivity;
import com.kl.operations.ui.divide_tab.fragment.unjoin.contract.UnJoinContract;
import com.kl.operations.ui.divide_tab.fragment.unjoin.presenter.UnJoinPresenter;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Lint about the non-default constructor is silenced; the arguments bundle carries the ids
 * instead.
 */
@SuppressLint("ValidFragment")
public class UnJoinFragment extends BaseMvpFragment<UnJoinPresenter> implements UnJoinContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;
    Unbinder unbinder;
    private List<BusinessStoreBean.DataBean.ListBean> list = new ArrayList<>();
    private UnJoinAdp adp;
    /**
     * Last page loaded so far, starting at 1; a full load or refresh sets it back to 1.
     */
    private int page = 1;

    private String bussId;
    private String userId;

    public UnJoinFragment() {
        this(null, null);
    }

    public UnJoinFragment(String bussId, String userId) {
        this.bussId = bussId;
        this.userId = userId;
        // Kept as arguments too, so that a fragment the system makes again after a restart has them.
        Bundle arguments = new Bundle();
        arguments.putString("bussId", bussId);
        arguments.putString("userId", userId);
        setArguments(arguments);
    }

    @Override
    protected void initView(View view) {
        bussId = getArguments().getString("bussId");
        userId = getArguments().getString("userId");
        otherview.setHolder(mHolder);
        // The presenter must be attached first, since its request methods return at once while no
        // view is attached.
        mPresenter = new UnJoinPresenter();
        mPresenter.attachView(this);
        // Type "0", page "1", page size "10"; this path shows the loading view while it runs.
        mPresenter.getBusinessStoreData(bussId, userId, "0", "1", "10");
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                page = 1;
                mPresenter.getBusinessStoreData(bussId, userId, "0", "1", "10");
            }
        });
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                // Refresh skips the loading overlay and reports through onSuccessFresh, which
                // stops the pull indicator.
                mPresenter.getBusinessStoreDataFresh(bussId, userId, "0", "1", "10");
            }

            @Override
            public void loadMore() {
                // The next page is requested; page only goes up once it arrives.
                mPresenter.getBusinessStoreDataLoadMore(bussId, userId, "0", (page + 1) + "", "10");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_unjoin;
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
        // Failures from all three request paths land here, so both pull indicators are stopped and
        // the retry view covers the list.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(BusinessStoreBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccessFresh(BusinessStoreBean bean) {
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(final BusinessStoreBean bean) {
        refresh.finishLoadMore();
        // "000000" appends the page; "001009" opens the re-login dialog; any other code shows the
        // server message. In every case the load-more indicator has already been stopped.
        if (bean.getCode().equals("000000")) {
            // page rises even when the returned list is empty: with page 3, an empty page 4 sets
            // page to 4 and the next load-more asks for page 5.
            page++;
            list.addAll(bean.getData().getList());
            Handler handler = new Handler();
            // The adapter is told of the appended rows only after 500 ms; until then the list
            // already holds them while the adapter has not been notified.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    adp.notifyDataSetChanged();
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

    private void initData(BusinessStoreBean bean) {
        if (bean.getCode().equals("000000")) {
            list.clear();
            list.addAll(bean.getData().getList());

            // The presenter calls hideLoading before onSuccess, so the empty view shown here is
            // what stays visible; load-more is turned off so an empty list cannot page.
            if (list.size() == 0) {
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            } else {
                refresh.setCanLoadMore(true);
            }

            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            // A fresh adapter and layout manager are set on every successful full load or refresh,
            // replacing the previous ones and their click listener.
            adp = new UnJoinAdp(R.layout.item_join, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();

            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    Bundle bundle = new Bundle();
                    bundle.putString("storeid", list.get(i).getStoreId());
                    bundle.putString("source", "details");
                    toClass(view.getContext(), DetailsDeployedActivity.class, bundle);
                }
            });

        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }

    }
}
