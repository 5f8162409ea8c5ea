/*
 * Shows a paged, pull-to-refresh list of ApplyDeviceApplyBean items and opens a details screen for
 * a tapped item. initView attaches a presenter and requests the first page; retry and
 * pull-to-refresh reset page to 1, and load-more asks for page + 1. Presenter callbacks either
 * rebuild the list and adapter from a first page in initData, or append a further page. The page
 * counter, the list and the adapter are the state these callbacks share.
 */
package com.kl.operations.ui.approval_center.apply.fragment.yijujue;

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
import com.kl.operations.ui.approval_center.apply.fragment.yijujue.contract.YiJuJueContract;
import com.kl.operations.ui.approval_center.apply.fragment.yijujue.presenter.YiJuJuePresenter;
import com.kl.operations.ui.details.details_approval.DetailsApprovalActivity;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FragmentYiJuJue extends BaseMvpFragment<YiJuJuePresenter> implements YiJuJueContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;

    Unbinder unbinder;
    private YiJuJueAdp adp;
    /**
     * Passed as the same object to the adapter, and item clicks read it by position, so it must
     * stay in step with what the adapter shows.
     */
    private List<ApplyDeviceApplyBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Number of the last page loaded; starts at 1 because initView already requests the first
     * page.
     */
    private int page = 1;

    @Override
    protected void initView(View mCommentView) {
        otherview.setHolder(mHolder);
        mPresenter = new YiJuJuePresenter();
        mPresenter.attachView(this);
        mPresenter.getData("3", "1", "1", "10");

        // Retry repeats the initial load with its loading view and resets page, so a later
        // load-more asks for page 2 again.
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                page = 1;
                mPresenter.getData("3", "1", "1", "10");
            }
        });
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                mPresenter.getDataFresh("3", "1", "1", "10");
            }

            @Override
            public void loadMore() {
                // The next page is requested; page only goes up once it arrives.
                mPresenter.getDataLoadMore("3", "1", (page + 1) + "", "10");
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

    /**
     * Used for every failure, including refresh and load-more, so a failed load-more also shows
     * the retry view; both pull states are finished so the control does not keep spinning.
     */
    @Override
    public void onError(Throwable e) {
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
        if (bean.getCode().equals("000000")) {
            // Example: with page 1 and 10 rows shown, a load-more returning 10 rows sets page to 2
            // and inserts at positions 10 to 19, and the next load-more asks for page 3. An empty
            // page still raises page but inserts nothing and only shows a toast.
            page++;
            int start = list.size();
            list.addAll(bean.getData().getList());
            adp.notifyItemRangeInserted(start, bean.getData().getList().size());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    adp.notifyItemRangeChanged(0, bean.getData().getList().size());
                }
            }, 500);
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
        // The list is cleared only on a success response, which then sets up a new adapter.
        if (bean.getCode().equals("000000")) {
            list.clear();
            list.addAll(bean.getData().getList());
            // An empty first page shows the empty view and disables load-more; only a later
            // refresh or retry that returns rows enables it again.
            if (list.size() == 0) {
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            } else {
                refresh.setCanLoadMore(true);
            }
            // Layout manager and adapter are replaced on every successful first-page load;
            // appended pages never reach this point.
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            adp = new YiJuJueAdp(R.layout.item_device_apply_yijujue, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The tapped row is serialized with Gson and passed as the json extra,
                    // together with fixed from and type values, for the details screen to read.
                    ApplyDeviceApplyBean.DataBean.ListBean bean = list.get(position);
                    String json = new Gson().toJson(bean);
                    Bundle bundle = new Bundle();
                    bundle.putString("json", json);
                    bundle.putString("from", "yjj");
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
