/*
 * Declares the three roles of the returned-device screen. The fragment implements View,
 * DeviceBackPresenter implements Presenter, and DeviceBackModel supplies the one request that all
 * three presenter methods share.
 */
package com.kl.operations.ui.device_bills.fragment.device_back.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.DeviceBillsBean;

import io.reactivex.Flowable;

public interface DeviceBackContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(Throwable e);

        void onSuccess(DeviceBillsBean bean);

        void onSuccessFresh(DeviceBillsBean bean);

        void onSuccessLoadMore(DeviceBillsBean bean);
    }

    interface Presenter {
        /**
         * Page and size are passed as decimal strings, such as "2" and "10".
         */
        void getData(String applyType, String page, String size);

        void getDataFresh(String applyType, String page, String size);

        void getDataLoadMore(String applyType, String page, String size);
    }

    interface Model {
        Flowable<DeviceBillsBean> getData(String applyType, String page, String size);

    }
}
