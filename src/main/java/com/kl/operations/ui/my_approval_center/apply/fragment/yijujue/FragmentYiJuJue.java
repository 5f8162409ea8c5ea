/*
 * Shows a paged list of audit device apply entries with pull-to-refresh, load-more and a state
 * layout for loading, empty and retry views. initView attaches a YiJuJuePresenter and requests
 * page 1 of 10, and replies come back through onSuccess, onSuccessFresh, onSuccessLoadMore or
 * onError. The first load and refresh go through initData, which rebuilds the shared list and the
 * adapter. Load-more instead appends to that same list and advances page.
 */
package com.kl.operations.ui.my_approval_center.apply.fragment.yijujue;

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
import com.kl.operations.ui.my_approval_center.apply.fragment.yijujue.contract.YiJuJueContract;
import com.kl.operations.ui.my_approval_center.apply.fragment.yijujue.presenter.YiJuJuePresenter;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FragmentYiJuJue extends BaseMvpFragment<YiJuJuePresenter>implements YiJuJueContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    Unbinder unbinder;
    @BindView(R.id.otherview)
    OtherView otherview;

    private YiJuJueAdp adp;
    /**
     * Backing list shared by reference with each YiJuJueAdp built in initData; item clicks read
     * from it by position, so it must stay in step with what the adapter shows.
     */
    private List<AuditDeviceApplyBean.DataBean.ListBean> list=new ArrayList<>();
    /**
     * Page number for load-more; reset to 1 on retry and refresh, incremented after each
     * successful load-more.
     */
    private  int page=1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_6kou;
    }

    @Override
    protected void initView(View view) {
        otherview.setHolder(mHolder);
        mPresenter=new YiJuJuePresenter();
        mPresenter.attachView(this);
        // First load, shown with the full-screen loading view; by the contract the arguments are
        // roleCode, applyType, page and pageSize, so this asks for page 1 with 10 rows.
        mPresenter.getData("3","1","1","10");

        // Retry and pull-to-refresh both restart at page 1 and replace the list through initData;
        // only retry shows the loading view, since getDataFresh does not call showLoading.
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                page=1;
                mPresenter.getData("3","1","1","10");
            }
        });

        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page=1;
                mPresenter.getDataFresh("3","1","1","10");
            }

            @Override
            public void loadMore() {
                // The next page is requested; page only goes up once it arrives.
                mPresenter.getDataLoadMore("3","1",(page+1)+"","10");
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
        // One handler serves all three request kinds, so both refresh indicators are stopped
        // whichever request failed, and the list keeps its current rows.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess( final AuditDeviceApplyBean bean) {
        initData(bean);
    }


    @Override
    public void onSuccessFresh( final AuditDeviceApplyBean bean) {
        refresh.finishRefresh();
        initData(bean);

    }

    @Override
    public void onSuccessLoadMore( final AuditDeviceApplyBean bean) {
        refresh.finishLoadMore();
        // Example: with page at 2 and a successful reply, page becomes 3 here at once, while the
        // rows appear 500 ms later. An empty page still raises page and shows the no-more-data
        // toast.
        if (bean.getCode().equals("000000")){
            page++;
            // The adapter holds this same list, so appending in the delayed task is enough and the
            // view only needs notifying. The 500 ms delay runs on the main thread's Handler.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    int start=list.size();
                    list.addAll(bean.getData().getList());
                    adp.notifyItemRangeInserted(start,bean.getData().getList().size());
                }
            },500);

            if (bean.getData().getList().size()==0){
                ToastUtil.showToast(getActivity(),"没有更多数据");
            }
        }else if (bean.getCode().equals("001009")){
            ShowDialogUtils.restLoginDialog(getActivity());
        }else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }

    private void initData(final AuditDeviceApplyBean bean) {
        // The list is cleared and the old adapter notified before the reply code is checked, so a
        // failed or re-login reply also leaves the list empty.
        list.clear();
        if (adp != null) {
            adp.notifyDataSetChanged();
        }
        if (bean.getCode().equals("000000")) {
            list.addAll(bean.getData().getList());
            // An empty first page switches to the empty view and turns load-more off; any rows
            // turn it back on.
            if (list.size()==0){
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            }else {
                refresh.setCanLoadMore(true);
            }
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            // A new adapter wraps the same list on every successful load, so the click listener
            // below is reattached each time as well.
            adp = new YiJuJueAdp(R.layout.item_device_apply_yijujue, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();

            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The clicked row is sent to DetailsApprovalActivity as Gson JSON under
                    // "json", with "from" set to "yjj".
                    AuditDeviceApplyBean.DataBean.ListBean listBean = list.get(position);
                    String json = new Gson().toJson(listBean);
                    Bundle bundle=new Bundle();
                    bundle.putString("json",json);
                    bundle.putString("from","yjj");
                    toClass(view.getContext(), DetailsApprovalActivity.class,bundle);
                }
            });

        }else if (bean.getCode().equals("001009")){
            ShowDialogUtils.restLoginDialog(getActivity());
        }else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }


}
