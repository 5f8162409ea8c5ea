/*
 * Declares the model, view and presenter roles for this list: the model returns a Flowable of
 * AuditDeviceApplyBean, and the presenter has one request method per load kind. The view has a
 * matching success callback for each kind, plus one shared error callback.
 */
package com.kl.operations.ui.my_approval_center.apply.fragment.yijujue.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.AuditDeviceApplyBean;

import io.reactivex.Flowable;

public interface YiJuJueContract {

    interface Model{

        Flowable<AuditDeviceApplyBean> getData(String roleCode, String applyType, String page, String pageSize);

    }

    interface View extends BaseView {

        void onError(Throwable e);

        void onSuccess(AuditDeviceApplyBean bean);
        void onSuccessFresh(AuditDeviceApplyBean bean);
        void onSuccessLoadMore(AuditDeviceApplyBean bean);
        void showLoading();

        void hideLoading();

    }

    interface Presenter{

        void getData(String roleCode, String applyType, String page, String pageSize);

        void getDataFresh(String roleCode, String applyType, String page, String pageSize);
        void getDataLoadMore(String roleCode, String applyType, String page, String pageSize);

    }

}
