/*
 * Requests store pages from UnJoinModel and reports each result to the attached view. The three
 * public methods send the same request and differ in handling: the first load shows and hides the
 * loading view around the call, while refresh and load-more leave that to the pull-to-refresh
 * indicator and reply through onSuccessFresh or onSuccessLoadMore. Any failure goes to onError.
 */
package com.kl.operations.ui.divide_tab.fragment.unjoin.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.BusinessStoreBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.divide_tab.fragment.unjoin.contract.UnJoinContract;
import com.kl.operations.ui.divide_tab.fragment.unjoin.model.UnJoinModel;

import io.reactivex.functions.Consumer;

public class UnJoinPresenter extends BasePresenter<UnJoinContract.View> implements UnJoinContract.Presenter {
    private UnJoinContract.Model model;

    /**
     * Each presenter owns its own model instance.
     */
    public UnJoinPresenter() {
        model = new UnJoinModel();
    }

    @Override
    public void getBusinessStoreData(String bussId, String userId, String type, String page, String pagezize) {
        // With no view attached nothing is requested and no callback fires, so the caller gets no
        // reply at all.
        if (!isViewAttached()) {
            return;
        }
        // Both outcomes call hideLoading before the view callback, so the callback runs last and
        // its own state choice stands.
        mView.showLoading();
        model.getBusinessStoreData(bussId, userId, type, page, pagezize)
                .compose(RxScheduler.<BusinessStoreBean>Flo_io_main())
                .as(mView.<BusinessStoreBean>bindAutoDispose())
                .subscribe(new Consumer<BusinessStoreBean>() {
                    @Override
                    public void accept(BusinessStoreBean bean) throws Exception {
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

    @Override
    public void getBusinessStoreDataFresh(String bussId, String userId, String type, String page, String pagezize) {
        if (!isViewAttached()) {
            return;
        }
        // No showLoading here; errors still reach onError, which the fragment also uses to stop
        // its pull indicators.
        model.getBusinessStoreData(bussId, userId, type, page, pagezize)
                .compose(RxScheduler.<BusinessStoreBean>Flo_io_main())
                .as(mView.<BusinessStoreBean>bindAutoDispose())
                .subscribe(new Consumer<BusinessStoreBean>() {
                    @Override
                    public void accept(BusinessStoreBean bean) throws Exception {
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
    public void getBusinessStoreDataLoadMore(String bussId, String userId, String type, String page, String pagezize) {
        if (!isViewAttached()) {
            return;
        }
        // The page argument is passed through as given; advancing the page count is left to the
        // view's onSuccessLoadMore.
        model.getBusinessStoreData(bussId, userId, type, page, pagezize)
                .compose(RxScheduler.<BusinessStoreBean>Flo_io_main())
                .as(mView.<BusinessStoreBean>bindAutoDispose())
                .subscribe(new Consumer<BusinessStoreBean>() {
                    @Override
                    public void accept(BusinessStoreBean bean) throws Exception {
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
