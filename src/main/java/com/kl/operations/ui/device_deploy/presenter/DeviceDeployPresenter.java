/*
 * Runs the two device-deploy requests for an attached view. Each call checks that the view is
 * attached, shows a loading indicator, subscribes to the model's Flowable with
 * RxScheduler.Flo_io_main scheduling and view-bound disposal, then hides the indicator before
 * passing back the result or the error. The data query uses the view's showLoading and
 * hideLoading, while the operation submit uses showLoadingDialog and hideLoadingDialog.
 */
package com.kl.operations.ui.device_deploy.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.DeployDeviceBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.device_deploy.contract.DeviceDeployContract;
import com.kl.operations.ui.device_deploy.model.DeviceDeployModel;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class DeviceDeployPresenter extends BasePresenter<DeviceDeployContract.View> implements DeviceDeployContract.Presenter {

    /**
     * Set in the constructor, so each presenter owns its own model.
     */
    private DeviceDeployContract.Model model;

    public DeviceDeployPresenter() {
        this.model = new DeviceDeployModel();
    }

    @Override
    public void getDeployDeviceData(String str1, String str2) {
        // With no view attached, the method returns before touching mView, so no request is made
        // and no callback fires.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // as(bindAutoDispose()) ties the subscription to the view's lifecycle, so the consumers
        // below do not run after it is disposed.
        model.getDeployDeviceData(str1, str2).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DeployDeviceBean>() {
                    @Override
                    public void accept(DeployDeviceBean bean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // The indicator is hidden before onError so it does not stay on screen
                        // when the request fails.
                        mView.hideLoading();
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void getDeployDeviceOperaData(RequestBody body) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoadingDialog();
        model.getDeployDeviceOperaData(body).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean bean) throws Exception {
                        mView.hideLoadingDialog();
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
