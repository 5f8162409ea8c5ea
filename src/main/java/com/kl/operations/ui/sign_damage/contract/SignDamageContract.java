/*
 * Declares the sign-damage screen's contract: the Presenter takes an id, the Model returns a
 * Flowable of DestoryDeviceScanBean for it, and the View gets loading, error and onSuccess
 * callbacks.
 */
package com.kl.operations.ui.sign_damage.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.DestoryDeviceScanBean;
import com.kl.operations.bean.OperationBean;

import io.reactivex.Flowable;

public interface SignDamageContract {
    interface View extends BaseView {
        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable e);

        void showLoadingDialog();

        void hideLoadingDialog();

        /**
         * The two onSuccess overloads differ only in parameter type, so the bean passed picks the
         * overload.
         */
        void onSuccess(DestoryDeviceScanBean bean);

        void onSuccess(OperationBean bean);
    }



    interface Presenter {

        public void getData(String id);

    }

    interface Model {

        public Flowable<DestoryDeviceScanBean> getData(String id);
    }
}
