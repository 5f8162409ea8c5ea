/*
 * Defines the three roles for the replace-BD screen: a model that returns Rx Flowables, a view
 * with two kinds of loading state and result callbacks, and a presenter that links them.
 */
package com.kl.operations.ui.replace_bd.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.BDBean;
import com.kl.operations.bean.OperationBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface ReplaceBDContract {

    interface Model {
        Flowable<BDBean> getBdData();

        Flowable<OperationBean> getBdOpreaData(RequestBody body);
    }

    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        /**
         * The dialog variants go with the operation request, not with the list fetch.
         */
        void showLoadingDialog();

        void hideLoadingDialog();

        void onSuccess(BDBean bean);

        void onSuccess(OperationBean bean);

        void onError(Throwable e);
    }

    interface Presenter {
        void getBdData();

        void getBdOpreaData(RequestBody body);

    }


}
