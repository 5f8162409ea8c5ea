/*
 * Defines the model, view and presenter roles for two operations. One loads the device list for a
 * type and battery number; the other posts a device-back request with a ban flag. Each result
 * reaches the view through its own onSuccess overload, and failures go to the shared onError.
 */
package com.kl.operations.ui.device_lw.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.DeviceManageDeviceBean;
import com.kl.operations.bean.OperationBean;

import io.reactivex.Flowable;

public interface LWContract {

    interface Model {
        Flowable<DeviceManageDeviceBean> getData(String type, String batteryNo);

        Flowable<OperationBean> getDeviceBack(String deviceNo, boolean ban);
    }

    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        /**
         * This dialog pair belongs to the device-back request, while showLoading and hideLoading
         * belong to the list load.
         */
        void showLoadingDialog();

        void hideLoadingDialog();

        void onSuccess(DeviceManageDeviceBean bean);

        void onSuccess(OperationBean bean);

        void onError(Throwable t);
    }


    interface Presenter {
        void getData(String type, String batteryNo);

        void getDeviceBack(String deviceNo, boolean ban);

    }


}
