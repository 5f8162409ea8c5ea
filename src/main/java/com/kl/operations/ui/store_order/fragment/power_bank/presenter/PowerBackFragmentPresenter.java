/*
 * Fetches order-list pages through the model and delivers each result to the view on the main
 * thread. The three entry points send the same request and differ only in their callbacks:
 * getOrderListData wraps it in showLoading and hideLoading and reports to onSuccess, Fresh reports
 * to onSuccessFresh and LoadMore to onSuccessLoadMore. All three send failures to onError. Each
 * returns early unless attachView has been called, and bindAutoDispose ties every subscription to
 * the view's lifecycle.
 */
package com.kl.operations.ui.store_order.fragment.power_bank.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.OrderListBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.store_order.fragment.power_bank.contract.PowerBackFragmentContract;
import com.kl.operations.ui.store_order.fragment.power_bank.model.PowerBackFragmentModel;

import io.reactivex.functions.Consumer;

/**
 * 6口机
 */

public class PowerBackFragmentPresenter extends BasePresenter<PowerBackFragmentContract.View> implements PowerBackFragmentContract.Presenter {

    /**
     * One model per presenter, created in the constructor.
     */
    private PowerBackFragmentContract.Model model;

    public PowerBackFragmentPresenter() {
        model = new PowerBackFragmentModel();
    }

    @Override
    public void getOrderListData(String orderType, String storeId, String orderId, String state, String isRefund, String startTime, String endTime, String keyword, String pageNum, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // Only the first-load path shows the loading view.
        mView.showLoading();
        model.getOrderListData(orderType, storeId, orderId, state, isRefund, startTime, endTime, keyword, pageNum, pageSize)
                .compose(RxScheduler.<OrderListBean>Flo_io_main())
                .as(mView.<OrderListBean>bindAutoDispose())
                .subscribe(new Consumer<OrderListBean>() {
                               @Override
                               public void accept(OrderListBean bean) throws Exception {
                                   // hideLoading runs first and shows the content view, so
                                   // initData can then switch to the empty view; in the reverse
                                   // order the empty view would be covered.
                                   mView.hideLoading();
                                   mView.onSuccess(bean);
                               }
                           }

                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                // hideLoading comes before onError so that the retry view shown by
                                // onError is the one left on screen.
                                mView.hideLoading();
                                mView.onError(e);
                            }
                        }
                );

    }

    @Override
    public void getOrderListDataFresh(String orderType, String storeId, String orderId, String state, String isRefund, String startTime, String endTime, String keyword, String pageNum, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        model.getOrderListData(orderType, storeId, orderId, state, isRefund, startTime, endTime, keyword, pageNum, pageSize)
                .compose(RxScheduler.<OrderListBean>Flo_io_main())
                .as(mView.<OrderListBean>bindAutoDispose())
                .subscribe(new Consumer<OrderListBean>() {
                               @Override
                               public void accept(OrderListBean bean) throws Exception {
                                   mView.onSuccessFresh(bean);
                               }
                           }

                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                mView.onError(e);
                            }
                        }
                );

    }

    @Override
    public void getOrderListDataLoadMore(String orderType, String storeId, String orderId, String state, String isRefund, String startTime, String endTime, String keyword, String pageNum, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // pageNum is passed through unchanged; the fragment sends page + 1 as a string.
        model.getOrderListData(orderType, storeId, orderId, state, isRefund, startTime, endTime, keyword, pageNum, pageSize)
                .compose(RxScheduler.<OrderListBean>Flo_io_main())
                .as(mView.<OrderListBean>bindAutoDispose())
                .subscribe(new Consumer<OrderListBean>() {
                               @Override
                               public void accept(OrderListBean bean) throws Exception {
                                   mView.onSuccessLoadMore(bean);
                               }
                           }

                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                // A load-more failure also reaches onError, which replaces the
                                // list on screen with the retry view.
                                mView.onError(e);
                            }
                        }
                );

    }


}
