/*
 * Passes the ten filter and paging Strings unchanged to the API's getOrderListData. It returns the
 * Flowable without subscribing, so no request runs until a presenter subscribes.
 */
package com.kl.operations.ui.store_order.fragment.coil.model;

import com.kl.operations.bean.OrderListBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.store_order.fragment.coil.contract.CoilFragmentContract;

import io.reactivex.Flowable;

/**
 * Asks for a page of orders; the arguments go in the order of the API's query parameters
 * (device type, store, order id, state, refund, start time, end time, device, page, page size).
 */
public class CoilFragmentModel implements CoilFragmentContract.Model {

    @Override
    public Flowable<OrderListBean> getOrderListData(String deviceType, String storeId, String orderId, String state, String isRefund, String startTime, String endTime, String deviceId, String page, String pageSize) {
        // Argument order matters here: every value is a String, so a swapped pair would still
        // compile.
        return RetrofitClient.getInstance().getApi().getOrderListData(deviceType, storeId, orderId, state, isRefund, startTime, endTime, deviceId, page, pageSize);
    }
}
