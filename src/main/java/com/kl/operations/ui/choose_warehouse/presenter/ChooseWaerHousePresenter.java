/*
 * Drives the warehouse picker. Each request asks the model for warehouse data, passes it through
 * the RxScheduler transformer and the view's bindAutoDispose, and reports the outcome to the
 * attached view. getData is the first load: it wraps the request in showLoading and hideLoading
 * and calls onSuccess. getDataFresh skips the loading toggles and calls onSuccessFresh, so the
 * view can tell a refresh from a first load. Both methods share the single model created in the
 * constructor.
 */
package com.kl.operations.ui.choose_warehouse.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.WaerHouseBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.choose_warehouse.contract.ChooseWaerHouseContract;
import com.kl.operations.ui.choose_warehouse.model.ChooseWaerHouseModel;

import io.reactivex.functions.Consumer;

public class ChooseWaerHousePresenter extends BasePresenter<ChooseWaerHouseContract.View> implements ChooseWaerHouseContract.Presenter {
    private ChooseWaerHouseContract.Model model;

    public ChooseWaerHousePresenter() {
        model = new ChooseWaerHouseModel();
    }

    @Override
    public void getData() {
        // With no attached view the call returns silently, so no request is made and no callback
        // fires.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getData()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<WaerHouseBean>() {
                               @Override
                               public void accept(WaerHouseBean waerHouseDao) throws Exception {
                                   // Loading is hidden before either result is delivered, so a
                                   // finished request clears the indicator shown above.
                                   mView.hideLoading();
                                   mView.onSuccess(waerHouseDao);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                mView.hideLoading();
                                mView.onError(throwable);
                            }
                        });
    }

    @Override
    public void getDataFresh() {
        if (!isViewAttached()) {
            return;
        }
        model.getData()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<WaerHouseBean>() {
                               @Override
                               public void accept(WaerHouseBean waerHouseDao) throws Exception {
                                   mView.onSuccessFresh(waerHouseDao);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Refresh failures reach the same onError as first loads, and no
                                // loading state is changed.
                                mView.onError(throwable);
                            }
                        });
    }
}
