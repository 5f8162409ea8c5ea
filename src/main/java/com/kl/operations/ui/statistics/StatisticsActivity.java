/*
 * Loads a grid of statistic tiles from getStatistics and shows them in two columns. initView wires
 * the back button, the tv_asset link and tile clicks, hooks the state view's retry button to
 * getData, and then loads once. getData refills the shared list in place, so the adapter, which
 * was built on the same list, sees each new result. A tile click passes that tile's title and type
 * to StatisticsAlertActivity, and tv_asset opens StatisticsListActivity.
 */
package com.kl.operations.ui.statistics;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kl.operations.R;
import com.kl.operations.base.BaseActivity;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.statistics.adapter.StatisticsAdapter;
import com.kl.operations.ui.statistics.bean.StatisticsBean;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * The asset statistics: a count per kind (offline, earning, refill, not deployed, locked
 * devices); a kind opens its agents, and "资产统计" the stock per device type.
 */
public class StatisticsActivity extends BaseActivity {

    private OtherView otherview;
    /**
     * Final and shared with the adapter. It is only cleared and refilled, never replaced, so the
     * adapter always renders the current rows.
     */
    private final List<StatisticsBean.DataBean> list = new ArrayList<>();
    private StatisticsAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_statistics;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title)).setText("统计");
        otherview = findViewById(R.id.otherview);
        // One listener serves both views. The back id finishes the activity, and any other id
        // opens StatisticsListActivity; tv_asset is the only other view it is set on.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.back) {
                    finish();
                } else {
                    toClass(StatisticsActivity.this, StatisticsListActivity.class);
                }
            }
        };
        findViewById(R.id.back).setOnClickListener(click);
        findViewById(R.id.tv_asset).setOnClickListener(click);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new StatisticsAdapter(R.layout.item_statistics, list);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                Intent intent = new Intent(StatisticsActivity.this, StatisticsAlertActivity.class);
                // position indexes list directly. This holds because the adapter was constructed
                // on this same list instance.
                intent.putExtra("title", list.get(position).getTitle());
                intent.putExtra("type", list.get(position).getType());
                startActivity(intent);
            }
        });
        // The holder is attached before the first getData, because getData's first step shows the
        // loading view through otherview.
        otherview.setHolder(mHolder);
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                getData();
            }
        });
        getData();
    }

    @SuppressLint("CheckResult")
    private void getData() {
        otherview.showLoadingView();
        RetrofitClient.getInstance().getApi().getStatistics()
                .compose(RxScheduler.<StatisticsBean>Flo_io_main())
                .as(this.<StatisticsBean>bindAutoDispose())
                .subscribe(new Consumer<StatisticsBean>() {
                    @Override
                    public void accept(StatisticsBean bean) throws Exception {
                        // The content view is shown for every answer, even one with a failing
                        // code. Only an empty success list switches to the empty view afterwards.
                        otherview.showContentView();
                        if ("000000".equals(bean.getCode())) {
                            list.clear();
                            list.addAll(bean.getData());
                            adapter.notifyDataSetChanged();
                            // This is checked after notifyDataSetChanged, so an empty answer still
                            // clears the old tiles before the empty view covers them.
                            if (list.isEmpty()) {
                                otherview.showEmptyView();
                            }
                        } else if ("001009".equals(bean.getCode())) {
                            ShowDialogUtils.restLoginDialog(StatisticsActivity.this);
                        } else {
                            ToastUtil.showToast(StatisticsActivity.this, bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request shows the retry view, whose button calls getData again
                        // through mHolder.
                        otherview.showRetryView();
                    }
                });
    }
}
