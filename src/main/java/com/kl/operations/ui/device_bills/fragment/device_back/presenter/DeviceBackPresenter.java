/*
 * Runs the model's one bill request in three ways that differ only in view feedback. getData wraps
 * it in the loading view, while getDataFresh and getDataLoadMore leave the loading view alone and
 * report to the refresh or load-more callback. Every error goes to onError. Each method returns
 * early when no view is attached, and each subscription is bound through the view's
 * bindAutoDispose.
 */
package com.kl.operations.ui.device_bills.fragment.device_back.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.DeviceBillsBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.device_bills.fragment.device_back.contract.DeviceBackContract;
import com.kl.operations.ui.device_bills.fragment.device_back.model.DeviceBackModel;

import io.reactivex.functions.Consumer;

public class DeviceBackPresenter extends BasePresenter<DeviceBackContract.View> implements DeviceBackContract.Presenter {

    /**
     * One model instance serves every request.
     */
    private DeviceBackContract.Model model = new DeviceBackModel();

    @Override
    public void getData(String applyType, String page, String size) {
        if (!isViewAttached()) return;
        // The loading view is shown before subscribing so that either outcome below can hide it.
        mView.showLoading();
        model.getData(applyType, page, size)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DeviceBillsBean>() {
                    @Override
                    public void accept(DeviceBillsBean bean) throws Exception {
                        // hideLoading runs first so that onSuccess can still switch to the empty
                        // view.
                        mView.hideLoading();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // hideLoading shows the content view, then onError switches to the retry
                        // view, so the retry view is what stays visible.
                        mView.hideLoading();
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getDataFresh(String applyType, String page, String size) {
        if (!isViewAttached()) return;
        model.getData(applyType, page, size)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DeviceBillsBean>() {
                    @Override
                    public void accept(DeviceBillsBean bean) throws Exception {
                        // Nothing here touches the loading view, because getDataFresh never showed
                        // it.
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
    public void getDataLoadMore(String applyType, String page, String size) {
        if (!isViewAttached()) return;
        model.getData(applyType, page, size)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DeviceBillsBean>() {
                    @Override
                    public void accept(DeviceBillsBean bean) throws Exception {
                        // Reports to the load-more callback, which appends to the list rather than
                        // replacing it.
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
