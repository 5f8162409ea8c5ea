/*
 * Defines the three roles for a paged list screen. The presenter takes page, page size, status and
 * apply type as strings, and the model turns them into a Flowable of ApplyDeviceBackBean. The view
 * gets the result through the callback that matches which of the three presenter calls started the
 * request.
 */
package com.kl.operations.ui.approval_center.back.fragment.daituihui.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.ApplyDeviceBackBean;

import io.reactivex.Flowable;

public interface DaiTuiHuiContract {

    interface Presenter{
        void getData(String page, String pageSize, String status, String applyType);
        void getDataFresh(String page, String pageSize, String status, String applyType);
        void getDataLoadMore(String page, String pageSize, String status, String applyType);
    }

    interface Model{
        Flowable<ApplyDeviceBackBean> getData(String page, String pageSize, String status, String applyType);
    }

    interface View extends BaseView{
        void onSuccess(ApplyDeviceBackBean bean);
        void onSuccessFresh(ApplyDeviceBackBean bean);
        void onSuccessLoadMore(ApplyDeviceBackBean bean);
        void onError(Throwable e);
        void showLoading();
        void hideLoading();
    }

}
