/*
 * Drives the store list and share requests of the screen. Each public method first checks that a
 * view is attached, asks the Model for a Flowable, applies the shared scheduler transformer, binds
 * the subscription through the view's bindAutoDispose and routes the one result or error to the
 * View. The three store methods run the same query and differ only in their success callback and
 * loading indicator. This lets the view tell a first load, a refresh and a next page apart. The
 * Model is created once in the constructor and shared by all calls.
 */
package com.kl.operations.ui.divide_deploy.divide_third.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.BusinessStoreBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.divide_deploy.divide_third.contract.DivideThirdContract;
import com.kl.operations.ui.divide_deploy.divide_third.model.DivideThirdModel;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class DivideThirdPresenter extends BasePresenter<DivideThirdContract.View> implements DivideThirdContract.Presenter{


    private DivideThirdContract.Model model;
    public DivideThirdPresenter(){
        model = new DivideThirdModel();
    }
    @Override
    public void getData(String bussId, String address, String fuser_id, String distribution_level, String storeName) {
        // Without an attached view mView cannot be used, so the request is dropped silently rather
        // than started.
        if(!isViewAttached()){
            return;
        }
        // The indicator is shown before subscribing and hidden in both callbacks, so it clears
        // whether the query succeeds or fails.
        mView.showLoading();
        model.getBusinessStoreData(bussId,address,fuser_id,distribution_level,storeName)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BusinessStoreBean>() {
                    @Override
                    public void accept(BusinessStoreBean data) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(data);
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
    public void getDataFresh(String bussId, String address, String fuser_id, String distribution_level, String storeName) {
        if(!isViewAttached()){
            return;
        }
        // This runs the same query as getData but without any loading indicator. The result goes
        // to onSuccessFresh, so the view can handle a refresh apart from a first load.
        model.getBusinessStoreData(bussId,address,fuser_id,distribution_level,storeName)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BusinessStoreBean>() {
                    @Override
                    public void accept(BusinessStoreBean data) throws Exception {
                        mView.onSuccessFresh(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getDataLoadMore(String bussId, String address, String fuser_id, String distribution_level, String storeName) {
        if(!isViewAttached()){
            return;
        }
        // This runs the same query again with no indicator, and results go to onSuccessLoadMore.
        // Errors share onError with the other two store methods, so the callback alone does not
        // show which request failed.
        model.getBusinessStoreData(bussId,address,fuser_id,distribution_level,storeName)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BusinessStoreBean>() {
                    @Override
                    public void accept(BusinessStoreBean data) throws Exception {
                        mView.onSuccessLoadMore(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getShareOperaData(RequestBody body) {
        if(!isViewAttached()){
            return;
        }
        // Uses the dialog indicator rather than showLoading and hides it in both callbacks before
        // reporting, so a failed share never leaves the dialog open.
        mView.showLoadingDialog();
        model.getShareOperaData(body)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean data) throws Exception {
                        mView.hideLoadingDialog();
                        mView.onSuccess(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoadingDialog();
                        mView.onError(throwable);
                    }
                });
    }
}
