/*
 * Drives the not-approved list. Each of the three entry points checks that a view is attached and
 * asks the model for one page. It then switches threads with RxScheduler.Flo_io_main, ties the
 * subscription to the view through bindAutoDispose, and hands the bean or the error to a matching
 * view callback. Only getData shows and hides the loading view. The model is created in the
 * constructor, but the view must be attached before any fetch, or the call returns without
 * requesting anything.
 */
package com.kl.operations.ui.approval_center.configuration.fragment.not_approved.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.ApplyDeviceBusinessBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.approval_center.configuration.fragment.not_approved.contract.NotApprovedContract;
import com.kl.operations.ui.approval_center.configuration.fragment.not_approved.model.NotApprovedModel;

import io.reactivex.functions.Consumer;

public class NotApprovedPresenter extends BasePresenter<NotApprovedContract.View> implements NotApprovedContract.Presenter {
    private NotApprovedContract.Model model;

    public NotApprovedPresenter() {
        model = new NotApprovedModel();
    }

    @Override
    public void getData(String type, String page, String size) {
        // mView is dereferenced right below, so an unattached presenter stops before any request
        // is made.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Threading and disposal are applied before subscribe, so both callbacks below run under
        // them.
        model.getData(type, page, size)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceBusinessBean>() {
                    @Override
                    public void accept(ApplyDeviceBusinessBean bean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Loading is hidden before the error is reported, the same as on the
                        // success path.
                        mView.hideLoading();
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void getDataFresh(String type, String page, String size) {
        if (!isViewAttached()) {
            return;
        }
        // Unlike getData, no loading view is shown or hidden; success goes to onSuccessFresh so
        // the view can treat it as a refresh.
        model.getData(type, page, size)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceBusinessBean>() {
                    @Override
                    public void accept(ApplyDeviceBusinessBean bean) throws Exception {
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
    public void getDataLoadMore(String type, String page, String size) {
        if (!isViewAttached()) {
            return;
        }
        // The page argument is used exactly as the caller computed it; success goes to
        // onSuccessLoadMore.
        model.getData(type, page, size)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceBusinessBean>() {
                    @Override
                    public void accept(ApplyDeviceBusinessBean bean) throws Exception {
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
