/*
 * Defines the three roles of the forget-password screen. The presenter takes a request body or a
 * username and passes it to the model. The model returns Flowable streams, and the results and
 * errors go back to the view.
 */
package com.kl.operations.ui.forget_password.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.LoginCodeBean;
import com.kl.operations.bean.OperationBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface ForgetPWDContract {
    public interface Model {
        Flowable<OperationBean> getForgerPassWordData(RequestBody requestBody);

        Flowable<LoginCodeBean> getLoginCode(String username);//短信验证码登录
    }

    interface View extends BaseView {
        void onSuccess(OperationBean bean);

        /**
         * Overloads the OperationBean version. The static type of the argument picks which one
         * runs, so each request reaches its own handler.
         */
        void onSuccess(LoginCodeBean bean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void getForgerPassWordData(RequestBody requestBody);

        void getLoginCode(String username);//短信验证码登录
    }
}
