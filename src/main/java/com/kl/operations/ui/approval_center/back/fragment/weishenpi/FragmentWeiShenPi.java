/*
 * Shows a page of ApplyDeviceBackBean items in a RecyclerView, with a state view for loading,
 * empty and retry, and a pull-to-refresh layout for reloading and paging. initView attaches a
 * WeiShenPiPresenter and asks for the first page. The first load, retry and refresh all end in
 * initData, which replaces the list and rebuilds the adapter, while load-more appends to the same
 * list. The page field counts the pages already shown and is reset to 1 whenever the list reloads
 * from the start.
 */
package com.kl.operations.ui.approval_center.back.fragment.weishenpi;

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
import com.kl.operations.ui.approval_center.back.fragment.weishenpi.contract.WeiShenPiContract;
import com.kl.operations.ui.approval_center.back.fragment.weishenpi.presenter.WeiShenPiPresenter;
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
     * Created anew by each successful initData; it is null before the first one.
     */
    private WeiShenPiAdp adp;
    /**
     * Shared by the adapter and the click handler; initData clears it and load-more appends to it.
     */
    private List<ApplyDeviceBackBean.DataBean.ListBean> list = new ArrayList<>();
    private int page = 1;
    @Override
    protected void initView(View v) {

        otherview.setHolder(mHolder);

        mPresenter = new WeiShenPiPresenter();
        mPresenter.attachView(this);

        mPresenter.getData("1","1","1","10");

        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {

                // Retry goes back to the first page, so the page count is reset along with the
                // request.
                page = 1;
                mPresenter.getData("1","1","1","10");

            }
        });

        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {

                page = 1;
                mPresenter.getDataFresh("1","1","1","10");

            }

            @Override
            public void loadMore() {


                // The next page is requested; page only goes up once it arrives.
                mPresenter.getDataLoadMore("1","1",""+(page+1),"10");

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
        // Both pull indicators are closed because this single callback has no way to tell which
        // request failed.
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
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(ApplyDeviceBackBean bean) {

        refresh.finishLoadMore();
        // Only a success code advances page; on any other code the count stays the same, so the
        // next pull asks for the same page again.
        if(bean.getCode().equals("000000")){
            page++;

            // The append and its notify are delayed 500 ms together, and the notify covers the
            // range that was appended at the end.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    int start = list.size();
                    list.addAll(bean.getData().getList());
                    adp.notifyItemRangeInserted(start,bean.getData().getList().size());

                }
            },500);

            // The toast shows at once, before the delayed append, and an empty page still advances
            // page. For example, with page at 3, load-more asks for 4 and gets zero items; page
            // becomes 4 and the toast shows.
            if(bean.getData().getList().size()==0){
                ToastUtil.showToast(getActivity(),"没有更多数据");
            }

        }else if(bean.getCode().equals("001009")){
            ShowDialogUtils.restLoginDialog(getActivity());
        }else{
            ToastUtil.showToast(getActivity(),bean.getMsg());
        }

    }

    private void initData(ApplyDeviceBackBean bean) {

        // Clearing the list and notifying the old adapter first keeps it from drawing rows that no
        // longer exist, even when the response is an error and nothing is added back.
        list.clear();
        if(adp != null){
            adp.notifyDataSetChanged();
        }

        if(bean.getCode().equals("000000")){

            list.addAll(bean.getData().getList());

            // An empty success shows the empty view and turns off load-more, since no page can
            // follow.
            if(list.size()==0){
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            }else{
                refresh.setCanLoadMore(true);
            }

            // A layout manager and a new adapter over the same list are set on every successful
            // load.
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));
            recycler.setNestedScrollingEnabled(false);
            adp = new WeiShenPiAdp(R.layout.item_device_apply_weishenpi_yifenpei,list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();

            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // The row is looked up by adapter position in the fragment's list. It is sent
                    // on as JSON under "json", with "from" set to "wsp" and "type" set to "2", for
                    // DetailsApprovalActivity.
                    ApplyDeviceBackBean.DataBean.ListBean bean = list.get(position);
                    Gson gson = new Gson();
                    String json = gson.toJson(bean);
                    Bundle bundle = new Bundle();
                    bundle.putString("json", json);
                    bundle.putString("from", "wsp");
                    bundle.putString("type","2");
                    toClass(view.getContext(), DetailsApprovalActivity.class, bundle);

                }
            });

        }else if(bean.getCode().equals("001009")){
            ShowDialogUtils.restLoginDialog(getActivity());
        }else{
            ToastUtil.showToast(getActivity(),bean.getMsg());
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_6kou;
    }
}
