/*
 * Shows one business's stores as a pull-to-refresh list, with three kinds of request sharing the
 * page counter and the list. The first load and the retry button use getBusinessStoreData, which
 * drives the loading view; pulling down uses the Fresh variant and pulling up the LoadMore
 * variant, each answered by its own callback. Every request asks for store type "1" and 10 items
 * per page. A first-load or refresh answer refills the list and builds a new adapter, while a
 * load-more answer appends to it and advances page.
 */
package com.kl.operations.ui.business_store.fragment.join;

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
import com.kl.operations.ui.business_store.fragment.join.contract.JoinContract;
import com.kl.operations.ui.business_store.fragment.join.presenter.JoinPresenter;
import com.kl.operations.ui.details.details_deployed.DetailsDeployedActivity;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class JoinFragment extends BaseMvpFragment<JoinPresenter>implements JoinContract.View{
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;
    Unbinder unbinder;
    private JoinAdp adp;
    /**
     * Shared with the adapter and the click handler; it is only cleared and refilled in place or
     * appended to, never replaced, so both keep seeing the current rows.
     */
    private List<BusinessStoreBean.DataBean.ListBean> list = new ArrayList<>();
    private String bussId ,userId;
    /**
     * Last page received; reset to 1 before any first-page request so the next load-more asks for
     * page 2.
     */
    private int page = 1;


    public JoinFragment() {
        this(null, null);
    }

    public JoinFragment(String bussId,String userId) {
        this.bussId = bussId;
        this.userId = userId;
        // Kept as arguments too, so that a fragment the system makes again after a restart has them.
        Bundle arguments = new Bundle();
        arguments.putString("bussId", bussId);
        arguments.putString("userId", userId);
        setArguments(arguments);
    }

    @Override
    protected void initView(View mainView) {
        bussId = getArguments().getString("bussId");
        userId = getArguments().getString("userId");
        otherview.setHolder(mHolder);
        // The presenter is attached before the first request, since each presenter method checks
        // isViewAttached before requesting.
        mPresenter = new JoinPresenter();
        mPresenter.attachView(this);
        mPresenter.getBusinessStoreData(bussId,userId,"1","1","10");
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                page = 1;
                mPresenter.getBusinessStoreData(bussId,userId,"1","1","10");
            }
        });
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                mPresenter.getBusinessStoreDataFresh(bussId,userId,"1","1","10");
            }
            @Override
            public void loadMore() {
                // The next page is requested; page only goes up once it arrives.
                mPresenter.getBusinessStoreDataLoadMore(bussId,userId,"1",(page + 1) + "","10");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_join;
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
        // The callback does not know which request failed, so every failure shows the retry view
        // and ends both the refresh and load-more indicators.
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
        // Only this code appends and advances page; an empty page also counts, so page still goes
        // up and the no-more toast is shown.
        if (bean.getCode().equals("000000")){
            page++;
            list.addAll(bean.getData().getList());
            // The adapter is notified half a second later through a Handler on the current
            // thread's looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    adp.notifyDataSetChanged();
                }
            },500);
            if (bean.getData().getList().size() == 0){
                ToastUtil.showToast(getActivity(),"没有更多数据");
            }
        }else if (bean.getCode().equals("001009")){
            ShowDialogUtils.restLoginDialog(getActivity());
        }else {
            ToastUtil.showToast(getActivity(),bean.getMsg());
        }
    }

    private void initData(BusinessStoreBean bean){
        // Handles first-load and refresh answers: the list is refilled in place, load-more is
        // allowed only when the page has rows, and the layout manager, adapter and click listener
        // are set up again each time.
        if (bean.getCode().equals("000000")){
            list.clear();
            list.addAll(bean.getData().getList());
            if (list.size() == 0){
                // On a first load the presenter has just called hideLoading, so this empty view
                // replaces the content view it showed.
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            }else {
                refresh.setCanLoadMore(true);
            }
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            adp = new JoinAdp(R.layout.item_join,list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    // Position indexes the same list the adapter renders, so the store id matches
                    // the clicked row.
                    bundle.putString("storeid",list.get(position).getStoreId());
                    bundle.putString("source","details");
                    toClass(view.getContext(), DetailsDeployedActivity.class,bundle);
                }
            });

        }else if (bean.getCode().equals("001009")){
            ShowDialogUtils.restLoginDialog(getActivity());
        }else {
            ToastUtil.showToast(getActivity(),bean.getMsg());
        }
    }

}
