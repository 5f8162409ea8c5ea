/*
 * Runs the three list requests for the view. Each checks that a view is attached, fetches through
 * DeviceLoseModel, applies the RxScheduler transformer and the view's auto-dispose binding, then
 * hands the bean or the error to the view. They differ only in whether the loading view is toggled
 * and which success callback gets the result. All three send errors to the same onError.
 */
package com.kl.operations.ui.device_bills.fragment.device_lose.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.DeviceBillsBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.device_bills.fragment.device_lose.contract.DeviceLoseContract;
import com.kl.operations.ui.device_bills.fragment.device_lose.model.DeviceLoseModel;

import io.reactivex.functions.Consumer;

public class DeviceLosePresenter extends BasePresenter<DeviceLoseContract.View> implements DeviceLoseContract.Presenter {

    private DeviceLoseContract.Model model = new DeviceLoseModel();
    @Override
    public void getData(String type, String page, String pageSize) {
        // With no view attached the call is dropped silently and no callback fires.
        if (!isViewAttached()) {
            return;
        }
        // Only the first load and retry show the full loading view; both outcome branches hide it
        // before reporting.
        mView.showLoading();
        model.getData(type,page,pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DeviceBillsBean>() {
                    @Override
                    public void accept(DeviceBillsBean bean) throws Exception {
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
    public void getDataFresh(String type, String page, String pageSize) {
        // No loading view here because the pull-to-refresh animation is already showing;
        // onSuccessFresh and onError stop it.
        if (!isViewAttached()) {
            return;
        }
        model.getData(type,page,pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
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
    public void getDataLoadMore(String type, String page, String pageSize) {
        // The fragment passes page + 1 as the page. This method keeps no paging state, and the
        // fragment raises its counter in onSuccessLoadMore.
        if (!isViewAttached()) {
            return;
        }
        model.getData(type,page,pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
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
