/*
 * Defines the view, model and presenter roles for the device-find screen. The presenter receives
 * type, page and page size as strings, and there are three request paths, each with its own
 * success callback on the view.
 */
package com.kl.operations.ui.device_bills.fragment.device_find.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.DeviceBillsBean;

import io.reactivex.Flowable;

public interface DeviceFindContract {

    interface View extends BaseView{
        void showLoading();

        void hideLoading();

        void onError(Throwable throwable);

        void onSuccess(DeviceBillsBean deviceApplyBean);

        void onSuccessFresh(DeviceBillsBean deviceApplyBean);

        void onSuccessLoadMore(DeviceBillsBean deviceApplyBean);
    }

    interface Model {
        /**
         * All three presenter paths share this single model call. They differ only in which view
         * callbacks receive the result.
         */
        Flowable<DeviceBillsBean> getData(String type, String page, String pageSize);
    }

    interface Presenter {
        void getData(String type, String page, String pageSize);

        void getDataFresh(String type, String page, String pageSize);

        void getDataLoadMore(String type, String page, String pageSize);
    }
}
