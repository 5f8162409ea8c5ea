/*
 * Shows a paged list of ApplyDeviceBusinessBean records, requested with type "2" and 10 per page,
 * in a pull-to-refresh RecyclerView. OtherView switches between the loading, content, empty and
 * retry states. initView attaches the presenter and requests page 1. The retry button and the
 * refresh gesture reset page to 1 and ask for page 1 again, while load-more asks for page+1. Full
 * loads and refreshes rebuild the list and the adapter in initData, and load-more appends to the
 * same list.
 */
package com.kl.operations.ui.approval_center.configuration.fragment.passed;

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
import com.kl.operations.bean.ApplyDeviceBusinessBean;
import com.kl.operations.ui.approval_center.configuration.fragment.my_initiate.MyInitiateDetailsActivity;
import com.kl.operations.ui.approval_center.configuration.fragment.passed.contract.PassedContract;
import com.kl.operations.ui.approval_center.configuration.fragment.passed.presenter.PassedPresenter;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PassedFragment extends BaseMvpFragment<PassedPresenter> implements PassedContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh_layout)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;
    /**
     * This is the backing list for every PassedAdapter. It is cleared and refilled in place and
     * never replaced, so the adapter, the click handler and the append step all see the same rows.
     */
    private List<ApplyDeviceBusinessBean.DataBean.ListBean> list = new ArrayList<>();
    private PassedAdapter adp;
    /**
     * This is the last page appended. It starts at 1, is set back to 1 on retry and refresh, and
     * goes up only after a load-more response with code 000000.
     */
    private int page = 1;
    /**
     * One bundle is reused for every item click, and its applyid key is overwritten each time.
     */
    private Bundle bundle = new Bundle();
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_passed;
    }

    @Override
    protected void initView(View view) {
        otherview.setHolder(mHolder);
        mPresenter = new PassedPresenter();
        mPresenter.attachView(this);
        mPresenter.getData("2", "1", "10");
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                // Resetting page keeps the next load-more in step with the reloaded first page:
                // after page 3 was loaded, a retry sets page to 1, so the next load-more asks for
                // "2".
                page = 1;
                mPresenter.getData("2", "1", "10");
            }
        });
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                mPresenter.getDataFresh("2", "1", "10");
            }

            @Override
            public void loadMore() {
                // The next page is requested; page only goes up once it arrives.
                mPresenter.getDataLoadMore("2", "" + (page + 1), "10");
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
        // This one callback does not say which request failed, so both the refresh and the
        // load-more indicators are stopped.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(final ApplyDeviceBusinessBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccessFresh(ApplyDeviceBusinessBean bean) {
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(final ApplyDeviceBusinessBean bean) {
        refresh.finishLoadMore();
        // Only code 000000 counts as success. page goes up at once while the rows are added by the
        // delayed post, so with page 2 loaded, a request for "3" sets page to 3 here.
        if (bean.getCode().equals("000000")) {
            page++;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Updates run after 500 ms. The new page is appended and reported as inserted
                    // rows after the existing ones.
                    int start = list.size();
                    list.addAll(bean.getData().getList());
                    adp.notifyItemRangeInserted(start, bean.getData().getList().size());
                }
            }, 500);
            // An empty page still raises page and appends zero rows; the toast is the only signal,
            // and load-more is not turned off here.
            if (bean.getData().getList().size() == 0) {
                ToastUtil.showToast(getActivity(), "没有更多数据");
            }
        } else if (bean.getCode().equals("001009")){
            ShowDialogUtils.restLoginDialog(getActivity());
        }else{
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }

    }

    /**
     * Replaces the list with page 1. The list is cleared even when the server returns an error
     * code, and the existing adapter is told of it.
     */
    private void initData(final ApplyDeviceBusinessBean bean) {
        list.clear();
        if (adp != null) {
            // The old adapter still points at the cleared list, so it is told before any new rows
            // are added.
            adp.notifyDataSetChanged();
        }
        if (bean.getCode().equals("000000")) {
            list.addAll(bean.getData().getList());
            // An empty first page shows the empty view and turns load-more off; any rows turn it
            // back on.
            if (list.size() == 0) {
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            } else {
                refresh.setCanLoadMore(true);
            }
            // Each successful full load or refresh creates a new layout manager and adapter, which
            // replace the previous ones.
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            adp = new PassedAdapter(R.layout.item_not_approved_configuration, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position indexes the shared list, which matches the adapter's rows
                    // because both hold the same list object; the id is turned into a string.
                    bundle.putString("applyid",list.get(position).getApplyId()+"");
                    toClass(getContext(), MyInitiateDetailsActivity.class,bundle);
                }
            });
        } else if (bean.getCode().equals("001009")){
            ShowDialogUtils.restLoginDialog(getActivity());
        }else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }

    }
}
