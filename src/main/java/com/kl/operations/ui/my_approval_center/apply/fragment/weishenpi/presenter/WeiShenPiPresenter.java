/*
 * Drives the list screen and its audit action through the model. The three list methods send
 * identical requests and differ only in feedback: getData shows the loading indicator and calls
 * onSuccess, while the refresh and load-more variants report through their own callbacks without
 * an indicator. getApplyAudit sends one audit request behind a loading dialog and hands the
 * OperationBean to the view. Every request checks that a view is attached, runs on
 * RxScheduler.Flo_io_main and is bound to the view with bindAutoDispose.
 */
package com.kl.operations.ui.my_approval_center.apply.fragment.weishenpi.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.AuditDeviceApplyBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.my_approval_center.apply.fragment.weishenpi.contract.WeiShenPiContract;
import com.kl.operations.ui.my_approval_center.apply.fragment.weishenpi.model.WeiShenPiModel;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class WeiShenPiPresenter extends BasePresenter<WeiShenPiContract.View> implements WeiShenPiContract.Presenter {
    /**
     * A single model is shared by all four requests of this presenter.
     */
    private WeiShenPiContract.Model model = new WeiShenPiModel();

    @Override
    public void getData(String status, String page, String pagesize, String deviceModel) {
        // Returns before touching mView, which both the chain and the callbacks below need.
        if (!isViewAttached()) {
            return;
        }
        // This call is paired with hideLoading in both consumers, so success and error each end
        // the indicator.
        mView.showLoading();
        model.getData(status, page, pagesize, deviceModel)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AuditDeviceApplyBean>() {
                    @Override
                    public void accept(AuditDeviceApplyBean data) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(data);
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
    public void getDataFresh(String status, String page, String pagesize, String deviceModel) {
        if (!isViewAttached()) {
            return;
        }
        // A refresh omits the indicator, and its output goes only to onSuccessFresh or onError.
        model.getData(status, page, pagesize, deviceModel)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AuditDeviceApplyBean>() {
                    @Override
                    public void accept(AuditDeviceApplyBean data) throws Exception {
                        mView.onSuccessFresh(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getDataLoadMore(String status, String page, String pagesize, String deviceModel) {
        if (!isViewAttached()) {
            return;
        }
        // The page number comes from the caller, since the presenter keeps no paging state.
        model.getData(status, page, pagesize, deviceModel)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AuditDeviceApplyBean>() {
                    @Override
                    public void accept(AuditDeviceApplyBean data) throws Exception {
                        mView.onSuccessLoadMore(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getApplyAudit(String auditId, RequestBody body) {
        if (!isViewAttached()) {
            return;
        }
        // The audit request uses the dialog hooks rather than showLoading, so it has its own
        // indicator, and both consumers dismiss it.
        mView.showLoadingDialog();
        model.getApplyAudit(auditId, body)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean data) throws Exception {
                        mView.hideLoadingDialog();
                        // This resolves to the OperationBean overload of onSuccess, chosen by the
                        // static type of data, not the list overload.
                        mView.onSuccess(data);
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
