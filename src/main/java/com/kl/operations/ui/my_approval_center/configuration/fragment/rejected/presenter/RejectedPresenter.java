/*
 * Loads one page of audit device business data through RejectedModel and hands the result to the
 * attached view. The three public methods issue the same request and differ only in which view
 * callback receives the bean and whether the loading indicator is used: getData shows and hides
 * it, while getDataFresh and getDataLoadMore leave it alone. Each pipeline composes
 * RxScheduler.Flo_io_main() and the view's bindAutoDispose() before subscribing, so every call
 * needs the view attached first.
 */
package com.kl.operations.ui.my_approval_center.configuration.fragment.rejected.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.AuditDeviceBusinessBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.my_approval_center.configuration.fragment.rejected.contract.RejectedContract;
import com.kl.operations.ui.my_approval_center.configuration.fragment.rejected.model.RejectedModel;

import io.reactivex.functions.Consumer;

public class RejectedPresenter extends BasePresenter<RejectedContract.View> implements RejectedContract.Presenter{
    /**
     * Created along with the presenter and shared by all three request methods.
     */
    private RejectedContract.Model model = new RejectedModel();
    @Override
    public void getData(String type, String page, String condition) {
        // Attachment is checked only here, before the request starts; the callbacks below call
        // mView without checking again.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getData(type, page, condition)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AuditDeviceBusinessBean>() {
                    @Override
                    public void accept(AuditDeviceBusinessBean bean) throws Exception {
                        // hideLoading runs before onSuccess, so the indicator is already cleared
                        // even if onSuccess throws.
                        mView.hideLoading();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.hideLoading();
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void getDataFresh(String type, String page, String condition) {
        if (!isViewAttached()) {
            return;
        }
        // Unlike getData, no loading indicator is shown, so a failure here reaches only onError.
        model.getData(type, page, condition)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AuditDeviceBusinessBean>() {
                    @Override
                    public void accept(AuditDeviceBusinessBean bean) throws Exception {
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
    public void getDataLoadMore(String type, String page, String condition) {
        if (!isViewAttached()) {
            return;
        }
        // Same request as getDataFresh; the caller supplies the page value, and the result goes to
        // onSuccessLoadMore instead.
        model.getData(type, page, condition)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AuditDeviceBusinessBean>() {
                    @Override
                    public void accept(AuditDeviceBusinessBean bean) throws Exception {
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
