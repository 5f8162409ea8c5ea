/*
 * Runs the getLingqu request for an attached view. It shows the loading dialog, then subscribes to
 * the model's Flowable with the schedulers from RxScheduler. On either outcome it hides the dialog
 * before passing the result or the error to the view.
 */
package com.kl.operations.ui.apply_to_body.seconde.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.apply_to_body.seconde.contract.ApplySureContract;
import com.kl.operations.ui.apply_to_body.seconde.model.ApplySureModel;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class ApplySurePresenter extends BasePresenter<ApplySureContract.View> implements ApplySureContract.Presenter {

    private ApplySureContract.Model model = new ApplySureModel();

    @Override
    public void getLingqu(RequestBody body) {
        // With no view attached the request is never sent, so nothing is shown or reported.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoadingDialog();
        model.getLingqu(body)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean bean) throws Exception {
                        // On both paths the dialog is closed first, so the view's handler runs
                        // with the dialog already gone.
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
