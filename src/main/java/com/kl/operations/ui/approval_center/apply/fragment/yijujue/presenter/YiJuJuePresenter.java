/*
 * Each of the three methods checks that a view is attached, asks YiJuJueModel for one page, runs
 * the request through RxScheduler's Flo_io_main transformer, ties the subscription to the view
 * through bindAutoDispose and sends the result to one view callback. Only getData shows and hides
 * the loading state. The refresh and load-more variants leave that to the view, and they differ
 * only in which success callback they call. Errors from all three go to onError.
 */
package com.kl.operations.ui.approval_center.apply.fragment.yijujue.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.ApplyDeviceApplyBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.approval_center.apply.fragment.yijujue.contract.YiJuJueContract;
import com.kl.operations.ui.approval_center.apply.fragment.yijujue.model.YiJuJueModel;

import io.reactivex.functions.Consumer;

public class YiJuJuePresenter extends BasePresenter<YiJuJueContract.View> implements YiJuJueContract.Presenter{
    private YiJuJueContract.Model model;

    public YiJuJuePresenter() {
        this.model = new YiJuJueModel();
    }

    @Override
    public void getData(String type, String status, String page, String pageSize) {
        // Returns before any request is made when no view is attached, since every callback below
        // goes through mView.
        if (!isViewAttached()){
            return;
        }
        mView.showLoading();
        model.getData(type,status,page,pageSize).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose()).subscribe(new Consumer<ApplyDeviceApplyBean>() {
            @Override
            public void accept(ApplyDeviceApplyBean bean) throws Exception {
                // hideLoading runs before the result callback in both branches, so the loading
                // state ends whether the request succeeds or fails.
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
    public void getDataFresh(String type, String status, String page, String pageSize) {
        if (!isViewAttached()){
            return;
        }
        model.getData(type,status,page,pageSize).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose()).subscribe(new Consumer<ApplyDeviceApplyBean>() {
            @Override
            public void accept(ApplyDeviceApplyBean bean) throws Exception {
                // There is no hideLoading here because getDataFresh never called showLoading.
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
    public void getDataLoadMore(String type, String status, String page, String pageSize) {
        if (!isViewAttached()){
            return;
        }
        model.getData(type,status,page,pageSize).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose()).subscribe(new Consumer<ApplyDeviceApplyBean>() {
            @Override
            public void accept(ApplyDeviceApplyBean bean) throws Exception {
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
