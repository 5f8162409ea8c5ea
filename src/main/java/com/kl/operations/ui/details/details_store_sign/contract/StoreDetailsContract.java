/*
 * Declares the three roles for one store's details screen. The presenter calls the model with a
 * store id and hands each answer to the view. Errors reach the view through BaseView.
 */
package com.kl.operations.ui.details.details_store_sign.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.StoreBean;

import io.reactivex.Flowable;

/**
 * A store of mine that is not signed yet: Model reads its details and cancels the claim on it, Presenter sends the requests, View shows the answers.
 */
public interface StoreDetailsContract {

    interface Model {

        Flowable<StoreBean> getStoreData(String storeId);
        Flowable<OperationBean> getCancleData(String storeId);
    }

    interface View extends BaseView {

        void onSuccess(StoreBean bean);
        /**
         * The two onSuccess overloads differ only by bean type, so the details answer and the
         * cancel answer never share a handler.
         */
        void onSuccess(OperationBean bean);
    }

    interface Presenter {

        void getStoreData(String storeId);
        void getCancleData(String storeId);
    }
}
