/*
 * Declares the three roles for a paged screen of AutiPriceBean results. The Presenter fetches a
 * page by audit status, page and page size through a Model that returns a Flowable, and the View
 * receives loading, error and result callbacks.
 */
package com.kl.operations.ui.my_approval_center.adjustment.fragment.passed.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.AutiPriceBean;

import io.reactivex.Flowable;

public interface PassedContract {
    interface View extends BaseView{

        void onSuccess(AutiPriceBean bean);

        void hideLoading();

        void showLoading();

        void onError(Throwable e);

        /**
         * The View has a separate result callback for each presenter method: first load, refresh
         * and load-more.
         */
        void onSuccessFresh(AutiPriceBean bean);

        void onSuccessLoadMore(AutiPriceBean bean);
    }

    interface Presenter{
        /**
         * All three arguments are strings, so page numbers travel as text.
         */
        void getData(String auditStatus, String page, String pageSize);

        void getDataFresh(String auditStatus, String page, String pageSize);

        void getDataLoadMore(String auditStatus, String page, String pageSize);
    }

    interface Model{
        Flowable<AutiPriceBean> getData(String auditStatus, String page, String pageSize);
    }
}
