/*
 * Runs the three store list requests for an attached UnJoinContract.View. Each fetches through
 * UnJoinModel, applies RxScheduler.Flo_io_main and subscribes through mView.bindAutoDispose(). The
 * three methods share that chain and differ only in which view callbacks they call. The first load
 * shows and hides the loading view around onSuccess or onError, while refresh and load-more report
 * through onSuccessFresh or onSuccessLoadMore and onError. attachView must be called first, or
 * each method returns without requesting.
 */
package com.kl.operations.ui.business_store.fragment.unjoin.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.BusinessStoreBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.business_store.fragment.unjoin.contract.UnJoinContract;
import com.kl.operations.ui.business_store.fragment.unjoin.model.UnJoinModel;

import io.reactivex.functions.Consumer;

public class UnJoinPresenter extends BasePresenter<UnJoinContract.View> implements UnJoinContract.Presenter {
    private UnJoinContract.Model model;

    public UnJoinPresenter() {
        model = new UnJoinModel();
    }

    @Override
    public void getBusinessStoreData(String bussId, String userId, String status, String page, String pageSize) {
        // No request is made and no callback fires while no view is attached.
        if (!isViewAttached()) {
            return;
        }

        mView.showLoading();

        model
                .getBusinessStoreData(bussId,userId,status,page,pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BusinessStoreBean>() {
                    @Override
                    public void accept(BusinessStoreBean bean) throws Exception {
                        // hideLoading runs before onSuccess so that an empty view chosen while
                        // handling the reply is not then replaced by the content view.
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
    public void getBusinessStoreDataFresh(String bussId, String userId, String status, String page, String pageSize) {
        if (!isViewAttached()) {
            return;
        }

        // No loading view here; the pull-to-refresh indicator stands in for it, and the fragment
        // stops it in onSuccessFresh or onError.
        model
                .getBusinessStoreData(bussId,userId,status,page,pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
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
    public void getBusinessStoreDataLoadMore(String bussId, String userId, String status, String page, String pageSize) {
        if (!isViewAttached()) {
            return;
        }

        model
                .getBusinessStoreData(bussId,userId,status,page,pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BusinessStoreBean>() {
                    @Override
                    public void accept(BusinessStoreBean bean) throws Exception {
                        mView.onSuccessLoadMore(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Errors go to the same onError as the other requests, which also shows
                        // the retry view.
                        mView.onError(e);
                    }
                });
    }
}
