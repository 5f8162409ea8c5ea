/*
 * Declares the model, view and presenter roles for looking up a device's allot information by id.
 * The presenter asks the model for a Flowable and reports the bean or the error to the view.
 */
package com.kl.operations.ui.zxing.zxing_allote.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.AllotDeviceInfoBean;

import io.reactivex.Flowable;

public interface ZXingAllotContract {


    interface Model{
        Flowable<AllotDeviceInfoBean> getDeviceInfo(String deviceId,Boolean mostCode);
    }


    public interface View extends BaseView{

        void onSuceess(AllotDeviceInfoBean bean);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable e);
    }

    public interface Presenter{
        void getDeviceInfo(String deviceId,Boolean mostCode);
    }
}
