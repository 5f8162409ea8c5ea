/*
 * Drives the replace-BD view. Each request first checks that a view is attached, then shows a
 * loading state and fetches through ReplaceBDModel. On either result it hides that same loading
 * state before it hands the bean or the error to the view. The list fetch uses the inline loading
 * view, while the operation request uses a dialog.
 */
package com.kl.operations.ui.replace_bd.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.BDBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.replace_bd.contract.ReplaceBDContract;
import com.kl.operations.ui.replace_bd.model.ReplaceBDModel;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class ReplaceBDPresenter extends BasePresenter<ReplaceBDContract.View> implements ReplaceBDContract.Presenter {

    private ReplaceBDContract.Model model;

    /**
     * The model is built here rather than passed in, so each presenter has its own ReplaceBDModel.
     */
    public ReplaceBDPresenter() {
        this.model = new ReplaceBDModel();
    }

    @Override
    public void getBdData() {
        // With no attached view, mView cannot take callbacks, so the call returns before any
        // request starts.
        if (!isViewAttached())
            return;
        mView.showLoading();
        // RxScheduler supplies the thread switching, and the subscription goes through the view's
        // bindAutoDispose converter, which ties it to the view.
        model.getBdData().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BDBean>() {
                               @Override
                               public void accept(BDBean bean) throws Exception {
                                   // Both callbacks hide the loading state first, so it is cleared
                                   // whether the request succeeds or fails.
                                   mView.hideLoading();
                                   mView.onSuccess(bean);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                mView.hideLoading();
                                mView.onError(throwable);

                            }
                        });

    }

    @Override
    public void getBdOpreaData(RequestBody body) {
        if (!isViewAttached())
            return;
        // The matching hideLoadingDialog runs in both callbacks below.
        mView.showLoadingDialog();
        model.getBdOpreaData(body)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                               @Override
                               public void accept(OperationBean bean) throws Exception {
                                   mView.hideLoadingDialog();
                                   mView.onSuccess(bean);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                mView.hideLoadingDialog();
                                mView.onError(throwable);

                            }
                        });
    }
}
