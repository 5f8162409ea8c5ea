/*
 * Runs the personal center requests for an attached view. Each method gets a Flowable from the
 * model, applies the project's scheduler transformer, ties the subscription to the view's
 * AutoDispose scope, and forwards the result or error to the view. Only the device-detail request
 * shows and hides a loading indicator; the other two report without one.
 */
package com.kl.operations.ui.personal_center.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.RecoveDeviceDetailsBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.personal_center.bean.MyUntreatedCountBean;
import com.kl.operations.ui.personal_center.contract.PersonalCenterContract;
import com.kl.operations.ui.personal_center.model.PersonalCenterModel;

import io.reactivex.functions.Consumer;

public class PersonalCenterPresenter extends BasePresenter<PersonalCenterContract.View> implements PersonalCenterContract.Presenter {
    /**
     * A model per presenter; PersonalCenterModel holds no fields, so nothing is shared between
     * instances.
     */
    private PersonalCenterContract.Model model = new PersonalCenterModel();

    @Override
    public void getLoginOutData() {
        // Returns without making a request when no view is attached, because both callbacks and
        // bindAutoDispose dereference mView.
        if (!isViewAttached())
            return;
        // Through as(mView.bindAutoDispose()), the subscription is disposed when the view's
        // lifecycle scope ends, so the consumers do not run for a finished screen.
        model.getLoginOutData().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean operationBean) throws Exception {
                        mView.onSuccess(operationBean);
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getmyUntreatedCount() {
        if (!isViewAttached())
            return;
        model.getmyUntreatedCount().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<MyUntreatedCountBean>() {
                    @Override
                    public void accept(MyUntreatedCountBean operationBean) throws Exception {
                        mView.onSuccessFa(operationBean);
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getDeviceDataDetail(String deviceNo, String settlementId) {
        if (!isViewAttached())
            return;
        // showLoading runs before subscribing, so each exit path must call hideLoading; both the
        // success and the error consumer call it before passing on the outcome.
        mView.showLoading();
        model.getDeviceDataDetail(deviceNo, settlementId).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<RecoveDeviceDetailsBean>() {
                    @Override
                    public void accept(RecoveDeviceDetailsBean operationBean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(operationBean);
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
