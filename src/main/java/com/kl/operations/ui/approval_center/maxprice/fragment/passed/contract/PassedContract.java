/*
 * Declares the model, view and presenter roles for a paged list request: status, page and page
 * size travel as strings from presenter to model, and each page comes back as one
 * ApplyDeviceMaxBean.
 */
package com.kl.operations.ui.approval_center.maxprice.fragment.passed.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.ApplyDeviceMaxBean;

import io.reactivex.Flowable;

public interface PassedContract {
    interface Model {
        Flowable<ApplyDeviceMaxBean> getData(String status,String page,String pageSize);
    }

    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(Throwable e);

        /**
         * Each success callback matches one presenter method: getData, getDataFresh and
         * getDataLoadMore in that order.
         */
        void onSuccess(ApplyDeviceMaxBean bean);

        void onSuccessFresh(ApplyDeviceMaxBean bean);

        void onSuccessLoadMore(ApplyDeviceMaxBean bean);

    }

    interface Presenter {
        void getData(String status,String page,String pageSize);

        void getDataFresh(String status,String page,String pageSize);

        void getDataLoadMore(String status,String page,String pageSize);

    }

}
