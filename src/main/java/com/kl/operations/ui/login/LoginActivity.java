/*
 * Runs the sign-in form and stores the signed-in user. onViewClicked reads the phone field on
 * every tap and acts per button: it asks the presenter for a code, builds a two-field JSON body
 * for code or password sign-in, flips the form mode, or opens the forgot-password screen. The
 * presenter's answers come back through the two onSuccess methods. The byPassword flag decides
 * which secret field and which request are used.
 */
package com.kl.operations.ui.login;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.kl.operations.R;
import com.kl.operations.base.BaseMvpActivity;
import com.kl.operations.bean.CodeLoginBean;
import com.kl.operations.bean.LoginCodeBean;
import com.kl.operations.ui.forget_password.ForgetPWDActivity;
import com.kl.operations.ui.index.MainActivity;
import com.kl.operations.ui.login.contract.LoginContract;
import com.kl.operations.ui.login.presenter.LoginPresenter;
import com.kl.operations.utils.AnimationUtils;
import com.kl.operations.utils.BaseUtils;
import com.kl.operations.utils.CountDownTimerUtils;
import com.kl.operations.utils.DialogUtils;
import com.kl.operations.utils.KeyBoardUtils;
import com.kl.operations.utils.MaptoJson;
import com.kl.operations.utils.SharedPreferencesUtil;

/**
 * The launcher: signs in with the phone number and an SMS code, or with the password. A signed-in
 * user's token, phone, name, BD id and user type are saved for the other screens, and the home
 * screen opens; a saved token opens it at once.
 */
public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {

    private EditText etTel;
    private EditText etVercode;
    private EditText etPassword;
    private TextView btGetcode;
    private TextView tvHint;
    private TextView tvSwitch;
    private LinearLayout layoutCode;
    private LinearLayout layoutPassword;
    /**
     * False means SMS-code mode, which is how the form starts; only tv_switch changes it.
     */
    private boolean byPassword;
    private Dialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        // A saved token skips the form. The return leaves every field and the presenter unset, so
        // nothing below may run on this path.
        if (!TextUtils.isEmpty(SharedPreferencesUtil.getInstance(this).getSP("token"))) {
            toClass_Empty(this, MainActivity.class);
            return;
        }
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(true).init();
        etTel = findViewById(R.id.et_tel);
        etVercode = findViewById(R.id.et_vercode);
        etPassword = findViewById(R.id.et_password);
        btGetcode = findViewById(R.id.bt_getcode);
        tvHint = findViewById(R.id.tv_hint);
        tvSwitch = findViewById(R.id.tv_switch);
        layoutCode = findViewById(R.id.layout_code);
        layoutPassword = findViewById(R.id.layout_password);
        KeyBoardUtils.keepLoginBtnNotOver(findViewById(R.id.container), findViewById(R.id.main_container));
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        };
        // One listener serves the four clickable ids, and onViewClicked tells them apart by view
        // id.
        for (int id : new int[]{R.id.bt_getcode, R.id.bt_login, R.id.tv_switch, R.id.tv_forget}) {
            findViewById(id).setOnClickListener(click);
        }
        mPresenter = new LoginPresenter();
        mPresenter.attachView(this);
    }

    private void hint(String text) {
        tvHint.setVisibility(View.VISIBLE);
        // The view is made visible first, because the mode switch and a sent code hide it with
        // GONE.
        AnimationUtils.moveAnimation(-30, 30, 0, 0, 25, tvHint, text);
    }

    private void onViewClicked(View view) {
        String tel = etTel.getText().toString().trim();
        switch (view.getId()) {
            case R.id.bt_getcode:
                // Only requesting a code checks the number's format; sign-in below checks only
                // that the fields aren't empty.
                if (!BaseUtils.isMobileNO(tel)) {
                    hint("请输入正确的手机号");
                    return;
                }
                mPresenter.getLoginCode(tel);
                break;
            case R.id.bt_login:
                KeyBoardUtils.closeKeyboard(this);
                // The secret comes from whichever field the current mode shows, so a value typed
                // in the hidden field is ignored.
                String secret = (byPassword ? etPassword : etVercode).getText().toString().trim();
                if (TextUtils.isEmpty(tel) || TextUtils.isEmpty(secret)) {
                    hint(byPassword ? "请输入手机号和密码" : "请输入手机号和验证码");
                    return;
                }
                // keyList and valueList are inherited and reused across taps. They are cleared
                // first to keep keys and values paired by index: phoneNum with the number, then
                // password or code with the secret.
                keyList.clear();
                valueList.clear();
                keyList.add("phoneNum");
                keyList.add(byPassword ? "password" : "code");
                valueList.add(tel);
                valueList.add(secret);
                if (byPassword) {
                    mPresenter.getPasswordLogin(MaptoJson.toJsonZero(keyList, valueList));
                } else {
                    mPresenter.getCodeLogin(MaptoJson.toJsonZero(keyList, valueList));
                }
                break;
            case R.id.tv_switch:
                // Starting from code mode, the first tap shows the password field and relabels the
                // switch to offer code sign-in; the next tap reverses both.
                byPassword = !byPassword;
                layoutCode.setVisibility(byPassword ? View.GONE : View.VISIBLE);
                layoutPassword.setVisibility(byPassword ? View.VISIBLE : View.GONE);
                tvSwitch.setText(byPassword ? "验证码登录" : "密码登录");
                // Any hint left over from the other mode is cleared.
                tvHint.setVisibility(View.GONE);
                break;
            case R.id.tv_forget:
                toClass(this, ForgetPWDActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        // Each call replaces the stored dialog, and hideLoading and onError close whichever one
        // was stored last.
        dialog = DialogUtils.showDialog_progressbar(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onError(Throwable throwable) {
        DialogUtils.closeDialog(dialog);
        hint("网络异常，请稍后重试");
    }

    @Override
    public void onSuccess(LoginCodeBean bean) {
        if ("000000".equals(bean.getCode())) {
            tvHint.setVisibility(View.GONE);
            // The get-code button is handed to CountDownTimerUtils with 60000 and 1000 each time a
            // code is sent.
            new CountDownTimerUtils(btGetcode, 60000, 1000).start();
        } else {
            hint(bean.getMsg());
        }
    }

    @Override
    public void onSuccess(CodeLoginBean bean) {
        // Both ways of signing in arrive here. Any other code shows the server's message and keeps
        // the form.
        if ("000000".equals(bean.getCode())) {
            CodeLoginBean.DataBean data = bean.getData();
            SharedPreferencesUtil sp = SharedPreferencesUtil.getInstance(this);
            // The token saved here is what initView checks, so the next launch goes straight to
            // the home screen.
            sp.putSP("token", data.getToken());
            sp.putSP("tel", data.getTel());
            sp.putSP("username", data.getUsername());
            sp.putSP("bdid", data.getBdid());
            sp.putSP("userType", data.getUserType());
            toClass_Empty(this, MainActivity.class);
        } else {
            hint(bean.getMsg());
        }
    }
}
