/*
 * Shows the approval centre's pending counts and opens one screen for each category. On setup it
 * attaches a new presenter and asks it for the counts, and the View callbacks below show and close
 * a progress dialog. When the response code is "000000", the counts are written into six
 * TextViews; any other code shows the message as a toast. Taps on the six category rows start the
 * matching activity, and the back row closes this screen.
 */
package com.kl.operations.ui.approval_center;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.leo.click.SingleClick;

import com.kl.operations.R;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.bean.CenterNumBean;
import com.kl.operations.ui.approval_center.adjustment.AdjustmentActivity;
import com.kl.operations.ui.approval_center.apply.DeviceApplyActivity;
import com.kl.operations.ui.approval_center.back.DeviceBackActivity;
import com.kl.operations.ui.approval_center.configuration.ConfigurationActivity;
import com.kl.operations.ui.approval_center.contract.ApprovalCenterContract;
import com.kl.operations.ui.approval_center.lose.LoseActivity;
import com.kl.operations.ui.approval_center.maxprice.MaxPriceActivity;
import com.kl.operations.ui.approval_center.presenter.ApprovalCenterPresenter;
import com.kl.operations.utils.DialogUtils;
import com.kl.operations.utils.ToastUtil;

public class ApprovalCenterActivity extends BaseMvpActivity<ApprovalCenterPresenter> implements ApprovalCenterContract.View {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.layout_adjustment)
    LinearLayout layout_adjustment;
    @BindView(R.id.layout_configuration)
    LinearLayout layout_configuration;
    @BindView(R.id.layout_apply)
    LinearLayout layoutApply;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.layout_lose)
    LinearLayout layoutLose;
    @BindView(R.id.layout_maxPrice)
    LinearLayout layoutMaxPrice;

    @BindView(R.id.apply_sum)
    TextView applySum;
    @BindView(R.id.back_sum)
    TextView backSum;
    @BindView(R.id.lose_sum)
    TextView loseSum;
    @BindView(R.id.price_sum)
    TextView priceSum;
    @BindView(R.id.config_sum)
    TextView configSum;
    @BindView(R.id.maxprice_sum)
    TextView maxpriceSum;

    /**
     * Holds the dialog from the most recent showLoading call; hideLoading and onError close
     * whichever dialog it refers to.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks the views up in the window's decor view, so this must run once the
        // layout is in place; an id missing from the layout throws during binding.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_approval_center;
    }

    @Override
    public void initView() {
        // The presenter is attached before getData so that the request it starts has a view to
        // report to.
        mPresenter = new ApprovalCenterPresenter();
        mPresenter.attachView(this);
        mPresenter.getData();
    }

    /**
     * Each id listed here gets a listener in the binding class, which calls this method with the
     * tapped view; ids not listed never reach the switch.
     */
    @SingleClick
    @OnClick({R.id.back, R.id.layout_adjustment,R.id.layout_configuration, R.id.layout_apply, R.id.layout_back, R.id.layout_lose, R.id.layout_maxPrice})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            // Adjustment and configuration open through toClass, and the four other rows open
            // through toClass1; both helpers are inherited, not declared here.
            case R.id.layout_adjustment:
                toClass(this, AdjustmentActivity.class);
                break;
            case R.id.layout_configuration:
                toClass(this, ConfigurationActivity.class);
                break;
            case R.id.layout_apply:
                toClass1(this, DeviceApplyActivity.class);
                break;
            case R.id.layout_back:
                toClass1(this, DeviceBackActivity.class);
                break;
            case R.id.layout_lose:
                toClass1(this, LoseActivity.class);
                break;
            case R.id.layout_maxPrice:
                toClass1(this, MaxPriceActivity.class);
                break;
        }
    }

    @Override
    public void showLoading() {
        dialog = DialogUtils.showDialog_progressbar(ApprovalCenterActivity.this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onError(Throwable e) {
        // On failure only the dialog is closed; the counts keep whatever text they already show
        // and no message is displayed.
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onSuccess(CenterNumBean bean) {
        // "000000" is the only code treated as success here; any other code leaves every count
        // unchanged and toasts the bean's message instead.
        if (bean.getCode().equals("000000")) {
            CenterNumBean.DataBean data = bean.getData();
            // The mapping is not by name alone: priceSum takes the change-price number, configSum
            // the change-business number and maxpriceSum the change-max-price number.
            applySum.setText(data.getDeviceAppNum());
            loseSum.setText(data.getDeviceLoseNum());
            backSum.setText(data.getDeviceReturnNum());
            priceSum.setText(data.getChangePriceNum());
            configSum.setText(data.getChangeBusinessNum());
            maxpriceSum.setText(data.getChangeMaxPriceNum());
        } else {
            ToastUtil.showToast(this, bean.getMsg());
        }
    }
}
