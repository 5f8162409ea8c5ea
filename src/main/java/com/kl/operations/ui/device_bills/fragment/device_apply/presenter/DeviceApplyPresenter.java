/*
 * Runs all three fetches through the same model call, switched with RxScheduler.Flo_io_main and
 * tied to the view's lifecycle with bindAutoDispose. They differ only in the view callbacks they
 * call. getData wraps the request in showLoading and hideLoading and reports through onSuccess.
 * getDataFresh and getDataLoadMore skip the loading state and report through onSuccessFresh and
 * onSuccessLoadMore. Every failure goes to onError.
 */
package com.kl.operations.ui.device_bills.fragment.device_apply.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.DeviceBillsBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.device_bills.fragment.device_apply.contract.DeviceApplyContract;
import com.kl.operations.ui.device_bills.fragment.device_apply.model.DeviceApplyModel;

import io.reactivex.functions.Consumer;

public class DeviceApplyPresenter extends BasePresenter<DeviceApplyContract.View> implements DeviceApplyContract.Presenter {
    /**
     * One model is made for each presenter and is used by all three fetch methods.
     */
    private DeviceApplyContract.Model model = new DeviceApplyModel();
    @Override
    public void getData(String types, String page, String pagesize) {
        // With no view attached, no request is made and no callback fires.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getData(types, page, pagesize).compose(RxScheduler.<DeviceBillsBean>Flo_io_main())
                .as(mView.<DeviceBillsBean>bindAutoDispose())
                .subscribe(new Consumer<DeviceBillsBean>() {
                    @Override
                    public void accept(DeviceBillsBean bean) throws Exception {
                        // hideLoading runs first, so the fragment shows its content view. Then
                        // onSuccess may swap it for the empty view, or onError may swap it for the
                        // retry view.
                        mView.hideLoading();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.hideLoading();
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void getDataFresh(String types, String page, String pagesize) {
        if (!isViewAttached()) return;
        // No showLoading call here, so the current rows stay visible while a pull-down refresh
        // runs.
        model.getData(types, page, pagesize).compose(RxScheduler.<DeviceBillsBean>Flo_io_main())
                .as(mView.<DeviceBillsBean>bindAutoDispose())
                .subscribe(new Consumer<DeviceBillsBean>() {
                    @Override
                    public void accept(DeviceBillsBean bean) throws Exception {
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
    public void getDataLoadMore(String types, String page, String pagesize) {
        if (!isViewAttached()) return;
        // The page argument is already the next page, and the view raises its own counter only
        // after a successful reply.
        model.getData(types, page, pagesize).compose(RxScheduler.<DeviceBillsBean>Flo_io_main())
                .as(mView.<DeviceBillsBean>bindAutoDispose())
                .subscribe(new Consumer<DeviceBillsBean>() {
                    @Override
                    public void accept(DeviceBillsBean bean) throws Exception {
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
