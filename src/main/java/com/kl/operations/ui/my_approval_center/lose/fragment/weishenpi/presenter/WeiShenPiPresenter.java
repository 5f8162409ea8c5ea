/*
 * Runs the list and audit requests for the View. Each method returns at once if no view is
 * attached. Otherwise it fetches through WeiShenPiModel, applies the RxScheduler.Flo_io_main()
 * transformer and ties the subscription to the view with bindAutoDispose. It then hands the result
 * or the error to a View callback. getData and getLoseAudit wrap the call in a loading indicator,
 * while the refresh and load-more variants leave the indicator to the View. attachView must run
 * first, or no call does anything.
 */
package com.kl.operations.ui.my_approval_center.lose.fragment.weishenpi.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.AuditDeviceLoseBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.my_approval_center.lose.fragment.weishenpi.contract.WeiShenPiContract;
import com.kl.operations.ui.my_approval_center.lose.fragment.weishenpi.model.WeiShenPiModel;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class WeiShenPiPresenter extends BasePresenter<WeiShenPiContract.View> implements WeiShenPiContract.Presenter {

    /**
     * One model instance is created with the presenter and reused for every request.
     */
    private WeiShenPiContract.Model model = new WeiShenPiModel();

    @Override
    public void getData(String type, String page, String pages) {
        // mView is used only after this check; without an attached view the request is never
        // built.
        if (!isViewAttached()) {
            return;
        }
        // showLoading runs before the request starts. Both callbacks below call hideLoading, so
        // the loading state ends on success and on failure alike.
        mView.showLoading();
        model.getData(type, page, pages)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AuditDeviceLoseBean>() {
                    @Override
                    public void accept(AuditDeviceLoseBean bean) throws Exception {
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
    public void getDataFresh(String type, String page, String pages) {
        if (!isViewAttached()) {
            return;
        }
        // There is no showLoading here, so the full-page loading view does not cover a pull
        // refresh. The result goes to onSuccessFresh so the View can tell it apart from a first
        // load.
        model.getData(type, page, pages)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AuditDeviceLoseBean>() {
                    @Override
                    public void accept(AuditDeviceLoseBean bean) throws Exception {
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
    public void getDataLoadMore(String type, String page, String pages) {
        if (!isViewAttached()) {
            return;
        }
        model.getData(type, page, pages)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AuditDeviceLoseBean>() {
                    @Override
                    public void accept(AuditDeviceLoseBean bean) throws Exception {
                        // Results go to onSuccessLoadMore, so the View can append rows instead of
                        // replacing them.
                        mView.onSuccessLoadMore(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }


    @Override
    public void getLoseAudit(String deviceId, RequestBody info) {
        if (!isViewAttached()) {
            return;
        }
        // The audit submission uses the dialog indicator instead of the full-page loading view, so
        // the list stays visible. Both callbacks hide the dialog before reporting.
        mView.showLoadingDialog();
        model.getLoseAudit(deviceId, info)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean bean) throws Exception {
                        mView.hideLoadingDialog();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoadingDialog();
                        mView.onError(throwable);
                    }
                });
    }
}
