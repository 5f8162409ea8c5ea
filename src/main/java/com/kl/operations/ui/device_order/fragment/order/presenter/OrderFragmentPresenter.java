/*
 * Loads order lists through the model and passes the results to the attached view, in three
 * variants that send the same request and differ only in which view callbacks they fire: a first
 * load with a loading indicator, a refresh, and a load-more. Each call returns early when no view
 * is attached. It then applies the RxScheduler.Flo_io_main() transformer and ties the subscription
 * to the view's lifecycle through bindAutoDispose. Failures in all three variants reach the single
 * onError callback.
 */
package com.kl.operations.ui.device_order.fragment.order.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.OrderListBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.device_order.fragment.order.contract.OrderFragmentContract;
import com.kl.operations.ui.device_order.fragment.order.model.OrderFragmentModel;

import io.reactivex.functions.Consumer;

public class OrderFragmentPresenter extends BasePresenter<OrderFragmentContract.View> implements OrderFragmentContract.Presenter {
    /**
     * Created once in the constructor and shared by all three loading methods, so each presenter
     * instance always talks to an OrderFragmentModel.
     */
    private OrderFragmentContract.Model model;

    public OrderFragmentPresenter() {
        model = new OrderFragmentModel();
    }


    @Override
    public void getOrderListData(String at, String po, String productcode, String orderNo, String orderPage, String orderRows, String status, String type, String createDatetimeStart, String createDatetimeEnd) {
        // Every later step dereferences mView, so with no view attached the call ends here
        // silently: no request is sent and no callback fires.
        if (!isViewAttached()) {
            return;

        }
        // Only this variant shows the indicator, and both the success and the error consumer call
        // hideLoading before delivering, so the indicator is cleared whichever way the request
        // ends.
        mView.showLoading();

        // All ten arguments go to the model unchanged and in the same order; paging values such as
        // orderPage and orderRows travel as strings.
        model.getOrderListData(at, po, productcode, orderNo, orderPage, orderRows, status, type, createDatetimeStart, createDatetimeEnd)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OrderListBean>() {
                    @Override
                    public void accept(OrderListBean orderListBean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(orderListBean);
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
    public void getOrderListDataFresh(String at, String po, String productcode, String orderNo, String orderPage, String orderRows, String status, String type, String createDatetimeStart, String createDatetimeEnd) {
        if (!isViewAttached()) {
            return;
        }
        // Refresh variant: no loading indicator is shown, and results go to onSuccessFresh so the
        // view can tell a refresh result apart from a first load.
        model.getOrderListData(at, po, productcode, orderNo, orderPage, orderRows, status, type, createDatetimeStart, createDatetimeEnd)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OrderListBean>() {
                    @Override
                    public void accept(OrderListBean orderListBean) throws Exception {
                        mView.onSuccessFresh(orderListBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });

    }

    @Override
    public void getOrderListDataLoadMore(String at, String po, String productcode, String orderNo, String orderPage, String orderRows, String status, String type, String createDatetimeStart, String createDatetimeEnd) {
        if (!isViewAttached()) {
            return;

        }
        // Load-more variant: same request, with results delivered to onSuccessLoadMore; which page
        // is fetched is decided only by the orderPage value the caller passes.
        model.getOrderListData(at, po, productcode, orderNo, orderPage, orderRows, status, type, createDatetimeStart, createDatetimeEnd)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OrderListBean>() {
                    @Override
                    public void accept(OrderListBean orderListBean) throws Exception {
                        mView.onSuccessLoadMore(orderListBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });

    }
}
