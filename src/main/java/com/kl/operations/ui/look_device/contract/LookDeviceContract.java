/*
 * Defines the device-details screen as three roles: the presenter asks the model for a
 * `DeviceDetailsBean` stream by store id and type, then reports through the view's loading,
 * success and error callbacks.
 */
package com.kl.operations.ui.look_device.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.DeviceDetailsBean;

import io.reactivex.Flowable;

public interface LookDeviceContract {

    interface View extends BaseView {
        void onSuccess(DeviceDetailsBean detailsBean);

        void showLoading();

        void hideLoading();

        void onError(Throwable e);
    }

    interface Model {
        Flowable<DeviceDetailsBean> getData(String storeId, String Type);


    }

    interface Presenter {
        void getData(String storeId, String Type);
    }
}
