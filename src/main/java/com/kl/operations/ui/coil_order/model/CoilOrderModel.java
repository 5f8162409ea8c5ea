/*
 * Forwards the ten filter strings in the same order to getOrderListData on the shared Retrofit API
 * and returns its Flowable unchanged; scheduling and subscription are left to CoilOrderPresenter.
 */
package com.kl.operations.ui.coil_order.model;

import com.kl.operations.bean.OrderListBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.coil_order.contract.CoilOrderContract;

import io.reactivex.Flowable;

public class CoilOrderModel implements CoilOrderContract.Model {

    @Override
    public Flowable<OrderListBean> getOrderListData(String deviceType, String storeId, String orderId, String state, String isRefund, String startTime, String endTime, String deviceId, String page, String perPage) {
        return RetrofitClient.getInstance().getApi().getOrderListData(deviceType, storeId, orderId, state, isRefund, startTime, endTime, deviceId, page, perPage);
    }
}
