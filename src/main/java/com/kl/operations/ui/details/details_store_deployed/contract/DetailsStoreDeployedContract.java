/*
 * Declares the view, model and presenter roles for the deployed-device details screen. The
 * presenter asks the model for one page of data and reports the result to the view through one of
 * three success callbacks or through onError.
 */
package com.kl.operations.ui.details.details_store_deployed.contract;

import com.kl.operations.base.BaseView;
import com.kl.operations.bean.DeployedDeviceBean;

import io.reactivex.Flowable;

public interface DetailsStoreDeployedContract {
    interface View extends BaseView{
        @Override
        void showLoading();

        @Override
        void hideLoading();

        void onSuccess(DeployedDeviceBean deployedDeviceBean);

        void onSuccessFresh(DeployedDeviceBean deployedDeviceBean);

        void onSuccessLoadMore(DeployedDeviceBean deployedDeviceBean);

        @Override
        void onError(Throwable errorMsg);
    }

    interface Model{
        Flowable<DeployedDeviceBean> getDeployedDeviceData(String proxyAdminUserName,String proxyId,String status,String deviceType,String pageSize,String curPage) ;
    }

    /**
     * The three calls take the same six query strings and differ in which View success callback
     * receives the page.
     */
    interface Presenter{
        void getDeployedDeviceData(String proxyAdminUserName,String proxyId,String status,String deviceType,String pageSize,String curPage) ;
        void getDeployedDeviceDataFresh(String proxyAdminUserName,String proxyId,String status,String deviceType,String pageSize,String curPage) ;
        void getDeployedDeviceDataLoadMore(String proxyAdminUserName,String proxyId,String status,String deviceType,String pageSize,String curPage) ;
    }
}
