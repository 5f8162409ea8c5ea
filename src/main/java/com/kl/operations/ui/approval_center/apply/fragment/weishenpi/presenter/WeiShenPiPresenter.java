/*
 * Runs the three fetch paths of the contract against one model instance, each with the same
 * pipeline: the model call, io-to-main scheduling through RxScheduler, disposal bound to the
 * view's lifecycle through bindAutoDispose, then a view callback. Only the initial fetch shows and
 * hides the loading view; refresh and load-more leave that to the pull layout. Each path returns
 * silently when no view is attached, so no request is made and no callback fires.
 */
package com.kl.operations.ui.approval_center.apply.fragment.weishenpi.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.ApplyDeviceApplyBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.approval_center.apply.fragment.weishenpi.contract.WeiShenPiContract;
import com.kl.operations.ui.approval_center.apply.fragment.weishenpi.model.WeiShenPiModel;

import io.reactivex.functions.Consumer;

public class WeiShenPiPresenter extends BasePresenter<WeiShenPiContract.View> implements WeiShenPiContract.Presenter {

    private WeiShenPiContract.Model model=new WeiShenPiModel();

    @Override
    public void getData(String type,String fromUserId,String page,String pageSize) {
        // Checked before mView is used, since every later step dereferences it; a detached view
        // means the request is skipped, not queued.
        if (!isViewAttached())
            return;
        mView.showLoading();
        model.getData(type,fromUserId,page,pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceApplyBean>() {
                    @Override
                    public void accept(ApplyDeviceApplyBean bean) throws Exception {
                        // hideLoading runs first in both the success and the error branch, so the
                        // loading view is cleared whether the request succeeds or fails.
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
    public void getDataFresh(String type, String fromUserId, String page, String pageSize) {
        if (!isViewAttached())
            return;
        // Same pipeline as getData but without showLoading or hideLoading; the result goes to
        // onSuccessFresh so the view can end its refresh gesture.
        model.getData(type,fromUserId,page,pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceApplyBean>() {
                    @Override
                    public void accept(ApplyDeviceApplyBean bean) throws Exception {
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
    public void getDataLoadMore(String type, String fromUserId, String page, String pageSize) {
        if (!isViewAttached())
            return;
        model.getData(type,fromUserId,page,pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceApplyBean>() {
                    @Override
                    public void accept(ApplyDeviceApplyBean bean) throws Exception {
                        mView.onSuccessLoadMore(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Errors from all three paths share onError, so the view cannot tell which
                        // fetch failed.
                        mView.onError(e);
                    }
                });
    }
}
