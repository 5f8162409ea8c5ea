/*
 * Fetches pages through RejectedModel and sends each result to the matching View callback. All
 * three request methods share one pipeline: check that a view is attached, call the model, apply
 * RxScheduler.Flo_io_main, scope the subscription with the view's bindAutoDispose, then subscribe
 * with a success consumer and an error consumer. Only getData shows and hides the loading
 * indicator. getDataFresh and getDataLoadMore report straight to onSuccessFresh or
 * onSuccessLoadMore, and every failure goes to onError.
 */
package com.kl.operations.ui.approval_center.adjustment.fragment.rejected.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.ApplyDevicePriceBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.approval_center.adjustment.fragment.rejected.contract.RejectedContract;
import com.kl.operations.ui.approval_center.adjustment.fragment.rejected.model.RejectedModel;

import io.reactivex.functions.Consumer;

public class RejectedPresenter extends BasePresenter<RejectedContract.View> implements RejectedContract.Presenter {
    /**
     * Created once in the constructor and reused for every request.
     */
    private RejectedContract.Model model;

    public RejectedPresenter() {
        model = new RejectedModel();
    }


    /**
     * Initial load: the loading indicator is hidden on both the success path and the error path,
     * so it is cleared whether the request delivers a bean or fails.
     */
    @Override
    public void getData(String pageIndex, String pageSize, String type) {
            //检查绑定
            if (!isViewAttached()) return;
            //在界面上显示加载中
            mView.showLoading();
            // The attach guard above matters because mView is used here for the autodispose
            // binding before any data arrives.
            model.getData(pageIndex,pageSize,type)
                    .compose(RxScheduler.Flo_io_main())
                    .as(mView.bindAutoDispose())
                    .subscribe(new Consumer<ApplyDevicePriceBean>() {
                        @Override
                        public void accept(ApplyDevicePriceBean bean) throws Exception {
                            mView.hideLoading();
                            mView.onSuccess(bean);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            mView.hideLoading();
                            //在界面上显示异常
                            mView.onError(e);
                        }
                    });
    }

    @Override
    public void getDataFresh(String pageIndex, String pageSize, String type) {
        // Refresh shows no loading indicator; the caller only gets onSuccessFresh or onError.
        if (!isViewAttached()) return;
        model.getData(pageIndex,pageSize,type)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDevicePriceBean>() {
                    @Override
                    public void accept(ApplyDevicePriceBean bean) throws Exception {
                        mView.onSuccessFresh(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        //在界面上显示异常
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void getDataLoadMore(String pageIndex, String pageSize, String type) {
        // Same pipeline as refresh, differing only in delivering the bean to onSuccessLoadMore.
        if (!isViewAttached()) return;
        model.getData(pageIndex,pageSize,type)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDevicePriceBean>() {
                    @Override
                    public void accept(ApplyDevicePriceBean bean) throws Exception {
                        mView.onSuccessLoadMore(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        //在界面上显示异常
                        mView.onError(e);
                    }
                });
    }
}
