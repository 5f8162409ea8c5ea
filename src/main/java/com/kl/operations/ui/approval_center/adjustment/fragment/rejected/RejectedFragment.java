/*
 * Shows the paged list of records fetched with audit status "3", ten per page. The initial load
 * and the retry button call getData with the full loading view, pull-down calls getDataFresh for
 * page 1, and pull-up calls getDataLoadMore for the page after page. Page-one results go through
 * initData, which replaces the shared list and builds a new adapter, while load-more results are
 * appended to that list. Response code "000000" counts as success, "001009" opens a re-login
 * dialog, and any other code is shown as a toast of the message.
 */
package com.kl.operations.ui.approval_center.adjustment.fragment.rejected;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpFragment;
import com.kl.operations.bean.ApplyDevicePriceBean;
import com.kl.operations.ui.approval_center.adjustment.fragment.rejected.contract.RejectedContract;
import com.kl.operations.ui.approval_center.adjustment.fragment.rejected.presenter.RejectedPresenter;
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
     * Backing list handed to every adapter; it is changed in place, so the adapter sees what
     * initData and load-more add.
     */
    private List<ApplyDevicePriceBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Example: after the first page, page is 1; a pull-up asks for "2" and, on success, page
     * becomes 2; a failed pull-up leaves it at 1, so the next one asks for "2" again.
     */
    private int page = 1;//刷新是赋值为1，每次加载更多都++。

    @Override
    protected void initView(View view) {
        otherview.setHolder(mHolder);
        mPresenter = new RejectedPresenter();
        mPresenter.attachView(this);
        mPresenter.getData("3","1","10");

        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                // Retry starts over from page 1 with the loading view, like the first request.
                page = 1;
                mPresenter.getData("3","1","10");
            }
        });

        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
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
        // Serves all three request kinds, so both pull indicators are stopped and the retry view
        // replaces the content even after a failed load-more.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(ApplyDevicePriceBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccessFresh(ApplyDevicePriceBean bean) {
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(final ApplyDevicePriceBean bean) {
        refresh.finishLoadMore();
        if (bean.getCode().equals("000000")){
            // Counted at once, while the rows arrive 500 ms later; an empty page still advances
            // it, so with page at 2, an empty page 3 sets page to 3 and the next pull-up asks for
            // 4.
            page++;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The new page is appended and announced as inserted rows, delayed by
                    // 500 ms.
                    int start = list.size();
                    list.addAll(bean.getData().getList());
                    adp.notifyItemRangeInserted(start,bean.getData().getList().size());//刷新局限位置更新Adapter
                }
            },500);

            if (bean.getData().getList().size() == 0){
                ToastUtil.showToast(getActivity(),"没有更多数据");
            }
        }else if (bean.getCode().equals("001009")){
            ShowDialogUtils.restLoginDialog(getActivity());
        }else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }

    private void initData(ApplyDevicePriceBean bean) {
        // Cleared only on success, so a failed response leaves the old rows in place.
        if (bean.getCode().equals("000000")){
            list.clear();
            list.addAll(bean.getData().getList());

            // An empty first page shows the empty view and turns pull-up off; a non-empty one
            // turns it back on.
            if (list.size() == 0){
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            }else {
                otherview.showContentView();
                refresh.setCanLoadMore(true);
            }
            // Each successful first-page load builds a new layout manager and adapter over the
            // same list; that new adapter is the one load-more later notifies.
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
            recycler.setNestedScrollingEnabled(false);
            adp = new RejectedAdapter(R.layout.item_rejected_adjustment,list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
        }else if (bean.getCode().equals("001009")){
            ShowDialogUtils.restLoginDialog(getActivity());
        }else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }
}
