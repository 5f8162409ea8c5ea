/*
 * Runs the two requests of the recycle screen and reports each answer to the attached view. Each
 * method returns at once when no view is attached, shows a loading indicator, and subscribes to
 * the model's Flowable through RxScheduler and the view's bindAutoDispose. On either outcome it
 * hides the indicator before calling onSuccess or onError, so the indicator and the callback
 * always come as a pair.
 */
package com.kl.operations.ui.single_back.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.RecoveDeviceDetailsBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.single_back.contract.SingleBackContract;
import com.kl.operations.ui.single_back.model.SingleBackModel;

import io.reactivex.functions.Consumer;

public class SingleBackPresenter extends BasePresenter<SingleBackContract.View> implements SingleBackContract.Presenter {

    /**
     * Created with the presenter, and both requests go through this one model.
     */
    private SingleBackContract.Model model = new SingleBackModel();

    @Override
    public void getDeviceDataDetail(String deviceId, String storeId) {
        // With no attached view, nothing is requested and no loading shows.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getDeviceDataDetail(deviceId, storeId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<RecoveDeviceDetailsBean>() {
                    @Override
                    public void accept(RecoveDeviceDetailsBean bean) throws Exception {
                        // hideLoading runs before onSuccess, so the view's handler sees the
                        // indicator already gone.
                        mView.hideLoading();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors also hide the indicator first, so a failure does not leave it
                        // showing.
                        mView.hideLoading();
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getDeviceBack(String deviceId, boolean isAbnormal) {
        if (!isViewAttached()) {
            return;
        }
        // Uses showLoadingDialog, not showLoading as the detail request does, and the consumers
        // below hide the same kind.
        mView.showLoadingDialog();
        model.getDeviceBack(deviceId, isAbnormal)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean bean) throws Exception {
                        mView.hideLoadingDialog();
                        // Java picks the OperationBean overload of onSuccess from the bean's
                        // static type.
                        mView.onSuccess(bean);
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
