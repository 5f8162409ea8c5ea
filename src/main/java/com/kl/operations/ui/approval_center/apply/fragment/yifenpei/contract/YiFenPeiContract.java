/*
 * Defines the three roles of a paged list screen. The Presenter asks the Model for one page of
 * ApplyDeviceApplyBean data as a Flowable. It then hands the result to the View through one of
 * three callbacks, chosen by whether the call was a first load, a pull-to-refresh or a load-more.
 */
package com.kl.operations.ui.approval_center.apply.fragment.yifenpei.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.ApplyDeviceApplyBean;

import io.reactivex.Flowable;

public interface YiFenPeiContract {
    /**
     * Callbacks the presenter invokes; the separate success variants let the screen end the
     * matching loading or refresh state.
     */
    interface View extends BaseView {

        void showLoading();

        void hideLoading();

        void onSuccess(ApplyDeviceApplyBean bean);

        void onError(Throwable e);

        void onSuccessFresh(ApplyDeviceApplyBean bean);

        void onSuccessLoadMore(ApplyDeviceApplyBean bean);


    }


    interface Presenter {

        /**
         * 获取数据
         */
        void getData(String applyType,
                     String approvalState,
                     String page,
                     String pageSize);

        void getDataFresh(String applyType,
                          String approvalState,
                          String page,
                          String pageSize);

        void getDataLoadMore(String applyType,
                             String approvalState,
                             String page,
                             String pageSize);

    }


    interface Model {
        Flowable<ApplyDeviceApplyBean> getData(String applyType,
                                               String approvalState,
                                               String page,
                                               String pageSize);
    }
}
