/*
 * Declares the parts of the rejected list's screen: a Model that fetches one page as a Flowable of
 * AutiDeviceMaxBean, a Presenter with initial, refresh and load-more requests, and a View that
 * gets each kind of result, loading changes and errors.
 */
package com.kl.operations.ui.my_approval_center.maxprice.fragment.rejected.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.AutiDeviceMaxBean;

import io.reactivex.Flowable;

public interface RejectedContract {
    interface View extends BaseView {
        void onSuccess(AutiDeviceMaxBean bean);
        void onSuccessFresh(AutiDeviceMaxBean bean);
        void onSuccessLoadMore(AutiDeviceMaxBean bean);

        void showLoading();

        void hideLoading();

        void onError(Throwable e);
    }
    interface Presenter{
        void getData(String status,String page,String pageSize);
        void getDataFresh(String status,String page,String pageSize);
        void getDataLoadMore(String status,String page,String pageSize);
    }
    interface Model{
        Flowable<AutiDeviceMaxBean> getData(String status,String page,String pageSize);
    }
}
