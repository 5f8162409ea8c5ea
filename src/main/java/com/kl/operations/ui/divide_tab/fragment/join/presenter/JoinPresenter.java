/*
 * Runs the store-list request for JoinFragment in three variants that differ only in how they
 * report: the first load shows and hides the loading view, while refresh and load-more leave that
 * to the pull layout and call their own success callbacks. Each variant does nothing when no view
 * is attached, builds the request through JoinModel, and passes it through RxScheduler.Flo_io_main
 * and the view's bindAutoDispose before subscribing.
 */
package com.kl.operations.ui.divide_tab.fragment.join.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.BusinessStoreBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.divide_tab.fragment.join.contract.JoinContract;
import com.kl.operations.ui.divide_tab.fragment.join.model.JoinModel;

import io.reactivex.functions.Consumer;

public class JoinPresenter extends BasePresenter<JoinContract.View> implements JoinContract.Presenter{
    private JoinContract.Model model;

    public JoinPresenter(){
        model = new JoinModel();
    }

    @Override
    public void getBusinessStoreData(String userId, String limiter, String type, String page, String pageSize) {
        // Returning early means a call made with no view attached sends no request and triggers no
        // callback.
        if (!isViewAttached()){
            return;
        }
        mView.showLoading();
        model.getBusinessStoreData(userId,limiter,type,page,pageSize)
                .compose(RxScheduler.<BusinessStoreBean>Flo_io_main())
                .as(mView.<BusinessStoreBean>bindAutoDispose())
                .subscribe(new Consumer<BusinessStoreBean>() {
                    @Override
                    public void accept(BusinessStoreBean bean) throws Exception {
                        // hideLoading runs before onSuccess, so an empty view chosen in the
                        // callback is not overwritten by the content view.
                        mView.hideLoading();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors hide the loading view too, and onError then swaps in the retry
                        // view.
                        mView.hideLoading();
                        mView.onError(throwable);
                    }
                });

    }

    @Override
    public void getBusinessStoreDataFresh(String userId, String limiter, String type, String page, String pageSize) {
        if (!isViewAttached()){
            return;
        }
        model.getBusinessStoreData(userId,limiter,type,page,pageSize)
                .compose(RxScheduler.<BusinessStoreBean>Flo_io_main())
                .as(mView.<BusinessStoreBean>bindAutoDispose())
                .subscribe(new Consumer<BusinessStoreBean>() {
                    @Override
                    public void accept(BusinessStoreBean bean) throws Exception {
                        // No loading view here; the fragment stops the refresh indicator itself in
                        // onSuccessFresh.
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
    public void getBusinessStoreDataLoadMore(String userId, String limiter, String type, String page, String pageSize) {
        if (!isViewAttached()){
            return;
        }
        model.getBusinessStoreData(userId,limiter,type,page,pageSize)
                .compose(RxScheduler.<BusinessStoreBean>Flo_io_main())
                .as(mView.<BusinessStoreBean>bindAutoDispose())
                .subscribe(new Consumer<BusinessStoreBean>() {
                    @Override
                    public void accept(BusinessStoreBean bean) throws Exception {
                        mView.onSuccessLoadMore(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Load-more failures go to the same onError as the other two requests.
                        mView.onError(throwable);
                    }
                });

    }

}
