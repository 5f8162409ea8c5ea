/*
 * Runs the list request in three modes that differ only in what the view sees. getData shows and
 * hides the loading indicator and calls onSuccess, while getDataFresh and getDataLoadMore skip the
 * indicator and call their own callbacks. Each call checks that a view is attached, builds the
 * model Flowable, applies RxScheduler.Flo_io_main, and ties the subscription to the view through
 * bindAutoDispose.
 */
package com.kl.operations.ui.my_approval_center.apply.fragment.daifenpei.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.AuditDeviceApplyBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.my_approval_center.apply.fragment.daifenpei.contract.DaiFenPeiContract;
import com.kl.operations.ui.my_approval_center.apply.fragment.daifenpei.model.DaiFenPeiModel;

import io.reactivex.functions.Consumer;

public class DaiFenPeiPresenter extends BasePresenter<DaiFenPeiContract.View> implements DaiFenPeiContract.Presenter {
    /**
     * One model instance is created per presenter and reused by all three requests.
     */
    private DaiFenPeiContract.Model model = new DaiFenPeiModel();

    @Override
    public void getData(String status, String page, String pagesize, String deviceModel) {
        // Every method returns early when no view is attached, because the chain below
        // dereferences mView both to bind the subscription and inside the callbacks.
        if (!isViewAttached()) {
            return;
        }
        // The indicator is shown before the request starts, and both the success and the error
        // consumer hide it again.
        mView.showLoading();
        model.getData(status, page, pagesize, deviceModel)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AuditDeviceApplyBean>() {
                    @Override
                    public void accept(AuditDeviceApplyBean data) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(data);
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
    public void getDataFresh(String status, String page, String pagesize, String deviceModel) {
        if (!isViewAttached()) {
            return;
        }
        // This method shows no loading indicator, so a refresh reports only through onSuccessFresh
        // or onError.
        model.getData(status, page, pagesize, deviceModel)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AuditDeviceApplyBean>() {
                    @Override
                    public void accept(AuditDeviceApplyBean data) throws Exception {
                        mView.onSuccessFresh(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getDataLoadMore(String status, String page, String pagesize, String deviceModel) {
        if (!isViewAttached()) {
            return;
        }
        // The request is the same as in getData, with the page chosen by the caller, but results
        // go to onSuccessLoadMore instead of onSuccess.
        model.getData(status, page, pagesize, deviceModel)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AuditDeviceApplyBean>() {
                    @Override
                    public void accept(AuditDeviceApplyBean data) throws Exception {
                        mView.onSuccessLoadMore(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }
}
