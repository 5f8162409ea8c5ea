/*
 * Declares the order list screen's three roles: a Model that returns one page of orders as a
 * Flowable, a View that receives the result, and a Presenter that the screen calls. Each Presenter
 * method pairs with one View callback: first load goes to onSuccess, pull-to-refresh to
 * onSuccessFresh, and load-more to onSuccessLoadMore.
 */
package com.kl.operations.ui.device_order.fragment.order.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.OrderListBean;

import io.reactivex.Flowable;

public interface OrderFragmentContract {

    interface Model {

        Flowable<OrderListBean> getOrderListData(String at, String po, String productcode, String orderNo, String orderPage, String orderRows, String status, String type, String createDatetimeStart, String createDatetimeEnd);
    }

    interface View extends BaseView {

        /**
         * The three callbacks carry the same bean type, so the view can tell a first load from a
         * refresh or from an appended page.
         */
        void onSuccess(OrderListBean orderListBean);
        void onSuccessFresh(OrderListBean orderListBean);
        void onSuccessLoadMore(OrderListBean orderListBean);
    }

    interface Presenter {

        /**
         * All ten arguments are Strings in the same order as Model.getOrderListData, so a swapped
         * argument still compiles.
         */
        void getOrderListData(String at, String po, String productcode, String orderNo, String orderPage, String orderRows, String status, String type, String createDatetimeStart, String createDatetimeEnd);
        void getOrderListDataFresh(String at, String po, String productcode, String orderNo, String orderPage, String orderRows, String status, String type, String createDatetimeStart, String createDatetimeEnd);
        void getOrderListDataLoadMore(String at, String po, String productcode, String orderNo, String orderPage, String orderRows, String status, String type, String createDatetimeStart, String createDatetimeEnd);
    }
}
