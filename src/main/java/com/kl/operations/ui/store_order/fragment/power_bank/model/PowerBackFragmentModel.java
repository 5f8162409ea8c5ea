/*
 * Forwards the order type, store, order, state, refund, time range, keyword and paging Strings
 * unchanged, in that order, to the API's getOrderListData. This is the same call the coil model
 * uses, and the returned Flowable is left for the presenter to subscribe to.
 */
package com.kl.operations.ui.store_order.fragment.power_bank.model;

import com.kl.operations.bean.OrderListBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.store_order.fragment.power_bank.contract.PowerBackFragmentContract;

import io.reactivex.Flowable;

/**
 * Asks for a page of orders; the arguments go in the order of the API's query parameters
 * (device type, store, order id, state, refund, start time, end time, device, page, page size).
 */
public class PowerBackFragmentModel implements PowerBackFragmentContract.Model {

    @Override
    public Flowable<OrderListBean> getOrderListData(String orderType, String storeId, String orderId, String state, String isRefund, String startTime, String endTime, String keyword, String pageNum, String pageSize) {
        // keyword fills the argument slot that the coil model uses for deviceId.
        return RetrofitClient.getInstance().getApi().getOrderListData(orderType, storeId, orderId, state, isRefund, startTime, endTime, keyword, pageNum, pageSize);
    }
}
