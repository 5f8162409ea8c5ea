/*
 * Declares view, presenter and model roles for one request taking a user id and a request body:
 * the model returns a Flowable of OperationBean, and the view receives loading, error and success
 * calls.
 */
package com.kl.operations.ui.device_allot.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.OperationBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface DeviceAllotContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(Throwable e);

        void onSuceess(OperationBean entity);

    }

    interface Presenter {
        void getData(String userId, RequestBody body);
    }

    interface Model {
        Flowable<OperationBean> getData(String userId, RequestBody body);
    }
}
