/*
 * Extends the list contract with an audit action. Besides the paged list request and its three
 * callbacks, the presenter submits a RequestBody for one audit id. The model returns a Flowable of
 * OperationBean, and the view gets dialog show and hide hooks plus a result callback for the
 * OperationBean.
 */
package com.kl.operations.ui.my_approval_center.apply.fragment.weishenpi.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.AuditDeviceApplyBean;
import com.kl.operations.bean.OperationBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface WeiShenPiContract {

    interface View extends BaseView {
        void onSuccess(AuditDeviceApplyBean data);
        void onSuccessFresh(AuditDeviceApplyBean data);
        void onSuccessLoadMore(AuditDeviceApplyBean data);
        void showLoadingDialog();
        void hideLoadingDialog();
        /**
         * This overloads onSuccess by argument type, so the OperationBean version reports the
         * audit result separately from the list result.
         */
        void onSuccess(OperationBean data);
    }

    interface Presenter {
        void getData(String status, String page, String pagesize, String deviceModel);
        void getDataFresh(String status, String page, String pagesize, String deviceModel);
        void getDataLoadMore(String status, String page, String pagesize, String deviceModel);
        void getApplyAudit(String auditId, RequestBody body );
    }

    interface Model {
        Flowable<AuditDeviceApplyBean> getData(String status, String page, String pagesize, String deviceModel);
        Flowable<OperationBean> getApplyAudit(String auditId, RequestBody body );
    }
}
