/*
 * Loads BD data for an attached view. It takes the model's Flowable, moves the work between the IO
 * and main threads, ties the subscription to the view, and reports either the result or the error
 * back to the view.
 */
package com.kl.operations.ui.choose_bd.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.BDBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.choose_bd.contract.ChooseBDContract;
import com.kl.operations.ui.choose_bd.model.ChooseBDModel;

import io.reactivex.functions.Consumer;

public class ChooseBDPresenter extends BasePresenter<ChooseBDContract.View> implements ChooseBDContract.Presenter {
    private ChooseBDContract.Model model;

    public ChooseBDPresenter() {
        this.model = new ChooseBDModel();
    }

    @Override
    public void getBdData() {
        // Nothing is requested without an attached view, because every step below writes to mView.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getBdData()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BDBean>() {
                    @Override
                    public void accept(BDBean data) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(data);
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
