/*
 * Sends a return request and reports the result. getBack shows loading and subscribes to the
 * model's Flowable through RxScheduler's scheduler pair, tied to the view with bindAutoDispose. On
 * either outcome it hides loading before calling onSuccess or onError.
 */
package com.kl.operations.ui.back_warehouse.sure.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.back_warehouse.sure.contract.SureBackContract;
import com.kl.operations.ui.back_warehouse.sure.model.SureBackModel;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class SureBackPresenter extends BasePresenter<SureBackContract.View> implements SureBackContract.Presenter {

    private SureBackContract.Model model = new SureBackModel();

    @Override
    public void getBack(RequestBody body) {
        // With no attached view the call is dropped silently: no loading view and no request.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getBack(body)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean bean) throws Exception {
                        // hideLoading runs first so the view's result handler starts with the
                        // loading state already closed.
                        mView.hideLoading();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        // Failures also hide loading, so the view never stays stuck on the loading
                        // state.
                        mView.onError(throwable);
                    }
                });
    }
}
