/*
 * Supplies the deployed-device page as a Flowable by passing all six query strings unchanged to
 * the shared RetrofitClient API, and keeps no state of its own.
 */
package com.kl.operations.ui.details.details_store_deployed.model;

import com.kl.operations.bean.DeployedDeviceBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.details.details_store_deployed.contract.DetailsStoreDeployedContract;

import io.reactivex.Flowable;

public class DetailsStoreDeployedModel implements DetailsStoreDeployedContract.Model {
    @Override
    public Flowable<DeployedDeviceBean> getDeployedDeviceData(String proxyAdminUserName, String proxyId, String status, String deviceType, String pageSize, String curPage) {
        // No scheduling is applied here; the presenter adds it.
        return RetrofitClient.getInstance().getApi().getDeployedDeviceData(proxyAdminUserName, proxyId, status, deviceType, pageSize, curPage);
    }
}
