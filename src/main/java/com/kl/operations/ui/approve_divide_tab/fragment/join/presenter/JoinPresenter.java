/*
 * Runs the join list requests for an attached view. Each of the six public methods fetches one
 * page from the JoinModel, from either the plain data source or the audit source, and passes the
 * result to one view callback. The three variants per source differ only in how they report. The
 * first load wraps the request in showLoading and hideLoading and answers through onSuccess;
 * refresh answers through onSuccessFresh and load-more through onSuccessLoadMore. Every thrown
 * error goes to onError.
 */
package com.kl.operations.ui.approve_divide_tab.fragment.join.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.ApplyDivideStoreBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.approve_divide_tab.fragment.join.contract.JoinContract;
import com.kl.operations.ui.approve_divide_tab.fragment.join.model.JoinModel;

import io.reactivex.functions.Consumer;

public class JoinPresenter extends BasePresenter<JoinContract.View> implements
        JoinContract.Presenter {


    /**
     * Created once in the constructor; JoinModel keeps no fields, so one instance serves every
     * request.
     */
    private JoinContract.Model model;

    public JoinPresenter() {
        model = new JoinModel();
    }

    @Override
    public void getData(String applyId, String type, String pageNum, String pageSize) {
        // When no view is attached, no request is made and no callback runs, so a call made before
        // attachView is dropped.
        if (!isViewAttached()) {
            return;
        }
        // The loading view is shown before the request starts, and hidden on both the success and
        // the error path before the result is passed on.
        mView.showLoading();
        // The chain applies RxScheduler.Flo_io_main and then the view's bindAutoDispose converter;
        // results reach the view only through this subscription.
        model.getData(applyId,type,pageNum,pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDivideStoreBean>() {
                    @Override
                    public void accept(ApplyDivideStoreBean bean) throws Exception {
                        // hideLoading runs first, so the content view is up before onSuccess may
                        // switch to the empty view.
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
    public void getDataFresh(String applyId, String type, String pageNum, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // Unlike getData, this shows no loading view; the view closes its own pull indicator in
        // onSuccessFresh or onError.
        model.getData(applyId,type,pageNum,pageSize)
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
    public void getDataLoadMore(String applyId, String type, String pageNum, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // pageNum is passed as given, so the view alone decides which page comes next.
        model.getData(applyId,type,pageNum,pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDivideStoreBean>() {
                    @Override
                    public void accept(ApplyDivideStoreBean bean) throws Exception {
                        // Responses with a non-success code also arrive here; only a thrown error
                        // takes the onError path.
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
    public void getAuditData(String applyId,String type, String pageNum, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Same flow as getData, but against the audit source.
        model.getAuditData(applyId,type,pageNum,pageSize)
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
    public void getAuditDataFresh(String applyId,String type, String pageNum, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        model.getAuditData(applyId,type,pageNum,pageSize)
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
    public void getAuditDataLoadMore(String applyId,String type, String pageNum, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // Same flow as getDataLoadMore, but through model.getAuditData.
        model.getAuditData(applyId,type,pageNum,pageSize)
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
