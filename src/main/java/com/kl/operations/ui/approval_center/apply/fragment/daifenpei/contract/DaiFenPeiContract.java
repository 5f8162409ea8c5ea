/*
 * Defines the MVP contract for one paged list screen: the presenter asks the model for an
 * ApplyDeviceApplyBean page and reports back to the view through one of three success callbacks,
 * one each for a first load, a refresh and a load-more.
 */
package com.kl.operations.ui.approval_center.apply.fragment.daifenpei.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.ApplyDeviceApplyBean;

import io.reactivex.Flowable;

public interface DaiFenPeiContract {
    interface View extends BaseView {
        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable e);

        /**
         * Each success callback answers the presenter method with the same suffix, so the view can
         * tell a replacing load from an appending one.
         */
        void onSuccess(ApplyDeviceApplyBean bean);

        void onSuccessFresh(ApplyDeviceApplyBean bean);

        void onSuccessLoadMore(ApplyDeviceApplyBean bean);
    }

    interface Model {
        Flowable<ApplyDeviceApplyBean> getData(String loginName, String type, String page, String num);
    }

    interface Presenter {
        void getData(String loginName, String type, String page, String num);

        void getDataFresh(String loginName, String type, String page, String num);

        void getDataLoadMore(String loginName, String type, String page, String num);
    }
}
