/*
 * Runs the contract's two requests for an attached view. Each call first checks that a view is
 * attached. It then applies RxScheduler.Flo_io_main, ties the subscription to the view through
 * bindAutoDispose, and hands the bean or the error back to the view. Only getData shows and hides
 * the loading indicator.
 */
package com.kl.operations.ui.back_warehouse.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.DeviceBackBean;
import com.kl.operations.bean.MyPackNumBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.back_warehouse.contract.DeviceBackContract;
import com.kl.operations.ui.back_warehouse.model.DeviceBackModel;

import io.reactivex.functions.Consumer;

public class DeviceBackPresenter extends BasePresenter<DeviceBackContract.View>implements DeviceBackContract.Presenter {

    /**
     * Each presenter creates its own model.
     */
    private DeviceBackContract.Model model = new DeviceBackModel();
    @Override
    public void getData(String timestamp, String nonce) {
        // With no view attached, the method returns before showing loading, so no request is
        // started.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getData(timestamp,nonce)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DeviceBackBean>() {
                               @Override
                               public void accept(DeviceBackBean measureBean) throws Exception {
                                   // hideLoading is called on both the success path and the error
                                   // path, so the indicator shown at the start is closed whichever
                                   // way the request ends.
                                   mView.hideLoading();
                                   mView.onSuccess(measureBean);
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

    @Override
    public void getNumData() {
        // This request shows no loading indicator, so its callbacks only deliver the result or the
        // error.
        if (!isViewAttached()) return;
        model.getNumData()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<MyPackNumBean>() {
                               @Override
                               public void accept(MyPackNumBean measureBean) {
                                   mView.onSuccess(measureBean);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   mView.onError(throwable);
                               }
                           }
                );
    }
}
