/*
 * Declares the deployed-store details screen's roles: the Model returns Flowable streams for one
 * store lookup and two price-change requests, the Presenter issues them, and the View receives the
 * results.
 */
package com.kl.operations.ui.details.details_deployed.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.StoreBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface DetailsDeployedContract {
    interface Model {
        Flowable<StoreBean> getStoreDetailsData(String storeId);

        Flowable<OperationBean> getPriceChangData(RequestBody body);

        Flowable<OperationBean> getMaxPriceChangData(RequestBody body);

    }

    interface View extends BaseView {

        void onSuccess(StoreBean storeBean);

        /**
         * Both price-change requests report through this one overload, which is picked by the
         * static result type OperationBean.
         */
        void onSuccess(OperationBean operationBean);

        @Override
        void onError(Throwable e);

        @Override
        void showLoading();

        @Override
        void hideLoading();
    }

    interface Presenter {
        void getStoreDetailsData(String storeId);

        void getPriceChangData(RequestBody body);

        void getMaxPriceChangData(RequestBody body);

    }
}
