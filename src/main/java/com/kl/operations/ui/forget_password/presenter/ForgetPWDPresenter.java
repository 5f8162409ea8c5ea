/*
 * Runs the screen's two requests. Each public method checks that a view is attached, shows
 * loading, and gets a Flowable from the model. It applies RxScheduler's transformer and binds the
 * stream to the view's lifecycle. Before passing the result or the error to the view, it hides
 * loading.
 */
package com.kl.operations.ui.forget_password.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.LoginCodeBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.forget_password.contract.ForgetPWDContract;
import com.kl.operations.ui.forget_password.model.ForgetPWDModel;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class ForgetPWDPresenter extends BasePresenter<ForgetPWDContract.View> implements ForgetPWDContract.Presenter{
    /**
     * Set once in the constructor and never replaced; each call builds a fresh stream from it.
     */
    private ForgetPWDContract.Model model;

    public ForgetPWDPresenter() {
        this.model = new ForgetPWDModel();
    }

    @Override
    public void getForgerPassWordData(RequestBody requestBody) {
        // Returns without making a request or any callback when no view is attached, because every
        // later step uses mView.
        if (!isViewAttached()) {
            return;
        }
        // Shown before subscribing; whichever consumer runs hides it again.
        mView.showLoading();
        model.getForgerPassWordData(requestBody)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())   //感知生命周期，Activity 销毁时，取消订阅
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean bean) throws Exception {
                        // Hides loading before onSuccess, so the view handles the result after the
                        // indicator is gone.
                        mView.hideLoading();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.hideLoading();
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void getLoginCode(String username) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Same flow as above; the LoginCodeBean argument makes onSuccess resolve to the login-code
        // overload.
        model.getLoginCode(username)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())   //感知生命周期，Activity 销毁时，取消订阅
                .subscribe(new Consumer<LoginCodeBean>() {
                    @Override
                    public void accept(LoginCodeBean bean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.hideLoading();
                        mView.onError(e);
                    }
                });
    }
}
