/*
 * Drives the batch-back screen. Each method checks that a view is attached, asks the model for a
 * Flowable and applies RxScheduler.Flo_io_main(). It then binds the subscription through the
 * view's bindAutoDispose() and sends the single bean or the error to a View callback. getData
 * wraps its call in a loading indicator and getBatchBackCharginglineData wraps its call in a
 * loading dialog. getDataFresh and getDataLoadMore show neither and report through their own
 * callbacks.
 */
package com.kl.operations.ui.batch_back.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.DeployedDeviceBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.batch_back.contract.BatchBackContract;
import com.kl.operations.ui.batch_back.model.BatchBackModel;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class BatchBackPresenter extends BasePresenter<BatchBackContract.View>
                                     implements BatchBackContract.Presenter{
    /**
     * Created once in the constructor and shared by all four requests; nothing replaces it
     * afterwards.
     */
    private BatchBackContract.Model model;

    public BatchBackPresenter() {
        model = new BatchBackModel();
    }

    @Override
    public void getData(String longitude, String latitude, String distance, String condition, String uid, String mid) {
        // With no view attached, the method returns before any request is built, so no callback
        // can fire.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getData(longitude,latitude,distance,condition,uid,mid)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DeployedDeviceBean>() {
                    @Override
                    public void accept(DeployedDeviceBean bean) throws Exception {
                        // hideLoading runs before onSuccess, and the error consumer does the same
                        // before onError, so the indicator is cleared on both outcomes.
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

    @Override
    public void getDataFresh(String longitude, String latitude, String distance, String condition, String uid, String mid) {
        if (!isViewAttached()) return;
        // Unlike getData, this refresh path shows no loading indicator and reports only through
        // onSuccessFresh or onError.
        model.getData(longitude,latitude,distance,condition,uid,mid)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DeployedDeviceBean>() {
                    @Override
                    public void accept(DeployedDeviceBean bean) throws Exception {
                        mView.onSuccessFresh(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getDataLoadMore(String longitude, String latitude, String distance, String condition, String uid, String mid) {
        if (!isViewAttached()) return;
        // The request is the same as in getData, and any paging input can only come from the six
        // arguments the caller passes in. The result goes to onSuccessLoadMore.
        model.getData(longitude,latitude,distance,condition,uid,mid)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DeployedDeviceBean>() {
                    @Override
                    public void accept(DeployedDeviceBean bean) throws Exception {

                        mView.onSuccessLoadMore(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getBatchBackCharginglineData(RequestBody requestBody) {
        if (!isViewAttached()) return;
        // The dialog shown here is hidden in both the success consumer and the error consumer, so
        // every finished request closes it.
        mView.showLoadingDialog();
        model.getBatchBackCharginglineData(requestBody)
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
                        // Hiding the dialog before onError keeps it from staying on screen after a
                        // failed submission.
                        mView.hideLoadingDialog();
                        mView.onError(throwable);
                    }
                });
    }
}
