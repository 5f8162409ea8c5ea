/*
 * Runs the contract's three fetches through the same model call; they differ only in which View
 * callback gets the result and whether the loading state is shown. Each fetch first checks that a
 * view is attached. It then applies RxScheduler.Flo_io_main and binds the subscription through the
 * view's bindAutoDispose. Errors from every path go to the View's onError.
 */
package com.kl.operations.ui.my_approval_center.lose.fragment.yijujue.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.AuditDeviceLoseBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.my_approval_center.lose.fragment.yijujue.contract.YiJuJueContract;
import com.kl.operations.ui.my_approval_center.lose.fragment.yijujue.model.YiJuJueModel;

import io.reactivex.functions.Consumer;

public class YiJuJuePresenter extends BasePresenter<YiJuJueContract.View> implements YiJuJueContract.Presenter {

    /**
     * Created in the constructor, so each presenter has its own YiJuJueModel.
     */
    private YiJuJueContract.Model model;

    public YiJuJuePresenter() {
        model = new YiJuJueModel();
    }

    @Override
    public void getData(String status, String page, String size) {
        // With no view attached, the method returns before touching mView: no request is made and
        // no callback fires.
        if (!isViewAttached()) return;
        // Only the initial fetch shows the loading state, and hideLoading runs on both success and
        // error, so that state is cleared either way.
        mView.showLoading();
        model.getData(status,page,size)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AuditDeviceLoseBean>() {
                    @Override
                    public void accept(AuditDeviceLoseBean bean) throws Exception {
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
    public void getDataFresh(String status, String page, String size) {
        if (!isViewAttached()) return;
        // Refresh and load-more skip showLoading/hideLoading, so only the success callback or
        // onError reaches the view.
        model.getData(status,page,size)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AuditDeviceLoseBean>() {
                    @Override
                    public void accept(AuditDeviceLoseBean bean) throws Exception {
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
    public void getDataLoadMore(String status, String page, String size) {
        if (!isViewAttached()) return;
        model.getData(status,page,size)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AuditDeviceLoseBean>() {
                    @Override
                    public void accept(AuditDeviceLoseBean bean) throws Exception {
                        mView.onSuccessLoadMore(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Refresh and load-more failures use the same onError as the initial
                        // fetch, so the view is not told which request failed.
                        mView.onError(throwable);
                    }
                });
    }
}
