/*
 * Runs the LW model calls for an attached view and reports their outcome back to it. Each request
 * first checks that a view is attached, then shows the matching indicator. It then subscribes with
 * threads set by RxScheduler and disposal bound to the view, and in both the success and the error
 * path it hides the indicator before forwarding the result.
 */
package com.kl.operations.ui.device_lw.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.DeviceManageDeviceBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.device_lw.contract.LWContract;
import com.kl.operations.ui.device_lw.model.LWModel;

import io.reactivex.functions.Consumer;

public class LWPresenter extends BasePresenter<LWContract.View> implements LWContract.Presenter {
    /**
     * Built once in the constructor, so every request from this presenter goes through the same
     * LWModel.
     */
    private LWContract.Model model;

    public LWPresenter() {
        this.model = new LWModel();
    }

    @Override
    public void getData(String type, String batteryNo) {
        // Returning early when no view is attached keeps mView from being dereferenced and starts
        // no request.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The stream goes through RxScheduler.Flo_io_main and then the view's bindAutoDispose
        // before subscribing, so the callbacks run under that scheduling and the subscription is
        // tied to the view.
        model.getData(type, batteryNo)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DeviceManageDeviceBean>() {
                    @Override
                    public void accept(DeviceManageDeviceBean o) throws Exception {
                        // The indicator is hidden before the result is delivered, so the view's
                        // handler runs with loading already cleared.
                        mView.hideLoading();
                        mView.onSuccess(o);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error path also hides the indicator; otherwise a failed load would
                        // leave it showing.
                        mView.hideLoading();
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getDeviceBack(String deviceNo, boolean ban) {
        if (!isViewAttached()) {
            return;
        }
        // This request uses the dialog indicator instead of the inline one used by getData.
        mView.showLoadingDialog();
        model.getDeviceBack(deviceNo, ban)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<com.kl.operations.bean.OperationBean>() {
                    @Override
                    public void accept(OperationBean o) throws Exception {
                        mView.hideLoadingDialog();
                        mView.onSuccess(o);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The dialog is dismissed on failure as well, before onError runs.
                        mView.hideLoadingDialog();
                        mView.onError(throwable);
                    }
                });
    }
}
