/*
 * Declares three interfaces for one screen: Model returns Flowables for a count summary and a
 * filtered device list, Presenter methods return nothing, and results reach View callbacks.
 */
package com.kl.operations.ui.my_pack.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.MyPackDeviceListBean;
import com.kl.operations.bean.MyPackNumBean;

import io.reactivex.Flowable;

public interface MyPackContract {
    interface Model {
        Flowable<MyPackNumBean> getData();
        /**
         * The list request takes five string filters in this order, and the implementation passes
         * them on unchanged.
         */
        Flowable<MyPackDeviceListBean> getData(String random, String status, String locationCityId, String organId, String pageOffset);
    }
    interface View extends BaseView{
        void onSuccess(MyPackNumBean bean);
        /**
         * All three list callbacks take the same bean type, and which one fires depends only on
         * which Presenter method started the request.
         */
        void onSuccessFresh(MyPackDeviceListBean bean);
        void onSuccessLoadMore(MyPackDeviceListBean bean);
        void onSuccess(MyPackDeviceListBean bean);
        void onError(Throwable e);
        void showLoading();
        void hideLoading();
    }
    interface Presenter {
        void getData();
        void getData(String random, String status, String locationCityId, String organId, String pageOffset);
        void getDataFresh(String random, String status, String locationCityId, String organId, String pageOffset);
        void getDataLoadMore(String random, String status, String locationCityId, String organId, String pageOffset);

    }
}
