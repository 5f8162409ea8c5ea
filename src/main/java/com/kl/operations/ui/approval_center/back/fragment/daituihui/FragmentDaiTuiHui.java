/*
 * Shows one paged list of ApplyDeviceBackBean rows with pull-to-refresh and load-more, fed by
 * DaiTuiHuiPresenter. The first load and the retry button use getData with the loading state,
 * refresh replaces the list through getDataFresh, and load-more appends the next page through
 * getDataLoadMore. All three ask for type "2", status "1" and 10 rows per page. The list field is
 * shared with the adapter, so rows added to it appear once the adapter is notified.
 */
package com.kl.operations.ui.approval_center.back.fragment.daituihui;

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
import com.kl.operations.bean.ApplyDeviceBackBean;
import com.kl.operations.ui.approval_center.back.fragment.daituihui.contract.DaiTuiHuiContract;
import com.kl.operations.ui.approval_center.back.fragment.daituihui.presenter.DaiTuiHuiPresenter;
import com.kl.operations.ui.details.details_approval.DetailsApprovalActivity;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FragmentDaiTuiHui extends BaseMvpFragment<DaiTuiHuiPresenter> implements DaiTuiHuiContract.View {
    Unbinder unbinder;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;

    private DaiTuiHuiAdp adp;
    private List<ApplyDeviceBackBean.DataBean.ListBean> list;
    /**
     * Number of the last page merged into list; it starts at 1 and is reset to 1 whenever the
     * first page is requested again.
     */
    private int page;

    public FragmentDaiTuiHui() {
        list = new ArrayList<>();
        page = 1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_6kou;
    }

    @Override
    protected void initView(View view) {
        otherview.setHolder(mHolder);
        mPresenter = new DaiTuiHuiPresenter();
        mPresenter.attachView(this);
        // Requests page 1 right after the view is attached, so the presenter has a view to report
        // to.
        mPresenter.getData("2", "1", "1",  "10");
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                page = 1;
                mPresenter.getData("2","1", "1","10");
            }
        });
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                mPresenter.getDataFresh("2", "1", "1",  "10");
            }

            @Override
            public void loadMore() {
                // The next page is requested; page only goes up once it arrives.
                mPresenter.getDataLoadMore("2", "1", (page + 1) + "", "10");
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
        otherview.showRetryView();
        // Both finish calls run on any error, so whichever request failed, its indicator is
        // finished.
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(ApplyDeviceBackBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccessFresh(ApplyDeviceBackBean bean) {
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(ApplyDeviceBackBean bean) {
        refresh.finishLoadMore();
        // "000000" is treated as success and "001009" as needing a new login. Any other code shows
        // the server message and leaves page unchanged.
        if (bean.getCode().equals("000000")) {
            page++;
            // start is the old size, so with 10 rows already shown and 10 new ones, positions 10
            // to 19 are reported as inserted.
            final int start = list.size();
            list.addAll(bean.getData().getList());

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The new page's rows are reported as inserted where they were appended at the
                    // end of the list.
                    if (adp != null) {
                        adp.notifyItemRangeInserted(start, bean.getData().getList().size());
                    }
                }
            },500);
            // An empty page still counts as success and increments page, then shows a toast
            // instead of adding rows.
            if (bean.getData().getList().size() == 0) {
                ToastUtil.showToast(getActivity(), "没有更多数据");
            }
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }

    private void initData(ApplyDeviceBackBean bean) {
        // The list is cleared only after a successful code, so a failing response leaves the old
        // rows in place.
        if (bean.getCode().equals("000000")) {
            list.clear();
            list.addAll(bean.getData().getList());
            // An empty first page shows the empty view and turns load-more off; any rows turn it
            // back on.
            if (list.size() == 0) {
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            } else {
                refresh.setCanLoadMore(true);
            }
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
            recycler.setNestedScrollingEnabled(false);
            // A new adapter over the same list is created and set on every successful first-page
            // or refresh load, replacing the previous adapter and its click listener.
            adp = new DaiTuiHuiAdp(R.layout.item_device_apply_daifenpei, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // position indexes list directly, which works because the adapter was built on
                    // this same list.
                    ApplyDeviceBackBean.DataBean.ListBean bean = list.get(position);
                    String json = new Gson().toJson(bean);
                    Bundle bundle = new Bundle();
                    bundle.putString("json", json);
                    // The details screen receives the row as JSON, together with the source tag
                    // "dth" and type "2".
                    bundle.putString("from", "dth");
                    bundle.putString("type","2");

                    toClass(view.getContext(), DetailsApprovalActivity.class, bundle);
                }
            });

        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }
}
