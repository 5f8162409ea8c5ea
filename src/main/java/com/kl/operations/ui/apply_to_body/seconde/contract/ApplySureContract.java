/*
 * Defines the MVP roles for one request: the Presenter passes a RequestBody to the Model, whose
 * Flowable yields an OperationBean that the View receives between its loading dialog calls.
 */
package com.kl.operations.ui.apply_to_body.seconde.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.OperationBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface ApplySureContract {
    interface View extends BaseView {
        void showLoadingDialog();

        void hideLoadingDialog();

        void onSuccess(OperationBean bean);
    }

    interface Model {

        Flowable<OperationBean> getLingqu(RequestBody body);
    }

    interface Presenter {

        void getLingqu(RequestBody body);
    }
}
