/*
 * Shows a paged list of device applications in a RecyclerView, fetched through YiFenPeiPresenter
 * with type "2", state "2" and a page size of 10. initView attaches the presenter and asks for
 * page 1. The retry button and pull-to-refresh ask for page 1 again, and load-more asks for page +
 * 1. Replies come back to onSuccess, onSuccessFresh or onSuccessLoadMore: the first two rebuild
 * the rows and the adapter through initData, and the last appends to them. page and list are the
 * state these paths share, and onSuccessLoadMore relies on adp, which only initData creates.
 */
package com.kl.operations.ui.my_approval_center.apply.fragment.yifenpei;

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
import com.kl.operations.bean.AuditDeviceApplyBean;
import com.kl.operations.ui.details.details_approval.DetailsApprovalActivity;
import com.kl.operations.ui.my_approval_center.apply.fragment.yifenpei.contract.YiFenPeiContract;
import com.kl.operations.ui.my_approval_center.apply.fragment.yifenpei.presenter.YiFenPeiPresenter;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FragmentYiFenPei  extends BaseMvpFragment<YiFenPeiPresenter> implements YiFenPeiContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.refresh)
        PullToRefreshLayout refresh;
    /**
     * Rows the adapter was built on. initData replaces them on a success code and
     * onSuccessLoadMore appends each further page, so a clicked position indexes straight into
     * this list.
     */
    private List<AuditDeviceApplyBean.DataBean.ListBean> list = new ArrayList<>();
    private YiFenPeiAdp adp;
    Unbinder unbinder;
    /**
     * Last page loaded, so load-more asks for the one after it; reset to 1 by retry and
     * pull-to-refresh so the next load-more asks for page 2.
     */
    private int page = 1;

    @Override
    protected void initView(View view) {
        // Set before the first getData, whose showLoading call reaches otherview straight away.
        otherview.setHolder(mHolder);
        mPresenter = new YiFenPeiPresenter();
        // attachView must come first, because each presenter method returns without requesting
        // anything while no view is attached.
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
                // Refresh goes through getDataFresh, which does not switch to the loading view and
                // reports to onSuccessFresh, where the refresh indicator is closed.
                mPresenter.getDataFresh("2", "2", "1", "10");
            }

            @Override
            public void loadMore() {
                // The next page is requested; page only goes up once it arrives.
                mPresenter.getDataLoadMore("2", "2", (page+1)+"", "10");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_6kou;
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
        // Both finish calls run on every failure, whichever request failed, so neither the refresh
        // nor the load-more indicator is left running.
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    /**
     * Handles the first load and retries. The presenter has already called hideLoading, so an
     * empty result's showEmptyView in initData replaces the content view.
     */
    public void onSuccess(AuditDeviceApplyBean bean) {
       initData(bean);


    }
    public void onSuccessFresh(AuditDeviceApplyBean bean) {
        refresh.finishRefresh();
        initData(bean);
    }

    public void onSuccessLoadMore(final AuditDeviceApplyBean bean) {
        refresh.finishLoadMore();
        // Example: with page 1 and 10 rows shown, a success reply with 10 more rows makes page 2
        // and start 10, and rows 10 to 19 are inserted. The next load-more then asks for page 3.
        if(bean.getCode().equals("000000")) {
            page++;
            final int start = list.size();
            list.addAll(bean.getData().getList());
            // The new rows are appended at the end, and the appended range is announced as inserted.
            adp.notifyItemRangeInserted(start, bean.getData().getList().size());
            // An empty page inserts nothing and shows a toast instead.
            if(bean.getData().getList().size()==0){
                ToastUtil.showToast(getActivity(),"没有更多数据");
            }
        }else if (bean.getCode().equals("001009")){
            ShowDialogUtils.restLoginDialog(getActivity());
        }else {
            ToastUtil.showToast(getActivity(),bean.getMsg());
        }

    }


    /**
     * Each success builds a new layout manager and adapter over list, so the rows and click
     * handler follow the latest page-1 reply.
     */
    private void initData(final AuditDeviceApplyBean bean) {
        // Cleared only on a success code, so on a non-success code the adapter, if one exists,
        // keeps the rows already shown.
        if(bean.getCode().equals("000000")){
            list.clear();

            list.addAll(bean.getData().getList());

            // An empty first page shows the empty view and turns off load-more, since no page
            // follows it.
            if(list.size()==0){
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            }else {
                refresh.setCanLoadMore(true);
            }

            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);

            adp = new YiFenPeiAdp(R.layout.item_device_apply_weishenpi_yifenpei, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The tapped row is handed over as a JSON string in the Bundle, tagged "yfp"
                    // under "from", for DetailsApprovalActivity to read.
                    AuditDeviceApplyBean.DataBean.ListBean listBean = list.get(position);
                    Gson gson = new Gson();
                    String str = gson.toJson(listBean);
                    Bundle b = new Bundle();
                    b.putString("json", str);
                    b.putString("from", "yfp");
                    toClass(view.getContext(), DetailsApprovalActivity.class, b);
                }
            });
        }else if (bean.getCode().equals("001009")){
            ShowDialogUtils.restLoginDialog(getActivity());
        }else {
            ToastUtil.showToast(getActivity(),bean.getMsg());
        }

    }

}
