/*
 * Runs the declaration screen's two requests against DeviceLoseDeclarModel. Each call returns
 * early if no view is attached, shows a progress indicator, and subscribes through the
 * RxScheduler.Flo_io_main transformer and the view's bindAutoDispose. On success or error it hides
 * the indicator before passing the bean or throwable to the view. The fetch uses
 * showLoading/hideLoading while the submit uses the dialog pair, so each indicator is opened and
 * closed by the same request.
 */
package com.kl.operations.ui.device_lose.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.StoreDeviceLoseBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.device_lose.contract.DeviceLoseDeclarContract;
import com.kl.operations.ui.device_lose.model.DeviceLoseDeclarModel;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class DeviceLoseDeclarPresenter extends BasePresenter<DeviceLoseDeclarContract.View> implements DeviceLoseDeclarContract.Presenter {

    /**
     * Created with the presenter, so each presenter has its own model; the model keeps no state.
     */
    private DeviceLoseDeclarContract.Model model = new DeviceLoseDeclarModel();

    @Override
    public void getData() {
        if (!isViewAttached()) return;
        mView.showLoading();
        // as(bindAutoDispose) ties the subscription to the view, so its callbacks stop once the
        // view's scope ends.
        model.getData().compose(RxScheduler.<StoreDeviceLoseBean>Flo_io_main()).as(mView.<StoreDeviceLoseBean>bindAutoDispose())
                .subscribe(new Consumer<StoreDeviceLoseBean>() {
                    @Override
                    public void accept(@NonNull StoreDeviceLoseBean bean) throws Exception {
                        // Hiding comes first in both branches, so the indicator closes whether the
                        // request succeeds or fails.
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
    public void getSubmitData( RequestBody body) {
        if (!isViewAttached()) return;
        // The submit uses the dialog indicator rather than showLoading, so only hideLoadingDialog
        // in the callbacks below closes it.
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
