/*
 * Requests approval center counts through ApprovalCenterModel for an attached view. It shows
 * loading first, then hides it on either success or error before passing on the CenterNumBean or
 * the throwable.
 */
package com.kl.operations.ui.approval_center.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.CenterNumBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.approval_center.contract.ApprovalCenterContract;
import com.kl.operations.ui.approval_center.model.ApprovalCenterModel;

import io.reactivex.functions.Consumer;

public class ApprovalCenterPresenter extends BasePresenter<ApprovalCenterContract.View> implements ApprovalCenterContract.Presenter {
    private ApprovalCenterContract.Model model = new ApprovalCenterModel();
    @Override
    public void getData() {
        // Without an attached view nothing is requested and no loading is shown.
        if (!isViewAttached()){
            return;
        }
        mView.showLoading();
        // The work runs on the schedulers set by RxScheduler.Flo_io_main, and bindAutoDispose
        // stops delivery once the view's scope ends.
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
                        mView.hideLoading();
                        mView.onError(throwable);
                    }
                });
    }
}
