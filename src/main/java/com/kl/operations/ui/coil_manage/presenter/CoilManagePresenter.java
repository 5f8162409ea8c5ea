/*
 * Drives the coil management screen. Each call checks that a view is attached and shows a loading
 * indicator. It then subscribes to the model's Flowable through RxScheduler.Flo_io_main and the
 * view's auto-dispose binding. Finally it hides the indicator and hands the view either the result
 * or the error. getData uses the showLoading/hideLoading pair, while getDeviceBack uses the dialog
 * pair.
 */
package com.kl.operations.ui.coil_manage.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.DeviceManageDeviceBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.coil_manage.contract.CoilManageContract;
import com.kl.operations.ui.coil_manage.model.CoilManageModel;

import io.reactivex.functions.Consumer;

public class CoilManagePresenter extends BasePresenter<CoilManageContract.View> implements CoilManageContract.Presenter {
    /**
     * Created in the constructor, so each presenter has its own CoilManageModel.
     */
    private CoilManageContract.Model model;

    public CoilManagePresenter() {
        this.model = new CoilManageModel();
    }

    @Override
    public void getData(String strStoreId, String strDeviceId) {
        // mView is dereferenced below, so with no attached view the call returns before any
        // request starts.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getData(strStoreId, strDeviceId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DeviceManageDeviceBean>() {
                    @Override
                    public void accept(DeviceManageDeviceBean datasBean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(datasBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Hiding comes before onError in both paths, so the indicator is cleared
                        // whether the request succeeds or fails.
                        mView.hideLoading();
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getDeviceBack(String strDeviceId, boolean b) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoadingDialog();
        model.getDeviceBack(strDeviceId, b)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean operationBean) throws Exception {
                        mView.hideLoadingDialog();
                        mView.onSuccess(operationBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoadingDialog();
                        mView.onError(throwable);
                    }
                });
    }
}
