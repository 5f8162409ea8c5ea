/*
 * Defines the three roles of the loss-audit list screen. The Model returns Flowables for one page
 * of audit records and for submitting an audit. The Presenter issues those calls, and the View
 * receives loading-state switches, results and errors.
 */
package com.kl.operations.ui.my_approval_center.lose.fragment.weishenpi.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.AuditDeviceLoseBean;
import com.kl.operations.bean.OperationBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface WeiShenPiContract {

    interface View extends BaseView {
        /**
         * 显示进度条
         */
        @Override
        void showLoading();

        /**
         * 隐藏进度条
         */
        @Override
        void hideLoading();

        @Override
        void onError(Throwable e);

        /**
         * There are two onSuccess overloads: this one receives a list page, and the OperationBean
         * one receives the result of getLoseAudit.
         */
        void onSuccess(AuditDeviceLoseBean bean);

        void onSuccessFresh(AuditDeviceLoseBean bean);

        void onSuccessLoadMore(AuditDeviceLoseBean bean);


        void onSuccess(OperationBean bean);

        void showLoadingDialog();

        void hideLoadingDialog();
    }

    interface Presenter {
        /**
         * The third argument, pages, is passed to the Model as page_size.
         */
        void getData(String type, String page, String pages);

        void getDataFresh(String type, String page, String pages);

        void getDataLoadMore(String type, String page, String pages);

        void getLoseAudit(String id, RequestBody jsonObject);
    }

    interface Model {
        Flowable<AuditDeviceLoseBean> getData(String type, String page, String page_size);


        Flowable<OperationBean> getLoseAudit(String deviceId, RequestBody info);
    }
}
