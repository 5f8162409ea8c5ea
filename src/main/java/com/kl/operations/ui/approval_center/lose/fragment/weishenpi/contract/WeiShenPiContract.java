/*
 * Declares the model, view and presenter roles for a paged list of ApplyDeviceLoseBean results,
 * where every request carries status, page number and page size as strings.
 */
package com.kl.operations.ui.approval_center.lose.fragment.weishenpi.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.ApplyDeviceLoseBean;

import io.reactivex.Flowable;

public interface WeiShenPiContract {
    interface Model {
        Flowable<ApplyDeviceLoseBean> getData(String status,String pageNum,String pageSize);
    }

    interface View extends BaseView{
        void onSuccess(ApplyDeviceLoseBean bean);
        void onSuccessFresh(ApplyDeviceLoseBean bean);
        void onSuccessLoadMore(ApplyDeviceLoseBean bean);
    }

    /**
     * Each request method has its own View callback: getData reports to onSuccess, getDataFresh to
     * onSuccessFresh, getDataLoadMore to onSuccessLoadMore.
     */
    interface Presenter {
        void getData(String status, String pageNum, String pageSize);
        void getDataFresh(String status, String pageNum, String pageSize);
        void getDataLoadMore(String status, String pageNum, String pageSize);
    }
}
