/*
 * Supplies device lookups by passing the id and flag unchanged to the shared Retrofit API. It
 * returns that Flowable without subscribing, so no request is made until someone subscribes.
 */
package com.kl.operations.ui.zxing.zxing_allote.model;

import com.kl.operations.bean.AllotDeviceInfoBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.zxing.zxing_allote.contract.ZXingAllotContract;

import io.reactivex.Flowable;

public class ZXingAllotModel implements ZXingAllotContract.Model {
    @Override
    public Flowable<AllotDeviceInfoBean> getDeviceInfo(String deviceId,Boolean mostCode) {
        return RetrofitClient.getInstance().getApi().getDeviceInfo(deviceId,mostCode);

    }
}
