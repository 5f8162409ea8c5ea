/*
 * Shows a paged list of audit device business entries with pull-to-refresh and paging. initView
 * attaches a PassedPresenter and requests page 1 with status "2" and size 10; retry and pull-down
 * reset page to 1 and refetch it, while pull-up asks for page+1. Full loads go through initData,
 * which refills the shared list and builds a new adapter, whereas load-more appends to that list
 * and notifies only the new rows. page advances only after a successful load-more, so after a
 * failed one the next pull-up asks for the same page.
 */
package com.kl.operations.ui.my_approval_center.configuration.fragment.passed;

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
import com.kl.operations.ui.my_approval_center.configuration.fragment.passed.contract.PassedContract;
import com.kl.operations.ui.my_approval_center.configuration.fragment.passed.presenter.PassedPresenter;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PassedFragment extends BaseMvpFragment<PassedPresenter> implements PassedContract.View{


    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh_layout)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;

    /**
     * Backs the adapter; initData clears and refills it and load-more appends, so click positions
     * and notify ranges both index this list.
     */
    private List<AuditDeviceBusinessBean.DataBean.ListBean> list = new ArrayList<>();
    private PassedAdapter adp;
    /**
     * Last page loaded: 1 after any full load, 2 after the first successful load-more, which then
     * makes the next pull-up ask for 3.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_passed;
    }

    /**
     * One Bundle shared by every item click; each click overwrites its applyid and state keys
     * before opening MyConfigurationActivity.
     */
    private Bundle bundle = new Bundle();
    @Override
    protected void initView(View view) {
        otherview.setHolder(mHolder);
        mPresenter = new PassedPresenter();
        mPresenter.attachView(this);
        mPresenter.getData("2", "1", "10");
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                // Retry starts over from page 1 with the same full request as initView.
                page=1;
                mPresenter.getData("2", "1", "10");
            }
        });
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page=1;
                mPresenter.getDataFresh("2","1","10");
            }

            @Override
            public void loadMore() {
                // The next page is requested; page only goes up once it arrives.
                mPresenter.getDataLoadMore("2",(page+1)+"","10");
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
        // Both refresh indicators are stopped whichever gesture started the request, and the retry
        // view takes the list's place.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(AuditDeviceBusinessBean data) {
        initData(data);
    }

    @Override
    public void onSuccessFresh(AuditDeviceBusinessBean data) {
        refresh.finishRefresh();
        initData(data);
    }

    @Override
    public void onSuccessLoadMore(AuditDeviceBusinessBean data) {
        refresh.finishLoadMore();
        // Only "000000" appends rows and advances page; "001009" calls restLoginDialog and any
        // other code toasts the server message, leaving page unchanged.
        if (data.getCode().equals("000000")) {
            page++;
            // start is the size before appending: with 10 rows and 5 new ones, rows 10 to 14 are
            // notified.
            final int start = list.size();
            list.addAll(data.getData().getList());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Notifies the positions just appended, after a 500 ms delay.
                    adp.notifyItemRangeInserted(start, data.getData().getList().size());
                }
            },500);
            // An empty page still counts as loaded: page advances and the no-more-data toast is
            // shown.
            if (data.getData().getList().size() == 0) {
                ToastUtil.showToast(getActivity(),"没有更多数据");
            }
        } else if (data.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showToast(getActivity(),data.getMsg());
        }
    }

    private void initData(AuditDeviceBusinessBean data) {
        // The shared list is cleared only for a successful response, before a new adapter is set.
        if (data.getCode().equals("000000")) {
            list.clear();
            list.addAll(data.getData().getList());
            // An empty result shows the empty view and turns off pull-up loading; any rows turn it
            // back on.
            if (list.size() == 0) {
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            }else{
                refresh.setCanLoadMore(true);
            }
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            // adp is replaced on each successful full load and is the adapter that load-more later
            // notifies.
            adp = new PassedAdapter(R.layout.item_not_approved_configuration,list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    bundle.putString("applyid",list.get(position).getApplyId()+"");
                    bundle.putString("state","0");
                    toClass(getContext(), MyConfigurationActivity.class,bundle);

                }
            });

        } else if (data.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showToast(getActivity(),data.getMsg());
        }
    }
}
