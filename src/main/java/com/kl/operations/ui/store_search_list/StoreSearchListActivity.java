/*
 * Searches stores by keyword through StoreSearchListPresenter, ten per page, and lists the
 * results; a row opens DetailsStoreActivity with its storeId. Three load paths share one list:
 * search or retry uses getData, pull-to-refresh uses getDataFresh, and load-more uses
 * getDataLoadMore. Their answers arrive in onSuccess, onSuccessFresh and onSuccessLoadMore. The
 * first two replace the list and load-more appends to it. page tracks the last page loaded, and
 * keyword holds the last submitted search text.
 */
package com.kl.operations.ui.store_search_list;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.bean.StoreSeachListBean;
import com.kl.operations.ui.details.details_store.DetailsStoreActivity;
import com.kl.operations.ui.store_search_list.contract.StoreSearchListContract;
import com.kl.operations.ui.store_search_list.presenter.StoreSearchListPresenter;
import com.kl.operations.utils.BaseUtils;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Searches all stores by name, page by page; a store found opens its details, from where it can
 * be taken over.
 */
public class StoreSearchListActivity extends BaseMvpActivity<StoreSearchListPresenter> implements StoreSearchListContract.View {

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;

    /**
     * Shared with adp, so it is cleared and refilled in place and never replaced.
     */
    private final List<StoreSeachListBean.DataBean.ListBean> list = new ArrayList<>();
    private StoreSearchListAdp adp;
    /**
     * The first search in initView sends this initial value. Typing alone does not change it; only
     * pressing the search key does.
     */
    private String keyword = "";
    /**
     * The last page loaded. A search or refresh resets it to 1, and only a successful load-more
     * raises it, so a failed load-more asks for the same page next time.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_search_list;
    }

    @Override
    public void initView() {
        otherview.setHolder(mHolder);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adp = new StoreSearchListAdp(R.layout.item_store_search, list);
        recycler.setAdapter(adp);
        adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", list.get(position).getStoreId());
                toClass(view.getContext(), DetailsStoreActivity.class, bundle);
            }
        });
        // The presenter is created and attached here, after the adapter. It must exist before the
        // search call below, which uses it.
        mPresenter = new StoreSearchListPresenter();
        mPresenter.attachView(this);
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    BaseUtils.hideInput(StoreSearchListActivity.this);
                    keyword = etContent.getText().toString().trim();
                    search();
                }
                // Returning false leaves the key's default handling in place, even after a search.
                return false;
            }
        });
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                search();
            }
        });
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // page is reset before the request. The refresh always asks for page 1, and
                // showList then replaces the list.
                page = 1;
                mPresenter.getDataFresh(keyword, "1", "10", "");
            }

            @Override
            public void loadMore() {
                // Asks for page + 1 without changing page. For example, with page 3 loaded it
                // requests "4", and page becomes 4 only when onSuccessLoadMore gets a success
                // code.
                mPresenter.getDataLoadMore(keyword, "" + (page + 1), "10", "");
            }
        });
        search();
    }

    private void search() {
        page = 1;
        mPresenter.getData(keyword, "1", "10", "");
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
        // Both pull states are ended, because the failure may come from any of the three load
        // paths.
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(StoreSeachListBean bean) {
        showList(bean);
    }

    @Override
    public void onSuccessFresh(StoreSeachListBean bean) {
        refresh.finishRefresh();
        showList(bean);
    }

    @Override
    public void onSuccessLoadMore(StoreSeachListBean bean) {
        refresh.finishLoadMore();
        if ("000000".equals(bean.getCode())) {
            // page advances even when the returned list is empty, so the next load-more asks for
            // the page after it.
            page++;
            list.addAll(bean.getData().getList());
            adp.notifyDataSetChanged();
            if (bean.getData().getList().isEmpty()) {
                ToastUtil.showToast(this, "没有更多数据");
            }
        } else if ("001009".equals(bean.getCode())) {
            // As in showList, code "001009" goes to restLoginDialog, and page and list stay
            // unchanged.
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, bean.getMsg());
        }
    }

    private void showList(StoreSeachListBean bean) {
        if ("000000".equals(bean.getCode())) {
            list.clear();
            list.addAll(bean.getData().getList());
            // Load-more is turned off for an empty result and turned back on for any non-empty
            // one.
            refresh.setCanLoadMore(!list.isEmpty());
            if (list.isEmpty()) {
                // notifyDataSetChanged still runs after the empty view is shown, so the old rows
                // are cleared underneath it.
                otherview.showEmptyView();
            }
            adp.notifyDataSetChanged();
        } else if ("001009".equals(bean.getCode())) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, bean.getMsg());
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
