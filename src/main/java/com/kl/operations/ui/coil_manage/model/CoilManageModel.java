/*
 * Passes each request straight to the shared RetrofitClient API and returns its Flowable
 * unsubscribed, leaving threading and subscription to the caller.
 */
package com.kl.operations.ui.coil_manage.model;

import com.kl.operations.bean.DeviceManageDeviceBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.coil_manage.contract.CoilManageContract;

import io.reactivex.Flowable;

public class CoilManageModel implements CoilManageContract.Model {
    @Override
    public Flowable<DeviceManageDeviceBean> getData(String strStoreId, String strDeviceId) {
        return RetrofitClient.getInstance().getApi().getDeviceManageDeviceData(strStoreId,
                strDeviceId);
    }

    @Override
    public Flowable<OperationBean> getDeviceBack(String strDeviceId, boolean b) {
        // Arguments are forwarded in the same order and unchecked, so null ids reach the API as
        // given.
        return RetrofitClient.getInstance().getApi().getDeviceBackData(strDeviceId, b);
    }
}
