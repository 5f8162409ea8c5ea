/*
 * Runs the model's requests for an attached view. RxScheduler moves the work to an IO thread and
 * the results to the main thread, and bindAutoDispose ties each subscription to the view's
 * lifecycle. getRepertoryData wraps its request in showLoading and hideLoading, while getData
 * reports without a loading indicator. Both pass a failure to onError, and a call made while no
 * view is attached does nothing.
 */
package com.kl.operations.ui.apply_to_body.first.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.MyPackNumBean;
import com.kl.operations.bean.RepertoryBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.apply_to_body.first.contract.ApplyToBodyContract;
import com.kl.operations.ui.apply_to_body.first.model.ApplyToBodyModel;

import io.reactivex.functions.Consumer;

public class ApplyToBodyPresenter extends BasePresenter<ApplyToBodyContract.View> implements ApplyToBodyContract.Presenter {
    /**
     * One model per presenter, created eagerly; ApplyToBodyModel keeps no fields, so sharing it
     * across calls is harmless.
     */
    private ApplyToBodyContract.Model model = new ApplyToBodyModel();
    @Override
    public void getRepertoryData(String phoneNo, String cityCode) {
        // With no attached view the request is skipped entirely, so no loading indicator is shown
        // and no callback will arrive.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getRepertoryData(phoneNo,cityCode)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<RepertoryBean>() {
                    @Override
                    public void accept(RepertoryBean bean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // hideLoading runs on the error path as well, so the indicator shown
                        // before the request is always dismissed.
                        mView.hideLoading();
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void getData() {
        if (!isViewAttached()) return;
        model.getData().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<MyPackNumBean>() {
                    @Override
                    public void accept(MyPackNumBean bean) throws Exception {
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }
}
