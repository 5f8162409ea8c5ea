/*
 * Turns each presenter call into a model request and routes its one result or error back to the
 * attached view. All three methods run the same chain: they check for an attached view, call
 * model.getData, apply RxScheduler.Flo_io_main, pass the stream through the view's
 * bindAutoDispose, and subscribe. They differ only in the view callback they call on success and
 * in whether they drive the loading overlay. attachView must have been called before any request,
 * or the call silently does nothing.
 */
package com.kl.operations.ui.approval_center.lose.fragment.yijujue.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.ApplyDeviceLoseBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.approval_center.lose.fragment.yijujue.contract.YiJuJueContract;
import com.kl.operations.ui.approval_center.lose.fragment.yijujue.model.YiJuJueModel;

import io.reactivex.functions.Consumer;

public class YiJuJuePresenter extends BasePresenter<YiJuJueContract.View> implements YiJuJueContract.Presenter {
    /**
     * Each presenter instance creates and keeps its own model, and all three request methods share
     * it.
     */
    private YiJuJueContract.Model model = new YiJuJueModel();
    @Override
    public void getData(String displayStatus, String page, String pageSize) {
        // Without an attached view there is nowhere to deliver the result, so no request is made
        // at all.
        if(!isViewAttached()){
            return;
        }
        // Only the initial load shows the full loading view, and both outcomes hide it before the
        // result callback runs. The view can then still switch to an empty or retry state from
        // onSuccess or onError.
        mView.showLoading();
        model.getData(displayStatus,page,pageSize).compose(RxScheduler.Flo_io_main())
                .as(mView.<ApplyDeviceLoseBean>bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceLoseBean>() {
                    @Override
                    public void accept(ApplyDeviceLoseBean bean) throws Exception {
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
    public void getDataFresh(String displayStatus, String page, String pageSize) {
        if(!isViewAttached()){
            return;
        }
        // Refresh skips showLoading and hideLoading, because the pull-to-refresh gesture gives its
        // own progress indicator and the view stops it in onSuccessFresh or onError.
        model.getData(displayStatus,page,pageSize).compose(RxScheduler.Flo_io_main())
                .as(mView.<ApplyDeviceLoseBean>bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceLoseBean>() {
                    @Override
                    public void accept(ApplyDeviceLoseBean bean) throws Exception {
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
    public void getDataLoadMore(String displayStatus, String page, String pageSize) {
        if(!isViewAttached()){
            return;
        }
        // Load more follows the same pattern as refresh, with the page number chosen by the
        // caller, so a failure leaves paging state to the view.
        model.getData(displayStatus,page,pageSize).compose(RxScheduler.Flo_io_main())
                .as(mView.<ApplyDeviceLoseBean>bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceLoseBean>() {
                    @Override
                    public void accept(ApplyDeviceLoseBean bean) throws Exception {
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
