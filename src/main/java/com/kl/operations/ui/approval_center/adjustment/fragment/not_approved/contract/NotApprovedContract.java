/*
 * Defines how the screen, presenter and data source of a paged ApplyDevicePriceBean list talk to
 * each other. The presenter takes status, page and page size as strings. The view gets loading
 * state, errors and one separate success callback for each request kind.
 */
package com.kl.operations.ui.approval_center.adjustment.fragment.not_approved.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.ApplyDevicePriceBean;

import io.reactivex.Flowable;

public interface NotApprovedContract {

    interface Presenter {
        void getData(String status, String page, String pageSize);

        void getDataFresh(String status, String page, String pageSize);

        void getDataLoadMore(String status, String page, String pageSize);
    }

    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(Throwable throwable);

        void onSuccess(ApplyDevicePriceBean bean);

        void onSuccessFresh(ApplyDevicePriceBean bean);

        void onSuccessLoadMore(ApplyDevicePriceBean bean);

    }

    interface Model {

        /**
         * In NotApprovedPresenter, this single call serves all three presenter methods, which
         * differ only in which View callback gets the result.
         */
        Flowable<ApplyDevicePriceBean> getData(String status, String page, String pageSize);
    }
}
