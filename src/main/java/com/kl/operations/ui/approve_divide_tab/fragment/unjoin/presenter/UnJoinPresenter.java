/*
 * Runs each list request for UnJoinFragment. Six methods cover two endpoints, getData and
 * getAuditData, in three modes; each subscribes to the model's Flowable and forwards the reply to
 * a matching view callback. Initial loads wrap the request in showLoading and hideLoading. Refresh
 * and load-more leave the loading view alone and route to onSuccessFresh or onSuccessLoadMore.
 * Every error goes to onError, and each method does nothing unless a view is attached.
 */
package com.kl.operations.ui.approve_divide_tab.fragment.unjoin.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.ApplyDivideStoreBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.approve_divide_tab.fragment.unjoin.contract.UnJoinContract;
import com.kl.operations.ui.approve_divide_tab.fragment.unjoin.model.UnJoinModel;

import io.reactivex.functions.Consumer;

public class UnJoinPresenter extends BasePresenter<UnJoinContract.View>implements UnJoinContract.Presenter {
    /**
     * UnJoinModel has no fields, so one instance serves every call.
     */
    private UnJoinContract.Model model = new UnJoinModel();

    @Override
    public void getData(String applyId, String status, String page, String pageSize) {
        // Without an attached view there is no mView to receive the result, so the request is not
        // sent at all.
        if (!isViewAttached()) {
            return;
        }
        // Shown before subscribing, so the loading view is up while the request runs.
        mView.showLoading();
        model.getData(applyId, status, page, pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDivideStoreBean>() {
                    @Override
                    public void accept(ApplyDivideStoreBean bean) throws Exception {
                        // hideLoading runs first and shows the content view, so onSuccess can
                        // still switch to the empty view afterwards.
                        mView.hideLoading();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // On failure hideLoading also runs first, and onError then replaces the
                        // content view with the retry view.
                        mView.hideLoading();
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void getDataFresh(String applyId, String status, String page, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // No showLoading here: the pull-to-refresh indicator stays up until onSuccessFresh or
        // onError stops it.
        model.getData(applyId, status, page, pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDivideStoreBean>() {
                    @Override
                    public void accept(ApplyDivideStoreBean bean) throws Exception {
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
    public void getDataLoadMore(String applyId, String status, String page, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // Load-more also skips the loading view. page is the requested page as a string, for
        // example "2" right after the first page.
        model.getData(applyId, status, page, pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDivideStoreBean>() {
                    @Override
                    public void accept(ApplyDivideStoreBean bean) throws Exception {
                        mView.onSuccessLoadMore(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void getAuditData(String userId, String status, String page, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // Same flow as getData, against the audit endpoint.
        mView.showLoading();
        model.getAuditData(userId, status, page, pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDivideStoreBean>() {
                    @Override
                    public void accept(ApplyDivideStoreBean bean) throws Exception {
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
    public void getAuditDataFresh(String userId, String status, String page, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // Refresh against the audit endpoint, routed to onSuccessFresh as in getDataFresh.
        model.getAuditData(userId, status, page, pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDivideStoreBean>() {
                    @Override
                    public void accept(ApplyDivideStoreBean bean) throws Exception {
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
    public void getAuditDataLoadMore(String userId, String status, String page, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // Load-more against the audit endpoint; the fragment moves its page forward only when
        // onSuccessLoadMore sees a success code.
        model.getAuditData(userId, status, page, pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDivideStoreBean>() {
                    @Override
                    public void accept(ApplyDivideStoreBean bean) throws Exception {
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
