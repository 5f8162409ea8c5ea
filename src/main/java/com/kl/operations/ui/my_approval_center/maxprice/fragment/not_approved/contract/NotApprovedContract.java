/*
 * Declares the three roles behind the not-approved max-price list: a Model that returns Flowable
 * requests, a View that receives results and loading state, and a Presenter that connects them.
 * The presenter calls the model and reports each outcome to one view callback, chosen by which
 * presenter method started the request.
 */
package com.kl.operations.ui.my_approval_center.maxprice.fragment.not_approved.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.AutiDeviceMaxBean;
import com.kl.operations.bean.OperationBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface NotApprovedContract {
    interface Model {
        Flowable<AutiDeviceMaxBean> getData(String auditStatus, String currentPage, String pageSize);

        Flowable<OperationBean> getPriceAudit(String maxPriceId, RequestBody body);
    }

    interface View extends BaseView {
        void onSuccess(AutiDeviceMaxBean bean);

        /**
         * Separate success callbacks let the view tell an initial load, a refresh and a load-more
         * apart, though all three carry the same bean type.
         */
        void onSuccessFresh(AutiDeviceMaxBean bean);

        void onSuccessLoadMore(AutiDeviceMaxBean bean);

        void onSuccess(OperationBean bean);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        /**
         * The dialog pair wraps the audit submission, while showLoading and hideLoading wrap the
         * initial list load.
         */
        void showLoadingDialog();

        void hideLoadingDialog();

        @Override
        void onError(Throwable e);
    }

    interface Presenter {
        void getData(String auditStatus, String currentPage, String pageSize);

        void getDataFresh(String auditStatus, String currentPage, String pageSize);

        void getDataLoadMore(String auditStatus, String currentPage, String pageSize);

        void getPriceAudit(String maxPriceId, RequestBody body);
    }
}
