/*
 * Drives the device-loss list. Each request method first checks that a view is attached, then asks
 * the model for the page. It composes the stream with RxScheduler.Flo_io_main(), converts it
 * through the view's bindAutoDispose(), and routes the bean or error to a view callback. The three
 * methods differ only in the success callback they call and in whether they show loading. getData
 * wraps the request in showLoading and hideLoading, while refresh and load-more leave the loading
 * view untouched.
 */
package com.kl.operations.ui.approval_center.lose.fragment.yitonguo.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.ApplyDeviceLoseBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.approval_center.lose.fragment.yitonguo.contract.TongGuoContract;
import com.kl.operations.ui.approval_center.lose.fragment.yitonguo.model.TongGuoModel;

import io.reactivex.functions.Consumer;

public class TongGuoPresenter extends BasePresenter<TongGuoContract.View> implements TongGuoContract.Presenter {
    /**
     * Set only in the constructor, so every request goes through a TongGuoModel.
     */
    private TongGuoContract.Model model;

    public TongGuoPresenter() {
        this.model = new TongGuoModel();
    }


    @Override
    public void getData(String state, String page, String pageSize) {

        // Without an attached view there is nowhere to send results, so no request is made and
        // nothing is shown.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getData(state,page,pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceLoseBean>() {
                    @Override
                    public void accept(ApplyDeviceLoseBean bean) throws Exception {
                        // hideLoading runs before both onSuccess and onError, so the view leaves
                        // its loading state whichever way the request ends.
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
    public void getDataFresh(String state, String page, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        model.getData(state,page,pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceLoseBean>() {
                    @Override
                    public void accept(ApplyDeviceLoseBean bean) throws Exception {
                        // No hideLoading here, because this path never called showLoading.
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
    public void getDataLoadMore(String state, String page, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        model.getData(state,page,pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceLoseBean>() {
                    @Override
                    public void accept(ApplyDeviceLoseBean bean) throws Exception {
                        // The page argument is used as given; the caller chooses which page to
                        // request and when to advance its own counter.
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
