/*
 * Declares the three roles of a paged list screen: the model fetches one page as a Flowable, the
 * presenter offers plain, refresh and load-more requests with the same paging arguments, and the
 * view gets matching success callbacks.
 */
package com.kl.operations.ui.approval_center.adjustment.fragment.passed.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.ApplyDevicePriceBean;

import io.reactivex.Flowable;

public interface PassedContract {


    interface Model {
        Flowable<ApplyDevicePriceBean> getData(String auditStatus,String pageNum,String pageSize);
    }

    interface View extends BaseView {

        /**
         * Answers getData; the two success callbacks below answer the refresh and load-more
         * requests.
         */
        void onSuccess(ApplyDevicePriceBean bean);

        void onError(Throwable throwable);

        void showLoading();

        void hideLoading();

        void onSuccessFresh(ApplyDevicePriceBean bean);

        void onSuccessLoadMore(ApplyDevicePriceBean bean);
    }

    interface Presenter {
        void getData(String auditStatus,String pageNum,String pageSize);

        void getDataFresh(String auditStatus,String pageNum,String pageSize);

        void getDataLoadMore(String auditStatus,String pageNum,String pageSize);
    }

}
