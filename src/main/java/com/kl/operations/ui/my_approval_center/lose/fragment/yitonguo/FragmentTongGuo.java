/*
 * Shows lose-audit records requested with status "2" in a pull-to-refresh RecyclerView.
 * TongGuoPresenter does the fetching, and an OtherView switches between loading, content, empty
 * and retry states. initView attaches the presenter and asks for page 1 with size 10; retry and
 * pull-to-refresh also restart at page 1, while load-more asks for page+1. onSuccess and
 * onSuccessFresh rebuild the list through initData, and onSuccessLoadMore appends to it. The list
 * field is shared with the adapter, so the adapter always shows what that list holds.
 */
package com.kl.operations.ui.my_approval_center.lose.fragment.yitonguo;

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
import com.kl.operations.bean.AuditDeviceLoseBean;
import com.kl.operations.ui.my_approval_center.lose.fragment.yitonguo.contract.TongGuoContract;
import com.kl.operations.ui.my_approval_center.lose.fragment.yitonguo.presenter.TongGuoPresenter;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FragmentTongGuo extends BaseMvpFragment<TongGuoPresenter> implements TongGuoContract.View{


    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;
    Unbinder unbinder;
    /**
     * Backing list handed to TongGuoAdp; it is cleared on every first-page result and extended on
     * each successful load-more.
     */
    private List<AuditDeviceLoseBean.DataBean.ListBean> list = new ArrayList<>();
    private TongGuoAdp adp;

    /**
     * Number of the last page shown; it starts at 1, is reset by retry and refresh, and increases
     * only in onSuccessLoadMore on code "000000".
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_6kou;
    }

    @Override
    protected void initView(View view) {
        otherview.setHolder(mHolder);
        mPresenter = new TongGuoPresenter();
        mPresenter.attachView(this);
        mPresenter.getData("2","1","10");
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                // Retry starts again from page 1, so a later load-more asks for page 2.
                page =1;
                mPresenter.getData("2","1","10");
            }
        });
        //刷新方法
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page =1;
                mPresenter.getDataFresh("2",""+page,"10");
            }

            @Override
            public void loadMore() {
                // The next page is requested; page only goes up once it arrives.
                mPresenter.getDataLoadMore("2",""+(page+1),"10");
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
    public void onError(Throwable throwable) {
        // Any failure, whichever request caused it, shows the retry view and stops both pull
        // indicators.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(AuditDeviceLoseBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccessFresh(AuditDeviceLoseBean bean) {
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(final AuditDeviceLoseBean bean) {
        refresh.finishLoadMore();
        // Only code "000000" increments page and appends rows. For example, at page 2 with 20
        // rows, a load-more returning 10 rows sets page to 3 and the list to 30 rows.
        if(bean.getCode().equals("000000")){
            page++;
            list.addAll(bean.getData().getList());
            adp.notifyDataSetChanged();
            // After the full refresh, a second change notice for the first N positions (N = size
            // of the new page) is posted 500 ms later on a Handler tied to the calling thread's
            // looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    adp.notifyItemRangeChanged(0,bean.getData().getList().size());
                }
            },500);
            // An empty page still increments page, so the next load-more asks for the following
            // page number.
            if(bean.getData().getList().size()==0){
                ToastUtil.showToast(getActivity(),"没有更多数据");
            }
        }else if(bean.getCode().equals("001009")){
            ShowDialogUtils.restLoginDialog(getActivity());
        }else{
            ToastUtil.showToast(getActivity(),bean.getMsg());
        }
    }
    private void initData(AuditDeviceLoseBean bean) {
        // The list is cleared before the code is checked, so on a non-"000000" response the
        // earlier rows are gone and only the dialog or toast remains.
        list.clear();
        if(adp!=null){
            adp.notifyDataSetChanged();
        }
        if(bean.getCode().equals("000000")){
            list.addAll(bean.getData().getList());
            // An empty first page shows the empty view and turns load-more off; any rows turn it
            // back on.
            if(list.size()==0){
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            }else{
                refresh.setCanLoadMore(true);
            }
            // Each successful first-page result builds a new layout manager and a new adapter over
            // the same list, replacing the previous ones.
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
            recycler.setNestedScrollingEnabled(false);
            adp = new TongGuoAdp(R.layout.item_lose_weishenpi,list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
        }else if(bean.getCode().equals("001009")){
            ShowDialogUtils.restLoginDialog(getActivity());
        }else{
            ToastUtil.showToast(getActivity(),bean.getMsg());
        }
    }

}
