/*
 * Runs the three ways of fetching a page. Each method returns early without an attached view, then
 * asks PassedModel for the Flowable and composes it with the RxScheduler transformer. It then
 * converts the Flowable through the view's bindAutoDispose and subscribes two consumers that
 * forward the result or the error to the view. Only getData drives the loading state; refresh and
 * load-more report to their own callbacks.
 */
package com.kl.operations.ui.my_approval_center.adjustment.fragment.passed.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.AutiPriceBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.my_approval_center.adjustment.fragment.passed.contract.PassedContract;
import com.kl.operations.ui.my_approval_center.adjustment.fragment.passed.model.PassedModel;

import io.reactivex.functions.Consumer;

public class PassedPresenter extends BasePresenter<PassedContract.View> implements PassedContract.Presenter{
    /**
     * One model serves all three methods; PassedModel has no fields, so sharing it carries no
     * state between requests.
     */
    private PassedContract.Model model = new PassedModel();

    @Override
    public void getData(String auditStatus, String page, String pageSize) {
        // The callbacks below call mView, so nothing is requested while no view is attached.
        if (!isViewAttached()){
            return;
        }
        mView.showLoading();
        model.getData(auditStatus, page, pageSize).compose(RxScheduler.<AutiPriceBean>Flo_io_main())
                .as(mView.<AutiPriceBean>bindAutoDispose())
                .subscribe(new Consumer<AutiPriceBean>() {
                    @Override
                    public void accept(AutiPriceBean bean) throws Exception {
                        // Loading is hidden before the data is delivered, so onSuccess can still
                        // replace the content state, for example with an empty view.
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

    @Override
    public void getDataFresh(String auditStatus, String page, String pageSize) {
        if (!isViewAttached()){
            return;
        }
        // Unlike getData, neither showLoading nor hideLoading is called; the result goes to
        // onSuccessFresh and failures go to the shared onError.
        model.getData(auditStatus, page, pageSize).compose(RxScheduler.<AutiPriceBean>Flo_io_main())
                .as(mView.<AutiPriceBean>bindAutoDispose())
                .subscribe(new Consumer<AutiPriceBean>() {
                    @Override
                    public void accept(AutiPriceBean bean) throws Exception {
                        mView.onSuccessFresh(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getDataLoadMore(String auditStatus, String page, String pageSize) {
        if (!isViewAttached()){
            return;
        }
        // Same pipeline as getDataFresh; the page argument is whatever the caller computed, since
        // the presenter keeps no paging state.
        model.getData(auditStatus, page, pageSize).compose(RxScheduler.<AutiPriceBean>Flo_io_main())
                .as(mView.<AutiPriceBean>bindAutoDispose())
                .subscribe(new Consumer<AutiPriceBean>() {
                    @Override
                    public void accept(AutiPriceBean bean) throws Exception {
                        mView.onSuccessLoadMore(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }


}
