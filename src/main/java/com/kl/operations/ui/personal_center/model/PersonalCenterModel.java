/*
 * Supplies the personal center requests by delegating each call to the API from the RetrofitClient
 * singleton. It passes arguments through unchanged and adds no caching or threading.
 */
package com.kl.operations.ui.personal_center.model;

import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.RecoveDeviceDetailsBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.personal_center.bean.MyUntreatedCountBean;
import com.kl.operations.ui.personal_center.contract.PersonalCenterContract;

import io.reactivex.Flowable;

public class PersonalCenterModel implements PersonalCenterContract.Model {
    @Override
    public Flowable<OperationBean> getLoginOutData() {
        // The Flowable is returned unsubscribed; the request runs only when the presenter
        // subscribes to it.
        return RetrofitClient.getInstance().getApi().getLoginOutData();
    }

    @Override
    public Flowable<MyUntreatedCountBean> getmyUntreatedCount() {
        return RetrofitClient.getInstance().getApi().getmyUntreatedCount();
    }

    @Override
    public Flowable<RecoveDeviceDetailsBean> getDeviceDataDetail(String deviceNo, String settlementId) {
        return RetrofitClient.getInstance().getApi().getDeviceDataDetail(deviceNo, settlementId);
    }
}
