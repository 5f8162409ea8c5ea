/*
 * Links view, presenter and model for one list screen: the presenter fetches an
 * ApplyDeviceBackBean stream from the model and routes it to one of three view callbacks.
 */
package com.kl.operations.ui.approval_center.back.fragment.yituihui.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.ApplyDeviceBackBean;

import io.reactivex.Flowable;

public interface YiTuiHuiContract {
    interface View extends BaseView {

        @Override
        void showLoading();

        @Override
        void hideLoading();

        void onSuccess(ApplyDeviceBackBean result);

        void onSuccessFresh(ApplyDeviceBackBean result);

        void onSuccessLoadMore(ApplyDeviceBackBean result);

        @Override
        void onError(Throwable e);
    }

    /**
     * All three methods pass the same four strings to the model and differ only in which view
     * callback receives the answer.
     */
    interface Presenter {
        void getData(String name, String page, String lastTime, String code);
        void getDataFresh(String name, String page, String lastTime, String code);
        void getDataLoadMore(String name, String page, String lastTime, String code);
    }

    interface Model {
        Flowable<ApplyDeviceBackBean> getData(String name, String page, String lastTime, String code);
    }
}
