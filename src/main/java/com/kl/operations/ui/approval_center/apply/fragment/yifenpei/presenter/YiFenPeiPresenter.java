/*
 * Drives list loading for the view: each of the three methods asks the Model for one page and
 * routes the response to a different View callback. The plain load wraps the request in
 * showLoading and hideLoading. Refresh and load-more do not, since the view ends its
 * pull-to-refresh control itself in their callbacks. All three send failures to the same onError,
 * and each returns without a request when isViewAttached() is false.
 */
package com.kl.operations.ui.approval_center.apply.fragment.yifenpei.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.ApplyDeviceApplyBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.approval_center.apply.fragment.yifenpei.contract.YiFenPeiContract;
import com.kl.operations.ui.approval_center.apply.fragment.yifenpei.model.YiFenPeiModel;

import io.reactivex.functions.Consumer;

public class YiFenPeiPresenter extends BasePresenter<YiFenPeiContract.View> implements YiFenPeiContract.Presenter {

    /**
     * Set in the constructor, so the presenter can load as soon as it is built; no other Model can
     * be supplied.
     */
    private YiFenPeiContract.Model model;

    public YiFenPeiPresenter(){
        model = new YiFenPeiModel();
    }

    @Override
    public void getData(String applyType, String approvalState, String page, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The result passes through the view's bindAutoDispose() before subscribing, so the
        // subscription follows whatever disposal rule the view supplies.
        model.getData(applyType, approvalState, page, pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceApplyBean>() {
                    @Override
                    public void accept(ApplyDeviceApplyBean applyDeviceApplyBean) throws Exception {
                        // hideLoading runs before onSuccess so the view can then pick its own
                        // content state, for example an empty view, after the overlay is gone.
                        mView.hideLoading();
                        mView.onSuccess(applyDeviceApplyBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Hidden on failure too, otherwise the loading view would stay up; onError
                        // then decides what the view shows.
                        mView.hideLoading();
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getDataFresh(String applyType, String approvalState, String page, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        model.getData(applyType, approvalState, page, pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceApplyBean>() {
                    @Override
                    public void accept(ApplyDeviceApplyBean applyDeviceApplyBean) throws Exception {
                        mView.onSuccessFresh(applyDeviceApplyBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getDataLoadMore(String applyType, String approvalState, String page, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        model.getData(applyType, approvalState, page, pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceApplyBean>() {
                    @Override
                    public void accept(ApplyDeviceApplyBean applyDeviceApplyBean) throws Exception {
                        mView.onSuccessLoadMore(applyDeviceApplyBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }


}
