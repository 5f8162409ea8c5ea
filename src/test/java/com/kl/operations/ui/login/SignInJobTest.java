/*
 * Runs the login screen in Robolectric: a password sign-in that succeeds, one that is refused with
 * the backend's message, and a forgotten password reset with an SMS code and then used to sign in.
 * Each test starts from a new LoginActivity, and messages are read from tv_hint or from the latest
 * toast.
 */
package com.kl.operations.ui.login;

import android.widget.TextView;

import com.kl.operations.device.Phone;
import com.kl.operations.server.Backend;
import com.kl.operations.ui.forget_password.ForgetPWDActivity;
import com.kl.operations.ui.index.MainActivity;
import com.kl.operations.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** Signing in from the launcher, by password, and resetting a forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobTest {

    private Backend backend;
    private Phone phone;

    @Before
    public void setUp() {
        backend = Backend.shared();
        new SharedPreferencesUtil(RuntimeEnvironment.getApplication());
        phone = new Phone(System.out).launch(LoginActivity.class);
    }

    private String text(String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    /**
     * tv_switch puts the screen in password mode before the fields are typed.
     */
    private void passwordLogin(String tel, String password) {
        phone.click("tv_switch");
        phone.type("et_tel", tel);
        phone.type("et_password", password);
        phone.click("bt_login");
    }

    @Test
    public void passwordLoginOpensTheHomeScreenWithTheUser() {
        passwordLogin("13800000002", "654321");
        assertEquals(MainActivity.class, phone.top().getClass());
        // The header joins the user's name and number with two spaces.
        assertEquals("李娜  13800000002", text("user_tel"));
        // A single activity means the login screen closed after opening the home screen.
        assertEquals(1, phone.activities().size());
        assertEquals("1002", SharedPreferencesUtil.getInstance(phone.top()).getSP("bdid"));
    }

    @Test
    public void aWrongPasswordShowsTheBackendsMessage() {
        passwordLogin("13800000002", "000000");
        assertEquals(LoginActivity.class, phone.top().getClass());
        // The refusal keeps the login screen on top and shows the backend's text in tv_hint.
        assertEquals("密码错误", text("tv_hint"));
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() {
        phone.click("tv_forget");
        assertEquals(ForgetPWDActivity.class, phone.top().getClass());
        // An empty form is refused on the screen itself, before any code is requested.
        phone.click("bt_login");
        assertEquals("请输入电话号码和验证码", text("tv_hint"));

        phone.type("et_tel", "13800000001");
        phone.click("bt_getcode");
        // The code is read from the backend only after bt_getcode has asked for one.
        phone.type("et_vercode", backend.smsCode("13800000001"));
        phone.type("et_new_password", "abc123");
        phone.type("et_agin_password", "abc124");
        // A mismatched confirmation is refused and the other fields keep their values, so only the
        // confirmation is typed again.
        phone.click("bt_login");
        assertEquals("两次密码不一致，请重新输入", text("tv_hint"));

        phone.type("et_agin_password", "abc123");
        phone.click("bt_login");
        assertEquals("密码重置成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class, phone.top().getClass());

        // Signing in with the new password proves the backend stored it.
        passwordLogin("13800000001", "abc123");
        assertEquals(MainActivity.class, phone.top().getClass());
    }
}
