/*
 * Shows a paged list fetched through YiTuiHuiPresenter, with pull to refresh, load more, a retry
 * button, and taps that open DetailsApprovalActivity. initView attaches the presenter and asks for
 * page 1 with size 10. Retry and refresh ask for page 1 again, while load more asks for page plus
 * one. Full loads and refreshes end in initData, which refills the list and builds a new adapter,
 * while load more appends to the same list. The page counter and the list are the state these
 * paths share.
 */
package com.kl.operations.ui.approval_center.back.fragment.yituihui;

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
import com.kl.operations.ui.approval_center.back.fragment.yituihui.contract.YiTuiHuiContract;
import com.kl.operations.ui.approval_center.back.fragment.yituihui.presenter.YiTuiHuiPresenter;
import com.kl.operations.ui.details.details_approval.DetailsApprovalActivity;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FragmentYiTuiHui extends BaseMvpFragment<YiTuiHuiPresenter> implements YiTuiHuiContract.View{


    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;
    Unbinder unbinder;
    private List<ApplyDeviceBackBean.DataBean.ListBean> list = new ArrayList<>();
    private YiTuiHuiAdp adp;
    /**
     * This is the last page merged into list. Retry and refresh reset it to 1, and each load more
     * whose code is "000000" raises it by one. For example, once page 2 has arrived, load more
     * asks for "3".
     */
    private int page = 1;

    /**
     * One bundle is reused for every item click, so each click overwrites the same three keys
     * before starting the activity.
     */
    private Bundle bundle = new Bundle();
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_6kou;
    }

    @Override
    protected void initView(View rootView) {
        otherview.setHolder(mHolder);
        mPresenter = new YiTuiHuiPresenter();
        mPresenter.attachView(this);
        mPresenter.getData("2","2","1","10");
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                // Page is reset before the reload, so a later load more asks for page 2 again
                // rather than continuing from an old count.
                page = 1;
                mPresenter.getData("2","2","1","10");
            }
        });
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                mPresenter.getDataFresh("2","2","1","10");
            }

            @Override
            public void loadMore() {
                // The next page is requested; page only goes up once it arrives.
                mPresenter.getDataLoadMore("2","2",(page+1)+"","10");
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
        // Any failed request, including a refresh or a load more, replaces the content with the
        // retry view. Both indicators are stopped because onError is not told which request
        // failed.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(ApplyDeviceBackBean result) {
        initData(result);
    }

    @Override
    public void onSuccessFresh(ApplyDeviceBackBean result) {
        refresh.finishRefresh();
        initData(result);
    }

    @Override
    public void onSuccessLoadMore(final ApplyDeviceBackBean result) {
        refresh.finishLoadMore();
        if (result.getCode().equals("000000")){
            page++;
            int start = list.size();
            list.addAll(result.getData().getList());
            // Reports the appended page as inserted after the existing rows.
            adp.notifyItemRangeInserted(start,result.getData().getList().size());
            // An empty page still counts: page has already been raised and nothing is inserted, so
            // the next load more asks for the page after it.
            if (result.getData().getList().size() == 0){
                ToastUtil.showToast(getActivity(),"没有更多数据");
            }
        }else if (result.getCode().equals("001009")){
            ShowDialogUtils.restLoginDialog(getActivity());
        }else {
            ToastUtil.showToast(getActivity(),result.getMsg());
        }

    }

    /**
     * Replaces the list contents and rebuilds the adapter; the list is cleared even when the code
     * is not a success, and the old adapter is told of the change.
     */
    private void initData(ApplyDeviceBackBean result) {
        list.clear();
        if (adp != null) adp.notifyDataSetChanged();
        if (result.getCode().equals("000000")){
            list.addAll(result.getData().getList());
            // An empty result shows the empty view and turns off load more, so no next-page
            // request can start from an empty list.
            if (list.size() == 0){
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            }else {
                refresh.setCanLoadMore(true);
            }
            // The layout manager and adapter are rebuilt after each full load or refresh whose
            // code is "000000", each time over the same list field.
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
            recycler.setNestedScrollingEnabled(false);
            adp = new YiTuiHuiAdp(R.layout.item_device_apply_weishenpi_yifenpei,list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // position indexes list directly, the same list object handed to the adapter
                    // and appended to on load more.
                    ApplyDeviceBackBean.DataBean.ListBean bean = list.get(position);
                    String json = new Gson().toJson(bean);
                    bundle.putString("json",json);
                    bundle.putString("from","yfp");
                    bundle.putString("type","2");
                    toClass(view.getContext(), DetailsApprovalActivity.class,bundle);
                }
            });
        }else if (result.getCode().equals("001009")){
            ShowDialogUtils.restLoginDialog(getActivity());
        }else {
            ToastUtil.showToast(getActivity(),result.getMsg());
        }
    }
}
