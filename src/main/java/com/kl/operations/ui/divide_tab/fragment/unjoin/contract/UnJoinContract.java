/*
 * Ties together the store-list screen's view, presenter and model: the presenter's three request
 * methods each report to their own success callback on the view.
 */
package com.kl.operations.ui.divide_tab.fragment.unjoin.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.BusinessStoreBean;

import io.reactivex.Flowable;

public interface UnJoinContract {
    interface View extends BaseView {
        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable e);

        void onSuccess(BusinessStoreBean data);

        void onSuccessFresh(BusinessStoreBean data);

        void onSuccessLoadMore(BusinessStoreBean data);

    }

    interface Model {
        /**
         * Every argument is a string, page and page size included, e.g. "1" and "10" for the first
         * page.
         */
        Flowable<BusinessStoreBean> getBusinessStoreData(String bussId, String userId, String type, String page, String pagezize);

    }

    interface Presenter {
        void getBusinessStoreData(String bussId, String userId, String type, String page, String pagezize);

        void getBusinessStoreDataFresh(String bussId, String userId, String type, String page, String pagezize);

        void getBusinessStoreDataLoadMore(String bussId, String userId, String type, String page, String pagezize);

    }
}
