/*
 * Loads pages of ApplyDeviceMaxBean data for an attached view through RejectedModel, in three
 * variants that differ only in loading feedback and in which view callback gets the result. Each
 * call runs on the schedulers from RxScheduler.Flo_io_main and binds its subscription to the view
 * through bindAutoDispose. Only getData shows and hides the loading indicator.
 */
package com.kl.operations.ui.approval_center.maxprice.fragment.rejected.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.ApplyDeviceMaxBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.approval_center.maxprice.fragment.rejected.contract.RejectedContract;
import com.kl.operations.ui.approval_center.maxprice.fragment.rejected.model.RejectedModel;

import io.reactivex.functions.Consumer;

public class RejectedPresenter extends BasePresenter<RejectedContract.View> implements RejectedContract.Presenter {
    private RejectedContract.Model model = new RejectedModel();

    @Override
    public void getData(String device_code, String pageid, String pagesize) {
        // Returns without requesting anything when no view is attached, so no result arrives with
        // nowhere to go.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getData(device_code, pageid, pagesize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceMaxBean>() {
                    @Override
                    public void accept(ApplyDeviceMaxBean bean) throws Exception {
                        // Loading is hidden before the result or the error is passed on, on both
                        // paths, so the indicator does not stay up after a finished request.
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
    public void getDataFresh(String device_code, String pageid, String pagesize) {
        if (!isViewAttached()) {
            return;
        }
        // No loading indicator here, unlike getData; a success goes to onSuccessFresh instead of
        // onSuccess.
        model.getData(device_code, pageid, pagesize)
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
    public void getDataLoadMore(String device_code, String pageid, String pagesize) {
        if (!isViewAttached()) {
            return;
        }
        // Load-more errors reach the same onError as the other two calls, so the view cannot tell
        // from that callback which request failed.
        model.getData(device_code, pageid, pagesize)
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
