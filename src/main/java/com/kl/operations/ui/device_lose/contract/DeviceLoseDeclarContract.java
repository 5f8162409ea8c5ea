/*
 * Uses the same split as DeviceLoseContract but without the store-scoped fetch. The Presenter only
 * loads the unscoped device-loss data or submits a request body, and reports each bean to the View
 * through the matching onSuccess overload.
 */
package com.kl.operations.ui.device_lose.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.StoreDeviceLoseBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface DeviceLoseDeclarContract {

    interface Model {
        Flowable<StoreDeviceLoseBean> getData();
        Flowable<OperationBean> getSubmitData( RequestBody body);
    }

    interface View extends BaseView {
        void onSuccess(StoreDeviceLoseBean bean);
        void onSuccess(OperationBean bean);
        void showLoadingDialog();
        void hideLoadingDialog();
    }

    interface Presenter {
        void getData();
        void getSubmitData( RequestBody body);
    }

}
