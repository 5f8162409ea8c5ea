/*
 * Shows the paged store list for one apply id, fetched from one of two sources chosen by the form
 * argument: "wode" uses the presenter's audit requests and "faqi" its plain data requests.
 * initView reads both arguments, creates and attaches a JoinPresenter, fires the first request,
 * and wires retry, pull-to-refresh and load-more. The presenter answers through the View
 * callbacks. onSuccess and onSuccessFresh rebuild the rows through initData, and onSuccessLoadMore
 * appends to them. page tracks the last page asked for and is moved back on failures.
 */
package com.kl.operations.ui.approve_divide_tab.fragment.join;

import android.annotation.SuppressLint;
import android.os.Bundle;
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
import com.kl.operations.bean.ApplyDivideStoreBean;
import com.kl.operations.ui.approve_divide_tab.fragment.join.contract.JoinContract;
import com.kl.operations.ui.approve_divide_tab.fragment.join.presenter.JoinPresenter;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class JoinFragment extends BaseMvpFragment<JoinPresenter> implements JoinContract.View {


    Unbinder unbinder;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;

    /**
     * Backing list shared with every JoinAdp this fragment creates; initData clears and refills
     * it, and load-more appends to it.
     */
    private List<ApplyDivideStoreBean.DataBean.ListBean> list;
    private JoinAdp adp;
    private String applyId;
    /**
     * Number of the last page requested: 1 after the first load, a refresh or a retry, and raised
     * by one on each load-more.
     */
    private int page;
    private String form;

    /**
     * Both arguments end up null, so initView matches neither form and sends no request.
     */
    public JoinFragment() {
        this(null, null);
    }

    public JoinFragment(String applyId,String form) {
        list = new ArrayList<>();
        page = 1;
        this.applyId = applyId;
        this.form = form;
        // Kept as arguments too, so that a fragment the system makes again after a restart has them.
        Bundle arguments = new Bundle();
        arguments.putString("applyId", applyId);
        arguments.putString("form", form);
        setArguments(arguments);
    }

    @Override
    protected void initView(View view) {
        // getArguments is not null here, because both constructors call setArguments.
        applyId = getArguments().getString("applyId");
        form = getArguments().getString("form");
        otherview.setHolder(mHolder);
        // The presenter is attached before any request, since each presenter method returns at
        // once when no view is attached.
        mPresenter = new JoinPresenter();
        mPresenter.attachView(this);
        // First loads, retries and refreshes always send type "1", page "1" and size "10". A form
        // other than "wode" or "faqi" leaves retry and refresh listeners unset.
        if ("wode".equals(form)){
            mPresenter.getAuditData(applyId,"1","1","10");

            //重试按钮事件
            mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
                @Override
                public void onListener() {
                    page = 1;
                    mPresenter.getAuditData(applyId,"1","1","10");
                }
            });

            refresh.setRefreshListener(new BaseRefreshListener() {
                @Override
                public void refresh() {
                    page = 1;
                    mPresenter.getAuditDataFresh(applyId,"1","1","10");
                }

                @Override
                public void loadMore() {
                    // page is raised before the request. A failed load-more lowers it again, so
                    // the next attempt asks for the same page.
                    page++;
                    // With page at 1, the first load-more sends "2" and the next sends "3".
                    mPresenter.getAuditDataLoadMore(applyId,"1",page+"","10");
                }
            });
        }

        // This is a separate if rather than an else-if, but the two literals differ, so at most
        // one block runs.
        if ("faqi".equals(form)){
            mPresenter.getData(applyId,"1","1","10");

            //重试按钮事件
            mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
                @Override
                public void onListener() {
                    page = 1;
                    mPresenter.getData(applyId,"1","1","10");
                }
            });

            refresh.setRefreshListener(new BaseRefreshListener() {
                @Override
                public void refresh() {
                    page = 1;
                    // Refresh goes through a request path without showLoading, so the rows stay
                    // visible while the pull indicator runs.
                    mPresenter.getDataFresh(applyId,"1","1","10");
                }

                @Override
                public void loadMore() {
                    page++;
                    mPresenter.getDataLoadMore(applyId,"1",page+"","10");
                }
            });
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_join;
    }

    @Override
    public void showLoading() {
        otherview.showLoadingView();

    }

    @Override
    public void hideLoading() {
        // The presenter calls this before onSuccess, so an empty result still ends on the empty
        // view that initData shows afterwards.
        otherview.showContentView();
    }

    @Override
    public void onError(Throwable e) {
        // Refresh and retry reset page to 1, so a page above 1 belongs to a failed load-more.
        if (page > 1) {
            page--;
        }
        // Both finish calls run whichever request failed, which stops any pull indicator still
        // running.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(ApplyDivideStoreBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccessFresh(ApplyDivideStoreBean bean) {
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(ApplyDivideStoreBean bean) {
        refresh.finishLoadMore();
        // Only "000000" is handled as success. "001009" opens the re-login dialog and any other
        // code shows getMsg; both of these undo the raise made in loadMore.
        if (bean.getCode().equals("000000")){
            // For example, with 10 rows shown and 10 more returned, start is 10 and rows 10 to 19
            // are reported inserted.
            final int start = list.size();
            list.addAll(bean.getData().getList());
            // The notify runs after 500 ms and reports the appended rows as inserted from the old
            // list size onwards. adp must already exist from initData, or this throws.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    adp.notifyItemRangeInserted(start,bean.getData().getList().size());
                }
            },500);
            // An empty page is still a success, so page stays raised and only a toast is shown.
            if (bean.getData().getList().size()==0){
                ToastUtil.showToast(getActivity(),"没有更多数据");
            }
        }else if (bean.getCode().equals("001009")){
            page--;
            //挤下线
            ShowDialogUtils.restLoginDialog(getActivity());
        }else {
            page--;
            ToastUtil.showToast(getActivity(),bean.getMsg());
        }
    }

    /**
     * Shared by the first load and pull-to-refresh. The list is cleared only for a successful
     * response, so an error response leaves the shown rows in place.
     */
    private void initData(ApplyDivideStoreBean bean) {
        if (bean.getCode().equals("000000")){
            //刷新Modle后，需要清空集合
            list.clear();
            list.addAll(bean.getData().getList());
            // An empty result shows the empty view and turns load-more off; any rows turn it back
            // on.
            if (list.size()==0){
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            }else {
                refresh.setCanLoadMore(true);
            }
            // Each successful load or refresh sets a new layout manager and a new JoinAdp, so adp
            // always refers to the adapter the recycler shows.
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
            recycler.setNestedScrollingEnabled(false);
            adp = new JoinAdp(R.layout.item_approve_divide,list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
        }else if (bean.getCode().equals("001009")){
            //挤下线
            ShowDialogUtils.restLoginDialog(getActivity());
        }else {
            ToastUtil.showToast(getActivity(),bean.getMsg());
        }
    }

}
