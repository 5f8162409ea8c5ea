/*
 * Declares the roles for the passed list: the model returns one page as a Flowable of
 * AutiDeviceMaxBean, the presenter requests it and the view receives it.
 */
package com.kl.operations.ui.my_approval_center.maxprice.fragment.passed.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.AutiDeviceMaxBean;

import io.reactivex.Flowable;

public interface PassedContract {
    interface View extends BaseView {
        void onSuccess(AutiDeviceMaxBean bean);
        void onSuccessFresh(AutiDeviceMaxBean bean);
        void onSuccessLoadMore(AutiDeviceMaxBean bean);

        void showLoading();

        void hideLoading();

        void onError(Throwable e);
    }
    interface Presenter{
        /**
         * The three requests take the same string arguments and differ only in which view callback
         * gets the result.
         */
        void getData(String status,String page,String pageSize);
        void getDataFresh(String status,String page,String pageSize);
        void getDataLoadMore(String status,String page,String pageSize);
    }
    interface Model{
        Flowable<AutiDeviceMaxBean> getData(String status,String page,String pageSize);
    }
}
