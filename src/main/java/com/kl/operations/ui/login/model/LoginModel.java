/*
 * Sends sign-in requests to the server. One asks for an SMS code for a phone number, and two sign
 * in with a JSON body, by code or by password. Both of these answer with the same CodeLoginBean,
 * so the screen handles either alike.
 */
package com.kl.operations.ui.login.model;

import com.kl.operations.bean.CodeLoginBean;
import com.kl.operations.bean.LoginCodeBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.login.contract.LoginContract;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class LoginModel implements LoginContract.Model {

    @Override
    public Flowable<LoginCodeBean> getLoginCode(String phoneNum) {
        return RetrofitClient.getInstance().getApi().getLoginVercode(phoneNum);
    }

    @Override
    public Flowable<CodeLoginBean> getCodeLogin(RequestBody body) {
        return RetrofitClient.getInstance().getApi().getCodeLoginData(body);
    }

    @Override
    public Flowable<CodeLoginBean> getPasswordLogin(RequestBody body) {
        return RetrofitClient.getInstance().getApi().getPWDLoginData(body);
    }
}
