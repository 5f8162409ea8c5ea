/*
 * Turns each page request into a subscription on the model's Flowable, passed through
 * RxScheduler.Flo_io_main and bound with the view's bindAutoDispose before subscribing. The three
 * methods differ only in how they report back. getData shows and hides the view's loading state
 * around the call. Refresh and load-more leave progress to the caller and report to their own
 * success callbacks. Every error goes to the view's onError.
 */
package com.kl.operations.ui.approval_center.lose.fragment.weishenpi.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.ApplyDeviceLoseBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.approval_center.lose.fragment.weishenpi.contract.WeiShenPiContract;
import com.kl.operations.ui.approval_center.lose.fragment.weishenpi.model.WeiShenPiModel;

import io.reactivex.functions.Consumer;

public class WeiShenPiPresenter extends BasePresenter<WeiShenPiContract.View> implements WeiShenPiContract.Presenter{

    /**
     * Created once in the constructor and shared by all three requests.
     */
    private WeiShenPiContract.Model model;
    public WeiShenPiPresenter() {
        model = new WeiShenPiModel();
    }

    @Override
    public void getData(String status,String pageNum,String pageSize) {
        // With no attached view there is nowhere to report, so the request is not started at all
        // and nothing is shown.
        if (!isViewAttached()) return;
       mView.showLoading();
       model.getData(status,pageNum,pageSize)
               .compose(RxScheduler.<ApplyDeviceLoseBean>Flo_io_main())
               .as(mView.<ApplyDeviceLoseBean>bindAutoDispose())
               .subscribe(new Consumer<ApplyDeviceLoseBean>() {
                   @Override
                   public void accept(ApplyDeviceLoseBean bean) throws Exception {
                       mView.hideLoading();
                       mView.onSuccess(bean);
                   }
               }, new Consumer<Throwable>() {
                   @Override
                   public void accept(Throwable e) throws Exception {
                       // hideLoading runs before onError, so the view's retry state, set in
                       // onError, is the one left visible rather than the content state.
                       mView.hideLoading();
                       mView.onError(e);
                   }
               });
    }

    @Override
    public void getDataFresh(String status,String pageNum,String pageSize) {
        if (!isViewAttached()) return;
        // Unlike getData, no loading view is shown; the view's onSuccessFresh or onError is what
        // closes the caller's refresh indicator.
        model.getData(status,pageNum,pageSize)
                .compose(RxScheduler.<ApplyDeviceLoseBean>Flo_io_main())
                .as(mView.<ApplyDeviceLoseBean>bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceLoseBean>() {
                    @Override
                    public void accept(ApplyDeviceLoseBean bean) throws Exception {
                        mView.onSuccessFresh(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void getDataLoadMore(String status,String pageNum,String pageSize) {
        if (!isViewAttached()) return;
        // Same as getDataFresh except the result goes to onSuccessLoadMore, which appends to the
        // list instead of replacing it.
        model.getData(status,pageNum,pageSize)
                .compose(RxScheduler.<ApplyDeviceLoseBean>Flo_io_main())
                .as(mView.<ApplyDeviceLoseBean>bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceLoseBean>() {
                    @Override
                    public void accept(ApplyDeviceLoseBean bean) throws Exception {
                        mView.onSuccessLoadMore(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }


}
