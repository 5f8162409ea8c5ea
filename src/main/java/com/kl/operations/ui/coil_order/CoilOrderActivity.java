/*
 * Shows a paged, pull-to-refresh list of CHARGING_LINE orders for one store and device taken from
 * the intent extras. onSuccess and onSuccessFresh rebuild the list through initData, while
 * onSuccessLoadMore appends the next page. The reply code picks the path: 000000 shows data,
 * 001009 opens the re-login dialog, and any other code toasts its message. Tapping a row sends
 * that row as JSON to DetailsOrderLineActivity. The back click passes through SingleClickAspect
 * before finishing.
 */
package com.kl.operations.ui.coil_order;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.bean.OrderListBean;
import com.kl.operations.ui.coil_order.contract.CoilOrderContract;
import com.kl.operations.ui.coil_order.presenter.CoilOrderPresenter;
import com.kl.operations.ui.details.details_order_line.DetailsOrderLineActivity;
import com.kl.operations.ui.store_order.OrderAdp;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CoilOrderActivity extends BaseMvpActivity<CoilOrderPresenter> implements CoilOrderContract.View {
    /**
     * Static part of the click join point, set once by ajc$preClinit when the class loads and
     * reused by every onViewClicked call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    /**
     * Last page loaded, starting at 1; reset to 1 on retry and refresh, raised by one per
     * successful load-more.
     */
    private int page = 1;
    private String strStoreId;
    private String strDeviceId;
    /**
     * Backs the adapter; initData clears and refills it, load-more appends to it, and row clicks
     * index into it.
     */
    private List<OrderListBean.DataBean.ListBean> list = new ArrayList<>();
    private OrderAdp adp;
    /**
     * One Bundle is reused for every row click; each click overwrites its json key before opening
     * the detail screen.
     */
    private Bundle bundle = new Bundle();

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CoilOrderActivity.java", CoilOrderActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.kl.operations.ui.coil_order.CoilOrderActivity", "", "",
                        "", "void"), 168);
    }

    @Override
    public void initView() {
        // getExtras() is dereferenced, so the starting intent must carry extras holding storeid
        // and id.
        strStoreId = getIntent().getExtras().getString("storeid");
        strDeviceId = getIntent().getExtras().getString("id");
        otherview.setHolder(mHolder);
        mPresenter = new CoilOrderPresenter();
        mPresenter.attachView(this);
        // The second-to-last argument is the page number, which loadMore replaces with page + 1;
        // the other arguments stay the same in every request here.
        mPresenter.getOrderListData("CHARGING_LINE", strStoreId, "", "", "", "", "", strDeviceId, "1", "10");

        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                page = 1;
                mPresenter.getOrderListData("CHARGING_LINE", strStoreId, "", "", "", "", "", strDeviceId, "1", "10");
            }
        });

        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                mPresenter.getOrderListDataFresh("CHARGING_LINE", strStoreId, "", "", "", "", "", strDeviceId, "1", "10");
            }

            @Override
            public void loadMore() {
                // The next page is requested; page only goes up once it arrives.
                mPresenter.getOrderListDataLoadMore(
                        "CHARGING_LINE", strStoreId, "", "", "", "", "", strDeviceId, (page + 1) + "", "10");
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
        // Both finish calls run on any error, so a pending pull-down or load-more spinner stops
        // while the retry view replaces the content.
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
    public void onSuccessLoadMore(OrderListBean bean) {
        refresh.finishLoadMore();
        if (bean.getCode().equals("000000")) {
            // page rises only for a 000000 reply, so a rejected load-more asks for the same page
            // next time.
            page++;
            final int start = list.size();
            list.addAll(bean.getData().getList());
            // Runs after 500 ms on the main looper. It reports the new page as inserted after the
            // existing rows, e.g. 10 added to 10 existing inserts 10..19.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    adp.notifyItemRangeInserted(start, bean.getData().getList().size());
                }
            }, 500);
            // An empty page has still raised page; the toast tells the user nothing more came.
            if (bean.getData().getList().size() == 0) {
                ToastUtil.showToast(CoilOrderActivity.this, "没有更多数据");
            }
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(CoilOrderActivity.this, bean.getMsg());
        }
    }

    private void initData(OrderListBean bean) {
        // Clearing first means every reply replaces the old rows; for a non-000000 code the list
        // is left empty.
        list.clear();
        if (adp != null) {
            adp.notifyDataSetChanged();
        }
        if (bean.getCode().equals("000000")) {
            list.addAll(bean.getData().getList());
            // An empty first page shows the empty view and turns off load-more; otherwise
            // load-more is turned back on.
            if (list.size() == 0) {
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            } else {
                refresh.setCanLoadMore(true);
            }

            recycler.setLayoutManager(new LinearLayoutManager(CoilOrderActivity.this, LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            // Each successful load installs a new layout manager and adapter and attaches the
            // click listener again.
            adp = new OrderAdp(R.layout.item_deployed_order, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Gson gson = new Gson();
                    String json = gson.toJson(list.get(position));
                    bundle.putString("json", json);
                    toClass1(view.getContext(), DetailsOrderLineActivity.class, bundle);
                }
            });
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(CoilOrderActivity.this, bean.getMsg());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coil_order;
    }

    /**
     * Body of the back click, which finishes the activity; CoilOrderActivity$AjcClosure1 calls it
     * once the aspect lets the click through.
     */
    static final void onViewClicked_aroundBody0(CoilOrderActivity activity, JoinPoint point) {
        activity.finish();
    }

    // The click body runs through SingleClickAspect to filter repeated clicks
    @OnClick({R.id.back})
    public void onViewClicked() {
        try {
            // A join point, the aspect and a closure are built on each click; the aspect decides
            // whether the closure's run, and so finish, is called.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new CoilOrderActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Rethrows the caught Throwable under an unchecked type parameter, so a checked exception from
     * the aspect propagates unwrapped although onViewClicked declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
