/*
 * Runs one detail load from start to finish. The presenter makes its own model, tells the attached
 * view to show loading, then subscribes to the model's stream. Success and failure both hide
 * loading first, then pass the bean or the error to the view.
 */
package com.kl.operations.ui.approval_center.configuration.fragment.my_initiate.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.BusinessDetailsBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.approval_center.configuration.fragment.my_initiate.contract.MyInitiateDetailsContract;
import com.kl.operations.ui.approval_center.configuration.fragment.my_initiate.model.MyInitiateDetailsModel;

import io.reactivex.functions.Consumer;

public class MyInitiateDetailsPresenter extends BasePresenter<MyInitiateDetailsContract.View> implements MyInitiateDetailsContract.Presenter {

    private MyInitiateDetailsContract.Model model;

    public MyInitiateDetailsPresenter() {
        model=new MyInitiateDetailsModel();
    }

    @Override
    public void getData(String id) {
        // With no attached view there is nothing to report to, so the call is dropped and no
        // request is made.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Binding through the view's auto-dispose scope ties the subscription's lifetime to the
        // view, so callbacks stop once that scope ends.
        model.getData(id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BusinessDetailsBean>() {
                    @Override
                    public void accept(BusinessDetailsBean bean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.hideLoading();
                        mView.onError(e);
                    }
                });
    }


}
