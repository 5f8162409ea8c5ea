/*
 * Defines the three roles of the batch-back screen. The Model returns Flowable streams for a
 * device-list query and a charging-line submission. The Presenter starts those calls, and the View
 * receives loading signals, results and errors.
 */
package com.kl.operations.ui.batch_back.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.DeployedDeviceBean;
import com.kl.operations.bean.OperationBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface BatchBackContract {
    /**
     * The two onSuccess overloads differ only by bean type: DeployedDeviceBean carries the result
     * of the plain list fetch and OperationBean the result of the charging-line submission.
     */
    interface View extends BaseView {
        void showLoading();
        void hideLoading();
        void onSuccess(DeployedDeviceBean bean);
        void onSuccess(OperationBean bean);
        void onSuccessFresh(DeployedDeviceBean bean);
        void onSuccessLoadMore(DeployedDeviceBean bean);
        void showLoadingDialog();
        void hideLoadingDialog();
        void onError(Throwable e);
    }

    interface Presenter {
        /**
         * The three fetch methods take the same six arguments and differ only in which View
         * callback gets the result, so a change to the query must be made in all three.
         */
        void getData(String longitude, String latitude, String distance, String condition,
                     String uid, String mid);
        void getDataFresh(String longitude, String latitude, String distance, String condition,
                          String uid, String mid);
        void getDataLoadMore(String longitude, String latitude, String distance, String condition,
                             String uid, String mid);
        void getBatchBackCharginglineData(RequestBody requestBody);
    }

    interface Model {
        Flowable<DeployedDeviceBean> getData(String longitude, String latitude, String distance,
                                             String condition, String uid, String mid);
        Flowable<OperationBean> getBatchBackCharginglineData(RequestBody requestBody);
    }
}
