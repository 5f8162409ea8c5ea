/*
 * Shows a pull-to-refresh list of per-device-type asset statistics fetched from the network.
 * initView must run after the views are bound. It wires the retry and refresh listeners, opens a
 * progress dialog and starts the first fetch. Each response either replaces the list and rebuilds
 * the adapter, or shows the server message. Both the success and error paths stop the refresh
 * spinner and close the dialog. The back button's click passes through SingleClickAspect before
 * the activity finishes.
 */
package com.kl.operations.ui.statistics;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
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
import com.kl.operations.ui.statistics.adapter.StatisticsStaticAdapter;
import com.kl.operations.ui.statistics.bean.StatisticsStaticBean;
import com.kl.operations.utils.DialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class StatisticsListActivity extends BaseActivity {

    /**
     * Static description of onViewClicked's execution, built once in ajc$preClinit when the class
     * loads; onViewClicked reads it to make each click's join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;

    Dialog dialog;
    StatisticsStaticAdapter agentAdapter;
    /**
     * Starts empty and is replaced, not appended to, by the server's list on each successful
     * fetch; the adapter holds whichever list was current when initData ran.
     */
    List<StatisticsStaticBean.DataBean> statisticsBean = new ArrayList<>();

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("StatisticsListActivity.java", StatisticsListActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "com.kl.operations.ui.statistics.StatisticsListActivity", "", "", "", "void"), 124);
    }

    @Override
    public void initView() {
        back.setVisibility(View.VISIBLE);
        title.setText("资产统计");

        otherview.setHolder(mHolder);
        setListener();
        // Opened before the first fetch so that either callback can close it.
        dialog = DialogUtils.showDialog_progressbar(this);
        getDataFromNet();

    }

    /**
     * Runs after every successful response. It builds a new layout manager and adapter around the
     * latest list, so old adapters are replaced instead of updated. An empty list shows the empty
     * view, but the adapter is still set; a list with rows shows the content again.
     */
    private void initData() {
        if (statisticsBean.size() == 0) {
            otherview.showEmptyView();
        } else {
            otherview.showContentView();
        }

        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setNestedScrollingEnabled(false);
        agentAdapter = new StatisticsStaticAdapter(R.layout.item_statistics_agent, statisticsBean);
        recycler.setAdapter(agentAdapter);
    }

    private void setListener() {
        // Clicks on the state view go to StatisticsListRetryListener, which is given this
        // activity.
        otherview.setOnClickListener(new StatisticsListRetryListener(this));

        // Only pull-down refresh is used, so loadMore below is left empty.
        refresh.setCanLoadMore(false);
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                getDataFromNet();
            }

            @Override
            public void loadMore() {

            }
        });
    }

    @SuppressLint("CheckResult")
    final void getDataFromNet() {
        // The request sends an empty string argument, and the result is composed through
        // RxScheduler.Flo_io_main before reaching the callbacks, which update views.
        RetrofitClient.getInstance().getApi().getagentAssetSatistics("")
                .compose(RxScheduler.<StatisticsStaticBean>Flo_io_main())
                .subscribe(new Consumer<StatisticsStaticBean>() {
                    @Override
                    public void accept(StatisticsStaticBean statisticsStaticBean) throws Exception {
                        // Only a code of "000000" counts as success; any other code keeps the old
                        // list on screen and toasts the server message.
                        if ("000000".equals(statisticsStaticBean.getCode())) {
                            statisticsBean = statisticsStaticBean.getData();
                            initData();
                        } else {
                            ToastUtil.showToast(StatisticsListActivity.this, statisticsStaticBean.getMsg());
                        }
                        // Runs in both branches, so the spinner and dialog end even when the
                        // server reports an error code.
                        refresh.finishRefresh();
                        DialogUtils.closeDialog(dialog);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors show no message; they only end the refresh and close the dialog,
                        // leaving the previous list visible.
                        refresh.finishRefresh();
                        DialogUtils.closeDialog(dialog);
                    }
                });
    }

    /**
     * Body of the back click, called from the closure's run once the aspect lets the call proceed.
     */
    static final void onViewClicked_aroundBody0(StatisticsListActivity activity, JoinPoint point) {
        activity.finish();
    }

    // The click body runs through SingleClickAspect.
    @OnClick(R.id.back)
    public void onViewClicked() {
        try {
            // Builds this call's join point from the static part, with this activity as both the
            // this and target objects.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, point};
            // The closure carries the activity and join point; the aspect's around advice decides
            // whether run, and so finish, is reached.
            aspect.aroundJoinPoint(new StatisticsListActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable from the advice, checked or not, is thrown on unchanged without being
            // declared.
            throw rethrow(thrown);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_statistics_list;
    }

    /**
     * Casting to the inferred type parameter lets a checked exception escape unchecked; the return
     * type exists only so callers can write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
