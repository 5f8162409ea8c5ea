/*
 * Drives one details request from the view. It checks that a view is attached, shows loading, then
 * subscribes to the model's Flowable through the project's scheduler transformer and the view's
 * auto-dispose binding. Whichever way the request ends, it hides loading before reporting the bean
 * or the error, so the loading state is cleared on both paths.
 */
package com.kl.operations.ui.my_approval_center.configuration.fragment.my_initiate.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.BusinessDetailsBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.my_approval_center.configuration.fragment.my_initiate.contract.MyInitiateDetailsContract;
import com.kl.operations.ui.my_approval_center.configuration.fragment.my_initiate.model.MyInitiateDetailsModel;

import io.reactivex.functions.Consumer;

public class MyInitiateDetailsPresenter extends BasePresenter<MyInitiateDetailsContract.View> implements MyInitiateDetailsContract.Presenter {

    /**
     * Created with the presenter, so each presenter owns its own model instance.
     */
    private MyInitiateDetailsContract.Model model=new MyInitiateDetailsModel();

    @Override
    public void getData(String applyid) {
        // Without an attached view there is nothing to report to, so no request is made at all.
        if (!isViewAttached()) {
            return;
        }
        this.mView.showLoading();
        model.getData(applyid)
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
