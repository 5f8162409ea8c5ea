/*
 * Runs the three kinds of list request for the view: getData, getDataFresh and getDataLoadMore
 * each fetch one page from YiJuJueModel through the same chain and differ only in which view
 * callback gets the result. Only getData drives the loading view; the other two leave progress to
 * the pull-to-refresh layout. Each method returns early when no view is attached, and every result
 * reaches the fragment through mView.
 */
package com.kl.operations.ui.my_approval_center.apply.fragment.yijujue.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.AuditDeviceApplyBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.my_approval_center.apply.fragment.yijujue.contract.YiJuJueContract;
import com.kl.operations.ui.my_approval_center.apply.fragment.yijujue.model.YiJuJueModel;

import io.reactivex.functions.Consumer;

public class YiJuJuePresenter extends BasePresenter<YiJuJueContract.View> implements YiJuJueContract.Presenter {

    private YiJuJueContract.Model model;

    public YiJuJuePresenter() {

        model = new YiJuJueModel();

    }

    @Override
    public void getData(String roleCode, String applyType, String page, String pageSize) {

        // Without an attached view no request is made and no callback fires, so the caller's
        // indicators are left as they are.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getData(roleCode, applyType, page, pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AuditDeviceApplyBean>() {
                    @Override
                    public void accept(AuditDeviceApplyBean beans) throws Exception {
                        // hideLoading comes before the result callback in both branches, so an
                        // empty or retry view chosen in onSuccess or onError replaces the content
                        // view rather than the reverse.
                        mView.hideLoading();
                        mView.onSuccess(beans);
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
    public void getDataFresh(String roleCode, String applyType, String page, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        model.getData(roleCode, applyType, page, pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AuditDeviceApplyBean>() {
                    @Override
                    public void accept(AuditDeviceApplyBean beans) throws Exception {
                        // No hideLoading here, since getDataFresh never showed the loading view.
                        mView.onSuccessFresh(beans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });

    }

    @Override
    public void getDataLoadMore(String roleCode, String applyType, String page, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        model.getData(roleCode, applyType, page, pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AuditDeviceApplyBean>() {
                    @Override
                    public void accept(AuditDeviceApplyBean beans) throws Exception {
                        // The reply goes to onSuccessLoadMore whatever its code; the fragment
                        // checks the code there.
                        mView.onSuccessLoadMore(beans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });

    }

}
