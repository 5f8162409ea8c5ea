/*
 * Requests OrderNumBean data by passing all eight filter strings unchanged to the Retrofit API's
 * getOrderNumData and returning its Flowable; unlike the list request, it sends no page arguments.
 */
package com.kl.operations.ui.store_order.model;

import com.kl.operations.bean.OrderNumBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.store_order.contract.StoreOrderContract;

import io.reactivex.Flowable;

public class StoreOrderModel implements StoreOrderContract.Model {
    @Override
    public Flowable<OrderNumBean> getData(String orderType, String storeId, String orderId, String state, String isRefund, String startTime, String endTime, String keyword) {

        return RetrofitClient.getInstance().getApi().getOrderNumData(orderType, storeId, orderId, state, isRefund, startTime, endTime, keyword);
    }
}
