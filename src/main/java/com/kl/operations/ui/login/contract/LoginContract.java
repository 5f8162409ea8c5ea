package com.kl.operations.ui.login.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.CodeLoginBean;
import com.kl.operations.bean.LoginCodeBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

/**
 * Signing in: Model asks for an SMS code and signs in by code or by password, Presenter sends the requests, View shows the answers.
 */
public interface LoginContract {

    interface Model {

        Flowable<LoginCodeBean> getLoginCode(String phoneNum);
        Flowable<CodeLoginBean> getCodeLogin(RequestBody body);
        Flowable<CodeLoginBean> getPasswordLogin(RequestBody body);
    }

    interface View extends BaseView {

        void onSuccess(LoginCodeBean bean);
        void onSuccess(CodeLoginBean bean);
    }

    interface Presenter {

        void getLoginCode(String phoneNum);
        void getCodeLogin(RequestBody body);
        void getPasswordLogin(RequestBody body);
    }
}
