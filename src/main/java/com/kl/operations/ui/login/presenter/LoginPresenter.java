/*
 * Sends each sign-in request and hands the answer to the view unchanged, whatever its code, so the
 * screen decides what the code means. All three methods follow one pattern: return at once if
 * there is no view, show loading, then hide loading before delivering either the answer or the
 * error.
 */
package com.kl.operations.ui.login.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.CodeLoginBean;
import com.kl.operations.bean.LoginCodeBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.login.contract.LoginContract;
import com.kl.operations.ui.login.model.LoginModel;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    /**
     * Only builds the Flowables; nothing is sent until a method here subscribes.
     */
    private LoginContract.Model model = new LoginModel();

    @Override
    public void getLoginCode(String phoneNum) {
        // With no view attached nothing is sent and showLoading isn't called, so there is nothing
        // to hide.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getLoginCode(phoneNum)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<LoginCodeBean>() {
                    @Override
                    public void accept(LoginCodeBean bean) throws Exception {
                        // Hiding first, on both paths, matches each showLoading with one
                        // hideLoading whether the request succeeds or fails.
                        mView.hideLoading();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getCodeLogin(RequestBody body) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The body is built by the screen, and this method passes it on as it is.
        model.getCodeLogin(body)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<CodeLoginBean>() {
                    @Override
                    public void accept(CodeLoginBean bean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getPasswordLogin(RequestBody body) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // This follows the same flow as getCodeLogin and only the endpoint differs; both answers
        // go to the same onSuccess(CodeLoginBean).
        model.getPasswordLogin(body)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<CodeLoginBean>() {
                    @Override
                    public void accept(CodeLoginBean bean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.onError(throwable);
                    }
                });
    }
}
