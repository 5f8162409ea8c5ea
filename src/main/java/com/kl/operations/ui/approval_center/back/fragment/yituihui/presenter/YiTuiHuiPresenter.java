/*
 * Runs the model's request for the view and reports back on the main thread. Each call first
 * checks that a view is attached. It then switches the Flowable with RxScheduler.Flo_io_main and
 * ties the subscription to the view's lifecycle through bindAutoDispose. Finally it delivers
 * either the bean or the error. Only getData shows and hides the loading indicator; the refresh
 * and load-more variants report straight to their own success callbacks.
 */
package com.kl.operations.ui.approval_center.back.fragment.yituihui.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.ApplyDeviceBackBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.approval_center.back.fragment.yituihui.contract.YiTuiHuiContract;
import com.kl.operations.ui.approval_center.back.fragment.yituihui.model.YiTuiHuiModel;

import io.reactivex.functions.Consumer;

public class YiTuiHuiPresenter extends BasePresenter<YiTuiHuiContract.View> implements YiTuiHuiContract.Presenter {

    /**
     * A model instance per presenter; YiTuiHuiModel has no fields, so requests share no state.
     */
    private YiTuiHuiContract.Model model = new YiTuiHuiModel();

    @Override
    public void getData(String name, String page, String lastTime, String code) {
        // With no attached view there is nothing to report to, and mView is used right below, so
        // the request is skipped entirely.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getData(name,page,lastTime,code).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose()).subscribe(new Consumer<ApplyDeviceBackBean>() {
            @Override
            public void accept(ApplyDeviceBackBean result) throws Exception {
                // The indicator is hidden on both the success and the error path, so it is never
                // left showing after the request ends.
                mView.hideLoading();
                mView.onSuccess(result);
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
    public void getDataFresh(String name, String page, String lastTime, String code) {
        if (!isViewAttached()) return;
        // No indicator is shown here; success goes to onSuccessFresh, while errors share onError
        // with the other requests.
        model.getData(name,page,lastTime,code).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose()).subscribe(new Consumer<ApplyDeviceBackBean>() {
            @Override
            public void accept(ApplyDeviceBackBean result) throws Exception {
                mView.onSuccessFresh(result);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                mView.onError(e);
            }
        });
    }

    @Override
    public void getDataLoadMore(String name, String page, String lastTime, String code) {
        if (!isViewAttached()) return;
        model.getData(name,page,lastTime,code).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose()).subscribe(new Consumer<ApplyDeviceBackBean>() {
            @Override
            public void accept(ApplyDeviceBackBean result) throws Exception {
                mView.onSuccessLoadMore(result);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                mView.onError(e);
            }
        });
    }
}
