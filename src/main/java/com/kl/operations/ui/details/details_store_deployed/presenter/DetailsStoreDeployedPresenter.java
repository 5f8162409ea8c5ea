/*
 * Requests deployed-device pages from the model and delivers them to the attached view. The three
 * methods share the same request and stream setup. They differ in which success callback gets the
 * result (onSuccess, onSuccessFresh or onSuccessLoadMore), and only the first shows and hides
 * loading. Each one returns without any callback when no view is attached, and every failure goes
 * to onError.
 */
package com.kl.operations.ui.details.details_store_deployed.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.DeployedDeviceBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.details.details_store_deployed.contract.DetailsStoreDeployedContract;
import com.kl.operations.ui.details.details_store_deployed.model.DetailsStoreDeployedModel;

import io.reactivex.functions.Consumer;

public class DetailsStoreDeployedPresenter extends BasePresenter<DetailsStoreDeployedContract.View> implements DetailsStoreDeployedContract.Presenter {
    /**
     * Created with the presenter and shared by all three requests; each call builds a new Flowable
     * from it.
     */
    private DetailsStoreDeployedContract.Model model = new DetailsStoreDeployedModel();

    @Override
    public void getDeployedDeviceData(String proxyAdminUserName, String proxyId, String status, String deviceType, String pageSize, String curPage) {
        // Returning here means the caller gets neither a result nor an error callback.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();

        // The stream passes through the RxScheduler transformer and then through the view's
        // bindAutoDispose converter before the two consumers below subscribe.
        model.getDeployedDeviceData(proxyAdminUserName, proxyId, status, deviceType, pageSize, curPage)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DeployedDeviceBean>() {
                    @Override
                    public void accept(DeployedDeviceBean deployedDeviceBean) throws Exception {
                        // hideLoading runs before both onSuccess and onError, pairing with the
                        // showLoading above so the indicator is cleared on either outcome.
                        mView.hideLoading();
                        mView.onSuccess(deployedDeviceBean);
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getDeployedDeviceDataFresh(String proxyAdminUserName, String proxyId, String status, String deviceType, String pageSize, String curPage) {
        if (!isViewAttached()) {
            return;
        }
        // Unlike the first load, this makes no showLoading or hideLoading call, so the view has to
        // clear any refresh indicator itself in onSuccessFresh or onError.
        model.getDeployedDeviceData(proxyAdminUserName, proxyId, status, deviceType, pageSize, curPage)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DeployedDeviceBean>() {
                               @Override
                               public void accept(DeployedDeviceBean deployedDeviceBean) throws Exception {
                                   mView.onSuccessFresh(deployedDeviceBean);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   mView.onError(throwable);
                               }
                           }
                );

    }

    @Override
    public void getDeployedDeviceDataLoadMore(String proxyAdminUserName, String proxyId, String status, String deviceType, String pageSize, String curPage) {
        if (!isViewAttached()) {
            return;
        }
        // The caller chooses the page through curPage, which is passed on unchanged; like a
        // refresh, this shows no loading state.
        model.getDeployedDeviceData(proxyAdminUserName, proxyId, status, deviceType, pageSize, curPage)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DeployedDeviceBean>() {
                               @Override
                               public void accept(DeployedDeviceBean deployedDeviceBean) throws Exception {
                                   mView.onSuccessLoadMore(deployedDeviceBean);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // A load-more failure reaches the same onError as the other two
                                   // requests, so the callback alone does not say which request
                                   // failed.
                                   mView.onError(throwable);
                               }
                           }
                );

    }
}
