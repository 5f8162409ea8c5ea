/*
 * Drives the list screen by fetching pages through NotApprovedModel and handing each result to the
 * attached view. Every fetch takes one path: check that the view is attached, build the request,
 * apply RxScheduler's transformer, bind it through the view's auto-dispose hook, then subscribe
 * with a success consumer and an error consumer. Only getData toggles the loading view; the
 * refresh and load-more variants leave progress display to the pull-to-refresh layout.
 */
package com.kl.operations.ui.approval_center.maxprice.fragment.not_approved.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.ApplyDeviceMaxBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.approval_center.maxprice.fragment.not_approved.contract.NotApprovedContract;
import com.kl.operations.ui.approval_center.maxprice.fragment.not_approved.model.NotApprovedModel;

import io.reactivex.functions.Consumer;

public class NotApprovedPresenter extends BasePresenter<NotApprovedContract.View> implements NotApprovedContract.Presenter {
    /**
     * One model instance serves all three fetches; it holds no state of its own.
     */
    private NotApprovedContract.Model model = new NotApprovedModel();

    @Override
    public void getData(String flag, String pageNum, String pageSize) {
        // With no view attached the call does nothing and sends no request, since every callback
        // writes to mView.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getData(flag, pageNum, pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceMaxBean>() {
                    @Override
                    public void accept(ApplyDeviceMaxBean bean) throws Exception {
                        // Loading is hidden before delivery on both outcomes, so the view's
                        // handler runs after the loading state is cleared.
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
    public void getDataFresh(String flag, String pageNum, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // Unlike getData, no loading view is shown here; the view must stop its pull indicator in
        // onSuccessFresh or onError.
        model.getData(flag, pageNum, pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceMaxBean>() {
                    @Override
                    public void accept(ApplyDeviceMaxBean bean) throws Exception {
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
    public void getDataLoadMore(String flag, String pageNum, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // This is the same request as a refresh and only the callback differs, so the caller picks
        // the page through pageNum.
        model.getData(flag, pageNum, pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceMaxBean>() {
                    @Override
                    public void accept(ApplyDeviceMaxBean bean) throws Exception {
                        mView.onSuccessLoadMore(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }
}
