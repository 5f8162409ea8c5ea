/*
 * Declares the power bank order list contract in the same shape as the coil one. The model returns
 * one page of OrderListBean as a Flowable, the presenter has entry points for first load, refresh
 * and load-more, and the view has a matching callback for each. Here the first argument is
 * orderType, the eighth is keyword, and paging uses pageNum. All ten are Strings passed in one
 * fixed order.
 */
package com.kl.operations.ui.store_order.fragment.power_bank.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.OrderListBean;

import io.reactivex.Flowable;

public interface PowerBackFragmentContract {

    interface Model {

        Flowable<OrderListBean> getOrderListData(String orderType, String storeId, String orderId, String state, String isRefund, String startTime, String endTime, String keyword, String pageNum, String pageSize);
    }

    interface View extends BaseView {

        void onSuccess(OrderListBean bean);
        void onSuccessFresh(OrderListBean bean);
        void onSuccessLoadMore(OrderListBean bean);
    }

    interface Presenter {

        void getOrderListData(String orderType, String storeId, String orderId, String state, String isRefund, String startTime, String endTime, String keyword, String pageNum, String pageSize);
        void getOrderListDataFresh(String orderType, String storeId, String orderId, String state, String isRefund, String startTime, String endTime, String keyword, String pageNum, String pageSize);
        void getOrderListDataLoadMore(String orderType, String storeId, String orderId, String state, String isRefund, String startTime, String endTime, String keyword, String pageNum, String pageSize);
    }
}
