/*
 * Declares the three roles of the offline-device list screen. The Model returns a Flowable of one
 * OfflineDeviceBean page. The Presenter takes the same seven strings and passes them on. The View
 * gets each page through one of three callbacks: first load, refresh or load-more.
 */
package com.kl.operations.ui.offline.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.OfflineDeviceBean;

import io.reactivex.Flowable;

public interface OfflineContract {
	interface View extends BaseView{
        void onSuccess(OfflineDeviceBean bean);
		void onSuccessFresh(OfflineDeviceBean bean);
		void onSuccessLoadMore(OfflineDeviceBean bean);

        @Override
        void onError(Throwable e);

        @Override
        void showLoading();

        @Override
        void hideLoading();
    }


    /**
     * Each method takes the same seven strings as Model.getData, in the same order, so an
     * implementation can forward them unchanged.
     */
    interface Presenter{
        void getData(String userId,String pageType,String equipment_type,String token,String pageSize,
                     String pageNum,String orgId);
		void getDataFresh(String userId, String pageType, String equipment_type, String token, String pageSize,
						  String pageNum,String orgId);
		void getDataLoadMore(String userId, String pageType, String equipment_type, String token, String pageSize,
							 String pageNum,String orgId);
    }



    interface Model{
        Flowable<OfflineDeviceBean> getData(String userId,String pageType,String equipment_type,String token,String pageSize,
                                            String pageNum,String orgId);
    }
}
