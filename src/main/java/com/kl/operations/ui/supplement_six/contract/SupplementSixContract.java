/*
 * The View calls Presenter.getFillTerminalData with a device id. The Presenter subscribes to the
 * Model's Flowable and passes the OperationBean to View.onSuccess, or passes a failure to the
 * onError callback from BaseView.
 */
package com.kl.operations.ui.supplement_six.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.OperationBean;

import io.reactivex.Flowable;

/**
 * Restocking a cabinet: Model reports the terminal filled, Presenter sends it, View shows the
 * answer.
 */
public interface SupplementSixContract {

    interface Model {

        Flowable<OperationBean> getFillTerminalData(String deviceId);
    }

    interface View extends BaseView {

        void onSuccess(OperationBean bean);
    }

    interface Presenter {

        void getFillTerminalData(String deviceId);
    }
}
