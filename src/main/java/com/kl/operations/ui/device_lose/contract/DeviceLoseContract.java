/*
 * Declares the roles of the lost-device screen. The Presenter calls a Model method that returns a
 * Flowable for one request and forwards the result to the View. The View's two onSuccess overloads
 * keep fetched device data apart from the submit result.
 */
package com.kl.operations.ui.device_lose.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.StoreDeviceLoseBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface DeviceLoseContract {

    interface Model {
        Flowable<StoreDeviceLoseBean> getData(String storeId);
        Flowable<StoreDeviceLoseBean> getData();
        Flowable<OperationBean> getSubmitData(RequestBody body);
    }

    interface View extends BaseView {
        void onSuccess(StoreDeviceLoseBean bean);
        void onSuccess(OperationBean bean);
        void showLoadingDialog();
        void hideLoadingDialog();
    }

    interface Presenter  {
        void getData(String storeId);
        void getData();
        void getSubmitData(RequestBody body);
    }


}
