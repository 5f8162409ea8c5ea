/*
 * Drives the list view by subscribing to the model's Flowable in three variants that differ only
 * in which view callback gets the page and whether the full-screen loading view is toggled. Each
 * method returns without making a request if no view is attached. Each applies the RxScheduler
 * transformer and ties the subscription to the view through bindAutoDispose, so it is disposed
 * with the view's lifecycle scope. Errors from every variant go to the same onError.
 */
package com.kl.operations.ui.approval_center.back.fragment.weishenpi.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.ApplyDeviceBackBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.approval_center.back.fragment.weishenpi.contract.WeiShenPiContract;
import com.kl.operations.ui.approval_center.back.fragment.weishenpi.model.WeiShenPiModel;

import io.reactivex.functions.Consumer;

public class WeiShenPiPresenter extends BasePresenter<WeiShenPiContract.View> implements WeiShenPiContract.Presenter{
    /**
     * One model per presenter, created eagerly and shared by all three methods.
     */
    private WeiShenPiContract.Model model =new WeiShenPiModel();
    @Override
    public void getData(String type, String status, String page, String pagesize) {
        // The guard must come first because mView is dereferenced just below; with no view
        // attached the call does nothing and is not queued for later.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getData(type,status,page,pagesize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceBackBean>() {
                    @Override
                    public void accept(ApplyDeviceBackBean base) throws Exception {
                        // hideLoading runs before onSuccess, so any view state that onSuccess
                        // sets, such as an empty view, is not overwritten.
                        mView.hideLoading();
                        mView.onSuccess(base);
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
    public void getDataFresh(String type, String status, String page, String pagesize) {
        if (!isViewAttached()) return;
        // Unlike getData, this variant never shows or hides the loading view and leaves progress
        // display to the view's own callbacks.
        model.getData(type,status,page,pagesize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceBackBean>() {
                    @Override
                    public void accept(ApplyDeviceBackBean base) throws Exception {
                        mView.onSuccessFresh(base);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getDataLoadMore(String type, String status, String page, String pagesize) {
        if (!isViewAttached()) return;
        model.getData(type,status,page,pagesize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceBackBean>() {
                    @Override
                    public void accept(ApplyDeviceBackBean base) throws Exception {
                        mView.onSuccessLoadMore(base);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }
}
