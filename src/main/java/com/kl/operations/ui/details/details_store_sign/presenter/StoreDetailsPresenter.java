/*
 * Runs the store-details and cancel requests for an attached view. Each request shows the loading
 * state first. It then subscribes on the model's Flowable through RxScheduler.Flo_io_main and the
 * view's bindAutoDispose converter. On an answer or an error it hides the loading state before
 * handing the result to the view. No retry or caching is done here.
 */
package com.kl.operations.ui.details.details_store_sign.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.StoreBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.details.details_store_sign.contract.StoreDetailsContract;
import com.kl.operations.ui.details.details_store_sign.model.StoreDetailsModel;

import io.reactivex.functions.Consumer;

public class StoreDetailsPresenter extends BasePresenter<StoreDetailsContract.View> implements StoreDetailsContract.Presenter {

    /**
     * One model per presenter, created eagerly. Both requests share it.
     */
    private StoreDetailsContract.Model model = new StoreDetailsModel();

    @Override
    public void getStoreData(String storeId) {
        // With no view attached the call is dropped silently, since every later step needs mView.
        if (!isViewAttached()) {
            return;
        }
        // showLoading comes before the request, and both consumers hide it, so every request that
        // is made ends with exactly one hideLoading.
        mView.showLoading();
        model.getStoreData(storeId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<StoreBean>() {
                    @Override
                    public void accept(StoreBean bean) throws Exception {
                        // hideLoading runs before onSuccess, so the view may replace the loading
                        // state with its own content or empty state.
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
    public void getCancleData(String storeId) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getCancleData(storeId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean bean) throws Exception {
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
