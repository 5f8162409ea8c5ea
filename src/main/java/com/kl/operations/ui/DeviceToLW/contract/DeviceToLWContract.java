/*
 * Defines the layers of the device-linking screen: the View callbacks DeviceToLWActivity
 * implements, the two Presenter requests it calls, and a Model returning RxJava Flowable streams
 * of the same bean types.
 */
package com.kl.operations.ui.DeviceToLW.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.RelevanceListBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface DeviceToLWContract {

    interface View extends BaseView {

        @Override
        void hideLoading();

        @Override
        void onError(Throwable throwable);

        @Override
        void showLoading();

        /**
         * The two onSuccess overloads are told apart by bean type: the device list versus the link
         * result.
         */
        void onSuccess(RelevanceListBean bean);

        void onSuccess(OperationBean bean);

        void showLoadingDialog();

        void hideLoadingDialog();
    }

    interface Presenter {

        void getData(String strStoreId, String strGroup);

        /**
         * Takes a ready request body; the activity builds it with MaptoJson.toJsonOne from the
         * selected id and its own device id.
         */
        void getGroupRelationData(RequestBody body);
    }

    interface Model {

        Flowable<RelevanceListBean> getData(String strStoreId, String strGroup);

        Flowable<OperationBean> getGroupRelationData(RequestBody body);

    }
}
