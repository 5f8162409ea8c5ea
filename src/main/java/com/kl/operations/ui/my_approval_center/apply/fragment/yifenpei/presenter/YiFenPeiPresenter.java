/*
 * Runs the list fragment's three requests through one YiFenPeiModel. Each method returns at once
 * when no view is attached. Otherwise it subscribes to model.getData through
 * RxScheduler.Flo_io_main and the view's bindAutoDispose, then hands the reply or the error to the
 * view. Only getData drives the loading view. Refresh and load-more leave the layout state to the
 * fragment's own callbacks.
 */
package com.kl.operations.ui.my_approval_center.apply.fragment.yifenpei.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.AuditDeviceApplyBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.my_approval_center.apply.fragment.yifenpei.contract.YiFenPeiContract;
import com.kl.operations.ui.my_approval_center.apply.fragment.yifenpei.model.YiFenPeiModel;

import io.reactivex.functions.Consumer;

public class YiFenPeiPresenter  extends BasePresenter<YiFenPeiContract.View> implements YiFenPeiContract.Presenter {
    private YiFenPeiContract.Model model;

    public YiFenPeiPresenter(){
        model = new YiFenPeiModel();
    }

    @Override
    public void getData(String type, String state, String pageNum, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // Loading is shown before subscribing. hideLoading runs before onSuccess or onError, so
        // the state the view then sets, such as the empty or retry view, is applied last.
        mView.showLoading();
        model.getData(type,state,pageNum,pageSize).compose(RxScheduler.<AuditDeviceApplyBean>Flo_io_main()).as(mView.<AuditDeviceApplyBean>bindAutoDispose()).subscribe(new Consumer<AuditDeviceApplyBean>() {
            @Override
            public void accept(AuditDeviceApplyBean bean) throws Exception {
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
    public void getDataFresh(String type, String state, String pageNum, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // There is no showLoading here, so the state layout is not switched to loading while the
        // pull-to-refresh indicator runs.
        model.getData(type,state,pageNum,pageSize).compose(RxScheduler.<AuditDeviceApplyBean>Flo_io_main()).as(mView.<AuditDeviceApplyBean>bindAutoDispose()).subscribe(new Consumer<AuditDeviceApplyBean>() {
            @Override
            public void accept(AuditDeviceApplyBean bean) throws Exception {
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
    public void getDataLoadMore(String type, String state, String pageNum, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // Same request as getData, but the reply goes to onSuccessLoadMore, which appends rows
        // instead of replacing them.
        model.getData(type,state,pageNum,pageSize).compose(RxScheduler.<AuditDeviceApplyBean>Flo_io_main()).as(mView.<AuditDeviceApplyBean>bindAutoDispose()).subscribe(new Consumer<AuditDeviceApplyBean>() {
            @Override
            public void accept(AuditDeviceApplyBean bean) throws Exception {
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
