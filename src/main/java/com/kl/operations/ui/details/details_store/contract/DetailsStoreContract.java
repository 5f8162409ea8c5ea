package com.kl.operations.ui.details.details_store.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.StoreSeachDetailsBean;

import io.reactivex.Flowable;

/**
 * Declares the three roles of the store details screen. A model returns the detail and intake
 * requests as Flowables keyed by id, a presenter starts them, and a view receives each result or
 * error.
 */
public interface DetailsStoreContract {
    interface Model {
        Flowable<StoreSeachDetailsBean> getData(String id);

        Flowable<OperationBean> getIntakeData(String id);
    }

    interface Presenter {

        void getData(String id);

        void getIntakeData(String id);

    }

    interface View extends BaseView {

        void onSuccess(StoreSeachDetailsBean bean);

        /**
         * Overloads the StoreSeachDetailsBean variant; the argument type decides whether the view
         * is receiving the intake result or the store details.
         */
        void onSuccess(OperationBean bean);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        void showLoadingDialog();

        void hideLoadingDialog();

        @Override
        void onError(Throwable throwable);

    }
}
