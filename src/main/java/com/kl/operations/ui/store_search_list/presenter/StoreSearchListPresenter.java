/*
 * Sends store search requests through the model and routes each result to the attached view. All
 * three methods send the same request with the same four filters and differ only in their
 * callbacks. getData brackets the call with showLoading and hideLoading and reports through
 * onSuccess. getDataFresh reports through onSuccessFresh and getDataLoadMore through
 * onSuccessLoadMore, and neither touches the loading state. Every method returns without
 * requesting anything when isViewAttached() is false.
 */
package com.kl.operations.ui.store_search_list.presenter;

import android.annotation.SuppressLint;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.StoreSeachListBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.store_search_list.contract.StoreSearchListContract;
import com.kl.operations.ui.store_search_list.model.StoreSearchListModel;

import io.reactivex.functions.Consumer;

public class StoreSearchListPresenter extends BasePresenter<StoreSearchListContract.View> implements StoreSearchListContract.Presenter{
    /**
     * One model serves every call. The shown model keeps no fields, so calls that overlap do not
     * interfere through it.
     */
    private StoreSearchListContract.Model model=new StoreSearchListModel();
    /**
     * CheckResult is suppressed because the value returned by subscribe is not kept. The
     * subscription is passed through the view's bindAutoDispose converter instead.
     */
    @SuppressLint("CheckResult")
    @Override
    public void getData(String operationType, String keywordType, String keyword, String storeSignStatus) {
        if (!isViewAttached()) {
            return;
        }
        // Loading is shown before subscribing. Both callbacks call hideLoading, so the indicator
        // is closed on success and on failure alike.
        mView.showLoading();
            // The callbacks touch views, so they rely on the Flo_io_main transformer to deliver
            // results on the main thread.
            model.getData(operationType,keywordType,keyword,storeSignStatus).compose(RxScheduler.Flo_io_main())
                    .as(mView.bindAutoDispose())
                    .subscribe(new Consumer<StoreSeachListBean>() {
                        @Override
                        public void accept(StoreSeachListBean bean) throws Exception {
                            mView.hideLoading();
                            mView.onSuccess(bean);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // hideLoading runs before onError. The reverse order could let
                            // hideLoading replace an error state that the view sets in onError.
                            mView.hideLoading();
                            mView.onError(throwable);
                        }
                    });

    }

    @SuppressLint("CheckResult")
    @Override
    public void getDataFresh(String operationType, String keywordType, String keyword, String storeSignStatus) {
        if (!isViewAttached()) {
            return;
        }
        // No loading calls here, so a refresh does not switch the view to its loading state.
        model.getData(operationType,keywordType,keyword,storeSignStatus).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<StoreSeachListBean>() {
                    @Override
                    public void accept(StoreSeachListBean bean) throws Exception {
                        mView.onSuccessFresh(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Refresh, load-more and the first load all report failures through the
                        // same onError. This call alone does not tell the view which request
                        // failed.
                        mView.onError(throwable);
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void getDataLoadMore(String operationType, String keywordType, String keyword, String storeSignStatus) {
        if (!isViewAttached()) {
            return;
        }
        model.getData(operationType,keywordType,keyword,storeSignStatus).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<StoreSeachListBean>() {
                    @Override
                    public void accept(StoreSeachListBean bean) throws Exception {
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
