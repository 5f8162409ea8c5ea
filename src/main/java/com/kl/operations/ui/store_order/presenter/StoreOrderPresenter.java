/*
 * Loads order counts for the store order screen. getData shows loading, asks StoreOrderModel with
 * eight filter Strings, and reports the OrderNumBean or the error to the attached view. Loading is
 * hidden in both cases, and the subscription is bound through the view's bindAutoDispose.
 */
package com.kl.operations.ui.store_order.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.OrderNumBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.store_order.contract.StoreOrderContract;
import com.kl.operations.ui.store_order.model.StoreOrderModel;

import io.reactivex.functions.Consumer;

public class StoreOrderPresenter extends BasePresenter<StoreOrderContract.View> implements StoreOrderContract.Presenter {

    private StoreOrderContract.Model model = new StoreOrderModel();

    @Override
    public void getData(String type, String status, String filter, String state, String endTime, String starvTime, String orderId, String isRefund) {
        // With no attached view there is no mView to report to, so the call does nothing and no
        // request starts.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The arguments go to the model in the order received, with endTime before starvTime.
        model.getData(type, status, filter, state, endTime, starvTime, orderId, isRefund)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OrderNumBean>() {
                    @Override
                    public void accept(OrderNumBean bean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // hideLoading runs before onError, so the view leaves its loading state
                        // even when the request fails.
                        mView.hideLoading();
                        mView.onError(throwable);
                    }
                });
    }
}
