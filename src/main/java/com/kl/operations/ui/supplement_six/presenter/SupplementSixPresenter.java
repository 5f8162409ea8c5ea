/*
 * Runs the restock request for the attached view. It shows loading, subscribes to the model's
 * Flowable, and sends the single result or error back to the view, hiding the loading either way.
 */
package com.kl.operations.ui.supplement_six.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.supplement_six.contract.SupplementSixContract;
import com.kl.operations.ui.supplement_six.model.SupplementSixModel;

import io.reactivex.functions.Consumer;

public class SupplementSixPresenter extends BasePresenter<SupplementSixContract.View> implements SupplementSixContract.Presenter {

    private SupplementSixContract.Model model = new SupplementSixModel();

    @Override
    public void getFillTerminalData(String deviceId) {
        // With no view attached, nothing is sent and no loading is shown, because every callback
        // below writes to mView.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Both callbacks hide the loading before they report, so each finished request pairs one
        // showLoading with one hideLoading.
        model.getFillTerminalData(deviceId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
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
