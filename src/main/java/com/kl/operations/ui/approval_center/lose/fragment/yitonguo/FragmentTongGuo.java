/*
 * Shows a pull-to-refresh list of device loss applications with displayStatus "2", ten items per
 * page, using TongGuoPresenter for requests and TongGuoAdp for rows. The first load and retry go
 * through getData, the pull-down gesture through getDataFresh, and the pull-up gesture through
 * getDataLoadMore, each ending in onSuccess, onSuccessFresh, onSuccessLoadMore or onError. The
 * page counter and the item list are shared by these callbacks. The list is replaced on full loads
 * and appended on load more. Response code "000000" is treated as success, "001009" opens
 * ShowDialogUtils.restLoginDialog, and any other code shows the server's message.
 */
package com.kl.operations.ui.approval_center.lose.fragment.yitonguo;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.Unbinder;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpFragment;
import com.kl.operations.bean.ApplyDeviceLoseBean;
import com.kl.operations.ui.approval_center.lose.fragment.yitonguo.contract.TongGuoContract;
import com.kl.operations.ui.approval_center.lose.fragment.yitonguo.presenter.TongGuoPresenter;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FragmentTongGuo extends BaseMvpFragment<TongGuoPresenter> implements TongGuoContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;

    Unbinder unbinder;
    private List<ApplyDeviceLoseBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * This is the last page that loaded successfully. Retry and refresh reset it to 1, and only a
     * successful load more raises it.
     */
    private int page = 1;
    private TongGuoAdp adp;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_6kou;
    }

    @Override
    protected void initView(View view) {
        // The state layout gets mHolder before the first request, so the presenter's showLoading
        // call can switch it to the loading view.
        otherview.setHolder(mHolder);
        mPresenter = new TongGuoPresenter();
        mPresenter.attachView(this);
        // The first request always asks for page "1", which matches the initial value of page.
        mPresenter.getData("2", "1", "10");
        //  重试按钮
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                page = 1;
                mPresenter.getData("2", "1", "10");
            }
        });

        //下拉刷新，上拉加载
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // page is reset before the request, so a later load more asks for page 2 again
                // even if the refresh fails.
                page = 1;
                mPresenter.getDataFresh("2", "1", "10");
            }

            @Override
            public void loadMore() {
                // The next page is requested; page only goes up once it arrives.
                mPresenter.getDataLoadMore("2", "" + (page + 1), "10");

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
        // Both pull indicators are stopped here because this one error path serves refresh and
        // load more alike. A failed load more leaves page unchanged, so the next pull asks for the
        // same page again.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(ApplyDeviceLoseBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccessFresh(ApplyDeviceLoseBean bean) {
        // The refresh indicator is stopped whatever the response code, so it never keeps spinning
        // on a non-success reply.
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(final ApplyDeviceLoseBean bean) {
        refresh.finishLoadMore();
        if (bean.getCode().equals("000000")) {
            // page is raised as soon as the reply succeeds, before the delayed append runs. For
            // example, page 1 requests "2", and on success page becomes 2 even if that page is
            // empty.
            page++;
            // The new page is appended and announced as inserted after a 500 ms delay.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // start is read when the runnable runs, so the inserted range begins at the
                    // list's size at that moment. With 10 items and 10 new ones, positions 10 to
                    // 19 are announced.
                    int start = list.size();
                    list.addAll(bean.getData().getList());
                    adp.notifyItemRangeInserted(start, bean.getData().getList().size());
                }
            }, 500);
            // This check runs at once, so the toast can appear before the delayed append has run.
            if (bean.getData().getList().size()==0){
                ToastUtil.showToast(getActivity(),"没有更多数据");
            }
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showToast(getActivity(),bean.getMsg());
        }

    }

    private void initData(ApplyDeviceLoseBean bean) {
        // The list is cleared only on success, so a failed response leaves the old items in place.
        if (bean.getCode().equals("000000")) {
            list.clear();
            list.addAll(bean.getData().getList());
            // For an empty first page, the empty view replaces the content view that hideLoading
            // showed, and pulling up is turned off.
            if (list.size() == 0) {
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            } else {
                refresh.setCanLoadMore(true);
            }
            // Every successful full load builds a new layout manager and a new adapter over the
            // shared list, rather than notifying the old adapter.
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            adp = new TongGuoAdp(R.layout.item_lose_weishenpi, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showToast(getActivity(),bean.getMsg());
        }
    }
}
