/*
 * Submits an allocation through the model and reports back to an attached view. Loading is shown
 * before the request and hidden before either the answer or the error is passed on.
 */
package com.kl.operations.ui.device_allot.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.device_allot.contract.DeviceAllotContract;
import com.kl.operations.ui.device_allot.model.DeviceAllotModel;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class DeviceAllotPresenter extends BasePresenter<DeviceAllotContract.View> implements DeviceAllotContract.Presenter {

    private DeviceAllotContract.Model model = new DeviceAllotModel();

    @Override
    public void getData(String userId, RequestBody body) {
        // Nothing happens without an attached view, since both callbacks use mView.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getData(userId, body)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean bean) throws Exception {
                        mView.hideLoading();
                        // The answer goes to the view's onSuceess method, spelled as it stands in
                        // the contract.
                        mView.onSuceess(bean);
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
