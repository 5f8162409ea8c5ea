/*
 * Shows a paged list of offline devices grouped by store, together with a total count, a filter
 * screen and pull-to-refresh. initView attaches an OfflinePresenter and asks for page 1 with ten
 * rows. The presenter answers through onSuccess, onSuccessFresh or onSuccessLoadMore, while the
 * total comes from a separate direct API call in getOfflineAll. Every request path shares the
 * filter fields, the page counter and the list. A filter result or a refresh resets page to 1 and
 * rebuilds the list, whereas load-more appends to it. Clicks pass through SingleClickAspect before
 * the switch in onViewClicked_aroundBody0 runs.
 */
package com.kl.operations.ui.offline;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.bean.OfflineDeviceAllBean;
import com.kl.operations.bean.OfflineDeviceBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.details.details_store_deployed.DetailsStoreDeployedActivity;
import com.kl.operations.ui.filter.filter_offline.FilterOfflineActivity;
import com.kl.operations.ui.offline.contract.OfflineContract;
import com.kl.operations.ui.offline.presenter.OfflinePresenter;
import com.kl.operations.utils.SharedPreferencesUtil;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class OfflineActivity extends BaseMvpActivity<OfflinePresenter> implements OfflineContract.View {

    /**
     * Static join-point description of onViewClicked's execution. It is set once in ajc$preClinit
     * and reused for every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.bt_filter)
    TextView btFilter;
    @BindView(R.id.all_device)
    TextView all_device;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;

    /**
     * Last page that was loaded. It starts at 1 and only grows in onSuccessLoadMore after a 000000
     * reply.
     */
    private int page = 1;
    private OfflineAdp adp;
    /**
     * The same list object is handed to each new OfflineAdp. Full loads clear and refill it, and
     * load-more appends to it.
     */
    private List<OfflineDeviceBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * These stay null until a filter result arrives. The same five values go to every list request
     * and every total request.
     */
    private String strStoreName, strStoreTel, strDeviceId, strDeptId, strStaffId;
    /**
     * One Bundle is reused for each filter launch, and each launch overwrites the same three keys.
     */
    private Bundle bundle = new Bundle();

    static {
        // Runs when the class loads, so ajc$tjp_0 is ready before onViewClicked builds its first
        // join point.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("OfflineActivity.java", OfflineActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.kl.operations.ui.offline.OfflineActivity",
                        "android.view.View", "view", "", "void"), 183);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_offline;
    }

    @Override
    public void initView() {
        // otherview gets mHolder before any request is made, so the loading, empty and retry views
        // are available when the callbacks arrive.
        otherview.setHolder(mHolder);
        mPresenter = new OfflinePresenter();
        mPresenter.attachView(this);
        // The total and the first page are fetched independently, and neither waits for the other.
        getOfflineAll();
        mPresenter.getData(strStoreName, strStoreTel, strDeviceId, strDeptId, strStaffId, "1", "10");
        // Retry repeats the first-page load through getData, so its result lands in onSuccess and
        // rebuilds the list. The total is not fetched again here.
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                page = 1;
                mPresenter.getData(strStoreName, strStoreTel, strDeviceId, strDeptId, strStaffId, "1", "10");
            }
        });
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                // Refresh uses getDataFresh so that onSuccessFresh can close the pull indicator
                // before it rebuilds the list, and it refreshes the total as well.
                mPresenter.getDataFresh(strStoreName, strStoreTel, strDeviceId, strDeptId, strStaffId, "1", "10");
                getOfflineAll();
            }

            @Override
            public void loadMore() {
                // The next page is requested; page only goes up once it arrives.
                mPresenter.getDataLoadMore(strStoreName, strStoreTel, strDeviceId, strDeptId, strStaffId, (page + 1) + "", "10");
            }
        });
    }

    @Override
    public void showLoading() {
        otherview.showLoadingView();
    }

    @Override
    public void hideLoading() {
        // Hiding loading switches otherview to the content view, and initData may then switch it
        // on to the empty view.
        otherview.showContentView();
    }

    @Override
    public void onError(Throwable e) {
        // Both indicators are closed because the failure may come from either a refresh or a
        // load-more.
        refresh.finishRefresh();
        refresh.finishLoadMore();
        otherview.showRetryView();
    }

    @Override
    public void onSuccess(OfflineDeviceBean t) {
        initData(t);
    }

    @Override
    public void onSuccessFresh(OfflineDeviceBean t) {
        refresh.finishRefresh();
        initData(t);
    }

    @Override
    public void onSuccessLoadMore(OfflineDeviceBean t) {
        refresh.finishLoadMore();
        // Code 000000 means success, 001009 opens the re-login dialog, and any other code shows
        // the server's message.
        if (t.getCode().equals("000000")) {
            page++;
            // Example: with 10 rows shown and 10 more arriving, start is 10, so rows 10 to 19 are
            // announced as inserted.
            final int start = list.size();
            list.addAll(t.getData().getList());
            // The insert notice is posted 500 ms later on this thread's looper, and by then list
            // already holds the new rows.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    adp.notifyItemRangeInserted(start, t.getData().getList().size());
                }
            }, 500);

            // An empty page still increments page, so the next load-more asks for the page after
            // it.
            if (t.getData().getList().size() == 0) {
                ToastUtil.showToast(this, "没有更多数据");
            }
        } else if (t.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, t.getMsg());
        }
    }

    private void initData(OfflineDeviceBean t) {
        // The old rows are cleared and the current adapter is told before the reply code is
        // checked, so a failed reply leaves an empty list on screen.
        list.clear();
        if (adp != null) {
            adp.notifyDataSetChanged();
        }
        if (t.getCode().equals("000000")) {
            list.addAll(t.getData().getList());
            // An empty first page shows the empty view and turns load-more off. A page with rows
            // turns load-more on.
            if (list.size() == 0) {
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            } else {
                refresh.setCanLoadMore(true);
            }
            recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            // A new adapter is built on every full load, but it wraps the same list object, so
            // later appends in onSuccessLoadMore reach it.
            adp = new OfflineAdp(R.layout.direct_item, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    OfflineDeviceBean.DataBean.ListBean bean = (OfflineDeviceBean.DataBean.ListBean) adapter.getData().get(position);
                    // The tapped row's store id is stored under sid before the detail screen
                    // opens, and that is how the detail screen receives the store.
                    SharedPreferencesUtil.getInstance(OfflineActivity.this).putSP("sid", bean.getStoreid());
                    toClass(view.getContext(), DetailsStoreDeployedActivity.class);
                }
            });
        } else if (t.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, t.getMsg());
        }
    }

    /**
     * Static click body that takes the activity as a parameter. bt_filter sends the current name,
     * tel and id to the filter screen with request code 1, and back closes the activity.
     */
    static final void onViewClicked_aroundBody0(OfflineActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.bt_filter:
                activity.bundle.putString("name", activity.strStoreName);
                activity.bundle.putString("tel", activity.strStoreTel);
                activity.bundle.putString("id", activity.strDeviceId);
                activity.toClass1(activity, FilterOfflineActivity.class, activity.bundle, 1);
                break;
            case R.id.back:
                activity.finish();
                break;
        }
    }

    // The click body runs through SingleClickAspect's around advice
    @OnClick({R.id.back, R.id.bt_filter})
    public void onViewClicked(View view) {
        try {
            // The join point is built from the static part, with this activity as both this and
            // target and the view as the only argument.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] os = {this, view, point};
            // The closure carries the same three objects that onViewClicked_aroundBody0 expects,
            // and the aspect decides whether run is invoked.
            aspect.aroundJoinPoint(new OfflineActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 together with result code 1 counts as an applied filter. It resets
        // page and reloads both the list and the total with all five values.
        if (requestCode == 1 && resultCode == 1) {
            page = 1;
            strStoreName = data.getExtras().getString("name");
            strStoreTel = data.getExtras().getString("tel");
            strDeviceId = data.getExtras().getString("id");
            strDeptId = data.getExtras().getString("strDeptId");
            strStaffId = data.getExtras().getString("strStaffId");
            mPresenter.getData(strStoreName, strStoreTel, strDeviceId, strDeptId, strStaffId, "1", "10");
            getOfflineAll();


        }
    }

    @SuppressLint("CheckResult")
    private void getOfflineAll() {
        // The total request has no lifecycle binding. Its errors are ignored, so a failed count
        // leaves the previous text in place.
        RetrofitClient.getInstance().getApi().getOfflineDeviceDataAll(strStoreName, strStoreTel, strDeviceId, strDeptId, strStaffId)
                .compose(RxScheduler.<OfflineDeviceAllBean>Flo_io_main())
                .subscribe(new Consumer<OfflineDeviceAllBean>() {
                               @Override
                               public void accept(OfflineDeviceAllBean map) throws Exception {
                                   if ("000000".equals(map.getCode())) {
                                       // The value from getData() is appended to the label as it
                                       // stands.
                                       all_device.setText("离线设备总计："+map.getData());
                                   }

                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        });
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
