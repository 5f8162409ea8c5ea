/*
 * Declares a paged order query whose ten filters, page and perPage included, are all passed as
 * strings. The presenter offers three variants of the same query, each answered by its own View
 * callback: first load by onSuccess, refresh by onSuccessFresh and load-more by onSuccessLoadMore.
 * Failures of any variant go to BaseView's onError.
 */
package com.kl.operations.ui.coil_order.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.OrderListBean;

import io.reactivex.Flowable;

/**
 * A charging line's orders, page by page: the first load drives the state view, refresh and load-more the pull indicators.
 */
public interface CoilOrderContract {

    interface Model {

        /**
         * Every layer passes the same ten strings by position, so swapping two arguments still
         * compiles but sends them under the wrong names.
         */
        Flowable<OrderListBean> getOrderListData(String deviceType, String storeId, String orderId, String state, String isRefund, String startTime, String endTime, String deviceId, String page, String perPage);
    }

    interface View extends BaseView {

        void onSuccess(OrderListBean bean);
        void onSuccessFresh(OrderListBean bean);
        void onSuccessLoadMore(OrderListBean bean);
    }

    interface Presenter {

        void getOrderListData(String deviceType, String storeId, String orderId, String state, String isRefund, String startTime, String endTime, String deviceId, String page, String perPage);
        void getOrderListDataFresh(String deviceType, String storeId, String orderId, String state, String isRefund, String startTime, String endTime, String deviceId, String page, String perPage);
        void getOrderListDataLoadMore(String deviceType, String storeId, String orderId, String state, String isRefund, String startTime, String endTime, String deviceId, String page, String perPage);
    }
}
