/*
 * Drives the three ways RejectedContract.View loads a page: getData for the first load with the
 * loading view, getDataFresh for pull-to-refresh and getDataLoadMore for the next page. All three
 * ask RejectedModel for the same request with the caller's status, page and page size, and run it
 * through RxScheduler.Flo_io_main and bindAutoDispose. They differ only in which view callbacks
 * receive the result. Each does nothing while no view is attached.
 */
package com.kl.operations.ui.my_approval_center.maxprice.fragment.rejected.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.AutiDeviceMaxBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.my_approval_center.maxprice.fragment.rejected.contract.RejectedContract;
import com.kl.operations.ui.my_approval_center.maxprice.fragment.rejected.model.RejectedModel;

import io.reactivex.functions.Consumer;

public class RejectedPresenter extends BasePresenter<RejectedContract.View> implements RejectedContract.Presenter {

    /**
     * One model per presenter, built in the constructor before any load can run.
     */
    private RejectedContract.Model model;

    public RejectedPresenter() {
        model = new RejectedModel();
    }

    /**
     * First load: only this path drives the loading view, so it must pair every showLoading with
     * hideLoading on success and on error.
     */
    @Override
    public void getData(String status, String page, String pageSize) {
        // Skipped entirely when no view is attached, so no request is made and no callback fires.
        if (!isViewAttached()) return;
        mView.showLoading();
        // Work runs off the main thread and results return on it; bindAutoDispose ties the
        // subscription to the view's lifecycle so callbacks stop once the view goes away.
        model.getData(status, page, pageSize).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AutiDeviceMaxBean>() {
                    @Override
                    public void accept(AutiDeviceMaxBean bean) throws Exception {
                        // hideLoading comes before onSuccess, so whatever state onSuccess shows is
                        // not then replaced by the content view.
                        mView.hideLoading();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the loading view is also cleared first, then onError decides
                        // what the user sees.
                        mView.hideLoading();
                        mView.onError(throwable);
                    }
                });

    }

    /**
     * Pull-to-refresh: leaves the loading view alone because the refresh layout shows its own
     * indicator, which the view must finish.
     */
    @Override
    public void getDataFresh(String status, String page, String pageSize) {
        // Without a view nothing is requested, so the refresh indicator is not finished by any
        // callback either.
        if (!isViewAttached()) return;
        model.getData(status, page, pageSize).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AutiDeviceMaxBean>() {
                    @Override
                    public void accept(AutiDeviceMaxBean bean) throws Exception {
                        // Only onSuccessFresh is called, with no hideLoading, because this path
                        // never called showLoading.
                        mView.onSuccessFresh(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    /**
     * Load-more: the caller passes the next page number; errors go to the same onError as the
     * other paths.
     */
    @Override
    public void getDataLoadMore(String status, String page, String pageSize) {
        if (!isViewAttached()) return;
        model.getData(status, page, pageSize).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AutiDeviceMaxBean>() {
                    @Override
                    public void accept(AutiDeviceMaxBean bean) throws Exception {
                        // The page number is passed through as given; the view, not this
                        // presenter, decides when its page counter moves.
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
