/*
 * Shows a paged list of stores for the two IDs it was created with, filled by three paths: first
 * load and retry, pull-to-refresh, and load-more. Each asks JoinPresenter, which answers through
 * onSuccess, onSuccessFresh, onSuccessLoadMore or onError. The first two paths end in initData,
 * which replaces the shared list and rebuilds the adapter; load-more appends to that list and
 * raises the page counter. The presenter exists only after initView, so no callback can arrive
 * before it.
 */
package com.kl.operations.ui.divide_tab.fragment.join;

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
import com.kl.operations.ui.details.details_deployed.DetailsDeployedActivity;
import com.kl.operations.ui.divide_tab.fragment.join.contract.JoinContract;
import com.kl.operations.ui.divide_tab.fragment.join.presenter.JoinPresenter;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class JoinFragment extends BaseMvpFragment<JoinPresenter> implements JoinContract.View{
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    Unbinder unbinder;
    @BindView(R.id.otherview)
    OtherView otherview;
    private String bussId,userId;
    /**
     * Shared by reference with the adapter, so the adapter shows whatever is added here; item
     * clicks also index into it by position.
     */
    private List<BusinessStoreBean.DataBean.ListBean> list = new ArrayList<>();
    private JoinAdp adp;
    /**
     * Number of the last page shown; retry and refresh reset it to 1, and only a successful
     * load-more raises it.
     */
    private int page = 1;

    public JoinFragment() {
        this(null, null);
    }

    public JoinFragment(String bussId,String userId){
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
        // Reading from the arguments gives the same IDs whether this instance came from the
        // constructor or was made again by the system.
        bussId = getArguments().getString("bussId");
        userId = getArguments().getString("userId");
        otherview.setHolder(mHolder);
        mPresenter = new JoinPresenter();
        mPresenter.attachView(this);
        // Arguments reach the presenter in this order, so the fourth value "1" is the first page
        // and "10" the page size; only this path shows the loading view.
        mPresenter.getBusinessStoreData(bussId,userId,"1","1","10");

        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                // Resetting page keeps load-more numbering in step with the fresh first page that
                // initData will show.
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
                mPresenter.getBusinessStoreDataLoadMore(bussId,userId,"1",""+(page+1),"10");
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
        // A failure from any of the three paths shows the retry view and stops both pull
        // indicators.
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
        // Code 000000 appends the page, 001009 opens the re-login dialog, and any other code shows
        // the server message with page unchanged.
        if (bean.getCode().equals("000000")) {
            // Example: after the first page, page is 1 and load-more asked for "2"; success here
            // makes page 2, so the next request is "3". An empty page still raises page.
            page++;
            list.addAll(bean.getData().getList());
            final Handler handler=new Handler();
            Runnable runnable=new Runnable() {
                @Override
                public void run() {
                    adp.notifyDataSetChanged();
                }
            };
            // The adapter is told half a second later rather than at once; since it shares the
            // list, the rows added above appear then.
            handler.postDelayed(runnable, 500);

            if (bean.getData().getList().size() == 0) {
                ToastUtil.showToast(getActivity(), "没有更多数据");
            }
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }

    private void initData(BusinessStoreBean bean){
        if (bean.getCode().equals("000000")){
            list.clear();
            list.addAll(bean.getData().getList());
            // An empty result shows the empty view and turns load-more off; any rows turn it back
            // on. The list was cleared first, so refresh and retry replace rows instead of
            // appending.
            if (list.size() == 0){
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            }else{
                refresh.setCanLoadMore(true);
            }
            // A layout manager and a new adapter are set on every successful load, so adp is
            // always the adapter bound to the current list.
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
            recycler.setNestedScrollingEnabled(false);
            adp = new JoinAdp(R.layout.item_join,list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle b = new Bundle();
                    // Position indexes the shared list, which matches the adapter's rows because
                    // both hold the same list.
                    b.putString("storeid",list.get(position).getStoreId());
                    b.putString("source","details");
                    toClass(view.getContext(), DetailsDeployedActivity.class,b);
                }
            });
        }else if (bean.getCode().equals("001009")){
            ShowDialogUtils.restLoginDialog(getActivity());
        }else {
            ToastUtil.showToast(getActivity(),bean.getMsg());
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_join;
    }
}
