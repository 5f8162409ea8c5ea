/*
 * Shows a paged list of CHARGING_LINE orders for one store, with pull-to-refresh, load-more and a
 * retry view. initView reads the filters from shared preferences and the store id from the
 * arguments. It then asks CoilFragmentPresenter for page 1 of 10 items, and the presenter answers
 * through onSuccess, onSuccessFresh, onSuccessLoadMore or onError. The first load, retry and
 * refresh all go through initData, which replaces the list and rebuilds the adapter, while
 * load-more appends to the same list. The page field counts pages already shown and is the only
 * paging state these callbacks share.
 */
package com.kl.operations.ui.store_order.fragment.coil;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpFragment;
import com.kl.operations.bean.OrderListBean;
import com.kl.operations.ui.details.details_order_line.DetailsOrderLineActivity;
import com.kl.operations.ui.store_order.OrderAdp;
import com.kl.operations.ui.store_order.fragment.coil.contract.CoilFragmentContract;
import com.kl.operations.ui.store_order.fragment.coil.presenter.CoilFragmentPresenter;
import com.kl.operations.utils.SharedPreferencesUtil;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 充电线订单列表
 */
@SuppressLint("ValidFragment")
public class CoilFragment extends BaseMvpFragment<CoilFragmentPresenter> implements CoilFragmentContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;

    /**
     * Last page shown; refresh and retry reset it to 1, and only a load-more reply with code
     * 000000 increases it.
     */
    private int page =1;
    /**
     * Backing list of the adapter: initData clears and refills it, load-more appends to it, and
     * item clicks read from it by position.
     */
    private List<OrderListBean.DataBean.ListBean> list = new ArrayList<>();
    private OrderAdp adp;
    /**
     * One bundle is reused by every item click, so each click overwrites its json key before
     * starting the detail screen.
     */
    private Bundle bundle = new Bundle();
    /**
     * Stays null when the fragment has no arguments, and is then sent as null in every request.
     */
    private String strStoreId;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_6kou;
    }

    @Override
    protected void initView(View view) {
        otherview.setHolder(mHolder);
        // The presenter is created and attached before the first request, because its request
        // methods return early while no view is attached.
        mPresenter = new CoilFragmentPresenter();
        mPresenter.attachView(this);

        // Filter values saved in shared preferences; every request of this list sends them.
        orderid = SharedPreferencesUtil.getInstance(getActivity()).getSP("orderid");
        days = SharedPreferencesUtil.getInstance(getActivity()).getSP("isRefund");
        state = SharedPreferencesUtil.getInstance(getActivity()).getSP("state");
        starttime = SharedPreferencesUtil.getInstance(getActivity()).getSP("starttime");
        endtime = SharedPreferencesUtil.getInstance(getActivity()).getSP("endtime");


        Bundle arguments = getArguments();
        if (arguments !=null){
            strStoreId= arguments.getString("strStoreId");
        }

        //页面数据请求
        mPresenter.getOrderListData("CHARGING_LINE",strStoreId,orderid,state,days,starttime,endtime,"","1","10");

        //重试的点击事件
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
               // Retry always restarts from page 1 with the loading view, so a failed load-more is
               // recovered as a full reload.
               page =1;
                mPresenter.getOrderListData("CHARGING_LINE",strStoreId,orderid,state,days,starttime,endtime,"","1","10");

            }
        });

        //刷新与加载更多
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Page is reset before the reply arrives, so even a failed refresh leaves page at
                // 1.
                page =1;
                mPresenter.getOrderListDataFresh("CHARGING_LINE",strStoreId,orderid,state,days,starttime,endtime,"","1","10");
            }

            @Override
            public void loadMore() {
                // The next page is requested; page only goes up once it arrives.
                mPresenter.getOrderListDataLoadMore("CHARGING_LINE",strStoreId,orderid,state,days,starttime,endtime,"",(page+1)+"","10");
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
        // One handler serves all three request kinds, so it stops both the refresh and the
        // load-more animation, whichever one was running.
        otherview.showRetryView();
        refresh.finishLoadMore();
        refresh.finishRefresh();
    }



    @Override
    public void onSuccess(OrderListBean bean) {
        initData(bean);
    }


    @Override
    public void onSuccessFresh(OrderListBean bean) {
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(final OrderListBean bean) {
        refresh.finishLoadMore();
        // Only code 000000 appends data. For example, with page at 1 a successful reply for page 2
        // sets page to 2, and the next load-more asks for page 3; any other code leaves page
        // unchanged, so the same page is asked for again.
        if (bean.getCode().equals("000000")) {
            page++;
            list.addAll(bean.getData().getList());
            // Redraw is delayed 500 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    adp.notifyDataSetChanged();
                }
            },500);
            // An empty page still increases page and only shows a toast; load-more stays enabled.
            if (bean.getData().getList().size()==0){
                ToastUtil.showToast(getActivity(),"没有更多数据");
            }


        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }

    /**
     * Builds a new layout manager, adapter and click listener on every call, replacing the list
     * with the reply's items.
     */
    private void initData(OrderListBean bean) {

        if (bean.getCode().equals("000000")) {
            list.clear();
            list.addAll(bean.getData().getList());
            if (list.size()==0){
                // The presenter calls hideLoading before onSuccess, so this empty view is not
                // covered by the content view afterwards.
                otherview.showEmptyView();
                // Load-more is turned off for an empty first page and back on for a non-empty one,
                // so a later refresh can enable it again.
                refresh.setCanLoadMore(false);
            }else {
                refresh.setCanLoadMore(true);
            }

            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            adp = new OrderAdp(R.layout.item_deployed_order, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();

            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    // The clicked order is serialized to JSON from the shared list by its position
                    // and passed under the key json.
                    String s = new Gson().toJson(list.get(i));
                    bundle.putString("json",s);
                    toClass1(view.getContext(), DetailsOrderLineActivity.class,bundle);

                }
            });
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }

    //筛选条件
    String orderid ="";
    String days ="";
    String state ="";
    String starttime ="";
    String endtime ="";


}
