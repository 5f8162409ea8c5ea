/*
 * Contract for one POST whose body the caller builds. Presenter.getBack forwards the RequestBody
 * to Model.getBack, and the resulting OperationBean reaches View.onSuccess.
 */
package com.kl.operations.ui.back_warehouse.sure.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.OperationBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

/**
 * Returning devices to a warehouse: Model posts the return, Presenter sends it, View shows the answer.
 */
public interface SureBackContract {

    interface Model {

        Flowable<OperationBean> getBack(RequestBody body);
    }

    interface View extends BaseView {

        void onSuccess(OperationBean bean);
    }

    interface Presenter {

        void getBack(RequestBody body);
    }
}
