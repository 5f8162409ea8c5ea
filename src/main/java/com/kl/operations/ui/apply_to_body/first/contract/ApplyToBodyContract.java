/*
 * Declares the three roles of one screen: a Model that returns Flowable streams, a Presenter that
 * starts each request, and a View that receives loading state, errors and results.
 */
package com.kl.operations.ui.apply_to_body.first.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.MyPackNumBean;
import com.kl.operations.bean.RepertoryBean;

import io.reactivex.Flowable;

public interface ApplyToBodyContract {
    interface View extends BaseView {
        void showLoading();
        void hideLoading();
        void onError(Throwable e);
        void onSuccess(RepertoryBean bean);
        /**
         * onSuccess is overloaded by bean type, so each of the two requests reaches its own result
         * callback.
         */
        void onSuccess(MyPackNumBean bean);
    }
    interface Presenter {
        void getRepertoryData(String phoneNo,String cityCode);
        void getData();
    }
    interface Model {
        Flowable<RepertoryBean> getRepertoryData(String phoneNo,String cityCode);
        Flowable<MyPackNumBean> getData();
    }
}
