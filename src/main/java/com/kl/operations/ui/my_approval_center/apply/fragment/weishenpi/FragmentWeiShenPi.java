/*
 * Lists device claims waiting for approval and lets the user answer them. load and the
 * pull-to-refresh listener fetch page 1, and load-more fetches page + 1, all with a page size of
 * 10. The presenter reports back through onSuccess, onSuccessFresh and onSuccessLoadMore, where
 * code "000000" means success and "001009" opens the re-login dialog. initData replaces list and
 * rebuilds the adapter: a row click opens the claim's details, and a child click opens
 * AnswerDialogs. The answer goes through audit to the presenter, and onSuccess(OperationBean) then
 * reloads from page 1.
 */
package com.kl.operations.ui.my_approval_center.apply.fragment.weishenpi;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpFragment;
import com.kl.operations.bean.AuditDeviceApplyBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.ui.details.details_approval.DetailsApprovalActivity;
import com.kl.operations.ui.my_approval_center.AnswerDialogs;
import com.kl.operations.ui.my_approval_center.apply.fragment.weishenpi.contract.WeiShenPiContract;
import com.kl.operations.ui.my_approval_center.apply.fragment.weishenpi.presenter.WeiShenPiPresenter;
import com.kl.operations.utils.DialogUtils;
import com.kl.operations.utils.MaptoJson;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * Device claims waiting for my approval (flow status 1), page by page; a row's approve button
 * offers pass or reject (with a reason), and the answer is sent as resultCode 2 or 3.
 */
public class FragmentWeiShenPi extends BaseMvpFragment<WeiShenPiPresenter> implements WeiShenPiContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;

    /**
     * Rebuilt on every full load in initData. Load-more only appends to list and notifies this
     * instance, so it relies on a full load having built it first.
     */
    private WeiShenPiAdp adp;
    /**
     * Backs the adapter. It is replaced on full loads and appended to on load-more, and adapter
     * positions index into it.
     */
    private final List<AuditDeviceApplyBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Number of the last page loaded. Only load and refresh reset it to 1, and only a successful
     * load-more raises it.
     */
    private int page = 1;
    private Dialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_6kou;
    }

    @Override
    protected void initView(View view) {
        otherview.setHolder(mHolder);
        mPresenter = new WeiShenPiPresenter();
        mPresenter.attachView(this);
        // The first load starts as soon as the view is set up. The retry button repeats it.
        load();
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                load();
            }
        });
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // page is reset before the request, so it is already 1 even if the refresh fails.
                page = 1;
                mPresenter.getDataFresh("1", "1", "1", "10");
            }

            @Override
            public void loadMore() {
                // page itself is not changed here; it rises only when the reply succeeds. Example:
                // with page 2 this asks for "3", and a failure leaves page at 2, so the next
                // attempt asks for 3 again.
                mPresenter.getDataLoadMore("1", "1", "" + (page + 1), "10");
            }
        });
    }

    private void load() {
        page = 1;
        mPresenter.getData("1", "1", "1", "10");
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
        // Both are finished because the error may come from either a refresh or a load-more, and
        // this method cannot tell which.
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void showLoadingDialog() {
        dialog = DialogUtils.showDialog_progressbar(getActivity());
    }

    @Override
    public void hideLoadingDialog() {
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onSuccess(AuditDeviceApplyBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccessFresh(AuditDeviceApplyBean bean) {
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(AuditDeviceApplyBean bean) {
        refresh.finishLoadMore();
        if ("000000".equals(bean.getCode())) {
            page++;
            list.addAll(bean.getData().getList());
            adp.notifyDataSetChanged();
            // An empty page still counts as loaded, so page rises even then.
            if (bean.getData().getList().isEmpty()) {
                ToastUtil.showToast(getActivity(), "没有更多数据");
            }
        } else if ("001009".equals(bean.getCode())) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }

    /** The answer to an approval: the list is asked for again, without the answered claim. */
    @Override
    public void onSuccess(OperationBean bean) {
        if ("000000".equals(bean.getCode())) {
            ToastUtil.showToast(getActivity(), bean.getMsg());
            load();
        } else if ("001009".equals(bean.getCode())) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }

    private void initData(AuditDeviceApplyBean bean) {
        if ("000000".equals(bean.getCode())) {
            list.clear();
            list.addAll(bean.getData().getList());
            refresh.setCanLoadMore(!list.isEmpty());
            if (list.isEmpty()) {
                otherview.showEmptyView();
            }
            // A new layout manager and adapter are made on each full load, and both listeners are
            // registered again on the new adapter.
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            adp = new WeiShenPiAdp(R.layout.item_myapprovl_apply_weishenpi, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle b = new Bundle();
                    // The whole row is handed to the details screen as JSON, with "from" set to
                    // "wsp".
                    b.putString("json", new Gson().toJson(list.get(position)));
                    b.putString("from", "wsp");
                    toClass(view.getContext(), DetailsApprovalActivity.class, b);
                }
            });
            adp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    showBottomDialog(position);
                }
            });
        } else if ("001009".equals(bean.getCode())) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }

    /** Sends the answer for the claim at pos: resultCode 2 passes it, 3 rejects it. */
    private void audit(int pos, String reason, String resultCode) {
        // keyList and valueList are cleared first so pairs from an earlier answer are not sent
        // again. Keys and values are paired by position.
        keyList.clear();
        valueList.clear();
        keyList.add("reason");
        keyList.add("resultCode");
        valueList.add(reason);
        valueList.add(resultCode);
        // Example: audit(0, "late", "3") sends the apply id of list[0] as a string, with the pairs
        // reason=late and resultCode=3.
        mPresenter.getApplyAudit(list.get(pos).getApplyId() + "", MaptoJson.toJsonZero(keyList, valueList));
    }

    private void showBottomDialog(final int pos) {
        AnswerDialogs.show(getActivity(), "您是否通过该设备申领？", new AnswerDialogs.Answer() {
            @Override
            public void send(String reason, String resultCode) {
                // pos indexes list as it is when the answer is sent, not as it was when the dialog
                // opened.
                audit(pos, reason, resultCode);
            }
        });
    }
}
