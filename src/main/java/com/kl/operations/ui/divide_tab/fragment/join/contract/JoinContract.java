/*
 * Declares the three roles for the store list: Model fetches a page as a Flowable, Presenter
 * starts one of three requests, and View receives each result.
 */
package com.kl.operations.ui.divide_tab.fragment.join.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.BusinessStoreBean;

import io.reactivex.Flowable;

public interface JoinContract {
    interface View extends BaseView{

        /**
         * One success callback per presenter request lets the view know which path produced the
         * data; failures from all three share BaseView's onError.
         */
        void onSuccess(BusinessStoreBean bean);
        void onSuccessFresh(BusinessStoreBean bean);
        void onSuccessLoadMore(BusinessStoreBean bean);
    }
    interface Model{
        Flowable<BusinessStoreBean> getBusinessStoreData(String userId, String limiter, String type, String page, String pageSize);
    }
    interface Presenter{
        void getBusinessStoreData(String userId, String limiter, String type, String page, String pageSize);
        void getBusinessStoreDataFresh(String userId, String limiter, String type, String page, String pageSize);
        void getBusinessStoreDataLoadMore(String userId, String limiter, String type, String page, String pageSize);
    }
}
