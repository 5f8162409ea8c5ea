/*
 * Each public method checks that the view is attached, requests data from the model built in the
 * constructor, and routes the outcome back to the view. All three methods send the same request.
 * They differ only in which success callback fires and in whether a loading indicator is shown.
 * Every subscription is bound through the view's bindAutoDispose.
 */
package com.kl.operations.ui.divided_into.divided_into.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.BusinessListBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.divided_into.divided_into.contract.DividedIntoContract;
import com.kl.operations.ui.divided_into.divided_into.model.DividedIntoModel;

import io.reactivex.functions.Consumer;

/**
 * DividedInto控制器的实现类
 */
public class DividedIntoPresenter extends BasePresenter<DividedIntoContract.View> implements DividedIntoContract.Presenter {
    /**
     * Created once in the constructor; all three request methods go through it.
     */
    private DividedIntoContract.Model model;

    public DividedIntoPresenter() {
        model = new DividedIntoModel();
    }

    @Override
    public void getData(String businessno, String startday, String endday, String brandpublicurl) {
        // Without an attached view there is nowhere to deliver results, so no request is made.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The stream passes through RxScheduler.Flo_io_main and is tied to the view through
        // bindAutoDispose before subscribing.
        model.getData(businessno , startday , endday , brandpublicurl)
         .compose(RxScheduler.Flo_io_main())
         .as(mView.bindAutoDispose())
         .subscribe(new Consumer<BusinessListBean>() {
            @Override
            public void accept(BusinessListBean businessnoListBean) throws Exception {
                // The indicator shown above is hidden on both the success and the error path
                // before the view is notified.
                mView.hideLoading();
                mView.onSuccess(businessnoListBean);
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
    public void getDataFresh(String businessno, String startday, String endday, String brandpublicurl) {
        if (!isViewAttached()) {
            return;
        }
        // Unlike getData, no showLoading call is made here, yet the error path still calls
        // hideLoading before onError.
        model.getData(businessno , startday , endday , brandpublicurl)
         .compose(RxScheduler.Flo_io_main())
         .as(mView.bindAutoDispose())
         .subscribe(new Consumer<BusinessListBean>() {
            @Override
            public void accept(BusinessListBean businessnoListBean) throws Exception {
                mView.onSuccessFresh(businessnoListBean);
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
    public void getDataLoadMore(String businessno, String startday, String endday, String brandpublicurl) {
        if (!isViewAttached()) {
            return;
        }
        // This is the same request as getData; only the success callback differs, handing the
        // result to onSuccessLoadMore.
        model.getData(businessno , startday , endday , brandpublicurl)
         .compose(RxScheduler.Flo_io_main())
         .as(mView.bindAutoDispose())
         .subscribe(new Consumer<BusinessListBean>() {
            @Override
            public void accept(BusinessListBean businessnoListBean) throws Exception {
                mView.onSuccessLoadMore(businessnoListBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                mView.hideLoading();
                mView.onError(e);
            }
        });
    }

}
