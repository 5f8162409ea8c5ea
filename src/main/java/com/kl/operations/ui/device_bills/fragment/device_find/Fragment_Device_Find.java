/*
 * Shows a pull-to-refresh list of device bills, always asking the presenter for type "6" with page
 * size "10", and switches an OtherView between loading, content, empty and retry states. initView
 * attaches the presenter and starts the first load. The retry button, pull-to-refresh and
 * load-more each call a different presenter method, answered by onSuccess, onSuccessFresh and
 * onSuccessLoadMore. The first two rebuild the list through initData, while load-more appends to
 * the list the adapter already holds. The page counter is the state that links load-more to the
 * earlier loads.
 */
package com.kl.operations.ui.device_bills.fragment.device_find;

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
import com.kl.operations.bean.DeviceBillsBean;
import com.kl.operations.ui.device_bills.fragment.device_find.contract.DeviceFindContract;
import com.kl.operations.ui.device_bills.fragment.device_find.presenter.DeviceFindPresenter;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Device_Find extends BaseMvpFragment<DeviceFindPresenter> implements DeviceFindContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    Unbinder unbinder;
    @BindView(R.id.otherview)
    OtherView otherview;
    private FindAdp adp;
    /**
     * The adapter is built on this same list object, so clearing or appending here changes what it
     * shows, and each change must be followed by a notify call.
     */
    private List<DeviceBillsBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Page last loaded; refresh and retry reset it to 1 and load-more requests the next one and
     * advances it only when that page arrives non-empty, so the first load-more asks for page 2.
     */
    private int page = 1;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_6kou;
    }

    @Override
    protected void initView(View view) {
        otherview.setHolder(mHolder);
        mPresenter = new DeviceFindPresenter();
        // The presenter's methods return without doing anything while no view is attached, so
        // attaching must come before the first getData.
        mPresenter.attachView(this);
        mPresenter.getData("6","1","10");
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener(){

            @Override
            public void onListener() {
                page = 1;
                // Retry goes through getData rather than getDataFresh, so the loading view is
                // shown again while the request runs.
                mPresenter.getData("6","1","10");
            }
        });
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                // getDataFresh shows no loading view. The pull header is closed later, in
                // onSuccessFresh or onError.
                mPresenter.getDataFresh("6","1","10");
            }

            @Override
            public void loadMore() {
                // With page at 1 this requests "2". page changes only when onSuccessLoadMore gets
                // a non-empty page, so a failed or empty load asks for the same page next time.
                mPresenter.getDataLoadMore("6",""+(page+1),"10");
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
        // Every failure, including one from load-more, replaces the list with the retry view and
        // closes both refresh indicators.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(DeviceBillsBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccessFresh(DeviceBillsBean bean) {
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(final DeviceBillsBean bean) {
        refresh.finishLoadMore();
        // "000000" takes the success path, "001009" opens the re-login dialog, and any other code
        // shows the response's message as a toast.
        if (bean.getCode().equals("000000")){
            // Appends and reads the page size from the bean captured at response time, 500 ms later;
            // the range starts at the first appended row.
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run() {
                    int start = list.size();
                    list.addAll(bean.getData().getList());
                    adp.notifyItemRangeInserted(start,bean.getData().getList().size());
                }
            }, 500);
            // An empty page only shows a toast. page is advanced right away, before the delayed
            // append has run.
            if (bean.getData().getList().size()==0){
                ToastUtil.showToast(getActivity(),"没有更多数据");
            }else {
                page++;
            }
        }else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        }else {
            ToastUtil.showToast(getActivity(),bean.getMsg());
        }
    }

    private void initData(DeviceBillsBean bean) {
        // Old rows are cleared and the adapter is notified before the code is checked, so an error
        // response still leaves the list empty.
        list.clear();
        if (adp != null) {
            adp.notifyDataSetChanged();
        }
        if (bean.getCode().equals("000000")){
            list.addAll(bean.getData().getList());
            if (list.size()==0){
                otherview.showEmptyView();
                // An empty first page shows the empty view and turns off load-more until a later
                // refresh returns rows.
                refresh.setCanLoadMore(false);
            }else {
                refresh.setCanLoadMore(true);
            }
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));
            recycler.setNestedScrollingEnabled(false);
            // Each successful load creates a new layout manager and a new adapter on the shared
            // list.
            adp = new FindAdp(R.layout.item_bills, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
        }else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        }else {
            ToastUtil.showToast(getActivity(),bean.getMsg());
        }
    }

}
