/*
 * Declares the layers of the not-approved adjustment list. The Model returns Flowables for one
 * page of applications and for submitting an audit. The Presenter has separate methods for the
 * first load, a refresh and loading more. The View has a matching success callback for each of
 * these.
 */
package com.kl.operations.ui.my_approval_center.adjustment.fragment.not_approved.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.AutiPriceBean;
import com.kl.operations.bean.OperationBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface NotApprovedContract {
    interface Presenter {
        /**
         * Every argument, the page number included, is passed as a String and forwarded unchanged
         * to the API.
         */
        void getData(String userSid, String approvalStatus, String pageNum);

        void getPriceAudit(String wayBillNo, RequestBody body);

        void getDataFresh(String userSid, String approvalStatus, String pageNum);

        void getDataLoadMore(String userSid, String approvalStatus, String pageNum);
    }

    interface View extends BaseView {
        void showLoadingDialog();

        void hideLoadingDialog();

        void onSuccess(AutiPriceBean autiPriceBean);

        /**
         * This overload is chosen by argument type and receives the OperationBean result of
         * getPriceAudit, not a list page.
         */
        void onSuccess(OperationBean operationBean);

        void onSuccessFresh(AutiPriceBean autiPriceBean);

        void onSuccessLoadMore(AutiPriceBean autiPriceBean);
    }

    interface Model {
        Flowable<AutiPriceBean> getData(String userSid, String approvalStatus, String pageNum);

        Flowable<OperationBean> getPriceAudit(String wayBillNo, RequestBody body);
    }
}
