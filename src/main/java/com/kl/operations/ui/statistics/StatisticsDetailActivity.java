/*
 * Shows a paged list of devices for one statistic, chosen by the intent's type extra and fetched
 * for the intent's id. initView picks the endpoint from type. Type "4" loads its first page
 * through the not-deployed path with NotDeployBean and NotDeployAdapter, and every other type uses
 * the shared path with StatisticsDetailBean and StatisticsDetailAdapter. Pull-to-refresh and the
 * empty view's retry button reset page to 1 and reload, while pull-up advances page and appends.
 * Clicks go through SingleClickAspect: onViewClicked hands a closure to the aspect, which runs
 * onViewClickedBody.
 */
package com.kl.operations.ui.statistics;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.R;
import com.kl.operations.base.BaseActivity;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.statistics.adapter.NotDeployAdapter;
import com.kl.operations.ui.statistics.adapter.StatisticsDetailAdapter;
import com.kl.operations.ui.statistics.bean.NotDeployBean;
import com.kl.operations.ui.statistics.bean.StatisticsDetailBean;
import com.kl.operations.utils.DialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class StatisticsDetailActivity extends BaseActivity {

    // Static join point describing onViewClicked, handed to SingleClickAspect
    private static final JoinPoint.StaticPart clickStaticPart;

    static {
        // Built once at class load; the signature strings describe onViewClicked, so the aspect
        // sees the same join point on every click.
        Factory factory = new Factory("StatisticsDetailActivity.java", StatisticsDetailActivity.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.kl.operations.ui.statistics.StatisticsDetailActivity",
                        "android.view.View", "view", "", "void"), 179);
    }

    @BindView(R.id.otherview)
    OtherView otherview;

    StatisticsDetailAdapter statisticsDetailAdapter;
    NotDeployAdapter deployAdapter;
    private Dialog dialog;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;



    /**
     * Rows shown by the adapter on the shared path; after a first-page load this refers to the
     * response's own list, which later pages extend.
     */
    List<StatisticsDetailBean.DataBean.ListBean> detaillist = new ArrayList<>();
    /**
     * Rows for the not-deployed path, handled the same way.
     */
    List<NotDeployBean.DataBean.ListBean> deploylist = new ArrayList<>();

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_totle)
    TextView tv_totle;
    String type;
    String url;
    /**
     * Next page to request, starting at 1; only the load-more paths move it past 1.
     */
    private int page = 1;

    String id;
    @Override
    public int getLayoutId() {
        return R.layout.activity_statistics_detail;
    }

    @Override
    public void initView() {
        page = 1;
        back.setVisibility(View.VISIBLE);
        title.setText(getIntent().getStringExtra("title"));
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        // A null type extra makes this switch throw NullPointerException, and a value outside 1 to
        // 5 leaves url null.
        switch (type) {
            case "1"://离线设备
                url = "ocms/freezeDevice/assetStatistics/agentOffLineDeviceList";
                break;
            case "2"://收益
                url = "ocms/freezeDevice/assetStatistics/agentDeviceEarningsList";
                break;
            case "3"://补款
                url = "ocms/freezeDevice/assetStatistics/agentFillBankDeviceStoreList";
                break;
            case "4"://未装机
                url = "ocms/freezeDevice/assetStatistics/agentNotDeployDeviceList";
                break;
            case "5"://锁机
                url = "ocms/freezeDevice/assetStatistics/agentLockingDeviceStoreList";
                break;
        }

        // Only type "4" returns not-deployed records in a different bean, so it needs its own
        // request and adapter; every other type shares one response shape.
        if ("4".equals(type)) {
            getdeployFromNet();
        } else {
            getDataFromNet();
        }
        // The retry listener below resets the same state as pull-to-refresh, so a retry after an
        // empty or failed first page starts again from page 1.
        otherview.setHolder(mHolder);
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                // Both lists are cleared whatever the type; the next first-page response then
                // replaces the list field outright.
                detaillist.clear();
                deploylist.clear();
                page = 1;
                if ("4".equals(type)) {
                    getdeployFromNet();
                } else {
                    getDataFromNet();
                }
            }
        });
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                detaillist.clear();
                deploylist.clear();
                page = 1;
                if ("4".equals(type)) {
                    getdeployFromNet();
                } else {
                    getDataFromNet();
                }
            }

            @Override
            public void loadMore() {
                // The page is advanced before the request and stepped back if it fails. For
                // example, after pages 1 and 2 have loaded, this asks for page 3.
                page++;
                if ("4".equals(type)) {
                    getdeployFromNetLoadMore();
                } else {
                    getDataFromNetLoadMore();
                }
            }
        });
    }


    private void initData(StatisticsDetailBean bean, Boolean isLoadMore) {

        // An empty page on the first load shows the empty view. On any load an empty page turns
        // off pull-up, so once page 3 comes back empty the user cannot ask for page 4, and a
        // non-empty page turns pull-up back on.
        if (bean.getData().getList().size() == 0) {
            if (!isLoadMore){
                otherview.showEmptyView();
            }
            refresh.setCanLoadMore(false);
        } else {
            refresh.setCanLoadMore(true);
        }


        // Example: page 1 gives 10 rows and replaces the list; page 2 gives 3 rows, which are
        // appended, leaving 13.
        if (isLoadMore) {
            detaillist.addAll(bean.getData().getList());
        } else {
            detaillist = bean.getData().getList();
        }
        // A new layout manager and adapter are set on every response, so the recycler is rebound
        // to the whole list rather than notified of only the added rows.
        recycler.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        recycler.setNestedScrollingEnabled(false);
        statisticsDetailAdapter = new StatisticsDetailAdapter(R.layout.item_statistics_detail, detaillist);
        recycler.setAdapter(statisticsDetailAdapter);
        setListener();
    }

    private void initdeployData(NotDeployBean bean, Boolean isLoadMore) {
        // Unlike initData this never changes whether pull-up is allowed, so an empty later page
        // leaves that setting as it was.
        if (bean.getData().getList().size() == 0) {
            if (!isLoadMore) {
                otherview.showEmptyView();
            }
        }

        if (isLoadMore) {
            deploylist.addAll(bean.getData().getList());
        } else {
            deploylist = bean.getData().getList();
        }
        recycler.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        recycler.setNestedScrollingEnabled(false);
        deployAdapter = new NotDeployAdapter(R.layout.item_staistics_deploy, deploylist);
        recycler.setAdapter(deployAdapter);
        setListener();
    }

    private void setListener() {
    }

    // Original click handling, run by SingleClickAspect through StatisticsDetailActivity$AjcClosure1
    static final void onViewClickedBody(StatisticsDetailActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.back:
                activity.finish();
                break;
            case R.id.otherview:
                break;
        }
    }

    @OnClick({R.id.back, R.id.otherview})
    public void onViewClicked(View view) {
        try {
            // The activity is both this and target of the join point, and the clicked view is its
            // single argument.
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, view);
            // The order activity, view, join point must match the indexes that
            // StatisticsDetailActivity$AjcClosure1.run reads.
            Object[] state = {this, view, point};
            // 69648 are the closure flags the aspect runtime expects for this join point
            SingleClickAspect.aspectOf().aroundJoinPoint(
                    new StatisticsDetailActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Anything the aspect or the body throws, checked or not, leaves this method
            // unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @SuppressLint("CheckResult")
    private void getDataFromNet() {
        // page goes out as a string, so page 1 is sent as "1".
        RetrofitClient.getInstance()
                .getApi()
                .getDeviceEarnings(url, "", "", "", id, page + "", "10")
                .compose(RxScheduler.Flo_io_main())
                .subscribe(new Consumer<StatisticsDetailBean>() {
                    @Override
                    public void accept(StatisticsDetailBean bean) {
                        // Only the code "000000" counts as success; any other code shows the
                        // server's message and keeps the current list.
                        if ("000000".equals(bean.getCode())) {
                            initData(bean, false);
                        } else {
                            ToastUtil.showToast(StatisticsDetailActivity.this, bean.getMsg());
                        }
                        // Both finish calls run whichever gesture started the request, so the
                        // indicator stops on success, on an error code or on a failure alike.
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        DialogUtils.closeDialog(dialog);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        DialogUtils.closeDialog(dialog);
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void getDataFromNetLoadMore() {
        RetrofitClient.getInstance()
                .getApi()
                .getDeviceEarnings(url, "", "", "", id, page+"", "10")
                .compose(RxScheduler.Flo_io_main())
                .subscribe(new Consumer<StatisticsDetailBean>() {
                    @Override
                    public void accept(StatisticsDetailBean bean) {
                        // On an error code or a failed request, page is stepped back so the next
                        // pull-up asks for the same page again: page 2 advances to 3, the request
                        // fails, page returns to 2, and the next pull-up asks for 3 once more.
                        if ("000000".equals(bean.getCode())) {
                            initData(bean, true);
                        } else {
                            page--;
                            ToastUtil.showToast(StatisticsDetailActivity.this, bean.getMsg());
                        }
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        DialogUtils.closeDialog(dialog);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        page--;
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        DialogUtils.closeDialog(dialog);
                    }
                });
    }

    /**
     * Mirrors getDataFromNet for type "4", with the response going to initdeployData.
     */
    @SuppressLint("CheckResult")
    private void getdeployFromNet() {
        RetrofitClient.getInstance()
                .getApi()
                .getNotDeploy(url, "", "", "", id, page + "", "10")
                .compose(RxScheduler.Flo_io_main())
                .subscribe(new Consumer<NotDeployBean>() {
                    @Override
                    public void accept(NotDeployBean bean) {
                        if ("000000".equals(bean.getCode())) {
                            initdeployData(bean, false);
                        } else {
                            ToastUtil.showToast(StatisticsDetailActivity.this, bean.getMsg());
                        }
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        DialogUtils.closeDialog(dialog);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        DialogUtils.closeDialog(dialog);
                    }
                });
    }

    /**
     * Mirrors getDataFromNetLoadMore for type "4", including stepping page back on an error code
     * or a failure.
     */
    @SuppressLint("CheckResult")
    private void getdeployFromNetLoadMore() {
        RetrofitClient.getInstance()
                .getApi()
                .getNotDeploy(url, "", "", "", id,page+"", "10")
                .compose(RxScheduler.Flo_io_main())
                .subscribe(new Consumer<NotDeployBean>() {
                    @Override
                    public void accept(NotDeployBean bean) {
                        if ("000000".equals(bean.getCode())) {
                            initdeployData(bean, true);
                        } else {
                            page--;
                            ToastUtil.showToast(StatisticsDetailActivity.this, bean.getMsg());
                        }
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        DialogUtils.closeDialog(dialog);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        page--;
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        DialogUtils.closeDialog(dialog);
                    }
                });
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is rethrown as it is without
        // wrapping; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...), and no value is ever returned.
        throw (T) thrown;
    }
}
