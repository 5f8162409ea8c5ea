/*
 * Ties the list fragment, presenter and model together. The Model returns one page as a Flowable.
 * Each Presenter method fetches with the same four string arguments but reports to a different
 * View callback: getData to onSuccess, getDataFresh to onSuccessFresh and getDataLoadMore to
 * onSuccessLoadMore, with failures going to onError.
 */
package com.kl.operations.ui.my_approval_center.apply.fragment.yifenpei.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.AuditDeviceApplyBean;

import io.reactivex.Flowable;

public interface YiFenPeiContract {
    interface View extends BaseView {
        void showLoading();
        void hideLoading();

        void onError(Throwable e);
        void onSuccess(AuditDeviceApplyBean bean);
        void onSuccessFresh(AuditDeviceApplyBean bean);
        void onSuccessLoadMore(AuditDeviceApplyBean bean);

    }

    interface Model{
        Flowable<AuditDeviceApplyBean> getData(String type,String state,String pageNum,String pageSize);
    }

    interface Presenter{
        void getData(String type,String state,String pageNum,String pageSize);
        void getDataFresh(String type,String state,String pageNum,String pageSize);
        void getDataLoadMore(String type,String state,String pageNum,String pageSize);
    }




}
