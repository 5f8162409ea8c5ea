/*
 * Groups the model, view and presenter interfaces for this list screen. The presenter's three
 * calls share one model request, and each one reports to its own view callback.
 */
package com.kl.operations.ui.device_bills.fragment.device_lose.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.DeviceBillsBean;

import io.reactivex.Flowable;

public interface DeviceLoseContract {

    interface Model {
        /**
         * Type, page and page size all travel as strings.
         */
        Flowable<DeviceBillsBean> getData(String type, String page, String pageSize);
    }

    interface View extends BaseView {
        void onSuccess(DeviceBillsBean bean);

        void onSuccessFresh(DeviceBillsBean bean);

        void onSuccessLoadMore(DeviceBillsBean bean);
    }

    interface Presenter {
        void getData(String type, String page, String pageSize);

        void getDataFresh(String type, String page, String pageSize);

        void getDataLoadMore(String type, String page, String pageSize);
    }

}
