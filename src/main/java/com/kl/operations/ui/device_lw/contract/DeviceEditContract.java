/*
 * Defines the model, view and presenter roles for looking up one device by its number. The
 * presenter calls the model's getData, and the view is told of the lookup through loading
 * callbacks and then onSuccess or onError.
 */
package com.kl.operations.ui.device_lw.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.DeviceManageDeviceScanBean;

import io.reactivex.Flowable;

public interface DeviceEditContract {

    interface Model {
        Flowable<DeviceManageDeviceScanBean> getData(String deviceNo);
    }

    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        /**
         * Receives the scan result for the requested device number.
         */
        void onSuccess(DeviceManageDeviceScanBean bean);

        void onError(Throwable t);

    }


    interface Presenter {
        void getData(String deviceNo);

    }


}
