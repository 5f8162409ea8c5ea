/*
 * Sends the pending-approval list and price-audit requests through a NotApprovedModel and hands
 * each result or error back to the attached view. Each public method first returns without doing
 * anything when no view is attached. Otherwise it subscribes to the model's Flowable, passed
 * through RxScheduler.Flo_io_main and the view's bindAutoDispose converter. The three list methods
 * share one model call and differ only in which view callback receives the data and whether the
 * full-page loading state is shown. getPriceAudit uses a separate model call and a loading dialog
 * instead.
 */
package com.kl.operations.ui.my_approval_center.adjustment.fragment.not_approved.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.AutiPriceBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.my_approval_center.adjustment.fragment.not_approved.contract.NotApprovedContract;
import com.kl.operations.ui.my_approval_center.adjustment.fragment.not_approved.model.NotApprovedModel;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

/**
 * 待审批入口 P层
 */
public class NotApprovedPresenter extends BasePresenter<NotApprovedContract.View> implements NotApprovedContract.Presenter{

    /**
     * Created with the presenter and never replaced, so every request from this instance goes
     * through the same NotApprovedModel.
     */
    private NotApprovedContract.Model model = new NotApprovedModel();

    /**
     * Used for the first load: the loading state is shown before the request and hidden again on
     * both the success and the error path, so the view does not stay in loading once a result or
     * error arrives.
     */
    @Override
    public void getData(String statusInfo,String page,String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();

        model.getData(statusInfo,page, pageSize).compose(RxScheduler.<AutiPriceBean>Flo_io_main()).as(mView.bindAutoDispose())
                .subscribe(new Consumer<AutiPriceBean>() {
                               @Override
                               public void accept(AutiPriceBean loginBean) throws Exception {
                                   mView.hideLoading();
                                   mView.onSuccess(loginBean);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   mView.hideLoading();
                                   mView.onError(throwable);
                               }
                           }
                );
    }

    /**
     * Same request as getData but without showing or hiding the loading state, so the
     * pull-to-refresh animation is the only progress shown; results go to onSuccessFresh so the
     * view can rebuild its list.
     */
    @Override
    public void getDataFresh(String statusInfo,String page,String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        model.getData(statusInfo,page, pageSize).compose(RxScheduler.<AutiPriceBean>Flo_io_main()).as(mView.bindAutoDispose())
                .subscribe(new Consumer<AutiPriceBean>() {
                               @Override
                               public void accept(AutiPriceBean loginBean) throws Exception {
                                   mView.onSuccessFresh(loginBean);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   mView.onError(throwable);
                               }
                           }
                );
    }

    /**
     * Same request again; the caller passes the page to fetch, and results go to onSuccessLoadMore
     * so the view can append rather than replace. Errors share onError with the other list calls.
     */
    @Override
    public void getDataLoadMore(String statusInfo,String page,String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        model.getData(statusInfo,page, pageSize).compose(RxScheduler.<AutiPriceBean>Flo_io_main()).as(mView.bindAutoDispose())
                .subscribe(new Consumer<AutiPriceBean>() {
                               @Override
                               public void accept(AutiPriceBean loginBean) throws Exception {
                                   mView.onSuccessLoadMore(loginBean);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   mView.onError(throwable);
                               }
                           }
                );
    }

    /**
     * Posts the request body with the given header value; a loading dialog is shown and hidden on
     * both paths, and success goes to the onSuccess overload that takes an OperationBean rather
     * than the list bean.
     */
    @Override
    public void getPriceAudit(String headerInfo, RequestBody requestBody) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoadingDialog();

        model.getPriceAudit(headerInfo, requestBody).compose(RxScheduler.<OperationBean>Flo_io_main()).as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                               @Override
                               public void accept(OperationBean loginBean) throws Exception {
                                   mView.hideLoadingDialog();
                                   mView.onSuccess(loginBean);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   mView.hideLoadingDialog();
                                   mView.onError(throwable);
                               }
                           }
                );
    }




}
