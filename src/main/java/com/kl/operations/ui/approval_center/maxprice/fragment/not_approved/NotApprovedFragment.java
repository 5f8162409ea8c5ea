/*
 * Shows not-approved max-price applications in a RecyclerView inside a pull-to-refresh layout,
 * with an OtherView for loading, empty and retry states. initView attaches the presenter and loads
 * page 1 with size 10. Retry and pull-to-refresh reload page 1, and load-more requests page + 1.
 * First loads and refreshes go through initData, which replaces the list and builds a new adapter.
 * Load-more appends to the same list and notifies the current adapter.
 */
package com.kl.operations.ui.approval_center.maxprice.fragment.not_approved;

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
import com.kl.operations.bean.ApplyDeviceMaxBean;
import com.kl.operations.ui.approval_center.maxprice.fragment.not_approved.contract.NotApprovedContract;
import com.kl.operations.ui.approval_center.maxprice.fragment.not_approved.presenter.NotApprovedPresenter;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NotApprovedFragment
        extends BaseMvpFragment<NotApprovedPresenter>
        implements NotApprovedContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    Unbinder unbinder;
    @BindView(R.id.refresh_layout)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;

    /**
     * Passed to each new NotApprovedAdapter; load-more appends here and then notifies adp, so the
     * rows shown come from this list.
     */
    private List<ApplyDeviceMaxBean.DataBean.ListBean> list = new ArrayList<>();
    private NotApprovedAdapter adp;
    /**
     * Last page loaded: 1 after a first load, retry or refresh, and raised by one on each
     * successful load-more. For example, after two good load-mores it is 3, so the next request
     * asks for page 4.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_not_approved;
    }

    @Override
    protected void initView(View view) {
        otherview.setHolder(mHolder);

        mPresenter = new NotApprovedPresenter();
        // attachView comes before getData so the presenter has this view to report to.
        mPresenter.attachView(this);

        mPresenter.getData("1","1","10");

        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                // Reset alongside the reload so the next load-more asks for page 2 again.
                page = 1;
                mPresenter.getData("1","1","10");
            }
        });

        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                mPresenter.getDataFresh("1","1","10");
            }

            @Override
            public void loadMore() {
                // The next page is requested; page is only increased once that request succeeds.
                mPresenter.getDataLoadMore("1","" + (page + 1),"10");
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
        // Both refresh spinners are stopped on any error, since this callback cannot tell which
        // request failed.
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
    public void onSuccessLoadMore(final ApplyDeviceMaxBean bean) {
        refresh.finishLoadMore();
        // Only code "000000" appends rows and advances page. "001009" opens the re-login dialog,
        // and any other code shows the server message; page stays unchanged in both cases, so the
        // same page is requested again.
        if (bean.getCode().equals("000000")){
            page++;
            list.addAll(bean.getData().getList());
            adp.notifyDataSetChanged();
            // A further notify half a second later covers only the range 0 to the new page's
            // size; the appended rows are announced by the notify above.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    adp.notifyItemRangeChanged(0,bean.getData().getList().size());
                }
            },500);

            if (bean.getData().getList().size()==0){
                ToastUtil.showToast(getActivity(),"没有更多数据");
            }
        }else if (bean.getCode().equals("001009")){
            //弹窗提示重新登录
            ShowDialogUtils.restLoginDialog(getActivity());
        }else {
            ToastUtil.showToast(getActivity(),bean.getMsg());
        }

    }

    private void initData(ApplyDeviceMaxBean bean) {
        // The list is cleared only after the code is checked, so a failed response keeps the data
        // the adapter holds.
        if (bean.getCode().equals("000000")){
            list.clear();
            list.addAll(bean.getData().getList());

            // An empty first page shows the empty view and disables load-more. Any rows enable it
            // again, which undoes an earlier empty result after a refresh.
            if (list.size()==0){
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            }else {
                refresh.setCanLoadMore(true);
            }

            // The layout manager and adapter are recreated on every successful first load or
            // refresh, replacing adp, so load-more always notifies the latest adapter.
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false));
            recycler.setNestedScrollingEnabled(false);
            adp = new NotApprovedAdapter(R.layout.item_not_approved_adjustment,list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();

        }else if (bean.getCode().equals("001009")){
            //重新登录
            ShowDialogUtils.restLoginDialog(getActivity());
        }else {
            ToastUtil.showToast(getActivity(),bean.getMsg());
        }
    }
}
