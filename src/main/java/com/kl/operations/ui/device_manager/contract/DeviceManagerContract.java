/*
 * Declares the three roles of the device-manager screen. The Presenter takes requests from the
 * screen and gets a Flowable for each from the Model. The View receives results, errors and
 * loading-state changes back. Each Presenter method maps one-to-one to a Model method of the same
 * name.
 */
package com.kl.operations.ui.device_manager.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.RecoveDeviceDetailsBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface DeviceManagerContract {

    interface View extends BaseView{

        /**
         * The two onSuccess overloads are chosen by argument type: a detail bean goes to this one,
         * and getPopData's OperationBean goes to the next one.
         */
        void onSuccess(RecoveDeviceDetailsBean recoveDeviceDetailsBean);

        void onSuccess(OperationBean operationBean);

        void onSignSuccess(OperationBean operationBean);

        void onRestartSuccess(OperationBean operationBean);

        void onBackSuccess(OperationBean operationBean);

        /**
         * showLoading/hideLoading frame only the detail fetch. The dialog pair frames the four
         * operation requests.
         */
        void showLoading();

        void hideLoading();

        /**
         * One error callback serves all five requests, so it cannot by itself say which request
         * failed.
         */
        void onError(Throwable e);

        void showLoadingDialog();

        void hideLoadingDialog();
    }

    interface Presenter{

            void getDeviceDataDetail(String deviceId,String shopId);

            void getPopData(String deviceId, RequestBody body);

            /**
             * The three strings pass positionally through to the Model: device id, slot id, then
             * num.
             */
            void getMarkSlotData(String deviceId,String slotId,String num);

            void getRestartData(String deviceId);

            void getDeviceBack(String deviceId, boolean backCount);
    }

    /**
     * Each method returns a Flowable that the presenter subscribes to. Nothing here handles
     * threading or errors.
     */
    interface Model{
            Flowable<RecoveDeviceDetailsBean> getDeviceDataDetail(String deviceId,String shopId);

            Flowable<OperationBean> getPopData(String deviceId, RequestBody body);

            Flowable<OperationBean> getMarkSlotData(String deviceId, String slot, String num);

            Flowable<OperationBean> getRestartData(String deviceId);

            Flowable<OperationBean> getDeviceBack(String deviceId, boolean backCount);
    }
}
