/*
 * Shows the list of price-adjustment applications waiting for approval and lets the user pass or
 * reject one. initView attaches a NotApprovedPresenter and asks it for page one, and the presenter
 * reports back through the contract callbacks. Those callbacks either rebuild the list (first
 * load, retry, pull-to-refresh) or append to it (load more). The field list is the same object the
 * adapter displays, so every change to it is followed by a notify call. Tapping a child view in a
 * row opens a bottom sheet, and its pass and reject buttons hand the row position to listener
 * objects that also receive this fragment.
 */
package com.kl.operations.ui.my_approval_center.adjustment.fragment.not_approved;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpFragment;
import com.kl.operations.bean.AutiPriceBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.ui.my_approval_center.adjustment.fragment.not_approved.contract.NotApprovedContract;
import com.kl.operations.ui.my_approval_center.adjustment.fragment.not_approved.presenter.NotApprovedPresenter;
import com.kl.operations.utils.DialogUtils;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 未审批
 */

public class NotApprovedFragment extends BaseMvpFragment<NotApprovedPresenter> implements NotApprovedContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.refresh_layout)
    PullToRefreshLayout refresh;
    /**
     * Built again on each successful initData; null until the first successful load.
     */
    private NotApprovedAdapter adp;
    Unbinder unbinder;
    /**
     * Number of the last page placed in list; reset to 1 on retry and refresh, and raised only by
     * a successful load more.
     */
    private int page = 1;
    /**
     * Backing list handed to the adapter in initData, so any change to it needs a matching adapter
     * notify call.
     */
    List<AutiPriceBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Keeps the progress dialog opened by showLoadingDialog so hideLoadingDialog closes that same
     * instance.
     */
    private Dialog dialog;

    @Override
    public void showLoading() {
        otherview.showLoadingView();
    }

    @Override
    public void hideLoading() {
        otherview.showContentView();
    }

    /**
     * Both refresh indicators are finished because the error may come from either a refresh or a
     * load-more request.
     */
    @Override
    public void onError(Throwable e) {
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(AutiPriceBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccessFresh(AutiPriceBean bean) {
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(AutiPriceBean bean) {
        refresh.finishLoadMore();
        // Code "000000" is treated as success and "001009" opens the re-login dialog; any other
        // code shows the server message. Example: with page 1, loadMore asks for "2", and if the
        // reply has code "000000", page becomes 2 and the next loadMore asks for "3". An empty
        // page also advances page, inserts zero rows and shows the no-more-data toast.
        if (bean.getCode().equals("000000")) {
            page++;
            // Adapter update runs 500 ms later on the handler of the calling thread. It appends
            // the new page and reports its rows as inserted after the existing rows.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    int start = list.size();
                    list.addAll(bean.getData().getList());
                    adp.notifyItemRangeInserted(start, bean.getData().getList().size());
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

    @Override
    public void showLoadingDialog() {
        dialog = DialogUtils.showDialog_progressbar(getActivity());
    }

    @Override
    public void hideLoadingDialog() {
        DialogUtils.closeDialog(dialog);
    }

    /**
     * Result of an approval action: each code only produces a toast or the re-login dialog, and
     * the list is not reloaded here.
     */
    @Override
    public void onSuccess(OperationBean bean) {
        if (bean.getCode().equals("000000")) {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }

    private void initData(AutiPriceBean bean) {
        // The list is cleared and the old adapter notified before the code check, so a failed
        // response leaves an empty list on screen that matches the adapter.
        list.clear();
        if (adp != null) {
            adp.notifyDataSetChanged();
        }
        if (bean.getCode().equals("000000")) {
            list.addAll(bean.getData().getList());
            // An empty first page shows the empty view and turns load more off; any rows turn it
            // back on.
            if (list.size() == 0) {
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            } else {
                refresh.setCanLoadMore(true);
            }
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            // Each successful load builds a new layout manager and adapter around the same list
            // and registers the child-click listener again.
            adp = new NotApprovedAdapter(R.layout.item_not_approved_myadjustment, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
            adp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    showBottomDialog(position);
                }
            });

        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }

    @Override
    protected void initView(View view) {

        // mHolder comes from the base class and must be set on otherview before its loading, retry
        // or empty views are used.
        otherview.setHolder(mHolder);
        mPresenter = new NotApprovedPresenter();
        ((NotApprovedPresenter) mPresenter).attachView(this);
        // The second argument is the page number, as loadMore passes page + 1 there; the first
        // load, retry and refresh all ask for page "1".
        mPresenter.getData("1", "1", "10");
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                // Retry goes through getData, so its result arrives in onSuccess and replaces the
                // list.
                page = 1;
                ((NotApprovedPresenter) mPresenter).getData("1", "1", "10");
            }
        });
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Refresh uses getDataFresh so that onSuccessFresh can stop the pull indicator
                // before rebuilding the list.
                page = 1;
                ((NotApprovedPresenter) mPresenter).getDataFresh("1", "1", "10");
            }


            @Override
            public void loadMore() {
                // The next page is requested; page only goes up once it arrives.
                ((NotApprovedPresenter) mPresenter).getDataLoadMore("1", (page + 1) + "", "10");
            }
        });
    }

    /**
     * Bottom sheet for one row. pos is the adapter position from the click, and it is passed
     * unchanged to the pass and reject listeners together with this dialog.
     */
    private void showBottomDialog(final int pos) {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View dialogView = View.inflate(getActivity(), R.layout.dialog_approve, null);
        dialog.setContentView(dialogView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        // The window's current attributes are edited and written back with setAttributes, so the
        // sheet spans the full width and is only as tall as its content.
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //添加前面设置的属性到dialog
        window.setAttributes(lp);
        dialog.show();
        dialogView.findViewById(R.id.tv_pass).setOnClickListener(new PassSheetListener(this, pos, dialog));
        dialogView.findViewById(R.id.tv_nopass).setOnClickListener(new RejectSheetListener(this, pos, dialog));
    }

    /**
     * Opens the reject-reason dialog for row pos. Touching outside does not dismiss it, and its
     * submit and cancel buttons get listener objects holding this fragment and the dialog; the
     * submit listener also gets the EditText and pos.
     */
    final void dialogCreate(final int pos) {
        final android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(getActivity()).create();
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_reason, null);
        dialog.setView(dialogView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        final EditText etContent = (EditText) dialogView.findViewById(R.id.et_content);
        final TextView tv_word = (TextView) dialogView.findViewById(R.id.tv_words);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length against 50; for example, typing 12
                // characters displays "12/50".
                int length = s.length();
                tv_word.setText(length + "/50");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        dialogView.findViewById(R.id.tv_sure).setOnClickListener(new RejectReasonSubmitListener(this, etContent, pos, dialog));
        dialogView.findViewById(R.id.iv_cancel).setOnClickListener(new RejectReasonCancelListener(this, dialog));

    }

    /**
     * Confirmation dialog shown before passing row pos. It reuses a generic confirm layout, so the
     * title, message and confirm label are set in code.
     */
    final void dialogPass(final int pos) {
        final android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(getActivity()).create();
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_sign_sure, null);
        dialog.setView(dialogView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        final TextView content = (TextView) dialogView.findViewById(R.id.content);
        final TextView title = (TextView) dialogView.findViewById(R.id.tv_title);
        final TextView bt_yes = (TextView) dialogView.findViewById(R.id.bt_yes);
        title.setText("确认通过");
        content.setText("您是否通过该商户的调价申请？");
        bt_yes.setText("通过");
        bt_yes.setOnClickListener(new PassConfirmListener(this, pos, dialog));
        dialogView.findViewById(R.id.bt_no).setOnClickListener(new PassCancelListener(this, dialog));

    }

    /**
     * Layout for this fragment; it must contain the recycler, otherview and refresh_layout ids
     * bound above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_not_approved;
    }
}
