/*
 * Shows a paged list of stores for a given bussId and userId, requesting status "0" in pages of 10
 * through UnJoinPresenter and drawing rows with UnJoinAdp. The first load and the retry button use
 * the presenter call that shows the loading view, pull-to-refresh reloads page 1 without it, and
 * pull-up asks for page + 1. Replies come back through the UnJoinContract.View callbacks: full
 * loads rebuild the list and adapter in initData, while load-more appends to the same list the
 * adapter holds.
 */
package com.kl.operations.ui.business_store.fragment.unjoin;

import android.annotation.SuppressLint;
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
import com.kl.operations.bean.BusinessStoreBean;
import com.kl.operations.ui.business_store.fragment.unjoin.contract.UnJoinContract;
import com.kl.operations.ui.business_store.fragment.unjoin.presenter.UnJoinPresenter;
import com.kl.operations.ui.details.details_deployed.DetailsDeployedActivity;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * ValidFragment is suppressed because the class has a constructor with arguments besides the empty
 * one.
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
    private UnJoinAdp adp;
    private List<BusinessStoreBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Last page number received; it is reset to 1 on reload and raised only by a successful
     * load-more.
     */
    private int page = 1;
    private String bussId;
    private String userId;

    public UnJoinFragment() {
        // Both ids start as null and are stored as null in the arguments.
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
    protected int getLayoutId() {
        return R.layout.fragment_unjoin;
    }


    @Override
    protected void initView(View view) {
        // Ids come from the arguments rather than the fields, so a fragment rebuilt through the
        // empty constructor still sends the values first passed in.
        bussId = getArguments().getString("bussId");
        userId = getArguments().getString("userId");
        otherview.setHolder(mHolder);
        // The presenter must be attached before the first request, since each presenter call
        // returns early while no view is attached.
        mPresenter = new UnJoinPresenter();
        mPresenter.attachView(this);
        mPresenter.getBusinessStoreData(bussId, userId, "0", "1", "10");
        // Retry goes back to page 1 through the call that shows the loading view.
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
    public void showLoading() {
        otherview.showLoadingView();
    }

    @Override
    public void hideLoading() {
        otherview.showContentView();
    }


    @Override
    public void onError(Throwable e) {
        // All three requests report errors here, so both the refresh and load-more indicators are
        // stopped whichever one failed.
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
        if (bean.getCode().equals("000000")) {
            page++;
            // The rows are added to the shared list and notified together, 500 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // start is read when the runnable runs, so the inserted range begins at the
                    // list size at that moment. For example, 10 rows plus a page of 10 notifies
                    // positions 10 to 19.
                    int start = list.size();
                    list.addAll(bean.getData().getList());
                    adp.notifyItemRangeInserted(start, bean.getData().getList().size());
                }
            }, 500);
            // An empty page still raises page and notifies a range of zero rows.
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
            // The list is cleared before the empty check, so an empty reply replaces any rows
            // already shown with the empty view.
            if (list.size() == 0) {
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            } else {
                refresh.setCanLoadMore(true);
            }
            // A new adapter is made on every successful full load, wrapping the same list instance
            // that load-more later appends to.
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            adp = new UnJoinAdp(R.layout.item_join, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    // position indexes straight into list, which is the adapter's data.
                    bundle.putString("storeid", list.get(position).getStoreId());
                    bundle.putString("source", "details");
                    toClass(view.getContext(), DetailsDeployedActivity.class, bundle);
                }
            });
        } else if (bean.getCode().equals("001009")) {
            // On either path, code "001009" leads to ShowDialogUtils.restLoginDialog, and any
            // other code shows the message from the reply.
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }
}
