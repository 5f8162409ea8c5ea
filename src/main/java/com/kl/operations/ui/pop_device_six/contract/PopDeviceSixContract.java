/*
 * Declares the model, view and presenter roles for sending a request made of a device id and a
 * request body, and for handing the resulting OperationBean back to the view.
 */
package com.kl.operations.ui.pop_device_six.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.OperationBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface PopDeviceSixContract {

    interface Model {
        Flowable<OperationBean> getData(String deviceId, RequestBody body);
    }

    interface View extends BaseView {
        void onSuccess(OperationBean bean);
    }

    interface Presenter {
        void getData(String deviceId, RequestBody body);
    }
}
