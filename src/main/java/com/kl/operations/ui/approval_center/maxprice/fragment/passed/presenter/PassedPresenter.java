/*
 * Runs the contract's three page requests against PassedModel, each subscribed through
 * RxScheduler.Flo_io_main() and handed to the view's bindAutoDispose, then passes the page or the
 * error to the view. Only getData shows and hides the loading state. The refresh and load-more
 * variants report straight to their own success callback, and all three share onError.
 */
package com.kl.operations.ui.approval_center.maxprice.fragment.passed.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.ApplyDeviceMaxBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.approval_center.maxprice.fragment.passed.contract.PassedContract;
import com.kl.operations.ui.approval_center.maxprice.fragment.passed.model.PassedModel;

import io.reactivex.functions.Consumer;

public class PassedPresenter extends BasePresenter<PassedContract.View> implements PassedContract.Presenter {
    private PassedContract.Model model;

    /**
     * One model is made per presenter and reused by every request.
     */
    public PassedPresenter() {
        model = new PassedModel();
    }

    @Override
    public void getData(String status, String page, String pageSize) {
        // With no view attached the request is dropped silently, so no callback fires for it.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getData(status,page, pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceMaxBean>() {
                    @Override
                    public void accept(ApplyDeviceMaxBean bean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Loading is hidden on failure too, before onError, so the loading state
                        // does not outlive a failed request.
                        mView.hideLoading();
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void getDataFresh(String status, String page, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // Unlike getData, no loading state is shown or hidden, so only onSuccessFresh or onError
        // tell the view that the request ended.
        model.getData(status,page, pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceMaxBean>() {
                    @Override
                    public void accept(ApplyDeviceMaxBean bean) throws Exception {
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
    public void getDataLoadMore(String status, String page, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // Same request as getDataFresh, and only the success callback differs, so the view can
        // treat the result as the next page.
        model.getData(status,page, pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceMaxBean>() {
                    @Override
                    public void accept(ApplyDeviceMaxBean bean) throws Exception {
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
