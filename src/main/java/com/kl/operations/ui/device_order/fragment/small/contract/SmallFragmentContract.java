/*
 * Defines the model, view and presenter roles for a screen that loads device data and runs slot,
 * pop, restart and device-back operations. Model methods return Flowables. The Presenter methods
 * mirror them with the same parameters but return nothing, and their outcomes reach the View
 * through its callbacks.
 */
package com.kl.operations.ui.device_order.fragment.small.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.RecoveDeviceDetailsBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface SmallFragmentContract {
    interface Model {
        Flowable<RecoveDeviceDetailsBean> getData(String imeil, String type);

        Flowable<OperationBean> getMarkSlotData(String imeil, String marksid, String mstatusimeil);

        Flowable<OperationBean> getPopData(String imeil, RequestBody body);

        Flowable<OperationBean> getRestartData(String imeil);

        /**
         * Unlike the other operations, this one is keyed by id plus a boolean flag rather than by
         * imeil.
         */
        Flowable<OperationBean> getDeviceBack(String id, boolean type);
    }


    interface View extends BaseView {

        void showLoadingDialog();

        void hideLoadingDialog();

        void hideLoading();

        void onError(Throwable e);

        /**
         * onSuccess is overloaded by bean type, so the compile-time type of the argument decides
         * which overload runs.
         */
        void onSuccess(RecoveDeviceDetailsBean bean);

        void onSuccess(OperationBean bean);

        /**
         * Restart, back and sign results each have their own callback instead of sharing
         * onSuccess(OperationBean), so the view can react to each operation separately.
         */
        void onRestartSuccess(OperationBean bean);

        void onBackSuccess(OperationBean bean);

        void onSignSuccess(OperationBean bean);

        void showLoading();
    }

    interface Presenter {
        void getData(String imeil, String type);

        void getMarkSlotData(String imeil, String marksid, String mstatusimeil);

        void getPopData(String imeil, RequestBody body);

        void getRestartData(String imeil);

        void getDeviceBack(String id, boolean type);


    }
}
