/*
 * Loads device details for the attached view through `LookDeviceModel`. The view's loading state
 * is shown before the request. `RxScheduler` switches threads, and the view's AutoDispose binding
 * ties the subscription to its lifecycle. On either outcome, loading is hidden before the result
 * or error is handed to the view.
 */
package com.kl.operations.ui.look_device.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.DeviceDetailsBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.look_device.contract.LookDeviceContract;
import com.kl.operations.ui.look_device.model.LookDeviceModel;

import io.reactivex.functions.Consumer;

public class LookDevicePresenter extends BasePresenter<LookDeviceContract.View> implements LookDeviceContract.Presenter {

    private LookDeviceContract.Model model;

    public LookDevicePresenter() {
        model = new LookDeviceModel();
    }

    @Override
    public void getData(String storeId, String Type) {
        // With no view attached the call returns at once, so neither the loading state nor a
        // request happens.
        if (!isViewAttached())
            return;

        mView.showLoading();
        model.getData(storeId,Type)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DeviceDetailsBean>() {
                    @Override
                    public void accept(DeviceDetailsBean detailsBean) throws Exception {
                        // Loading is hidden first on both paths, so the view never stays in its
                        // loading state after a reply or failure.
                        mView.hideLoading();
                        mView.onSuccess(detailsBean);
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
