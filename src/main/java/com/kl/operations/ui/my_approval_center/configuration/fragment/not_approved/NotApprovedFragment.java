/*
 * Shows a pageable, pull-to-refreshable list of applications awaiting approval and opens one for
 * configuration on tap. The first load, the retry button, pull-to-refresh and load-more each call
 * a different presenter method, and the presenter answers through onSuccess, onSuccessFresh,
 * onSuccessLoadMore or onError. The list field is the single backing store that initData replaces
 * and load-more appends to. The page field tracks the last page that was loaded successfully.
 * Responses are routed by their code string: one code leads to display, another opens the re-login
 * dialog, and any other code shows the server message.
 */
package com.kl.operations.ui.my_approval_center.configuration.fragment.not_approved;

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
import com.kl.operations.bean.AuditDeviceBusinessBean;
import com.kl.operations.ui.my_approval_center.configuration.MyConfigurationActivity;
import com.kl.operations.ui.my_approval_center.configuration.fragment.not_approved.contract.NotApprovedContract;
import com.kl.operations.ui.my_approval_center.configuration.fragment.not_approved.presenter.NotApprovedPresenter;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NotApprovedFragment extends BaseMvpFragment<NotApprovedPresenter> implements NotApprovedContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    Unbinder unbinder;
    @BindView(R.id.refresh_layout)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;

    /**
     * The adapter is built on this same list object, so changes made here are what the adapter
     * shows after a notify.
     */
    private List<AuditDeviceBusinessBean.DataBean.ListBean> list = new ArrayList<>();
    private NotApprovedAdapter adp;
    /**
     * Holds the last page that loaded successfully. It starts at 1 because the first request asks
     * for page "1".
     */
    private int page = 1;
    /**
     * A single bundle is reused for every item click, so each click overwrites the same keys
     * before the next screen opens.
     */
    private Bundle bundle = new Bundle();

    @Override
    protected void initView(View view) {
        otherview.setHolder(mHolder);
        // The presenter must be attached before the first request, because getData returns at once
        // when no view is attached.
        mPresenter = new NotApprovedPresenter();
        mPresenter.attachView(this);
        mPresenter.getData("1", "1", "10");

        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                // Retry and refresh both go back to page 1, so the next load-more asks for page 2
                // again.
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
                // The next page is requested and the page counter only goes up once it arrives,
                // so a failed load-more asks for the same page next time.
                mPresenter.getDataLoadMore("1", "" + (page + 1), "10");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_not_approved;
    }

    @Override
    public void showLoading() {
        // The loading view replaces the list while the first page or a retry is in flight.
        otherview.showLoadingView();
    }

    @Override
    public void hideLoading() {
        otherview.showContentView();

    }

    @Override
    public void onError(Throwable e) {
        // Both the refresh and the load-more indicators are finished here, because this one error
        // callback serves all three request kinds.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(final AuditDeviceBusinessBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccessFresh(AuditDeviceBusinessBean bean) {
        // The pull indicator is stopped before the code check, so it ends even when the response
        // carries an error code.
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(final AuditDeviceBusinessBean bean) {
        refresh.finishLoadMore();
        if (bean.getCode().equals("000000")) {
            // The page counter advances as soon as the success code arrives, before the delayed
            // append runs.
            page++;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The new page's rows are appended after a 500 ms delay and reported as
                    // inserted at the end of the list.
                    int start = list.size();
                    list.addAll(bean.getData().getList());
                    adp.notifyItemRangeInserted(start, bean.getData().getList().size());
                }
            }, 500);
            // An empty page still counts as loaded and still advances the page, and it also shows
            // a toast.
            if (bean.getData().getList().size() == 0) {
                ToastUtil.showToast(getActivity(), "没有更多数据");
            }
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }

    private void initData(AuditDeviceBusinessBean bean) {
        // The list is cleared only after the code is checked, so a failed first page or refresh
        // keeps the rows already shown.
        if (bean.getCode().equals("000000")) {
            list.clear();
            list.addAll(bean.getData().getList());
            // An empty first page shows the empty view and disables load-more. A non-empty page
            // turns load-more back on, for example after a refresh.
            if (list.size() == 0) {
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            } else {
                refresh.setCanLoadMore(true);
            }
            // Every successful first load or refresh builds a new layout manager and a new adapter
            // over the same list, rather than notifying the old adapter.
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            adp = new NotApprovedAdapter(R.layout.item_not_approved_configuration, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The apply id is turned into a string by string concatenation, and the state
                    // is always "1" from this list.
                    bundle.putString("applyid", "" + list.get(position).getApplyId());
                    bundle.putString("state", "1");
                    toClass(getContext(), MyConfigurationActivity.class, bundle);
                }
            });
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }

    }
}
