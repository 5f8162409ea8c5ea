/*
 * Declares the three roles for the store list screen. View receives loading, error and reply
 * callbacks, and Presenter offers a first load, a refresh and a load-more that take the same five
 * string arguments. Model returns the reply for those arguments as a Flowable.
 */
package com.kl.operations.ui.business_store.fragment.unjoin.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.BusinessStoreBean;

import io.reactivex.Flowable;

public interface UnJoinContract {

    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(Throwable e);

        void onSuccess(BusinessStoreBean bean);

        void onSuccessFresh(BusinessStoreBean bean);

        void onSuccessLoadMore(BusinessStoreBean bean);
    }

    interface Presenter {
        void getBusinessStoreData(String bussId,String userId,String status,String page,String pageSize);
        void getBusinessStoreDataFresh(String bussId,String userId,String status,String page,String pageSize);
        void getBusinessStoreDataLoadMore(String bussId,String userId,String status,String page,String pageSize);
    }

    interface Model {
        Flowable<BusinessStoreBean> getBusinessStoreData(String bussId,String userId,String status,String page,String pageSize);
    }
}
