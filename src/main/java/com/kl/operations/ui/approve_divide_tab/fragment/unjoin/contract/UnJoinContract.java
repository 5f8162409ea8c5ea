/*
 * Defines the three roles of the store-list screen: Model returns a Flowable per request,
 * Presenter starts requests, and View receives the results. Paging and status values travel as
 * strings, unchanged, from fragment to presenter to model.
 */
package com.kl.operations.ui.approve_divide_tab.fragment.unjoin.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.ApplyDivideStoreBean;

import io.reactivex.Flowable;

public interface UnJoinContract {
    interface View extends BaseView {
        /**
         * Three success callbacks let the view tell an initial load, a refresh and a load-more
         * apart. Each carries the raw response, and the view checks its code itself.
         */
        void onSuccess(ApplyDivideStoreBean bean);
        void onSuccessFresh(ApplyDivideStoreBean bean);
        void onSuccessLoadMore(ApplyDivideStoreBean bean);
        void showLoading();

        void hideLoading();

        void onError(Throwable e);
    }

    interface Model {
        /**
         * getData and getAuditData call two different endpoints with the same parameter shape.
         */
        Flowable<ApplyDivideStoreBean> getData(String applyId, String status, String page, String pageSize) ;
        Flowable<ApplyDivideStoreBean> getAuditData(String userId, String status, String page, String pageSize) ;
    }
    interface Presenter {
        void getData(String applyId, String status, String page, String pageSize);
        void getDataFresh(String applyId, String status, String page, String pageSize);
        void getDataLoadMore(String applyId, String status, String page, String pageSize);
        void getAuditData(String applyId, String status, String page, String pageSize);
        void getAuditDataFresh(String applyId, String status, String page, String pageSize);
        void getAuditDataLoadMore(String applyId, String status, String page, String pageSize);
    }



}
