/*
 * Runs CoilFragment's order list request in three variants that share one model call and differ
 * only in the loading view and the view callback they reach. getOrderListData shows the loading
 * view and hides it on either outcome before calling onSuccess or onError. getOrderListDataFresh
 * and getOrderListDataLoadMore skip the loading view and call onSuccessFresh or onSuccessLoadMore.
 * All three return without a request while no view is attached, and send failures to the same
 * onError.
 */
package com.kl.operations.ui.store_order.fragment.coil.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.OrderListBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.store_order.fragment.coil.contract.CoilFragmentContract;
import com.kl.operations.ui.store_order.fragment.coil.model.CoilFragmentModel;

import io.reactivex.functions.Consumer;

public class CoilFragmentPresenter extends BasePresenter<CoilFragmentContract.View> implements CoilFragmentContract.Presenter {
    /**
     * Each presenter holds its own model instance, created along with the presenter.
     */
    private CoilFragmentContract.Model model = new CoilFragmentModel();


    @Override
    public void getOrderListData(String deviceType, String storeId, String orderId, String state, String isRefund, String startTime, String endTime, String deviceId,String page,String pageSize) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // Every argument is passed to the model unchanged, and the subscription goes through the
        // view's bindAutoDispose converter.
        model.getOrderListData(deviceType, storeId, orderId, state, isRefund, startTime, endTime, deviceId,page,pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OrderListBean>() {
                    @Override
                    public void accept(OrderListBean result) throws Exception {
                        // hideLoading comes before onSuccess so that the fragment can still switch
                        // to the empty view afterwards; in the other order the content view would
                        // cover it.
                        mView.hideLoading();
                        mView.onSuccess(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // hideLoading before onError lets onError's retry view replace the content
                        // view.
                        mView.hideLoading();
                        mView.onError(throwable);
                    }
                });

    }

    @Override
    public void getOrderListDataFresh(String deviceType, String storeId, String orderId, String state, String isRefund, String startTime, String endTime, String deviceId,String page,String pageSize) {
        if (!isViewAttached()) return;
        // Without showLoading, the list stays visible while the refresh runs.
        model.getOrderListData(deviceType, storeId, orderId, state, isRefund, startTime, endTime, deviceId,page,pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OrderListBean>() {
                    @Override
                    public void accept(OrderListBean result) throws Exception {
                        mView.onSuccessFresh(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });

    }

    @Override
    public void getOrderListDataLoadMore(String deviceType, String storeId, String orderId, String state, String isRefund, String startTime, String endTime, String deviceId,String page,String pageSize) {
        if (!isViewAttached()) return;
        // Only the page string passed in by the fragment sets this request apart from the other
        // two.
        model.getOrderListData(deviceType, storeId, orderId, state, isRefund, startTime, endTime, deviceId,page,pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OrderListBean>() {
                    @Override
                    public void accept(OrderListBean result) throws Exception {
                        mView.onSuccessLoadMore(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures reach the same onError as the other variants, which shows the
                        // retry view over the list.
                        mView.onError(throwable);
                    }
                });
    }

}
