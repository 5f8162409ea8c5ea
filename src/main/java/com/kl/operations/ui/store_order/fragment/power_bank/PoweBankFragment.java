/*
 * Shows a store's orders in a pull-to-refresh RecyclerView, using filter values read from shared
 * preferences and the store id from the fragment arguments, and asks the presenter for pages of
 * ten. Each request kind returns through its own callback: the first load and refresh both go
 * through initData, which rebuilds the adapter, while load-more appends to the shared list. The
 * list and page fields are shared by all of these paths. Code "000000" is treated as success,
 * "001009" opens the re-login dialog, and any other code shows the server message.
 */
package com.kl.operations.ui.store_order.fragment.power_bank;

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
import com.kl.operations.ui.store_order.OrderAdp;
import com.kl.operations.ui.store_order.fragment.power_bank.contract.PowerBackFragmentContract;
import com.kl.operations.ui.store_order.fragment.power_bank.presenter.PowerBackFragmentPresenter;
import com.kl.operations.utils.SharedPreferencesUtil;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 6口机
 */

@SuppressLint("ValidFragment")
public class PoweBankFragment extends BaseMvpFragment<PowerBackFragmentPresenter> implements PowerBackFragmentContract.View {

    /**
     * ButterKnife fills these three fields through PoweBankFragment_ViewBinding, which assigns
     * them directly, so they cannot be private.
     */
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;

    /**
     * Last page loaded successfully; retry and refresh reset it to 1, and load-more asks for page
     * + 1.
     */
    private int page = 1;
    private String strStoreId;
    private OrderAdp adp;
    /**
     * The same instance is handed to every new OrderAdp, so clearing, refilling or appending here
     * changes what the adapter shows; item clicks also index into it.
     */
    private List<OrderListBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Reused for every item click, so the "json" entry is overwritten each time.
     */
    private Bundle bundle1 = new Bundle();

    /**
     * Filled once in initView, so every later request sends the values read at that moment.
     */
    String orderid = "";
    String days = "";
    String state = "";
    String starttime = "";
    String endtime = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_6kou;
    }

    @Override
    protected void initView(View view) {
        otherview.setHolder(mHolder);

        // The value stored under "isRefund" is kept in days and sent in the isRefund slot of each
        // request.
        orderid = SharedPreferencesUtil.getInstance(getActivity()).getSP("orderid");
        days = SharedPreferencesUtil.getInstance(getActivity()).getSP("isRefund");
        state = SharedPreferencesUtil.getInstance(getActivity()).getSP("state");
        starttime = SharedPreferencesUtil.getInstance(getActivity()).getSP("starttime");
        endtime = SharedPreferencesUtil.getInstance(getActivity()).getSP("endtime");

        // With no arguments, strStoreId stays null and is sent as null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            strStoreId = bundle.getString("strStoreId");
        }
        // The view is attached before the first request because every presenter method returns
        // without doing anything while no view is attached.
        mPresenter = new PowerBackFragmentPresenter();
        mPresenter.attachView(this);
        // First load, retry, refresh and load-more below all apply the stored filters.
        mPresenter.getOrderListData("",strStoreId,orderid,state,days,starttime,endtime,"","1","10");
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                // Retry uses the plain load, so the loading view shows again and the result
                // rebuilds the list from page 1.
                page = 1;
                mPresenter.getOrderListData("", strStoreId, orderid, state, days, starttime, endtime, "", "1", "10");
            }
        });

        // Refresh and load-more send the same orderId, state, isRefund and time filters as the
        // first load.
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                // The Fresh variant shows no loading view, so the list stays visible under the
                // pull-to-refresh spinner until onSuccessFresh stops it.
                mPresenter.getOrderListDataFresh("", strStoreId, orderid, state, days, starttime, endtime, "", "1", "10");
            }

            @Override
            public void loadMore() {
                // The next page is requested; page only goes up once it arrives.
                mPresenter.getOrderListDataLoadMore("", strStoreId, orderid, state, days, starttime, endtime, "", (page + 1) + "", "10");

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
        // All three request kinds end here on failure, so both refresh and load-more animations
        // are stopped, whichever one was running.
        otherview.showRetryView();
        refresh.finishLoadMore();
        refresh.finishRefresh();
    }

    @Override
    public void onSuccess(final OrderListBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccessFresh(final OrderListBean bean) {
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(final OrderListBean bean) {
        refresh.finishLoadMore();
        // Example: with page 1 loaded, load-more requests "2" and success sets page to 2. On any
        // other code page is unchanged, so the next pull asks for the same page again.
        if (bean.getCode().equals("000000")) {
            page++;
            // Appends to the list the adapter already holds; adp is only set by initData, so
            // the notify is skipped when no first load has succeeded.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Appends and notifies the inserted range together; runs 500 ms later on a
                    // new Handler.
                    int start = list.size();
                    list.addAll(bean.getData().getList());
                    if (adp != null) {
                        adp.notifyItemRangeInserted(start, bean.getData().getList().size());
                    }
                }
            }, 500);
            // An empty page still raises page; this toast is the only sign that the end has been
            // reached.
            if (bean.getData().getList().size() == 0) {
                ToastUtil.showToast(getActivity(), "没有更多数据");
            }
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }

    /**
     * Called on each successful first load, retry or refresh; it sets up the layout manager and a
     * fresh adapter every time.
     */
    private void initData(OrderListBean bean) {
        // Cleared only on success, so a failed or expired-login response keeps the list the old
        // adapter still refers to.
        if (bean.getCode().equals("000000")) {
            list.clear();
            list.addAll(bean.getData().getList());
            // An empty result shows the empty view and turns load-more off, and a non-empty one
            // turns it back on.
            if (list.size() == 0) {
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            } else {
                refresh.setCanLoadMore(true);
            }
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            adp = new OrderAdp(R.layout.item_deployed_order, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Gson gson = new Gson();
                    // position indexes list, which is the adapter's own data, so the clicked order
                    // is serialised to JSON and passed to DetailsOrderActivity.
                    String json = gson.toJson(list.get(position));
                    bundle1.putString("json", json);
                    toClass(view.getContext(), DetailsOrderActivity.class, bundle1);
                }
            });
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
