/*
 * Shows a paged list of device application records with pull-to-refresh and load-more on top of
 * its MVP presenter. initView attaches the presenter and requests the first page; refresh and
 * retry reset page to 1, while load-more asks for page + 1. Full loads and refreshes go through
 * initData, which refills the shared list and builds a new adapter; load-more appends to that same
 * list and notifies the existing adapter. Tapping a row turns it into JSON and opens the details
 * screen.
 */
package com.kl.operations.ui.approval_center.apply.fragment.weishenpi;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpFragment;
import com.kl.operations.bean.ApplyDeviceApplyBean;
import com.kl.operations.ui.approval_center.apply.fragment.weishenpi.contract.WeiShenPiContract;
import com.kl.operations.ui.approval_center.apply.fragment.weishenpi.presenter.WeiShenPiPresenter;
import com.kl.operations.ui.details.details_approval.DetailsApprovalActivity;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FragmentWeiShenPi extends BaseMvpFragment<WeiShenPiPresenter> implements WeiShenPiContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;
    Unbinder unbinder;
    /**
     * Backing list for the adapter; initData clears and refills it, load-more appends to it, and
     * item clicks read from it by position.
     */
    private List<ApplyDeviceApplyBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Rebuilt by initData on each successful full load or refresh.
     */
    private WeiShenPiAdp adp;
    /**
     * Last page loaded: it starts at 1, goes back to 1 on refresh or retry, and rises only when a
     * load-more returns code 000000.
     */
    private int page = 1;
    /**
     * One bundle reused for every row tap, so each tap overwrites the same keys.
     */
    private Bundle bundle = new Bundle();

    @Override
    protected void initView(View view) {
        // Hooks the base class's mHolder into the state layout before the first request can change
        // its state.
        otherview.setHolder(mHolder);

        mPresenter = new WeiShenPiPresenter();
        mPresenter.attachView(this);
        mPresenter.getData("1", "1", "1", "10");

        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                // Retry starts over from the first page, the same request initView makes.
                page = 1;
                mPresenter.getData("1", "1", "1", "10");
            }
        });

        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                // page is reset before the request so the next load-more asks for page 2; for
                // example, with page at 3 a refresh sets it to 1 and a following load-more
                // requests 2.
                mPresenter.getDataFresh("1", "1", page + "", "10");
            }

            @Override
            public void loadMore() {
                // The next page is requested; page only goes up once it arrives.
                mPresenter.getDataLoadMore("1", "1", (page + 1) + "", "10");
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
        // Any failure shows the retry view and stops both pull indicators, since this callback
        // cannot tell which request failed.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(final ApplyDeviceApplyBean bean) {
        // A first load has no pull indicator to stop, so it goes straight to initData.
        initData(bean);
    }

    @Override
    public void onSuccessFresh(final ApplyDeviceApplyBean bean) {
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(final ApplyDeviceApplyBean bean) {
        refresh.finishLoadMore();
        // On code 000000 the page is appended and page goes up even when the page is empty: if
        // page 2 comes back empty, page becomes 2 and the next load-more requests 3.
        if (bean.getCode().equals("000000")) {
            page++;
            list.addAll(bean.getData().getList());
            adp.notifyDataSetChanged();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs after 500 ms and refreshes positions from 0 up to the size of the new
                    // page; the appended rows are announced by the notify above.
                    adp.notifyItemRangeChanged(0, bean.getData().getList().size());
                }
            }, 500);
            if (bean.getData().getList().size() == 0) {
                ToastUtil.showToast(getActivity(), "没有更多数据");
            }
        } else if (bean.getCode().equals("001009")) {
            // Code 001009 opens ShowDialogUtils.restLoginDialog and leaves the list and page as
            // they were.
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            // For any other code the server's message is shown and page does not change, so the
            // next load-more asks for the same page again.
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }

    //初始化列表UI
    private void initData(final ApplyDeviceApplyBean bean) {
        // Full-load path: on code 000000 the list is replaced, not appended to.
        if (bean.getCode().equals("000000")) {
            list.clear();
            list.addAll(bean.getData().getList());
            // An empty result shows the empty view and turns load-more off; a non-empty one turns
            // it back on, for example after a refresh that follows an empty result.
            if (list.size() == 0) {
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            } else {
                refresh.setCanLoadMore(true);
            }
            // The layout manager and adapter are set again on every full load, so the old adapter
            // instance is dropped while the same list object stays.
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            adp = new WeiShenPiAdp(R.layout.item_device_apply_weishenpi_yifenpei, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads the tapped row from the fragment's list by its position.
                    ApplyDeviceApplyBean.DataBean.ListBean bean = list.get(position);
                    // The detail screen receives the whole row as JSON under "json", along with
                    // fixed "from" and "type" values.
                    String str = new Gson().toJson(bean);
                    bundle.putString("json", str);
                    bundle.putString("from", "wsp");
                    bundle.putString("type", "1");
                    toClass(view.getContext(), DetailsApprovalActivity.class, bundle);
                }
            });
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_6kou;
    }
}
