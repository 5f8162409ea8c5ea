/*
 * Declares the MVP roles for the device apply list. The model returns one page as a Flowable, the
 * view gets loading state and three kinds of success callbacks, and the presenter has three fetch
 * methods that differ only in which view callbacks they trigger. Page and page size are passed as
 * strings.
 */
package com.kl.operations.ui.device_bills.fragment.device_apply.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.DeviceBillsBean;

import io.reactivex.Flowable;

public interface DeviceApplyContract {
    interface Model {
        Flowable<DeviceBillsBean> getData(String types, String page, String pagesize);
    }

    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(Throwable e);

        void onSuccess(DeviceBillsBean bean);

        void onSuccessFresh(DeviceBillsBean bean);

        void onSuccessLoadMore(DeviceBillsBean bean);
    }

    interface Presenter {
        void getData(String types, String page, String pagesize);

        void getDataFresh(String types, String page, String pagesize);

        void getDataLoadMore(String types, String page, String pagesize);
    }
}
