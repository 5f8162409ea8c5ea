/*
 * Loads the approval centre counts. getData shows the loading view and subscribes to
 * MyApprovalCenterModel.getData through RxScheduler.Flo_io_main and bindAutoDispose. On success or
 * failure it clears the loading view before passing the CenterNumBean or the error to the view.
 */
package com.kl.operations.ui.my_approval_center.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.CenterNumBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.my_approval_center.contract.MyApprovalCenterContract;
import com.kl.operations.ui.my_approval_center.model.MyApprovalCenterModel;

import io.reactivex.functions.Consumer;

public class MyApprovalCenterPresenter extends BasePresenter<MyApprovalCenterContract.View> implements MyApprovalCenterContract.Presenter {

    private MyApprovalCenterContract.Model model = new MyApprovalCenterModel();

    @Override
    public void getData() {
        // Returns before showLoading, so no request is made and nothing is shown while no view is
        // attached.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getData()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<CenterNumBean>() {
                    @Override
                    public void accept(CenterNumBean bean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors also clear the loading view first, so every showLoading is
                        // matched by a hideLoading.
                        mView.hideLoading();
                        mView.onError(throwable);
                    }
                });
    }
}
