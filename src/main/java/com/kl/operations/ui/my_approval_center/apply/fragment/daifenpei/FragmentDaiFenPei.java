/*
 * Shows the device applies waiting for allocation, ten per page, through DaiFenPeiPresenter, with
 * pull-to-refresh, load-more and a retry view. initView attaches the presenter and requests page
 * 1. The presenter answers through onSuccess, onSuccessFresh or onSuccessLoadMore, which fill the
 * shared list and move the page counter. Tapping a row opens DetailsApprovalActivity with the row
 * as JSON. The allot button stores the row and its apply id in shared preferences before opening
 * DeviceAllotActivity. The grant for permission code 11 reads pos, the row whose allot button was
 * last tapped.
 */
package com.kl.operations.ui.my_approval_center.apply.fragment.daifenpei;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpFragment;
import com.kl.operations.bean.AuditDeviceApplyBean;
import com.kl.operations.ui.details.details_approval.DetailsApprovalActivity;
import com.kl.operations.ui.device_allot.DeviceAllotActivity;
import com.kl.operations.ui.my_approval_center.apply.fragment.daifenpei.contract.DaiFenPeiContract;
import com.kl.operations.ui.my_approval_center.apply.fragment.daifenpei.presenter.DaiFenPeiPresenter;
import com.kl.operations.ui.zxing.zxing_allote.ZXingAllotActivity;
import com.kl.operations.utils.SharedPreferencesUtil;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionGrant;

import java.util.ArrayList;
import java.util.List;

// 代分配
public class FragmentDaiFenPei extends BaseMvpFragment<DaiFenPeiPresenter> implements DaiFenPeiContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;

    private DaiFenPeiAdp adp;
    /**
     * Backing list for every adapter built in initData. Load-more appends to it in place, so it
     * must stay the same instance.
     */
    private List<AuditDeviceApplyBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Last page loaded. It is 1 after a first load, retry or refresh, and rises by one on each
     * successful load-more.
     */
    private int page = 1;
    /**
     * Index of the row whose allot button was last tapped, read later by requestCameraSuccess. It
     * stays 0 until a tap.
     */
    private int pos = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_6kou;
    }

    @Override
    protected void initView(View root) {
        otherview.setHolder(mHolder);
        mPresenter = new DaiFenPeiPresenter();
        mPresenter.attachView(this);
        // Retry and refresh pass the same four arguments. Load-more varies only the third, which
        // is the page number; the fourth is the page size.
        mPresenter.getData("2", "1", "1", "10");
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                // Retry goes back to the first page, so the next load-more asks for page 2.
                page = 1;
                mPresenter.getData("2", "1", "1", "10");
            }
        });

        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                mPresenter.getDataFresh("2", "1", "1", "10");
            }

            @Override
            public void loadMore() {
                // The next page is requested; page only goes up once it arrives.
                mPresenter.getDataLoadMore("2", "1", (page + 1) + "", "10");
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
        // Both pull indicators are finished on any error, so neither is left running whichever
        // request failed.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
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
        // "000000" is the success code. "001009" opens the re-login dialog, and any other code
        // shows the server's message.
        if (bean.getCode().equals("000000")) {
            page++;
            // The rows are appended after a 500 ms delay and notified as an insert at the old end.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // start is read when the runnable runs, so it matches the list size at the
                    // moment the rows are actually added.
                    int start = list.size();
                    list.addAll(bean.getData().getList());
                    adp.notifyItemRangeInserted(start, bean.getData().getList().size());
                }
            }, 500);
            // An empty page still raises page by one, so each further pull asks for the next page
            // number.
            if (bean.getData().getList().size() == 0) {
                ToastUtil.showToast(getActivity(), "没有更多数据");
            }
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }

    private void initData(AuditDeviceApplyBean bean) {
        // The list is cleared only after the code is checked, so a failed response keeps the
        // shown rows.
        if (bean.getCode().equals("000000")) {
            list.clear();
            list.addAll(bean.getData().getList());
            // An empty first page switches to the empty view and turns load-more off. Any rows
            // turn load-more back on.
            if (list.size() == 0) {
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            } else {
                refresh.setCanLoadMore(true);
            }

            // The layout manager, adapter and both listeners are rebuilt on every successful load
            // or refresh. Each new adapter wraps the same list.
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            adp = new DaiFenPeiAdp(R.layout.item_myapprovl_apply_daifenpei, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();

            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // position indexes list directly, because the adapter's data is this same
                    // list.
                    AuditDeviceApplyBean.DataBean.ListBean bean = list.get(position);
                    String s = new Gson().toJson(bean);
                    Bundle b = new Bundle();
                    b.putString("json", s);
                    b.putString("from", "dfp");
                    toClass(view.getContext(), DetailsApprovalActivity.class, b);
                }
            });

            adp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // pos is kept so that requestCameraSuccess can find this row after a
                    // permission prompt.
                    pos = position;
                    AuditDeviceApplyBean.DataBean.ListBean choseUserBean = list.get(position);
                    String s = new Gson().toJson(choseUserBean);
                    // The row's JSON is stored under the key "DeviceAllotActivity" and its apply
                    // id under "applyid" before DeviceAllotActivity starts.
                    SharedPreferencesUtil.getInstance(getActivity()).putSP(
                            "DeviceAllotActivity", s);
                    SharedPreferencesUtil.getInstance(getActivity()).putSP(
                            "applyid", list.get(pos).getApplyId() + "");
                    toClass(getContext(), DeviceAllotActivity.class);
                }
            });
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // NOTE: delegate the permission handling to generated method
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        // MPermissions is called first, so a grant for code 11 reaches requestCameraSuccess before
        // the base class sees the result.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @PermissionGrant(11)
    public void requestCameraSuccess() {
        Bundle b = new Bundle();
        b.putString("fromact", "1");
        // The apply id of row pos is written again before the scanner opens, so it matches the row
        // last chosen for allotment.
        SharedPreferencesUtil.getInstance(getActivity()).putSP(
                "applyid", list.get(pos).getApplyId() + "");
        // The scanner is started with request code 1 and with "fromact" set to "1".
        toClass(getActivity(), ZXingAllotActivity.class, b, 1);
    }
}
