/*
 * Implements the deploy model by passing each call to the shared RetrofitClient API and returning
 * its Flowable unscheduled, so the caller chooses the threads and the subscription.
 */
package com.kl.operations.ui.device_deploy.model;

import com.kl.operations.bean.DeployDeviceBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.device_deploy.contract.DeviceDeployContract;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class DeviceDeployModel implements DeviceDeployContract.Model {

    @Override
    public Flowable<DeployDeviceBean> getDeployDeviceData(String str1, String str2) {
        return RetrofitClient.getInstance().getApi().getDeployDeviceData(str1, str2);
    }

    /**
     * The operation request goes to the API's getDeployBean, not to a method of the same name.
     */
    @Override
    public Flowable<OperationBean> getDeployDeviceOperaData(RequestBody body) {
        return RetrofitClient.getInstance().getApi().getDeployBean(body);
    }

}
