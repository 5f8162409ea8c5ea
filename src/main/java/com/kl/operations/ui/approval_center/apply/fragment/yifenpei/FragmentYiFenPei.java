/*
 * Shows application records page by page in a pull-to-refresh RecyclerView, fed by
 * YiFenPeiPresenter. initView attaches the presenter and fires the first fetch; retry and
 * pull-to-refresh reload page 1, while load-more asks for page + 1. First-page and refresh results
 * go through initData, which refills the shared list and rebuilds the adapter. Load-more results
 * are appended to that same list.
 */
package com.kl.operations.ui.approval_center.apply.fragment.yifenpei;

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
import com.kl.operations.ui.approval_center.apply.fragment.yifenpei.contract.YiFenPeiContract;
import com.kl.operations.ui.approval_center.apply.fragment.yifenpei.presenter.YiFenPeiPresenter;
import com.kl.operations.ui.details.details_approval.DetailsApprovalActivity;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FragmentYiFenPei extends BaseMvpFragment<YiFenPeiPresenter> implements YiFenPeiContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;
    Unbinder unbinder;

    private YiFenPeiAdp adp;
    /**
     * Backing list handed to the adapter; initData clears and refills it, load-more appends to it,
     * and item clicks index into it by position.
     */
    private List<ApplyDeviceApplyBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Reset to 1 on retry and refresh, so the next load-more asks for page 2.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_6kou;
    }

    @Override
    protected void initView(final View view) {
        otherview.setHolder(mHolder);
        mPresenter = new YiFenPeiPresenter();
        mPresenter.attachView(this);
        mPresenter.getData("2", "2", "1", "10");
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                page = 1;
                mPresenter.getData("2", "2", "1", "10");
            }
        });
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                mPresenter.getDataFresh("2", "2", "1", "10");
            }

            @Override
            public void loadMore() {
                // The next page is requested; page only goes up once it arrives.
                mPresenter.getDataLoadMore("2", "2", (page + 1) + "", "10");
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
        // Any failure, from any of the three fetches, switches to the retry view and ends both
        // pull gestures.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(ApplyDeviceApplyBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccessFresh(ApplyDeviceApplyBean bean) {
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(final ApplyDeviceApplyBean bean) {
        refresh.finishLoadMore();
        // Only code "000000" appends data; "001009" opens the re-login dialog, and any other code
        // shows the server message. initData uses the same split.
        if (bean.getCode().equals("000000")) {
            page++;
            // start is taken before addAll. For example, with 10 rows shown and 10 arriving, start
            // is 10 and positions 10 to 19 are reported as inserted.
            final int start = list.size();
            list.addAll(bean.getData().getList());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Reports the N appended positions as inserted at the end, where N is the size
                    // of the new page, after a 500 ms delay.
                    adp.notifyItemRangeInserted(start, bean.getData().getList().size());
                }
            }, 500);
            // An empty page still increments page and leaves the list unchanged; the user only
            // sees a toast.
            if (bean.getData().getList().size() == 0) {
                ToastUtil.showToast(getActivity(), "没有更多数据");
            }
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }

    private void initData(ApplyDeviceApplyBean bean) {
        // The list is cleared and the old adapter notified first, so the screen empties even when
        // the response code is not "000000".
        list.clear();
        if (adp != null) {
            adp.notifyDataSetChanged();
        }
        if (bean.getCode().equals("000000")) {
            list.addAll(bean.getData().getList());
            // With no rows, load-more is switched off, so an empty screen cannot request page 2.
            if (list.size() == 0) {
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            } else {
                refresh.setCanLoadMore(true);
            }
            // A layout manager and a new adapter are installed on each "000000" response,
            // replacing the previous adapter over the same list.
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            adp = new YiFenPeiAdp(R.layout.item_device_apply_weishenpi_yifenpei, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // This local bean shadows the response parameter. The clicked row is
                    // serialized to JSON and sent to the details screen with from "yfp" and type
                    // "1".
                    ApplyDeviceApplyBean.DataBean.ListBean bean = list.get(position);
                    String json = new Gson().toJson(bean);
                    Bundle b = new Bundle();
                    b.putString("json", json);
                    b.putString("from", "yfp");
                    b.putString("type", "1");
                    toClass(view.getContext(), DetailsApprovalActivity.class, b);
                }
            });
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }
}
