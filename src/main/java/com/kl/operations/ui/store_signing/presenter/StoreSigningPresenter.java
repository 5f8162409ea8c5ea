/*
 * Drives the store-signing view. Each public method first checks that a view is attached, then
 * gets its Flowable from the model, applies RxScheduler.Flo_io_main(), and binds it to the view
 * with bindAutoDispose. The bean or the error is then forwarded to the view. Only the merchant
 * query shows and hides the loader; the two signing calls report straight to onSuccess or onError.
 * A view must be attached first, otherwise every call returns without doing anything.
 */
package com.kl.operations.ui.store_signing.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.BusinessBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.store_signing.contract.StoreSigningContract;
import com.kl.operations.ui.store_signing.model.StoreSigningModel;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class StoreSigningPresenter extends BasePresenter<StoreSigningContract.View> implements StoreSigningContract.Presenter {
    /**
     * Set in the constructor, so each presenter has its own StoreSigningModel.
     */
    private StoreSigningContract.Model model;

    public StoreSigningPresenter() {
        model = new StoreSigningModel();
    }

    @Override
    public void getBusinessData(String businessId) {
        // With no view attached, the call is dropped: no request is made and no callback fires.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getBusinessData(businessId).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose()).subscribe(new Consumer<BusinessBean>() {
            @Override
            public void accept(BusinessBean businessBean) throws Exception {
                // Both branches call hideLoading first, so the loader opened above is closed
                // whatever the outcome.
                mView.hideLoading();
                mView.onSuccess(businessBean);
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
    public void getSignBusinessData(RequestBody body) {
        if (!isViewAttached()) {
            return;
        }
        // No loader is shown for signing. The OperationBean goes to the same onSuccess overload
        // that getChangeBusinessData uses.
        model.getSignBusinessData(body).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose()).subscribe(new Consumer<OperationBean>() {
            @Override
            public void accept(OperationBean OperationBean) throws Exception {
                mView.onSuccess(OperationBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.onError(throwable);
            }
        });
    }

    @Override
    public void getChangeBusinessData(RequestBody body) {
        if (!isViewAttached()) {
            return;
        }
        model.getChangeBusinessData(body).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose()).subscribe(new Consumer<OperationBean>() {
            @Override
            public void accept(OperationBean OperationBean) throws Exception {
                mView.onSuccess(OperationBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.onError(throwable);
            }
        });
    }
}
