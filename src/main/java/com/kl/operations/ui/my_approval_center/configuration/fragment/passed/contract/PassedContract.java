/*
 * Declares the three roles of the passed-list screen: a Model that returns one page of audit
 * device business data as a Flowable, a Presenter that requests it in three modes, and a View that
 * gets the result back through a callback matching that mode.
 */
package com.kl.operations.ui.my_approval_center.configuration.fragment.passed.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.AuditDeviceBusinessBean;

import io.reactivex.Flowable;

public interface PassedContract {
    interface View extends BaseView{

        /**
         * Called for the first load and for retries; the view's loading state is shown before it
         * and hidden before it.
         */
        void onSuccess(AuditDeviceBusinessBean bean);

        /**
         * Pull-to-refresh result; no loading view is shown or hidden around it.
         */
        void onSuccessFresh(AuditDeviceBusinessBean bean);
        void onSuccessLoadMore(AuditDeviceBusinessBean bean);
        void showLoading();
        void hideLoading();
        void onError(Throwable e);
    }

    interface Model{
        /**
         * All three arguments are strings, including the page number and the page size.
         */
        Flowable<AuditDeviceBusinessBean> getData(String state,String page,String pageSize);
    }

    interface Presenter{
        void getData(String state,String page,String pageSize);
        void getDataFresh(String state,String page,String pageSize);
        void getDataLoadMore(String state,String page,String pageSize);
    }
}
