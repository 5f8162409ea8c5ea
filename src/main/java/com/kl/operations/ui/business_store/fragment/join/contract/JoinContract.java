/*
 * Groups the three roles of the store list screen: the presenter offers three requests with
 * identical parameters that differ only in which view callback answers them, the view receives
 * results and loading changes, and the model returns the response as a Flowable.
 */
package com.kl.operations.ui.business_store.fragment.join.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.BusinessStoreBean;

import io.reactivex.Flowable;

public interface JoinContract {
    interface Presenter{
        void getBusinessStoreData(String bussId, String userId, String storeType , String pageIndex , String pageSize);
        void getBusinessStoreDataFresh(String bussId, String userId, String storeType , String pageIndex , String pageSize);
        void getBusinessStoreDataLoadMore(String bussId, String userId, String storeType , String pageIndex , String pageSize);
    }
    interface View extends BaseView{
        void onSuccess(BusinessStoreBean bean);
        void onSuccessFresh(BusinessStoreBean bean);
        void onSuccessLoadMore(BusinessStoreBean bean);
        void onError(Throwable e);
        void hideLoading();
        void showLoading();
    }
    interface Model{
        Flowable<BusinessStoreBean> getBusinessStoreData(String bussId, String userId, String storeType , String pageIndex , String pageSize);
    }
}
