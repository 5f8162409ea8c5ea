/*
 * Turns model pages into view callbacks for the three kinds of request. Each method returns at
 * once when no view is attached, then composes the Flo_io_main() transformer, binds the stream
 * through the view's bindAutoDispose(), and subscribes with a success consumer and an error
 * consumer. Only getData drives the loading indicator; refresh and load-more report through their
 * own success callbacks, and every failure goes to the shared onError.
 */
package com.kl.operations.ui.approval_center.adjustment.fragment.passed.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.ApplyDevicePriceBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.approval_center.adjustment.fragment.passed.contract.PassedContract;
import com.kl.operations.ui.approval_center.adjustment.fragment.passed.model.PassedModel;

import io.reactivex.functions.Consumer;

public class PassedPresenter extends BasePresenter<PassedContract.View> implements PassedContract.Presenter {

    /**
     * Set once in the constructor to a PassedModel, so all three methods read from the same
     * source.
     */
    private PassedContract.Model model;

    public PassedPresenter() {
        model = new PassedModel();
    }

    @Override
    public void getData(String auditStatus,String pageNum,String pageSize) {
        // mView is used in the very next steps, so without an attached view nothing is requested
        // at all.
        if (!isViewAttached()) {
            return;
        }
        // Shown before the request and hidden in both consumers, so the indicator closes whether
        // the page arrives or the call fails.
        mView.showLoading();

        model.getData(auditStatus,pageNum,pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.<ApplyDevicePriceBean>bindAutoDispose())
                .subscribe(new Consumer<ApplyDevicePriceBean>() {
                    @Override
                    public void accept(ApplyDevicePriceBean bean) throws Exception {
                        // Hidden first so that whatever state onSuccess sets is the last one
                        // applied.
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
    public void getDataFresh(String auditStatus,String pageNum,String pageSize) {
        // Unlike getData, neither this method nor load-more shows a loading indicator.
        if (!isViewAttached()) {
            return;
        }


        model.getData(auditStatus,pageNum,pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.<ApplyDevicePriceBean>bindAutoDispose())
                .subscribe(new Consumer<ApplyDevicePriceBean>() {
                    @Override
                    public void accept(ApplyDevicePriceBean bean) throws Exception {
                        mView.onSuccessFresh(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Refresh and load-more failures reach the same onError as getData, so the
                        // view cannot tell which request failed.
                        mView.onError(e);
                    }
                });

    }

    @Override
    public void getDataLoadMore(String auditStatus,String pageNum,String pageSize) {
        if (!isViewAttached()) {
            return;
        }

        model.getData(auditStatus,pageNum,pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.<ApplyDevicePriceBean>bindAutoDispose())
                .subscribe(new Consumer<ApplyDevicePriceBean>() {
                    @Override
                    public void accept(ApplyDevicePriceBean bean) throws Exception {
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
