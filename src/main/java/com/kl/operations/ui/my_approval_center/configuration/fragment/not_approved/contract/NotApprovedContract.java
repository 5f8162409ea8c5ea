/*
 * Defines the roles of a paged approval list screen: the presenter takes a status, page number and
 * page size as strings, gets an AuditDeviceBusinessBean Flowable from the model, and answers the
 * view through onError or one of three success callbacks.
 */
package com.kl.operations.ui.my_approval_center.configuration.fragment.not_approved.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.AuditDeviceBusinessBean;

import io.reactivex.Flowable;

public interface NotApprovedContract {
    interface View extends BaseView {
        void showLoading();
        void hideLoading();
        void onError(Throwable e);

        void onSuccess(AuditDeviceBusinessBean data);

        void onSuccessFresh(AuditDeviceBusinessBean data);

        void onSuccessLoadMore(AuditDeviceBusinessBean data);
    }

    interface Presenter {
        void getData(String status, String pageNum, String pageSize);

        void getDataFresh(String status, String pageNum, String pageSize );

        void getDataLoadMore(String status, String pageNum, String pageSize );
    }

    interface Model {
         Flowable<AuditDeviceBusinessBean> getData(String status, String pageNum, String pageSize);
    }
}
