/*
 * Runs PassedContract requests through a PassedModel and sends each result to the attached view.
 * Each of the three methods checks that a view is attached, fetches the page through the model,
 * applies RxScheduler.Flo_io_main, binds the subscription with the view's bindAutoDispose, and
 * sends failures to onError. getData wraps the request in showLoading and hideLoading and ends in
 * onSuccess. getDataFresh and getDataLoadMore show no loading view and end in onSuccessFresh and
 * onSuccessLoadMore, so the view can tell a first load, a refresh and an appended page apart.
 */
package com.kl.operations.ui.approval_center.configuration.fragment.passed.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.ApplyDeviceBusinessBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.approval_center.configuration.fragment.passed.contract.PassedContract;
import com.kl.operations.ui.approval_center.configuration.fragment.passed.model.PassedModel;

import io.reactivex.functions.Consumer;

public class PassedPresenter extends BasePresenter<PassedContract.View> implements PassedContract.Presenter {
    /**
     * Typed as the contract interface; the constructor always assigns a PassedModel, so the field
     * is set before any request method runs.
     */
    private PassedContract.Model model;
    public PassedPresenter() {
        model = new PassedModel();
    }

    @Override
    public void getData(String status, String page, String pageSize) {
        // Without an attached view there is no mView to call back, so the request is never sent.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getData(status, page, pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceBusinessBean>() {
                    @Override
                    public void accept(ApplyDeviceBusinessBean s) throws Exception {
                        // In both branches hideLoading runs before the result callback, so the
                        // view handles the result or error after the loading view is gone.
                        mView.hideLoading();
                        mView.onSuccess(s);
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
        model.getData(status, page, pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceBusinessBean>() {
                    @Override
                    public void accept(ApplyDeviceBusinessBean s) throws Exception {
                        mView.onSuccessFresh(s);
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
        model.getData(status, page, pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceBusinessBean>() {
                    @Override
                    public void accept(ApplyDeviceBusinessBean s) throws Exception {
                        mView.onSuccessLoadMore(s);
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }
}
