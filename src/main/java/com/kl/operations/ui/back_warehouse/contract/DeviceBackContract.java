/*
 * Defines the model, view and presenter roles for a screen that loads a DeviceBackBean and a
 * MyPackNumBean. The model returns each result as a Flowable, the presenter starts the requests,
 * and the view receives the results, any error and the loading toggles.
 */
package com.kl.operations.ui.back_warehouse.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.DeviceBackBean;
import com.kl.operations.bean.MyPackNumBean;

import io.reactivex.Flowable;

public interface DeviceBackContract {

    interface Model {

        Flowable<DeviceBackBean> getData(String timestamp,String nonce);

        Flowable<MyPackNumBean> getNumData();
    }

    interface View extends BaseView {

        void onSuccess(DeviceBackBean userBean);

        /**
         * This overloads the onSuccess above, and the compiler picks between the two by the bean's
         * type.
         */
        void onSuccess(MyPackNumBean userBean);

        void showLoading();

        void hideLoading();

        void onError(Throwable e);

    }


    interface Presenter {

        void getData(String timestamp,String nonce);

        void getNumData();
    }
}
