/*
 * Turns each of the three request modes into one subscription on the model's Flowable, returning
 * the single result or error to the attached view. Only getData wraps the request in showLoading
 * and hideLoading. Refresh and load more leave the pull indicator for the view to finish. Every
 * method returns at once when no view is attached, so attachView must be called before any
 * request.
 */
package com.kl.operations.ui.my_approval_center.configuration.fragment.passed.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.AuditDeviceBusinessBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.my_approval_center.configuration.fragment.passed.contract.PassedContract;
import com.kl.operations.ui.my_approval_center.configuration.fragment.passed.model.PassedModel;

import io.reactivex.functions.Consumer;

public class PassedPresenter extends BasePresenter<PassedContract.View> implements PassedContract.Presenter {
    /**
     * Each presenter creates its own model, so the network call cannot be swapped without editing
     * this field.
     */
    private PassedContract.Model model = new PassedModel();
    @Override
    public void getData(String state, String page, String pageSize) {
        // Without an attached view, mView could not be used below, so no request is sent.
        if (!isViewAttached()) {
            return;
        }
        // Only the first-load path switches the view to its loading state.
        mView.showLoading();
        // The stream is passed through RxScheduler's Flo_io_main, then tied to the view's
        // lifecycle by bindAutoDispose before subscribing.
        model.getData(state,page,pageSize).compose(RxScheduler.<AuditDeviceBusinessBean>Flo_io_main()).as(mView.<AuditDeviceBusinessBean>bindAutoDispose())
                .subscribe(new Consumer<AuditDeviceBusinessBean>() {
                    @Override
                    public void accept(AuditDeviceBusinessBean bean) throws Exception {
                        // Loading is hidden before the data is handed over, so the view can still
                        // switch to an empty state inside onSuccess.
                        mView.hideLoading();
                        mView.onSuccess(bean);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Errors also clear the loading state first; the view then decides what to
                        // show.
                        mView.hideLoading();
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void getDataFresh(String state, String page, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // Same request as getData, but no loading view, because the pull-to-refresh header already
        // shows progress.
        model.getData(state,page,pageSize).compose(RxScheduler.<AuditDeviceBusinessBean>Flo_io_main()).as(mView.<AuditDeviceBusinessBean>bindAutoDispose())
                .subscribe(new Consumer<AuditDeviceBusinessBean>() {
                    @Override
                    public void accept(AuditDeviceBusinessBean bean) throws Exception {
                        mView.onSuccessFresh(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void getDataLoadMore(String state, String page, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // The page argument is used as given; the caller works out which page comes next.
        model.getData(state,page,pageSize).compose(RxScheduler.<AuditDeviceBusinessBean>Flo_io_main()).as(mView.<AuditDeviceBusinessBean>bindAutoDispose())
                .subscribe(new Consumer<AuditDeviceBusinessBean>() {
                    @Override
                    public void accept(AuditDeviceBusinessBean bean) throws Exception {
                        mView.onSuccessLoadMore(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }
}
