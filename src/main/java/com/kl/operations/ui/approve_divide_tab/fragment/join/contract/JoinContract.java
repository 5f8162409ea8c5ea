/*
 * Groups the three roles of the join list screen. The Model returns one Flowable per source. The
 * Presenter offers a first load, a refresh and a load-more for each of the two sources. The View
 * gets one success callback per kind of request, plus loading and error hooks.
 */
package com.kl.operations.ui.approve_divide_tab.fragment.join.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.ApplyDivideStoreBean;

import io.reactivex.Flowable;

public interface JoinContract {


    interface View extends BaseView{

        void showLoading();

        void hideLoading();

        void onError(Throwable e);


        void onSuccess(ApplyDivideStoreBean bean);

        void onSuccessFresh(ApplyDivideStoreBean bean);

        void onSuccessLoadMore(ApplyDivideStoreBean bean);

    }


    interface Presenter {

        /**
         * All parameters are strings; JoinFragment sends page numbers as text, so page 2 goes as
         * "2".
         */
        void getData(String applyId,String type, String pageNum,String pageSize);

        void getDataFresh(String applyId,String type, String pageNum,String pageSize);

        void getDataLoadMore(String applyId,String type, String pageNum,String pageSize);

        //我审核的
        void getAuditData(String applyId,String type, String pageNum,String pageSize);

        void getAuditDataFresh(String applyId,String type, String pageNum,String pageSize);

        void getAuditDataLoadMore(String applyId,String type, String pageNum,String pageSize);

    }


    interface Model{



        //我发起的
        Flowable<ApplyDivideStoreBean> getData(String applyId,String type, String pageNum,String pageSize);

        //我审核的
        Flowable<ApplyDivideStoreBean> getAuditData(String applyId,String type, String pageNum,String pageSize);


    }


}
