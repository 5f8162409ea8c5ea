/*
 * Groups the three roles of the device-deploy screen: the model returns Flowables from network
 * calls, the presenter starts those calls, and the view receives loading toggles and results
 * through its two onSuccess overloads.
 */
package com.kl.operations.ui.device_deploy.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.DeployDeviceBean;
import com.kl.operations.bean.OperationBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface DeviceDeployContract {

    interface Model{

        Flowable<DeployDeviceBean> getDeployDeviceData(String str1, String str2);

        Flowable<OperationBean> getDeployDeviceOperaData(RequestBody body);
    }

    interface View extends BaseView {

        void showLoadingDialog();

        void hideLoadingDialog();

        /**
         * Overloaded with the OperationBean variant; the argument type decides which result the
         * view gets.
         */
        void onSuccess(DeployDeviceBean bean);

        void onSuccess(OperationBean bean);
    }

    interface Presenter{

        void getDeployDeviceData(String str1, String str2);

        void getDeployDeviceOperaData(RequestBody body);
    }
}
