/*
 * Contract splitting a screen into model, view and presenter: the model returns a Flowable of
 * OrderNumBean for eight string filters, the presenter's getData takes the same eight, and the
 * view gets the bean through onSuccess plus BaseView's loading and error callbacks.
 */
package com.kl.operations.ui.store_order.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.OrderNumBean;

import io.reactivex.Flowable;

public interface StoreOrderContract {
    interface Model {
        Flowable<OrderNumBean> getData(String type, String status, String filter, String state, String endTime, String starvTime,String orderId,String isRefund);
    }

    interface View extends BaseView {
        void onSuccess(OrderNumBean result);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable e);
    }

    interface Presenter {
        void getData(String type, String status, String filter, String state, String endTime, String starvTime,String orderId,String isRefund);
    }
}
