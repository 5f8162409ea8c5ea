/*
 * Drives the list screen's three loading paths, each of which returns early unless a view is
 * attached. Every call fetches through the model, moves the work with RxScheduler.Flo_io_main,
 * ties the subscription to the view's lifecycle through bindAutoDispose, and sends the result to
 * the matching view callback. Only the first-load path shows and hides the loading state; refresh
 * and load-more leave their indicators to the view.
 */
package com.kl.operations.ui.approval_center.apply.fragment.daifenpei.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.ApplyDeviceApplyBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.approval_center.apply.fragment.daifenpei.contract.DaiFenPeiContract;
import com.kl.operations.ui.approval_center.apply.fragment.daifenpei.model.DaiFenPeiModel;

import io.reactivex.functions.Consumer;

public class DaiFenPeiPresenter extends BasePresenter<DaiFenPeiContract.View> implements DaiFenPeiContract.Presenter {
    /**
     * Created with the presenter and reused for every request.
     */
    private DaiFenPeiContract.Model model = new DaiFenPeiModel();

    @Override
    public void getData(String loginName, String type, String page, String num) {
        // Bails out before any request when no view is attached, since bindAutoDispose and every
        // callback need mView.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getData(loginName, type, page, num)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceApplyBean>() {
                    @Override
                    public void accept(ApplyDeviceApplyBean bean) throws Exception {
                        // Loading is cleared before the result is delivered, so any state the view
                        // sets inside onSuccess is not overwritten afterwards.
                        mView.hideLoading();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Errors also clear loading first and then pass the throwable on; nothing
                        // is retried here.
                        mView.hideLoading();
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void getDataFresh(String loginName, String type, String page, String num) {
        if (!isViewAttached()) return;
        // No loading state is set on this path; ending any refresh indicator is up to
        // onSuccessFresh or onError.
        model.getData(loginName, type, page, num)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceApplyBean>() {
                    @Override
                    public void accept(ApplyDeviceApplyBean bean) throws Exception {
                        mView.onSuccessFresh(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void getDataLoadMore(String loginName, String type, String page, String num) {
        if (!isViewAttached()) return;
        // Same request as getData, with the page number chosen by the caller; results go to
        // onSuccessLoadMore so the view can append instead of replace.
        model.getData(loginName, type, page, num)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceApplyBean>() {
                    @Override
                    public void accept(ApplyDeviceApplyBean bean) throws Exception {
                        mView.onSuccessLoadMore(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }
}
