/*
 * Shows the rejected cap-price applications. On creation it attaches a RejectedPresenter and asks
 * for the first page, and pull-to-refresh, load-more and the retry button send further requests.
 * Results come back through the View callbacks: initData replaces the rows and rebuilds the
 * adapter, and onSuccessLoadMore appends to the same list.
 */
package com.kl.operations.ui.my_approval_center.maxprice.fragment.rejected;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpFragment;
import com.kl.operations.bean.AutiDeviceMaxBean;
import com.kl.operations.ui.my_approval_center.maxprice.fragment.rejected.contract.RejectedContract;
import com.kl.operations.ui.my_approval_center.maxprice.fragment.rejected.presenter.RejectedPresenter;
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
     * Backs the adapter directly, since initData clears and refills this list and load-more
     * appends to it, so it must not be replaced by another list.
     */
    private List<AutiDeviceMaxBean.DataBean.ListBean> list = new ArrayList<>();
    private RejectedAdapter adp;
    /**
     * Last page shown; it starts at 1 and goes back to 1 on refresh or retry, matching their
     * requests for page "1".
     */
    private int page = 1;
    @Override
    protected void initView(View view) {
        otherview.setHolder(mHolder);
        mPresenter = new RejectedPresenter();
        mPresenter.attachView(this);
        // Status "3", page "1" and size "10" are sent as strings, and refresh and retry reuse the
        // same values.
        mPresenter.getData("3", "1", "10");
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                page = 1;
                mPresenter.getData("3", "1", "10");
            }
        });

        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                mPresenter.getDataFresh("3", "1", "10");
            }

            @Override
            public void loadMore() {
                // The next page is requested; page only goes up once it arrives.
                mPresenter.getDataLoadMore("3", (page+1)+"", "10");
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
        // Any failed request, whatever started it, switches to the retry view and stops both pull
        // indicators.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(AutiDeviceMaxBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccessFresh(AutiDeviceMaxBean bean) {
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(AutiDeviceMaxBean bean) {
        refresh.finishLoadMore();
        // The next page is appended to the rows shown, on the same codes as initData.
        if (bean.getCode().equals("000000")) {
            // page rises only here, so a failed load-more leaves it unchanged and the next pull
            // asks again for the same page; for example page 1, load-more asks for "2", success
            // makes page 2 and the next pull asks for "3". An empty page still advances it.
            page++;
            list.addAll(bean.getData().getList());
            adp.notifyDataSetChanged();
            if (bean.getData().getList().size() == 0) {
                ToastUtil.showToast(getActivity(), "没有更多数据");
            }
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }

    private void initData(AutiDeviceMaxBean bean){
        if (bean.getCode().equals("000000")){
            // Clearing first makes a refresh replace the rows rather than add to them.
            list.clear();
            list.addAll(bean.getData().getList());
            if (list.size()==0){
                otherview.showEmptyView();
                // With no rows, load-more is turned off until a later result has rows.
                refresh.setCanLoadMore(false);
            }else {
                refresh.setCanLoadMore(true);
            }

            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            // A new adapter is built over the same list on each successful load; onSuccessLoadMore
            // needs this to have run, since it notifies adp.
            adp = new RejectedAdapter(R.layout.item_rejected_adjustment,list);

            recycler.setAdapter(adp);
            adp.openLoadAnimation();
        }else if (bean.getCode().equals("001009")) {
            // session no longer valid, ask the user to log in again
            ShowDialogUtils.restLoginDialog(getActivity());
        }else {
            ToastUtil.showToast(getActivity(),bean.getMsg());
        }
    }

}
