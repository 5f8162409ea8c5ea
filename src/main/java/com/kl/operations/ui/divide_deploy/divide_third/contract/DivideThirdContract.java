/*
 * Defines the pieces of one store-list screen: a View that takes store and operation results plus
 * loading and error signals, a Presenter called with the store query filters, and a Model that
 * returns each request as a Flowable. The presenter feeds Model streams into View callbacks.
 */
package com.kl.operations.ui.divide_deploy.divide_third.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.BusinessStoreBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.StoreListBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface DivideThirdContract {
    interface View extends BaseView {
        void onSuccess(BusinessStoreBean bean);
        void onSuccessFresh(BusinessStoreBean bean);
        void onSuccessLoadMore(BusinessStoreBean bean);
        /**
         * This overload is told apart from onSuccess(BusinessStoreBean) only by its bean type, and
         * it carries the share operation result.
         */
        void onSuccess(OperationBean bean);
        void showLoadingDialog();
        void hideLoadingDialog();
        void showLoading();
        void hideLoading();
        void onError(Throwable throwable);
    }

    interface Presenter {
        void getData(String bussId, String address, String fuser_id, String distribution_level, String storeName);
        void getDataFresh(String bussId, String address, String fuser_id, String distribution_level, String storeName);
        void getDataLoadMore(String bussId, String address, String fuser_id, String distribution_level, String storeName);
        void getShareOperaData(RequestBody body);
    }

    interface Model {
        /**
         * Takes distribution_level before fuser_id, the reverse of getBusinessStoreData, so
         * callers must watch the argument order.
         */
        Flowable<StoreListBean> getData(String bussId ,String address, String distribution_level, String fuser_id);
        Flowable<BusinessStoreBean> getBusinessStoreData(String bussId, String address, String fuser_id, String distribution_level, String storeName);
        Flowable<OperationBean> getShareOperaData(RequestBody body);
    }
}
