/*
 * Defines the three roles of a paged list of ApplyDevicePriceBean results: the Model returns data
 * as a Flowable, the Presenter requests a page, and the View receives it through loading and error
 * callbacks. Each Presenter request has its own matching View success callback.
 */
package com.kl.operations.ui.approval_center.adjustment.fragment.rejected.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.ApplyDevicePriceBean;

import io.reactivex.Flowable;

public interface RejectedContract {
    /**
     * View
     */
    interface View extends BaseView {
        void onSuccess(ApplyDevicePriceBean bean);
        void onSuccessFresh(ApplyDevicePriceBean bean);
        void onSuccessLoadMore(ApplyDevicePriceBean bean);
        void onError(Throwable t);
        void showLoading();
        void hideLoading();
    }

    /**
     * Presenter
     */
    interface Presenter {
        void getData(String pageIndex,String pageSize,String type);
        void getDataFresh(String pageIndex,String pageSize,String type);
        void getDataLoadMore(String pageIndex,String pageSize,String type);
    }

    /**
     * Model
     */
    interface Model {
        /**
         * Page index, page size and type all travel as strings.
         */
        Flowable<ApplyDevicePriceBean> getData(String pageIndex,String pageSize,String type);
    }

}
