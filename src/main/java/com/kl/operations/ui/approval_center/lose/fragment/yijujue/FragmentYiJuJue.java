/*
 * Shows a pull-to-refresh list of records requested with status "3" and ten per page, through a
 * YiJuJuePresenter that it creates and attaches itself. The first load and the retry button both
 * use getData and the state view (loading, content, empty, retry). Pull-down refresh and pull-up
 * load-more use their own presenter calls, and their callbacks close the layout's indicators. A
 * full load rebuilds the adapter over the shared list. Load-more appends to that same list after a
 * delay and tells the existing adapter only the inserted range.
 */
package com.kl.operations.ui.approval_center.lose.fragment.yijujue;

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
import com.kl.operations.bean.ApplyDeviceLoseBean;
import com.kl.operations.ui.approval_center.lose.fragment.yijujue.contract.YiJuJueContract;
import com.kl.operations.ui.approval_center.lose.fragment.yijujue.presenter.YiJuJuePresenter;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FragmentYiJuJue extends BaseMvpFragment<YiJuJuePresenter> implements YiJuJueContract.View {

    Unbinder unbinder;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;

    /**
     * Passed to every new adapter; initData refills it and load-more appends to it.
     */
    private List<ApplyDeviceLoseBean.DataBean.ListBean> list=new ArrayList<>();
    /**
     * Replaced on every successful full load and null until the first one arrives.
     */
    private YiJuJueAdp adp;
    /**
     * Page last loaded; it is reset to 1 by refresh and retry and incremented after each
     * successful load-more.
     */
    private int page=1;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_6kou;
    }

    @Override
    protected void initView(View view) {
        // Set before the first request, whose showLoading call already switches this view's state.
        otherview.setHolder(mHolder);
        mPresenter=new YiJuJuePresenter();
        // attachView must precede getData, since every presenter request returns early unless
        // isViewAttached holds.
        mPresenter.attachView(this);
        // Status "3", page "1", size "10"; the page field starts at 1 to match this first request.
        mPresenter.getData("3","1","10");
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                page=1;
                mPresenter.getData("3","1","10");
            }
        });

        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page=1;
                mPresenter.getDataFresh("3","1","10");
            }

            @Override
            public void loadMore() {
                // The next page is requested; page only goes up once it arrives.
                mPresenter.getDataLoadMore("3",(page+1)+"","10");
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
        // Both indicators are closed because the error may come from any of the three requests,
        // and closing an idle one is part of the same path.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(ApplyDeviceLoseBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccessFresh(ApplyDeviceLoseBean bean) {
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(final ApplyDeviceLoseBean bean) {
        refresh.finishLoadMore();
        // Only code "000000" takes the success path; "001009" opens
        // ShowDialogUtils.restLoginDialog, and any other code toasts the reply's msg, as initData
        // does.
        if(bean.getCode().equals("000000")){
            // page rises at once, although the items are appended 500 ms later. Example: page is
            // 1, load-more asks for "2", success sets page to 2, and the next load-more asks for
            // "3".
            page++;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Appends the new page and reports the inserted range after a 500 ms delay;
                    // the delay uses a new Handler on the calling thread.
                    int start=list.size();
                    list.addAll(bean.getData().getList());
                    adp.notifyItemRangeInserted(start,bean.getData().getList().size());
                }
            },500);
            // An empty page still advances page; the toast is its only feedback.
            if(bean.getData().getList().size()==0){
                ToastUtil.showToast(getActivity(),"没有更多数据");
            }
        }else if(bean.getCode().equals("001009")){
            ShowDialogUtils.restLoginDialog(getActivity());
        }else {
            ToastUtil.showToast(getActivity(),bean.getMsg());
        }
    }

    private void initData(ApplyDeviceLoseBean bean){
        // The list is cleared only after the code is checked, so a non-success reply keeps the
        // items the old adapter still refers to.
        if(bean.getCode().equals("000000")){
            list.clear();
            list.addAll(bean.getData().getList());
            // An empty result shows the empty state and disables load-more; a non-empty one
            // enables it again, so a later refresh restores paging after an empty result.
            if(list.size()==0){
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            }else {
                refresh.setCanLoadMore(true);
            }
            // The layout manager and adapter are recreated on each successful full load, replacing
            // any earlier adapter.
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));
            // The RecyclerView does not dispatch nested scroll events to its parents.
            recycler.setNestedScrollingEnabled(false);
            adp=new YiJuJueAdp(R.layout.item_lose_jujue,list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
        }else if(bean.getCode().equals("001009")){
            ShowDialogUtils.restLoginDialog(getActivity());
        }else {
            ToastUtil.showToast(getActivity(),bean.getMsg());
        }
    }
}
