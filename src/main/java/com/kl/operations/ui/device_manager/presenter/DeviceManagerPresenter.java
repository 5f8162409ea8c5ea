/*
 * Runs the device-manager screen's five network requests. Every method first returns silently if
 * no view is attached. It then shows a loading indicator, subscribes to the matching Model
 * Flowable, and reports the result through one view callback. On success or error, the indicator
 * is hidden before the result or error is delivered, so the view never receives a result while
 * still showing it. Only getDeviceDataDetail uses showLoading; the other four use the loading
 * dialog.
 */
package com.kl.operations.ui.device_manager.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.RecoveDeviceDetailsBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.device_manager.contract.DeviceManagerContract;
import com.kl.operations.ui.device_manager.model.DeviceManagerModel;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class DeviceManagerPresenter extends BasePresenter<DeviceManagerContract.View>
        implements DeviceManagerContract.Presenter {

    /**
     * Each presenter owns one Model instance. The Model keeps no state of its own, so it is never
     * replaced.
     */
    private DeviceManagerContract.Model model = new DeviceManagerModel();

    @Override
    public void getDeviceDataDetail(String deviceId, String shopId) {
        // With no view attached, no indicator is shown and no callback is ever made for this
        // request.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // RxScheduler.Flo_io_main is applied first. as(mView.bindAutoDispose()) then ties the
        // subscription to the view. Once that subscription is disposed, neither consumer runs, so
        // no callback and no hideLoading follow.
        model.getDeviceDataDetail(deviceId,shopId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<RecoveDeviceDetailsBean>() {
            @Override
            public void accept(RecoveDeviceDetailsBean recoveDeviceDetailsBean) throws Exception {
                mView.hideLoading();
                mView.onSuccess(recoveDeviceDetailsBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The indicator is hidden on failure too; otherwise a failed request would leave
                // it showing.
                mView.hideLoading();
                mView.onError(throwable);
            }
        });
    }

    @Override
    public void getPopData(String deviceId, RequestBody requestBody) {
        if (!isViewAttached()) {
            return;
        }
        // Uses the dialog pair, not showLoading. Success goes to the onSuccess(OperationBean)
        // overload rather than a named operation callback.
        mView.showLoadingDialog();
        model.getPopData(deviceId,requestBody)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean operationBean) throws Exception {
                        mView.hideLoadingDialog();
                        mView.onSuccess(operationBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoadingDialog();
                        mView.onError(throwable);
                    }
                });
    }

    /**
     * Same flow as getPopData. Success is reported through onSignSuccess, and slotId and num are
     * forwarded in this order.
     */
    @Override
    public void getMarkSlotData(String deviceId, String slotId, String num) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoadingDialog();
        model.getMarkSlotData(deviceId,slotId,num)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean operationBean) throws Exception {
                        mView.hideLoadingDialog();
                        mView.onSignSuccess(operationBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoadingDialog();
                        mView.onError(throwable);
                    }
                });
    }

    /**
     * Same flow. Success is reported through onRestartSuccess.
     */
    @Override
    public void getRestartData(String deviceId) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoadingDialog();
        model.getRestartData(deviceId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean operationBean) throws Exception {
                        mView.hideLoadingDialog();
                        mView.onRestartSuccess(operationBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoadingDialog();
                        mView.onError(throwable);
                    }
                });
    }

    /**
     * Same flow, with backCount forwarded unchanged. Success is reported through onBackSuccess.
     */
    @Override
    public void getDeviceBack(String deviceId, boolean backCount) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoadingDialog();
        model.getDeviceBack(deviceId,backCount)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean operationBean) throws Exception {
                        mView.hideLoadingDialog();
                        mView.onBackSuccess(operationBean);
                    }
                }, new Consumer<Throwable>() {
                    // Like every error branch here, this one reports through the shared onError.
                    // The view cannot tell from the callback that this request was the one that
                    // failed.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoadingDialog();
                        mView.onError(throwable);
                    }
                });
    }


}
