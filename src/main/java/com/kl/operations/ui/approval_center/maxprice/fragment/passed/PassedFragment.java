/*
 * Shows a pull-to-refresh list of entries fetched through PassedPresenter with flag "2", ten per
 * page. The first load and the retry button use getData, which drives the loading view; pulling
 * down uses getDataFresh and pulling up uses getDataLoadMore. Loads and refreshes rebuild the list
 * through initData, while load-more appends to the same list. Every path handles response codes
 * the same way: "000000" fills the list, "001009" opens ShowDialogUtils.restLoginDialog, and any
 * other code is toasted.
 */
package com.kl.operations.ui.approval_center.maxprice.fragment.passed;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpFragment;
import com.kl.operations.bean.ApplyDeviceMaxBean;
import com.kl.operations.ui.approval_center.maxprice.fragment.passed.contract.PassedContract;
import com.kl.operations.ui.approval_center.maxprice.fragment.passed.presenter.PassedPresenter;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PassedFragment extends BaseMvpFragment<PassedPresenter> implements PassedContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh_layout)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;
    /**
     * The adapter is built over this same list, so changes made here appear only after a notify.
     */
    private List<ApplyDeviceMaxBean.DataBean.ListBean> list = new ArrayList<>();
    private PassedAdapter adp;
    /**
     * This is the last page that arrived. Load-more asks for the one after it, so a failed page is
     * asked for again on the next attempt.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_passed;
    }

    @Override
    protected void initView(View view) {
        otherview.setHolder(mHolder);
        // The presenter is attached before the first request because its fetches return early
        // while no view is attached.
        mPresenter = new PassedPresenter();
        mPresenter.attachView(this);
        mPresenter.getData("2", "1", "10");
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                // Retry starts over at page 1, so a later load-more asks for page 2.
                page = 1;
                mPresenter.getData("2", "1", "10");
            }
        });
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                mPresenter.getDataFresh("2", "1", "10");
            }

            @Override
            public void loadMore() {
                // The next page is requested; page only goes up once it arrives.
                mPresenter.getDataLoadMore("2", (page + 1) + "", "10");
            }
        });
    }


    @Override
    public void onError(Throwable e) {
        // Any failure, including a failed refresh or load-more, switches to the retry view and
        // stops both pull indicators.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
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
    public void onSuccess(ApplyDeviceMaxBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccessFresh(ApplyDeviceMaxBean bean) {
        refresh.finishRefresh();
        initData(bean);

    }

    @Override
    public void onSuccessLoadMore(ApplyDeviceMaxBean bean) {
        refresh.finishLoadMore();
        // Example: with page 1, load-more asks for "2"; on success page becomes 2 and the next
        // load-more asks for "3". page rises even when the returned page is empty.
        if (bean.getCode().equals("000000")) {
            page++;
            list.addAll(bean.getData().getList());
            adp.notifyDataSetChanged();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Only the first N positions are notified, where N is the size of the new
                    // page; the appended rows are announced by the notify above. The bean is read
                    // again after the delay, and the Handler has no lifecycle tie.
                    adp.notifyItemRangeChanged(0, bean.getData().getList().size());
                }
            }, 500);

            if (bean.getData().getList().size() == 0) {
                ToastUtil.showToast(getActivity(), "没有更多数据");
            }
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }

    private void initData(ApplyDeviceMaxBean bean) {
        // The old rows are dropped and the adapter notified before the code is checked, so a
        // non-success response leaves the list empty.
        list.clear();
        if (adp != null) adp.notifyDataSetChanged();
        if (bean.getCode().equals("000000")) {
            list.addAll(bean.getData().getList());

            // An empty first page shows the empty view and turns off pull-up, which blocks
            // load-more until a later non-empty reload turns it back on.
            if (list.size() == 0) {
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            } else {
                refresh.setCanLoadMore(true);
            }

            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            // A new adapter and layout manager are created on every successful load, replacing the
            // previous ones over the same list.
            adp = new PassedAdapter(R.layout.item_not_approved_adjustment, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();

        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }

}
