/*
 * Declares the view, model and presenter roles for loading a BusinessListBean by merchant sign and
 * a start and end day. The presenter passes the four strings to the model and answers the view
 * through the success callback that matches the request kind, or through onError.
 */
package com.kl.operations.ui.divided_into.divided_into.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.BusinessListBean;

import io.reactivex.Flowable;

/**
 * DividedInto
 */

public interface DividedIntoContract {
    //View接口
    interface View extends BaseView {
        void onError(Throwable e);
        void onSuccess(BusinessListBean dividedIntoBean);
        /**
         * Receives the list for a refresh request; onSuccessLoadMore receives it for a paging
         * request.
         */
        void onSuccessFresh(BusinessListBean dividedIntoBean);
        void onSuccessLoadMore(BusinessListBean dividedIntoBean);
        void showLoading();
        void hideLoading();
    }

    //Model接口
    interface Model {
        Flowable<BusinessListBean> getData(String Merchantsign, String startDay, String endDay, String brandpublicurl);
    }

    // Presenter
    interface Presenter {
        void getData(String Merchantsign, String startDay, String endDay, String brandpublicurl);
        void getDataFresh (String Merchantsign, String startDay, String endDay, String brandpublicurl);
        void getDataLoadMore (String Merchantsign, String startDay, String endDay, String brandpublicurl);
    }
}
