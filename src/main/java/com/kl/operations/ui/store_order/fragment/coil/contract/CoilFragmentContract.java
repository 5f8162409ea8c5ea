package com.kl.operations.ui.store_order.fragment.coil.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.OrderListBean;

import io.reactivex.Flowable;

public interface CoilFragmentContract {

    interface Model {

        Flowable<OrderListBean> getOrderListData(String type, String status, String filter, String state, String endTime, String starvTime, String orderId, String isRefund, String page, String pageSize);
    }

    interface View extends BaseView {

        void onSuccess(OrderListBean result);
        void onSuccessFresh(OrderListBean result);
        void onSuccessLoadMore(OrderListBean result);
    }

    interface Presenter {

        void getOrderListData(String type, String status, String filter, String state, String endTime, String starvTime, String orderId, String isRefund,String page,String pageSize);
        void getOrderListDataFresh(String type, String status, String filter, String state, String endTime, String starvTime, String orderId, String isRefund,String page,String pageSize);
        void getOrderListDataLoadMore(String type, String status, String filter, String state, String endTime, String starvTime, String orderId, String isRefund,String page,String pageSize);
    }
}
