/*
 * Runs the order query three ways and routes each result to its matching View callback. All three
 * return early when no view is attached, move work to RxScheduler's scheduler pair and bind the
 * subscription with bindAutoDispose. Only the first-load variant calls showLoading and
 * hideLoading. Refresh and load-more leave the state view alone, so their View callbacks and
 * onError must close the pull indicators themselves.
 */
package com.kl.operations.ui.coil_order.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.OrderListBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.coil_order.contract.CoilOrderContract;
import com.kl.operations.ui.coil_order.model.CoilOrderModel;

import io.reactivex.functions.Consumer;

public class CoilOrderPresenter extends BasePresenter<CoilOrderContract.View> implements CoilOrderContract.Presenter {

    /**
     * One model instance serves all three variants; they differ only in which callbacks they call.
     */
    private CoilOrderContract.Model model = new CoilOrderModel();

    @Override
    public void getOrderListData(String deviceType, String storeId, String orderId, String state, String isRefund, String startTime, String endTime, String deviceId, String page, String perPage) {
        // No view attached means no request and no callback.
        if (!isViewAttached()) {
            return;
        }
        // Only this variant shows the loading state, and both of its outcomes hide it again.
        mView.showLoading();
        model.getOrderListData(deviceType, storeId, orderId, state, isRefund, startTime, endTime, deviceId, page, perPage)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OrderListBean>() {
                    @Override
                    public void accept(OrderListBean bean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getOrderListDataFresh(String deviceType, String storeId, String orderId, String state, String isRefund, String startTime, String endTime, String deviceId, String page, String perPage) {
        // Same guard as the first load: without a view the refresh is dropped and no callback
        // runs.
        if (!isViewAttached()) {
            return;
        }
        // No showLoading here, so the current rows stay visible while the pull indicator spins.
        model.getOrderListData(deviceType, storeId, orderId, state, isRefund, startTime, endTime, deviceId, page, perPage)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OrderListBean>() {
                    @Override
                    public void accept(OrderListBean bean) throws Exception {
                        // No hideLoading either, since this variant never showed the loading
                        // state.
                        mView.onSuccessFresh(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getOrderListDataLoadMore(String deviceType, String storeId, String orderId, String state, String isRefund, String startTime, String endTime, String deviceId, String page, String perPage) {
        if (!isViewAttached()) {
            return;
        }
        // Also skips the loading state; the page argument is whatever the caller computed for the
        // next page.
        model.getOrderListData(deviceType, storeId, orderId, state, isRefund, startTime, endTime, deviceId, page, perPage)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OrderListBean>() {
                    @Override
                    public void accept(OrderListBean bean) throws Exception {
                        mView.onSuccessLoadMore(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Load-more failures share onError with the other variants, so the view
                        // cannot tell which request failed.
                        mView.onError(throwable);
                    }
                });
    }
}
