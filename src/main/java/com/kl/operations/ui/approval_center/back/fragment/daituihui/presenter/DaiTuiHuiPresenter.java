/*
 * Runs list requests for a view, with one method for each kind of load. Each method checks that
 * the view is still attached, subscribes to the model's Flowable and hands the result to the
 * matching view callback. Only the first load drives the view's loading state; refresh and
 * load-more report straight to their own callbacks. All three share onError. The view must be
 * attached through BasePresenter first, or every call returns without doing anything.
 */
package com.kl.operations.ui.approval_center.back.fragment.daituihui.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.ApplyDeviceBackBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.approval_center.back.fragment.daituihui.contract.DaiTuiHuiContract;
import com.kl.operations.ui.approval_center.back.fragment.daituihui.model.DaiTuiHuiModel;

import io.reactivex.functions.Consumer;

public class DaiTuiHuiPresenter extends BasePresenter<DaiTuiHuiContract.View> implements DaiTuiHuiContract.Presenter{


    /**
     * One model is created with the presenter, and every request goes through this same instance.
     */
    private DaiTuiHuiContract.Model model = new DaiTuiHuiModel();
    @Override
    public void getData(String page, String pageSize, String status, String applyType) {
        // Without an attached view there is nowhere to deliver the result, so the request is never
        // started.
        if(!isViewAttached()){
            return;
        }

        mView.showLoading();

        model.getData(page,pageSize,status,applyType)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceBackBean>() {
                    @Override
                    public void accept(ApplyDeviceBackBean bean) throws Exception {

                        mView.hideLoading();
                        mView.onSuccess(bean);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // hideLoading runs before onError, so whatever state onError sets on the
                        // view is the last one applied.
                        mView.hideLoading();
                        mView.onError(throwable);

                    }
                });
    }

    @Override
    public void getDataFresh(String page, String pageSize, String status, String applyType) {
        if(!isViewAttached()){
            return;
        }

        // Unlike getData, this shows no loading view; only onSuccessFresh or onError is called
        // when the request finishes.
        model.getData(page,pageSize,status,applyType)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceBackBean>() {
                    @Override
                    public void accept(ApplyDeviceBackBean bean) throws Exception {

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
    public void getDataLoadMore(String page, String pageSize, String status, String applyType) {

        if(!isViewAttached()){
            return;
        }

        // Same flow as getDataFresh, but results go to onSuccessLoadMore so the view can append
        // rather than replace.
        model.getData(page,pageSize,status,applyType)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceBackBean>() {
                    @Override
                    public void accept(ApplyDeviceBackBean bean) throws Exception {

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
