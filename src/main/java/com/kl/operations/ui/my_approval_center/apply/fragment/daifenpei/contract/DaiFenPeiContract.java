/*
 * Declares the view, presenter and model roles for one paged list of AuditDeviceApplyBean results.
 * The presenter asks the model for a Flowable of the response and reports back through one of
 * three view callbacks, depending on which of its three request methods was called.
 */
package com.kl.operations.ui.my_approval_center.apply.fragment.daifenpei.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.AuditDeviceApplyBean;

import io.reactivex.Flowable;

public interface DaiFenPeiContract {

    interface View extends BaseView {
        void onSuccess(AuditDeviceApplyBean data);
        void onSuccessFresh(AuditDeviceApplyBean data);
        void onSuccessLoadMore(AuditDeviceApplyBean data);
    }

    interface Presenter {
        void getData(String status, String page, String pagesize, String deviceModel);
        void getDataFresh(String status, String page, String pagesize, String deviceModel);
        void getDataLoadMore(String status, String page, String pagesize, String deviceModel);
    }

    interface Model {
        Flowable<AuditDeviceApplyBean> getData(String status, String page, String pagesize, String deviceModel);
    }
}
