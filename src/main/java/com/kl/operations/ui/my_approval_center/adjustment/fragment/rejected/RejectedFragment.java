/*
 * Shows a pageable list in a RecyclerView inside a PullToRefreshLayout, with an OtherView that
 * switches between loading, content, empty and retry states. initView creates and attaches the
 * presenter and requests page 1 with size 10; the retry button and pull-to-refresh repeat that
 * request, and load-more asks for the page after the current one. Results come back through the
 * View callbacks. First loads and refreshes rebuild the list in initData, while load-more appends
 * to the same list and notifies the adapter after a delay.
 */
package com.kl.operations.ui.my_approval_center.adjustment.fragment.rejected;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpFragment;
import com.kl.operations.bean.AutiPriceBean;
import com.kl.operations.ui.my_approval_center.adjustment.fragment.rejected.contract.RejectedContract;
import com.kl.operations.ui.my_approval_center.adjustment.fragment.rejected.presenter.RejectedPresenter;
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
    private RejectedAdapter adp;
    /**
     * Last page loaded; reset to 1 on retry and refresh, incremented after each successful load-more.
     */
    private int page = 1;
    /**
     * Backing list for the adapter: initData builds the adapter over this same object, so rows
     * appended here appear once the adapter is notified.
     */
    private List<AutiPriceBean.DataBean.ListBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rejected;
    }

    @Override
    protected void initView(View view) {
        otherview.setHolder(mHolder);
        mPresenter = new RejectedPresenter();
        // Attached before the first request so the presenter's callbacks can reach this fragment.
        mPresenter.attachView(this);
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
                // The page is advanced only once the load-more succeeds.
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
        // Any failure, including a failed refresh or load-more, ends both pull indicators so
        // neither keeps spinning.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(AutiPriceBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccessFresh(AutiPriceBean bean) {
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(final AutiPriceBean bean) {
        refresh.finishLoadMore();
        // Example: with 10 rows and page 1, load-more asks for page 2. On code "000000", page
        // becomes 2, start is 10, and ten new rows are notified at positions 10 to 19 after 500
        // ms.
        if (bean.getCode().equals("000000")){
            page++;
            // start is read before addAll, so it is the index of the first appended row.
            final int start = list.size();
            list.addAll(bean.getData().getList());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Notifies the appended rows as insertions after the existing rows.
                    adp.notifyItemRangeInserted(start,bean.getData().getList().size());
                }
            },500);
            if (bean.getData().getList().size()==0){
                ToastUtil.showToast(getActivity(),"没有更多数据");
            }
        }else if (bean.getCode().equals("001009")){
            // On code "001009" the re-login dialog opens, and list and page stay unchanged.
            ShowDialogUtils.restLoginDialog(getActivity());
        }else {
            ToastUtil.showToast(getActivity(),bean.getMsg());
        }
    }

    /**
     * Shared by first load, retry and refresh. Each success sets the layout manager again and
     * builds a new adapter over the same list, so the whole list is redrawn instead of notified by
     * range.
     */
    private void initData(AutiPriceBean bean) {
        // Cleared only on success, so a failed refresh keeps the backing list.
        if (bean.getCode().equals("000000")){
            list.clear();
            list.addAll(bean.getData().getList());
            //空数据处理
            if (list.size()==0){
                // This runs after hideLoading has already shown the content view, so it replaces
                // that view; load-more stays off until a later non-empty result.
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            }else {
                refresh.setCanLoadMore(true);
            }
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            adp = new RejectedAdapter(R.layout.item_rejected_adjustment, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
        }else if (bean.getCode().equals("001009")){
            ShowDialogUtils.restLoginDialog(getActivity());
        }else {
            ToastUtil.showToast(getActivity(),bean.getMsg());
        }
    }
}
