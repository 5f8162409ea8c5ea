/*
 * Declares the view, presenter and model roles for loading one application's business details. The
 * view gets loading, success and error callbacks around a single Flowable keyed by an apply id.
 */
package com.kl.operations.ui.my_approval_center.configuration.fragment.my_initiate.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.BusinessDetailsBean;

import io.reactivex.Flowable;

public interface MyInitiateDetailsContract {
    interface Model {
        Flowable<BusinessDetailsBean> getData(String applyid);
    }

    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(Throwable e);

        void onSuccess(BusinessDetailsBean bean);
    }

    interface Presenter {
        void getData(String applyid);
    }
}
