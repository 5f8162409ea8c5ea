/*
 * Defines the view, presenter and model roles for one paged list screen: the presenter calls
 * Model.getData, then passes the AuditDeviceLoseBean to the view through onSuccess, onSuccessFresh
 * or onSuccessLoadMore, or sends a failure to onError.
 */
package com.kl.operations.ui.my_approval_center.lose.fragment.yitonguo.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.AuditDeviceLoseBean;

import io.reactivex.Flowable;

public interface TongGuoContract {

     interface View extends BaseView {
        void onSuccess(AuditDeviceLoseBean bean);
        void onError(Throwable e);
        void showLoading();
        void hideLoading();

        /**
         * Separate success callbacks let the view tell which of the presenter's three request
         * methods produced the page.
         */
        void onSuccessFresh(AuditDeviceLoseBean bean);

        void onSuccessLoadMore(AuditDeviceLoseBean bean);
    }
    interface Presenter {
        void getData(String page, String pageSize, String auctionUserPhone);

        void getDataFresh(String s, String PAGE_SIZE, String key);

        void getDataLoadMore(String s, String PAGE_SIZE, String key);
    }
    interface Model {

        Flowable<AuditDeviceLoseBean> getData(String page, String pageSize, String auctionUserPhone);


    }
}
