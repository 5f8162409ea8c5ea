/*
 * Defines the three roles for the personal center screen. The Model returns RxJava Flowables for
 * logout, untreated counts and device details. The Presenter starts those requests, and the View
 * receives each result through a callback matched to its bean type.
 */
package com.kl.operations.ui.personal_center.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.RecoveDeviceDetailsBean;
import com.kl.operations.ui.personal_center.bean.MyUntreatedCountBean;

import io.reactivex.Flowable;

public interface PersonalCenterContract {
    interface Model {
        Flowable<OperationBean> getLoginOutData();

        Flowable<MyUntreatedCountBean> getmyUntreatedCount();

        Flowable<RecoveDeviceDetailsBean> getDeviceDataDetail(String deviceNo, String settlementId);
    }

    interface View extends BaseView {
        void onSuccess(OperationBean bean);

        /**
         * Overload chosen by argument type: device-detail results arrive here, while logout
         * results arrive at the OperationBean overload.
         */
        void onSuccess(RecoveDeviceDetailsBean bean);

        void onSuccessFa(MyUntreatedCountBean onSuccessFa);

        @Override
        void hideLoading();

        @Override
        void showLoading();

        @Override
        void onError(Throwable e);
    }

    interface Presenter {
        void getLoginOutData();

        void getmyUntreatedCount();

        void getDeviceDataDetail(String deviceNo, String settlementId);
    }
}
