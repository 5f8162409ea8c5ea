/*
 * Drives the not-approved max-price screen. Each public method returns early unless a view is
 * attached, asks NotApprovedModel for a Flowable, applies RxScheduler.Flo_io_main(), ties the
 * subscription to the view through bindAutoDispose and forwards the bean or the error to the view.
 * The three list methods send the same request and differ only in the loading indicator they drive
 * and the success callback they call; getPriceAudit uses the dialog indicator instead.
 */
package com.kl.operations.ui.my_approval_center.maxprice.fragment.not_approved.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.AutiDeviceMaxBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.my_approval_center.maxprice.fragment.not_approved.contract.NotApprovedContract;
import com.kl.operations.ui.my_approval_center.maxprice.fragment.not_approved.model.NotApprovedModel;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class NotApprovedPresenter extends BasePresenter<NotApprovedContract.View> implements NotApprovedContract.Presenter {
    /**
     * NotApprovedModel has no fields, so every request made through it is independent of the
     * others.
     */
    private NotApprovedContract.Model model = new NotApprovedModel();

    @Override
    public void getData(String auditStatus, String currentPage, String pageSize) {
        // Without an attached view, mView could not receive the result, so the request is not
        // started at all.
        if (!isViewAttached()) {
            return;
        }
        // Only the initial load shows the loading state; both result branches hide it before
        // reporting, so the indicator does not stay up after either outcome.
        mView.showLoading();
        model
                .getData(auditStatus,currentPage,pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AutiDeviceMaxBean>() {
                    @Override
                    public void accept(AutiDeviceMaxBean bean) throws Exception {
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
    public void getDataFresh(String auditStatus, String currentPage, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // A refresh shows no loading state; the view ends its own refresh gesture in
        // onSuccessFresh or onError.
        model
                .getData(auditStatus,currentPage,pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AutiDeviceMaxBean>() {
                    @Override
                    public void accept(AutiDeviceMaxBean bean) throws Exception {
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
    public void getDataLoadMore(String auditStatus, String currentPage, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // Same request as getData; the caller passes the next page number and decides, from the
        // bean, whether to keep that page.
        model
                .getData(auditStatus,currentPage,pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AutiDeviceMaxBean>() {
                    @Override
                    public void accept(AutiDeviceMaxBean bean) throws Exception {
                        mView.onSuccessLoadMore(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void getPriceAudit(String maxPriceId, RequestBody body) {
        if (!isViewAttached()) {
            return;
        }
        // The audit submission uses the dialog indicator, and both branches below hide it again.
        mView.showLoadingDialog();
        model
                .getPriceAudit(maxPriceId,body)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean bean) throws Exception {
                        mView.hideLoadingDialog();
                        // Resolves to the OperationBean overload of onSuccess, which is separate
                        // from the list overload.
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.hideLoadingDialog();
                        mView.onError(e);
                    }
                });
    }
}
