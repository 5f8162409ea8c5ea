/*
 * Drives the device-detail screen by running SmallFragmentModel requests and reporting their
 * results to the view. Each public method checks that a view is attached, shows a loading
 * indicator, subscribes to the matching model request, then hides the indicator and hands the
 * result or error to the view. The shared state is the view held by BasePresenter and the one
 * model instance. getData loads a detail bean with the plain loading indicator, while the four
 * operation calls use the loading dialog and each report success through their own view callback.
 * Every failure goes to onError.
 */
package com.kl.operations.ui.device_order.fragment.small.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.RecoveDeviceDetailsBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.device_order.fragment.small.contract.SmallFragmentContract;
import com.kl.operations.ui.device_order.fragment.small.model.SmallFragmentModel;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class SmallFragmentPresenter extends BasePresenter<SmallFragmentContract.View> implements SmallFragmentContract.Presenter {
    /**
     * One model per presenter; it keeps no state, so every request goes through this same
     * instance.
     */
    private SmallFragmentContract.Model model = new SmallFragmentModel();

    @Override
    public void getData(String id, String d_code) {
        // With no view attached the method returns before showing any indicator, so no request is
        // made and the view gets no callback.
        if (!isViewAttached()) {
            return;
        }

        // The indicator is shown before subscribing so it stays visible for the whole request;
        // both callbacks below hide it, which keeps show and hide paired on success and on
        // failure.
        mView.showLoading();
        // The Flowable is composed with RxScheduler.Flo_io_main and converted through the view's
        // bindAutoDispose, and only the subscribe call at the end starts the request.
        model.getData(id, d_code)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<RecoveDeviceDetailsBean>() {
                    @Override
                    public void accept(RecoveDeviceDetailsBean recoveDeviceDetailsBean) throws Exception {
                        // These callbacks run after the request completes, when the view may be
                        // gone, so they touch it only while mView is still set.
                        if (mView != null) {
                            mView.hideLoading();
                            mView.onSuccess(recoveDeviceDetailsBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView != null) {
                            mView.hideLoading();
                            mView.onError(throwable);
                        }
                    }
                });
    }

    @Override
    public void getPopData(String d_code, RequestBody body) {
        if (!isViewAttached()) {
            return;
        }

        mView.showLoadingDialog();
        model.getPopData(d_code, body).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean operationBean) throws Exception {
                        mView.hideLoadingDialog();
                        // The pop result reaches the view through the same onSuccess name as the
                        // detail load but with an OperationBean, so the view tells the two apart
                        // by overload.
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

    @Override
    public void getMarkSlotData(String deviceNo, String grid, String markCode) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoadingDialog();
        model.getMarkSlotData(deviceNo, grid, markCode).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean operationBean) throws Exception {
                        mView.hideLoadingDialog();
                        // Marking a slot reports through onSignSuccess, which lets the view react
                        // differently from the other operations.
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

    @Override
    public void getRestartData(String deviceNo) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoadingDialog();
        model.getRestartData(deviceNo).compose(RxScheduler.Flo_io_main())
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

    @Override
    public void getDeviceBack(String deviceNo,boolean back) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoadingDialog();
        // The back flag is passed unchanged to the model, which sends it together with the device
        // number.
        model.getDeviceBack(deviceNo,back).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean operationBean) throws Exception {
                        mView.hideLoadingDialog();
                        mView.onBackSuccess(operationBean);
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
