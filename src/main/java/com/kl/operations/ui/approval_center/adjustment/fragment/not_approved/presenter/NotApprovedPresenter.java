/*
 * Drives the not-approved list. Each of the three entry points returns early unless a view is
 * attached. It then fetches one page through NotApprovedModel, applies the RxScheduler.Flo_io_main
 * transformer, binds the stream with mView.bindAutoDispose and sends the bean or the error to the
 * view. The entry points differ only in whether the loading view is toggled and which success
 * callback fires.
 */
package com.kl.operations.ui.approval_center.adjustment.fragment.not_approved.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.ApplyDevicePriceBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.approval_center.adjustment.fragment.not_approved.contract.NotApprovedContract;
import com.kl.operations.ui.approval_center.adjustment.fragment.not_approved.model.NotApprovedModel;

import io.reactivex.functions.Consumer;

public class NotApprovedPresenter extends BasePresenter<NotApprovedContract.View> implements NotApprovedContract.Presenter {

    /**
     * Every request goes through this one instance, and NotApprovedModel keeps no state of its
     * own.
     */
    private NotApprovedContract.Model model = new NotApprovedModel();

    @Override
    public void getData(String status, String page, String pageSize) {

        // With no view attached, nothing is requested, so no callback can reach a missing view.
        if (!isViewAttached()) {
            return;
        }
        // Only the first-load path shows the loading view, and both of its callbacks below hide it
        // before reporting either the result or the error.
        mView.showLoading();
        model.getData(status, page, pageSize).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDevicePriceBean>() {
                    @Override
                    public void accept(ApplyDevicePriceBean bean) throws Exception {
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
    public void getDataFresh(String status, String page, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // Unlike getData, this path touches no loading view; success goes to onSuccessFresh and
        // failure to the same onError used by the other paths.
        model.getData(status, page, pageSize).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDevicePriceBean>() {
                    @Override
                    public void accept(ApplyDevicePriceBean bean) throws Exception {
                        mView.onSuccessFresh(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getDataLoadMore(String status, String page, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // Same request as the other two methods, but success goes to onSuccessLoadMore, so the
        // view can tell an appended page from a replacement.
        model.getData(status, page, pageSize).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDevicePriceBean>() {
                    @Override
                    public void accept(ApplyDevicePriceBean bean) throws Exception {
                        mView.onSuccessLoadMore(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }
}
