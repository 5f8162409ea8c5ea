/*
 * Loads sign-damage data for the view. getData shows the view's loading state and asks the model
 * for a DestoryDeviceScanBean. Either result hides loading before the bean or the error is passed
 * to the view.
 */
package com.kl.operations.ui.sign_damage.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.DestoryDeviceScanBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.sign_damage.contract.SignDamageContract;
import com.kl.operations.ui.sign_damage.model.SignDamageModel;

import io.reactivex.functions.Consumer;

public class SignDamagePresenter extends BasePresenter<SignDamageContract.View> implements SignDamageContract.Presenter {

    private SignDamageContract.Model model;

    public SignDamagePresenter() {
        model = new SignDamageModel();
    }

    @Override
    public void getData(String id) {
        // Skips the request when no view is attached, since every callback below dereferences
        // mView.
        if (!isViewAttached()){
            return;
        }
        mView.showLoading();
        // The RxScheduler transformer runs before the view's auto-dispose binding, and the two
        // consumers split success from failure.
        model.getData(id).compose(RxScheduler.<DestoryDeviceScanBean>Flo_io_main()).as(mView.<DestoryDeviceScanBean>bindAutoDispose()).subscribe(new Consumer<DestoryDeviceScanBean>() {
            @Override
            public void accept(DestoryDeviceScanBean bean) throws Exception {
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

}
