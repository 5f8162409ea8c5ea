/*
 * Declares the View, Model and Presenter roles for one paged list of ApplyDeviceLoseBean data,
 * with three request paths (initial load, refresh and load more), each answered through its own
 * success callback on the View and a shared onError.
 */
package com.kl.operations.ui.approval_center.lose.fragment.yijujue.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.ApplyDeviceLoseBean;

import io.reactivex.Flowable;

public interface YiJuJueContract {
    interface View extends BaseView{
        void showLoading();
        void hideLoading();
        void onError(Throwable e);
        void onSuccess(ApplyDeviceLoseBean bean);
        void onSuccessFresh(ApplyDeviceLoseBean bean);
        void onSuccessLoadMore(ApplyDeviceLoseBean bean);
    }
    interface Model{
        /**
         * All three arguments are strings, so page numbers are sent as text such as "2".
         */
        Flowable<ApplyDeviceLoseBean> getData(String displayStatus, String page, String pageSize);
    }
    interface Presenter{
        void getData(String displayStatus, String page, String pageSize);
        void getDataFresh(String displayStatus, String page, String pageSize);
        void getDataLoadMore(String displayStatus, String page, String pageSize);
    }
}
