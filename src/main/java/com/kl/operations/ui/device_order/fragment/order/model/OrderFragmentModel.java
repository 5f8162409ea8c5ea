/*
 * Supplies one page of orders by handing its ten string arguments unchanged to the shared API
 * client and returning its Flowable; nothing is checked or cached here.
 */
package com.kl.operations.ui.device_order.fragment.order.model;

import com.kl.operations.bean.OrderListBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.device_order.fragment.order.contract.OrderFragmentContract;

import io.reactivex.Flowable;

/**
 * Asks for a page of orders; the arguments go in the order of the API's query parameters
 * (device type, store, order id, state, refund, start time, end time, device, page, page size).
 */
public class OrderFragmentModel implements OrderFragmentContract.Model {

    @Override
    public Flowable<OrderListBean> getOrderListData(String at, String po, String productcode, String orderNo, String orderPage, String orderRows, String status, String type, String createDatetimeStart, String createDatetimeEnd) {
        // The argument order must match the API method's parameter order exactly, because a swap
        // between two Strings would not be caught at compile time.
        return RetrofitClient.getInstance().getApi().getOrderListData(at, po, productcode, orderNo, orderPage, orderRows, status, type, createDatetimeStart, createDatetimeEnd);
    }
}
