/*
 * Groups the Model, View and Presenter roles for recycling one device. The presenter calls a Model
 * method for each request, and the View gets the matching onSuccess overload.
 */
package com.kl.operations.ui.single_back.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.RecoveDeviceDetailsBean;

import io.reactivex.Flowable;

/**
 * Recycling one device from a store: Model reads the device and recycles it, Presenter sends the requests, View shows the answers.
 */
public interface SingleBackContract {

    interface Model {

        Flowable<RecoveDeviceDetailsBean> getDeviceDataDetail(String deviceId, String storeId);
        /**
         * isAbnormal is passed to the request unchanged, and the device is named only by deviceId,
         * without storeId.
         */
        Flowable<OperationBean> getDeviceBack(String deviceId, boolean isAbnormal);
    }

    interface View extends BaseView {

        void onSuccess(RecoveDeviceDetailsBean bean);
        void onSuccess(OperationBean bean);
        /**
         * The recycle request uses this pair, while the detail request uses BaseView's showLoading
         * and hideLoading.
         */
        void showLoadingDialog();
        void hideLoadingDialog();
    }

    interface Presenter {

        void getDeviceDataDetail(String deviceId, String storeId);
        void getDeviceBack(String deviceId, boolean isAbnormal);
    }
}
