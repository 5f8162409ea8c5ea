/*
 * Declares the coil order list contract. The model fetches one page of OrderListBean as a
 * Flowable. The presenter has three entry points, for a first load, a pull-to-refresh and a
 * load-more, and the view has one success callback for each. The presenter methods take the same
 * ten String arguments as the model, in the same order, so an implementation can pass them
 * straight through.
 */
package com.kl.operations.ui.store_order.fragment.coil.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.OrderListBean;

import io.reactivex.Flowable;

public interface CoilFragmentContract {

    interface Model {

        Flowable<OrderListBean> getOrderListData(String deviceType, String storeId, String orderId, String state, String isRefund, String startTime, String endTime, String deviceId, String page, String pageSize);
    }

    interface View extends BaseView {

        void onSuccess(OrderListBean result);
        void onSuccessFresh(OrderListBean result);
        void onSuccessLoadMore(OrderListBean result);
    }

    interface Presenter {

        void getOrderListData(String deviceType, String storeId, String orderId, String state, String isRefund, String startTime, String endTime, String deviceId,String page,String pageSize);
        void getOrderListDataFresh(String deviceType, String storeId, String orderId, String state, String isRefund, String startTime, String endTime, String deviceId,String page,String pageSize);
        void getOrderListDataLoadMore(String deviceType, String storeId, String orderId, String state, String isRefund, String startTime, String endTime, String deviceId,String page,String pageSize);
    }
}
