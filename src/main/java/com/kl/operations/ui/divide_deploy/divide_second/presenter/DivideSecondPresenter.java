/*
 * Runs photo uploads for three image slots and routes each result to the matching view callback.
 * Each public method follows the same path. It checks that a view is attached, shows loading,
 * subscribes to the model's upload with threading applied by RxScheduler, and ties the
 * subscription to the view's lifecycle through bindAutoDispose. On success or failure it hides
 * loading and then calls either the slot-specific success method or the shared onError. The three
 * methods differ only in which success callback they call.
 */
package com.kl.operations.ui.divide_deploy.divide_second.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.divide_deploy.divide_second.contract.DivideSecondContract;
import com.kl.operations.ui.divide_deploy.divide_second.model.DivideSecondModel;

import io.reactivex.functions.Consumer;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DivideSecondPresenter extends BasePresenter<DivideSecondContract.View>
        implements DivideSecondContract.Presenter {
    /**
     * A single model instance is shared by all three upload calls.
     */
    private DivideSecondContract.Model model = new DivideSecondModel();

    @Override
    public void getUrlZheng(RequestBody storeId, MultipartBody.Part imageFiles) {
        // With no view attached, the call returns without starting a request or touching mView.
        if (!isViewAttached()) {
            return;
        }
        // Every showLoading here is matched by a hideLoading in both the success and error
        // consumers, so the indicator is cleared on either outcome.
        mView.showLoading();
        // The upload runs on the scheduler chosen by Flo_io_main and results return on the one it
        // picks for delivery. The auto-dispose binding cancels the subscription with the view, so
        // the consumers below do not run after that.
        model.getUrl(storeId, imageFiles)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean o) throws Exception {
                        // Loading is hidden before the result is delivered, so a callback that
                        // shows loading again is not undone.
                        mView.hideLoading();
                        mView.onSuccessZheng(o);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.hideLoading();
                        mView.onError(e);
                    }
                });
    }
    /**
     * Same pipeline as getUrlZheng; only the success callback differs.
     */
    @Override
    public void getUrlFan(RequestBody storeId, MultipartBody.Part imageFiles) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getUrl(storeId, imageFiles)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean o) throws Exception {
                        mView.hideLoading();
                        mView.onSuccessFan(o);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.hideLoading();
                        mView.onError(e);
                    }
                });
    }
    /**
     * Same pipeline again, ending in onSuccessYing.
     */
    @Override
    public void getUrlYing(RequestBody storeId, MultipartBody.Part imageFiles) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getUrl(storeId, imageFiles)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean o) throws Exception {
                        mView.hideLoading();
                        mView.onSuccessYing(o);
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
