/*
 * Turns each request into a model call, moves the Flowable onto the threads chosen by
 * RxScheduler.Flo_io_main, ties the subscription to the view through bindAutoDispose, and sends
 * the result to one View callback. The four methods differ only in which success callback they
 * call and whether they toggle the loading indicator. Errors always go to onError. Each method
 * does nothing unless a view is attached, so the view must be attached before any request.
 */
package com.kl.operations.ui.my_pack.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.MyPackDeviceListBean;
import com.kl.operations.bean.MyPackNumBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.my_pack.contract.MyPackContract;
import com.kl.operations.ui.my_pack.model.MyPackModel;

import io.reactivex.functions.Consumer;

public class MyPackPresenter extends BasePresenter<MyPackContract.View> implements MyPackContract.Presenter {
    /**
     * One model instance, shared by all four requests.
     */
    private MyPackContract.Model model = new MyPackModel();
    @Override
    public void getData() {
        // mView is used below for binding and callbacks, so without an attached view the call is
        // dropped, not queued or retried.
        if (!isViewAttached()){
            return;
        }
        // The scheduler transformer is applied before as(...), so the view's auto-dispose binding
        // wraps the already scheduled stream, and subscribe takes separate success and error
        // consumers.
        model.getData()
                .compose(RxScheduler.<MyPackNumBean>Flo_io_main())
                .as(mView.<MyPackNumBean>bindAutoDispose())
                .subscribe(new Consumer<MyPackNumBean>() {
                    @Override
                    public void accept(MyPackNumBean bean) throws Exception {
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable s) throws Exception {
                        mView.onError(s);
                    }
                });
    }

    @Override
    public void getData(String random, String status, String locationCityId, String organId, String pageOffset) {
        if (!isViewAttached()){
            return;
        }
        // Only this overload shows the loading indicator, and both consumers call hideLoading
        // before the result callback, so it is cleared on success and on failure alike.
        mView.showLoading();
        model.getData( random,  status,  locationCityId,  organId,  pageOffset)
                .compose(RxScheduler.<MyPackDeviceListBean>Flo_io_main())
                .as(mView.<MyPackDeviceListBean>bindAutoDispose())
                .subscribe(new Consumer<MyPackDeviceListBean>() {
                    @Override
                    public void accept(MyPackDeviceListBean bean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable s) throws Exception {
                        mView.hideLoading();
                        mView.onError(s);
                    }
                });
    }

    @Override
    public void getDataFresh(String random, String status, String locationCityId, String organId, String pageOffset) {
        if (!isViewAttached()){
            return;
        }
        // Same request as the five-argument getData, without the loading indicator; the result
        // goes to onSuccessFresh.
        model.getData( random,  status,  locationCityId,  organId,  pageOffset)
                .compose(RxScheduler.<MyPackDeviceListBean>Flo_io_main())
                .as(mView.<MyPackDeviceListBean>bindAutoDispose())
                .subscribe(new Consumer<MyPackDeviceListBean>() {
                    @Override
                    public void accept(MyPackDeviceListBean bean) throws Exception {
                        mView.onSuccessFresh(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable s) throws Exception {
                        mView.onError(s);
                    }
                });
    }

    @Override
    public void getDataLoadMore(String random, String status, String locationCityId, String organId, String pageOffset) {
        if (!isViewAttached()){
            return;
        }
        // Same request again, with the caller's pageOffset choosing the page; the result goes to
        // onSuccessLoadMore. Errors share onError with every other request, so the callback alone
        // does not tell the view which request failed.
        model.getData( random,  status,  locationCityId,  organId,  pageOffset)
                .compose(RxScheduler.<MyPackDeviceListBean>Flo_io_main())
                .as(mView.<MyPackDeviceListBean>bindAutoDispose())
                .subscribe(new Consumer<MyPackDeviceListBean>() {
                    @Override
                    public void accept(MyPackDeviceListBean bean) throws Exception {
                        mView.onSuccessLoadMore(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable s) throws Exception {
                        mView.onError(s);
                    }
                });
    }
}
