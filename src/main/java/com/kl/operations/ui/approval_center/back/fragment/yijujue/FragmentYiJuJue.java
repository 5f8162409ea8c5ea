/*
 * Shows one tab of device-return approval records in a pull-to-refresh list, fetching pages
 * through YiJuJuePresenter and rendering them with YiJuJueAdp. Pages land in the shared list
 * field, which the adapter displays: the first load, retry and refresh replace its contents and
 * rebuild the adapter, while load-more appends and notifies. The page field counts the last page
 * received and sets the number for the next load-more request. Tapping a row opens
 * DetailsApprovalActivity with that record as JSON.
 */
package com.kl.operations.ui.approval_center.back.fragment.yijujue;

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
import com.kl.operations.ui.approval_center.back.fragment.yijujue.contract.YiJuJueContract;
import com.kl.operations.ui.approval_center.back.fragment.yijujue.presenter.YiJuJuePresenter;
import com.kl.operations.ui.details.details_approval.DetailsApprovalActivity;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FragmentYiJuJue extends BaseMvpFragment<YiJuJuePresenter> implements YiJuJueContract.View {
    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    Unbinder unbinder;

    /**
     * Backing list handed to every adapter instance; its contents are what the adapter shows once
     * notified.
     */
    private List<ApplyDeviceBackBean.DataBean.ListBean> list = new ArrayList<>();
    private YiJuJueAdp adp;
    /**
     * Last page number received; it goes back to 1 whenever the list is replaced from the first
     * page.
     */
    private int page=1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_6kou;
    }

    @Override
    protected void initView(View view) {
        // mHolder comes from the base fragment, and the same holder gets the retry listener below,
        // so its retry button reaches this fragment.
        otherview.setHolder(mHolder);
        mPresenter = new YiJuJuePresenter();
        mPresenter.attachView(this);
        mPresenter.getData("3", "1", "1", "10");

        /**
         * 重试框架
         */
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                // Retry and refresh both restart from page 1, so the next load-more asks for page
                // 2.
                page=1;
                mPresenter.getData("3", "1", "1", "10");
            }
        });

        /**
         * 刷新框架
         */
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page=1;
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
     * A single handler serves every request type, so it ends both the refresh and the load-more
     * indicators, since it has no way to tell which request failed, and then switches to the retry
     * view.
     */
    @Override
    public void onError(Throwable e) {
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(ApplyDeviceBackBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccessFresh(ApplyDeviceBackBean bean) {
        // The refresh indicator is ended before the response code is checked, so it stops even
        // when the code is not a success.
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(final ApplyDeviceBackBean bean) {
        refresh.finishLoadMore();
        // Example: with page at 1, load-more asks for page 2; a success raises page to 2 and
        // appends its rows, so the next request is for page 3. An empty success page still raises
        // page and adds only the toast.
        if (bean.getCode().equals("000000")) {
            page++;
            list.addAll(bean.getData().getList());
            // The adapter is notified 500 ms later through a new Handler bound to the calling
            // thread's Looper; by then the rows are already in list.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    adp.notifyDataSetChanged();
                }
            }, 500);

            if (bean.getData().getList().size() == 0) {
                ToastUtil.showToast(getActivity(), "没有更多数据");
            }
        }else if (bean.getCode().equals("001009")){
            ShowDialogUtils.restLoginDialog(getActivity());
        }else{
            ToastUtil.showToast(getActivity(),bean.getMsg());
        }
    }

    private void initData(ApplyDeviceBackBean bean) {
        if (bean.getCode().equals("000000")) {
            // Clearing and then adding replaces the contents in place, so the list object itself
            // stays the same.
            list.clear();
            list.addAll(bean.getData().getList());
            // An empty first page shows the empty view and turns off load-more, so no request for
            // page 2 can follow.
            if (list.size() == 0) {
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            } else {
                refresh.setCanLoadMore(true);
            }

            // Each successful first-page load rebuilds the layout manager and creates a new
            // adapter over the same list, which also replays the load animation.
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            adp = new YiJuJueAdp(R.layout.item_device_apply_yijujue, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // position indexes list directly, which lines up with the rows because the
                    // adapter was built over this same list.
                    ApplyDeviceBackBean.DataBean.ListBean backBean = list.get(position);
                    String json = new Gson().toJson(backBean);
                    Bundle bundle = new Bundle();
                    bundle.putString("json",json);
                    // The record travels as JSON together with two fixed string extras that the
                    // details screen receives.
                    bundle.putString("from","yjj");
                    bundle.putString("type","2");
                    toClass(view.getContext(), DetailsApprovalActivity.class,bundle);
                }
            });
        }else if (bean.getCode().equals("001009")){
            ShowDialogUtils.restLoginDialog(getActivity());
        }else{
            ToastUtil.showToast(getActivity(),bean.getMsg());
        }
    }
}
