/*
 * Runs the lost-device screen's three requests against DeviceLoseModel: a store-scoped fetch, an
 * unscoped fetch and a submit. Every method follows one pattern: return early if no view is
 * attached, show an indicator, subscribe through RxScheduler.Flo_io_main and the view's
 * bindAutoDispose, then hide the indicator and forward the bean or throwable. Both fetches deliver
 * a StoreDeviceLoseBean to the same onSuccess overload, so the view must itself keep track of
 * which fetch it asked for.
 */
package com.kl.operations.ui.device_lose.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.StoreDeviceLoseBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.device_lose.contract.DeviceLoseContract;
import com.kl.operations.ui.device_lose.model.DeviceLoseModel;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class DeviceLosePresenter extends BasePresenter<DeviceLoseContract.View> implements DeviceLoseContract.Presenter {

    private DeviceLoseContract.Model model = new DeviceLoseModel();

    @Override
    public void getData(String storeId) {
        // Without an attached view nothing is requested and no indicator is shown, so calls made
        // before attach or after detach are dropped silently.
        if (!isViewAttached()) return;
        mView.showLoading();
        // storeId goes to the model unchanged, and the result reaches the same
        // onSuccess(StoreDeviceLoseBean) as getData().
        model.getData(storeId).compose(RxScheduler.<StoreDeviceLoseBean>Flo_io_main()).as(mView.<StoreDeviceLoseBean>bindAutoDispose())
                .subscribe(new Consumer<StoreDeviceLoseBean>() {
                    @Override
                    public void accept(@NonNull StoreDeviceLoseBean bean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        mView.hideLoading();
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void getData() {
        if (!isViewAttached()) return;
        mView.showLoading();
        // Matches the store fetch step for step except for the model call, so the view sees the
        // same loading and result sequence.
        model.getData().compose(RxScheduler.<StoreDeviceLoseBean>Flo_io_main()).as(mView.<StoreDeviceLoseBean>bindAutoDispose())
                .subscribe(new Consumer<StoreDeviceLoseBean>() {
                    @Override
                    public void accept(@NonNull StoreDeviceLoseBean bean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        mView.hideLoading();
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void getSubmitData(RequestBody body) {
        if (!isViewAttached()) return;
        // Unlike the fetches, the submit uses the dialog indicator. Its error path closes the
        // dialog too, so a failed submit does not leave it open.
        mView.showLoadingDialog();
        model.getSubmitData(body).compose(RxScheduler.<OperationBean>Flo_io_main()).as(mView.<OperationBean>bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(@NonNull OperationBean bean) throws Exception {
                        mView.hideLoadingDialog();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        mView.hideLoadingDialog();
                        mView.onError(e);
                    }
                });
    }
}
