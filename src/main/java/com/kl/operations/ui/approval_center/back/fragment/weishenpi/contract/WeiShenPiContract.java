/*
 * Declares the three roles for the list of device-return approval records: a presenter with plain,
 * refresh and load-more fetches, a model that returns one Flowable page, and a view with a
 * matching success callback for each fetch.
 */
package com.kl.operations.ui.approval_center.back.fragment.weishenpi.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.ApplyDeviceBackBean;

import io.reactivex.Flowable;

public interface WeiShenPiContract {
    interface Presenter{
        void getData(String type,String status,String page,String pagesize);
        void getDataFresh(String type,String status,String page,String pagesize);
        void getDataLoadMore(String type,String status,String page,String pagesize);
    }

    interface Model{
        Flowable<ApplyDeviceBackBean> getData(String type, String status, String page, String pagesize);
    }

    interface View extends BaseView {
        void onSuccess(ApplyDeviceBackBean data);
        void onSuccessFresh(ApplyDeviceBackBean data);
        void onSuccessLoadMore(ApplyDeviceBackBean data);
    }
}
