/*
 * Declares the model, view and presenter roles for the store search list. The presenter passes
 * four string filters to Model.getData and reports the result through one of three View success
 * callbacks, chosen by which presenter method started the request. Failures go to onError. Only
 * getData's path also drives showLoading and hideLoading.
 */
package com.kl.operations.ui.store_search_list.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.StoreSeachListBean;

import io.reactivex.Flowable;

/**
 * 门店搜索列表
 */
public interface StoreSearchListContract {
    interface Model{
       Flowable<StoreSeachListBean> getData(String operationType, String keywordType, String keyword,
                                   String storeSignStatus );
    }

    interface View extends BaseView {
        void showLoading();
        void hideLoading();
       void onSuccess(StoreSeachListBean mBean);
       void onSuccessFresh(StoreSeachListBean bean);
       void onSuccessLoadMore(StoreSeachListBean bean);
       void onError(Throwable e);
    }

    interface Presenter{
       void getData(String operationType, String keywordType, String keyword,
                         String storeSignStatus );
       void getDataFresh(String operationType, String keywordType, String keyword,
                         String storeSignStatus );
        void getDataLoadMore(String operationType, String keywordType, String keyword,
                             String storeSignStatus );
    }
}
