/*
 * Declares the view, model and presenter roles for a paged list screen backed by
 * ApplyDeviceMaxBean. The presenter's three fetch calls share the model's single getData request
 * and differ only in which view callback gets the result: onSuccess, onSuccessFresh or
 * onSuccessLoadMore.
 */
package com.kl.operations.ui.approval_center.maxprice.fragment.not_approved.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.ApplyDeviceMaxBean;

import io.reactivex.Flowable;

public interface NotApprovedContract {

    interface View extends BaseView {

        @Override
        void onError(Throwable e);

        @Override
        void hideLoading();

        @Override
        void showLoading();

        void onSuccess(ApplyDeviceMaxBean bean);

        void onSuccessFresh(ApplyDeviceMaxBean bean);

        void onSuccessLoadMore(ApplyDeviceMaxBean bean);
    }


    interface Model {
        /**
         * Paging values travel as strings and are passed on unchanged to the request.
         */
        Flowable<ApplyDeviceMaxBean> getData(String flag, String pageNum, String pageSize);
    }

    interface Presenter {
        void getData(String flag, String pageNum, String pageSize);

        void getDataFresh(String flag, String pageNum, String pageSize);

        void getDataLoadMore(String flag, String pageNum, String pageSize);
    }
}
