/*
 * Defines the three roles of the store-signing screen. The presenter takes a merchant id or a
 * request body and asks the model for a Flowable of the matching bean. It then passes the result
 * or the error back to the view.
 */
package com.kl.operations.ui.store_signing.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.BusinessBean;
import com.kl.operations.bean.OperationBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface StoreSigningContract {
    /**
     * The presenter drives these callbacks. Of its three requests, only the merchant query wraps
     * its request in showLoading and hideLoading.
     */
    interface View extends BaseView{
        @Override
        void showLoading();
        @Override
        void hideLoading();
        void onSuccess(BusinessBean bean);// 查询商家成功
        void onSuccess(OperationBean bean);//执行签约和修改签约相同
        @Override
        void onError(Throwable e);//请求失败
    }
    interface Presenter{
        void getBusinessData(String businessId);//查询商家
        void getSignBusinessData(RequestBody body);//执行签约
        void getChangeBusinessData(RequestBody body);//修改签约
    }
    interface Model{
        /**
         * Each model method only builds the Flowable. The presenter is the one that subscribes and
         * picks the threads.
         */
        Flowable<BusinessBean> getBusinessData(String businessId);//查询商家
        Flowable<OperationBean> getSignBusinessData(RequestBody body);//执行签约
        Flowable<OperationBean> getChangeBusinessData(RequestBody body);//修改签约
    }
}
