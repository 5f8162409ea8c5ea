/*
 * Drives the password-reset screen: the user enters a phone number, requests a verification code,
 * types a new password twice and submits. Requests go through ForgetPWDPresenter, created in
 * initView, and replies come back through the two onSuccess overloads: one starts a 60-second
 * resend countdown, the other closes the screen when the server returns code 000000. Each click
 * goes to onViewClicked, which builds a JoinPoint and passes it to SingleClickAspect wrapped in an
 * OnViewClickedClosure; the closure calls the static onViewClickedBody, which does the real work.
 * Local validation failures and non-success server codes share the tvHint label and the same
 * animation.
 */
package com.kl.operations.ui.forget_password;

import android.app.Dialog;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import cn.leo.click.SingleClickAspect;

import com.gyf.barlibrary.ImmersionBar;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.bean.LoginCodeBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.ui.forget_password.contract.ForgetPWDContract;
import com.kl.operations.ui.forget_password.presenter.ForgetPWDPresenter;
import com.kl.operations.utils.AnimationUtils;
import com.kl.operations.utils.CountDownTimerUtils;
import com.kl.operations.utils.DialogUtils;
import com.kl.operations.utils.KeyBoardUtils;
import com.kl.operations.utils.MaptoJson;
import com.kl.operations.utils.ShowDialogUtils;
import com.kl.operations.utils.ToastUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 忘记密码
 */
public class ForgetPWDActivity extends BaseMvpActivity<ForgetPWDPresenter> implements ForgetPWDContract.View {

    //onViewClicked 的连接点描述，供防连续点击切面使用
    private static JoinPoint.StaticPart onViewClickedPart = null;
    //控制密码是否显示
    private boolean isNewPwd = true;
    /**
     * Masking flag for the confirm-password field, mirroring isNewPwd: true while the text is
     * hidden, flipped by each tap on ivAginShow.
     */
    private boolean isAginPwd = true;
    /**
     * Trimmed copies of the four inputs, re-read at the start of every click in onViewClickedBody,
     * so they only reflect the fields as of the last click.
     */
    private String strTel;
    private String strCode;
    private String strNewPwd;
    private String strAginPwd;
    @BindView(R.id.main_container)
    LinearLayout mainContainer;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.et_vercode)
    EditText etVercode;
    @BindView(R.id.bt_getcode)
    TextView btGetcode;
    /**
     * Holds the last dialog returned by showLoading; hideLoading and onError close whichever
     * instance is stored here.
     */
    private Dialog dialog;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.iv_new_show)
    ImageView ivNewShow;
    @BindView(R.id.et_agin_password)
    EditText etAginPassword;
    @BindView(R.id.iv_agin_show)
    ImageView ivAginShow;
    @BindView(R.id.bt_login)
    TextView btLogin;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.container)
    LinearLayout container;

    static {
        initStaticParts();
    }

    /**
     * Runs once from the static initializer, so onViewClickedPart is set before any click can
     * arrive. It describes onViewClicked by name, declaring class and View parameter, and every
     * click's JoinPoint reuses this one static part.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("ForgetPWDActivity.java", ForgetPWDActivity.class);
        onViewClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.kl.operations.ui.forget_password.ForgetPWDActivity",
                        "android.view.View", "view", "", "void"), 128);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(true).init();
        //避免底部登录按钮被遮挡
        KeyBoardUtils.keepLoginBtnNotOver(container,mainContainer);
        // mPresenter is assigned and attached here, so the click handlers that call it depend on
        // initView having run first.
        mPresenter = new ForgetPWDPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void showLoading() {
        // Each call replaces the stored dialog, so a second showLoading before hideLoading leaves
        // only the newer dialog reachable for closing.
        dialog = DialogUtils.showDialog_progressbar(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onError(Throwable e) {
        // Failures only dismiss the progress dialog; no hint or toast is shown for them.
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onSuccess(OperationBean bean) {

        // Three outcomes: code 000000 hides the hint, toasts and closes the screen; 001009 opens
        // restLoginDialog; any other code shows the server's message in tvHint.
        if (bean.getCode().equals("000000")){
            tvHint.setVisibility(View.GONE);
            ToastUtil.showToast(this,"密码重置成功！");
            this.finish();
        }else if (bean.getCode().equals("001009")){
            ShowDialogUtils.restLoginDialog(this);
        }else {
            tvHint.setVisibility(View.VISIBLE);
            // Uses the same animation call as the local validation messages, but with the text
            // taken from bean.getMsg().
            AnimationUtils.moveAnimation(-30,30,0,0,25,tvHint,bean.getMsg());
        }
    }


    @Override
    public void onSuccess(LoginCodeBean bean) {
        if (bean.getCode().equals("000000")){
            tvHint.setVisibility(View.GONE);
            // 60000 ms in total with 1000 ms ticks gives 60 one-second steps on btGetcode. A new
            // timer is created for every successful code request.
            CountDownTimerUtils mc = new CountDownTimerUtils(btGetcode, 60000, 1000);
            mc.start();
        }else if (bean.getCode().equals("001009")){
            ShowDialogUtils.restLoginDialog(this);
        }else {
            tvHint.setVisibility(View.VISIBLE);
            AnimationUtils.moveAnimation(-30,30,0,0,25,tvHint,bean.getMsg());
        }
    }

    @OnTouch(R.id.container)
    public boolean onTouch(View view) {
        KeyBoardUtils.closeKeyboard(this);
        // Returning false leaves the touch unconsumed, so the container still handles it normally
        // after the keyboard is closed.
        return false;
    }

    //点击事件的实际处理，由防连续点击切面调用
    static final void onViewClickedBody(ForgetPWDActivity activity, View view, JoinPoint point) {
        // All four fields are read before the switch, so every branch sees current input. The
        // eye-icon branches use these lengths to place the cursor.
        activity.strNewPwd = activity.etNewPassword.getText().toString().trim();
        activity.strAginPwd = activity.etAginPassword.getText().toString().trim();
        activity.strTel = activity.etTel.getText().toString().trim();
        activity.strCode = activity.etVercode.getText().toString().trim();
        switch (view.getId()) {
            case R.id.back://关闭当前页面
                activity.finish();
                break;
            case R.id.bt_getcode://获取验证码
                // An empty phone number stops here with a hint; the presenter is only called with
                // a non-empty, trimmed number.
                if (TextUtils.isEmpty(activity.strTel)) {
                    activity.tvHint.setVisibility(View.VISIBLE);
                    AnimationUtils.moveAnimation(-30,30,0,0,25,activity.tvHint,"请输入电话号码");
                } else
                    activity.mPresenter.getLoginCode(activity.strTel);
                break;
            case R.id.iv_new_show://控制密码的显示
                if (activity.isNewPwd) {
                    // Switching input type toggles between visible and masked text. The icon swaps
                    // to match, and setSelection below moves the cursor to the trimmed text's
                    // length, e.g. "abc" gives 3.
                    activity.etNewPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    activity.ivNewShow.setImageResource(R.mipmap.hide_passward);
                    activity.isNewPwd = false;
                } else {
                    activity.etNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    activity.ivNewShow.setImageResource(R.mipmap.display_passward);
                    activity.isNewPwd = true;
                }
                activity.etNewPassword.setSelection(activity.strNewPwd.length());
                break;
            case R.id.iv_agin_show:
                if (activity.isAginPwd) {
                    // Same toggle as the new-password field, driven by isAginPwd and ivAginShow.
                    activity.etAginPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    activity.ivAginShow.setImageResource(R.mipmap.hide_passward);
                    activity.isAginPwd = false;
                } else {
                    activity.etAginPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    activity.ivAginShow.setImageResource(R.mipmap.display_passward);
                    activity.isAginPwd = true;
                }
                activity.etAginPassword.setSelection(activity.strAginPwd.length());
                break;
            case R.id.bt_login://确定按钮
                // All four trimmed fields must be non-empty before the two passwords are compared.
                if (TextUtils.isEmpty(activity.strTel) || TextUtils.isEmpty(activity.strCode) || TextUtils.isEmpty(activity.strNewPwd) || TextUtils.isEmpty(activity.strAginPwd)) {
                    activity.tvHint.setVisibility(View.VISIBLE);
                    AnimationUtils.moveAnimation(-30,30,0,0,25,activity.tvHint,"请输入电话号码和验证码");
                } else if (activity.strNewPwd.equals(activity.strAginPwd)) {
                    // Keys and values are appended in the same order, so position i in keyList
                    // lines up with position i in valueList: code, password, phoneNum.
                    activity.keyList.add("code");
                    activity.keyList.add("password");
                    activity.keyList.add("phoneNum");
                    activity.valueList.add(activity.strCode);
                    activity.valueList.add(activity.strNewPwd);
                    activity.valueList.add(activity.strTel);
                    activity.tvHint.setVisibility(View.GONE);
                    activity.mPresenter.getForgerPassWordData(MaptoJson.toJsonZero(activity.keyList, activity.valueList));
                } else {
                    activity.tvHint.setVisibility(View.VISIBLE);
                    AnimationUtils.moveAnimation(-30,30,0,0,25,activity.tvHint,"两次密码不一致，请重新输入");
                }
                break;
        }
    }

    /**
     * These ids match the views that ForgetPWDActivity_ViewBinding wires to call this method.
     */
    @OnClick({R.id.back, R.id.bt_getcode, R.id.iv_new_show, R.id.iv_agin_show, R.id.bt_login})
    public void onViewClicked(View view) {
        try {
            // The activity is passed as both this and target, with view as the only argument. The
            // state array's order (activity, view, point) is the order OnViewClickedClosure.run
            // unpacks.
            JoinPoint point = Factory.makeJP(onViewClickedPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            // The body runs only through the closure, so SingleClickAspect.aroundJoinPoint decides
            // whether a given click is handled.
            aspect.aroundJoinPoint(new OnViewClickedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow never returns; the leading throw only ends the compiler's flow analysis, so
            // the original Throwable escapes unchanged even if it is checked.
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original Throwable is thrown as is,
     * without being wrapped or declared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
