/*
 * Declares the coil management screen's three roles. The Model returns Flowable requests for
 * device data and for getDeviceBack. The Presenter is called with store and device ids, and the
 * View receives each result or error.
 */
package com.kl.operations.ui.coil_manage.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.DeviceManageDeviceBean;
import com.kl.operations.bean.OperationBean;

import io.reactivex.Flowable;

public interface CoilManageContract {
    interface View extends BaseView {
        void showLoadingDialog();

        void hideLoadingDialog();

        /**
         * The two onSuccess overloads differ by argument type: DeviceManageDeviceBean comes from
         * getData and OperationBean from getDeviceBack.
         */
        void onSuccess(DeviceManageDeviceBean datasBean);

        void onSuccess(OperationBean operationBean);

        @Override
        void onError(Throwable e);

        @Override
        void showLoading();

        @Override
        void hideLoading();
    }

    interface Presenter {
        void getData(String strStoreId, String strDeviceId);

        void getDeviceBack(String strDeviceId, boolean b);
    }

    interface Model {
        Flowable<DeviceManageDeviceBean> getData(String strStoreId, String strDeviceId);

        Flowable<OperationBean> getDeviceBack(String strDeviceId, boolean b);
    }
}
