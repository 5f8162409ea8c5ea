/*
 * Shows the merchant's stores in a pull-to-refresh list of ten per page and sends the
 * profit-sharing application once stores are chosen. The merchant id and all other application
 * fields come from the intent extras set by earlier steps, and the operator id comes from shared
 * preferences. Store loads go through the presenter's getData, getDataFresh and getDataLoadMore,
 * whose callbacks fill one shared list and add stores already marked as sharing to chosen. Submit
 * builds a JSON body from the extras plus chosen and calls getShareOperaData; on success it opens
 * DivideSuccessActivity and closes this screen.
 */
package com.kl.operations.ui.divide_deploy.divide_third;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.bean.BusinessStoreBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.ui.activity.DivideSuccessActivity;
import com.kl.operations.ui.divide_deploy.divide_third.contract.DivideThirdContract;
import com.kl.operations.ui.divide_deploy.divide_third.presenter.DivideThirdPresenter;
import com.kl.operations.utils.DialogUtils;
import com.kl.operations.utils.SharedPreferencesUtil;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The last step of a profit-sharing application: the merchant's stores of mine, the sharing
 * ones ticked; the application (ratio, subject, papers and the ticked stores) is then sent.
 */
public class DivideThirdActivity extends BaseMvpActivity<DivideThirdPresenter> implements DivideThirdContract.View {

    private OtherView otherview;
    private PullToRefreshLayout refresh;
    /**
     * Backs the adapter directly, so it is changed in place and then followed by
     * notifyDataSetChanged rather than replaced.
     */
    private final List<BusinessStoreBean.DataBean.ListBean> list = new ArrayList<>();
    private DivideAdp adp;
    /**
     * Store ids as strings, sent as storeIds on submit. Stores whose share status is "1" are added
     * to it on load, and an item click replaces it with the list the adapter passes.
     */
    private List<String> chosen = new ArrayList<>();
    private Bundle extras;
    private String bdId;
    /**
     * Last page loaded. A first load or a refresh resets it to 1, and only a successful load-more
     * raises it, so a failed load-more asks for the same page again.
     */
    private int page = 1;
    /**
     * Holds the progress dialog from showLoadingDialog so that hideLoadingDialog closes that same
     * instance.
     */
    private Dialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_divide_third;
    }

    @Override
    public void initView() {
        // Must be read before load() below, which takes the merchant id from these extras.
        extras = getIntent().getExtras();
        bdId = SharedPreferencesUtil.getInstance(this).getSP("bdid");
        otherview = findViewById(R.id.otherview);
        refresh = findViewById(R.id.refresh);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One listener serves both buttons: back closes the screen, and any other id (the
                // submit button) submits.
                if (v.getId() == R.id.back) {
                    finish();
                } else {
                    submit();
                }
            }
        };
        findViewById(R.id.back).setOnClickListener(click);
        findViewById(R.id.bt_submit).setOnClickListener(click);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adp = new DivideAdp(R.layout.item_divide_store, list);
        recycler.setAdapter(adp);
        adp.setItemClickListener(new DivideAdp.RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClickListener(List<String> ss, int pos) {
                // Takes the adapter's list itself, so chosen then holds whatever the adapter
                // reports as ticked.
                chosen = ss;
            }
        });
        otherview.setHolder(mHolder);
        mPresenter = new DivideThirdPresenter();
        mPresenter.attachView(this);
        load();
        // Retry starts again from page 1 through the same path as the first load.
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                load();
            }
        });
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                mPresenter.getDataFresh(extras.getString("shanghuid"), bdId, "", "1", "10");
            }

            @Override
            public void loadMore() {
                // Asks for the next page without moving page; onSuccessLoadMore raises it only on
                // success. For example, after page 2 has loaded this requests "3".
                mPresenter.getDataLoadMore(extras.getString("shanghuid"), bdId, "", "" + (page + 1), "10");
            }
        });
    }

    private void load() {
        page = 1;
        // Requests the first page of ten stores; the answer comes back through
        // onSuccess(BusinessStoreBean).
        mPresenter.getData(extras.getString("shanghuid"), bdId, "", "1", "10");
    }

    private void submit() {
        // Nothing is sent without at least one store; the toast asks the user to choose the stores
        // taking part in the sharing.
        if (chosen.isEmpty()) {
            ToastUtil.showToast(this, "请选择参与分成的门店");
            return;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("id", extras.getString("id"));
        body.put("businessId", extras.getString("shanghuid"));
        body.put("shareRatio", extras.getString("fencheng"));
        body.put("subjectName", extras.getString("zhutiname"));
        // Subject type text "个人" is sent as typeCode "1"; any other value, including a missing
        // extra, becomes "2".
        body.put("typeCode", "个人".equals(extras.getString("zhutitype")) ? "1" : "2");
        body.put("idCardFrontUrl", extras.getString("cardzheng"));
        body.put("idCardCounterUrl", extras.getString("cardfan"));
        body.put("businessLicenseUrl", extras.getString("yingye"));
        body.put("explain", extras.getString("explain"));
        // Because this is a list, Gson writes storeIds as a JSON array of id strings.
        body.put("storeIds", chosen);
        // The whole map is serialized as one JSON object; the answer arrives in
        // onSuccess(OperationBean).
        mPresenter.getShareOperaData(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(body)));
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
    public void showLoadingDialog() {
        dialog = DialogUtils.showDialog_progressbar(this);
    }

    @Override
    public void hideLoadingDialog() {
        DialogUtils.closeDialog(dialog);
    }

    /**
     * Any failed call shows the retry view and stops both refresh indicators, whichever one was
     * running.
     */
    @Override
    public void onError(Throwable throwable) {
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(BusinessStoreBean bean) {
        showList(bean);
    }

    @Override
    public void onSuccessFresh(BusinessStoreBean bean) {
        refresh.finishRefresh();
        showList(bean);
    }

    @Override
    public void onSuccessLoadMore(BusinessStoreBean bean) {
        refresh.finishLoadMore();
        // On code 000000 the page is appended, 001009 opens the re-login dialog, and any other
        // code shows the server's message. The page counter advances on success even when the
        // returned page is empty.
        if ("000000".equals(bean.getCode())) {
            page++;
            list.addAll(bean.getData().getList());
            for (BusinessStoreBean.DataBean.ListBean store : bean.getData().getList()) {
                // The contains check keeps ids unique when a store appears on more than one page
                // or was already ticked.
                if ("1".equals(store.getShareStatus()) && !chosen.contains(store.getStoreId() + "")) {
                    chosen.add(store.getStoreId() + "");
                }
            }
            adp.notifyDataSetChanged();
            if (bean.getData().getList().isEmpty()) {
                ToastUtil.showToast(this, "没有更多数据");
            }
        } else if ("001009".equals(bean.getCode())) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, bean.getMsg());
        }
    }

    /**
     * Replaces the whole list after a first load or a refresh, with the same code handling as
     * onSuccessLoadMore.
     */
    private void showList(BusinessStoreBean bean) {
        if ("000000".equals(bean.getCode())) {
            list.clear();
            list.addAll(bean.getData().getList());
            for (BusinessStoreBean.DataBean.ListBean store : list) {
                if ("1".equals(store.getShareStatus()) && !chosen.contains(store.getStoreId() + "")) {
                    chosen.add(store.getStoreId() + "");
                }
            }
            // An empty first page turns load-more off and shows the empty view.
            refresh.setCanLoadMore(!list.isEmpty());
            if (list.isEmpty()) {
                otherview.showEmptyView();
            }
            adp.notifyDataSetChanged();
        } else if ("001009".equals(bean.getCode())) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, bean.getMsg());
        }
    }

    /**
     * Answer to submit: on success it moves to the success screen and finishes, so back does not
     * return to this step.
     */
    @Override
    public void onSuccess(OperationBean bean) {
        if ("000000".equals(bean.getCode())) {
            toClass1(this, DivideSuccessActivity.class);
            finish();
        } else if ("001009".equals(bean.getCode())) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, bean.getMsg());
        }
    }
}
