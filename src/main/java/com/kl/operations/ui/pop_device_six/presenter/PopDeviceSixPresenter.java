/*
 * Runs one request from the view through the model and delivers the outcome back to the view.
 * Loading is shown before the request and hidden on either result, and calls made while no view is
 * attached are dropped.
 */
package com.kl.operations.ui.pop_device_six.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.pop_device_six.contract.PopDeviceSixContract;
import com.kl.operations.ui.pop_device_six.model.PopDeviceSixModel;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class PopDeviceSixPresenter extends BasePresenter<PopDeviceSixContract.View> implements PopDeviceSixContract.Presenter {
    /**
     * The model is created along with the presenter, so every request from this presenter goes
     * through PopDeviceSixModel.
     */
    private PopDeviceSixContract.Model model = new PopDeviceSixModel();

    @Override
    public void getData(String deviceId, RequestBody body) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Flowable<OperationBean> flowable = model.getData(deviceId, body);
        // The RxScheduler transformer sets the threads, and the view's AutoDispose binding ties
        // the subscription to that view. Both callbacks hide loading before reporting.
        flowable.compose(RxScheduler.<OperationBean>Flo_io_main())
                .as(mView.<OperationBean>bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean bean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(bean);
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
