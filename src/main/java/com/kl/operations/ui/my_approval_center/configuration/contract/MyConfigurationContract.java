/*
 * Declares the presenter, model and view roles for a screen that loads an item by id and submits a
 * business audit for it. Each model method mirrors a presenter method of the same name but returns
 * an RxJava Flowable of the result bean. The view gets either bean through an overloaded onSuccess
 * and has separate loading, dialog and error callbacks.
 */
package com.kl.operations.ui.my_approval_center.configuration.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.AuditDeviceBusinessDetailsBean;
import com.kl.operations.bean.OperationBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface MyConfigurationContract {

    interface Presenter {
        void getData(String id);
        void getBusinessAudit(String id, RequestBody requestBody);

    }

    interface Model {
        Flowable<AuditDeviceBusinessDetailsBean> getData(String id);
        Flowable<OperationBean> getBusinessAudit(String id, RequestBody requestBody);


    }

    interface View extends BaseView {
        void onSuccess(AuditDeviceBusinessDetailsBean bean);

        void showLoadingDialog();

        void hideLoadingDialog();

        /**
         * Overloads the onSuccess above; the static type of the argument decides which of the two
         * is called.
         */
        void onSuccess(OperationBean operationBean);

        void showLoading();

        void hideLoading();

        void onError(Throwable e);

    }

}
