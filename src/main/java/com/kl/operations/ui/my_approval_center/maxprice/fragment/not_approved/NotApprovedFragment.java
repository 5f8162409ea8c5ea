/*
 * Shows a paged list of applications and lets the user approve or reject one. initView attaches
 * the presenter and asks for page 1. The View callbacks onSuccess, onSuccessFresh and
 * onSuccessLoadMore then fill the shared list that the adapter displays. Tapping a row's child
 * view opens a bottom dialog, and its pass and reject listeners call back into dialogPass or
 * dialogCreate. Those dialogs' confirm listeners send the audit request through mPresenter, using
 * the row's index into list.
 */
package com.kl.operations.ui.my_approval_center.maxprice.fragment.not_approved;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import com.kl.operations.bean.AutiDeviceMaxBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.ui.my_approval_center.maxprice.fragment.not_approved.contract.NotApprovedContract;
import com.kl.operations.ui.my_approval_center.maxprice.fragment.not_approved.presenter.NotApprovedPresenter;
import com.kl.operations.utils.DialogUtils;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NotApprovedFragment extends BaseMvpFragment<NotApprovedPresenter> implements NotApprovedContract.View {


    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.refresh_layout)
    PullToRefreshLayout refresh;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    Unbinder unbinder;
    /**
     * Progress dialog kept so that hideLoadingDialog can close the one showLoadingDialog opened.
     */
    private Dialog dialog;
    /**
     * Replaced by a new adapter on every successful first load or refresh.
     */
    private NotApprovedAdapter adp;
    /**
     * Backing list handed to the adapter. Click listeners index it by adapter position, so its
     * order must match what is displayed.
     */
    List<AutiDeviceMaxBean.DataBean.ListBean> list = new ArrayList<>();

    /**
     * Next page number for load-more; refresh and retry reset it to 1.
     */
    private int page = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_not_approved;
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

        // Ends both the refresh and load-more indicators, so the pull layout is not left spinning
        // after a failed request.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();

    }

    @Override
    public void onSuccess(AutiDeviceMaxBean bean) {

        initData(bean);


    }

    @Override
    public void onSuccessFresh(AutiDeviceMaxBean bean) {

        // Stops the pull indicator whatever the reply code, then reuses the first-load path.
        refresh.finishRefresh();
        initData(bean);

    }

    @Override
    public void onSuccessLoadMore(final AutiDeviceMaxBean bean) {

        refresh.finishLoadMore();
        // Only the 000000 code appends the page; any other code leaves the list untouched.
        if (bean.getCode().equals("000000")) {
            list.addAll(bean.getData().getList());
            adp.notifyDataSetChanged();
            // A further notify is delayed by 500 ms and only covers the range starting at 0 with
            // the new page's size. The appended rows are announced by the notify above.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    adp.notifyItemRangeChanged(0, bean.getData().getList().size());
                }
            }, 500);

            // An empty page still counts as success, so page keeps its incremented value and only
            // a toast saying there is no more data appears.
            if (bean.getData().getList().size() == 0) {
                ToastUtil.showToast(getActivity(), "没有更多数据");


            }
        } else if (bean.getCode().equals("001009")) {
            // Undoes the increment from loadMore. If page 3 was asked for and the reply needs
            // re-login, page returns to 2, so the next load-more asks for 3 again.
            page--;
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            page--;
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

    @Override
    public void onSuccess(OperationBean bean) {

        // Success and ordinary failure both just show the server message; only 001009 differs, by
        // opening the re-login dialog.
        if (bean.getCode().equals("000000")) {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }


    }


    /**
     * Shared by the first load and pull-to-refresh. The list is cleared only on a success reply,
     * so an error or re-login reply leaves the shown rows as they were.
     */
    private void initData(AutiDeviceMaxBean bean) {


        if (bean.getCode().equals("000000")) {

            list.clear();
            list.addAll(bean.getData().getList());

            // An empty first page shows the empty view and turns off load-more, since there is
            // nothing beyond it to page.
            if (list.size() == 0) {

                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            } else {

                refresh.setCanLoadMore(true);

            }

            // The layout manager, adapter and child-click listener are all recreated on every
            // successful first load or refresh.
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

            recycler.setNestedScrollingEnabled(false);
            adp = new NotApprovedAdapter(R.layout.item_not_approved_myadjustment, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
            // The adapter position passed here indexes list directly, which the later audit
            // request relies on.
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

        otherview.setHolder(mHolder);
        mPresenter = new NotApprovedPresenter();
        // attachView runs before the first request so that replies have a view to reach.
        mPresenter.attachView(this);
        // The second argument is the page number, as the loadMore call shows; the first load asks
        // for page 1.
        mPresenter.getData("1", "1", "10");

        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {

                // Retry and refresh both restart from page 1, so a later load-more asks for page
                // 2.
                page = 1;
                mPresenter.getData("1", "1", "10");
            }
        });
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                mPresenter.getDataFresh("1", "1", "10");

            }

            @Override
            public void loadMore() {

                // The counter is incremented before the request and stepped back when the
                // reply is not a success.
                page++;
                mPresenter.getDataLoadMore("1", page + "", "10");
            }
        });
    }


    private void showBottomDialog(final int position) {
        // A fresh bottom-anchored, full-width dialog is built on each tap; both listeners capture
        // the row position by value.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        dialog.setContentView(View.inflate(getActivity(), R.layout.dialog_approve, null));
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();


        // Each listener gets this dialog so it can dismiss it after opening the follow-up dialog.
        dialog.findViewById(R.id.tv_pass).setOnClickListener(new BottomPassClickListener(NotApprovedFragment.this, position, dialog));
        dialog.findViewById(R.id.tv_nopass).setOnClickListener(new BottomNoPassClickListener(NotApprovedFragment.this, position, dialog));

    }

    final void dialogCreate(final int position) {

        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_reason, null);
        dialog.setView(dialogView);
        // Outside taps do not close the reason dialog, so a stray touch does not lose the typed
        // text.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        final EditText content_edit = (EditText) dialogView.findViewById(R.id.et_content);
        final TextView tv_word = (TextView) dialogView.findViewById(R.id.tv_words);


        content_edit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Live counter: after 12 characters the label reads 12/50.
                int number = s.length();
                tv_word.setText(number + "/50");

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Confirm checks and sends the rejection, while close only dismisses; both hold this
        // AlertDialog.
        dialogView.findViewById(R.id.tv_sure).setOnClickListener(new ReasonSureClickListener(NotApprovedFragment.this, content_edit, position, dialog));
        dialogView.findViewById(R.id.iv_cancel).setOnClickListener(new ReasonCancelClickListener(NotApprovedFragment.this, dialog));
    }

    final void dialogPass(final int position) {

        // Approval confirm dialog built on the dialog_sign_sure layout; its title, message and
        // yes-button texts are overwritten below.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_sign_sure, null);
        dialog.setView(dialogView);

        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        TextView content = (TextView) dialogView.findViewById(R.id.content);

        TextView tv_title = (TextView) dialogView.findViewById(R.id.tv_title);
        TextView yes = (TextView) dialogView.findViewById(R.id.bt_yes);

        tv_title.setText("确认通过");
        content.setText("您是否通过该商户的调价申请？");
        yes.setText("通过");


        // Yes sends the approval for the captured position; no only dismisses.
        yes.setOnClickListener(new PassSureClickListener(NotApprovedFragment.this, position, dialog));
        dialogView.findViewById(R.id.bt_no).setOnClickListener(new PassCancelClickListener(NotApprovedFragment.this, dialog));

    }

}
