/*
 * Defines the contract for a paged list screen. Model fetches one page of ApplyDeviceBusinessBean
 * as a Flowable from the status, page and pageSize strings. Presenter offers initial, refresh and
 * load-more requests with the same arguments. View receives loading toggles, errors and a separate
 * success callback for each kind of request.
 */
package com.kl.operations.ui.approval_center.configuration.fragment.passed.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.ApplyDeviceBusinessBean;

import io.reactivex.Flowable;

public interface PassedContract {

    interface Model {
        Flowable<ApplyDeviceBusinessBean> getData(String status, String page, String pageSize);
    }

    interface View extends BaseView {
        void showLoading();
        void hideLoading();
        void onError(Throwable e);
        void onSuccess(ApplyDeviceBusinessBean bean);
        void onSuccessFresh(ApplyDeviceBusinessBean bean);
        void onSuccessLoadMore(ApplyDeviceBusinessBean bean);

    }

    interface Presenter {
        void getData(String status, String page, String pageSize);
        void getDataFresh(String status, String page, String pageSize);
        void getDataLoadMore(String status, String page, String pageSize);
    }
}
