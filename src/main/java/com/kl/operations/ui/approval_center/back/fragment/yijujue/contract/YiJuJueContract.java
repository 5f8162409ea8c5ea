/*
 * Declares the View, Presenter and Model roles for one paged list screen: the presenter takes
 * type, operateType, page and size as strings, asks the model for a Flowable of
 * ApplyDeviceBackBean, and answers the view through onSuccess, onSuccessFresh or
 * onSuccessLoadMore, with onError for every failure.
 */
package com.kl.operations.ui.approval_center.back.fragment.yijujue.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.ApplyDeviceBackBean;

import io.reactivex.Flowable;

public interface YiJuJueContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(Throwable e);
        void onSuccess(ApplyDeviceBackBean results);
        void onSuccessFresh(ApplyDeviceBackBean results);
        void onSuccessLoadMore(ApplyDeviceBackBean results);
    }

    interface Presenter {
        void getData(String type, String operateType,String page,String size);
        void getDataFresh(String type, String operateType,String page,String size);
        void getDataLoadMore(String type, String operateType,String page,String size);
    }

    interface Model {
        Flowable<ApplyDeviceBackBean> getData(String type, String operateType,String page,String size);
    }
}
