/*
 * Loads pages of audit device business data for the not-approved view in three modes that differ
 * only in their callbacks. Each method returns at once when no view is attached, then subscribes
 * to the model's Flowable through RxScheduler.Flo_io_main and the view's bindAutoDispose
 * converter. Only getData toggles the loading view, hiding it on both success and error. The fresh
 * and load-more paths report straight to onSuccessFresh or onSuccessLoadMore, and every path sends
 * failures to onError.
 */
package com.kl.operations.ui.my_approval_center.configuration.fragment.not_approved.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.AuditDeviceBusinessBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.my_approval_center.configuration.fragment.not_approved.contract.NotApprovedContract;
import com.kl.operations.ui.my_approval_center.configuration.fragment.not_approved.model.NotApprovedModel;

import io.reactivex.functions.Consumer;

public class NotApprovedPresenter extends BasePresenter<NotApprovedContract.View> implements NotApprovedContract.Presenter {
    /**
     * Created once in the constructor and reused for every request.
     */
    private NotApprovedContract.Model model;
    public NotApprovedPresenter() {
        model = new NotApprovedModel();
    }

    @Override
    public void getData(String status, String pageNum, String pageSize) {
        // Checked before mView is touched, so a detached presenter sends no request at all.
        if (!isViewAttached())return;
        mView.showLoading();
        model.getData(status,pageNum,pageSize).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AuditDeviceBusinessBean>() {
                    @Override
                    public void accept(AuditDeviceBusinessBean data) throws Exception {
                        // hideLoading runs before onSuccess on both paths, so the view receives
                        // data with the loading state already cleared.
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
    public void getDataFresh(String status, String pageNum, String pageSize) {
        // Unlike getData, no loading view is shown; success goes to onSuccessFresh.
        if (!isViewAttached())return;
        model.getData(status,pageNum,pageSize).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AuditDeviceBusinessBean>() {
                    @Override
                    public void accept(AuditDeviceBusinessBean data) throws Exception {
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
    public void getDataLoadMore(String status, String pageNum, String pageSize) {
        // Same request as getDataFresh; the caller passes the page number to fetch, and success
        // goes to onSuccessLoadMore.
        if (!isViewAttached())return;
        model.getData(status,pageNum,pageSize).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AuditDeviceBusinessBean>() {
                    @Override
                    public void accept(AuditDeviceBusinessBean data) throws Exception {
                        mView.onSuccessLoadMore(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }
}
