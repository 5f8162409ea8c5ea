/*
 * Shows a paged list of orders for one store and device, filtered by order id, state and time
 * values read from SharedPreferences. OrderFragmentPresenter fetches the pages and answers through
 * the contract callbacks: onSuccess for first and retry loads, onSuccessFresh after
 * pull-to-refresh, onSuccessLoadMore for later pages and onError on failure. The first two replace
 * the list and adapter through initData, while load-more appends to the same list. OtherView
 * switches between the loading, content, empty and retry states, and onDestroy removes the filter
 * keys.
 */
package com.kl.operations.ui.device_order.fragment.order;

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
import com.kl.operations.ui.details.details_order.DetailsOrderActivity;
import com.kl.operations.ui.device_order.fragment.order.contract.OrderFragmentContract;
import com.kl.operations.ui.device_order.fragment.order.presenter.OrderFragmentPresenter;
import com.kl.operations.utils.SharedPreferencesUtil;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class OrderFragment extends BaseMvpFragment<OrderFragmentPresenter> implements OrderFragmentContract.View{

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;
    private String strJson;
    private String orderId;
    private String strStarTime;
    private String strEndTime;
    private String strState;
    private String strDays;
    private OrderAdp adp;
    private List<OrderListBean.DataBean.ListBean> list =new ArrayList<>();
    /**
     * Highest page loaded so far; it starts at 1 and is set back to 1 whenever the list reloads
     * from the first page.
     */
    private int page=1;
    /**
     * One Bundle is reused for every item click, and its "json" entry is overwritten each time.
     */
    private Bundle bundle = new Bundle();
    private String deviceId;
    private String storeId;

    public OrderFragment() {
        this(null, null);
    }

    public OrderFragment(String storeId,String deviceId) {
        this.deviceId = deviceId;
        this.storeId = storeId;
        // Kept as arguments too, so that a fragment the system makes again after a restart has them.
        Bundle arguments = new Bundle();
        arguments.putString("storeId", storeId);
        arguments.putString("deviceId", deviceId);
        setArguments(arguments);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_join;
    }

    @Override
    protected void initView(View view) {
        // The arguments, not the constructor fields, are read here, so the ids survive a fragment
        // that the system recreates with the no-argument constructor.
        storeId = getArguments().getString("storeId");
        deviceId = getArguments().getString("deviceId");
        otherview.setHolder(mHolder);
        mPresenter = new OrderFragmentPresenter();
        mPresenter.attachView(this);
        // Filter values are read only once per fragment instance, so a later filter change takes
        // effect only in a new instance.
        orderId  = SharedPreferencesUtil.getInstance(getActivity()).getSP("orderid");
        strStarTime  = SharedPreferencesUtil.getInstance(getActivity()).getSP("starttime");
        strEndTime  = SharedPreferencesUtil.getInstance(getActivity()).getSP("endtime");
        strState  = SharedPreferencesUtil.getInstance(getActivity()).getSP("state");
        strDays  = SharedPreferencesUtil.getInstance(getActivity()).getSP("isRefund");
        //请求订单列表
        mPresenter.getOrderListData("",storeId,orderId,strState,"",strStarTime,strEndTime,deviceId,"1","10");
        //重试按钮
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                // Retry starts over at page 1 and its answer comes through onSuccess, so the list
                // is replaced, not appended.
                page = 1;
                mPresenter.getOrderListData("",storeId,orderId,strState,"",strStarTime,strEndTime,deviceId,"1","10");
            }
        });
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Refresh also restarts at page 1; onSuccessFresh stops the refresh indicator
                // before initData rebuilds the list.
                page = 1;
                mPresenter.getOrderListDataFresh("",storeId,orderId,strState,"",strStarTime,strEndTime,deviceId,"1","10");
            }

            // Example: with two pages loaded, page is 2, so "3" is requested, and page becomes 3
            // only when onSuccessLoadMore receives code "000000".
            @Override
            public void loadMore() {
                // The next page is requested; page only goes up once it arrives.
                mPresenter.getOrderListDataLoadMore("",storeId,orderId,strState,"",strStarTime,strEndTime,deviceId,(page+1)+"","10");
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
        // Both indicators are stopped because the failure may belong to either a refresh or a
        // load-more call.
        otherview.showRetryView();
        refresh.finishLoadMore();
        refresh.finishRefresh();
    }

    @Override
    public void onSuccess(OrderListBean orderListBean) {
        initData(orderListBean);
    }


    @Override
    public void onSuccessFresh(OrderListBean orderListBean) {
        refresh.finishRefresh();
        initData(orderListBean);
    }

    @Override
    public void onSuccessLoadMore(final OrderListBean orderListBean) {
        refresh.finishLoadMore();
        // "000000" is handled as success and "001009" opens the re-login dialog; any other code
        // shows the server's message.
        if(orderListBean.getCode().equals("000000")) {
            page++;
            list.addAll(orderListBean.getData().getList());
            // Notifies after 500 ms.
            new Handler().postDelayed(new Runnable() {//使用Handler设置延迟时间
                @Override
                public void run() {
                    // This uses the adapter made in initData, so a load-more answer depends on an
                    // earlier successful full load having set adp.
                    adp.notifyDataSetChanged();
                }
            }, 500);
            // An empty page still counts as a success and still adds 1 to page; the toast only
            // tells the user that nothing more came back.
            if(orderListBean.getData().getList().size() == 0){
                ToastUtil.showToast(getActivity(), "没有更多数据");
            }
        }else if(orderListBean.getCode().equals("001009")){
            ShowDialogUtils.restLoginDialog(getActivity());
        }else{
            ToastUtil.showToast(getActivity(),orderListBean.getMsg());
        }
    }

    private void initData(final OrderListBean orderListBean) {
        if(orderListBean.getCode().equals("000000")){
            // The list is cleared and refilled in place because the adapter and the item click
            // handler both read this same list object.
            list.clear();
            list.addAll(orderListBean.getData().getList());
            // An empty result shows the empty state and turns load-more off; a non-empty result
            // turns it back on.
            if(list.size() == 0){
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            }else{
                refresh.setCanLoadMore(true);
            }
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false));
            recycler.setNestedScrollingEnabled(false);
            // A new layout manager and adapter are set on every full load, so the previous adapter
            // is dropped.
            adp = new OrderAdp(R.layout.item_deployed_order,list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Gson gson = new Gson();
                    // position indexes list directly, which holds because the adapter was given
                    // this same list.
                    strJson = gson.toJson(list.get(position));
                    bundle.putString("json",strJson);
                    toClass(view.getContext(),DetailsOrderActivity.class,bundle);
                }
            });
        }else if(orderListBean.getCode().equals("001009")){
            ShowDialogUtils.restLoginDialog(getActivity());
        }else{
            ToastUtil.showToast(getActivity(),orderListBean.getMsg());
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the keys means a new OrderFragment reads them as unset, whereas
        // DeviceOrderTabActivity.onStop writes empty strings to the same keys.
        SharedPreferencesUtil.getInstance(getActivity()).removeSP("starttime");
        SharedPreferencesUtil.getInstance(getActivity()).removeSP("endtime");
        SharedPreferencesUtil.getInstance(getActivity()).removeSP("orderid");
        SharedPreferencesUtil.getInstance(getActivity()).removeSP("state");
        SharedPreferencesUtil.getInstance(getActivity()).removeSP("isRefund");
    }


}
