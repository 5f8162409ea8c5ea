/*
 * Shows a device's slots in a three-column grid, each with a damage switch, and sends a marking
 * request once the user confirms a toggle. initView reads the device id, attaches a new
 * SignDamagePresenter and loads the list, and the retry button repeats that load. Presenter
 * callbacks move the OtherView between its loading, content and retry states, while a progress
 * dialog covers the marking request. The back button reaches finish only through
 * SingleClickAspect.
 */
package com.kl.operations.ui.sign_damage;

import android.app.AlertDialog;
import android.app.Dialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.kl.operations.R;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.bean.DestoryDeviceScanBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.ui.sign_damage.contract.SignDamageContract;
import com.kl.operations.ui.sign_damage.presenter.SignDamagePresenter;
import com.kl.operations.utils.DialogUtils;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;
import com.kl.operations.utils.state_layout.OtherView;
import com.kl.operations.utils.state_layout.OtherViewHolder;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SignDamageActivity extends BaseMvpActivity<SignDamagePresenter> implements SignDamageContract.View {

    /**
     * Static descriptor of the onViewClicked execution; it is built once in ajc$preClinit and used
     * on each click to make the join point passed to the aspect.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.otherview)
    OtherView otherview;
    /**
     * Read from the "deviceid" extra and reused by every retry.
     */
    String strDeviceId;
    /**
     * Holds the latest progress dialog so that hideLoadingDialog and onError can close it.
     */
    private Dialog dialog;
    private SignDamageAdp adp;
    private List<DestoryDeviceScanBean.DataBean> list;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SignDamageActivity.java", SignDamageActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "com.kl.operations.ui.sign_damage.SignDamageActivity", "", "", "", "void"), 152);
    }

    @Override
    public void initView() {
        strDeviceId = getIntent().getExtras().getString("deviceid");
        otherview.setHolder(mHolder);
        mPresenter = new SignDamagePresenter();
        mPresenter.attachView(this);
        mPresenter.getData(strDeviceId);
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                mPresenter.getData(strDeviceId);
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
        // Also closes the progress dialog, because errors from the marking request arrive here as
        // well as errors from the list fetch.
        otherview.showRetryView();
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onSuccess(DestoryDeviceScanBean bean) {
        // Only "000000" rebuilds the grid; any other code changes nothing here.
        if (bean.getCode().equals("000000")) {
            list = bean.getData();
            // A new layout manager and adapter are set on each success, so a retry replaces the
            // grid instead of adding to it.
            recycler.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
            adp = new SignDamageAdp(this, list);
            recycler.setAdapter(adp);
            // A toggle sends nothing by itself; it opens the confirmation dialog with the slot and
            // the requested state, "2" or "1".
            adp.setOnPlayClickListener(new SignDamageAdp.onSignMakeBack() {
                @Override
                public void onMakeBack(int position, String slot, String state) {
                    dialogCreate(slot, state);
                }
            });
        }
    }

    @Override
    public void showLoadingDialog() {
        dialog = DialogUtils.showDialog_progressbar(this);
    }

    @Override
    public void hideLoadingDialog() {
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onSuccess(OperationBean bean) {
        // "000000" shows a success toast, "001009" opens ShowDialogUtils.restLoginDialog, and any
        // other code shows the server's message.
        if (bean.getCode().equals("000000")) {
            ToastUtil.showToast(this, "标记成功");
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, bean.getMsg());
        }
    }

    /**
     * The dialog is local to this method; both button listeners receive it, and the confirm
     * listener also receives the slot and state.
     */
    private void dialogCreate(String slot, String state) {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = getLayoutInflater().inflate(R.layout.dialog_sign_sure, null);
        dialog.setView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        TextView content = view.findViewById(R.id.content);
        content.setText("是否确认标记？");
        View btno = view.findViewById(R.id.bt_no);
        View bty = view.findViewById(R.id.bt_yes);
        bty.setOnClickListener(new SignDamageConfirmListener(this, slot, state, dialog));
        btno.setOnClickListener(new SignDamageCancelListener(this, dialog));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_damage;
    }

    /**
     * Body of the back click, reached through SignDamageActivity$AjcClosure1 once the aspect lets
     * the click through.
     */
    static final void onViewClicked_aroundBody0(SignDamageActivity activity, JoinPoint point) {
        activity.finish();
    }

    // The click is routed through SingleClickAspect, which drops repeated taps.
    @OnClick(R.id.back)
    public void onViewClicked() {
        // The activity and the join point are packed into the closure's state, so its run method
        // can call onViewClicked_aroundBody0.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] objects = new Object[]{this, point};
            aspect.aroundJoinPoint(new SignDamageActivity$AjcClosure1(objects).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
