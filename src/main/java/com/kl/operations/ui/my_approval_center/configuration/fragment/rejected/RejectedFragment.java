/*
 * Shows the rejected list for state "3" in pages of 10, with first-load, retry, pull-to-refresh
 * and load-more paths. Each path calls a different presenter method, and results come back to
 * onSuccess, onSuccessFresh or onSuccessLoadMore. A response code of "000000" counts as success,
 * "001009" opens the re-login dialog, and any other code shows its message. The list field is
 * shared by every path and by the adapter, so appends and reloads change the rows shown.
 */
package com.kl.operations.ui.my_approval_center.configuration.fragment.rejected;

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
import com.kl.operations.bean.AuditDeviceBusinessBean;
import com.kl.operations.ui.my_approval_center.configuration.MyConfigurationActivity;
import com.kl.operations.ui.my_approval_center.configuration.fragment.rejected.contract.RejectedContract;
import com.kl.operations.ui.my_approval_center.configuration.fragment.rejected.presenter.RejectedPresenter;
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

    /**
     * Replaced on each successful full load in initData; load more only notifies the current one.
     */
    private RejectedAdapter adp;
    /**
     * Stays the same object for the fragment's lifetime; the adapter is given this very list and
     * reads from it.
     */
    private List<AuditDeviceBusinessBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Last page loaded with success; loadMore asks for page + 1.
     */
    private int page = 1;
    /**
     * Reused on every item click, so its keys are overwritten each time rather than started fresh.
     */
    private Bundle bundle = new Bundle();

    @Override
    protected void initView(View view) {
        otherview.setHolder(mHolder);
        mPresenter = new RejectedPresenter();
        mPresenter.attachView(this);
        // The first request always fetches page "1", whatever the value of page.
        mPresenter.getData("3","1","10");
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                // A retry starts over from the first page, so the next loadMore asks for page 2.
                page = 1;
                mPresenter.getData("3","1","10");

            }
        });

        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page =1;
                mPresenter.getDataFresh("3","1","10");
            }

            @Override
            public void loadMore() {
                // The next page is requested; page only goes up once it arrives.
                mPresenter.getDataLoadMore("3",""+(page+1),"10");

            }
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rejected;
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
        // Both pull indicators are finished, because the error may come from refresh or from load
        // more.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(AuditDeviceBusinessBean bean) {
        initData(bean);

    }

    @Override
    public void onSuccessFresh(AuditDeviceBusinessBean bean) {
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(final AuditDeviceBusinessBean bean) {
        refresh.finishLoadMore();
        // On page 1, loadMore asks for "2"; only a "000000" reply moves page to 2, so after an
        // error or another code the next pull asks for "2" again.
        if (bean.getCode().equals("000000")) {
            page++;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // After a 500 ms delay the new batch is appended and reported as inserted
                    // after the existing rows.
                    int start = list.size();
                    list.addAll(bean.getData().getList());
                    adp.notifyItemRangeInserted(start,bean.getData().getList().size());
                }
            },500);
            // This is checked at once on the response, before the delayed append runs.
            if (bean.getData().getList().size()==0){
                ToastUtil.showToast(getActivity(),"没有更多数据");
            }

        } else {
            // A failed code leaves page unchanged and appends nothing.
            if (bean.getCode().equals("001009")) {
                ShowDialogUtils.restLoginDialog(getActivity());
            } else {
                ToastUtil.showToast(getActivity(),bean.getMsg()
                       );
            }
        }
    }

    /**
     * The list is cleared only on a successful response, so a failed response keeps the rows shown
     * before.
     */
    private void initData(AuditDeviceBusinessBean bean){
        if (bean.getCode().equals("000000")){
            list.clear();
            list.addAll(bean.getData().getList());
            // Checked after the copy, so an empty success turns off load more until a later full
            // load returns rows.
            if (list.size()==0){
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);

            }else{
                refresh.setCanLoadMore(true);
            }

            // The layout manager and adapter are set up again on every successful full load, not
            // only the first.
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
            recycler.setNestedScrollingEnabled(false);
            adp = new RejectedAdapter(R.layout.item_rejected_configuration,list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position indexes the shared list, so it also reaches rows added by load
                    // more.
                    bundle.putString("applyid",""+list.get(position).getApplyId());
                    bundle.putString("state","0");

                    toClass(getContext(), MyConfigurationActivity.class,bundle);
                }
            });
        }else{
            if (bean.getCode().equals("001009")){
                ShowDialogUtils.restLoginDialog(getActivity());
            }else{
                ToastUtil.showToast(getActivity(),bean.getMsg());
            }
        }
    }
}
