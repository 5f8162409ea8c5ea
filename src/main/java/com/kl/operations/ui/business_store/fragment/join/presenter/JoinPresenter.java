/*
 * Runs the store list request for the view in three variants that differ only in what the view
 * sees: getBusinessStoreData wraps the call in showLoading and hideLoading and answers through
 * onSuccess, the Fresh variant answers through onSuccessFresh and the LoadMore variant through
 * onSuccessLoadMore, both without a loading state. All three use the same model call, the same
 * scheduler transform and the view's auto-dispose binding, and all report errors through onError.
 * Each returns at once, making no request, when isViewAttached is false.
 */
package com.kl.operations.ui.business_store.fragment.join.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.BusinessStoreBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.business_store.fragment.join.contract.JoinContract;
import com.kl.operations.ui.business_store.fragment.join.model.JoinModel;

import io.reactivex.functions.Consumer;

public class JoinPresenter extends BasePresenter<JoinContract.View>implements JoinContract.Presenter{
    private JoinContract.Model model;
    public JoinPresenter(){
        model = new JoinModel();
    }
    @Override
    public void getBusinessStoreData(String bussId, String userId, String storeType, String pageIndex, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getBusinessStoreData(bussId, userId, storeType, pageIndex, pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BusinessStoreBean>() {
                    @Override
                    public void accept(BusinessStoreBean bean) throws Exception {
                        // hideLoading runs before onSuccess and before onError, so the view's own
                        // empty or retry state replaces the content view set here.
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
    public void getBusinessStoreDataFresh(String bussId, String userId, String storeType, String pageIndex, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        model.getBusinessStoreData(bussId, userId, storeType, pageIndex, pageSize)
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
    public void getBusinessStoreDataLoadMore(String bussId, String userId, String storeType, String pageIndex, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        model.getBusinessStoreData(bussId, userId, storeType, pageIndex, pageSize)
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
                        mView.onError(e);
                    }
                });
    }
}
