/*
 * Declares the three roles for a paged list of device-loss applications. The presenter asks the
 * model for a page as a Flowable, then reports the outcome to the view through a success callback
 * or onError.
 */
package com.kl.operations.ui.approval_center.lose.fragment.yitonguo.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.ApplyDeviceLoseBean;

import io.reactivex.Flowable;

public interface TongGuoContract {

    interface View extends BaseView {
        void onSuccess(ApplyDeviceLoseBean bean);
        /**
         * The Fresh and LoadMore variants let the view tell a pull-to-refresh reply from a
         * next-page reply.
         */
        void onSuccessFresh(ApplyDeviceLoseBean bean);
        void onSuccessLoadMore(ApplyDeviceLoseBean bean);
        void onError(Throwable e);
        void showLoading();
        void hideLoading();
    }
    interface Presenter {
        void getData(String state, String page, String pageSize);
        void getDataFresh(String state, String page, String pageSize);
        void getDataLoadMore(String state, String page, String pageSize);
    }
    interface Model {
        Flowable<ApplyDeviceLoseBean> getData(String state, String page, String pageSize);
    }
}
