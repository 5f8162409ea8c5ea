/*
 * Defines the view, model and presenter roles for a paged list of audit device business records:
 * the presenter asks the model for a Flowable keyed by type, page and condition, and reports back
 * through one of three success callbacks or onError.
 */
package com.kl.operations.ui.my_approval_center.configuration.fragment.rejected.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.AuditDeviceBusinessBean;

import io.reactivex.Flowable;

public interface RejectedContract {
    interface View extends BaseView{
        void onSuccess(AuditDeviceBusinessBean bean);
        /**
         * Each success callback pairs with one presenter method: onSuccess with getData,
         * onSuccessFresh with getDataFresh, and onSuccessLoadMore with getDataLoadMore.
         */
        void onSuccessFresh(AuditDeviceBusinessBean bean);
        void onSuccessLoadMore(AuditDeviceBusinessBean bean);
        void onError(Throwable throwable);
        void showLoading();
        void hideLoading();
    }

    interface Model {
        Flowable<AuditDeviceBusinessBean> getData(String type,String page,String condition);
    }

    interface Presenter {
        void getData(String type,String page,String condition);
        void getDataFresh(String type,String page,String condition);
        void getDataLoadMore(String type,String page,String condition);
    }
}
