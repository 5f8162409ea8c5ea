/*
 * Runs the same model request for three purposes and sends each outcome to a different View
 * callback. getData wraps the request in showLoading and hideLoading. getDataFresh and
 * getDataLoadMore leave the loading view alone and report through onSuccessFresh or
 * onSuccessLoadMore. All three send errors to onError. Each call checks isViewAttached first and
 * then uses mView, so attachView must come before any request.
 */
package com.kl.operations.ui.approval_center.back.fragment.yijujue.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.ApplyDeviceBackBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.approval_center.back.fragment.yijujue.contract.YiJuJueContract;
import com.kl.operations.ui.approval_center.back.fragment.yijujue.model.YiJuJueModel;

import io.reactivex.functions.Consumer;

public class YiJuJuePresenter extends BasePresenter<YiJuJueContract.View> implements YiJuJueContract.Presenter {

    /**
     * Created once in the constructor and shared by all three requests.
     */
    private YiJuJueContract.Model model;

    public YiJuJuePresenter() {
        model = new YiJuJueModel();
    }

    @Override
    public void getData(String type, String operateType,String page,String size) {
        // With no view attached, nothing is requested and no callback ever fires.
        if (!isViewAttached()){
            return;
        }
        mView.showLoading();
        // The stream passes through RxScheduler.Flo_io_main and the view's bindAutoDispose before
        // subscribing, and each call starts a request of its own.
        model.getData(type,operateType,page,size)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceBackBean>() {
                    @Override
                    public void accept(ApplyDeviceBackBean results) throws Exception {
                        // hideLoading runs before either result callback, so the loading view is
                        // dismissed on success and on failure alike.
                        mView.hideLoading();
                        mView.onSuccess(results);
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
    public void getDataFresh(String type, String operateType,String page,String size) {
        if (!isViewAttached()){
            return;
        }
        model.getData(type,operateType,page,size)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceBackBean>() {
                    @Override
                    public void accept(ApplyDeviceBackBean results) throws Exception {
                        // There is no hideLoading here, so the view must stop its own refresh
                        // indicator in onSuccessFresh or onError.
                        mView.onSuccessFresh(results);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });

    }

    @Override
    public void getDataLoadMore(String type, String operateType,String page,String size) {
        if (!isViewAttached()){
            return;
        }
        model.getData(type,operateType,page,size)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceBackBean>() {
                    @Override
                    public void accept(ApplyDeviceBackBean results) throws Exception {
                        mView.onSuccessLoadMore(results);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }
}
