/*
 * Declares the MVP contract for a paged list of ApplyDeviceBusinessBean records: the presenter
 * asks the model for one page as a Flowable and reports the outcome back through the view's
 * callbacks.
 */
package com.kl.operations.ui.approval_center.configuration.fragment.not_approved.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.ApplyDeviceBusinessBean;

import io.reactivex.Flowable;

public interface NotApprovedContract {
    interface View  extends BaseView{
        void showLoading();
        void hideLoading();
        void onError(Throwable e);
        /**
         * Three success callbacks let the view tell a first load, a pull refresh and an extra page
         * apart.
         */
        void onSuccess(ApplyDeviceBusinessBean bean);
        void onSuccessFresh(ApplyDeviceBusinessBean bean);
        void onSuccessLoadMore(ApplyDeviceBusinessBean bean);
    }

    interface Model{
        Flowable<ApplyDeviceBusinessBean> getData(String type,String page,String size);
    }

    interface Presenter {
        void getData(String type,String page,String size);
        void getDataFresh(String type,String page,String size);
        void getDataLoadMore(String type,String page,String size);
    }
}
