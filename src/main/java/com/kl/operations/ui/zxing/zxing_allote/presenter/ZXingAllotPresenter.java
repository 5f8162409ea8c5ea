/*
 * Drives the device lookup. It builds its own model, subscribes to the request with
 * RxScheduler.Flo_io_main scheduling and the view's bindAutoDispose, then hands each result or the
 * error to that same view.
 */
package com.kl.operations.ui.zxing.zxing_allote.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.bean.AllotDeviceInfoBean;
import com.kl.operations.net.RxScheduler;
import com.kl.operations.ui.zxing.zxing_allote.contract.ZXingAllotContract;
import com.kl.operations.ui.zxing.zxing_allote.model.ZXingAllotModel;

import io.reactivex.functions.Consumer;

public class ZXingAllotPresenter extends BasePresenter<ZXingAllotContract.View> implements ZXingAllotContract.Presenter {
    private  ZXingAllotContract.Model model;
    public ZXingAllotPresenter(){
        model =  new ZXingAllotModel();
    }

    @Override
    public void getDeviceInfo(String deviceId,Boolean mostCode) {
        // Without an attached view, mView cannot be used, so no request is started at all.
        if (!isViewAttached()){
            return;
        }
        model.getDeviceInfo(deviceId,mostCode).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose()).subscribe(new Consumer<AllotDeviceInfoBean>() {
            @Override
            public void accept(AllotDeviceInfoBean bean) throws Exception {
                mView.onSuceess(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.onError(throwable);
            }
        });
    }
}
