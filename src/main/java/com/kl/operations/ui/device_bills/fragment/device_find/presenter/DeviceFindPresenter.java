/*
 * Turns the fragment's three request paths into model calls and routes each result or error back
 * to the view. getData brackets the request with the loading and content states. getDataFresh and
 * getDataLoadMore skip those states and report through onSuccessFresh and onSuccessLoadMore. Every
 * error, whatever the path, goes to onError. The model is created in the constructor and shared by
 * all three paths, and each call issues a new request without cancelling one still running.
 */
package com.kl.operations.ui.device_bills.fragment.device_find.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.DeviceBillsBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.device_bills.fragment.device_find.contract.DeviceFindContract;
import com.kl.operations.ui.device_bills.fragment.device_find.model.DeviceFindModel;

import io.reactivex.functions.Consumer;

public class DeviceFindPresenter extends BasePresenter<DeviceFindContract.View>
        implements DeviceFindContract.Presenter {

    private DeviceFindContract.Model model;


    public DeviceFindPresenter() {
        this.model = new DeviceFindModel();
    }

    @Override
    public void getData(String type, String page, String pageSize) {
        // Without an attached view the request is dropped silently and no callback fires.
        if (!isViewAttached()) {
            return;
        }

        // Only this path shows the loading view.
        mView.showLoading();

        model.getData(type,page,pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DeviceBillsBean>() {
                    @Override
                    public void accept(DeviceBillsBean accountMoneyBean) throws Exception {
                        // hideLoading runs before the result callback on both outcomes, so the
                        // loading view is replaced before the view shows its data or retry state.
                        mView.hideLoading();
                        mView.onSuccess(accountMoneyBean);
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
    public void getDataFresh(String type, String page, String pageSize) {
        if (!isViewAttached()) {
            return;
        }

        // This is the same request as getData, but without the loading-state calls, so it leaves
        // the pull-to-refresh header to the view.
        model.getData(type,page,pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DeviceBillsBean>() {
                    @Override
                    public void accept(DeviceBillsBean accountMoneyBean) throws Exception {
                        mView.onSuccessFresh(accountMoneyBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getDataLoadMore(String type, String page, String pageSize) {
        if (!isViewAttached()) {
            return;
        }

        model.getData(type,page,pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DeviceBillsBean>() {
                    @Override
                    public void accept(DeviceBillsBean accountMoneyBean) throws Exception {
                        // Any response, including a non-success code, arrives here. The code check
                        // is done in the view.
                        mView.onSuccessLoadMore(accountMoneyBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A load-more failure goes to the same onError as a full load, so the view
                        // cannot tell them apart.
                        mView.onError(throwable);
                    }
                });
    }

}
