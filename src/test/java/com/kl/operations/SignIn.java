/*
 * Starts a Phone that logs to standard output on the login screen, switches to the password form,
 * fills it in and submits, then returns the Phone on whichever screen follows.
 */
package com.kl.operations;

import com.kl.operations.device.Phone;
import com.kl.operations.ui.login.LoginActivity;

/** The jobs' tests start here: the app opened on its sign-in screen and signed in by password. */
public final class SignIn {

    private SignIn() {
    }

    public static Phone byPassword(String tel, String password) {
        Phone phone = new Phone(System.out).launch(LoginActivity.class);
        phone.click("tv_switch");
        phone.type("et_tel", tel);
        phone.type("et_password", password);
        phone.click("bt_login");
        return phone;
    }
}
